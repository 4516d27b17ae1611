/*
 * UpdateEmailPresenter calls only onUpdateSuccess, onUpdateError (whose message may be null) and
 * onUserError, the last on status 401.
 */
package unnamed;

import com.obvobex.zadfresh.model.user.User;

/**
 * Callbacks of the add-email dialog.
 */
public interface UpdateEmailView {
    void setNameTag();

    void onUpdateSuccess();

    void onUserUpdated(User user);

    void onUserLoaded(User user);

    void onUpdateError(String error);

    void onUserError();
}
