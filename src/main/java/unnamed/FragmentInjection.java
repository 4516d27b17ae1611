package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the generic Hilt-style fragment bases share: a fragment hosted by an injecting activity is
 * injected from its fragment component and gets the graph's view-model factory; in any other host
 * there is no component, so nothing is injected and the fragment keeps its own factory.
 */
public final class FragmentInjection {
    private FragmentInjection() {
    }

    public static boolean hasComponent(Fragment fragment) {
        return fragment.getHost() instanceof GeneratedComponentManager;
    }

    /**
     * The fragment is also the component manager: its generatedComponent() is its fragment
     * component.
     */
    public static <F extends Fragment & GeneratedComponentManager<?>> void inject(F fragment) {
        if (hasComponent(fragment)) {
            ((GeneratedFragmentInjector) fragment.generatedComponent()).injectFragment(fragment);
        }
    }

    /**
     * The graph's factory, or null when the fragment's host has no component.
     */
    public static ViewModelProvider.Factory defaultFactory(Fragment fragment) {
        return hasComponent(fragment) ? DefaultViewModelFactories.getFragmentFactory(fragment) : null;
    }
}
