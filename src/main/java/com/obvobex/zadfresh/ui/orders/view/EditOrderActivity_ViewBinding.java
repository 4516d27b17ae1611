/*
 * Binds the edit screen's views by id into the activity's public fields and wires clicks on the
 * add-product, save and edit-time views to launchAddMoreProduct, saveChanges and editDeliverTime.
 * Each lookup is required and fails with the given description naming the field or method when the
 * view is missing. The click listeners are debouncing ones, so rapid repeated taps do not fire the
 * target method again at once.
 */
package com.obvobex.zadfresh.ui.orders.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditOrderActivity_ViewBinding implements Unbinder {

    public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
        target.editProductRecycler = Utils.findRequiredViewAsType(source, R.id.editProductsRecycler, "field 'editProductRecycler'",
                RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.addProductButton, "field 'addProductButton' and method 'launchAddMoreProduct'");
        target.addProductButton = Utils.castView(view,
                R.id.addProductButton, "field 'addProductButton'", CardView.class);
        // The same view reference serves as both the bound field and the click source, so
        // addProductButton and its handler always point at one view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.launchAddMoreProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.saveChangesButton, "field 'saveChangesButton' and method 'saveChanges'");
        target.saveChangesButton = Utils.castView(view,
                R.id.saveChangesButton, "field 'saveChangesButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.saveChanges();
            }
        });
        target.deliverSlotTxtView = Utils.findRequiredViewAsType(source, R.id.deliverSlotTxtView, "field 'deliverSlotTxtView'",
                TextView.class);
        target.deliverDateTxtView = Utils.findRequiredViewAsType(source, R.id.deliverDateTxtView, "field 'deliverDateTxtView'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.editDeliverTimeButton, "method 'editDeliverTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.editDeliverTime();
            }
        });
    }

    /**
     * Releases nothing, so the bound fields keep their view references as long as the activity
     * holds them.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
