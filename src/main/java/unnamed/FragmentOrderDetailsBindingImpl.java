/*
 * Binds one Order to the details screen through a single dirty flag. setOrder and invalidateAll
 * raise the flag and ask for a rebind. executeBindings clears the flag, reads the order and writes
 * the status, the code, the visibility of the sections and the visibility of the buttons. Every
 * view write happens in executeBindings.
 */
package unnamed;

import android.view.View;

import com.obvobex.zadfresh.data.model.orders.Order;
import com.zadfresh.zadfresh.R;

/**
 * Binds the order to the details screen: status steps, code, product sections and the buttons
 * its status allows.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {
    /**
     * Read and written only under this object's lock. executeBindings takes the flag and mOrder
     * together in one locked block.
     */
    private boolean dirty;

    public FragmentOrderDetailsBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.error_view),
                root.findViewById(R.id.scroll_view), root.findViewById(R.id.step_view),
                root.findViewById(R.id.text_status), root.findViewById(R.id.text_order_code),
                root.findViewById(R.id.text_products), root.findViewById(R.id.recycler_view_products),
                root.findViewById(R.id.text_unavailable_products), root.findViewById(R.id.recycler_view_unavailable_products),
                root.findViewById(R.id.recycler_view_delivery_details), root.findViewById(R.id.recycler_view_payment_details),
                root.findViewById(R.id.button_reorder), root.findViewById(R.id.button_rate),
                root.findViewById(R.id.button_help), root.findViewById(R.id.button_pay_now),
                root.findViewById(R.id.button_show_receipt));
        // Clears any tag the layout put on the root, then setRootTag stores this binding there so
        // DataBindingUtil can find it from the view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. With no order set yet, that pass
        // returns early.
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        mOrder = order;
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so the order can be set only through setOrder.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        Order order;
        synchronized (this) {
            dirty = false;
            order = mOrder;
        }
        // With no order set, the pass only clears the flag and leaves each view as the layout
        // inflated it or as the last bound order left it.
        if (order == null) {
            return;
        }
        stepView.setStatus(order.getStatus());
        textOrderCode.setText(getRoot().getContext().getString(R.string.order_code_format, order.getOrderCode()));
        // Each header shares one visibility value with its list. For example,
        // isAvailableProductsVisible false gives GONE for both, so the empty section takes no
        // space.
        int products = order.isAvailableProductsVisible() ? View.VISIBLE : View.GONE;
        textProducts.setVisibility(products);
        recyclerViewProducts.setVisibility(products);
        int unavailable = order.isUnavailableProductsVisible() ? View.VISIBLE : View.GONE;
        textUnavailableProducts.setVisibility(unavailable);
        recyclerViewUnavailableProducts.setVisibility(unavailable);
        buttonReorder.setVisibility(order.reorderButtonVisibility());
        buttonRate.setVisibility(order.rateButtonVisibility());
        buttonHelp.setVisibility(order.helpButtonVisibility());
        buttonPayNow.setVisibility(order.payButtonVisibility());
        buttonShowReceipt.setVisibility(order.showReceiptButtonVisibility());
    }
}
