/*
 * Read-only description of a class declaration. It exposes the class kind, modality, declared type
 * parameters and a member scope for a given substitution. Further accessors return constructors,
 * member scopes, related class descriptors and a receiver parameter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface ClassDescriptor extends ClassifierWithTypeParameters, ClassOrPackageFragment {
    boolean A();

    @Override
    List<TypeParameterInfo> getDeclaredTypeParameters();

    boolean G();

    MemberScope H0();

    boolean K();

    MemberScope K0();

    boolean Q0();

    Collection<ClassDescriptor> R();

    ReceiverParameter S0();

    ClassConstructor Z();

    ClassDescriptor a_6();

    MemberScope a0();

    @Override
    VisibilityInfo c_4();

    ClassDescriptor c0();

    @Override
    SourceInfo i();

    /**
     * Unlike the parameterless accessors that return MemberScope, this one produces a scope for
     * the supplied substitution.
     */
    MemberScope getMemberScope(SubstitutionInfo substitution);

    ClassKind getKind();

    @Override
    Modality getModality();

    Collection<ClassConstructor> s();

    @Override
    DescriptorName z();
}
