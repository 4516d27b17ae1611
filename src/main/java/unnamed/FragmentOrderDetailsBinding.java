/*
 * Declares the order-details data binding: the view fields a subclass finds and passes up, and the
 * single order variable that drives them. Callers inflate through the static factories and then
 * call setOrder. The subclass stores the order in mOrder and writes it to the views on the next
 * binding pass. getOrder returns whatever order was last set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvobex.zadfresh.core.view.ErrorView;
import com.obvobex.zadfresh.data.model.orders.Order;
import com.obvobex.zadfresh.orders.details.views.StepView;

/**
 * Data binding of fragment_order_details; the variable is the shown order.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, from the constructor's arguments, and does not change for
     * the life of the binding.
     */
    public final ProgressBar progressBar;
    public final ErrorView errorView;
    public final NestedScrollView scrollView;
    public final StepView stepView;
    public final TextView textStatus;
    public final TextView textOrderCode;
    public final TextView textProducts;
    public final RecyclerView recyclerViewProducts;
    public final TextView textUnavailableProducts;
    public final RecyclerView recyclerViewUnavailableProducts;
    public final RecyclerView recyclerViewDeliveryDetails;
    public final RecyclerView recyclerViewPaymentDetails;
    public final MaterialButton buttonReorder;
    public final MaterialButton buttonRate;
    public final MaterialButton buttonHelp;
    public final MaterialButton buttonPayNow;
    public final MaterialButton buttonShowReceipt;

    /**
     * The last order passed to setOrder; it is null until then, and getOrder returns null in that
     * case.
     */
    protected Order mOrder;

    protected FragmentOrderDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, ErrorView errorView, NestedScrollView scrollView, StepView stepView,
            TextView textStatus, TextView textOrderCode, TextView textProducts, RecyclerView recyclerViewProducts,
            TextView textUnavailableProducts, RecyclerView recyclerViewUnavailableProducts,
            RecyclerView recyclerViewDeliveryDetails, RecyclerView recyclerViewPaymentDetails,
            MaterialButton buttonReorder, MaterialButton buttonRate, MaterialButton buttonHelp,
            MaterialButton buttonPayNow, MaterialButton buttonShowReceipt) {
        // localFieldCount is the number of observable fields the base class tracks for automatic
        // rebinds; the subclass decides it and passes it through here.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.stepView = stepView;
        this.textStatus = textStatus;
        this.textOrderCode = textOrderCode;
        this.textProducts = textProducts;
        this.recyclerViewProducts = recyclerViewProducts;
        this.textUnavailableProducts = textUnavailableProducts;
        this.recyclerViewUnavailableProducts = recyclerViewUnavailableProducts;
        this.recyclerViewDeliveryDetails = recyclerViewDeliveryDetails;
        this.recyclerViewPaymentDetails = recyclerViewPaymentDetails;
        this.buttonReorder = buttonReorder;
        this.buttonRate = buttonRate;
        this.buttonHelp = buttonHelp;
        this.buttonPayNow = buttonPayNow;
        this.buttonShowReceipt = buttonShowReceipt;
    }

    /**
     * The subclass stores the order and schedules a rebind, so the views change on the next
     * binding pass and not inside this call.
     */
    public abstract void setOrder(Order order);

    public Order getOrder() {
        return mOrder;
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument factory with the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, which maps the layout id to
        // its binding class, builds that class and returns it cast to this type.
        return ViewDataBinding.inflateInternal(inflater, OrderLayouts.fragment_order_details, root, attachToRoot, component);
    }
}
