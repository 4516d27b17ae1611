/*
 * Inflates activity_pay_fort and keeps its root, toolbar, add-card layout and card list as fields,
 * built in one step by bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of R.layout.activity_pay_fort.
 */
public final class ActivityPayFortBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout addCardLayout;
    public final RecyclerView cardsRecycler;

    private ActivityPayFortBinding(LinearLayout rootView, Toolbar toolbar, LinearLayout addCardLayout, RecyclerView cardsRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addCardLayout = addCardLayout;
        this.cardsRecycler = cardsRecycler;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPayFortBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not applied, and the
        // caller attaches the root itself.
        return bind(inflater.inflate(R.layout.activity_pay_fort, null, false));
    }

    public static ActivityPayFortBinding bind(View rootView) {
        // The lookups are not checked. A missing id leaves that field null instead of throwing,
        // and a root that is not a LinearLayout fails the cast.
        return new ActivityPayFortBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.add_card_layout), rootView.findViewById(R.id.cards_recycler));
    }
}
