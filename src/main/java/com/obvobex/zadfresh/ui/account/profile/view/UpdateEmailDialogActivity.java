/*
 * Shows a dialog-sized screen where the signed-in user enters an email address, checks it, and
 * sends it to UpdateEmailPresenter along with the user's current name, birth date and gender. The
 * presenter answers through the UpdateEmailView callbacks. On success the email is copied into the
 * cached user, saved with SessionManager, and the activity finishes with RESULT_OK. On failure a
 * toast is shown and the dialog stays open. Every other way out goes through finish(), which
 * reports RESULT_CANCELED while cancelOnFinish is still true.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import unnamed.SessionManager;
import unnamed.StringArrayJoiner;
import unnamed.UpdateEmailPresenter;
import unnamed.UpdateEmailView;

public class UpdateEmailDialogActivity extends BaseActivity implements UpdateEmailView{
    /**
     * Cleared only by onUserUpdated just before it finishes. While it is true, finish() overwrites
     * the result with RESULT_CANCELED, so leaving it set would turn a successful update into a
     * cancel.
     */
    public boolean cancelOnFinish = true;

    @BindView(R.id.edit_text_email)
    public EditText emailEditTxt;

    public UpdateEmailPresenter presenter;
    public String email;

    @OnClick(R.id.btn_not_now)
    public void cancel() {
        finish();
    }

    @Override
    public void finish() {
        if (cancelOnFinish) {
            setResult(Activity.RESULT_CANCELED, getIntent());
        }
        super.finish();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_email;
    }

    @Override
    public void setNameTag() {
        OneSignal.deleteTag("name");
    }

    @Override
    public void onIntentReceived(Bundle savedInstance, Intent dataBundle) {
        super.onIntentReceived(savedInstance, dataBundle);
        // Stretches the window to full width while its height follows the content, so the dialog
        // layout spans the screen.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        presenter = new UpdateEmailPresenter(this);
        // With no user loaded there is nothing to update, so the login-required path runs instead.
        if (user == null) {
            onUserError();
        }
    }

    @OnClick(R.id.add_email_button)
    public void validateAndUpdateEmail() {
        boolean cancel = false;
        View focusView = null;

        email = emailEditTxt.getText().toString();

        // Clears the error left by a previous attempt before checking again, so a now-valid
        // address does not keep the old message.
        emailEditTxt.setError(null);

        if (!StringArrayJoiner.isValidEmail(email)) {
            emailEditTxt.setError(getString(R.string.invalid_email));
            focusView = emailEditTxt;
            cancel = true;
        }

       if (cancel) {
            focusView.requestFocus();
        }else{
           // Only the email changes. The other profile fields are resent as currently held on
           // user, and the last argument is passed as null.
           presenter.updateEmail(user.getName(), email, user.getDateOfBirth(), user.getGender(), null);
        }
    }

    @Override
    public void onUpdateSuccess() {
        Toast.makeText(UpdateEmailDialogActivity.this, R.string.update_info_success, Toast.LENGTH_SHORT).show();
        // The cached user is updated only after the update succeeded, then handed to onUserUpdated
        // to be persisted and to close the dialog.
        user.setEmail(email);
        onUserUpdated(user);
    }

    @Override
    public void onUserUpdated(User user) {
        showLoading(false, this);
        SessionManager.saveUser(user, this);
        setResult(Activity.RESULT_OK , getIntent());
        cancelOnFinish = false;
        finish();
    }

    /**
     * Left empty, so a loaded-user callback changes nothing on this screen.
     */
    @Override
    public void onUserLoaded(User user) {
    }

    @Override
    public void onUpdateError(String error) {
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the generic failure text.
        if(!TextUtils.isEmpty(error)) {
            Toast.makeText(UpdateEmailDialogActivity.this, error, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(UpdateEmailDialogActivity.this, R.string.update_info_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserError() {
        showLoading(false, this);
        showLoginRequiredDialog(this, getString(R.string.account_access), R.drawable.ic_my_account);
        // The stored session is cleared so the app treats the user as signed out; this method does
        // not finish the dialog itself.
        SessionManager.clearSession(UpdateEmailDialogActivity.this);
        Toast.makeText(UpdateEmailDialogActivity.this, "Failed to get your data, Please Sign in again ", Toast.LENGTH_SHORT).show();
    }
}
