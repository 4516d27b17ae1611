/*
 * Thin wrapper over android.util.Log that builds each tag by prefixing the component with
 * TransportRuntime. Debug and warning messages are built with String.format, while info and error
 * messages are logged as given.
 */
package unnamed;

import android.util.Log;

public final class TransportLog {
    /**
     * Component Executor gives the tag TransportRuntime.Executor.
     */
    public static String tag(String component) {
        return "TransportRuntime." + component;
    }

    /**
     * The single value is the only format argument.
     */
    public static void logDebug(String component, String format, Object value) {
        Log.d(tag(component), String.format(format, value));
    }

    /**
     * The varargs array supplies all format arguments, so several placeholders can be filled.
     */
    public static void logDebugVarargs(String component, String format, Object... value) {
        Log.d(tag(component), String.format(format, value));
    }

    public static void logError(String component, String message, Throwable cause) {
        Log.e(tag(component), message, cause);
    }

    public static void logInfo(String component, String message) {
        Log.i(tag(component), message);
    }

    public static void logWarning(String component, String format, Object value) {
        Log.w(tag(component), String.format(format, value));
    }
}
