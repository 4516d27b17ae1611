/*
 * Shows markets in a RecyclerView and filters them by name. Each row shows the market's name,
 * image, payment option names, delivery time and a closed marker. Rows always come from
 * displayedMarkets. The filter fetches the full list from MarketActionListener on every query,
 * keeps the markets whose names contain the query regardless of case, and publishResults swaps the
 * result into displayedMarkets and redraws. The same listener receives taps and the row count, so
 * the host supplies the data and reacts to changes.
 */
package com.obvobex.zadfresh.ui.restaurents.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.location.Market;

import java.util.ArrayList;
import java.util.List;

public class SubMarketsAdapter extends RecyclerView.Adapter<SubMarketsAdapter.MarketViewHolder> implements Filterable {

    /**
     * Backs every row. It is replaced as a whole by updateDisplayedMarkets and never edited in
     * place.
     */
    public List<Market> displayedMarkets;
    /**
     * Null until the first filter run. Each run refreshes it from the listener.
     */
    public List<Market> allMarkets;
    /**
     * Starts as the constructor's list. It is written in performFiltering, which Filter runs on a
     * worker thread, and again in publishResults on the main thread.
     */
    public List<Market> filteredMarkets;
    public MarketActionListener listener;

    public SubMarketsAdapter(List<Market> markets, MarketActionListener listener) {
        this.displayedMarkets = markets;
        this.filteredMarkets = markets;
        this.listener = listener;
    }

    private void onMarketItemClick(Market market, View view) {
        listener.onMarketSelected(market);
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                String searchString = charSequence.toString();

                // Fetching the full list on every query means each search starts from the
                // listener's current markets, not from an earlier filtered result.
                allMarkets = listener.provideAllMarkets();

                // An empty query restores the full list, so clearing the search box shows all
                // markets again.
                if (searchString.isEmpty()) {
                    filteredMarkets = allMarkets;
                } else {
                    List<Market> tempFilteredList = new ArrayList<>();
                    for (Market searchResultModel : allMarkets) {

                        // Matches a lower-cased substring of the name. For example, the query
                        // "FRE" matches a market named "Zad Fresh".
                        if (searchResultModel.getName().toLowerCase().contains(searchString.toLowerCase())) {
                            tempFilteredList.add(searchResultModel);
                        }
                    }

                    filteredMarkets = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredMarkets;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // For a non-empty query the values are tempFilteredList, which is an ArrayList.
                // For an empty query the listener's list passes through unchanged, so the cast
                // also requires provideAllMarkets to return an ArrayList.
                filteredMarkets = (ArrayList<Market>) filterResults.values;
                updateDisplayedMarkets(filteredMarkets);
            }
        };
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls this many times per layout pass. onMarketCountChanged therefore fires
        // repeatedly with the same number, not only when the list changes.
        listener.onMarketCountChanged(displayedMarkets.size());
        return displayedMarkets.size();
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Market market = displayedMarkets.get(position);
        holder.restaurantNameTxtView.setText(market.getName());
        // The lambda captures this position's market, and a recycled holder gets a fresh listener
        // on every bind.
        holder.itemView.setOnClickListener(view -> onMarketItemClick(market, view));

        // With cross-fading enabled, the placeholder fades out while the loaded image fades in,
        // instead of being covered at once.
        DrawableCrossFadeFactory.Builder options = new DrawableCrossFadeFactory.Builder();
        options.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFadeFactory = options.build();

        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk. The logo
        // is shown while loading and again if the load fails.
        Glide.with(context).load(market.getMarketImage()).transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_zad_colored_logo).error(R.drawable.ic_zad_colored_logo).into(holder.restaurantImgView);

        StringBuilder paymentMethodsBuilder = new StringBuilder();
        appendPaymentMethods(market, paymentMethodsBuilder);
        holder.paymentTxtView.setText(paymentMethodsBuilder.toString());

        // Shows the delivery time, a space, then the localized minutes label.
        holder.deliveryTimeTxtView.setText(String.format("%s %s", market.getDeliveryTime(),
                holder.itemView.getContext().getString(R.string.min)));

        if (!market.isOpen()) {
            holder.closedImgView.setVisibility(View.VISIBLE);
        } else {
            holder.closedImgView.setVisibility(View.GONE);
        }
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_restaurants, viewGroup, false);
        return new MarketViewHolder(view);
    }

    /**
     * Joins the option names with ", " and adds no separator after the last one. For example,
     * ["Cash", "Card"] gives "Cash, Card". An empty list appends nothing, and the builder is
     * appended to, not cleared.
     */
    public final void appendPaymentMethods(Market market, StringBuilder paymentMethodsBuilder) {
        for (int i = 0; i < market.getMarketOptionsNames().size(); i++) {
            if (i == market.getMarketOptionsNames().size() - 1) {
                paymentMethodsBuilder.append(market.getMarketOptionsNames().get(i));
            } else {
                paymentMethodsBuilder.append(market.getMarketOptionsNames().get(i)).append(", ");
            }

        }
    }

    /**
     * notifyDataSetChanged redraws every row without per-item change animations.
     */
    public void updateDisplayedMarkets(List<Market> updatedList) {
        this.displayedMarkets = updatedList;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host. It receives taps, supplies the unfiltered list that each search
     * starts from, and is told the row count.
     */
    public interface MarketActionListener {
        void onMarketSelected(Market market);

        List<Market> provideAllMarkets();

        void onMarketCountChanged(int marketsCount);
    }

    /**
     * Its fields are filled through ButterKnife.bind during construction, before onBindViewHolder
     * reads them.
     */
    public class MarketViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sub_market_name_tv)
        public TextView restaurantNameTxtView;

        @BindView(R.id.delivery_time_tv)
        public TextView deliveryTimeTxtView;

        @BindView(R.id.payment_methods_tv)
        public TextView paymentTxtView;

        @BindView(R.id.restaurant_iv)
        public ImageView restaurantImgView;

        @BindView(R.id.closed_iv)
        public RelativeLayout closedImgView;

        public MarketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
