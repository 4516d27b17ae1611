/*
 * When run, reports an activity start to the analytics client of the holder's service, passing the
 * wrapped activity and the timestamp inherited from the base task.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartedCallback extends BaseTask {
    public final Activity activity;
    public final LifecycleCallbackHolder holder;

    public ActivityStartedCallback(LifecycleCallbackHolder lifecycleCallbackHolder, Activity activity) {
        super(lifecycleCallbackHolder.service, true);
        this.holder = lifecycleCallbackHolder;
        this.activity = activity;
    }

    @Override
    public final void dispatchStarted() {
        // The client is looked up when the task runs, not when it is built.
        AnalyticsClient firebaseAnalyticsService = MeasurementService.getClient(this.holder.service);
        ObjectChecks.checkNotNull(firebaseAnalyticsService);
        ((AnalyticsClient) firebaseAnalyticsService).onActivityStarted(ValueConverter2.wrap(this.activity), this.timestamp);
    }
}
