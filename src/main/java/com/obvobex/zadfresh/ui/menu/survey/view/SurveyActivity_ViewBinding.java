/*
 * Connects SurveyActivity's layout to its fields and click handlers. Each required view is looked
 * up in the source view, cast to its declared type and stored on the activity. The next, previous
 * and send buttons also get listeners that forward to onNextClicked, onPreviousClicked and
 * confirmClickListener.
 */
package com.obvobex.zadfresh.ui.menu.survey.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.menu.survey.widget.IndicatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SurveyActivity_ViewBinding implements Unbinder {

    public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // or its view is of another class. After binding, therefore, each field is non-null.
        target.indicatorLayout = Utils.findRequiredViewAsType(source,
                R.id.indicator_layout, "field 'indicatorLayout'", IndicatorLayout.class);

        // Each button is found once and used for both its field and its listener. castView then
        // checks the type separately, so an error message names the field rather than the method.
        View view1 = Utils.findRequiredView(source,
                R.id.complete_order_button, "field 'nextButton' and method 'onNextClicked'");
        // The next button is bound to the complete_order_button id, so renaming that id in the
        // layout breaks both the field and step navigation.
        target.nextButton = Utils.castView(view1, R.id.complete_order_button, "field 'nextButton'", TextView.class);
        // Debouncing drops a repeated tap that arrives before the previous click is handled, so a
        // quick double tap advances only one step.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });

        View view2 = Utils.findRequiredView(source,
                R.id.previousButton, "field 'previousButton' and method 'onPreviousClicked'");
        target.previousButton =
                Utils.castView(view2, R.id.previousButton, "field 'previousButton'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreviousClicked();
            }
        });

        View view3 = Utils.findRequiredView(source,
                R.id.sendButton, "field 'sendButton' and method 'confirmClickListener'");
        target.sendButton = Utils.castView(view3, R.id.sendButton, "field 'sendButton'", TextView.class);
        // The same debouncing stops a quick double tap on send from issuing two answer requests.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmClickListener();
            }
        });

        target.questionTxtView =
                Utils.findRequiredViewAsType(source, R.id.question_txt_view, "field 'questionTxtView'", TextView.class);
        target.containerLayout = Utils.findRequiredViewAsType(source,
                R.id.custom_layout_container, "field 'containerLayout'", FrameLayout.class);
        target.surveyLayout = Utils.findRequiredViewAsType(source, R.id.survey_layout, "field 'surveyLayout'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
