package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Navigation ids the orders screens return to. They point at the app's R.
 */
public final class Ids {
    public static final int after_cancel_destination = R.id.ordersFragment;

    private Ids() {
    }
}
