/*
 * Binds the rate_order layout. It inflates the layout and finds, once, the order code and market
 * name texts, the rating bar, the feedback field and the two nested rating sections. The nested
 * sections are wrapped by their own bind methods, so their fields are filled when this binding is
 * built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zadfresh.zadfresh.R;

/**
 * View binding of rate_order.
 */
public final class RateOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView orderCodeTxtView;
    public final TextView marketNameTxtView;
    public final RatingBar ratingBar;
    public final EditText feedbackEditText;
    public final RateHighLayoutBinding highRatingLayout;
    public final RateOptionsLayoutBinding optionsLayout;

    private RateOrderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.orderCodeTxtView = rootView.findViewById(R.id.order_code_txt);
        this.marketNameTxtView = rootView.findViewById(R.id.market_name_txt);
        this.ratingBar = rootView.findViewById(R.id.rating_bar);
        this.feedbackEditText = rootView.findViewById(R.id.feedback_edit_text);
        // Both sections are bound as their own bindings, so each must be a LinearLayout or the
        // cast in its bind method throws.
        this.highRatingLayout = RateHighLayoutBinding.bind(rootView.findViewById(R.id.high_rating_layout));
        this.optionsLayout = RateOptionsLayoutBinding.bind(rootView.findViewById(R.id.options_layout));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RateOrderBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static RateOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand still lets a non-null parent supply layout
        // params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.rate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RateOrderBinding((LinearLayout) root);
    }
}
