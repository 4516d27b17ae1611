package unnamed;

/**
 * Source for a {@link Task} which is to be completed later.
 */

public class TaskCompletionSource<TResult> {
    /**
     * The same task instance is used for this source's whole lifetime. Every set and trySet call
     * completes it, and getTask returns it.
     */
    public final TaskImpl<TResult> source = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    /**
     * The listener is attached during construction, before getTask can hand the task out.
     */
    public TaskCompletionSource(TaskSource taskSource) {
        taskSource.addListener(new TaskListener(this));
    }

    public static TaskImpl sourceOf(TaskCompletionSource taskCompletionSource) {
        return taskCompletionSource.source;
    }

    /**
     * {@link Task} whose completion it is controlling.
     */
    public Task<TResult> getTask() {
        return source;
    }

    /**
     * Completes the associated task with the given exception.
     */
    public void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Completes the associated task with the given result.
     *
     * @param result value to be set as result for task
     */
    public void setResult(TResult result) {
        source.setResult(result);
    }

    /**
     * Tries to complete the associated task with the given exception.
     */
    public boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    /**
     * Tries to complete the associated task with the given result.
     *
     * @param result value to be set as result for task
     */
    public boolean trySetResult(TResult result) {
        return source.trySetResult(result);
    }
}
