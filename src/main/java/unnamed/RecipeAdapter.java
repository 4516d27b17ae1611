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

public final class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {

    public LayoutInflater inflater;
    public final List<Recipe> recipes;
    public final AnalyticsDispatcher analyticsDispatcher;

    public RecipeAdapter(List<Recipe> recipes, AnalyticsDispatcher analyticsDispatcher) {
        Intrinsics.f(recipes, "recipes");
        Intrinsics.f(analyticsDispatcher, "analyticsDispatcher");
        this.recipes = recipes;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            RowRecipeBinding binding = RowRecipeBinding.inflate(layoutInflater, parent, false);
            Intrinsics.e(binding, "RowRecipeBinding.inflate…tInflater, parent, false)");
            return new RecipeViewHolder(binding);
        }
        Intrinsics.r("layoutInflater");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder viewHolder, int position) {
        Intrinsics.f(viewHolder, "holder");
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.f(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.e(from, "LayoutInflater.from(recyclerView.context)");
        this.inflater = from;
    }

    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final RowRecipeBinding binding;

        public RecipeViewHolder(RowRecipeBinding binding) {
            super(binding.getRoot());
            Intrinsics.f(binding, "binding");
            this.binding = binding;
        }

        public final void bind(int position) {
            this.binding.setRecipe(recipes.get(position));
            this.binding.executePendingBindings();
            View view = this.itemView;
            Intrinsics.e(view, "itemView");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    itemView.setEnabled(false);
                    Intrinsics.e(view, "");
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != -1) {
                        long id = recipes.get(adapterPosition).getId();
                        String image = recipes.get(adapterPosition).getImage();
                        String name = recipes.get(adapterPosition).getName();
                        NavDirections directions = RecipeListDirections.Companion.actionToRecipeDetails(id, image, name);
                        FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(TuplesKt.to(binding.recipeImage, "recipe_image"), TuplesKt.to(binding.recipeTitle, "recipe_title"));
                        Navigation.findNavController(view).navigate(directions, extras);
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
            String categoryName = category != null ? category.getName() : null;
            analyticsDispatcher.trackEvent(EventId.LIST_CLICKED, new ListClickParams("recipes", position, name, recipes.size(), categoryName));
        }
    }
}
