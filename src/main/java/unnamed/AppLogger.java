package unnamed;

/**
 * Only logError takes a Throwable, so messages at the other levels cannot carry a stack trace.
 */
public interface AppLogger {

    /**
     * Log a message at the VERBOSE level
     * @param message the message to be logged
     */
    void logVerbose(String message);

    /**
     * Log a message at the DEBUG level
     * @param message the message to be logged
     */
    void logDebug(String message);

    /**
     * Log a message at the INFO level
     * @param message the message to be logged
     */
    void logInfo(String message);

    /**
     * Log a message at the WARNING level
     * @param message the message to be logged
     */
    void logWarning(String message);

    /**
     * Log a message at the ERROR level together with a throwable object
     * @param message the message to be logged
     * @param throwable the throwable to be recorded
     */
    void logError(String message, Throwable throwable);
}
