package unnamed;

import com.obvobex.zadfresh.model.login.CountryCodesResponse;

import java.util.List;

/**
 * Callbacks of the change-mobile-number screen.
 */
public interface ChangeMobileNumberView {
    void onCountryCodesLoaded(List<CountryCodesResponse.CountryCodes> countryCodes);

    void onRequestFailed();

    /**
     * isAvailable is true when the server accepted the number and sent a code to it.
     */
    void onMobileNumberChecked(boolean isAvailable);
}
