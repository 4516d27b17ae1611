/*
 * Runs a dialog-style screen where a user rates an order with a star bar, picks a reason for a low
 * rating, may write a comment, and submits it through the presenter. onIntentReceived reads the
 * order extras, installs an empty option adapter and asks the presenter for options, which arrive
 * in onRateOptionsLoaded. Ratings below 4 show the reason options, higher ones show share and
 * store links. The chosen option's title and feedback flag, stored by onRateOptionSelected, feed
 * the checks in sendRateAction, and any submit result closes the screen.
 */
package com.obvobex.zadfresh.ui.rate.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.rate.RateOptions;
import com.obvobex.zadfresh.model.rate.RateRequest;
import com.obvobex.zadfresh.ui.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RateOrderBinding;
import unnamed.RateHighLayoutBinding;
import unnamed.RateOptionsLayoutBinding;
import unnamed.CrashReporter;
import unnamed.RateOrderView;
import unnamed.RatePresenter;
import unnamed.MarketingTracker;

public class RateOrderActivity extends BaseBindingActivity<RateOrderBinding> implements RateOrderView, RateAdapter.OptionSelectListener {

    private RateAdapter adapter;
    private RatePresenter presenter;
    private RateHighLayoutBinding highRatingLayout;
    private RateOptionsLayoutBinding optionsLayout;

    /**
     * Missing extras leave 0 for both ids and null for the code and the name.
     */
    private long orderId;
    private int marketTypeId;
    private String orderCode;
    /**
     * Set in sendRateAction and read again in onRateSubmitResult to pick the thank-you or the
     * apology message.
     */
    private boolean feedbackPositive;
    /**
     * Title of the last selected option; null until one is picked.
     */
    private String about;
    private String marketName;
    /**
     * Copied from the selected option; false until one is picked, so a comment is optional by
     * default.
     */
    private boolean feedbackRequired;


    @Override
    public RateOrderBinding inflateBinding() {
        return RateOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // Transparent window, full width and wrapped height, -1 and -2 being MATCH_PARENT and
        // WRAP_CONTENT.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(-1, -2);
        highRatingLayout = binding.highRatingLayout;
        optionsLayout = binding.optionsLayout;
        // Presenter and adapter must exist before loadRateOptions, since its answer goes to
        // adapter.replaceOptions.
        presenter = new RatePresenter(this);
        //get the order and market details
        readIntentExtras();
        //init the options list and attach its adapter to the recycler
        setupOptionsList();
        //fetch the rate options
        loadRateOptions();


        // Prefixes a hash, e.g. code 123 shows as #123; a missing code shows #null.
        binding.orderCodeTxtView.setText(String.format("%s%s", "#", orderCode));
        binding.marketNameTxtView.setText(marketName);

        //Set on change listener to rating bar to show switch between view based on rating value
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> updateFeedbackVisibility(ratingBar, rating, fromUser));


    }


    private void updateFeedbackVisibility(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only the whole-star part counts: 3.5 truncates to 3 and shows the options with the hint
        // matching the current requirement, while 4 or more shows the high-rating layout with the
        // optional hint.
        if ((int) rating < 4) {
            optionsLayout.container.setVisibility(View.VISIBLE);
            highRatingLayout.container.setVisibility(View.GONE);

            updateFeedbackHint(feedbackRequired);

        } else if ((int) rating > 3) {
            optionsLayout.container.setVisibility(View.GONE);
            highRatingLayout.container.setVisibility(View.VISIBLE);

            updateFeedbackHint(false);
        } else {

            optionsLayout.container.setVisibility(View.GONE);
            highRatingLayout.container.setVisibility(View.GONE);

            updateFeedbackHint(false);
        }


    }

    /**
     * The parameter shadows the field, so callers choose the hint regardless of the stored flag.
     */
    private void updateFeedbackHint(boolean feedbackRequired) {
        if (feedbackRequired) {
            binding.feedbackEditText.setHint(getString(R.string.feedback_mandatory));
        } else {
            binding.feedbackEditText.setHint(getString(R.string.feedback_optional));
        }
    }

    private void setupOptionsList() {
        // The adapter keeps this list and refills it in replaceOptions.
        List<RateOptions> options = new ArrayList<>();
        adapter = new RateAdapter(options, this);
        optionsLayout.optionsRecyclerView.setAdapter(adapter);
    }

    private void loadRateOptions() {
        showLoading(true, this);
        presenter.fetchRateOptions();
    }

    @Override
    public void onRateOptionsLoaded(List<RateOptions> options) {
        showLoading(false, this);
        // A null or empty answer leaves the list as it was and only shows a toast.
        if (options != null && !options.isEmpty()) {
            adapter.replaceOptions(options);
        } else {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRateOptionSelected(String optionSelected, boolean isFeedbackMandatory) {

        about = optionSelected;

        feedbackRequired = isFeedbackMandatory;
        // Picking another option drops an earlier required-field error before the hint changes.
        clearFeedbackError();

        updateFeedbackHint(isFeedbackMandatory);
    }

    @OnClick(R.id.btn_send_rate)
    public void sendRateAction() {

        clearFeedbackError();

        boolean error = false;
        RateRequest request;
        // A zero rating stops submission with only a toast.
        if (binding.ratingBar.getRating() == 0) {

            Toast.makeText(this, R.string.ratring_error, Toast.LENGTH_SHORT).show();

            error = true;
            request = null;

        } else {
            request = new RateRequest();
            request.setOrderId(orderId);
            // The float rating is truncated, e.g. 4.5 is sent as 4.
            request.setRate((int) binding.ratingBar.getRating());
            request.setMarketId(marketTypeId);

            //marks the feedback as positive for ratings above 3
            // Also selects the thank-you toast in onRateSubmitResult.
            feedbackPositive = binding.ratingBar.getRating() > 3;

            if (feedbackPositive) {
                request.setAbout("Good");
            } else {
                request.setAbout(about);
            }

            //the comment is required only when the selected option asks for feedback
            if (isFeedbackValid()) {
                // The typed text is set first; an empty comment may be replaced by the default
                // below.
                request.setComment(binding.feedbackEditText.getText().toString());
            } else {
                // A missing required comment marks the field and blocks submission, although the
                // request is still built.
                binding.feedbackEditText.setError(getString(R.string.field_required));
                binding.feedbackEditText.requestFocus();
                error = true;
            }

            //if comments is empty add default value and the field is optional
            if (binding.feedbackEditText.getText().toString().isEmpty() && (!feedbackRequired || feedbackPositive)) {
                request.setComment("Good");

            }


        }


        if (!error) {
            submitRate(request);
        }
    }

    private boolean isFeedbackValid() {
        String feedback = binding.feedbackEditText.getText().toString();

        // Valid when the comment is not required, the rating is positive, or any text was typed;
        // whitespace counts as text.
        return !feedbackRequired || feedbackPositive || !feedback.isEmpty();
    }

    private void clearFeedbackError() {
        binding.feedbackEditText.setError(null);
    }


    @OnClick(R.id.btn_not_now)
    public void notNowAction() {
        // Closes without rating and still reports RESULT_OK with the launching intent.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private void submitRate(RateRequest request) {
        showLoading(true, this);

        presenter.sendRate(request);


    }

    @Override
    public void onRateSubmitResult(boolean success) {
        showLoading(false, this);
        if (success) {
            if (feedbackPositive) {
                Toast.makeText(this, R.string.thanks_for_feedback, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.sorry_for_your_exp, Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Connection Error", Toast.LENGTH_SHORT).show();
        }
        // The screen closes after both success and failure.
        finish();
    }

    @OnClick(R.id.share_layout)
    public void share() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        String shareHeader = getString(R.string.zadfresh_share_desc);

        // The description string is followed directly by the link string, with no separator added
        // here.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareHeader + getString(R.string.zadfresh_app_link));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CrashReporter.getInstance().recordException(e);
            Toast.makeText(this, R.string.can_not_share, Toast.LENGTH_SHORT).show();
        }

        // Logged whether or not a share target was found.
        MarketingTracker.logShare();

    }

    @OnClick(R.id.rate_layout)
    public void launchPlayStore() {
        final String appPackageName = getPackageName();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Tries the store app's market scheme first; when no app handles it, the web page for
            // the same package is opened.
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {

            CrashReporter.getInstance().recordException(anfe);

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void readIntentExtras() {
        orderId = getIntent().getLongExtra("orderId", 0);

        // Read as a long and narrowed to int.
        marketTypeId = (int) getIntent().getLongExtra("market_type_id", 0L);

        orderCode = getIntent().getStringExtra("order_code");

        marketName = getIntent().getStringExtra("marketName");
    }
}
