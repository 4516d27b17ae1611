/*
 * Second step of the ticket flow: lists the sub-categories held inside the chosen ProblemCategory,
 * which comes in serialized through the arguments. No loading happens here; the list is read
 * straight from the category in onCreateView. Tapping a row asks the host to swap in the send
 * form, carrying the sub-category id, its title and the parent category title.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.ProblemCategory;
import com.obvobex.zadfresh.model.tickets.ProblemSubCategory;
import com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters.TicketsSubCategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoreFragment;
import unnamed.TicketsFragmentListener;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SubCategoriesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class SubCategoriesFragment extends StoreFragment implements
        TicketsSubCategoriesAdapter.SubCategoryClickListener {

    //region local fields
    private ProblemCategory category;
    /**
     * Replaced in onCreateView by the category's own list before the adapter is built.
     */
    private List<ProblemSubCategory> subCategories = new ArrayList<>();
    private TicketsFragmentListener listener;
    private Activity activity;
    //endregion

    //region ButterKnife views
    @BindView(R.id.categoriesRecyclerView)
    RecyclerView categoriesRecyclerView;
    @BindView(R.id.noCategoriesTxtView)
    TextView
            noCategoriesTxtView;
    private Unbinder unbinder;
    //endregion

    public SubCategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * putSerializable requires ProblemCategory to be Serializable, and the arguments keep it
     * across recreation.
     */
    public static SubCategoriesFragment newInstance(ProblemCategory category) {
        SubCategoriesFragment fragment = new SubCategoriesFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONTENT_TYPE_CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        // The adapter holds whatever list is in the field at this call, so it must run after the
        // category's list is assigned.
        TicketsSubCategoriesAdapter adapter = new TicketsSubCategoriesAdapter(subCategories, this);
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        categoriesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onSubCategoryClick(int id, String title) {
        // Combines the parent category title, kept since onCreate, with the tapped sub-category's
        // id and title.
        listener.replaceFragment(SendTicketFragment.newInstance(id, category.getTitle(),
                title), activity.getString(R.string.tag_send_ticket_fragment));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // This local shadows the field and exists only to reach the support action bar; the host
        // must be an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) this.activity;
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.help);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (getArguments() != null) {
            // onCreateView dereferences category, so the arguments must contain it.
            category = (ProblemCategory) getArguments().
                    getSerializable("CONTENT_TYPE_CATEGORY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_categories_tickets, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // Must come before setupRecyclerView, or the adapter would show the empty initial list.
        subCategories = category.getProblemSubCategories();
        setupRecyclerView();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            activity.onBackPressed();
        }
        // Returns true for every item, so no menu item reaches the host.
        return true;
    }
}
