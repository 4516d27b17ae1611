package unnamed;

import com.huawei.agconnect.crash.AGConnectCrash;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.obvobex.zadfresh.analytics.EventId;

import java.util.Map;

/**
 * Sends events to Huawei analytics and errors to AGConnect crash reporting; used only on devices
 * with Huawei Mobile Services.
 */
@ConditionalAnalytics
public class HuaweiAnalyticsTracker implements AnalyticsAdapter {

    public final HiAnalyticsInstance analytics;
    public final AGConnectCrash crash;

    public HuaweiAnalyticsTracker(HiAnalyticsInstance analytics, AGConnectCrash crash) {
        this.analytics = analytics;
        this.crash = crash;
    }

    @Override
    public void logEvent(EventId eventId, Map<String, Object> params) {
        analytics.onEvent(eventId.getValue(), AnalyticsAdapter.toBundle(params));
    }

    @Override
    public void logError(String tag, String message, Throwable throwable) {
        crash.setCustomKey("tag", tag);
        crash.log(message);
        crash.recordException(throwable);
    }
}
