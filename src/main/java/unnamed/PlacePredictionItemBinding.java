/*
 * Data binding for a list row that shows a place prediction's primary and secondary text, styled
 * by a character style. Setting the prediction or the style stores the value, marks a dirty bit
 * under the object lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears those bits, builds both spannable texts from the prediction with the style, and writes
 * them into the two text views. Construction invalidates everything, so the first pass always
 * fills the views.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.obvobex.zadfresh.BR;

public class PlacePredictionItemBinding extends DataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondaryTextView;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll resets it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public PlacePredictionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's three views into an array: index 0 is the root, 1 the primary text and
        // 2 the secondary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlacePredictionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryTextView = (AppCompatTextView) bindings[2];
        this.secondaryTextView.setTag(null);
        this.primaryTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStyle(CharacterStyle style) {
        this.mStyle = style;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setPrediction(AutocompletePrediction prediction) {
        this.mPrediction = prediction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.prediction);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves fresh bits for a later pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AutocompletePrediction prediction = this.mPrediction;
        CharacterStyle style = this.mStyle;
        // bits: 1 = prediction, 2 = style, 4 = full rebind
        long changedFlags = dirtyFlags & 7L;
        SpannableString primaryText = null;
        SpannableString secondaryText = null;
        // With no prediction both texts stay null and the views are cleared. For example, if only
        // the style was set, the flags are 2 and both texts are null.
        if (changedFlags != 0L && prediction != null) {
            secondaryText = prediction.getSecondaryText(style);
            primaryText = prediction.getPrimaryText(style);
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
