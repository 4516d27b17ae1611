/*
 * Methods the rewards presenter calls from its request callbacks to update the screen.
 */
package unnamed;

import com.obvobex.zadfresh.model.InvitationResponse;

/**
 * Callbacks of the rewards screen.
 */
public interface InvitationView {
    void showInvitation(InvitationResponse invitation);

    void showLoyaltyPoints(String points);

    void hideLoading();
}
