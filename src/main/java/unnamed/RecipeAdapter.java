/*
 * Lists Recipe items in a RecyclerView with a data-bound row per recipe. The inflater is taken
 * from the RecyclerView on attach, so holders can only be created after that. Clicking a row
 * disables it, navigates to the recipe details screen with the recipe's id, image and name, shares
 * the image and title views as transition elements, reports the click to the analytics dispatcher,
 * and re-enables the row after one second.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.analytics.EventId;
import com.obvobex.zadfresh.data.model.categories.Category;
import com.obvobex.zadfresh.data.model.recipes.Recipe;

import java.util.List;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {

    /**
     * Null until onAttachedToRecyclerView runs; onCreateViewHolder fails before that.
     */
    public LayoutInflater inflater;
    /**
     * Held by reference, so getItemCount, binding and every click read the list's current
     * contents.
     */
    public final List<Recipe> recipes;
    public final AnalyticsDispatcher analyticsDispatcher;

    public RecipeAdapter(List<Recipe> recipes, AnalyticsDispatcher analyticsDispatcher) {
        Intrinsics.checkNotNullParameter(recipes, "recipes");
        Intrinsics.checkNotNullParameter(analyticsDispatcher, "analyticsDispatcher");
        this.recipes = recipes;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            RowRecipeBinding binding = RowRecipeBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "RowRecipeBinding.inflate…tInflater, parent, false)");
            return new RecipeViewHolder(binding);
        }
        // Only reached before attach; the call always throws, so throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(recyclerView.context)");
        this.inflater = from;
    }

    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final RowRecipeBinding binding;

        public RecipeViewHolder(RowRecipeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(int position) {
            // executePendingBindings applies the new recipe at once rather than on the next frame,
            // so a recycled row is laid out with its new data.
            this.binding.setRecipe(recipes.get(position));
            this.binding.executePendingBindings();
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Each bind installs a new listener, replacing the one from the row's previous item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Disabled before the position check, so even a click on a holder with no
                    // position still goes through the one-second disable and re-enable.
                    itemView.setEnabled(false);
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    // Position at click time, not the bound one; -1 means the holder has no
                    // position, so nothing navigates or is reported.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != -1) {
                        long id = recipes.get(adapterPosition).getId();
                        String image = recipes.get(adapterPosition).getImage();
                        String name = recipes.get(adapterPosition).getName();
                        NavDirections directions = RecipeListDirections.Companion.actionToRecipeDetails(id, image, name);
                        // Pairs the image and title views with the transition names recipe_image
                        // and recipe_title; the destination's views need matching names for the
                        // shared-element animation.
                        FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(TuplesKt.to(binding.recipeImage, "recipe_image"), TuplesKt.to(binding.recipeTitle, "recipe_title"));
                        Navigation.findNavController(view).navigate(directions, extras);
                        // Called after navigate; it receives the click-time position but looks up
                        // the name and category again through getAdapterPosition.
                        reportItemClick(adapterPosition);
                    }
                    // re-enable the item after a short delay to prevent double clicks
                    itemView.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            itemView.setEnabled(true);
                        }
                    }, 1000);
                }
            });
        }

        public final void reportItemClick(int position) {
            String name = recipes.get(getAdapterPosition()).getName();
            Category category = recipes.get(getAdapterPosition()).getCategory();
            // A recipe without a category reports a null category name.
            String categoryName = category != null ? category.getName() : null;
            // The event carries the list name recipes, the clicked position, recipe name, total
            // recipe count and category name; example: the third of 10 recipes gives position 2
            // and count 10.
            analyticsDispatcher.trackEvent(EventId.LIST_CLICKED, new ListClickParams("recipes", position, name, recipes.size(), categoryName));
        }
    }
}
