/*
 * Routes Kotlin's addSuppressed through Java's Throwable.addSuppressed, attaching suppress to the
 * suppressed list of exception.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class wz0 extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable exception, Throwable suppress) {
        exception.addSuppressed(suppress);
    }
}
