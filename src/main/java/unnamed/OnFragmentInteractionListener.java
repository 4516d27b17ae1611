package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The activity that hosts the ticket list and a ticket's replies.
 */
public interface OnFragmentInteractionListener {
    void showFragment(Fragment fragment, String tag);
}
