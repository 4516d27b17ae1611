/*
 * Shows problem categories as tappable cards, one row per list entry, each with a title and a
 * description. A tap hands the whole category object to the CategoryClickListener given at
 * construction. The list can be swapped later through updateCategories.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.tickets.ProblemCategory;

import java.util.List;

public class TicketsCategoriesAdapter extends RecyclerView.Adapter<TicketsCategoriesAdapter
        .ProblemCategoriesViewHolder> {

    private List<ProblemCategory> categories;
    private CategoryClickListener listener;

    public TicketsCategoriesAdapter(List<ProblemCategory> categories, CategoryClickListener listener) {
        // Keeps the caller's list reference, so the list's size and order decide the rows.
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ProblemCategoriesViewHolder holder, int position) {
        // The category is captured as a final local, so a tap reports the item bound at this
        // moment, even if the position changes later.
        final ProblemCategory category = categories.get(position);
        holder.problemCategoryTxtView.setText(category.getTitle());
        holder.problemCategoryDetailsTxtView.setText(category.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClick(category);
            }
        });

    }

    @Override
    public ProblemCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_card_problem_categories, parent, false);
        return new ProblemCategoriesViewHolder(v);
    }

    public void updateCategories(List<ProblemCategory> categories) {
        // Replacing the reference and calling notifyDataSetChanged redraws every row; no per-item
        // change animation runs.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this count throws; an empty list shows no rows.
        return categories.size();
    }

    public class ProblemCategoriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.problemCategoryTxtView)
        TextView problemCategoryTxtView;
        @BindView(R.id.problemCategoryDetailsTxtView)
        TextView problemCategoryDetailsTxtView;

        ProblemCategoriesViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(ProblemCategory category);
    }
}
