/*
 * Feeds a vertical list of search results grouped by category. Each row shows one category's name
 * above a two-column grid of its products, drawn by a nested ProductsAdapter. The cart type given
 * at construction decides, on every bind, whether that nested adapter works against the temporary
 * or the main cart source.
 */
package com.obvobex.zadfresh.ui.products.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.model.category.Categories;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;

import java.util.List;

import unnamed.ListMapper;
import unnamed.StoreSession;

@Deprecated
public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.OrdersViewHolder> {

    /**
     * Held by reference, not copied, so the row count and contents follow this list.
     */
    private List<Categories> categories;
    /**
     * Compared with "temp_cart" at bind time; any other value, null included, selects the main
     * cart source.
     */
    private String cartType;

    public SearchCategoryAdapter(List<Categories> categories, String cartType) {
        this.categories = categories;
        this.cartType = cartType;
    }


    @NonNull
    @Override
    public OrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_recycler, parent, false);
        return new OrdersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        String categoryName = categories.get(position).getName();
        // Products are converted again on every bind, so a rebind reflects the category's current
        // products.
        List<Product> products = ListMapper.toProducts(categories.get(position).getProducts());
        holder.categoryName.setText(categoryName);
        holder.productsRecycler.setHasFixedSize(true);
        // Each bind installs a new two-span grid manager and a new ProductsAdapter, replacing
        // whatever a recycled holder carried.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        holder.productsRecycler.setLayoutManager(mLayoutManager);
        holder.productsRecycler.setAdapter(new ProductsAdapter(products, false,
                "temp_cart".equals(cartType) ? ZadApplication.getInstance().tempCartSource : ZadApplication.getInstance().mainCartSource,
                true, false, StoreSession.getMarket(), cartType));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before any bind call reaches
     * them.
     */
    class OrdersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.categoryName)
        TextView categoryName;
        @BindView(R.id.rv_products)
        RecyclerView productsRecycler;

        OrdersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }


}
