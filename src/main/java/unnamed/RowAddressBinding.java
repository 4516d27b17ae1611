/*
 * Binds one saved address to its row. setAddress registers the address as observed field 0, stores
 * it, marks it dirty and schedules a rebind. onFieldChange marks the row dirty again when the
 * address reports a change to its selected or deleting property, or to all properties.
 * executeBindings then reads the current address and sets the texts, the radio button and the
 * delete controls from it. The dirty mask is shared, under the binding's own lock, by the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvobex.zadfresh.BR;
import com.obvobex.zadfresh.data.model.Address;

/**
 * Data binding of row_address: a saved address with its title, description, selection and delete
 * control; the row follows the address's selected and deleting flags.
 */
public class RowAddressBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButtonSelected;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewDescription;
    public final AppCompatImageView imageViewDelete;
    public final ProgressBar progressBarDeleting;
    public Address mAddress;
    /**
     * Bit 1 marks a changed address and bit 2 a full invalidation. Any nonzero value means a
     * rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public RowAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.radioButtonSelected = root.findViewById(R.id.radio_button_selected);
        this.textViewTitle = root.findViewById(R.id.text_view_title);
        this.textViewDescription = root.findViewById(R.id.text_view_description);
        this.imageViewDelete = root.findViewById(R.id.image_view_delete);
        this.progressBarDeleting = root.findViewById(R.id.progress_bar_deleting);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowAddressBinding(null, inflater.inflate(R.layout.row_address, parent, attachToParent));
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        // Registering before storing means that later property changes of this address, and no
        // longer those of the previous one, reach onFieldChange as local field 0.
        updateRegistration(0, address);
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.address);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.address) {
            setAddress((Address) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to any other property, such as the title, return false and trigger no rebind.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected || fieldId == BR.deleting)) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole mask is cleared and every view is rebound, whichever bit was set.
            mDirtyFlags = 0L;
        }
        Address address = mAddress;
        // Boolean.TRUE.equals treats a null flag as false. A null address or null flags therefore
        // give an unchecked, non-deleting row with empty texts.
        boolean selected = address != null && Boolean.TRUE.equals(address.getSelected());
        boolean deleting = address != null && Boolean.TRUE.equals(address.getDeleting());
        textViewTitle.setText(address != null ? address.getTitle() : null);
        textViewDescription.setText(address != null ? address.getDescription() : null);
        radioButtonSelected.setChecked(selected);
        // With deleting = true, the delete icon becomes INVISIBLE, which keeps its layout space,
        // and disabled, and the spinner becomes VISIBLE. Otherwise the icon is visible and
        // enabled, and the spinner is GONE.
        imageViewDelete.setVisibility(deleting ? View.INVISIBLE : View.VISIBLE);
        imageViewDelete.setEnabled(!deleting);
        progressBarDeleting.setVisibility(deleting ? View.VISIBLE : View.GONE);
    }
}
