/*
 * Shows and edits the signed-in user's profile: name, email, phone, birth date, gender and photo,
 * and offers logout. On start it fills the form from the stored user, then asks the presenter for
 * a fresh profile; onUserLoaded fills the fields again and stores the user. Saving validates name
 * and email and sends them with the birth date, gender code and the Base64 photo picked from the
 * gallery. On success it fetches the updated user, stores it and finishes. Logout clears the
 * stored user, preferences and selected delivery address. The presenter, sessionManager and
 * encodedImage are shared across these paths.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.model.user.User;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.AppPreferences;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import unnamed.DeliveryAddressStore;
import unnamed.EditProfileView;
import unnamed.ProfilePresenter;
import unnamed.ProvideSharedPreferencesFactory;
import unnamed.SessionManager;
import unnamed.StringArrayJoiner;
import androidx.core.content.ContextCompat;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.CrashReporter;
import unnamed.yq3;

public class EditProfileActivity extends BaseActivity implements EditProfileView {

    @BindView(R.id.nameEditText)
    public EditText nameEditText;
    @BindView(R.id.emailEditText)
    public EditText emailEditText;
    @BindView(R.id.phoneTxtView)
    public EditText phoneEditText;
    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTextView;
    @BindView(R.id.btn_toolbar_back)
    public AppCompatImageButton toolbarBackBtn;
    @BindView(R.id.male_rb)
    public RadioButton maleRadioButton;
    @BindView(R.id.female_rb)
    public RadioButton femaleRadioButton;
    @BindView(R.id.user_image_iv)
    public AppCompatImageView userImageImageView;
    @BindView(R.id.dobEditText)
    public EditText dateOfBirthEditText;

    public ProfilePresenter presenter;
    /**
     * Holds the last bitmap picked from the gallery; stays null until a pick succeeds.
     */
    public Bitmap profileBitmap = null;
    /**
     * Base64 JPEG of the picked photo; stays null until a pick succeeds, in which case a save
     * sends null for the image.
     */
    public String encodedImage;
    /**
     * A PrefsImpl over the app's shared preferences, used by onLoggedOut to clear the selected
     * delivery address.
     */
    public DeliveryAddressStore sessionManager;


    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        presenter = new ProfilePresenter(this);
        sessionManager = new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(this), new Gson());
        // The stored user fills the form at once; showProgress then starts a fetch whose result
        // overwrites it through onUserLoaded or is handled by onUserLoadFailed.
        loadUserProfile();
        showProgress();
        hideKeyboard();
        setToolbarTitle();
        toolbarTextView.setText(R.string.personal_information);
        toolbarBackBtn.setVisibility(View.VISIBLE);

    }


    /**
     * Updating user information
     */
    @OnClick(R.id.saveButton)
    public void updateUserInfo() {
        // Loading is shown before validation, so each failing path must hide it again, as the
        // cancel branch does.
        showLoading(true, this);
        clearFieldErrors();
        String name = nameEditText.getText().toString().trim();
        String email = emailEditText.getText().toString().trim();

        // focusView ends as the last failing field: if both name and email fail, email gets focus
        // because it is checked second.
        View focusView = null;
        boolean cancel = false;

        if (name.isEmpty()) {
            nameEditText.setError(getString(R.string.field_required));
            focusView = nameEditText;
            cancel = true;
        }
        if (!StringArrayJoiner.isValidEmail(email)) {
            emailEditText.setError(getString(R.string.invalid_email));
            focusView = emailEditText;
            cancel = true;
        }


        if (cancel) {
            showLoading(false, this);

            // focusView is non-null here because every branch that sets cancel also sets it.
            focusView.requestFocus();
        } else {

            // An empty birth date goes to the presenter as null, not as an empty string.
            String dob = dateOfBirthEditText.getText().toString().trim().isEmpty() ? null : dateOfBirthEditText.getText().toString().trim();
            // Gender is 1, 2 or 0 from getSelectedGender, and the image stays null unless a photo
            // was picked on this screen.
            presenter.updateUserInfo(name,
                    email,
                    dob,
                    getSelectedGender(),
                    encodedImage);
        }
    }


    /**
     * Logging out
     */
    @OnClick(R.id.logoutButton)
    public void logOut() {
        // The Firebase token goes with the logout request.
        presenter.logout(getFcmToken());
    }


    /**
     * reset error shown on the input fields
     */
    public final void clearFieldErrors() {
        nameEditText.setError(null);
        emailEditText.setError(null);
    }


    @OnClick(R.id.dobEditText)
    public void onDateClicked() {
        // The picker opens at the field's date, or today when the field is empty or does not
        // parse; for example, "1990-05-07" opens on 7 May 1990, with month index 4.
        Calendar cal = Calendar.getInstance();
        int year;
        int month;
        int day;

        if (dateOfBirthEditText.getText().toString().isEmpty()) {
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            try {
                String date = dateOfBirthEditText.getText().toString();
                final SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd");
                cal.setTime(dateFormat.parse(date));
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
            } catch (Exception ex) {
                CrashReporter.getInstance().recordException(ex);
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
            }
        }
        DatePickerDialog.OnDateSetListener listener =
                (view, year1, monthOfYear, dayOfMonth) ->
                        setDateOfBirth(view, year1, monthOfYear, dayOfMonth);
        DatePickerDialog dpDialog =
                new DatePickerDialog(this, listener, year, month, day);
        dpDialog.show();
    }

    private void setDateOfBirth(DatePicker view, int year, int month, int day) {

        // The picker's month is zero-based, hence the +1; for example, year 1990, month 4, day 7
        // gives "1990-05-07". Locale.US keeps the digits ASCII.
        String birthDate = year
                + "-" + String.format(Locale.US, "%02d", (month + 1))
                + "-" + String.format(Locale.US, "%02d", day);

        Calendar calendar = Calendar.getInstance();
        // set changes only the date and keeps the time of day from getInstance, so picking today
        // compares with an instant a moment later and is accepted; only later dates are rejected.
        calendar.set(year, month, day);

        if (calendar.getTime().compareTo(Calendar.getInstance().getTime()) > 0) {
            // A rejected date leaves the field's previous value in place.
            Toast.makeText(this, getString(R.string.valid_date), Toast.LENGTH_LONG).show();
        } else {
            dateOfBirthEditText.setText(birthDate);
        }
    }

    /**
     * Codes are 1 for male, 2 for female and 0 when neither is checked, matching the values
     * onUserLoaded reads back.
     */
    public final int getSelectedGender() {
        if (maleRadioButton.isChecked()) {
            return 1;
        } else if (femaleRadioButton.isChecked()) {
            return 2;
        }
        return 0;
    }

    @OnClick(R.id.btn_toolbar_back)
    public void backPressed() {
        onBackPressed();
    }

    /**
     * Bound to the same back button as backPressed; the binding calls backPressed first, then
     * this.
     */
    @OnClick(R.id.btn_toolbar_back)
    public void onClose() {
        toolbarBackBtn.setVisibility(View.GONE);
    }


    @OnClick(R.id.user_image_iv)
    public void onImageClick() {
        showImageOptions(EditProfileActivity.this,
                getString(R.string.image), R.drawable.ic_img_placeholder);
    }

    public void showImageOptions(Context context, String title, int pic) {

        final SweetAlertDialog alertSheetDialog = new SweetAlertDialog(context, 4);
        alertSheetDialog.setCustomImage(pic);
        alertSheetDialog.setTitleText(title);
        alertSheetDialog.setContentText(getString(R.string.change_or_delete_image));
        alertSheetDialog.setCancelText(getString(R.string.Cancel));
        // Confirm leads on to the permission check and then the gallery; cancel only dismisses the
        // dialog.
        alertSheetDialog.setConfirmText(getString(R.string.add));

        alertSheetDialog.setCancelClickListener(dialog -> dialog.dismissWithAnimation());
        alertSheetDialog.setConfirmClickListener(dialog -> onImageOptionSelected(dialog));

        alertSheetDialog.show();
    }

    private void onImageOptionSelected(SweetAlertDialog alertDialog) {
        alertDialog.dismissWithAnimation();
        checkStoragePermissions();
    }

    public final void openImagePicker() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 is the value onActivityResult checks to recognise this pick.
        startActivityForResult(photoPickerIntent, 1);
    }

    public final void checkStoragePermissions() {
        // Dexter is used only when neither read nor write storage permission is granted; if either
        // one is already granted, the picker opens directly.
        if (ContextCompat.checkSelfPermission(EditProfileActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(EditProfileActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(EditProfileActivity.this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // The picker opens only when every requested permission was granted.
                            if (report.areAllPermissionsGranted()) {
                                startGalleryPick(EditProfileActivity.this);
                            } else {
                                yq3.b();
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest>
                                                                               permissions, PermissionToken token) {
                            // Continuing the request lets the system permission dialog appear
                            // without showing a rationale screen first.
                            token.continuePermissionRequest();

                        }
                    }).check();
        } else {
            openImagePicker();
        }
    }

    public static void startGalleryPick(EditProfileActivity activity) {
        activity.openImagePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; a cancelled pick leaves the
        // photo and encodedImage unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri selectedImage = data.getData();
            Bitmap selectedImageBitmap = null;
            try {
                selectedImageBitmap = selectedImage == null ? null : MediaStore.Images.Media
                        .getBitmap(this.getContentResolver(),
                                selectedImage);
            } catch (IOException e) {
                CrashReporter.getInstance().recordException(e);
                e.printStackTrace();
            }

            // A null URI shows an error and resets the avatar, while a URI whose bitmap fails to
            // load changes nothing on screen.
            if (selectedImage != null) {
                if (selectedImageBitmap != null) {
                    profileBitmap = selectedImageBitmap;
                    Glide.with(EditProfileActivity.this)
                            .load(profileBitmap)
                            .into(userImageImageView);
                    // The encoded image stored here is what the next save sends.
                    encodedImage = encodeBitmap(selectedImageBitmap);
                }
            } else {
                Toast.makeText(this, getString(R.string.error_uploading_image), Toast.LENGTH_SHORT).show();
                userImageImageView.setImageResource(R.drawable.ic_profile_avatar);
            }
        }
    }

    public final void selectMale() {
        // Both buttons are set explicitly so that only one reads as checked afterwards.
        maleRadioButton.setChecked(true);
        femaleRadioButton.setChecked(false);
    }

    @OnClick(R.id.male_rb)
    public void onClickMale() {
        selectMale();
    }

    public final void selectFemale() {
        maleRadioButton.setChecked(false);
        femaleRadioButton.setChecked(true);
    }

    @OnClick(R.id.female_rb)
    public void onClickFemale() {
        selectFemale();
    }


    /**
     * loads the user profile
     */
    public final void loadUserProfile() {
        // With no stored user the form stays empty until the fetch started by showProgress
        // returns.
        User profile = SessionManager.getUser(this);
        if (profile != null) {
            onUserLoaded(profile);
        }
    }

    @OnClick(R.id.phoneTxtView)
    public void onPhoneViewClicked() {
        // The phone field is not edited in place; tapping it opens the change-number screen.
        startActivity(new Intent(this, ChangeMobileNumberActivity.class));
    }

    /**
     * hides the keyboard
     */
    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //noinspection ConstantConditions
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * sets the title in the action bar
     */
    public final void setToolbarTitle() {
        ActionBar appbar = getSupportActionBar();
        if (appbar != null) {
            appbar.setTitle(R.string.profile);
        }
    }

    /**
     * shows the loading indicator and requests the user profile
     */
    public void showProgress() {
        // Both onUserLoaded and onUserLoadFailed hide this indicator again.
        showLoading(true, this);
        presenter.fetchUserProfile();
    }

    @Override
    public void onProfileUpdated() {
        Toast.makeText(this, R.string.update_info_success, Toast.LENGTH_SHORT).show();
        showLoading(false, this);
        // The refetched user arrives in onUpdatedUserLoaded, which stores it and closes the
        // screen.
        presenter.fetchUpdatedUser();
    }

    @Override
    public void onUpdatedUserLoaded(User user) {
        // The refreshed user replaces the stored one before the screen finishes.
        SessionManager.saveUser(user, this);
        finish();
    }

    @Override
    public void onProfileUpdateFailed(String failedMessage) {
        showLoading(false, this);
        // The server's message is preferred; a null or empty message falls back to the generic
        // failure text.
        if (!TextUtils.isEmpty(failedMessage)) {
            Toast.makeText(this, failedMessage, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.update_info_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoggedOut() {
        Toast.makeText(this, R.string.logout_success, Toast.LENGTH_SHORT).show();
        // The local session is cleared before leaving: stored user, app preferences, selected
        // address, and then the OneSignal "name" tag.
        SessionManager.clearUser(EditProfileActivity.this);
        AppPreferences.clear(this);
        sessionManager.setSelectedAddress(null);
        onBackPressed();
        OneSignal.deleteTag("name");

    }

    @Override
    public void onUserLoadFailed() {
        showLoading(false, this);
        showLoginRequiredDialog(this,
                getString(R.string.account_access), R.drawable.ic_my_account);
        // The stored user is dropped so that the next screens treat the user as signed out.
        SessionManager.clearUser(this);
        Toast.makeText(this, "Failed to get your data, Please Sign in again ", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onUserLoaded(User user) {
        // A null user returns early and leaves the loading indicator showing.
        if (user == null) {
            return;
        }
        showLoading(false, this);
        nameEditText.setText(user.getName());
        emailEditText.setText(user.getEmail());
        phoneEditText.setText(user.getMobile());

        // An empty birth date or image keeps whatever the field or image view already shows.
        if (user.getDateOfBirth() != null && !user.getDateOfBirth().isEmpty()) {
            dateOfBirthEditText.setText(user.getDateOfBirth());
        }
        if (user.getProfileImage() != null && !user.getProfileImage().isEmpty()) {
            Glide.with(this)
                    .load(user.getProfileImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.ic_profile_avatar)
                            .error(R.drawable.ic_profile_avatar))
                    .into(userImageImageView);
        }
        // Any gender value other than 1 or 2 leaves the radio buttons as they are.
        if (user.getGender() == 1) {
            selectMale();
        } else if (user.getGender() == 2) {
            selectFemale();
        }
        // Every loaded user is written back, including the one just read from storage at startup.
        SessionManager.saveUser(user, this);
    }

    /**
     * encodes a bitmap as a Base64 JPEG string
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The image is compressed to JPEG at quality 70, and NO_WRAP keeps the Base64 string on
        // one line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
        byte[] byteArray = output.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * returns the Firebase instance token sent with the logout request
     */
    public final String getFcmToken() {
        // This token can be null if Firebase has not yet generated one.
        return FirebaseInstanceId.getInstance().getToken();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile;
    }


}
