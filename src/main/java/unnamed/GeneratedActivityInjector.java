package unnamed;

import android.app.Activity;

/**
 * Entry point of the activity component for the generic activity bases: injects whichever of the
 * graph's activities it is given.
 */
public interface GeneratedActivityInjector {
    void injectActivity(Activity activity);
}
