/*
 * Adapts a TaskHost to Callable; each call() runs TaskHost.runTask on the stored target.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final TaskHost target;

    public CallableTask(TaskHost target) {
        this.target = target;
    }

    @Override
    public final Object call() {
        return TaskHost.runTask(this.target);
    }
}
