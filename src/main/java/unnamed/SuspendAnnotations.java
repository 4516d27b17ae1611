/*
 * Holds a single FqName constant built from the name kotlin.suspend, for reuse wherever that name
 * is needed.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class SuspendAnnotations {
    public static final FqName suspendAnnotation = new FqName("kotlin.suspend");
}
