package unnamed;

import com.obvobex.zadfresh.model.wallet.WalletDetails;

/**
 * The voucher tab as CouponWalletPresenter reports to it.
 */
public interface WalletView {
    void onWalletLoaded(WalletDetails data);

    /** 401: the session is gone. */
    void showWalletTitle();

    void showErrorMessage(String err);

    void onWalletConfirmed();
}
