/*
 * Drives the profile/menu screen: it shows the signed-in user's name, photo and wallet balance,
 * switches between login and logout cards, expands help, settings and social sections, and opens
 * help, legal, payment and social links. A UserProfilePresenter is created in onCreateView and
 * reports back through the UserProfileView callbacks, which fill in wallet, social media and
 * logout results. Session state is read from SessionManager every time a view is refreshed rather
 * than cached, so onResume re-runs refreshAllViews to pick up logins or profile edits made in
 * other screens. Each click handler first disables its view for a second to block repeated taps.
 */
package com.obvobex.zadfresh.ui.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.socialmedia.SocialMedia;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.model.wallet.WalletDetails;
import com.obvobex.zadfresh.payment.view.PayFortActivity;
import com.obvobex.zadfresh.ui.account.AccountActivity;
import com.obvobex.zadfresh.ui.account.profile.view.EditProfileActivity;
import com.obvobex.zadfresh.ui.menu.appsettings.LanguageBottomSheetFragment;
import com.obvobex.zadfresh.ui.menu.appsettings.WebViewActivity;
import com.obvobex.zadfresh.ui.menu.faq.view.FaqsActivity;
import com.obvobex.zadfresh.ui.ticketsystem.display.TicketsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.CrashReporter;
import unnamed.DeliveryAddressStore;
import unnamed.LocaleHelper;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.SessionManager;
import unnamed.UserProfileDirections;
import unnamed.UserProfilePresenter;
import unnamed.UserProfileView;
import unnamed.ProvideSharedPreferencesFactory;
import com.google.gson.Gson;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.model.settings.SurveySettings;
import com.obvobex.zadfresh.ui.menu.survey.view.SurveyActivity;

/**
 * Acts both as the presenter's view and as the click listener handed to each SocialMediaAdapter it
 * creates.
 */
public class UserProfileFragment extends BaseFragment implements UserProfileView, SocialMediaAdapter.SocialMediaClickListener {

  @BindView(R.id.help_section) public FrameLayout helpSection;
  @BindView(R.id.setting_section) public FrameLayout settingSection;
  @BindView(R.id.help_bottom) public LinearLayout helpBottom;
  @BindView(R.id.setting_bottom) public LinearLayout settingBottom;
  @BindView(R.id.userName) public TextView usernameTxtView;
  @BindView(R.id.wallet_balance_tv) public TextView walletBalanceTxtView;
  @BindView(R.id.wallet_txt) public TextView walletTxtView;
  @BindView(R.id.vertical_divider_line) public View verticalDividerLine;
  @BindView(R.id.survey_container) public FrameLayout surveyContainer;
  @BindView(R.id.logout_section) public CardView logoutSection;
  @BindView(R.id.login_section) public CardView loginSection;
  @BindView(R.id.rewards_section) public CardView rewardsSection;
  @BindView(R.id.help_section_arrow) public ImageView helpSectionArrow;
  @BindView(R.id.setting_section_arrow) public ImageView settingSectionArrow;
  @BindView(R.id.edit_profile) public ImageView editProfile;
  @BindView(R.id.app_version_txt_view) public TextView appVersionTxtView;
  @BindView(R.id.social_media_rv) public RecyclerView socialMediaRecycler;
  @BindView(R.id.about_us_arrow) public ImageView socialSectionArrow;
  @BindView(R.id.user_image_iv) public CircleImageView userImageView;

  /**
   * Null until onSocialMediaLoaded arrives, which is why onSocialClicked checks it before
   * refreshing.
   */
  public SocialMediaAdapter socialMediaAdapter;

  public UserProfilePresenter presenter;
  /**
   * The three expansion flags start false and mirror whether the matching section body is shown;
   * each toggle handler flips exactly one of them after updating the views.
   */
  public boolean helpExpanded;
  public boolean settingExpanded;
  public boolean socialExpanded;
  /**
   * Backed by PrefsImpl over the app's shared preferences; used here only to clear the selected
   * delivery address on logout.
   */
  public DeliveryAddressStore userSession;
  /**
   * Prefix placed before document addresses so they open through an embedded document viewer; it
   * is only set in initDocViewerUrl.
   */
  public String docViewerUrl;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_user_profile, container, false);

    // bind views
    ButterKnife.bind(this, view);
    // The presenter has to exist before refreshProfile below, which calls into it.
    presenter = new UserProfilePresenter(this);
    userSession = new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(context), new Gson());
    surveyContainer.setOnClickListener(this::openSurvey);
    // Must run before any privacy policy or VAT tap, since those concatenate docViewerUrl; left
    // unset, the string "null" would be prepended.
    initDocViewerUrl();
    showAppVersion();
    // Shows the loading indicator and requests social media; onSocialMediaLoaded hides the
    // indicator again.
    refreshProfile();
    return view;
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @OnClick(R.id.help_section) public void onClickHelpSection(View view) {
    disableClickTemporarily(view);
    // Collapsed shows a down arrow and an expanded body shows an up arrow; the flag is flipped
    // only after the views change.
    if (helpExpanded) {
      helpBottom.setVisibility(View.GONE);
      helpSectionArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
    } else {
      helpBottom.setVisibility(View.VISIBLE);
      helpSectionArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
    }
    helpExpanded = !helpExpanded;
  }

  @OnClick(R.id.setting_section) public void onClickSettingSection(View view) {
    disableClickTemporarily(view);
    if (settingExpanded) {
      settingBottom.setVisibility(View.GONE);
      settingSectionArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
    } else {
      settingBottom.setVisibility(View.VISIBLE);
      settingSectionArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
    }
    settingExpanded = !settingExpanded;
  }

  /**
   * Still refreshes the auth cards, name and photo so the header matches the session, and shows
   * "-" in place of a balance.
   */
  @Override public void onWalletUnavailable() {
    updateAuthSections();
    updateUsername();
    loadProfileImage();
    walletBalanceTxtView.setText("-");
  }

  @Override public void onRefreshRequired() {
    refreshUserData();
  }

  @Override
  public void onWalletDetailsLoaded(WalletDetails walletDetails) {
    walletBalanceTxtView.setText(walletDetails.getWalletBalance());
  }

  @OnClick(R.id.email_container) public void onEmailClicked(View view) {
    disableClickTemporarily(view);
    sendEmail();
  }

  @OnClick(R.id.call_us_container) public void onCallUsClicked(View view) {
    disableClickTemporarily(view);
    dialCustomerService();
  }

  @OnClick(R.id.faq_container) public void onFaqsClicked(View view) {
    disableClickTemporarily(view);
    Intent intent = new Intent(context, FaqsActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.change_lang_container) public void onChangeLanguageClicked(View view) {
    disableClickTemporarily(view);
    LanguageBottomSheetFragment languageBottomSheetFragment =
        new LanguageBottomSheetFragment();
    // Assumes the host is MainActivity; any other host would throw ClassCastException here.
    languageBottomSheetFragment.show(((MainActivity) context).getSupportFragmentManager(),
        languageBottomSheetFragment.getTag());
  }

  @OnClick(R.id.user_agreement_container) public void onUserAgreementClicked(View view) {
    disableClickTemporarily(view);
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("title", getString(R.string.user_agreement));
    intent.putExtra("web_url", getUserAgreementUrl());
    startActivity(intent);
  }

  @OnClick(R.id.fl_privacy_policy) public void onPrivacyPolicyClicked(View view) {
    disableClickTemporarily(view);
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("title", getString(R.string.privacy_policy));
    // Privacy policy is shown through the document viewer prefix, unlike the user agreement, which
    // is loaded directly.
    intent.putExtra("web_url", docViewerUrl + getPrivacyPolicyUrl());
    startActivity(intent);
  }

  @OnClick(R.id.vat_container) public void onVatClicked(View view) {
    disableClickTemporarily(view);
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("title", getString(R.string.vat));
    intent.putExtra("web_url", docViewerUrl + "https://admin.grocer.example/assets/vatfile/VAT.pdf");
    startActivity(intent);
  }

  @OnClick(R.id.tickets_container) public void onTicketsClicked(View view) {
    disableClickTemporarily(view);
    startActivity(new Intent(context, TicketsActivity.class));
  }

  @OnClick(R.id.login_section) public void loginSection(View view) {
    disableClickTemporarily(view);
    startActivity(new Intent(context, AccountActivity.class));
  }

  @OnClick(R.id.logout_section) public void onClickLogoutSection(View view) {
    disableClickTemporarily(view);
    // The loading indicator stays up until onLogoutSuccess, onError or onUnauthorized hides it.
    showLoading(true, context);
    presenter.logout(getFirebaseToken());
  }

  @OnClick(R.id.rewards_section) public void onClickRewardsSection(View view) {
    disableClickTemporarily(view);
    // Signed-in users navigate to rewards; everyone else gets a login prompt naming rewards.
    if (SessionManager.getUser(context) != null) {
      NavHostFragment.findNavController(this)
          .navigate(UserProfileDirections.Companion.actionToRewards());
    } else {
      showLoginPrompt(context,
          getString(R.string.login_to_see_rewards), R.drawable.ic_profile);
    }
  }

  @OnClick({R.id.userName, R.id.user_image_iv, R.id.edit_profile, R.id.upper_frame_layout}) public void onClickEditProfile(View view) {
    disableClickTemporarily(view);
    if (SessionManager.getUser(context) == null) {
      startActivity(new Intent(context, AccountActivity.class));
    } else {
      startActivity(new Intent(context, EditProfileActivity.class));
    }
  }

  @OnClick(R.id.wallet_layout) public void launchWalletActivity(View view) {
      disableClickTemporarily(view);
    // With no signed-in user the tap does nothing beyond the one-second disable.
    if (SessionManager.getUser(context) != null) {
      NavHostFragment.findNavController(this)
          .navigate(UserProfileDirections.Companion.actionToWallet());
    }
  }

  @Override public void onError(String s) {
    showLoading(false, context);
  }

  /**
   * Clears the session and reloads wallet details so the screen falls back to its signed-out
   * state.
   */
  @Override public void onUnauthorized() {
    usernameTxtView.setText("");
    SessionManager.clearSession(context);
    requestWalletDetails();
    showLoading(false, context);
  }

  @Override public void onLogoutSuccess() {
    showLoading(false, context);
    SessionManager.clearSession(getActivity());
    // Drops the stored delivery address so the next account does not inherit it.
    userSession.setSelectedAddress(null);
    verticalDividerLine.setVisibility(View.GONE);
    requestWalletDetails();
    updateEditProfileIcon();
    Toast.makeText(context, R.string.logout_success, Toast.LENGTH_SHORT)
        .show();
    // Removes the push-notification tag keyed "name" that identifies this user.
    OneSignal.deleteTag("name");
  }

  public final String getUserAgreementUrl() {
    // The current app language is appended as language_key so the page is served in that language.
    return "https://admin.grocer.example/app-terms?language_key=" + LocaleHelper.getLanguage(context);
  }

  public final String getPrivacyPolicyUrl() {
    return "https://v2.grocer.example/privacy_policy?language_key=" + LocaleHelper.getLanguage(context);
  }

  public final String getFirebaseToken() {
    return FirebaseInstanceId.getInstance()
        .getToken();
  }

  public final void requestWalletDetails() {
    // The guest flag lets the presenter decide whether to fetch a balance or report the wallet as
    // unavailable.
    presenter.loadWalletDetails(SessionManager.isGuestUser(context));
  }

  public final void refreshUserData() {
    presenter.refreshUser();
  }

  public final void refreshProfile() {
    showLoading(true, context);
    presenter.loadSocialMedia();
  }

  @Override public void onResume() {
    super.onResume();
    // Rebuilds every session-dependent view on each return to the screen, for example after
    // signing in through AccountActivity.
    refreshAllViews();
  }

  @OnClick(R.id.credit_card_container) public void addCreditCard(View view) {
    disableClickTemporarily(view);
    // Opens the payment screen in wallet card-authorization mode with a fixed amount of "100" and
    // a fresh order code; without a user a login prompt is shown instead.
    Intent intent = new Intent(getActivity(), PayFortActivity.class);
    User user = SessionManager.getUser(context);
    if (user != null) {
        intent.putExtra("userId", user.getId());
        intent.putExtra("isWallet", true);
        intent.putExtra("userEmail", user.getEmail());
        intent.putExtra("trans_type", "AUTHORIZATION");
        intent.putExtra("order_price", "100");
        intent.putExtra("order_code", buildOrderCode(user));
        startActivity(intent);
    } else {
      showLoginPrompt(context,
          getString(R.string.credit_card), R.drawable.ic_wallets);
    }
  }

  // Blocks repeated taps on the view for one second.
  public void disableClickTemporarily(View view) {
    view.setEnabled(false);
    view.postDelayed(() -> view.setEnabled(true), 1000L);
  }

  public final String buildOrderCode(User user) {
    // Seconds since the epoch; for user id 42 at 1,600,000,000,123 ms the code becomes
    // "m-1-42-1600000000".
    long epoch = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    final String timeStamp = epoch + "";
    // m-1-{userId}-{seconds since epoch}
    return "m-1-" + user.getId() + "-" + timeStamp;
  }

  public final void refreshAllViews() {
    // Wallet details are requested first because that result arrives asynchronously; the remaining
    // steps update views synchronously from the session.
    requestWalletDetails();
    updateUsername();
    loadProfileImage();
    updateSurveyVisibility();
    updateAuthSections();
    updateEditProfileIcon();
    updateUsernameVisibility();
  }

  public final void updateAuthSections() {
    // Exactly one of the login and logout cards is visible at a time, chosen by whether a user is
    // stored.
    if (SessionManager.getUser(context) == null) {
      logoutSection.setVisibility(View.GONE);
      loginSection.setVisibility(View.VISIBLE);
    } else {
      logoutSection.setVisibility(View.VISIBLE);
      loginSection.setVisibility(View.GONE);
    }
  }

  public final void updateSurveyVisibility() {
    if (SessionManager.getUser(context) != null) {
        // The survey shows only for a stored, non-guest user whose saved settings exist and report
        // a non-zero active flag; getSurveySettings reads preferences on each of its calls here.
        if(
            !SessionManager.isGuestUser(context) && getSurveySettings() != null &&
            getSurveySettings()
            .getIsSurveyActive() != 0){
           surveyContainer.setVisibility(View.VISIBLE);
       } else {
           surveyContainer.setVisibility(View.GONE);
       }
    } else {
      surveyContainer.setVisibility(View.GONE);
    }
  }

  /**
   * The survey settings stored with the app settings, or null when none are stored.
   */
  public final SurveySettings getSurveySettings() {
    SettingModel settings = AppPreferences.getSettings(context);
    return settings == null ? null : settings.getSurveySettings();
  }

  public void openSurvey(View view) {
    disableClickTemporarily(view);
    Intent intent = new Intent(context, SurveyActivity.class);
    // The same settings object that decided visibility is handed to the survey screen as an extra.
    intent.putExtra("survey_settings", getSurveySettings());
    startActivity(intent);
  }

  public final void updateUsername() {
    User user = SessionManager.getUser(context);
    // "-" stands in for the name when nobody is signed in.
    usernameTxtView.setText(user == null ? "-" : user.getName());
  }

  public final void updateUsernameVisibility() {
    // INVISIBLE rather than GONE keeps the name's space in the header layout when signed out.
    usernameTxtView.setVisibility(
        SessionManager.getUser(context) == null ? View.INVISIBLE : View.VISIBLE);
  }

  public final void loadProfileImage() {
    User user = SessionManager.getUser(context);
    if (user != null) {
      // A null or empty image address falls back to the default avatar without starting a load.
      if (user.getProfileImage() != null && !user.getProfileImage()
          .isEmpty()) {
        Glide.with(UserProfileFragment.this)
            .load(user.getProfileImage())
            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_profile_avatar)
                .error(R.drawable.ic_profile_avatar))
            .into(userImageView);
      } else {
        userImageView.setImageResource(R.drawable.ic_profile_avatar);
      }
    } else {
      userImageView.setImageResource(R.drawable.ic_profile_avatar);
    }
  }

  @OnClick(R.id.about_us_container) public void onSocialClicked(View view) {
    disableClickTemporarily(view);
    // The arrow flips by rotating 180 degrees around the X axis when expanded and back to 0 when
    // collapsed.
    if (socialExpanded) {
      socialMediaRecycler.setVisibility(View.GONE);
      socialSectionArrow.animate()
          .rotationX(0)
          .start();
      socialExpanded = false;
    } else {
      socialMediaRecycler.setVisibility(View.VISIBLE);
      socialExpanded = true;
      socialSectionArrow.animate()
          .rotationX(180f)
          .start();
      if (socialMediaAdapter != null) {
        socialMediaAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override public void onSocialMediaLoaded(List<SocialMedia> socialMediaList) {
    showLoading(false, context);
    setupSocialMediaList(socialMediaList);
  }

  /**
   * A new adapter and layout manager replace the previous ones on each load, laid out
   * horizontally.
   */
  public void setupSocialMediaList(List<SocialMedia> socialMediaList) {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    socialMediaAdapter = new SocialMediaAdapter(socialMediaList, this);
    socialMediaRecycler.setLayoutManager(layoutManager);
    socialMediaRecycler.setAdapter(socialMediaAdapter);
  }

  @Override public void onSocialMediaClicked(SocialMedia socialMedia) {
    String url = socialMedia.getUrl();
    // Matching is by substring, checked facebook first, so an address containing both words goes
    // to the facebook route; anything else opens as a plain link.
    if (url.contains("facebook")) {
      openFacebookPage(socialMedia.getSocialMediaId(), url);
    } else if (url.contains("twitter")) {
      openTwitterPage(socialMedia.getSocialMediaId(), url);
    } else {
      openUrl(url);
    }
  }

  /**
   * Tries three routes in order: the facebook app's web-modal link, then the web page built from
   * the id, then the raw address via openUrl; each failure is recorded before the next is tried.
   */
  public final void openFacebookPage(String id, String url) {
    try {
      Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
          Uri.parse("fb://facewebmodal/f?href=" + url));
      // NEW_TASK is set because this starts through the context rather than the fragment.
      facebookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(facebookIntent);
    } catch (Exception e) {
      CrashReporter.getInstance()
          .recordException(e);
      // try with social media id
      try {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.facebook.com/" + id));
        facebookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(facebookIntent);
      } catch (Exception exception) {
        CrashReporter.getInstance()
            .recordException(exception);
        openUrl(url);
      }
    }
  }

  /**
   * Tries the twitter app by screen name, then the web profile for the same id, then the raw
   * address; each failure is recorded first.
   */
  public final void openTwitterPage(String id, String url) {
    try {
      Intent twitter = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + id));
      startActivity(twitter);
    } catch (Exception e) {
      CrashReporter.getInstance().recordException(e);
      // fall back to the web profile
      try {
        Intent twitter = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://twitter.com/" + id));
        startActivity(twitter);
      } catch (Exception exception) {
        CrashReporter.getInstance().recordException(exception);
        openUrl(url);
      }
    }
  }

  /**
   * Failures such as no app handling the link are only recorded, so the tap silently does nothing.
   */
  public final void openUrl(String url) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      startActivity(intent);
    } catch (Exception e) {
      CrashReporter.getInstance().recordException(e);
    }
  }

  public final void sendEmail() {
    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    // The message/rfc822 type limits the chooser to apps that handle email; the sales address
    // comes from resources.
    emailIntent.setType("message/rfc822");
    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
        new String[] { getString(R.string.sales_email) });
    try {
      startActivity(
          Intent.createChooser(emailIntent, getString(R.string.send_email)));
    } catch (android.content.ActivityNotFoundException ex) {
      CrashReporter.getInstance().recordException(ex);
      Toast.makeText(context, getResources().getString(R.string.no_email_clients),
          Toast.LENGTH_SHORT).show();
    }
  }

  public final void dialCustomerService() {
    // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse(getString(R.string.customer_service_number)));
    startActivity(intent);
  }

  public void initDocViewerUrl() {
    docViewerUrl = "http://docs.google.com/gview?embedded=true&url=";
  }

  public final void showAppVersion() {
    // Renders the version name followed by the build number in parentheses, both fixed in code.
    appVersionTxtView.setText(
        new StringBuilder().append("20.7.27")
            .append(" ")
            .append("(")
            .append(323)
            .append(")")
            .toString());
  }

  public final void updateEditProfileIcon() {
    // Signed-in users see an edit icon and everyone else a login icon, matching where
    // onClickEditProfile leads.
    if (SessionManager.getUser(context) != null) {
      editProfile.setImageResource(R.drawable.ic_edit_profile);
    } else {
      editProfile.setImageResource(R.drawable.ic_login);
    }
  }
}
