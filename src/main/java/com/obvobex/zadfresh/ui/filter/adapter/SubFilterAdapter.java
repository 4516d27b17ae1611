/*
 * Shows one filter group's options as toggleable chips. On bind, each item is first matched once
 * against the filter requests saved in AppPreferences, and then its label, click handler and
 * selected styling are set. Clicks go through toggleItem, which flips the item's flag, restyles
 * the holder and updates selectedIds, the list the parent reads back. Selecting an option also
 * reports it to the listener.
 */
package com.obvobex.zadfresh.ui.filter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.filter.FilterRequest;
import com.obvobex.zadfresh.model.filter.FiltersItems;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;

public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.MyViewHolder> {

    public List<FiltersItems> items;

    public final Activity activity;
    public OptionSelectionListener optionSelectionListener;
    /**
     * While this is false, the bind step never touches lastSelected. When it is true, lastSelected
     * must already be set, or the id comparison throws.
     */
    public boolean restoreSelection = false;
    public FiltersItems lastSelected;

    /**
     * Holds only ids added by clicking options. Restoring from saved filters marks items selected
     * without adding their ids here.
     */
    public List<String> selectedIds = new ArrayList<>();
    public List<String> idsToRemove = new ArrayList<>();
    /**
     * Items already checked against saved filters, compared with equals. Restoring therefore
     * happens at most once per item for the life of this adapter.
     */
    private final List<FiltersItems> restoredItems = new ArrayList<>();


    public SubFilterAdapter(List<FiltersItems> filterItems, Activity context,
                               OptionSelectionListener optionSelectionListener) {
        this.items = filterItems;
        this.activity = context;
        this.optionSelectionListener = optionSelectionListener;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final FiltersItems filtersItem = items.get(position);

        // Saved filters are applied once per item; an item whose id matches any saved option is
        // marked selected. This loop only sets selection, never clears it.
        List<FilterRequest> filterRequests = AppPreferences.getFilterRequests(activity);

        // The preferences are read on every bind, even for items that were already restored.
        if (!restoredItems.contains(filtersItem)) {
            restoredItems.add(filtersItem);
            for (int i = 0; i < filterRequests.size(); i++) {

                for (int j = 0; j < filterRequests.get(i).getOptions().size(); j++) {
                    if (filtersItem.getId().equals(filterRequests.get(i).getOptions().get(j))) {
                        filtersItem.setSelected(true);
                    }
                }
            }
        }


        if (restoreSelection && filtersItem.getId().equals(lastSelected.getId())) {
            toggleItem(filtersItem, holder, false);
        }

        // Set on every bind so that a recycled holder toggles the item it now shows, not the one
        // it showed first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 toggleItem(filtersItem, holder, true);
            }
        });
        holder.filterNameTxtView.setText(filtersItem.getOptionName());
        // The styling follows the item's flag after any restore or toggle above, so a recycled
        // holder never keeps a previous item's look.
        holder.setSelectedState(filtersItem.isSelected());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @param notify is to determine whether we need to run
     *               <p>
     *               {@link RecyclerView.Adapter#notifyDataSetChanged()}
     *               after the selection is made or not.
     */
    public final void toggleItem(FiltersItems filtersItem, MyViewHolder holder, boolean notify) {
        // A null item is ignored. Deselecting never calls notifyDataSetChanged, whatever notify
        // says; it only restyles the holder.
        if (filtersItem != null) {
            if (filtersItem.isSelected()) {
                holder.setSelectedState(false);
                filtersItem.setSelected(false);

                // Deselecting any option empties selectedIds entirely, not just its own id. With
                // selectedIds [3, 7], deselecting 7 copies both ids into idsToRemove, and
                // removeAll leaves []. idsToRemove is never cleared, so it only grows.
                for (int i = 0; i < selectedIds.size(); i++) {
                    idsToRemove.add(selectedIds.get(i));
                }
                selectedIds.removeAll(idsToRemove);
            } else {
                filtersItem.setSelected(true);
                // The listener hears of the option before its id is recorded, and it is called
                // only on selection, never on deselection.
                optionSelectionListener.onOptionSelected(String.valueOf(filtersItem.getId()), filtersItem.getOptionName());
                selectedIds.add(String.valueOf(filtersItem.getId()));
                holder.setSelectedState(true);
                filtersItem.setSelected(true);
                // lastSelected changes only on selection, so after a deselection it still points
                // at the last option selected.
                lastSelected = filtersItem;
                if (notify) notifyDataSetChanged();
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filterName_TxtView)
        public TextView filterNameTxtView;

        @BindView(R.id.filter_item_layout)
        public FrameLayout filterItemLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Selected options show white text on a green background, and unselected ones show
         * primary-coloured text on a white background with green corners.
         */
        public void setSelectedState(boolean isSelected) {
            if (isSelected) {
                filterNameTxtView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                filterItemLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.action_button_green_bg_corners));
            } else {
                filterNameTxtView.setTextColor(ContextCompat.getColor(activity, R.color.primary));
                filterItemLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.action_button_white_bg_green_corners));
            }
        }
    }

    public interface OptionSelectionListener {
        void onOptionSelected(String optionId, String optionName);
    }
}
