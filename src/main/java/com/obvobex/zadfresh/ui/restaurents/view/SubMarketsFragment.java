/*
 * Shows the sub-markets of one service as a searchable list, with that service's image behind it
 * and a count of entries. On view creation it binds views, reads navigation args, creates the
 * presenter and asks it to load markets while a loading indicator shows. The presenter calls back
 * through onMarketsLoaded or onLoadingFinished. onMarketsLoaded builds the adapter, marks each
 * market open or closed and shows the open ones first. The search box then drives the adapter's
 * filter, and the adapter reports visible counts back through onMarketCountChanged.
 */
package com.obvobex.zadfresh.ui.restaurents.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.model.services.Service;
import com.obvobex.zadfresh.data.model.services.ServicesKey;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.ui.restaurents.adapters.SubMarketsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DeliveryAddressStore;
import unnamed.SubMarketsView;
import unnamed.SubMarketsPresenter;
import unnamed.BaseFragment;
import unnamed.SubMarketsFragmentArgs;

@Deprecated
public class SubMarketsFragment extends BaseFragment implements SubMarketsView, SubMarketsAdapter.MarketActionListener {

    @BindView(R.id.sub_markets_recycler_view)
    public RecyclerView subMarketsRecycler;

    @BindView(R.id.iv_bg_market)
    public AppCompatImageView ivBgMarket;

    @BindView(R.id.restaurant_count_tv)
    public TextView restaurantCountTxtView;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.close_btn)
    public ImageView searchCloseButton;
    @BindView(R.id.searchView)
    public View searchView;
    /**
     * Replaced by reference in setupAdapter, so it is the same list object the presenter delivered
     * and that sortOpenFirst later reorders.
     */
    public List<Market> markets = new ArrayList<>();
    public SubMarketsFragmentArgs args;
    public SubMarketsAdapter adapter;
    public SubMarketsPresenter presenter;
    public DeliveryAddressStore listener;

    /**
     * Picks restaurant or market wording for the count label; while false, the market strings are
     * used.
     */
    public boolean restaurantMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_markets, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only created in onViewCreated, so this assumes that step has run.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is touched below, or those fields are still null.
        ButterKnife.bind(this, view);

        // args must be read before the presenter is built and before loadBackground, which reads
        // the service from it.
        args = SubMarketsFragmentArgs.fromBundle(getArguments());
        presenter = new SubMarketsPresenter(this, args);
        loadBackground();
        fetchMarkets();
        setupSearch();
        // For this service key the search bar is hidden entirely, so no filtering is offered.
        if (args.getServiceKey() == ServicesKey.BAQALAH_MARKETS) {
            searchView.setVisibility(View.GONE);
        }
    }

    public void fetchMarkets() {
        // Shown before the request so that onMarketsLoaded or onLoadingFinished can hide it.
        showLoading(true, requireContext());
        presenter.loadSubMarkets();
    }

    public final void setupSearch() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only after a non-empty load, so typing before that changes
                // nothing.
                if (adapter != null) {
                    // isEmpty covers both null and zero length. An empty box clears the filter and
                    // hides the close button; any other text filters and shows it.
                    if (TextUtils.isEmpty(s) || s.length() < 1) {
                        adapter.getFilter().filter("");
                        hideCloseButton();
                    } else {
                        adapter.getFilter().filter(s.toString());
                        showCloseButton();
                    }
                }
            }
        });
    }

    public final void loadBackground() {
        Service service = args.getService();
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this)
                .load(service.getImage())
                .into(ivBgMarket);
    }

    public final void setupAdapter(List<Market> markets) {
        this.markets = markets;
        // Each call installs a fresh layout manager and adapter, replacing any earlier ones.
        subMarketsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        adapter = new SubMarketsAdapter(this.markets, this);
        subMarketsRecycler.setAdapter(adapter);
    }


    public final void updateOpenStatus(List<Market> markets) {
        for (int i = 0; i < markets.size(); i++) {

            // Writes the flag onto each Market so that sortOpenFirst can order by it afterwards.
            boolean isOpen = isMarketOpen(markets.get(i));
            markets.get(i).setIsOpen(isOpen);
        }
    }


    @Override
    public void onMarketSelected(Market market) {

    }

    @Override
    public List<Market> provideAllMarkets() {
        return this.markets;
    }

    @Override
    public void onMarketCountChanged(int count) {
        // For example, with count 0 it shows the "none found" string, and with count 3 in market
        // mode it shows "3 " followed by the open-markets string.
        if (count == 0)
            if (restaurantMode)
                restaurantCountTxtView.setText(R.string.no_restaurants_found);
            else
                restaurantCountTxtView.setText(R.string.no_markets_found);
        else if (restaurantMode) {
            restaurantCountTxtView.setText(String.format("%s %s", count, getString(R.string.open_restaurants)));
        } else restaurantCountTxtView.setText(String.format("%s %s", count, getString(R.string.open_markets)));
    }

    @OnClick(R.id.close_btn)
    public void clearsSearch() {
        // Clearing the text afterwards also fires afterTextChanged, which filters with "" again
        // and hides the close button.
        adapter.getFilter().filter("");
        searchEditText.setText("");
        hideKeyboard();
    }

    public final void hideKeyboard() {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so the step is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showCloseButton() {
        searchCloseButton.setVisibility(View.VISIBLE);
    }

    public void hideCloseButton() {
        searchCloseButton.setVisibility(View.GONE);
    }

    public final void hideLoading() {
        showLoading(false, requireContext());
    }

    @Override
    public void onMarketsLoaded(List<Market> restaurants) {
        if (!restaurants.isEmpty()) {
            setupAdapter(restaurants);
            // This count covers every loaded entry and uses the same label as the filtered counts.
            onMarketCountChanged(restaurants.size());
            // Open status must be set before sortOpenFirst, which reads it.
            updateOpenStatus(restaurants);
            adapter.updateDisplayedMarkets(sortOpenFirst(restaurants));
            hideLoading();
        } else {
            // On an empty result the restaurant wording is used whatever restaurantMode is, and no
            // adapter is built.
            restaurantCountTxtView.setText(R.string.no_restaurants_found);
            hideLoading();
        }
    }

    public final List<Market> sortOpenFirst(List<Market> restaurants) {
        // Orders descending by isOpen, so open entries come first. For [closed A, open B, open C]
        // the result is [B, C, A]; the sort is stable, so B stays before C. The list is sorted in
        // place, which also reorders the field markets.
        Collections.sort(restaurants, (l, r) -> Boolean.compare(r.isOpen(), l.isOpen()));
        return restaurants;
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }

}
