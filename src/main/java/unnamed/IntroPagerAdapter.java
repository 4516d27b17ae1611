package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Pages of the app intro, each with its title, in the order they were added: the tab adapter under
 * the name the intro uses.
 */
public class IntroPagerAdapter extends TabFragmentAdapter {
    public IntroPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
