/*
 * Shows the sub-categories of one problem category as cards built from the same card layout as the
 * category list. A tap passes only the chosen sub-category's id and title to the
 * SubCategoryClickListener. The list is set once in the constructor and has no update method.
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
import com.obvobex.zadfresh.model.tickets.ProblemSubCategory;

import java.util.List;

public class TicketsSubCategoriesAdapter extends RecyclerView.Adapter<TicketsSubCategoriesAdapter
        .ProblemSubCategoriesViewHolder> {

    private List<ProblemSubCategory> subCategories;
    /**
     * Public and reassignable; a tap always calls whatever listener is stored at that moment.
     */
    public SubCategoryClickListener listener;

    public TicketsSubCategoriesAdapter(List<ProblemSubCategory> subCategories, SubCategoryClickListener listener) {
        this.subCategories = subCategories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ProblemSubCategoriesViewHolder holder, int position) {
        // Captured as final, so the click handler reports the item bound here.
        final ProblemSubCategory subCategory = subCategories.get(position);
        holder.problemCategoryTxtView.setText(subCategory.getTitle());
        holder.problemCategoryDetailsTxtView.setText(subCategory.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id and title leave the adapter; the receiving fragment supplies the parent
                // category title itself.
                listener.onSubCategoryClick(subCategory.getId(), subCategory.getTitle());
            }
        });
    }

    @Override
    public ProblemSubCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_card_problem_categories, parent, false);
        return new ProblemSubCategoriesViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw; an empty one shows nothing.
        return subCategories.size();
    }

    public class ProblemSubCategoriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.problemCategoryTxtView)
        TextView problemCategoryTxtView;
        @BindView(R.id.problemCategoryDetailsTxtView)
        TextView problemCategoryDetailsTxtView;

        ProblemSubCategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SubCategoryClickListener {
        void onSubCategoryClick(int subCategoryId, String subCategoryTitle);
    }
}
