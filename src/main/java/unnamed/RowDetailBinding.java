/*
 * Abstract base for a row that shows one label and its value. It holds the two text views and the
 * pair to show, and leaves setDetail to a subclass. inflate delegates to
 * ViewDataBinding.inflateInternal with OrderLayouts.row_detail and the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

/**
 * Data binding of row_detail: one label and its value.
 */
public abstract class RowDetailBinding extends ViewDataBinding {
    public final TextView textKey;
    public final TextView textValue;

    /**
     * The pair's first element goes to textKey and its second element to textValue.
     */
    protected Pair<String, String> mDetail;

    protected RowDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView textKey, TextView textValue) {
        super(bindingComponent, root, localFieldCount);
        this.textKey = textKey;
        this.textValue = textValue;
    }

    public abstract void setDetail(Pair<String, String> detail);

    public static RowDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, OrderLayouts.row_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
