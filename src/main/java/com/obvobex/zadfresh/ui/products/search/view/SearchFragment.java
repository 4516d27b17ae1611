/*
 * Shows product search results for a keyword passed in the fragment arguments, grouped by
 * category. Lifecycle order matters: onAttach creates the presenter, onCreate reads the arguments
 * and the host activity, onCreateView binds the views, and onStart registers a cart-update
 * receiver and runs the search. The presenter answers through onCategoriesLoaded or
 * onRequestFailed. While started, cart broadcasts make the category adapter rebind its rows;
 * onStop unregisters the receiver, so each start registers it again and repeats the search.
 */
package com.obvobex.zadfresh.ui.products.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.model.category.Categories;
import com.obvobex.zadfresh.ui.products.search.adapters.SearchCategoryAdapter;

import java.util.List;

import unnamed.StoreFragment;
import unnamed.SearchResultView;
import unnamed.StringArrayJoiner;
import unnamed.SearchPresenter;
import unnamed.SessionManager;

@Deprecated
public class SearchFragment extends StoreFragment implements CartUpdatedBroadcast.CartUpdateListener, SearchResultView {
    @BindView(R.id.searchRecycleView)
    RecyclerView productsRecyclerView;
    @BindView(R.id.noSearchResultTxtView)
    TextView noSearchResutlTxtView;
    private SearchPresenter presenter;
    private Activity activity;
    private SearchCategoryAdapter adapter;
    private String searchKeyword;
    /**
     * Stays true only when the fragment has no arguments; with arguments, a missing "isBarcode"
     * key gives false.
     */
    private boolean isBarcode = true;
    private String cartType;
    /**
     * Non-null only between onStart and onStop, which lets onStop skip unregistering when nothing
     * is registered.
     */
    private CartUpdatedBroadcast broadcast;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCartUpdated() {
        // The adapter exists only after a non-empty result; rebinding every row rebuilds each
        // nested product grid against the current cart.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCategoriesLoaded(List<Categories> categories) {

        // A result that arrives after the fragment has left its activity is ignored.
        if (getActivity() == null) {
            return;
        }

        // A null list changes neither view and only ends the loading indicator; an empty list
        // shows the no-results text in place of the list.
        if (categories != null) {
            if (!categories.isEmpty()) {
                // Every non-empty result builds a new adapter, which then becomes the one cart
                // updates notify.
                adapter = new SearchCategoryAdapter(categories, cartType);
                productsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                productsRecyclerView.setAdapter(adapter);
                noSearchResutlTxtView.setVisibility(View.GONE);
                productsRecyclerView.setVisibility(View.VISIBLE);
            } else {
                noSearchResutlTxtView.setVisibility(View.VISIBLE);
                productsRecyclerView.setVisibility(View.GONE);
            }
        }
        showLoading(false, activity);

    }


    @Override
    public void onRequestFailed() {
        if (getActivity() == null) {
            return;
        }

        showLoading(false, activity);
    }

    /**
     * Search a specific products with keys typed by the user.
     *
     * @param query The code string that typed by the user.
     */
    public void search(String query) {
        // An empty type is sent for a plain search; "1" is sent when the arguments flagged a
        // barcode or the query itself passes StringArrayJoiner.isBarcode, e.g. isBarcode false
        // with a matching query still yields "1".
        String searchType = "";
        if (isBarcode || StringArrayJoiner.isBarcode(query)) {
            searchType = "1";
        }

        // Switched off again in onCategoriesLoaded or onRequestFailed.
        showLoading(true, activity);

        presenter.search(query, searchType, SessionManager.getToken(activity));
    }


    /**
     * Hide the keyboard programmatically when switching between views (tabs).
     */
    private void hideKeyboard() {
        // activity is set in onCreate, which runs before onCreateView calls this; with no focused
        // view nothing is hidden.
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }


    /**
     * register cart LocalBroadcaster.
     */
    private void registerCartReceiver() {
        broadcast = new CartUpdatedBroadcast(this);
        // Paired with the unregister in onStop; only broadcasts using this exact action string
        // reach onCartUpdated.
        LocalBroadcastManager.getInstance(this.getContext())
                .registerReceiver(broadcast,
                        new IntentFilter("cart_updated_action"));

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here so it exists before onStart triggers the first search.
        presenter = new SearchPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        if (getArguments() != null) {
            searchKeyword = getArguments().getString("search_keyword");
            isBarcode = getArguments().getBoolean("isBarcode");
            cartType = getArguments().getString("cart_type");
        }

        // The host must be an AppCompatActivity or this cast fails.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(R.string.search);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        hideKeyboard();

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_market_search, container, false);

        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        registerCartReceiver();
        // Runs on every start, so coming back to the fragment repeats the search for the same
        // keyword.
        search(searchKeyword);
    }

    @Override
    public void onStop() {
        if (broadcast != null) {
            LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(broadcast);
            broadcast = null;
        }
        super.onStop();
    }


}
