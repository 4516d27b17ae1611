package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The activity that hosts the new-ticket steps.
 */
public interface TicketsFragmentListener {
    void replaceFragment(Fragment fragment, String tag);

    /** The order the ticket is about, or -1. */
    long getOrderId();
}
