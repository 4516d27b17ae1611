package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the fragment component for the generic fragment bases: injects whichever of the
 * graph's fragments it is given.
 */
public interface GeneratedFragmentInjector {
    void injectFragment(Fragment fragment);
}
