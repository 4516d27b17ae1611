/*
 * Shows the FAQ list. On start it gives the action bar a back arrow and a title, attaches a
 * FaqsAdapter to a vertical RecyclerView, then shows a loader and asks a new FaqsPresenter, given
 * this activity as its FaqsView, to fetch the entries. The presenter reports back through
 * onFaqsLoaded, which hands the list to the adapter, or through onFaqsError, which shows the
 * message as a toast. Both callbacks hide the loader.
 */
package com.obvobex.zadfresh.ui.menu.faq.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.menu.faq.adapter.FaqsAdapter;

import java.util.ArrayList;

import unnamed.FaqsPresenter;
import unnamed.FaqsView;

public class FaqsActivity extends BaseActivity implements FaqsView {

    public FaqsPresenter presenter;
    @BindView(R.id.rv_member_ship)
    public RecyclerView faqsRecyclerView;

    public FaqsAdapter adapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_faqs;
    }

    @Override
    public void onIntentReceived(Bundle instanceBundle, Intent intent) {
        super.onIntentReceived(instanceBundle, intent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.faq));
        // The adapter must exist before loading starts, because onFaqsLoaded writes straight into
        // it.
        setupRecyclerView();
        loadFaqs();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public final void loadFaqs() {
        showLoading(true, this);
        // A new presenter is made on each call, replacing any earlier one.
        presenter = new FaqsPresenter(this);
        presenter.fetchFaqs();
    }


    public final void setupRecyclerView() {
        adapter = new FaqsAdapter(this);
        faqsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        faqsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onFaqsLoaded(ArrayList items) {
        adapter.setItems(items);
        showLoading(false, this);

    }

    @Override
    public void onFaqsError(String failure) {
        showLoading(false, this);
        Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();
    }


}
