/*
 * Connects the language sheet's two text views to their click handlers. Each required view is
 * looked up by id in the sheet's view and given a debouncing listener that forwards taps to
 * changeLangToArabic or changeLangToEnglish.
 */
package com.obvobex.zadfresh.ui.menu.appsettings;

import android.view.View;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LanguageBottomSheetFragment_ViewBinding implements Unbinder {

    public LanguageBottomSheetFragment_ViewBinding(LanguageBottomSheetFragment target, View source) {
        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so
        // renaming the id or the method means updating this line too.
        view = Utils.findRequiredView(source, R.id.arabic_tv, "method 'changeLangToArabic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeLangToArabic();

            }
        });
        view = Utils.findRequiredView(source, R.id.english_tv, "method 'changeLangToEnglish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeLangToEnglish();

            }
        });
    }

    @Override
    public void unbind() {

    }
}
