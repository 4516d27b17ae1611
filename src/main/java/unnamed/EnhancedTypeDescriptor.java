/*
 * A singleton marker descriptor whose presence alone matters. toString and getKind answer
 * normally, while getType, getSupertype and getAttributes all throw IllegalStateException through
 * unsupported().
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements TypeAnnotationDescriptor {

    @Override
    public ConstantValueResolver getType() {
        unsupported();
        // Never reached, because unsupported() always throws; the throw lets the method compile
        // without a return value.
        throw null;
    }

    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public DescriptorKind getKind() {
        return TypeAnnotationDescriptor.DefaultImpls.getKind(this);
    }

    @Override
    public TypeReference getSupertype() {
        unsupported();
        throw null;
    }

    @Override
    public Map<Name, ArgumentValue<?>> getAttributes() {
        unsupported();
        throw null;
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }

    /**
     * Always throws: this descriptor only marks enhanced types.
     */
    public final Void unsupported() {
        throw new IllegalStateException(
                "No methods should be called on this descriptor. Only its presence matters".toString());
    }
}
