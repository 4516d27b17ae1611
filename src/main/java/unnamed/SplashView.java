package unnamed;

import com.obvobex.zadfresh.model.settings.SettingModel;

/**
 * Screen that waits for the app settings; a null model means the load failed.
 */
public interface SplashView {
    void onSettingsLoaded(SettingModel setting);
}
