/*
 * Holds a TaskOwner and a time in milliseconds, and running the task passes both to
 * TaskOwner.handleTask.
 */
package unnamed;

public final class TimestampedTask implements Runnable {
    public final TaskOwner target;
    public final long timeMillis;

    public TimestampedTask(TaskOwner target, long timeMillis) {
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        TaskOwner.handleTask(this.target, this.timeMillis);
    }
}
