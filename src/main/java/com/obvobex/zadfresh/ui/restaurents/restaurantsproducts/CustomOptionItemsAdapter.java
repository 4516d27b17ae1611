/*
 * Lists the items of one custom-option group, as radio buttons when the group requires exactly one
 * choice and as checkboxes capped by the group's maximum otherwise. Checked state is stored on the
 * OptionItem objects, so it survives view recycling. In edit launch mode the constructor marks the
 * items saved for the cart item before any binding happens. radioSelectedCount and
 * checkboxSelectedCount track how many items are chosen, and every selection or deselection is
 * reported to OptionSelectionListener with the new count. For radios, lastCheckedRadio and
 * selectedRadioId hold the current choice, so picking another item unchecks the old one and
 * reports it deselected.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.cart.Cart;
import com.obvobex.zadfresh.model.product.CustomOptions;
import com.obvobex.zadfresh.model.product.OptionItem;
import com.obvobex.zadfresh.model.product.ProductCustomOptionBody;

import java.util.List;

import unnamed.AppPreferences;

public class CustomOptionItemsAdapter extends RecyclerView.Adapter<CustomOptionItemsAdapter.MyViewHolder> {

    public List<OptionItem> optionItems;
    public final CustomOptions customOptions;
    public List<ProductCustomOptionBody> savedOptions;
    /**
     * Counts checked boxes in this group. It rises on each bind of a checked or defaulted item and
     * on each user check, falls on each uncheck, and is compared with getMaxSelection.
     */
    public int checkboxSelectedCount;
    /**
     * Counts radio selections. It rises when a radio is chosen and falls in uncheckPreviousRadio,
     * so after each switch it settles at one.
     */
    public int radioSelectedCount;
    public OptionSelectionListener listener;
    public Context context;
    /**
     * Id of the currently chosen radio item, where 0 means none yet. A default-selected item can
     * claim the choice during binding only while this is still 0.
     */
    public int selectedRadioId = 0;
    /**
     * Key into the stored cart's item map, read only by restoreSelections.
     */
    public String cartItemKey;
    public Cart cart;
    /**
     * Holds the RadioButton view of the current choice rather than its item, so
     * uncheckPreviousRadio can clear it directly.
     */
    public RadioButton lastCheckedRadio;

    public CustomOptionItemsAdapter(CustomOptions customOptions, OptionSelectionListener optionSelectionListener, String cartItemKey, String launchMode) {
        this.customOptions = customOptions;
        this.optionItems = customOptions.getItems();
        this.listener = optionSelectionListener;
        this.cartItemKey = cartItemKey;
        // The cart is read from stored preferences once per adapter. restoreSelections looks up
        // the cart item in it.
        this.cart = AppPreferences.loadCart();
        // Must run after optionItems and cart are assigned, because it reads both.
        restoreSelections(launchMode);
    }

    /**
     * Clicking the radio that is already chosen does nothing. Otherwise, for a choice of A and
     * then B: choosing A raises the count to 1. Choosing B raises it to 2, unchecking A lowers it
     * to 1 and reports A as deselected, and then B is reported as selected with a count of 1.
     */
    private void onRadioClicked(OptionItem optionItem, MyViewHolder holder, int index, View view) {
        if (selectedRadioId != optionItem.getId()) {
            radioSelectedCount++;
            optionItem.setChecked(true);
            uncheckPreviousRadio(holder, optionItem.getId());
            setLastCheckedRadio(holder, optionItem.getId());
            listener.onOptionSelected(optionItem.getId(), optionItem.getPrice(), index, false,
                    customOptions.getId(), radioSelectedCount);
        }
    }

    /**
     * A check that would exceed getMaxSelection is undone on the box and reported through
     * onMaxSelectionReached. For example, with a maximum of 2 and two boxes already checked,
     * checking a third sets it back to false.
     */
    private void onCheckboxChanged(OptionItem optionItem, int index, MyViewHolder holder, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (checkboxSelectedCount < customOptions.getMaxSelection()) {
                checkboxSelectedCount++;
                optionItem.setChecked(true);
                listener.onOptionSelected(optionItem.getId(), optionItem.getPrice(), index, false,
                        customOptions.getId(), checkboxSelectedCount);
            } else {
                holder.optionsCheckBox.setChecked(false);
                listener.onMaxSelectionReached();
            }
        } else {
            checkboxSelectedCount--;
            optionItem.setChecked(false);
            listener.onOptionDeselected(optionItem.getId(), customOptions.getId(), checkboxSelectedCount);
        }
    }

    @Override
    public int getItemCount() {
        return optionItems.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int index) {
        // Refreshed on every bind for the string lookup below.
        context = holder.itemView.getContext();
        OptionItem optionItem = optionItems.get(index);
        // The label is the item's name, followed in parentheses by its price and the currency
        // label, with two spaces between them as the format string has.
        String optionItemDetails = String.format("%s ( %s  %s )", optionItem.getName(), optionItem.getPrice(), context.getString(R.string.currency_marketing));
        // Groups with a minimum and maximum of 1 show radios. Every other range, such as a minimum
        // of 0 and a maximum of 3, shows checkboxes.
        if (customOptions.getMinSelection() == 1 && customOptions.getMaxSelection() == 1) {
            // An item already checked, whether restored from the cart or picked earlier, becomes
            // the current radio and unchecks any other.
            if (optionItem.isChecked()) {
                radioSelectedCount++;
                holder.optionsRadioButton.setChecked(true);
                uncheckPreviousRadio(holder, optionItem.getId());
                setLastCheckedRadio(holder, optionItem.getId());
            } else if (optionItem.isDefaultSelected() && selectedRadioId == 0) {
                radioSelectedCount++;
                holder.optionsRadioButton.setChecked(true);
                lastCheckedRadio = holder.optionsRadioButton;
                this.selectedRadioId = optionItem.getId();
                listener.onOptionSelected(optionItem.getId(), optionItem.getPrice(), index, true,
                        customOptions.getId(), radioSelectedCount);
            }
            // Only user clicks fire this listener, so the setChecked calls above do not feed back
            // into onRadioClicked.
            holder.optionsRadioButton.setOnClickListener(v -> onRadioClicked(optionItem, holder, index, v));
            holder.optionsCheckBox.setVisibility(View.GONE);
            holder.optionsRadioButton.setVisibility(View.VISIBLE);
            holder.optionsRadioButton.setText(optionItemDetails);
        } else {
            holder.optionsCheckBox.setVisibility(View.VISIBLE);
            holder.optionsRadioButton.setVisibility(View.GONE);
            holder.optionsCheckBox.setText(optionItemDetails);
            if (optionItem.isChecked()) {
                checkboxSelectedCount++;
                holder.optionsCheckBox.setChecked(true);
            } else if (optionItem.isDefaultSelected() && checkboxSelectedCount < customOptions.getMaxSelection()) {
                checkboxSelectedCount++;
                holder.optionsCheckBox.setChecked(true);
                listener.onOptionSelected(optionItem.getId(), optionItem.getPrice(), index, true,
                        customOptions.getId(), checkboxSelectedCount);
            } else {
                // Explicitly unchecked because a recycled holder can still show the previous row's
                // check mark.
                holder.optionsCheckBox.setChecked(false);
            }
            holder.optionsCheckBox.setOnCheckedChangeListener((compoundButton,
                                                               isChecked) -> onCheckboxChanged(optionItem, index, holder, compoundButton, isChecked));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sub_customization_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    // In edit mode, marks the options already saved for this cart item as checked
    public final void restoreSelections(String launchMode) {
        boolean isChecked;
        if ("launchModeEdit".equals(launchMode)) {
            // If the key is absent, savedOptions keeps its earlier value, which is null for a new
            // adapter, and nothing is marked.
            if (cart.getItemsHashMap().containsKey(cartItemKey)) {
                this.savedOptions = cart.getItemsHashMap().get(cartItemKey).getProduct().getProductCustomOptionBodyList();
            }
            if (savedOptions != null && !savedOptions.isEmpty()) {
                for (OptionItem optionItem : optionItems) {
                    isChecked = false;
                    // Each item is matched by id against the saved options. On a match it is
                    // marked checked and the search stops. Items without a match are left
                    // unchanged, not unchecked.
                    for (int j = 0; j < savedOptions.size(); j++) {
                        if (optionItem.getId().intValue() == savedOptions.get(j).getId()) {
                            if (optionItem.getId().intValue() == savedOptions.get(j).getId()) {
                                isChecked = true;
                            }
                            optionItem.setChecked(isChecked);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the holder's radio view and item id as the current choice. Callers run
     * uncheckPreviousRadio first so that it still sees the old choice.
     */
    public final void setLastCheckedRadio(MyViewHolder holder, int id) {
        lastCheckedRadio = holder.optionsRadioButton;
        selectedRadioId = id;
    }

    /**
     * Skips when there is no previous choice or the previous choice is this same view, as when the
     * chosen row is rebound. Otherwise it unchecks the old view, lowers the count and reports the
     * old selectedRadioId as deselected.
     */
    public final void uncheckPreviousRadio(MyViewHolder holder, int id) {
        if (lastCheckedRadio != null && lastCheckedRadio != holder.optionsRadioButton) {
            lastCheckedRadio.setChecked(false);
            radioSelectedCount--;
            listener.onOptionDeselected(selectedRadioId, customOptions.getId(), radioSelectedCount);
        }
    }

    /**
     * A single listener serves every group's adapter, so each call carries customOptionsId to
     * identify the group and that group's running count.
     */
    public interface OptionSelectionListener {

        void onOptionSelected(int optionId, String price, int adapterPosition, boolean isDefaultSelected, int customOptionsId, int selectedItemsCount);

        void onOptionDeselected(int optionId, int customOptionsId, int selectedItemsCount);

        void onMaxSelectionReached();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.subCustomization_name_checkBox)
        public CheckBox optionsCheckBox;

        @BindView(R.id.subCustomization_name_RadioButton)
        public RadioButton optionsRadioButton;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // MyViewHolder is an inner class, so this line sets the enclosing adapter's context
            // field.
            context = view.getContext();
        }
    }
}
