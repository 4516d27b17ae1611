/*
 * Binds wallet items to rows and triggers loading of further pages as the user scrolls. The
 * constructor attaches a scroll listener only when the RecyclerView already has a
 * LinearLayoutManager. After each scroll, the listener compares the total item count with the last
 * visible position plus visibleThreshold. If they are close enough, it calls the
 * OnLoadMoreListener once and sets loading, which blocks further triggers until finishLoading.
 * setItems swaps the backing list and redraws every row.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.wallet.WalletItem;

import java.util.List;

@Deprecated
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    public int lastVisibleItem;
    public int firstVisibleItem;
    public boolean loading;
    /**
     * Trigger distance. With 10 items, the listener fires once the last visible position reaches
     * 8, because 10 <= 8 + 2.
     */
    public int visibleThreshold = 2;
    public List<WalletItem> items;
    public RecyclerView recyclerView;

    public WalletAdapter.OnLoadMoreListener loadMoreListener;

    public WalletAdapter(List<WalletItem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            setupScrollListener();
        }
    }


    public final void setupScrollListener() {

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Despite its name, this field receives the total item count, not a position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is attached, so finishLoading is always needed
                        // before the next trigger.
                        WalletAdapter.this.loading = true;

                    }
                }
            });
        }
    }


    public void finishLoading() {
        loading = false;
    }


    public void setLoadMoreListener(WalletAdapter.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setItems(List<WalletItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wallet_legacy, parent, false);
        return new WalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {
        WalletItem walletItem = items.get(position);
        holder.expiryDateTxtView.setText(walletItem.getExpireDate());
        holder.titleTxtView.setText(walletItem.getTitle());
        // getColor must be a string that Color.parseColor accepts, such as "#RRGGBB", otherwise it
        // throws. The same color is applied to both the title and the value.
        holder.titleTxtView.setTextColor(Color.parseColor(walletItem.getColor()));
        holder.valueTxtView.setText(walletItem.getAmount());
        holder.valueTxtView.setTextColor(Color.parseColor(walletItem.getColor()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wallet_item_title)
        public TextView titleTxtView;
        @BindView(R.id.wallet_item_value_txt_view)
        public TextView valueTxtView;

        @BindView(R.id.wallet_item_expire_date_txt_view)
        public TextView expiryDateTxtView;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
