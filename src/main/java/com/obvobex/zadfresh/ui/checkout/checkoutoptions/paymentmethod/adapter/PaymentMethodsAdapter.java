/*
 * Lists payment methods as tappable rows and marks one as selected. In normal mode each row is a
 * square card sized from the screen width, and the card view carries the orange border. In
 * additional mode the checkout-options row is used, and the coupon layout carries the border
 * instead. A tap moves the selected flag in the model objects and reports the item to
 * PaymentMethodSelectionListener. The border reflects the flags only when a row is bound again.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.MyViewHolder> {
  public final Activity activity;
  public List<PaymentMethods> paymentMethods;
  public PaymentMethodSelectionListener listener;
  /**
   * Holds the last item that was either tapped or found flagged while binding; selectMethod clears
   * its flag before flagging the new item.
   */
  public PaymentMethods selectedMethod;
  /**
   * Chooses the row layout, which container shows the highlight, and whether the square sizing
   * runs.
   */
  public boolean additionalMode;

  public PaymentMethodsAdapter(List<PaymentMethods> payments, Activity activity, PaymentMethodSelectionListener listener, boolean additionalMode) {
    this.paymentMethods = payments;
    this.activity = activity;
    this.listener = listener;
    this.additionalMode = additionalMode;
  }

  /**
   * Changes only the model flags and the listener call; the list is not refreshed here, so the new
   * border appears only once rows are bound again, for example through setPaymentMethods.
   */
  private void selectMethod(PaymentMethods paymentMethod, View view) {
    if (selectedMethod != null) {
      selectedMethod.setSelected(false);
    }
    selectedMethod = paymentMethod;
    selectedMethod.setSelected(true);
    listener.onPaymentMethodSelected(paymentMethod);
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView;
    if (additionalMode) {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_checkout_options, parent, false);
    } else {

      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_payment_method, parent, false);
    }
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    final PaymentMethods paymentMethod = paymentMethods.get(position);
    holder.paymentTitle.setText(paymentMethod.getName());
    // TextUtils.isEmpty is true for null as well as empty text, so either case shows the cash icon
    // instead of a Glide load.
    if (!TextUtils.isEmpty(paymentMethod.getImage())) {
      Glide.with(activity)
          .load(paymentMethod.getImage())
          .into(holder.paymentImgView);
    } else {
      holder.paymentImgView.setImageResource(R.drawable.ic_cash);
    }
    // Binding a flagged item records it as selectedMethod, so an item that arrives already flagged
    // in the data is unflagged by the next tap on another row.
    if (!additionalMode) {
      if (paymentMethod.isSelected()) {
        selectedMethod = paymentMethod;
        holder.cardView.setBackgroundResource(R.drawable.card_border_orange);
      } else {
        // The white background is set explicitly because a recycled holder may still carry the
        // border drawn for its previous item.
        holder.cardView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
      }
    }
    if (additionalMode) {
      if (paymentMethod.isSelected()) {
        selectedMethod = paymentMethod;
        holder.additonalLayout.setBackgroundResource(R.drawable.card_border_orange);
      } else {
        holder.additonalLayout.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
      }
    }
    // The lambda captures this row's model object, so the item passed to selectMethod is the one
    // bound here, not one looked up later by position.
    holder.itemView.setOnClickListener(v -> selectMethod(paymentMethod, v));
  }

  @Override
  public int getItemCount() {
    // A null list is treated as zero rows instead of throwing.
    if (paymentMethods == null || paymentMethods.isEmpty()) return 0;
    return paymentMethods.size();
  }

  public void setPaymentMethods(List<PaymentMethods> paymentMethods) {
    // selectedMethod still points into the old list until a flagged item of the new one is bound.
    this.paymentMethods = paymentMethods;
    notifyDataSetChanged();
  }

  /**
   * Not static, so its constructor can read the adapter's additionalMode.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.option_image_view)
    public ImageView paymentImgView;
    @BindView(R.id.option_title)
    public TextView paymentTitle;
    @BindView(R.id.ll_payment_method)
    public LinearLayout linearLayout;
    @BindView(R.id.payment_card_view)
    public CardView cardView;
    @BindView(R.id.couponLayout)
    public LinearLayout additonalLayout;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      // Must run before applyItemSizing, which sets layout params on linearLayout, a field filled
      // by this call.
      ButterKnife.bind(this, itemView);
      if (!additionalMode) {
        applyItemSizing(itemView.getContext());
      }
    }

    // Sizes the item as a square of half the screen width, with small margins.
    public void applyItemSizing(Context context) {
      final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
      final float density = context.getResources().getDisplayMetrics().density;

      // Example: widthPixels 1080 at density 3 gives 1080. The offset is (int)(8 * 3) =
      // 24, and (1080 - 24) / 2 = 528 is used as both width and height.
      final int displayWidth = displayMetrics.widthPixels;
      final int offset = (int) (8 * density);
      final int gravity = displayWidth - offset;
      final int width = gravity / 2;
      final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
      // The 2dp margin becomes 6 pixels at density 3 and is truncated to an int for each of the
      // four sides.
      float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
          context.getResources().getDisplayMetrics());
      layoutParams.rightMargin = (int) margin;
      layoutParams.leftMargin = (int) margin;
      layoutParams.topMargin = (int) margin;
      layoutParams.bottomMargin = (int) margin;
      linearLayout.setLayoutParams(layoutParams);
    }
  }

  public interface PaymentMethodSelectionListener {
    /**
     * Called on every tap, including a tap on the item that is already selected.
     */
    void onPaymentMethodSelected(PaymentMethods paymentMethods);
  }
}
