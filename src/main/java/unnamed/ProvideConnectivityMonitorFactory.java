package unnamed;

/**
 * The crash reporter that the Firebase analytics tracker reports its errors to.
 */
public final class ProvideConnectivityMonitorFactory {
    private ProvideConnectivityMonitorFactory() {
    }

    public static CrashReporter provideConnectivityMonitor() {
        return CrashReporter.getInstance();
    }
}
