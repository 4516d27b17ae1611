/*
 * First screen of the ticket flow: loads the problem categories for one type id and lists them.
 * onAttach creates the presenter and requires the host to implement TicketsFragmentListener.
 * onCreate reads the type id and sets the action bar, and onCreateView binds the views, builds an
 * empty adapter and starts the load. The presenter answers through onCategoriesLoaded or
 * onCategoriesError, which stop both progress indicators. Tapping a category asks the host to swap
 * in the sub-category screen for it.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.ProblemCategory;
import com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters.TicketsCategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoriesView;
import unnamed.StoreFragment;
import unnamed.TicketsFragmentListener;
import unnamed.TicketsPresenter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CategoriesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CategoriesFragment extends StoreFragment implements CategoriesView,
        TicketsCategoriesAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener {

    //region UI Elements
    @BindView(R.id.userTicketsRecycler)
    public RecyclerView categoriesRecyclerView;
    /**
     * Shows the "no categories" message when a load returns nothing.
     */
    @BindView(R.id.noTicketsTxtView)
    public TextView noCategoriesTxtView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    //endregion

    private TicketsCategoriesAdapter adapter;
    /**
     * Starts as the empty list built in setupRecyclerView and is then replaced by each load
     * result.
     */
    private List<ProblemCategory> categories;
    private int typeId;
    private TicketsFragmentListener listener;
    private TicketsPresenter presenter;
    /**
     * Cached in onCreate and used for strings, the loading dialog and back navigation.
     */
    private Activity activity;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * The type id goes into the arguments, which the framework keeps across fragment recreation.
     */
    public static CategoriesFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("type_id", typeId);
        CategoriesFragment fragment = new CategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads without showLoading; the swipe spinner is the only indicator.
        presenter.loadCategories(typeId);
    }

    @Override
    public void onCategoriesError(String error) {
        hideLoading();
        // The spinner is stopped first; if the fragment is detached by now, the toast is skipped.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), activity.getString(R.string
                .failed_to_get_categories), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCategoriesLoaded(List<ProblemCategory> result) {
        hideLoading();
        if (getActivity() == null) return;
        categories = result;
        // A null or empty result shows the message and hides the list.
        if (categories == null || categories.isEmpty()) {
            noCategoriesTxtView.setText(R.string.no_categories_found);
            noCategoriesTxtView.setVisibility(View.VISIBLE);
            categoriesRecyclerView.setVisibility(View.GONE);

        } else {
            categoriesRecyclerView.setVisibility(View.VISIBLE);
            noCategoriesTxtView.setVisibility(View.GONE);
            // The adapter takes the new list reference and redraws all rows.
            adapter.updateCategories(categories);
        }
    }

    private void loadCategories() {
        showLoading(true, activity);
        presenter.loadCategories(typeId);
    }

    private int getTypeIdArgument() {
        // Falls back to 1, the same default the host activity uses.
        int typeId = 1;
        if (getArguments() != null) {
            typeId = getArguments().getInt("type_id", 1);
        }
        return typeId;
    }

    private void hideLoading() {
        // Only a swipe-started load leaves the spinner running, so only that case needs stopping.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showLoading(false, activity);
    }

    private void setupActionBar() {
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.help);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupRecyclerView() {
        // The adapter starts with an empty list, so getItemCount works before any result arrives.
        categories = new ArrayList<ProblemCategory>();
        adapter = new TicketsCategoriesAdapter(categories, this);
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        categoriesRecyclerView.setAdapter(adapter);
    }

    //region Fragment LifeCycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new presenter is created on each attach, with this fragment as its view.
        presenter = new TicketsPresenter(this);
        if (context instanceof TicketsFragmentListener) {
            listener = (TicketsFragmentListener) context;
        } else {
            // Any host that lacks TicketsFragmentListener fails at attach time.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        typeId = getTypeIdArgument();
        setupActionBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_tickets, container, false);
        ButterKnife.bind(this, view);
        // Views must be bound before the listener is set, or swipeRefreshLayout would still be
        // null.
        swipeRefreshLayout.setOnRefreshListener(this);
        setHasOptionsMenu(true);
        setupRecyclerView();
        // Runs after setupRecyclerView because the load callback writes into the adapter.
        loadCategories();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            activity.onBackPressed();
        }
        // Returns true for every item, so no menu item falls through to the host.
        return true;
    }
    //endregion

    @Override
    public void onCategoryClick(ProblemCategory category) {
        // The whole category is passed on, because the next screen reads its sub-categories from
        // it.
        listener.replaceFragment(SubCategoriesFragment.newInstance(category), activity.getString(R
                .string.tag_ticket_sub_category_fragment));
    }
}
