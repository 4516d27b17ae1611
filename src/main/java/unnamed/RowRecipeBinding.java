/*
 * Holds the recipe row's views and the Recipe they show. setRecipe stores the recipe and calls
 * changed() on the LayoutBinding base, and bindValues copies name, category name and image into
 * the views. inflate always builds the RowRecipeBindingImpl subclass with the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.recipes.Recipe;

/**
 * Binding of layout/row_recipe.xml: one recipe of the kitchen list.
 */
public abstract class RowRecipeBinding extends LayoutBinding {
    public final ImageView recipeImage;
    public final TextView recipeTitle;
    public final TextView recipeCategory;
    /**
     * Read by bindValues; null is allowed and gives null texts and a null image.
     */
    protected Recipe recipe;

    protected RowRecipeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recipeImage = root.findViewById(R.id.recipeImage);
        recipeTitle = root.findViewById(R.id.recipeTitle);
        recipeCategory = root.findViewById(R.id.recipeCategory);
    }

    public static RowRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowRecipeBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_recipe, parent, attachToParent));
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
        changed();
    }

    @Override
    protected void bindValues() {
        // Read once so all three views come from the same recipe.
        Recipe recipe = this.recipe;
        recipeTitle.setText(recipe != null ? recipe.getName() : null);
        // A recipe without a category gets null category text rather than failing on getName.
        recipeCategory.setText(recipe != null && recipe.getCategory() != null ? recipe.getCategory().getName() : null);
        ImageBindings.loadImage(recipeImage, recipe != null ? recipe.getImage() : null);
    }
}
