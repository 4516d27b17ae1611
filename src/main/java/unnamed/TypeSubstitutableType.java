package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * A type that a TypeSubstitutor can rewrite, keeping a link to its unsubstituted original.
 */
public interface TypeSubstitutableType extends BaseView {
    TypeSubstitutableType getOriginal();

    TypeSubstitutableType substitute(TypeSubstitutor substitutor);
}
