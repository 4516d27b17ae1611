/*
 * Supplies the loading row for a paginated RecyclerView through the paginate library's
 * LoadingListItemCreator. It inflates one fixed loading layout and wraps it in a holder that needs
 * no binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.paginate.recycler.LoadingListItemCreator;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdapter implements LoadingListItemCreator {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself; the parent supplies only
        // the context and layout params.
        View view = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(LayoutIds.loading, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026w_loading, parent, false)");
        return new LoadingViewHolder(view, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * itemView becomes the holder's root view.
         */
        public LoadingViewHolder(View view, View itemView) {
            super(itemView);
        }
    }
}
