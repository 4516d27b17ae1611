package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Drawables of the order status steps. They point at the app's R.
 */
public final class Drawables {
    public static final int ic_step_canceled = R.drawable.ic_step_canceled;

    private Drawables() {
    }
}
