/*
 * Connects EditProfileActivity's fields and click handlers to an inflated view tree. Each required
 * view is found by id and cast to the field's declared type. Views that are both fields and click
 * targets are looked up once, and the same view gets the listener. Clicks go through debouncing
 * listeners to the activity's handlers for phone, back, gender, photo, birth date, logout and
 * save. unbind is empty, so the fields stay set afterwards.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so changing a view type in the layout means changing the field as well.
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);

        // The description string names both the field and the method, and it only appears in the
        // error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.phoneTxtView, "field 'phoneEditText' and method 'onPhoneViewClicked'");
        target.phoneEditText = Utils.castView(view, R.id.phoneTxtView, "field 'phoneEditText'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneViewClicked();
            }
        });
        target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTextView'", TextView.class);

        // A back click runs backPressed, which calls onBackPressed, and then onClose, which hides
        // the button.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'toolbarBackBtn', method 'backPressed', and method 'onClose'");
        target.toolbarBackBtn = Utils.castView(view, R.id.btn_toolbar_back, "field 'toolbarBackBtn'", AppCompatImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
                target.onClose();
            }
        });

        view = Utils.findRequiredView(source, R.id.male_rb, "field 'maleRadioButton' and method 'onClickMale'");
        target.maleRadioButton = Utils.castView(view, R.id.male_rb, "field 'maleRadioButton'", RadioButton.class);
        // A radio button toggles itself before its click listener runs; onClickMale then sets both
        // buttons so female is unchecked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMale();
            }
        });

        view = Utils.findRequiredView(source, R.id.female_rb, "field 'femaleRadioButton' and method 'onClickFemale'");
        target.femaleRadioButton = Utils.castView(view, R.id.female_rb, "field 'femaleRadioButton'", RadioButton.class);
        // Mirrors the male button: the handler unchecks male after this button checks itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFemale();
            }
        });

        view = Utils.findRequiredView(source, R.id.user_image_iv, "field 'userImageImageView' and method 'onImageClick'");
        target.userImageImageView = Utils.castView(view, R.id.user_image_iv, "field 'userImageImageView'", AppCompatImageView.class);
        // A photo tap opens the image options dialog, which can lead on to the permission request
        // and the gallery.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.dobEditText, "field 'dateOfBirthEditText' and method 'onDateClicked'");
        target.dateOfBirthEditText = Utils.castView(view, R.id.dobEditText, "field 'dateOfBirthEditText'", EditText.class);
        // The debounce drops rapid repeat taps, so a double tap opens one date picker rather than
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.logoutButton, "method 'logOut'");
        // Logout sends the request through the presenter; clearing the local session waits for
        // onLoggedOut.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });

        view = Utils.findRequiredView(source, R.id.saveButton, "method 'updateUserInfo'");
        // The debounce also keeps a double tap on save from sending two updates back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateUserInfo();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
