/*
 * A declaration that can report its original form and return a version with its types substituted
 * through a type substitutor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeSubstitutableType extends DeclarationDescriptorNonRoot {
    TypeSubstitutableType getOriginal();

    TypeSubstitutableType substitute(TypeSubstitutor substitutor);
}
