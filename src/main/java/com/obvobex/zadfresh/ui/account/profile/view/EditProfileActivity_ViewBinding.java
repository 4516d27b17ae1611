package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

/**
 * Binds every view and click handler of EditProfileActivity by resource id. unbind clears nothing,
 * so the target keeps its view references.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        target.nameEditText = lr.d(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
        target.emailEditText = lr.d(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);

        // phoneTxtView is bound as an EditText, but a click on it opens
        // ChangeMobileNumberActivity.
        View view = lr.c(source, R.id.phoneTxtView, "field 'phoneEditText' and method 'onPhoneViewClicked'");
        target.phoneEditText = lr.a(view, R.id.phoneTxtView, "field 'phoneEditText'", EditText.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onPhoneViewClicked();
            }
        });
        target.toolbarTextView = lr.d(source, R.id.tv_toolbar_title, "field 'toolbarTextView'", TextView.class);

        // A back click runs backPressed and then onClose. Both call onBackPressed, and onClose
        // also hides the button.
        view = lr.c(source, R.id.btn_toolbar_back, "field 'toolbarBackBtn', method 'backPressed', and method 'onClose'");
        target.toolbarBackBtn = lr.a(view, R.id.btn_toolbar_back, "field 'toolbarBackBtn'", AppCompatImageButton.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.backPressed();
                target.onClose();
            }
        });

        // The radio clicks go through selectMale and selectFemale, which uncheck the other button.
        view = lr.c(source, R.id.male_rb, "field 'maleRadioButton' and method 'onClickMale'");
        target.maleRadioButton = lr.a(view, R.id.male_rb, "field 'maleRadioButton'", RadioButton.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onClickMale();
            }
        });

        view = lr.c(source, R.id.female_rb, "field 'femaleRadioButton' and method 'onClickFemale'");
        target.femaleRadioButton = lr.a(view, R.id.female_rb, "field 'femaleRadioButton'", RadioButton.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onClickFemale();
            }
        });

        view = lr.c(source, R.id.user_image_iv, "field 'userImageImageView' and method 'onImageClick'");
        target.userImageImageView = lr.a(view, R.id.user_image_iv, "field 'userImageImageView'", AppCompatImageView.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onImageClick();
            }
        });

        // A click on the birth date field opens the date picker, seeded from the field's current
        // text.
        view = lr.c(source, R.id.dobEditText, "field 'dateOfBirthEditText' and method 'onDateClicked'");
        target.dateOfBirthEditText = lr.a(view, R.id.dobEditText, "field 'dateOfBirthEditText'", EditText.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onDateClicked();
            }
        });

        // Logout and save are bound only as click targets, and no field holds them.
        view = lr.c(source, R.id.logoutButton, "method 'logOut'");
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.logOut();
            }
        });

        view = lr.c(source, R.id.saveButton, "method 'updateUserInfo'");
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.updateUserInfo();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
