package unnamed;

import com.obvobex.zadfresh.main.MainActivity;

/**
 * Entry point of the activity component that injects MainActivity.
 */
public interface MainActivity_GeneratedInjector {
    MainActivity injectMainActivity(MainActivity mainActivity);
}
