/*
 * Shows one Market of a service's market list. setMarket stores it and calls changed() on the
 * LayoutBinding base, and bindValues fills name, delivery description and image. For the image,
 * the market image comes first and its icon is the fallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.market.Market;

/**
 * Binding of layout/row_sub_market.xml: one market of a service's market list.
 */
public final class RowSubMarketBinding extends LayoutBinding {
    public final ImageView imageViewSubMarket;
    public final TextView textViewSubMarketName;
    public final TextView textViewSubMarketDescription;
    /**
     * Null until setMarket; a null market gives null texts and a null image.
     */
    private Market market;

    public RowSubMarketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewSubMarket = root.findViewById(R.id.imageViewSubMarket);
        textViewSubMarketName = root.findViewById(R.id.textViewSubMarketName);
        textViewSubMarketDescription = root.findViewById(R.id.textViewSubMarketDescription);
        invalidateAll();
    }

    public static RowSubMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Built directly with the default binding component; the row joins parent only when
        // attachToParent is true.
        return new RowSubMarketBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_sub_market, parent, attachToParent));
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
        changed();
    }

    @Override
    protected void bindValues() {
        Market market = this.market;
        textViewSubMarketName.setText(market != null ? market.getName() : null);
        textViewSubMarketDescription.setText(market != null ? market.getDeliveryDescription() : null);
        // Image order: nothing for no market, then the market image, then the icon. An image of
        // null with icon "a.png" gives "a.png"; both null passes null.
        String image = market == null ? null
                : market.getMarketImage() != null ? market.getMarketImage() : market.getMarketIcon();
        ImageBindings.loadImage(imageViewSubMarket, image);
    }
}
