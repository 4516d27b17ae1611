/*
 * Shows wallet items as single-choice rows and reports each choice to an
 * OnWalletSelectionListener. The selected row is kept as one adapter position in selectedPosition,
 * where -1 means none. Each tap updates it, tells the listener and rebinds all rows, so only the
 * radio at that position is checked. When built with a RecyclerView whose layout manager is a
 * LinearLayoutManager, it also asks an OnLoadMoreListener for more items near the end of the list,
 * guarded by isLoading until resetLoading is called.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.wallet.WalletItem;

import java.util.List;

public class SelectableWalletAdapter extends RecyclerView.Adapter<SelectableWalletAdapter.WalletViewHolder> {

    public List<WalletItem> walletItems;
    /**
     * Adapter position of the chosen row, or -1 when nothing is chosen.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    /**
     * In the scroll listener, firstVisiblePosition receives the layout manager's item count and
     * lastVisiblePosition the last visible index. visibleThreshold is the number of rows from the
     * end at which loading starts.
     */
    public int lastVisiblePosition, firstVisiblePosition, visibleThreshold;
    /**
     * Set once load-more is triggered and cleared only by resetLoading, so scrolling triggers at
     * most one load-more until resetLoading is called.
     */
    public boolean isLoading;
    public OnLoadMoreListener loadMoreListener;
    public OnWalletSelectionListener selectionListener;

    public SelectableWalletAdapter(List<WalletItem> walletItems,
                                   RecyclerView recyclerView,
                                   OnWalletSelectionListener selectionListener) {
        this.visibleThreshold = 2;
        this.selectedPosition = -1;
        this.walletItems = walletItems;
        this.recyclerView = recyclerView;
        this.selectionListener = selectionListener;
        // The scroll listener is added only here, so an adapter built without a RecyclerView never
        // loads more. The layout manager must already be set at this point.
        if (recyclerView != null) {
            setupScrollListener();
        }
    }

    public void setWalletItems(List<WalletItem> walletItems) {
        // The fragment passes the same list object it gave the constructor, so here the call only
        // refreshes all rows.
        this.walletItems = walletItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_selectable_wallet, parent, false);
        return new WalletViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, final int position) {

        final WalletItem iT = walletItems.get(position);

        holder.expiryDateTxtView.setText(iT.getExpireDate());
        holder.titleTxtView.setText(iT.getTitle());
        holder.valueTxtView.setText(iT.getAmount());
        // getColor must return a string that Color.parseColor accepts, such as #RRGGBB; otherwise
        // binding throws.
        holder.valueTxtView.setTextColor(Color.parseColor(iT.getColor()));

        // Example: with row 2 selected, tapping row 2 again sets -1 and reports a cleared
        // selection. Tapping row 0 instead sets 0 and reports row 0's walletItemId.
        holder.walletItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, so the previously selected row is
                // unchecked by the line below. Tapping the selected row again deselects it.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                    selectionListener.onSelectionCleared();
                } else {
                    selectedPosition = position;
                    selectionListener.onWalletSelected(iT.getWalletItemId());
                }
                notifyDataSetChanged();
            }
        });

        // The listener is told only on a tap; binding shows the selection.
        holder.walletItemRadioButton.setChecked(selectedPosition == position);
    }

    /**
     * Works on one holder's radio only and leaves selectedPosition unchanged, so the next rebind
     * redraws the radio from selectedPosition.
     */
    public final void toggleSelection(WalletItem iT, WalletViewHolder holder) {

        if (holder.walletItemRadioButton.isChecked()) {
            clearSelection(holder);
        } else {
            selectionListener.onWalletSelected(iT.getWalletItemId());
            holder.walletItemRadioButton.setChecked(true);
        }
    }

    public final void clearSelection(WalletViewHolder holder) {
        // The listener is told before the radio is unchecked, and it is told once per call.
        selectionListener.onSelectionCleared();
        holder.walletItemRadioButton.setChecked(false);
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public final void setupScrollListener() {
        // Load-more needs findLastVisibleItemPosition, so any other kind of layout manager gets no
        // scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager;
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisiblePosition = layoutManager.getItemCount();
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // Example: with 10 items, last visible index 8 and threshold 2, 10 <= 10, so
                    // load-more fires. With last visible index 6, 10 > 8 and nothing happens.
                    if (!isLoading
                            && firstVisiblePosition <= (lastVisiblePosition + visibleThreshold)) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set even when there is no listener, so a listener added later is not
                        // called until resetLoading.
                        isLoading = true;
                    }
                }
            });
        }
    }

    public void resetLoading() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {
        // walletItems must be non-null; an empty list shows no rows.
        return walletItems.size();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnWalletSelectionListener {
        void onWalletSelected(int walletItemId);

        void onSelectionCleared();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wallet_item_container)
        public RelativeLayout walletItemContainer;
        @BindView(R.id.tv_wallet_item_title)
        public TextView titleTxtView;
        @BindView(R.id.wallet_item_value_txt_view)
        public TextView valueTxtView;
        @BindView(R.id.wallet_item_expire_date_txt_view)
        public TextView expiryDateTxtView;
        @BindView(R.id.wallet_item_radio_button)
        public RadioButton walletItemRadioButton;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
