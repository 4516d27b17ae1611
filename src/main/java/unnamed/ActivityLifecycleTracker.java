/*
 * Registered as application activity lifecycle callbacks. It sends a screen-loaded analytics event
 * when an activity whose class carries ScreenName is created, and it keeps the activity in front
 * in a public field. Only the created, resumed and paused callbacks do anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.analytics.EventId;

/**
 * Reports a screen_loaded event when an activity named with @ScreenName is started.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * May be null; creation events are then skipped instead of failing.
     */
    private final AnalyticsDispatcher analyticsDispatcher;
    /**
     * The activity in front, null while none is: a dialog that the application shows needs one.
     */
    public Activity resumed;

    public ActivityLifecycleTracker(AnalyticsDispatcher analyticsDispatcher) {
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A class without the annotation gives null here, so no event is sent for it.
        ScreenName screenName = activity.getClass().getAnnotation(ScreenName.class);
        if (screenName != null && analyticsDispatcher != null) {
            analyticsDispatcher.trackEvent(EventId.SCREEN_LOADED, new ScreenParams(screenName.value()));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Each resume overwrites the field, so it holds the most recently resumed activity.
        resumed = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // The identity check keeps a pause of some other activity from clearing a reference that a
        // newer resume has already set.
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
