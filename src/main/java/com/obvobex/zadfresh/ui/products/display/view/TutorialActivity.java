/*
 * Shows one of three full-screen tutorials, picked by the "layout_id" extra: a swipe tutorial, an
 * address tutorial or a four-page app intro. The chosen layout id is stored in layoutId, and
 * onCreate, onBackPressed and the skip button all switch on it. Each way out records in
 * AppPreferences that the matching tutorial was shown, so it is not shown again. The intro also
 * carries an optional deep link through to MainActivity.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.addresses.AddressesDialogFragment;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.settings.DeepLinkData;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.home.homescreen.indicator.CirclePageIndicator;

import unnamed.AppPreferences;
import unnamed.CrashReporter;
import unnamed.DeliveryAddressStore;
import unnamed.IntroPagerAdapter;
import unnamed.LocaleHelper;
import unnamed.ProvideSharedPreferencesFactory;

public class TutorialActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager introViewPager;

    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;

    @BindView(R.id.tv_location_name)
    public TextView locationNameTxtView;

    public DeliveryAddressStore addressManager;
    /**
     * Holds the "layout_id" extra, or stays 0 when the extra is missing, which sends onBackPressed
     * to its default branch.
     */
    public int layoutId;

    /**
     * Read from the intent only for the app intro, and forwarded by openMainActivity when it is
     * not null.
     */
    public DeepLinkData deepLinkData;

    @OnClick({R.id.skip_layout})
    @Optional
    public void close() {
        // The skip button shares the back path, so skipping also records completion for the
        // current tutorial.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        switch (layoutId) {
            case R.layout.activity_tutorial_swipe:
                // The swipe and address tutorials mark themselves done and simply close, returning
                // to whatever screen opened them.
                completeSwipeTutorial();
                finish();
                break;
            case R.layout.activity_tutorial_address:
                completeAddressTutorial();
                finish();
                break;
            case R.layout.activity_app_intro:
                // The intro leaves by starting MainActivity in a fresh task, since it may be the
                // first screen of the app, so there may be nothing behind it to return to.
                completeIntroTutorial();
                openMainActivity();
                break;

            default:
                // An unknown or missing layout closes without recording anything.
                finish();
                break;
        }
    }

    @OnClick({R.id.location_name_layout})
    @Optional
    public void closeTutorialAndOpenAddressActivity() {
        completeAddressTutorial();
        finish();
        // After recording the address tutorial as done, the address dialog is shown through this
        // activity's support fragment manager.
        AddressesDialogFragment.showFragment(getSupportFragmentManager());
    }

    @Override
    public int getLayoutResId() {
        final Intent intent = getIntent();
        // onCreate reads layoutId after super.onCreate, so it only holds the extra's value if this
        // method has run by then. Without the extra, the activity closes behind an empty layout
        // and layoutId stays 0.
        if (intent.hasExtra("layout_id")) {
            layoutId = intent.getIntExtra("layout_id", 0);
            return layoutId;
        } else {
            finish();
            return R.layout.empty_layout;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addressManager = new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(this), new Gson());
        if (layoutId == R.layout.activity_tutorial_address) {
            // Only the address layout shows the delivery location. Only the intro layout has the
            // pager and indicator that setupIntroPager uses.
            updateLocationName();

        } else if (layoutId == R.layout.activity_app_intro) {
            setupIntroPager();
            final Intent intent = getIntent();
            if (intent.hasExtra("DEEP_LINK_DATA")) {
                this.deepLinkData = intent.getParcelableExtra("DEEP_LINK_DATA");
            }
        }
    }

    public final void updateLocationName() {

        // The TextView is bound as optional and exists only in the address layout, so it is null
        // for the other layouts.
        if (locationNameTxtView != null) {
            try {
                final Address address = addressManager.getSelectedAddress();
                if (address != null) {
                    // A selected address gives "delivery_to" text plus the address title.
                    // Otherwise the "choose_location" prompt is shown.
                    locationNameTxtView.setText(String.format("%s %s", getString(R.string.delivery_to), address.getTitle()));
                } else {
                    locationNameTxtView.setText(String.format("%s", getString(R.string.choose_location)));
                }
            } catch (Exception e) {
                // Any failure reading the stored address is reported and leaves the text
                // unchanged.
                CrashReporter.getInstance().logException(e);
            }

        }
    }

    public final void setupIntroPager() {
        // Four AppIntroFragment pages, numbered 1 to 4 and titled "1" to "4" in that order.
        final IntroPagerAdapter adapter = new IntroPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(AppIntroFragment.newInstance(1), "1");
        adapter.addFragment(AppIntroFragment.newInstance(2), "2");
        adapter.addFragment(AppIntroFragment.newInstance(3), "3");
        adapter.addFragment(AppIntroFragment.newInstance(4), "4");

        introViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        introViewPager.setAdapter(adapter);
        // The indicator follows this pager, so it must be attached after the adapter is set.
        indicator.setViewPager(introViewPager);

        final String appLang = LocaleHelper.getLanguage(this);

        // Mirror the pager for right-to-left languages
        if (appLang.equals("ar") || introViewPager.getRotationY() == 180f) {
            // The pager and its indicator are both flipped 180 degrees about the Y axis, so the
            // dots keep matching the page order. Setting 180 again on an already flipped pager
            // changes nothing.
            introViewPager.setRotationY(180);
            indicator.setRotationY(180);
        }
    }

    /**
     * Shrinks and fades pages as they slide away from the centre. position is 0 for the centred
     * page and -1 or 1 for a page one full width to the left or right.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            float MIN_SCALE = 0.85f;
            float MIN_ALPHA = 0.5f;
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0F);
            } else if (position <= 1) {
                // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Worked example: at position 0.1, scaleFactor = max(0.85, 0.9) = 0.9. On a
                // 600x1000 page, vertMargin = 1000*0.1/2 = 50 and horzMargin = 600*0.1/2 = 30.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    // Continuing the example, a page on the left moves 30 - 25 = 5 px right and a
                    // page on the right moves 5 px left. This pulls the shrunken pages back toward
                    // the centre.
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Fade the page relative to its size.
                page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            } else {
                // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0F);
            }
        }
    }


    public final void completeSwipeTutorial() {
        // The swipe tutorial records its completion through AppPreferences.setNewUser(true, ...).
        AppPreferences.setNewUser(true, this);
    }


    public final void completeAddressTutorial() {
        AppPreferences.setAddressTutorialShown(true, this);
    }

    public final void completeIntroTutorial() {
        AppPreferences.setAppIntroTutorialShown(true, this);
    }

    public final void openMainActivity() {
        final Intent i = new Intent(this, MainActivity.class);
        if (deepLinkData != null) {
            final Bundle bundle = new Bundle();
            // The deep link is forwarded under the same "DEEP_LINK_DATA" key it arrived with.
            bundle.putParcelable("DEEP_LINK_DATA", deepLinkData);
            i.putExtras(bundle);
        }
        // NEW_TASK with CLEAR_TASK removes this tutorial and everything under it, so Back from
        // MainActivity cannot return here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
