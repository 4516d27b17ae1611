/*
 * Binds the sub-markets screen and writes the bound service's name into both the toolbar and the
 * name text. The constructor finds the child views by id and then marks everything invalid;
 * setMarket stores a new service and signals a change, and bindValues reads whichever service is
 * current.
 */
package com.obvobex.zadfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvobex.zadfresh.R;
import com.obvobex.zadfresh.core.view.ErrorView;
import com.obvobex.zadfresh.data.model.services.Service;

import unnamed.LayoutBinding;

/**
 * Binding of layout/fragment_sub_market.xml: the markets of one service. The header image is
 * loaded by the fragment; the name comes from the bound service.
 */
public final class FragmentSubMarketBinding extends LayoutBinding {
    public final MaterialToolbar toolbar;
    public final ImageView marketImage;
    public final TextView textViewMarketName;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ErrorView errorView;
    /**
     * The only bound variable; it stays null until set, and may be set back to null.
     */
    private Service market;

    public FragmentSubMarketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        marketImage = root.findViewById(R.id.marketImage);
        textViewMarketName = root.findViewById(R.id.textViewMarketName);
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
        errorView = root.findViewById(R.id.errorView);
        // Comes after all fields are assigned, so it runs on a fully built binding.
        invalidateAll();
    }

    public static FragmentSubMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil holds; this app's component declares no
        // getters.
        return new FragmentSubMarketBinding(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.fragment_sub_market, parent, attachToParent));
    }

    public Service getMarket() {
        return market;
    }

    public void setMarket(Service market) {
        // The value is stored before changed(), so the change is signalled with the new service
        // already in place.
        this.market = market;
        changed();
    }

    @Override
    protected void bindValues() {
        // With no service bound, both the title and the name are set to null, which clears them.
        String name = market != null ? market.getName() : null;
        toolbar.setTitle(name);
        textViewMarketName.setText(name);
    }
}
