/*
 * Shows payment methods as image-only rows with no selection state. A tap on any row makes the
 * same CheckoutView call and does not say which item was tapped. The context that Glide needs is
 * taken from the RecyclerView when the adapter is attached.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

import java.util.List;

import com.bumptech.glide.Glide;

import unnamed.CheckoutView;

public class PaymentMethodsAvailableAdapter extends RecyclerView.Adapter<PaymentMethodsAvailableAdapter.MyViewHolder> {

  public Context context;
  public List<PaymentMethods> paymentMethods;
  public CheckoutView listener;

  public PaymentMethodsAvailableAdapter(List<PaymentMethods> payments, CheckoutView listener) {
    this.paymentMethods = payments;
    this.listener = listener;
  }

  private void onItemClick(View view) {
    listener.onAvailablePaymentClicked();
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method_available, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    PaymentMethods paymentMethod = paymentMethods.get(position);
    if (!TextUtils.isEmpty(paymentMethod.getImage())) {

      // context is set in onAttachedToRecyclerView, which RecyclerView calls when the adapter is
      // set, before any row is bound.
      Glide.with(context)
          .load(paymentMethod.getImage())
          .into(holder.paymentImgView);
    } else {
      holder.paymentImgView.setImageResource(R.drawable.ic_cash);
    }
    holder.itemView.setOnClickListener(v -> onItemClick(v));
  }

  @Override
  public int getItemCount() {
    // The count is read directly, so the list passed to the constructor must be non-null.
    return paymentMethods.size();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Kept in a field because onBindViewHolder has no other source of a context for Glide.
    context = recyclerView.getContext();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.option_image_view)
    public ImageView paymentImgView;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
