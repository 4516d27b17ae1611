/*
 * The fragment-level Hilt component of the app. It declares one inject method per fragment type
 * and is implemented by a concrete subclass. It also acts as the entry point for the fragments'
 * default view-model factories and for building view components tied to a fragment. injectFragment
 * lets generic fragment bases inject without knowing the concrete type. It tests the fragment
 * against each known type in a fixed order and calls the matching overload. If one listed type
 * extends another, the earlier test in the chain decides which overload runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obvobex.zadfresh.addresses.AddressesDialogFragment;
import com.obvobex.zadfresh.bundles.categories.BundleCategoriesFragment;
import com.obvobex.zadfresh.bundles.products.BundleProductsFragment;
import com.obvobex.zadfresh.home.HomeFragment;
import com.obvobex.zadfresh.kitchen.KitchenFragment;
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsFragment;
import com.obvobex.zadfresh.market.MarketFragment;
import com.obvobex.zadfresh.market.search.SearchFragment;
import com.obvobex.zadfresh.market.submarket.SubMarketFragment;
import com.obvobex.zadfresh.orders.OrdersFragment;
import com.obvobex.zadfresh.orders.details.OrderDetailsFragment;
import com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetFragment;
import com.obvobex.zadfresh.orders.edit.EditOrderFragment;
import com.obvobex.zadfresh.productdetails.ProductDetailsFragment;
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view.CouponFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment;
import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;
import com.obvobex.zadfresh.ui.home.accuratelocation.ChooseAccurateLocationBottomSheet;
import com.obvobex.zadfresh.ui.menu.UserProfileFragment;
import com.obvobex.zadfresh.ui.restaurents.view.SubMarketsFragment;
import com.obvobex.zadfresh.wallet.WalletFragment;

import java.util.Set;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment: injects the app's fragments and gives their default view-model
 * factory.
 */
public abstract class FragmentScopeComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        ConfirmFragment_GeneratedInjector, HomeFragmentGeneratedInjector, GeneratedFragmentInjector {
    /**
     * Each inject overload sets the members of one fragment type. Java picks among them by the
     * static argument type, which is why injectFragment casts before each call.
     */
    public abstract void inject(MarketFragment fragment);

    public abstract void inject(ChooseAccurateLocationBottomSheet fragment);

    /**
     * HomeFragment can also be injected through injectHomeFragment from
     * HomeFragmentGeneratedInjector, which returns the fragment. injectFragment uses only this
     * overload.
     */
    public abstract void inject(HomeFragment fragment);

    public abstract void inject(SearchFragment fragment);

    public abstract void inject(BundleCategoriesFragment fragment);

    public abstract void inject(SubMarketFragment fragment);

    public abstract void inject(BundleProductsFragment fragment);

    public abstract void inject(KitchenFragment fragment);

    public abstract void inject(OrderDetailsFragment fragment);

    public abstract void inject(EditOrderFragment fragment);

    public abstract void inject(SubMarketsFragment fragment);

    public abstract void inject(OrderDetailsActionsBottomSheetFragment fragment);

    public abstract void inject(RecipeDetailsFragment fragment);

    public abstract void inject(AddressesDialogFragment fragment);

    public abstract void inject(WalletFragment fragment);

    public abstract void inject(CartFragment fragment);

    public abstract void inject(OrdersFragment fragment);

    public abstract void inject(CheckOutOptionsFragment fragment);

    public abstract void inject(ProductDetailsFragment fragment);

    public abstract void inject(CouponFragment fragment);

    public abstract void inject(ConfirmFragment fragment);

    public abstract void inject(UserProfileFragment fragment);

    /**
     * The set holds the factories that back the default ViewModelProvider.Factory of fragments in
     * this component.
     */
    @Override
    public abstract Set<ViewModelProvider.Factory> getFragmentViewModelFactory();

    /**
     * Builds the component for views that live inside a fragment, so such views can reach bindings
     * of this fragment component.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Injects a fragment of the graph through its own inject method, for the generic fragment
     * bases; a fragment the graph does not know has nothing to inject.
     */
    @Override
    public void injectFragment(Fragment fragment) {
        // The first true instanceof test wins and no later branch runs. A fragment passes through
        // only one inject call, even if it matched several types.
        if (fragment instanceof MarketFragment) {
            inject((MarketFragment) fragment);
        } else if (fragment instanceof ChooseAccurateLocationBottomSheet) {
            // The cast does not change the object; it only selects the
            // ChooseAccurateLocationBottomSheet overload at compile time.
            inject((ChooseAccurateLocationBottomSheet) fragment);
        } else if (fragment instanceof HomeFragment) {
            inject((HomeFragment) fragment);
        } else if (fragment instanceof SearchFragment) {
            inject((SearchFragment) fragment);
        } else if (fragment instanceof BundleCategoriesFragment) {
            inject((BundleCategoriesFragment) fragment);
        } else if (fragment instanceof SubMarketFragment) {
            inject((SubMarketFragment) fragment);
        } else if (fragment instanceof BundleProductsFragment) {
            inject((BundleProductsFragment) fragment);
        } else if (fragment instanceof KitchenFragment) {
            inject((KitchenFragment) fragment);
        } else if (fragment instanceof OrderDetailsFragment) {
            inject((OrderDetailsFragment) fragment);
        } else if (fragment instanceof EditOrderFragment) {
            inject((EditOrderFragment) fragment);
        } else if (fragment instanceof SubMarketsFragment) {
            inject((SubMarketsFragment) fragment);
        } else if (fragment instanceof OrderDetailsActionsBottomSheetFragment) {
            inject((OrderDetailsActionsBottomSheetFragment) fragment);
        } else if (fragment instanceof RecipeDetailsFragment) {
            // Uses the same pattern as every branch: test the runtime type, then cast so the call
            // binds to the RecipeDetailsFragment overload.
            inject((RecipeDetailsFragment) fragment);
        } else if (fragment instanceof AddressesDialogFragment) {
            inject((AddressesDialogFragment) fragment);
        } else if (fragment instanceof WalletFragment) {
            inject((WalletFragment) fragment);
        } else if (fragment instanceof CartFragment) {
            inject((CartFragment) fragment);
        } else if (fragment instanceof OrdersFragment) {
            inject((OrdersFragment) fragment);
        } else if (fragment instanceof CheckOutOptionsFragment) {
            inject((CheckOutOptionsFragment) fragment);
        } else if (fragment instanceof ProductDetailsFragment) {
            inject((ProductDetailsFragment) fragment);
        } else if (fragment instanceof CouponFragment) {
            inject((CouponFragment) fragment);
        } else if (fragment instanceof ConfirmFragment) {
            inject((ConfirmFragment) fragment);
        } else if (fragment instanceof UserProfileFragment) {
            // A fragment of none of these types matches no branch. The method then returns without
            // injecting and without any error.
            inject((UserProfileFragment) fragment);
        }
    }
}
