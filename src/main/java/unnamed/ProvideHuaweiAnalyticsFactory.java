/*
 * Gives the DI graph the HiAnalytics instance for the application. The private constructor leaves
 * the class with only its one static method.
 */
package unnamed;

import android.app.Application;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;

/**
 * Huawei analytics of the application.
 */
public final class ProvideHuaweiAnalyticsFactory {
    private ProvideHuaweiAnalyticsFactory() {
    }

    public static HiAnalyticsInstance provideHuaweiAnalytics(Application application) {
        return HiAnalytics.getInstance(application);
    }
}
