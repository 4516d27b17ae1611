/*
 * Fills an order row from the Order held by the base binding. setOrder or invalidateAll marks the
 * row dirty and asks for a rebind. executeBindings later copies the code, status name and colour,
 * formatted total and button visibilities into the views. The dirty flag is shared under the
 * object's lock. Generic variable ids and field changes are refused, so setOrder is the only way
 * in.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.obvobex.zadfresh.data.model.orders.Order;
import com.zadfresh.zadfresh.R;

import java.util.Locale;

/**
 * Binds one order row: code, status in its colour, total price and the rate, help and pay
 * buttons its status allows.
 */
public class RowOrderBindingImpl extends RowOrderBinding {
    /**
     * Set by setOrder and invalidateAll, cleared when a binding pass starts, and always touched
     * under this object's lock.
     */
    private boolean dirty;

    public RowOrderBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.button_help), root.findViewById(R.id.button_pay),
                root.findViewById(R.id.button_rate), null, null, null, root.findViewById(R.id.price_text),
                root.findViewById(R.id.title_text), root.findViewById(R.id.status_text), root.findViewById(R.id.divider));
        root.setTag(null);
        setRootTag(root);
        // The row counts as pending from the start; while no order is set, a pass returns without
        // touching the views.
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            dirty = true;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        Order bound;
        synchronized (this) {
            // The flag is cleared and the order read in one locked step. A setOrder that comes
            // later sets the flag again and is bound on a later pass.
            dirty = false;
            bound = order;
        }
        if (bound == null) {
            return;
        }
        Context context = getRoot().getContext();
        titleText.setText(context.getString(R.string.order_code_format, bound.getOrderCode()));
        statusText.setText(bound.getStatus().getName());
        statusText.setTextColor(bound.getStatus().getColor());
        // Locale.ENGLISH fixes digits and decimal point whatever the device language: a total of
        // 12.5 becomes "12.50" before the egp string wraps it.
        priceText.setText(context.getString(R.string.egp, String.format(Locale.ENGLISH, "%.2f", bound.getTotalPrice())));
        buttonRate.setVisibility(bound.rateButtonVisibility());
        buttonHelp.setVisibility(bound.helpButtonVisibility());
        buttonPay.setVisibility(bound.payButtonVisibility());
        // The divider shows only if some button is VISIBLE: rate GONE, help INVISIBLE and pay GONE
        // give a GONE divider.
        int buttons = bound.rateButtonVisibility() == View.VISIBLE || bound.helpButtonVisibility() == View.VISIBLE
                || bound.payButtonVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
        divider.setVisibility(buttons);
    }
}
