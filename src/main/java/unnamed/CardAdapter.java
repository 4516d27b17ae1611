/*
 * Lists saved payment cards in rows of row_credit_card, showing each card's number, holder name
 * and expiry as the card item supplies them. Each bind wires two clicks to the Listener: a tap on
 * the row reports the card together with an expired flag, and the delete view asks for the card's
 * removal. The adapter keeps the list it was given, so changes to that list show only after the
 * caller notifies the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.model.payfort.CreditCardItem;
import com.zadfresh.zadfresh.R;

import java.util.List;

/**
 * The user's saved cards: a tap picks the card (with its expired flag), the delete word asks to
 * remove it.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    public interface Listener {
        void onDeleteCard(CreditCardItem card);

        void onCardSelected(CreditCardItem card, Boolean expired);
    }

    public final List<CreditCardItem> cards;
    public final Listener listener;

    public CardAdapter(List<CreditCardItem> cards, Listener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_credit_card, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CreditCardItem card = cards.get(position);
        holder.number.setText(card.getCardNumber());
        holder.holder.setText(card.getCardHolderName());
        holder.expiry.setText(card.getExpiryDate());
        // A null expired value counts as not expired, because Boolean.TRUE.equals returns false
        // for both null and false, so the listener never receives null.
        holder.itemView.setOnClickListener(v -> listener.onCardSelected(card, Boolean.TRUE.equals(card.getExpired())));
        holder.delete.setOnClickListener(v -> listener.onDeleteCard(card));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView holder;
        public final TextView expiry;
        public final View delete;

        /**
         * The four views are looked up once per holder, so each bind only sets text and listeners.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.card_number_tv);
            holder = itemView.findViewById(R.id.card_holder_tv);
            expiry = itemView.findViewById(R.id.card_expiry_tv);
            delete = itemView.findViewById(R.id.delete_card_button);
        }
    }
}
