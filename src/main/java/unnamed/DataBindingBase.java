/*
 * The prediction and style are held as binding variables. setVariable routes generic calls by BR
 * id to the abstract setters, and inflate wraps a freshly inflated row view in the concrete
 * PlacePredictionItemBinding with no DataBindingComponent.
 */
package unnamed;

import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.obvobex.zadfresh.BR;

/**
 * Binding of row_search_address: one place prediction, its texts styled where they match the
 * query. PlacePredictionItemBinding does the binding.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final AppCompatTextView primaryTextView;
    protected AutocompletePrediction mPrediction;
    protected CharacterStyle mStyle;

    protected DataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView primaryTextView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryTextView = primaryTextView;
    }

    /**
     * attachToParent goes straight to LayoutInflater; with a null parent the row is returned
     * unattached.
     */
    public static DataBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PlacePredictionItemBinding(null, inflater.inflate(R.layout.row_search_address, parent, attachToParent));
    }

    public AutocompletePrediction getPrediction() {
        return mPrediction;
    }

    public CharacterStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(CharacterStyle style);

    public abstract void setPrediction(AutocompletePrediction prediction);

    /**
     * Each known variable is cast to its type, so a value of the wrong type throws
     * ClassCastException. Any other id returns false, which tells the caller the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.style) {
            setStyle((CharacterStyle) variable);
            return true;
        }
        if (variableId == BR.prediction) {
            setPrediction((AutocompletePrediction) variable);
            return true;
        }
        return false;
    }
}
