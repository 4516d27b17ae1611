/*
 * Process-wide singleton that holds no state of its own and forwards handled exceptions, log lines
 * and custom keys straight to the AGConnect Crash instance. Callers reach it through getInstance.
 */
package unnamed;

import com.huawei.agconnect.crash.AGConnectCrash;

/**
 * Reports handled failures to the crash service, with the keys that describe them.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        AGConnectCrash.getInstance().recordException(throwable);
    }

    public void log(String message) {
        AGConnectCrash.getInstance().log(message);
    }

    /**
     * Same as recordException: the throwable is recorded as an exception, not written as a log
     * line.
     */
    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public void setCustomKey(String key, String value) {
        AGConnectCrash.getInstance().setCustomKey(key, value);
    }
}
