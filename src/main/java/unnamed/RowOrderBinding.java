/*
 * Data-binding base class for one order row, used by OrdersAdapter. It exposes the row's three
 * buttons, three text views and divider as final fields, plus an order variable set through
 * setOrder. inflate and inflateInternal turn OrderLayouts.row_order into this binding, and
 * OrdersAdapter calls setOrder followed by executePendingBindings for each row it binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvobex.zadfresh.data.model.orders.Order;

public abstract class RowOrderBinding extends ViewDataBinding {
    /**
     * Bound order; written only by the generated subclass's setOrder.
     */
    public Order order;
    public final MaterialButton buttonHelp;
    public final MaterialButton buttonPay;
    public final AppCompatTextView priceText;
    public final MaterialButton buttonRate;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final View divider;

    /**
     * Three buttons and three text views share types here, so swapped arguments from the generated
     * subclass would still compile, and OrdersAdapter's Pay handler, for example, would end up on
     * the Help button.
     */
    public RowOrderBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonHelp, MaterialButton buttonPay, MaterialButton buttonRate, MaterialButton button, MaterialCardView card, ConstraintLayout layout, AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView statusText, View divider) {
        super(bindingComponent, root, localFieldCount);

        this.buttonHelp = buttonHelp;
        this.buttonPay = buttonPay;
        this.buttonRate = buttonRate;
        this.priceText = priceText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static RowOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOrderBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if OrderLayouts.row_order is bound to this class; any other layout
        // fails with ClassCastException.
        return (RowOrderBinding) ViewDataBinding.inflateInternal(inflater, OrderLayouts.row_order, parent, attachToParent, component);
    }

    /**
     * Implemented by the generated subclass; OrdersAdapter follows each call with
     * executePendingBindings so the row updates immediately.
     */
    public abstract void setOrder(Order order);
}
