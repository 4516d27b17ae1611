package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_kitchen.xml.
 */
public final class FragmentKitchenBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final com.google.android.material.card.MaterialCardView cardViewBanner;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final me.relex.circleindicator.CircleIndicator3 indicator;
    public final android.widget.ProgressBar progressBarCategories;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategories;
    public final android.widget.TextView textViewCategoryTitle;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecipes;
    public final android.widget.ProgressBar progressBarRecipes;
    public final android.widget.LinearLayout linearLayoutError;
    public final android.widget.TextView textViewErrorMessage;
    public final android.widget.Button buttonRetry;

    private FragmentKitchenBinding(android.widget.FrameLayout rootView) {
        this.rootView = rootView;
        this.cardViewBanner = rootView.findViewById(R.id.cardViewBanner);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.indicator = rootView.findViewById(R.id.indicator);
        this.progressBarCategories = rootView.findViewById(R.id.progressBarCategories);
        this.recyclerViewCategories = rootView.findViewById(R.id.recyclerViewCategories);
        this.textViewCategoryTitle = rootView.findViewById(R.id.textViewCategoryTitle);
        this.recyclerViewRecipes = rootView.findViewById(R.id.recyclerViewRecipes);
        this.progressBarRecipes = rootView.findViewById(R.id.progressBarRecipes);
        this.linearLayoutError = rootView.findViewById(R.id.linearLayoutError);
        this.textViewErrorMessage = rootView.findViewById(R.id.textViewErrorMessage);
        this.buttonRetry = rootView.findViewById(R.id.buttonRetry);
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentKitchenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_kitchen, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentKitchenBinding bind(View root) {
        return new FragmentKitchenBinding((android.widget.FrameLayout) root);
    }
}
