package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_market.xml.
 */
public final class FragmentMarketBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final com.google.android.material.card.MaterialCardView cardViewBanner;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final me.relex.circleindicator.CircleIndicator3 indicator;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewBundles;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategories;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSubCategories;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout buttonCheckout;
    public final android.widget.TextView textViewCartCount;
    public final android.widget.TextView textViewCheckout;
    public final android.widget.TextView textViewCartPrice;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout linearLayoutError;
    public final android.widget.TextView textViewErrorMessage;
    public final android.widget.Button buttonRetry;

    private FragmentMarketBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.cardViewBanner = rootView.findViewById(R.id.cardViewBanner);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.indicator = rootView.findViewById(R.id.indicator);
        this.recyclerViewBundles = rootView.findViewById(R.id.recyclerViewBundles);
        this.recyclerViewCategories = rootView.findViewById(R.id.recyclerViewCategories);
        this.recyclerViewSubCategories = rootView.findViewById(R.id.recyclerViewSubCategories);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.buttonCheckout = rootView.findViewById(R.id.buttonCheckout);
        this.textViewCartCount = rootView.findViewById(R.id.textViewCartCount);
        this.textViewCheckout = rootView.findViewById(R.id.textViewCheckout);
        this.textViewCartPrice = rootView.findViewById(R.id.textViewCartPrice);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.linearLayoutError = rootView.findViewById(R.id.linearLayoutError);
        this.textViewErrorMessage = rootView.findViewById(R.id.textViewErrorMessage);
        this.buttonRetry = rootView.findViewById(R.id.buttonRetry);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarketBinding bind(View root) {
        return new FragmentMarketBinding((android.widget.FrameLayout) root);
    }
}
