/*
 * Looks up each view that CartFragment binds by id, stores it in the matching field, and attaches
 * click listeners that call the fragment's handlers. The lookups run in the constructor, so the
 * view must contain every listed id, and findRequiredView fails with the given description when
 * one is missing. Both add_unknown_product_button and add_unknown_product_iv call
 * goToUnknownProduct, and add_products_button gets a listener without a field.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class CartFragment_ViewBinding implements Unbinder {
    /**
     * Runs once for each view passed to ButterKnife.bind in onCreateView.
     */
    public CartFragment_ViewBinding(CartFragment cartFragment, View view) {
        cartFragment.emptyCardRL = Utils.findRequiredViewAsType(view, R.id.EmptyCardRL, "field 'emptyCardRL'",
                CardView.class);
        cartFragment.lLHaveProd = Utils.findRequiredViewAsType(view, R.id.LLHaveProd, "field 'lLHaveProd'",
                LinearLayout.class);
        cartFragment.containerLayout = Utils.findRequiredViewAsType(view, R.id.container,
                "field 'containerLayout'", LinearLayout.class);
        cartFragment.recyclerView = Utils.findRequiredViewAsType(view,
                R.id.rv_history_orders, "field 'recyclerView'", RecyclerView.class);
        cartFragment.subtotalValueTextView = Utils.findRequiredViewAsType(view,
                R.id.subtotalValueTextView, "field 'subtotalValueTextView'", TextView.class);
        cartFragment.totalPriceLayout = Utils.findRequiredViewAsType(view, R.id.total_price_layout, "field 'totalPriceLayout'",
                LinearLayout.class);
        // The view is found once so the same reference is cast into the field and also given the
        // listener.
        View button = Utils.findRequiredView(view, R.id.checkOutButton, "field 'checkOutButton' and method 'checkoutAction'");
        cartFragment.checkOutButton = Utils.castView(button, R.id.checkOutButton,
                "field 'checkOutButton'", LinearLayout.class);
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // does not run checkoutAction twice.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.checkoutAction();
            }
        });
        cartFragment.badgeTxtView = Utils.findRequiredViewAsType(view,
                R.id.badgeCartTxtView, "field 'badgeTxtView'", TextView.class);
        button = Utils.findRequiredView(view, R.id.add_unknown_product_button,
                "field 'addUnknownProductLayout' and method 'goToUnknownProduct'");
        // The field is a plain View, so it needs no cast.
        cartFragment.addUnknownProductLayout = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.goToUnknownProduct();
            }
        });
        cartFragment.editProductsLayout = Utils.findRequiredView(view,
                R.id.edit_products_layout, "field 'editProductsLayout'");
        button = Utils.findRequiredView(view,
                R.id.delete_txt, "field 'deleteTxt' and method 'onDeleteClicked'");
        cartFragment.deleteTxt = Utils.castView(button, R.id.delete_txt,
                "field 'deleteTxt'", TextView.class);
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.onDeleteClicked();
            }
        });
        button = Utils.findRequiredView(view,
                R.id.mark_all_txt, "field 'markAllTxt' and method 'markAllTxt'");
        cartFragment.markAllTxt = Utils.castView(button, R.id.mark_all_txt,
                "field 'markAllTxt'", TextView.class);
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.markAllTxt();
            }
        });
        Utils.findRequiredView(view, R.id.add_products_button, "method 'addProducts'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.addProducts();
            }
        });
        // A second view that opens the unknown-product screen through the same handler.
        Utils.findRequiredView(view, R.id.add_unknown_product_iv, "method 'goToUnknownProduct'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cartFragment.goToUnknownProduct();
            }
        });
    }

    @Override
    public void unbind() {
        // no reference to the target is kept
    }
}
