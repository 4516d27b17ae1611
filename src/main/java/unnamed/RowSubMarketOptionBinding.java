/*
 * Shows one market option from a plain name and image string rather than a model. setOption stores
 * both and calls changed() on the LayoutBinding base, and bindValues writes them to the text and
 * image views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding of layout/row_sub_market_option.xml: one option (name and image) that a market offers.
 */
public final class RowSubMarketOptionBinding extends LayoutBinding {
    public final ImageView imageViewOption;
    public final TextView textViewOptionName;
    private String name;
    private String image;

    public RowSubMarketOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewOption = root.findViewById(R.id.imageViewOption);
        textViewOptionName = root.findViewById(R.id.textViewOptionName);
        invalidateAll();
    }

    public static RowSubMarketOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowSubMarketOptionBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_sub_market_option, parent, attachToParent));
    }

    /**
     * Both values are stored before the single changed() call, so one change covers the name and
     * the image.
     */
    public void setOption(String name, String image) {
        this.name = name;
        this.image = image;
        changed();
    }

    @Override
    protected void bindValues() {
        // A null name or image is passed on as it is.
        textViewOptionName.setText(name);
        ImageBindings.loadImage(imageViewOption, image);
    }
}
