package unnamed;

import com.obvobex.zadfresh.model.payfort.CreditCardItem;

import java.util.List;

/**
 * The card-payment screen as PayFortPresenter reports to it.
 */
public interface PayFortView {
    void showCards(List<CreditCardItem> cards);

    void onSdkTokenReceived(String sdkToken, String merchantReference);

    void onMessage(String message);

    /** An authorization was refused: tell the user and reload the saved cards. */
    void onPurchaseError(String message);

    void onError(String message);

    /** The saved cards changed: load them again. */
    void onRetry(String message);
}
