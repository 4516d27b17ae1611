package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

/**
 * Binds the views and click handlers of ChangeMobileNumberActivity by resource id. unbind clears
 * nothing, so the target keeps its view references.
 */
public class ChangeMobileNumberActivity_ViewBinding implements Unbinder {

    public ChangeMobileNumberActivity_ViewBinding(final ChangeMobileNumberActivity target, View source) {
        target.phoneNumEditTxt = lr.d(source, R.id.phoneNumEditTxt, "field 'phoneNumEditTxt'", EditText.class);
        target.countriesCodesListView = lr.d(source, R.id.country_code_listview, "field 'countriesCodesListView'", ListView.class);
        target.layoutBottomSheet = lr.d(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", CardView.class);

        // tv_country_code is both a bound field and a click target, so one lookup serves both.
        View view = lr.c(source, R.id.tv_country_code, "field 'countryCodeTxtView' and method 'onCodeAction'");
        target.countryCodeTxtView = lr.a(view, R.id.tv_country_code, "field 'countryCodeTxtView'", TextView.class);
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.onCodeAction();
            }
        });
        target.toolbarTitleTxtView = lr.d(source, R.id.tv_toolbar_title, "field 'toolbarTitleTxtView'", TextView.class);

        // The change and back buttons are bound only as click targets, and no field holds them.
        view = lr.c(source, R.id.change_number_btn, "method 'changeNumber'");
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.changeNumber();
            }
        });

        view = lr.c(source, R.id.btn_toolbar_back, "method 'backPressed'");
        view.setOnClickListener(new kr() {
            @Override
            public void a(View p0) {
                target.backPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
