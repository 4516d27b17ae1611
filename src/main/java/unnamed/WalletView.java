package unnamed;

import com.obvobex.zadfresh.model.wallet.WalletDetails;

/**
 * A screen that shows the user's wallet. The wallet screens take the loaded wallet and a failure;
 * the checkout's wallet picker also takes the title, an error message and the confirmed choice.
 * Each screen overrides the parts it shows.
 */
public interface WalletView {
    void onWalletLoaded(WalletDetails walletDetails);

    default void onError() {
    }

    default void showWalletTitle() {
    }

    default void showErrorMessage(String err) {
    }

    default void onWalletConfirmed() {
    }
}
