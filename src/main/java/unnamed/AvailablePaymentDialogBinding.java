/*
 * Binds the payment-action dialog's root view to its list and close button. Both are looked up by
 * id once, so callers reach them as fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of R.layout.dialog_available_payment_action.
 */
public final class AvailablePaymentDialogBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;
    public final View closeButton;

    private AvailablePaymentDialogBinding(View rootView, RecyclerView recyclerView, View closeButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Both views are required. If either id is missing under rootView, this throws a
     * NullPointerException naming the layout resource instead of returning a binding with null
     * fields.
     */
    public static AvailablePaymentDialogBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        View closeButton = rootView.findViewById(R.id.close_button);
        if (recyclerView == null || closeButton == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.dialog_available_payment_action));
        }
        return new AvailablePaymentDialogBinding(rootView, recyclerView, closeButton);
    }
}
