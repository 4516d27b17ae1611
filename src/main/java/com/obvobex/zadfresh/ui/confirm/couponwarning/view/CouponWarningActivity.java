/*
 * Shows the coupon failure messages passed in by the caller in a transparent, full-width
 * dialog-style screen and returns the user's choice to continue or cancel. The messages arrive as
 * a string list extra and fill a list view. Both buttons send back the same result code and differ
 * only in a boolean extra.
 */
package com.obvobex.zadfresh.ui.confirm.couponwarning.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import java.util.List;

public class CouponWarningActivity extends BaseActivity {
    @BindView(R.id.failure_messages_list) public ListView failureMessagesListView;

    @OnClick(R.id.cancel_button) public void cancelAction() {
        Intent intent = this.getIntent();
        intent.putExtra("continue", false);
        // -1 is RESULT_OK for both buttons, so only the continue extra tells the caller which one
        // was pressed.
        this.setResult(-1, intent);
        this.finish();
    }

    @OnClick(R.id.continue_button) public void continueAction() {
        Intent intent = this.getIntent();
        intent.putExtra("continue", true);
        this.setResult(-1, intent);
        this.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_coupon_fail;
    }

    @Override
    public void onIntentReceived(Bundle bundle, Intent intent) {
        super.onIntentReceived(bundle, intent);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to the
        // content.
        this.getWindow().setLayout(-1, -2);
        // The launching intent must carry this list, because showFailureMessages calls size() on
        // it.
        this.showFailureMessages(this.getIntent().getStringArrayListExtra("error_messages_tag"));
    }

    public final void showFailureMessages(List<String> messages) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_coupon_warning_message, messages);
        // Long lists get a fixed height so the dialog stays compact.
        if(messages.size() > 3) {
            ViewGroup.LayoutParams layoutParams = this.failureMessagesListView.getLayoutParams();
            layoutParams.height = ((int)this.getResources().getDimension(R.dimen.d190));
            this.failureMessagesListView.setLayoutParams(layoutParams);
            this.failureMessagesListView.requestLayout();
        }

        this.failureMessagesListView.setDivider(new ColorDrawable(this.getResources().getColor(R.color.primary)));
        this.failureMessagesListView.setDividerHeight(2);
        this.failureMessagesListView.setAdapter(adapter);
    }
}
