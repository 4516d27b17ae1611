/*
 * Offers English and Arabic in a bottom sheet. A tap saves the chosen locale through LocaleHelper,
 * dismisses the sheet, finishes the host activity and starts it again from its own launch intent.
 */
package com.obvobex.zadfresh.ui.menu.appsettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.zadfresh.zadfresh.R;

import unnamed.BaseBottomSheetFragment;
import unnamed.LocaleHelper;

public class LanguageBottomSheetFragment extends BaseBottomSheetFragment {

    public Activity activity;

    @Override
    public int getLayoutRes() {
        return R.layout.bottomsheet_language;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; changeLanguage uses it to read the launch intent and to finish the
        // host.
        activity = getActivity();
    }


    @OnClick(R.id.english_tv)
    public void changeLangToEnglish() {
        changeLanguage("en");
    }

    @OnClick(R.id.arabic_tv)
    public void changeLangToArabic() {
        changeLanguage("ar");
    }


    // Stores the chosen locale, closes the sheet and restarts the host activity
    public final void changeLanguage(String code) {
        LocaleHelper.setLocale(getActivity(), code);
        dismiss();
        Intent refresh = activity.getIntent();
        activity.finish();
        startActivity(refresh);
    }


}
