/*
 * A shared Runnable whose run does nothing, usable wherever a placeholder task is needed.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // do nothing
    }
}
