/*
 * Renders a flat, mixed list of FAQ entries in a RecyclerView: FaqsData elements become section
 * header rows, and FaqsQuestions elements become question rows with a title and a body.
 * getItemViewType picks the row kind from each element's class. onCreateViewHolder inflates the
 * matching layout into one of the two inner holders, and onBindViewHolder casts the element back
 * to copy its text. List order is display order, so a header appears wherever its FaqsData sits.
 */
package com.obvobex.zadfresh.ui.menu.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.faqs.FaqsData;
import com.obvobex.zadfresh.model.faqs.FaqsQuestions;

import java.util.ArrayList;

public class FaqsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kind codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. An
     * element of any other class falls back to the base type and makes onCreateViewHolder throw.
     */
    private static final int ITEM_SECTION_TITLE = 100;
    private static final int ITEM_QUESTION = 110;


    /**
     * Raw list holding FaqsData and FaqsQuestions objects side by side; setItems replaces the
     * reference without copying it.
     */
    public ArrayList items;
    public Context context;

    public FaqsAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [FaqsData, FaqsQuestions, FaqsQuestions] yields 100, 110, 110, so one header is
        // drawn followed by two question rows.
        if (items.get(position) instanceof FaqsData)
            return ITEM_SECTION_TITLE;
        else if (items.get(position) instanceof FaqsQuestions)
            return ITEM_QUESTION;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type rather than recomputing it, so each cast below matches
        // the holder created for that type.
        switch (holder.getItemViewType()) {
            case ITEM_SECTION_TITLE:
                FaqsSectionItemViewHolder faqsSectionItemViewHolder = (FaqsSectionItemViewHolder) holder;
                faqsSectionItemViewHolder.faqsSectionTitle.setText(((FaqsData) items.get(position)).getTitle());
                break;


            case ITEM_QUESTION:
                FaqsQuestionItemViewHolder faqsQuestionItemViewHolder = (FaqsQuestionItemViewHolder) holder;
                faqsQuestionItemViewHolder.faqsQuestionTitle.setText(((FaqsQuestions) items.get(position)).getTitle());
                faqsQuestionItemViewHolder.faqsQuestionBody.setText(((FaqsQuestions) items.get(position)).getBody());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_SECTION_TITLE:
                View faqTitleView = inflater.inflate(R.layout.item_faq_title, parent, false);
                FaqsSectionItemViewHolder faqsSectionItemViewHolder = new FaqsSectionItemViewHolder(faqTitleView);
                return faqsSectionItemViewHolder;

            case ITEM_QUESTION:
                View faqQuestionView = inflater.inflate(R.layout.item_faq_question, parent, false);
                FaqsQuestionItemViewHolder faqsQuestionItemViewHolder = new FaqsQuestionItemViewHolder(faqQuestionView);
                return faqsQuestionItemViewHolder;

            default:
                // Reached for elements of any other class, whose base view type matches neither
                // code.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }


    public class FaqsSectionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.faqs_section_title)
        public TextView faqsSectionTitle;


        public FaqsSectionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FaqsQuestionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.faqs_question_title)
        public TextView faqsQuestionTitle;
        @BindView(R.id.faqs_question_body)
        public TextView faqsQuestionBody;


        public FaqsQuestionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
