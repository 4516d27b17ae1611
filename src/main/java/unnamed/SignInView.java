package unnamed;

import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.model.login.LoginResponse;

import java.util.List;

/**
 * Callbacks of the sign-in screen: country codes, banner, login and register results.
 */
public interface SignInView {
    void onCountryCodesLoaded(List<CountryCodesResponse.CountryCodes> countryCodes);

    void onCountryCodesError();

    void onBannerLoaded(String banner);

    void onLoginSuccess();

    void onLoginError(LoginResponse.LoginError error);

    void onRegisterSuccess();

    void onRegisterError(LoginResponse.LoginError error);
}
