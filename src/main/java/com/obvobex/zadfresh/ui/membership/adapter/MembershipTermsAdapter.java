/*
 * Shows the membership terms in a RecyclerView, one text row per TermsAndCondition. setTerms swaps
 * in the whole list and rebinds every row. The adapter keeps the caller's list itself, so later
 * changes to that list appear only after the adapter is notified.
 */
package com.obvobex.zadfresh.ui.membership.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.model.membership.TermsAndCondition;
import com.zadfresh.zadfresh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per membership term.
 */
public class MembershipTermsAdapter extends RecyclerView.Adapter<MembershipTermsAdapter.TermViewHolder> {
    public Context context;
    /**
     * Starts empty so that getItemCount is 0 before setTerms is called.
     */
    public List<TermsAndCondition> terms = new ArrayList<>();

    public MembershipTermsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list shows no rows.
     */
    public void setTerms(List<TermsAndCondition> terms) {
        this.terms = terms == null ? new ArrayList<>() : terms;
        notifyDataSetChanged();
    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_membership_term, parent, false);
        return new TermViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {
        // A null term leaves the row's text empty.
        holder.termTxtView.setText(terms.get(position).getTerm());
    }

    @Override
    public int getItemCount() {
        return terms.size();
    }

    public static class TermViewHolder extends RecyclerView.ViewHolder {
        public final TextView termTxtView;

        public TermViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding a recycled row does no view
            // search.
            termTxtView = itemView.findViewById(R.id.term_txt_view);
        }
    }
}
