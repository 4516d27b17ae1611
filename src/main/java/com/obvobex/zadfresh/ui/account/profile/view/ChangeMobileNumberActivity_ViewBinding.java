/*
 * Connects ChangeMobileNumberActivity's fields and click handlers to an inflated view tree. Each
 * field is found by id and cast to its declared type. Clicks on the country code, the change
 * button and the toolbar back button go through debouncing listeners to onCodeAction, changeNumber
 * and backPressed. unbind is empty, so the target keeps its view references afterwards.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeMobileNumberActivity_ViewBinding implements Unbinder {

    public ChangeMobileNumberActivity_ViewBinding(final ChangeMobileNumberActivity target, View source) {
        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so the layout and the field types must change together.
        target.phoneNumEditTxt = Utils.findRequiredViewAsType(source, R.id.phoneNumEditTxt, "field 'phoneNumEditTxt'", EditText.class);
        target.countriesCodesListView = Utils.findRequiredViewAsType(source, R.id.country_code_listview, "field 'countriesCodesListView'", ListView.class);
        target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", CardView.class);

        // One lookup serves both the field and the click listener, because the country code view
        // is both displayed and clickable.
        View view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'countryCodeTxtView' and method 'onCodeAction'");
        target.countryCodeTxtView = Utils.castView(view, R.id.tv_country_code, "field 'countryCodeTxtView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCodeAction();
            }
        });
        target.toolbarTitleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTxtView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.change_number_btn, "method 'changeNumber'");
        // The debounce drops rapid repeat taps, so a double tap does not start two number checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNumber();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'backPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
