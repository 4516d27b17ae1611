package unnamed;

import com.obvobex.zadfresh.core.view.CurrentLocationButton;

/**
 * Entry point of the view component that injects CurrentLocationButton.
 */
public interface CurrentLocationButton_GeneratedInjector {
    void injectCurrentLocationButton(CurrentLocationButton currentLocationButton);
}
