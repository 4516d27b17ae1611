package unnamed;

import com.obvobex.zadfresh.home.HomeFragment;

/**
 * Entry point of the fragment component that injects HomeFragment.
 */
public interface HomeFragmentGeneratedInjector {
    HomeFragment injectHomeFragment(HomeFragment homeFragment);
}
