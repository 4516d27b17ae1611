/*
 * Binds a Recipe and its bundle Product to the recipe-detail views. setRecipe, and changes
 * reported by the observed bundle, set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs are
 * marked. Bit 1 means the bundle changed, bit 2 that the recipe was set and bit 4 that everything
 * is invalid. Mask 6 therefore refreshes the recipe-derived views and mask 7 the bundle views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvobex.zadfresh.BR;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.obvobex.zadfresh.data.model.Images;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.recipes.Recipe;

import java.util.List;

public class RecipeDetailBinding extends FragmentRecipeDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is looked up only by id to its slot, 12 to 23, in the 24-entry array
     * that mapBindings fills; the constructor casts entries out of that array by these fixed
     * positions.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView bundlePriceView;

    public final FrameLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.youTubePlayerView, 12);
        sViewsWithIds.put(R.id.imageViewFullScreen, 13);
        sViewsWithIds.put(R.id.cardViewVideo, 14);
        sViewsWithIds.put(R.id.buttonIngredientsAddToCart, 15);
        sViewsWithIds.put(R.id.recyclerViewIngredients, 16);
        sViewsWithIds.put(R.id.buttonBundleAddToCart, 17);
        sViewsWithIds.put(R.id.groupContent, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.relativeLayoutVideo, 20);
        sViewsWithIds.put(R.id.linearLayoutIngredients, 21);
        sViewsWithIds.put(R.id.textViewIngredients, 22);
        sViewsWithIds.put(R.id.buttonBundleDetails, 23);
    }

    public RecipeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the length of the bindings array: the highest slot used, 23, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public RecipeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the base class is the count of observable local fields, matching the
        // single field id 0 used for the bundle.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[17]
                , (MaterialButton) bindings[23]
                , (MaterialCardView) bindings[4]
                , (CardView) bindings[14]
                , (MaterialCardView) bindings[10]
                , (Group) bindings[18]
                , (Guideline) bindings[19]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[20]
                , (RecyclerView) bindings[16]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (YouTubePlayerView) bindings[12]);
        // Clears the binding tags the layout put on the bound views now that mapBindings has
        // resolved them into fields.
        this.offerView.setTag(null);
        this.bundleView.setTag(null);
        this.ingredientsView.setTag(null);
        this.bundleImageView.setTag(null);
        this.recipeImageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bundlePriceView = (AppCompatTextView) bindings[9];
        this.bundlePriceView.setTag(null);
        this.bundleDescriptionView.setTag(null);
        this.bundleNameView.setTag(null);
        this.recipeDescriptionView.setTag(null);
        this.totalPriceView.setTag(null);
        this.recipeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone makes both masks 6 and 7 match, so the next
            // pass refreshes every view whatever bits were set before.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the bundle registered in executeBindings, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBundle((Product) variable, fieldId);
        }
        return false;
    }
    public final boolean onChangeBundle(Product bundle, int fieldId) {
        // Only a whole-object notification marks the bundle dirty; a notification for a single
        // property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
        synchronized(this) {
            // Bit 2 selects the recipe-derived views in the next pass, and the bundle views
            // refresh as well because mask 7 includes it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized step means a change that arrives
        // during this pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recipe recipe = this.recipe;
        String recipeImageUrl = null;
        String recipeDescription = null;
        String offerText = null;
        int offerVisibility = 0;
        int ingredientsVisibility = 0;
        int ingredientsCount = 0;
        int ingredientsEmpty = 0;
        int offerMessageNull = 0;
        int bundleMissingVisibility = 0;
        String bundleDescription = null;
        List<Product> ingredients = null;
        String totalPrice = null;
        String recipeName = null;
        Images bundleImages = null;
        String formatted = null;
        String formattedBundlePrice = null;
        String bundleName = null;
        Product bundle = null;
        Object bundlePrice = null;
        int bundleMissing = 0;
        int ingredientsNull = 0;
        if ((dirtyFlags & 7L) != 0) {
            int string = R.string.price_format;
            if ((dirtyFlags & 6L) != 0) {
                // A null recipe leaves these values null, which later gives empty text, a hidden
                // offer view and a hidden ingredients view.
                if (recipe != null) {
                    recipeName = recipe.getName();
                    totalPrice = recipe.getItemTotalPrice();
                    ingredients = recipe.getIngredients();
                    recipeImageUrl = recipe.getImage();
                    offerText = recipe.getOfferMessage();
                    recipeDescription = recipe.getDescription();
                }

                formatted = getRoot().getContext().getString(string, totalPrice);
                ingredientsNull = ingredients == null ? 1 : 0;
                offerMessageNull = offerText == null ? 1 : 0;
                if ((dirtyFlags & 6L) != 0) {
                    // 0x400 marks a null ingredient list and 0x200 a present one; the size read
                    // further down depends on the second.
                    dirtyFlags |= (ingredientsNull!=0)?0x400L:0x200L;
                }
                if ((dirtyFlags & 6L) != 0) {
                    // 0x100 marks a null offer message and 0x80 a present one.
                    dirtyFlags |= (offerMessageNull!=0)?0x100L:0x80L;
                }

                offerVisibility = offerMessageNull != 0 ? View.GONE : View.VISIBLE;
            }

            if (recipe != null) {
                // The bundle is read on every pass, including one triggered by bit 1 alone, so a
                // bundle change refreshes its views without re-reading the other recipe fields.
                bundle = recipe.getBundle();
            }

            // Re-registers field 0 on the current bundle so that its later changes reach
            // onChangeBundle.
            updateRegistration(0, bundle);
            if (bundle != null) {
                bundlePrice = bundle.getPrice();
                bundleName = bundle.getName();
                bundleDescription = bundle.getDescription();
                bundleImages = bundle.getImages();
            }

            bundleMissing = bundle == null ? 1 : 0;
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= (bundleMissing!=0)?0x40L:0x20L;
            }

            // With no bundle, bundleMissing is 1, 0x40 is recorded and the whole bundle view is
            // set to GONE, so this formatted text is not seen.
            formattedBundlePrice = getRoot().getContext().getString(string, bundlePrice);
            bundleMissingVisibility = bundleMissing != 0 ? View.GONE : View.VISIBLE;
        }

        // 0x200 is only set when the ingredient list is present
        if ((dirtyFlags & 0x200L) != 0) {
            if (ingredients != null) {
                ingredientsCount = ingredients.size();
            }
            // A present but empty list also counts as empty: size 0 gives ingredientsEmpty 1, and
            // size 3 gives 0.
            ingredientsEmpty = ingredientsCount == 0 ? 1 : 0;
        }

        if ((dirtyFlags & 6L) != 0) {
            if (ingredientsNull!=0) {
                // A null list is treated like an empty one, so the ingredients view is hidden in
                // both cases.
                ingredientsEmpty = 1;
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= (ingredientsEmpty!=0)?0x10L:0x8L;
            }

            ingredientsVisibility = ingredientsEmpty != 0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 6L) != 0) {
            // These recipe views change only when bit 2 or 4 is set, so a bundle-only change
            // leaves them as they were.
            TextViewBindingAdapter.setText(this.offerView, offerText);
            this.offerView.setVisibility(offerVisibility);
            this.ingredientsView.setVisibility(ingredientsVisibility);
            ImageBindings.loadImage(this.recipeImageView, recipeImageUrl);
            TextViewBindingAdapter.setText(this.recipeDescriptionView, recipeDescription);
            TextViewBindingAdapter.setText(this.totalPriceView, formatted);
            TextViewBindingAdapter.setText(this.recipeNameView, recipeName);
        }

        if ((dirtyFlags & 7L) != 0) {
            // The bundle views update on any dirty bit, which covers a new recipe, a bundle change
            // and invalidateAll.
            this.bundleView.setVisibility(bundleMissingVisibility);
            ImageBindings.loadImages(this.bundleImageView, bundleImages);
            TextViewBindingAdapter.setText(this.bundlePriceView, formattedBundlePrice);
            TextViewBindingAdapter.setText(this.bundleDescriptionView, bundleDescription);
            TextViewBindingAdapter.setText(this.bundleNameView, bundleName);
        }
    }
}
