/*
 * Marker interface adding no members to Kotlin's reflection class descriptor type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ScopedComponent extends ClassDescriptor {
}
