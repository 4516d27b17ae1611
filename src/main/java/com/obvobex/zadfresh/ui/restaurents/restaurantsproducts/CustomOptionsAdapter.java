/*
 * Lists a product's custom-option groups. Each row shows the group's name, a selection-range hint
 * unless the group is single-choice, and a nested item list driven by a new
 * CustomOptionItemsAdapter. The listener, cart key and launch mode given here are passed to every
 * nested adapter, so selections from all groups reach one listener tagged with their group id.
 * Selection state is kept on the OptionItem objects, which clearSelections resets before a full
 * redraw.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.product.CustomOptions;
import com.obvobex.zadfresh.model.product.OptionItem;

import java.util.List;

public class CustomOptionsAdapter extends RecyclerView.Adapter<CustomOptionsAdapter.MyViewHolder> {

    public List<CustomOptions> customOptionsList;
    public CustomOptionItemsAdapter.OptionSelectionListener optionListener;
    public String cartItemKey;
    public String launchMode;

    public CustomOptionsAdapter(List<CustomOptions> customOptionsList, CustomOptionItemsAdapter.OptionSelectionListener optionListener, String cartItemKey, String launchMode) {
        this.cartItemKey = cartItemKey;
        this.customOptionsList = customOptionsList;
        this.optionListener = optionListener;
        this.launchMode = launchMode;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int index) {
        Context context = holder.itemView.getContext();
        CustomOptions customOptions = customOptionsList.get(index);
        holder.customizationNameTv.setText(customOptions.getName());
        // Single-choice groups, with a minimum and maximum of 1, need no hint. For others, a
        // minimum of 0 and a maximum of 3 give the select-from text, 0, the to text and 3,
        // separated by spaces.
        if (customOptions.getMinSelection() == 1 && customOptions.getMaxSelection() == 1) {
            holder.restrictionTxtView.setVisibility(View.GONE);
        } else {
            holder.restrictionTxtView.setVisibility(View.VISIBLE);
            holder.restrictionTxtView.setText(String.format("%s %d %s %d", context.getString(R.string.select_from),
                    customOptions.getMinSelection(), context.getString(R.string.to), customOptions.getMaxSelection()));
        }
        List<OptionItem> items = customOptions.getItems();
        if (items != null && !items.isEmpty()) {
            // A fresh item adapter is built on every bind, so its counts and radio tracking start
            // from zero and are rebuilt from the items' checked flags. In edit mode, its
            // constructor restores the saved selections again.
            CustomOptionItemsAdapter customOptionItemsAdapter = new CustomOptionItemsAdapter(customOptions, optionListener, cartItemKey, launchMode);
            holder.productCustomizationDetailsRecycler.setLayoutManager(new LinearLayoutManager(context));
            holder.productCustomizationDetailsRecycler.setAdapter(customOptionItemsAdapter);
        } else {
            // Removing the adapter keeps a recycled row from showing another group's items.
            holder.productCustomizationDetailsRecycler.setAdapter(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_customization_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return customOptionsList != null ? customOptionsList.size() : 0;
    }

    /**
     * Unchecks every item of the given groups in place, then redraws every row so each nested
     * adapter is rebuilt from the cleared flags. Each group's items list must be non-null here,
     * unlike in onBindViewHolder.
     */
    public void clearSelections(List<CustomOptions> customOptions) {
        for (int i = 0; i < customOptions.size(); i++) {
            for (int j = 0; j < customOptions.get(i).getItems().size(); j++) {
                if (customOptions.get(i).getItems().get(j).isChecked()) {
                    customOptions.get(i).getItems().get(j).setChecked(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_customization_details_Recycler)
        public RecyclerView productCustomizationDetailsRecycler;

        @BindView(R.id.customization_name_tv)
        public TextView customizationNameTv;

        @BindView(R.id.customization_restrictions_tv)
        public TextView restrictionTxtView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
