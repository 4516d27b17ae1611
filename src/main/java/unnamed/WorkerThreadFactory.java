/*
 * Hands out one shared ThreadFactory instance whose newThread leaves creating a thread for each
 * runnable to Threads.newThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    public static final WorkerThreadFactory INSTANCE = new WorkerThreadFactory();

    public static ThreadFactory getFactory() {
        return INSTANCE;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return Threads.newThread(runnable);
    }
}
