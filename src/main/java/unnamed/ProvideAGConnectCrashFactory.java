/*
 * Hands the DI graph the shared instance that AGConnectCrash.getInstance returns.
 */
package unnamed;

import com.huawei.agconnect.crash.AGConnectCrash;

/**
 * Huawei crash reporting.
 */
public final class ProvideAGConnectCrashFactory {
    private ProvideAGConnectCrashFactory() {
    }

    public static AGConnectCrash provideAGConnectCrash() {
        return AGConnectCrash.getInstance();
    }
}
