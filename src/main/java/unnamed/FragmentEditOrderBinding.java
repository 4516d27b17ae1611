package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zadfresh.zadfresh.R;

/**
 * View binding of fragment_edit_order.
 */
public final class FragmentEditOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardViewChangeDate;
    public final TextView textViewDate;
    public final TextView textViewTime;
    public final RecyclerView recyclerViewProducts;
    public final Button buttonAddProduct;
    public final Button buttonSave;
    public final ProgressBar progressBar;

    private FragmentEditOrderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cardViewChangeDate = rootView.findViewById(R.id.card_view_change_date);
        this.textViewDate = rootView.findViewById(R.id.text_view_date);
        this.textViewTime = rootView.findViewById(R.id.text_view_time);
        this.recyclerViewProducts = rootView.findViewById(R.id.recycler_view_products);
        this.buttonAddProduct = rootView.findViewById(R.id.button_add_product);
        this.buttonSave = rootView.findViewById(R.id.button_save);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEditOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentEditOrderBinding((LinearLayout) root);
    }
}
