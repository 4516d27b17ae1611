/*
 * Hand-written view binding. inflate builds the layout unattached and adds it to parent when
 * asked. The constructor then looks up each child by id and inflates the nested error layout into
 * error_container. The fields are set once and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_addresses: the address list, its footer buttons, the progress bar and
 * the error layout shown in error_container.
 */
public final class DialogAddressesBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView recyclerViewAddresses;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayoutFooter;
    public final MaterialButton buttonSubmit;
    public final MaterialButton buttonAddNewAddress;
    public final MaterialButton buttonCurrentLocation;
    public final ErrorLayoutBinding errorLayout;

    /**
     * Each lookup yields null if the id is absent from the inflated layout.
     */
    private DialogAddressesBinding(FrameLayout root, LayoutInflater inflater) {
        this.root = root;
        this.recyclerViewAddresses = root.findViewById(R.id.recycler_view_addresses);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.linearLayoutFooter = root.findViewById(R.id.linear_layout_footer);
        this.buttonSubmit = root.findViewById(R.id.button_submit);
        this.buttonAddNewAddress = root.findViewById(R.id.button_add_new_address);
        this.buttonCurrentLocation = root.findViewById(R.id.button_current_location);
        // error_container must be a ViewGroup, since it becomes the error layout's parent; the
        // error views become its children, not direct children of the dialog root.
        this.errorLayout = ErrorLayoutBinding.inflate(inflater, root.findViewById(R.id.error_container), true);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static DialogAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so inflate returns the layout root itself; with true it would
        // return parent instead.
        View root = inflater.inflate(R.layout.dialog_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a FrameLayout or this cast throws ClassCastException.
        return new DialogAddressesBinding((FrameLayout) root, inflater);
    }
}
