/*
 * Wraps another Executor so each task runs inside a guard. The guard catches any Exception the
 * task throws and logs it through TransportLog, so it does not escape onto the delegate's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
    public final Executor delegate;

    public static class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Only Exception is caught; Errors still propagate.
            try {
                this.runnable.run();
            } catch (Exception exc) {
                TransportLog.logError("Executor", "Background execution failure.", exc);
            }
        }
    }

    public SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
