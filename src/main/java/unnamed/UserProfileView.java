/*
 * UserProfilePresenter calls each of these. onWalletUnavailable covers guests, wallet transport
 * failures and refreshUser's non-401 outcomes, and onUnauthorized marks any 401 reply.
 */
package unnamed;

import com.obvobex.zadfresh.model.socialmedia.SocialMedia;
import com.obvobex.zadfresh.model.wallet.WalletDetails;

import java.util.List;

/**
 * Callbacks of the profile menu.
 */
public interface UserProfileView {
    void onWalletUnavailable();

    void onRefreshRequired();

    void onWalletDetailsLoaded(WalletDetails walletDetails);

    void onError(String message);

    void onUnauthorized();

    void onLogoutSuccess();

    void onSocialMediaLoaded(List<SocialMedia> socialMediaList);
}
