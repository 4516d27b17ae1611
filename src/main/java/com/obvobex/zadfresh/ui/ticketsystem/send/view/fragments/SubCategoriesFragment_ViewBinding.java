/*
 * Wires SubCategoriesFragment's two view fields to views found in the given root by id and clears
 * them again on unbind. The recycler field takes the userTicketsRecycler view and the text field
 * takes the noTicketsTxtView view.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SubCategoriesFragment_ViewBinding implements Unbinder {
    private SubCategoriesFragment target;

    public SubCategoriesFragment_ViewBinding(SubCategoriesFragment target, View source) {
        this.target = target;

        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.userTicketsRecycler, "field 'categoriesRecyclerView'", RecyclerView.class);
        target.noCategoriesTxtView = Utils.findRequiredViewAsType(source, R.id.noTicketsTxtView, "field 'noCategoriesTxtView'", TextView.class);
    }

    @Override
    public void unbind() {
        SubCategoriesFragment target = this.target;
        // A second unbind call throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesRecyclerView = null;
        target.noCategoriesTxtView = null;
    }
}
