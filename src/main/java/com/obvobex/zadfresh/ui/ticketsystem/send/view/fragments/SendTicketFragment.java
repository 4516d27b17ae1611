/*
 * Last step of the ticket flow: shows the chosen category and sub-category and collects the
 * problem text. On send it checks the text and the connection, then calls the presenter with the
 * sub-category id, the host's order id and the text. The presenter answers through onTicketSent,
 * onSendFailed or onFatalError. Success and fatal errors close the whole activity, while an
 * ordinary failure leaves the form open with the text kept.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;

import unnamed.LocaleHelper;
import unnamed.NetworkUtils;
import unnamed.SendTicketView;
import unnamed.StoreFragment;
import unnamed.TicketsFragmentListener;
import unnamed.TicketsPresenter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SendTicketFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SendTicketFragment extends StoreFragment implements SendTicketView {

    //region UI Elements
    @BindView(R.id.editTextProblem)
    EditText editTextProblem;
    @BindView(R.id.category_txt_view)
    TextView categoryTxtView;
    @BindView(R.id.sub_category_txt_view)
    TextView subCategoryTxtView;
    //endregion

    //region Local Fields
    private String orderId;
    /**
     * Set to -1 when the argument is absent.
     */
    private int subCategoryId;
    private String categoryName;
    private String subCategoryName;
    private Activity activity;
    private TicketsFragmentListener listener;
    private TicketsPresenter presenter;
    //endregion

    public SendTicketFragment() {
        // Required empty public constructor
    }

    /**
     * The keys used here must match the ones read back in onCreate.
     */
    public static SendTicketFragment newInstance(int subcategory_id,
                                                 String categoryName, String subcategory) {
        SendTicketFragment fragment = new SendTicketFragment();
        Bundle args = new Bundle();
        args.putInt("subCategory_id", subcategory_id);
        args.putString("categoryName", categoryName);
        args.putString("subcategory", subcategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFatalError() {
        showLoading(false, activity);
        Toast.makeText(activity, R.string.sorry_for_your_exp, Toast.LENGTH_LONG).show();
        // Finishing closes the whole ticket activity, not just this step.
        activity.finish();
    }

    private void populateViews() {
        categoryTxtView.setText(categoryName);
        subCategoryTxtView.setText(subCategoryName);
        // English gets a right-pointing arrow at the start of the text; any other language gets a
        // left-pointing arrow at the end.
        if (LocaleHelper.getLanguage(activity).equals("en")) {
            subCategoryTxtView.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                    .ic_subdirectory_arrow_right_grey_600_24dp, 0, 0, 0);

        } else {
            subCategoryTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                    .ic_subdirectory_arrow_left_grey_600_24dp, 0);
        }
    }

    //region Fragment LifeCycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new TicketsPresenter(this);
        if (context instanceof TicketsFragmentListener) {
            listener = (TicketsFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.need_help);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (getArguments() != null) {
            subCategoryId = getArguments().getInt("subCategory_id", -1);
            categoryName = getArguments().getString("categoryName");
            subCategoryName = getArguments().getString("subcategory");
        }
        // The host's long order id is stored as text and parsed back with Integer.parseInt when
        // sending. For example, 42 becomes "42" and then 42, and -1 comes through when the intent
        // had no order. A value beyond the int range would make parseInt throw
        // NumberFormatException.
        orderId = String.valueOf(listener.getOrderId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Before this screen inflates, the keyboard is hidden for whatever view holds focus. The
        // same variable is then reused for the inflated layout.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
        }
        view = inflater.inflate(R.layout.fragment_send_ticket_layout, container, false);
        ButterKnife.bind(this, view);
        populateViews();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            activity.onBackPressed();
        }
        return true;
    }
    //endregion

    //region onClick Events
    @OnClick(R.id.send_ticket_button)
    void sendTicketAction() {
        // The loading indicator goes up first, and every path that does not send takes it down
        // again.
        showLoading(true, activity);
        String problem = editTextProblem.getText().toString();
        // Clears any error left from the previous attempt.
        editTextProblem.setError(null);
        View focusView = null;
        boolean cancel = false;
        // TextUtils.isEmpty only rejects null or zero length, so text made only of spaces passes.
        if (TextUtils.isEmpty(problem)) {
            editTextProblem.setError(getString(R.string.field_required));
            focusView = editTextProblem;
            cancel = true;
        }
        if (cancel) {
            // focusView is always set when cancel is true, because only the empty check sets
            // either one.
            focusView.requestFocus();
            showLoading(false, activity);
        } else {
            if (NetworkUtils.isOnline(activity)) {
                // The indicator stays up until one of the presenter callbacks hides it.
                presenter.sendTicket(subCategoryId, Integer.parseInt(orderId), problem);
            } else {
                Toast.makeText(activity, R.string.internet_connection, Toast.LENGTH_LONG)
                        .show();
                showLoading(false, activity);
            }
        }
    }

    //endregion

    @Override
    public void onTicketSent() {
        showLoading(false, activity);
        Toast.makeText(activity, R.string.ticket_sent, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onSendFailed() {
        showLoading(false, activity);
        // The activity stays open, so the user can retry with the same text.
        Toast.makeText(activity, R.string.failed_to_send_ticket, Toast.LENGTH_LONG).show();
    }
}
