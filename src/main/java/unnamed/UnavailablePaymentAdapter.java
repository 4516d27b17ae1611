/*
 * Inflates row_payment_method for each method and fills in the name and an icon. The icon is
 * loaded by Glide from the method's image URL, or falls back to the local cash drawable when there
 * is no URL. No click handling is attached to any row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.zadfresh.zadfresh.R;

import java.util.List;

/**
 * Lists the payment methods of a hyper-market order (icon and name) in the "available methods"
 * info dialog; rows are not selectable.
 */
public class UnavailablePaymentAdapter extends RecyclerView.Adapter<UnavailablePaymentAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows, so the list is never read.
     */
    public List<PaymentMethods> paymentMethods;

    public UnavailablePaymentAdapter(List<PaymentMethods> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethods paymentMethod = paymentMethods.get(position);
        holder.title.setText(paymentMethod.getName());
        // TextUtils.isEmpty covers both null and "", so either one shows the cash icon.
        if (!TextUtils.isEmpty(paymentMethod.getImage())) {
            Glide.with(holder.itemView.getContext()).load(paymentMethod.getImage()).into(holder.icon);
        } else {
            // Setting the fallback explicitly also replaces any image a recycled holder still
            // shows from an earlier row.
            holder.icon.setImageResource(R.drawable.ic_cash);
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethods == null ? 0 : paymentMethods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once, when the holder is created, and reused on every bind.
            icon = itemView.findViewById(R.id.option_image_view);
            title = itemView.findViewById(R.id.option_title);
        }
    }
}
