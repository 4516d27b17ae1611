package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Ids of the navigation actions. They point at the app's R.
 */
public final class ActionIds {
    public static final int actionDialogOrderDetailsActions = R.id.actionDialogOrderDetailsActions;
    public static final int actionFragmentOrderDetails = R.id.actionFragmentOrderDetails;
    public static final int actionEditOrder = R.id.actionEditOrder;
    public static final int actionToMarket = R.id.actionToMarket;

    private ActionIds() {
    }
}
