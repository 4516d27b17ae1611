/*
 * Captures a TaskRuntime, a key and a TaskResponse so that DeferredTasks.runDeferred can be called
 * with them later. Each run repeats the same call with the same captured values.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public final TaskRuntime runtime;
    public final TaskResponse response;
    public final String key;

    public DeferredTaskRunnable(TaskRuntime runtime, String key, TaskResponse response) {
        this.runtime = runtime;
        this.key = key;
        this.response = response;
    }

    public static Runnable create(TaskRuntime runtime, String content, TaskResponse response) {
        // The content argument becomes the key passed to runDeferred.
        return new DeferredTaskRunnable(runtime, content, response);
    }

    @Override
    public void run() {
        DeferredTasks.runDeferred(this.runtime, this.key, this.response);
    }
}
