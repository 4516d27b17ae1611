/*
 * Connects a category row to its holder: the constructor finds the product list and the title text
 * by id and stores them in the holder's fields, and unbind leaves them set.
 */
package com.obvobex.zadfresh.ui.products.search.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SearchCategoryAdapter$OrdersViewHolder_ViewBinding implements Unbinder {
    public SearchCategoryAdapter$OrdersViewHolder_ViewBinding(SearchCategoryAdapter.OrdersViewHolder ordersViewHolder, View view) {
        // findRequiredViewAsType fails with the quoted field name if the id is absent or the view
        // has another type.
        ordersViewHolder.productsRecycler = Utils.findRequiredViewAsType(view, R.id.rv_products, "field 'productsRecycler'", RecyclerView.class);
        ordersViewHolder.categoryName = Utils.findRequiredViewAsType(view, R.id.categoryName, "field 'categoryName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
