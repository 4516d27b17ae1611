/*
 * Connects the fragment's fields and click handlers to views in the inflated layout as ButterKnife
 * view binding. The constructor looks up each required view once, assigns the matching public
 * field on the target and, where a handler exists, installs a debouncing click listener that
 * forwards to it. Some views get only a field, some only a click, and some both; four separate
 * views all lead to onClickEditProfile. Binding has to happen after the layout is inflated, which
 * is why the fragment calls ButterKnife.bind before using any of these fields.
 */
package com.obvobex.zadfresh.ui.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds no fields of its own; every result is written straight onto the target fragment.
 */
public class UserProfileFragment_ViewBinding implements Unbinder {

  /**
   * Source is the inflated fragment layout; every lookup below is required, so a missing id fails
   * binding instead of leaving a field null.
   */
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    View view;
    // The description string is only used in the exception message if the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.help_section, "field 'helpSection' and method 'onClickHelpSection'");
    // Throws if the view is not a FrameLayout, naming the field in the message.
    target.helpSection = Utils.castView(view, R.id.help_section, "field 'helpSection'", FrameLayout.class);
    // The debouncing listener drops a click arriving before the previous one has finished and the
    // main thread has moved on; the fragment adds its own one-second disable on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHelpSection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_section, "field 'settingSection' and method 'onClickSettingSection'");
    target.settingSection = Utils.castView(view, R.id.setting_section, "field 'settingSection'", FrameLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingSection(v);
      }
    });
    // These views are only read or changed by the fragment, so they get a field and no listener.
    target.helpBottom = Utils.findRequiredViewAsType(source, R.id.help_bottom, "field 'helpBottom'", LinearLayout.class);
    target.settingBottom = Utils.findRequiredViewAsType(source, R.id.setting_bottom, "field 'settingBottom'", LinearLayout.class);
    // The name text is both a field and one of the four triggers for onClickEditProfile, along
    // with the edit icon, the photo and the upper frame.
    view = Utils.findRequiredView(source, R.id.userName, "field 'usernameTxtView' and method 'onClickEditProfile'");
    target.usernameTxtView = Utils.castView(view, R.id.userName, "field 'usernameTxtView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditProfile(v);
      }
    });
    target.walletBalanceTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_balance_tv, "field 'walletBalanceTxtView'", TextView.class);
    target.walletTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_txt, "field 'walletTxtView'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.verticalDividerLine = Utils.findRequiredView(source, R.id.vertical_divider_line, "field 'verticalDividerLine'");
    // Bound as a field only; its click listener is attached in onCreateView through openSurvey.
    target.surveyContainer = Utils.findRequiredViewAsType(source, R.id.survey_container, "field 'surveyContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.logout_section, "field 'logoutSection' and method 'onClickLogoutSection'");
    target.logoutSection = Utils.castView(view, R.id.logout_section, "field 'logoutSection'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogoutSection(v);
      }
    });
    // The login card's handler shares its name with the field, loginSection.
    view = Utils.findRequiredView(source, R.id.login_section, "field 'loginSection' and method 'loginSection'");
    target.loginSection = Utils.castView(view, R.id.login_section, "field 'loginSection'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginSection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rewards_section, "field 'rewardsSection' and method 'onClickRewardsSection'");
    target.rewardsSection = Utils.castView(view, R.id.rewards_section, "field 'rewardsSection'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRewardsSection(v);
      }
    });
    target.helpSectionArrow = Utils.findRequiredViewAsType(source, R.id.help_section_arrow, "field 'helpSectionArrow'", ImageView.class);
    target.settingSectionArrow = Utils.findRequiredViewAsType(source, R.id.setting_section_arrow, "field 'settingSectionArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'editProfile' and method 'onClickEditProfile'");
    target.editProfile = Utils.castView(view, R.id.edit_profile, "field 'editProfile'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditProfile(v);
      }
    });
    target.appVersionTxtView = Utils.findRequiredViewAsType(source, R.id.app_version_txt_view, "field 'appVersionTxtView'", TextView.class);
    target.socialMediaRecycler = Utils.findRequiredViewAsType(source, R.id.social_media_rv, "field 'socialMediaRecycler'", RecyclerView.class);
    target.socialSectionArrow = Utils.findRequiredViewAsType(source, R.id.about_us_arrow, "field 'socialSectionArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_image_iv, "field 'userImageView' and method 'onClickEditProfile'");
    target.userImageView = Utils.castView(view, R.id.user_image_iv, "field 'userImageView'", CircleImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditProfile(v);
      }
    });
    // The wallet area has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.wallet_layout, "method 'launchWalletActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchWalletActivity(v);
      }
    });
    // The header frame has no field and routes taps to the same edit-profile handler as the name
    // and photo.
    view = Utils.findRequiredView(source, R.id.upper_frame_layout, "method 'onClickEditProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditProfile(v);
      }
    });
    // From here on each container has no field and is wired only to its click handler in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tickets_container, "method 'onTicketsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTicketsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_us_container, "method 'onCallUsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallUsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_container, "method 'onEmailClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_container, "method 'onFaqsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_lang_container, "method 'onChangeLanguageClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeLanguageClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_container, "method 'onUserAgreementClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAgreementClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_privacy_policy, "method 'onPrivacyPolicyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vat_container, "method 'onVatClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVatClicked(v);
      }
    });
    // The about-us row toggles the social media list rather than opening a screen.
    view = Utils.findRequiredView(source, R.id.about_us_container, "method 'onSocialClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSocialClicked(v);
      }
    });
    // The last binding routes card taps to addCreditCard, which checks for a signed-in user
    // itself.
    view = Utils.findRequiredView(source, R.id.credit_card_container, "method 'addCreditCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCreditCard(v);
      }
    });
  }

  // The binding keeps no references, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
