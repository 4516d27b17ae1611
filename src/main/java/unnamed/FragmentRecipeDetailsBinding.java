/*
 * Holds the views of the recipe details layout for a subclass that binds a Recipe into them.
 * inflate always builds a RecipeDetailBinding, which is the subclass that implements setRecipe and
 * receives most views through the constructor. progressBar is the one view this class finds by id
 * itself. Two pairs of fields name the same view: imageViewRecipe and recipeImageView, and
 * textViewTitle and recipeNameView. Setting the recipe variable through setVariable leads to
 * setRecipe, which is where the views get filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvobex.zadfresh.BR;
import com.obvobex.zadfresh.data.model.recipes.Recipe;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binding of layout/fragment_recipe_details.xml; RecipeDetailBinding binds the recipe into it.
 * The recipe image and title also go by the names the fragment uses (imageViewRecipe,
 * textViewTitle).
 */
public abstract class FragmentRecipeDetailsBinding extends ViewDataBinding {
    public final MaterialButton buttonIngredientsAddToCart;
    public final MaterialButton offerView;
    public final MaterialButton buttonBundleAddToCart;
    public final MaterialButton buttonBundleDetails;
    public final MaterialCardView bundleView;
    public final CardView cardViewVideo;
    public final MaterialCardView ingredientsView;
    public final Group groupContent;
    public final Guideline guideline;
    public final AppCompatImageView bundleImageView;
    public final AppCompatImageView imageViewFullScreen;
    public final AppCompatImageView recipeImageView;
    /**
     * Same object as recipeImageView; any change through either name shows on the one image view.
     */
    public final AppCompatImageView imageViewRecipe;
    public final LinearLayout linearLayoutIngredients;
    public final RelativeLayout relativeLayoutVideo;
    public final RecyclerView recyclerViewIngredients;
    public final AppCompatTextView bundleDescriptionView;
    public final AppCompatTextView bundleNameView;
    public final AppCompatTextView recipeDescriptionView;
    public final AppCompatTextView textViewIngredients;
    public final AppCompatTextView totalPriceView;
    public final AppCompatTextView recipeNameView;
    /**
     * Same object as recipeNameView, so setting text through either field changes the same view.
     */
    public final AppCompatTextView textViewTitle;
    public final YouTubePlayerView youTubePlayerView;
    public final ProgressBar progressBar;
    /**
     * Only setRecipe in the subclass assigns this. getRecipe returns null until it has been
     * called.
     */
    protected Recipe recipe;

    protected FragmentRecipeDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            MaterialButton buttonIngredientsAddToCart, MaterialButton offerView, MaterialButton buttonBundleAddToCart,
            MaterialButton buttonBundleDetails, MaterialCardView bundleView, CardView cardViewVideo,
            MaterialCardView ingredientsView, Group groupContent, Guideline guideline,
            AppCompatImageView bundleImageView, AppCompatImageView imageViewFullScreen,
            AppCompatImageView recipeImageView, LinearLayout linearLayoutIngredients,
            RelativeLayout relativeLayoutVideo, RecyclerView recyclerViewIngredients,
            AppCompatTextView bundleDescriptionView, AppCompatTextView bundleNameView,
            AppCompatTextView recipeDescriptionView, AppCompatTextView textViewIngredients,
            AppCompatTextView totalPriceView, AppCompatTextView recipeNameView,
            YouTubePlayerView youTubePlayerView) {
        // localFieldCount is how many observables the subclass tracks; the base binding sizes its
        // listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.buttonIngredientsAddToCart = buttonIngredientsAddToCart;
        this.offerView = offerView;
        this.buttonBundleAddToCart = buttonBundleAddToCart;
        this.buttonBundleDetails = buttonBundleDetails;
        this.bundleView = bundleView;
        this.cardViewVideo = cardViewVideo;
        this.ingredientsView = ingredientsView;
        this.groupContent = groupContent;
        this.guideline = guideline;
        this.bundleImageView = bundleImageView;
        this.imageViewFullScreen = imageViewFullScreen;
        this.recipeImageView = recipeImageView;
        this.imageViewRecipe = recipeImageView;
        this.linearLayoutIngredients = linearLayoutIngredients;
        this.relativeLayoutVideo = relativeLayoutVideo;
        this.recyclerViewIngredients = recyclerViewIngredients;
        this.bundleDescriptionView = bundleDescriptionView;
        this.bundleNameView = bundleNameView;
        this.recipeDescriptionView = recipeDescriptionView;
        this.textViewIngredients = textViewIngredients;
        this.totalPriceView = totalPriceView;
        this.recipeNameView = recipeNameView;
        this.textViewTitle = recipeNameView;
        this.youTubePlayerView = youTubePlayerView;
        // Looked up by id rather than passed in. findViewById returns null if the layout has no
        // view with this id.
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentRecipeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the binding gets the layout's own top view. The view is
        // added to the parent by hand only when asked and when a parent exists.
        View root = inflater.inflate(R.layout.fragment_recipe_details, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The returned object is always a RecipeDetailBinding, whatever static type the caller
        // holds.
        return new RecipeDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public abstract void setRecipe(Recipe recipe);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for a non-Recipe value. Null passes through to
        // setRecipe. Returning true tells the data binding runtime the variable was taken.
        if (variableId == BR.recipe) {
            setRecipe((Recipe) variable);
            return true;
        }
        // Any other variable id is reported as not handled.
        return false;
    }
}
