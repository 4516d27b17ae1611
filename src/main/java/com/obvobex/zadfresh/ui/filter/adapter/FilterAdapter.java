/*
 * Lists filter groups, one row per group, each showing the group title and a horizontal list of
 * the group's options run by a SubFilterAdapter. Every bind builds a fresh SubFilterAdapter and
 * stores it in subFilterAdapter, overwriting the previous one. As a result, getSelectedIds reports
 * only the options of the row bound most recently. This adapter is passed to each child adapter as
 * its selection listener.
 */
package com.obvobex.zadfresh.ui.filter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.filter.Filters;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> implements SubFilterAdapter.OptionSelectionListener {

    public List<Filters> filters;

    public final Activity activity;

    /**
     * Null until the first row is bound, so calling getSelectedIds before then throws a
     * NullPointerException.
     */
    public SubFilterAdapter subFilterAdapter;



    public FilterAdapter(List<Filters> filters, Activity context) {
        this.filters = filters;
        this.activity = context;
    }


    /**
     * Unsets every option in every group, then rebinds the rows, and each rebind creates a new
     * SubFilterAdapter.
     */
    public void clearSelections(){
        for (int i = 0; i < filters.size(); i++) {
            for (int j = 0; j < filters.get(i).getFiltersItems().size(); j++) {
                filters.get(i).getFiltersItems().get(j).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return subFilterAdapter.getSelectedIds();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filters, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final Filters item = filters.get(position);

        holder.filterTitleTxtView.setText(item.getTitle());

        setupSubFilters(holder, item);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public final void setupSubFilters(MyViewHolder holder, final Filters item) {

        // A recycled holder gets a new child adapter on each bind instead of reusing the old one,
        // so the child's selectedIds start empty.
        subFilterAdapter = new SubFilterAdapter(item.getFiltersItems(), activity, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        holder.filterItemRecycler.setLayoutManager(layoutManager);
        holder.filterItemRecycler.setAdapter(subFilterAdapter);
    }

    @Override
    public void onOptionSelected(String optionId, String optionName) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_title)
        public TextView filterTitleTxtView;

        @BindView(R.id.filter_item_recycler)
        public RecyclerView filterItemRecycler;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
