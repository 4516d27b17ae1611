/*
 * Static logging front end: each level method forwards to whatever AppLogger the shared logger
 * field holds at call time.
 */
package unnamed;

public final class AppLogger2 {
    /**
     * Public and non-final, so callers can replace the default sink for every later call.
     */
    public static AppLogger logger = new DefaultLogSink();

    public static void verbose(String message) {
        logger.logVerbose(message);
    }

    public static void debug(String message) {
        logger.logDebug(message);
    }

    public static void info(String message) {
        logger.logInfo(message);
    }

    public static void warn(String message) {
        logger.logWarning(message);
    }

    public static void error(String message, Throwable throwable) {
        logger.logError(message, throwable);
    }
}
