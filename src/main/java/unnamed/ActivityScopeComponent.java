/*
 * Declares the component of one activity. It has an abstract inject method per supported activity,
 * the default view-model factory set, and builders for the fragment and view child components, all
 * implemented by the DI framework. injectActivity lets code that holds only an Activity reach the
 * right typed inject method by testing the runtime class. Adding an activity to the graph needs
 * both a new inject method and a new branch there; otherwise the activity is silently left
 * uninjected.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.obvobex.zadfresh.addresses.add.AddNewAddressActivity;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.orders.WebChatActivity;
import com.obvobex.zadfresh.ui.account.profile.view.EditProfileActivity;
import com.obvobex.zadfresh.ui.account.verification.view.MobileVerificationActivity;
import com.obvobex.zadfresh.ui.bundleproducts.view.BundleProductsActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.orders.view.EditOrderActivity;
import com.obvobex.zadfresh.ui.orders.view.MarketActivity;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity;
import com.obvobex.zadfresh.ui.reschedule.view.RescheduleActivity;

import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity: injects the app's activities, gives their default view-model
 * factory and builds the fragment and view components.
 */
public abstract class ActivityScopeComponent implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        MainActivity_GeneratedInjector, AddNewAddressActivity_GeneratedInjector,
        MarketActivity_GeneratedInjector, WebChatActivityInjector, GeneratedActivityInjector {
    /**
     * Each inject method fills the injected members of one activity type. Its body is supplied by
     * the DI framework's implementation of this class.
     */
    public abstract void inject(RescheduleActivity activity);

    public abstract void inject(MainActivity activity);

    public abstract void inject(WebChatActivity activity);

    public abstract void inject(ProductDetailsActivity activity);

    public abstract void inject(MobileVerificationActivity activity);

    public abstract void inject(TutorialActivity activity);

    public abstract void inject(EditProfileActivity activity);

    public abstract void inject(CheckoutActivity activity);

    public abstract void inject(EditOrderActivity activity);

    public abstract void inject(MarketActivity activity);

    public abstract void inject(BundleProductsActivity activity);

    public abstract void inject(AddNewAddressActivity activity);

    /**
     * The factories used to build view models by default for activities that use this component.
     */
    @Override
    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactory();

    /**
     * Fragments and views get components built from here, so their graphs sit below this
     * activity's scope and can reach its bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Injects an activity of the graph through its own inject method, for the generic activity
     * bases; an activity the graph does not know has nothing to inject.
     */
    @Override
    public void injectActivity(Activity activity) {
        // The first matching instanceof wins, so if one listed activity ever extends another, the
        // subclass must be tested before its base. An activity matching no branch falls through,
        // and nothing is injected and no error is raised.
        if (activity instanceof RescheduleActivity) {
            inject((RescheduleActivity) activity);
        } else if (activity instanceof MainActivity) {
            inject((MainActivity) activity);
        } else if (activity instanceof WebChatActivity) {
            inject((WebChatActivity) activity);
        } else if (activity instanceof ProductDetailsActivity) {
            inject((ProductDetailsActivity) activity);
        } else if (activity instanceof MobileVerificationActivity) {
            inject((MobileVerificationActivity) activity);
        } else if (activity instanceof TutorialActivity) {
            inject((TutorialActivity) activity);
        } else if (activity instanceof EditProfileActivity) {
            inject((EditProfileActivity) activity);
        } else if (activity instanceof CheckoutActivity) {
            inject((CheckoutActivity) activity);
        } else if (activity instanceof EditOrderActivity) {
            inject((EditOrderActivity) activity);
        } else if (activity instanceof MarketActivity) {
            inject((MarketActivity) activity);
        } else if (activity instanceof BundleProductsActivity) {
            inject((BundleProductsActivity) activity);
        } else if (activity instanceof AddNewAddressActivity) {
            inject((AddNewAddressActivity) activity);
        }
    }
}
