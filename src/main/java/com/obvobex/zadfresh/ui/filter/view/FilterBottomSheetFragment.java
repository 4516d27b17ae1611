/*
 * Shows a bottom sheet listing the filter groups passed in as arguments, lets the user select
 * items through FilterAdapter, and turns the selections into a JSON list handed to the host. The
 * host context must implement OnFilterClickListener, or attaching fails. Selections are read back
 * from the same filters list that was given to the adapter, so onCreate must fill it before
 * setupDialog builds the list. Applying also stores the requests in AppPreferences, while clearing
 * resets the adapter and the stored filters.
 */
package com.obvobex.zadfresh.ui.filter.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.filter.FilterRequest;
import com.obvobex.zadfresh.model.filter.Filters;
import com.obvobex.zadfresh.ui.filter.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseBottomSheetFragment;

public class FilterBottomSheetFragment extends BaseBottomSheetFragment {

    @BindView(R.id.filter_recycler)
    public RecyclerView filterRecyclerView;

    /**
     * Filter groups read from the "filterList" argument; stays null when no arguments were given,
     * and then no adapter is created.
     */
    public ArrayList<Filters> filters;

    public FilterAdapter adapter;
    public Activity activity;
    public OnFilterClickListener filterListener;

    /**
     * Receives the selected filters as a JSON string each time the apply button is pressed, just
     * before the sheet dismisses.
     */
    public interface OnFilterClickListener {
        public void onFilterApplied(String filterRequest);

    }

    public FilterBottomSheetFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the attaching context is checked, so the listener must be the host activity, not a
        // parent fragment.
        if (context instanceof OnFilterClickListener) {
            filterListener = (OnFilterClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFilterClick");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filters = getArguments().getParcelableArrayList("filterList");
        }

    }

    @Override
    public void setupDialog(Dialog dialog) {
        super.setupDialog(dialog);
        // Captured before setupRecyclerView because the adapter and the layout manager are both
        // built with it.
        activity = getActivity();
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        if (filters != null) {
            adapter = new FilterAdapter(filters, activity);
        }

        // Runs even without filters, which leaves the list with a null adapter and nothing shown;
        // filterRecyclerView is dereferenced here, so view binding must already have run.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        filterRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.filter_close)
    public void toClose() {
        dismiss();
    }

    @OnClick(R.id.filter_clear)
    public void toClear() {
        // Clears both the on-screen choices and the saved copy; the host is not notified, so
        // filters already applied stay in effect until the next apply.
        if (adapter != null) adapter.clearSelections();
        AppPreferences.clearFilters(activity);
    }

    @OnClick(R.id.search_filter_button)
    public void filterProducts() {
        List<FilterRequest> filterRequestList = new ArrayList<>();

        // One FilterRequest per group with a selection, holding that group's ids. With no
        // selection, an empty list is still serialized and sent.
        for (int i = 0; filters != null && i < filters.size(); i++) {
            List<Integer> itemIdList = new ArrayList<>();
            FilterRequest filterRequest = new FilterRequest();
            for (int j = 0; j < filters.get(i).getFiltersItems().size(); j++) {
                if (filters.get(i).getFiltersItems().get(j).isSelected()) {
                    filterRequest.setParamCode(filters.get(i).getParamCode());
                    itemIdList.add(filters.get(i).getFiltersItems().get(j).getId());
                    filterRequest.setOptions(itemIdList);
                }
            }
            // Example: a group whose items 3 and 5 are selected yields one request with that
            // group's param code and options [3, 5], while a group with nothing selected adds no
            // entry.
            if (!itemIdList.isEmpty()) filterRequestList.add(filterRequest);
        }

        // The anonymous TypeToken subclass keeps the generic ArrayList<FilterRequest> type, which
        // a plain class literal cannot carry.
        Gson jsonConverter = new Gson();
        String filterJson = jsonConverter.toJson(filterRequestList, new TypeToken<ArrayList<FilterRequest>>() {
        }.getType());
        // The request list itself is saved, not the JSON, so the stored filters are the same
        // objects that were just serialized.
        AppPreferences.saveFilters(activity, filterRequestList);

        // The listener is set in onAttach; the sheet closes only after the host has received the
        // JSON.
        filterListener.onFilterApplied(filterJson);
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottomsheet_filter_layout;
    }


}
