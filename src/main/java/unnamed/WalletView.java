package unnamed;

import com.obvobex.zadfresh.model.wallet.WalletDetails;

/**
 * Callbacks of the legacy wallet screens.
 */
public interface WalletView {
    void onError();

    void onWalletLoaded(WalletDetails walletDetails);
}
