/*
 * Declares three clock readings: elapsed nanoseconds, monotonic milliseconds and wall-clock
 * milliseconds.
 */
package unnamed;

public interface TimeSource {
    long getElapsedNanos();

    long getMonotonicMillis();

    long getWallClockMillis();
}
