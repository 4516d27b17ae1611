/*
 * Shows the non-hidden order-detail rows as label and value lines in a RecyclerView, filtering
 * once when built. Values whose key contains "percentage" show with the percent label, others as
 * amounts with two decimals and the row's currency. Rows that bring a font color also set their
 * background color; other rows get back the colors each holder saved when it was created, so
 * recycled rows never keep a previous row's colors.
 */
package com.obvobex.zadfresh.ui.confirm.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetails;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder> {
    public final Activity activity;
    public List<OrderDetails> orderDetails;

    public OrderDetailsAdapter(List<OrderDetails> orderDetails, Activity activity) {
        // A new list is built here, so later changes to the caller's list don't reach the adapter;
        // the input list must be non-null.
        this.orderDetails = filterVisibleDetails(orderDetails);
        this.activity = activity;
    }

    public final List<OrderDetails> filterVisibleDetails(List<OrderDetails> allDetails) {
        List<OrderDetails> orderDetailsVisibles = new ArrayList<>();
        for (int i = 0; i < allDetails.size(); i++) {
            if (!allDetails.get(i).isHidden()) {
                orderDetailsVisibles.add(allDetails.get(i));
            }
        }
        return orderDetailsVisibles;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderDetails details = orderDetails.get(position);
        holder.labelTxtView.setText(details.getLabel());
        // Case-insensitive substring match: key "discount_percentage" with value "10" shows "10"
        // plus the percent label.
        if (details.getKey().toLowerCase().contains("percentage")) {
            holder.valueTxtView.setText(String.format("%s %s", details.getValue(), activity.getString(R.string.percentage)));
        } else {
            // Other values must parse as float: "45.5" shows as "45.50" followed by the row's
            // currency.
            holder.valueTxtView.setText(String.format("%.2f %s", Float.parseFloat(details.getValue()), details.getCurrency()));
        }
        // Extra text shows only when non-empty; otherwise the view is hidden so a recycled row
        // drops old text.
        bindExtraText(holder, details.getText());
        bindColors(details, holder);
    }

    public final void bindExtraText(MyViewHolder holder, String extraText) {
        if (extraText != null && !extraText.isEmpty()) {
            holder.extraText.setVisibility(View.VISIBLE);
            holder.extraText.setText(extraText);
        } else {
            holder.extraText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    public final void bindColors(OrderDetails details, MyViewHolder holder) {
        // Only the font color's presence is checked; when present, both colors must be strings
        // Color.parseColor accepts, such as "#RRGGBB".
        String fontColor = details.getColor();
        String backgroundColor = details.getBackgroundColor();

        if (fontColor != null) {
            holder.valueTxtView.setTextColor(Color.parseColor(fontColor));
            holder.orderDetailsLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        } else {
            holder.valueTxtView.setTextColor(holder.defaultTextColors);
            // newDrawable gives this row its own drawable from the saved state, restoring the
            // background the holder had when created.
            holder.orderDetailsLayout.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable() : null);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labelTxtView)
        public TextView labelTxtView;
        @BindView(R.id.valueTxtView)
        public TextView valueTxtView;
        @BindView(R.id.extraText)
        public TextView extraText;
        @BindView(R.id.order_details_parent_layout)
        public LinearLayout orderDetailsLayout;
        /**
         * Saved in the constructor before any binding changes the view, so bindColors can restore
         * it.
         */
        private final ColorStateList defaultTextColors;
        private final Drawable.ConstantState defaultBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTextColors = valueTxtView.getTextColors();
            Drawable background = orderDetailsLayout.getBackground();
            // A layout without a background saves null, and bindColors then clears the background.
            defaultBackground = background != null ? background.getConstantState() : null;
        }
    }
}
