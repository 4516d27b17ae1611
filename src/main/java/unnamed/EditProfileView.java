/*
 * Outcomes of profile updates, user loads and logout reported to the screen; only the update
 * failure carries a message.
 */
package unnamed;

import com.obvobex.zadfresh.model.user.User;

/**
 * Callbacks of the edit-profile screen.
 */
public interface EditProfileView {
    void onProfileUpdated();

    void onUpdatedUserLoaded(User user);

    void onProfileUpdateFailed(String failedMessage);

    void onLoggedOut();

    void onUserLoadFailed();

    void onUserLoaded(User user);
}
