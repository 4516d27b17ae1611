/*
 * Shows label-value pairs in a RecyclerView, one data-bound row per pair; each holder keeps the
 * row binding it was inflated with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

/**
 * Label and value rows of the order details (delivery and payment summaries).
 */
public final class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.ViewHolder> {
    /**
     * Held as given, not copied: later changes to the list show only after the adapter is
     * notified.
     */
    public final List<Pair<String, String>> items;

    public KeyValueAdapter(List<Pair<String, String>> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDetail(items.get(position));
        // Applies the pair now rather than on the next frame, so a recycled row doesn't draw its
        // previous pair.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowDetailBinding binding;

        public ViewHolder(RowDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
