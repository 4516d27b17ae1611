/*
 * Wires the app's object graph for Dagger and Hilt. A root component holds app-wide bindings, and
 * nested retained, activity, fragment and view components hand those bindings to screens. Most
 * app-wide bindings are built lazily on first request and then cached in a volatile field guarded
 * by a per-field sentinel lock, so the whole graph shares one HTTP stack, one preferences store
 * and one analytics dispatcher. Network objects flow from JSON adapters and interceptors into
 * OkHttp and Retrofit, then into remote services and repositories. Activity-level code builds
 * view-model factories on each call and exposes them through index-based providers and a map keyed
 * by class name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.huawei.agconnect.crash.AGConnectCrash;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.addresses.AddressesDialogFragment;
import com.obvobex.zadfresh.addresses.add.AddNewAddressActivity;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.bundles.categories.BundleCategoriesFragment;
import com.obvobex.zadfresh.bundles.products.BundleProductsFragment;
import com.obvobex.zadfresh.core.view.CurrentLocationButton;
import com.obvobex.zadfresh.core.view.LoginView;
import com.obvobex.zadfresh.data.datasource.addresses.DeviceAddressDataSource;
import com.obvobex.zadfresh.data.datasource.addresses.GooglePlacesDataSource;
import com.obvobex.zadfresh.data.datasource.addresses.RemoteAddressesDataSource;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.maps.MapFragmentProvider;
import com.obvobex.zadfresh.data.maps.MapView;
import com.obvobex.zadfresh.data.network.moshi.color.HexColorAdapter;
import com.obvobex.zadfresh.data.network.moshi.date.DateAdapter;
import com.obvobex.zadfresh.data.network.moshi.date.orders.OrderTimeSlotAdapter;
import com.obvobex.zadfresh.data.network.moshi.inttoboolean.IntToBooleanAdapter;
import com.obvobex.zadfresh.data.network.moshi.stringtodouble.StringToDoubleAdapter;
import com.obvobex.zadfresh.data.network.moshi.stringtofloat.StringToFloatAdapter;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.data.repository.services.ServicesRepository;
import com.obvobex.zadfresh.data.repository.wallet.WalletRepository;
import com.obvobex.zadfresh.home.HomeFragment;
import com.obvobex.zadfresh.kitchen.KitchenFragment;
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsFragment;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.market.MarketFragment;
import com.obvobex.zadfresh.market.search.SearchFragment;
import com.obvobex.zadfresh.market.submarket.SubMarketFragment;
import com.obvobex.zadfresh.orders.OrdersFragment;
import com.obvobex.zadfresh.orders.WebChatActivity;
import com.obvobex.zadfresh.orders.details.OrderDetailsFragment;
import com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetFragment;
import com.obvobex.zadfresh.orders.edit.EditOrderFragment;
import com.obvobex.zadfresh.productdetails.ProductDetailsFragment;
import com.obvobex.zadfresh.ui.account.profile.view.EditProfileActivity;
import com.obvobex.zadfresh.ui.account.verification.view.MobileVerificationActivity;
import com.obvobex.zadfresh.ui.bundleproducts.view.BundleProductsActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view.CouponFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment;
import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;
import com.obvobex.zadfresh.ui.home.accuratelocation.ChooseAccurateLocationBottomSheet;
import com.obvobex.zadfresh.ui.menu.UserProfileFragment;
import com.obvobex.zadfresh.ui.orders.view.EditOrderActivity;
import com.obvobex.zadfresh.ui.orders.view.MarketActivity;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity;
import com.obvobex.zadfresh.ui.reschedule.view.RescheduleActivity;
import com.obvobex.zadfresh.ui.restaurents.view.SubMarketsFragment;
import com.obvobex.zadfresh.wallet.WalletFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Main Application Component
 */
public final class ZadAppComponent extends ApplicationComponent {

    /**
     * This is the only constructor input. Every binding that needs an Application or Context gets
     * it from this module through
     * ApplicationContextModule_ProvideApplicationFactory.provideApplication.
     */
    public final ApplicationContextModule appModule;
    /**
     * Each Object field from here to walletRepository holds either its own MemoizedSentinel
     * placeholder or the finished instance. Being volatile, a finished instance written under the
     * lock is visible to threads that later read the field without locking.
     */
    public volatile Object sharedPreferencesCache;
    public volatile Object moshi;
    public volatile Object userPreferences;
    public volatile Object firebaseAnalytics;
    public volatile Object connectivityMonitor;
    public volatile Object analyticsTracker;
    public volatile Object huaweiAnalytics;
    public volatile Object crashReporter;
    public volatile Object crashLogTracker;
    public volatile Object analyticsDispatcher;
    public volatile Object localCartDataSource;
    public volatile Object remoteCartDataSource;
    public volatile Object requestInterceptor;
    public volatile Object okHttpClient;

    /**
     * The six adapter fields are filled the first time getInterceptorSet runs. That set is handed
     * to the Retrofit converter factory, so each adapter is shared with the network layer.
     */
    public volatile Object dateAdapter;
    public volatile Object orderTimeSlotAdapter;
    public volatile Object hexColorAdapter;
    public volatile Object stringToFloatAdapter;
    public volatile Object intToBooleanAdapter;
    public volatile Object stringToDoubleAdapter;
    public volatile Object converterFactory;
    public volatile Object retrofitBuilder;
    public volatile Object retrofit;
    public volatile Object mainService;
    public volatile Object locationService;
    public volatile Object placesClient;
    public volatile Object googlePlacesDataSource;
    public volatile Object geocoder;
    public volatile Object menuService;
    public volatile Object bundlesRepository;
    public volatile Object marketService;
    public volatile Object ordersService;
    public volatile Object servicesApi;
    public volatile Object servicesRepository;
    public volatile Object kitchenService;
    public volatile Object cartService;
    public volatile Object cartRepository;
    public volatile Object walletApi;
    public volatile Object walletRepository;
    /**
     * Provider fields start as null rather than as a sentinel, and their getters fill them without
     * locking. Each provider is a small index dispatcher over the cached getters.
     */
    public volatile Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    public volatile Provider<Application> applicationProvider;
    public volatile Provider<DeliveryAddressStore> userPreferencesProvider;
    public volatile Provider<BundlesRepository> bundlesRepositoryProvider;
    public volatile Provider<CartDataSource> remoteCartDataSourceProvider;
    public volatile Provider<CartDataSource> localCartDataSourceProvider;
    public volatile Provider<ServicesRepository> servicesRepositoryProvider;
    public volatile Provider<PopupRepository> cartRepositoryProvider;
    public volatile Provider<WalletRepository> walletRepositoryProvider;

    /**
     * Each cached field gets a distinct sentinel object, and that object also serves as the lock
     * for its binding. Because of this, different bindings can be built by different threads at
     * the same time. If two fields shared one sentinel, building one would block the other, and a
     * nested build of the second could not proceed independently.
     */
    public ZadAppComponent(ApplicationContextModule applicationContextModule) {
        this.sharedPreferencesCache = new MemoizedSentinel();
        this.moshi = new MemoizedSentinel();
        this.userPreferences = new MemoizedSentinel();
        this.firebaseAnalytics = new MemoizedSentinel();
        this.connectivityMonitor = new MemoizedSentinel();
        this.analyticsTracker = new MemoizedSentinel();
        this.huaweiAnalytics = new MemoizedSentinel();
        this.crashReporter = new MemoizedSentinel();
        this.crashLogTracker = new MemoizedSentinel();
        this.analyticsDispatcher = new MemoizedSentinel();
        this.localCartDataSource = new MemoizedSentinel();
        this.remoteCartDataSource = new MemoizedSentinel();
        this.requestInterceptor = new MemoizedSentinel();
        this.okHttpClient = new MemoizedSentinel();
        this.dateAdapter = new MemoizedSentinel();
        this.orderTimeSlotAdapter = new MemoizedSentinel();
        this.hexColorAdapter = new MemoizedSentinel();
        this.stringToFloatAdapter = new MemoizedSentinel();
        this.intToBooleanAdapter = new MemoizedSentinel();
        this.stringToDoubleAdapter = new MemoizedSentinel();
        this.converterFactory = new MemoizedSentinel();
        this.retrofitBuilder = new MemoizedSentinel();
        this.retrofit = new MemoizedSentinel();
        this.mainService = new MemoizedSentinel();
        this.locationService = new MemoizedSentinel();
        this.placesClient = new MemoizedSentinel();
        this.googlePlacesDataSource = new MemoizedSentinel();
        this.geocoder = new MemoizedSentinel();
        this.menuService = new MemoizedSentinel();
        this.bundlesRepository = new MemoizedSentinel();
        this.marketService = new MemoizedSentinel();
        this.ordersService = new MemoizedSentinel();
        this.servicesApi = new MemoizedSentinel();
        this.servicesRepository = new MemoizedSentinel();
        this.kitchenService = new MemoizedSentinel();
        this.cartService = new MemoizedSentinel();
        this.cartRepository = new MemoizedSentinel();
        this.walletApi = new MemoizedSentinel();
        this.walletRepository = new MemoizedSentinel();
        // Stored for the provideApplication calls and for provideAppModule. No getter runs inside
        // the constructor, so the order of these assignments affects nothing.
        this.appModule = applicationContextModule;
    }

    /**
     * Returns a new builder on every call. The retained component it builds is an inner instance
     * tied to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder();
    }

    /**
     * Not cached: each call makes a new AuthInterceptor around the shared preferences store. The
     * only caller is getGroupsSet, which runs only when the OkHttpClient is first built, so in
     * practice one instance exists per component.
     */
    public final AuthInterceptor getAuthInterceptor() {
        return new AuthInterceptor(getUserPreferences());
    }

    /**
     * Shows the memoization used by every cached getter. The field is read once into a local. If
     * the local is still the sentinel, the getter locks on that sentinel and reads again, because
     * another thread may have finished meanwhile. It then builds the instance, verifies it with
     * reentrantCheck and publishes it. Once the field holds a real object, later calls return it
     * without taking any lock.
     */
    public final StringToDoubleAdapter getStringToDoubleAdapter() {
        Object localInstance = stringToDoubleAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            // The monitor is the sentinel itself, not the component, so waiting here blocks only
            // other first-time callers of this same binding.
            synchronized (localInstance) {
                localInstance = stringToDoubleAdapter;
                // This second read is required. A thread that waited on the lock would otherwise
                // build a second adapter and overwrite the one already handed out.
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new StringToDoubleAdapter();
                    // Throws if the field now holds some other real instance. That can only happen
                    // if building this value recursively requested the same binding, so a
                    // dependency cycle fails loudly instead of leaving two singletons.
                    DoubleCheck.reentrantCheck(stringToDoubleAdapter, localInstance);
                    stringToDoubleAdapter = localInstance;
                }
            }
        }
        // The cast is needed because the field is typed Object so that it can also hold the
        // sentinel.
        return (StringToDoubleAdapter) localInstance;
    }

    /**
     * Built from the converter factory. On the first call this cascades: the factory is built, and
     * that in turn builds all six JSON adapters. Each step takes its own sentinel lock while this
     * method still holds the builder's lock.
     */
    public final Retrofit.Builder getRetrofitBuilder() {
        Object localInstance = retrofitBuilder;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = retrofitBuilder;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideRetrofitBuilderFactory.provideRetrofitBuilder(getConverterFactory());
                    DoubleCheck.reentrantCheck(retrofitBuilder, localInstance);
                    retrofitBuilder = localInstance;
                }
            }
        }
        return (Retrofit.Builder) localInstance;
    }

    /**
     * Has no dependencies. The same instance goes into the adapter set given to the converter
     * factory, so any direct user of this adapter shares it with Retrofit's parsing.
     */
    public final DateAdapter getDateAdapter() {
        Object localInstance = dateAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = dateAdapter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new DateAdapter();
                    DoubleCheck.reentrantCheck(dateAdapter, localInstance);
                    dateAdapter = localInstance;
                }
            }
        }
        return (DateAdapter) localInstance;
    }

    /**
     * Built once from the Application supplied by the module. Its first request normally comes
     * from getAnalyticsTracker while that tracker's lock is held.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        Object localInstance = firebaseAnalytics;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = firebaseAnalytics;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(firebaseAnalytics, localInstance);
                    firebaseAnalytics = localInstance;
                }
            }
        }
        return (FirebaseAnalytics) localInstance;
    }

    /**
     * Combines the cached Firebase instance with the binding from getConnectivityMonitor. On a
     * cold component, one call can therefore construct three objects, each under its own lock,
     * nested inside this one.
     */
    public final FirebaseAnalyticsTracker getAnalyticsTracker() {
        Object localInstance = analyticsTracker;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = analyticsTracker;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new FirebaseAnalyticsTracker(
                            getFirebaseAnalytics(),
                            getConnectivityMonitor());
                    DoubleCheck.reentrantCheck(analyticsTracker, localInstance);
                    analyticsTracker = localInstance;
                }
            }
        }
        return (FirebaseAnalyticsTracker) localInstance;
    }

    /**
     * Declared to return CrashReporter and built by a factory that takes no arguments. Within this
     * component, its only consumer is the Firebase tracker.
     */
    public final CrashReporter getConnectivityMonitor() {
        Object localInstance = connectivityMonitor;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = connectivityMonitor;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideConnectivityMonitorFactory.provideConnectivityMonitor();
                    DoubleCheck.reentrantCheck(connectivityMonitor, localInstance);
                    connectivityMonitor = localInstance;
                }
            }
        }
        return (CrashReporter) localInstance;
    }

    /**
     * Receives a freshly built set of the six adapters. The set is rebuilt on every
     * getInterceptorSet call, but caching the factory here means the set is consumed once per
     * component.
     */
    public final Converter.Factory getConverterFactory() {
        Object localInstance = converterFactory;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = converterFactory;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideConverterFactoryFactory.provideConverterFactory(
                            getInterceptorSet());
                    DoubleCheck.reentrantCheck(converterFactory, localInstance);
                    converterFactory = localInstance;
                }
            }
        }
        return (Converter.Factory) localInstance;
    }

    /**
     * Created from the Application. newAddressesRepository reaches it through provideGeocoder, so
     * every address repository an activity builds shares this one Geocoder.
     */
    public final Geocoder getGeocoder() {
        Object localInstance = geocoder;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = geocoder;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(geocoder, localInstance);
                    geocoder = localInstance;
                }
            }
        }
        return (Geocoder) localInstance;
    }

    /**
     * Wraps the cached PlacesClient, building the client first if needed. Address repositories
     * share this instance through provideGooglePlacesDataSource.
     */
    public final GooglePlacesDataSource getGooglePlacesDataSource() {
        Object localInstance = googlePlacesDataSource;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = googlePlacesDataSource;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new GooglePlacesDataSource(getPlacesClient());
                    DoubleCheck.reentrantCheck(googlePlacesDataSource, localInstance);
                    googlePlacesDataSource = localInstance;
                }
            }
        }
        return (GooglePlacesDataSource) localInstance;
    }

    /**
     * Combines the cached logging interceptor, a new set of four session and auth interceptors,
     * and the Application. Because the client itself is cached, that interceptor set and its
     * members are effectively created once.
     */
    public final OkHttpClient getOkHttpClient() {
        Object localInstance = okHttpClient;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = okHttpClient;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideOkHttpClientFactory.provideOkHttpClient(
                            getHttpLoggingInterceptor(),
                            getGroupsSet(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(okHttpClient, localInstance);
                    okHttpClient = localInstance;
                }
            }
        }
        return (OkHttpClient) localInstance;
    }

    /**
     * Stored in the field named requestInterceptor. A factory with no arguments creates it, and
     * the OkHttpClient is its only consumer.
     */
    public final HttpLoggingInterceptor getHttpLoggingInterceptor() {
        Object localInstance = requestInterceptor;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = requestInterceptor;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
                    DoubleCheck.reentrantCheck(requestInterceptor, localInstance);
                    requestInterceptor = localInstance;
                }
            }
        }
        return (HttpLoggingInterceptor) localInstance;
    }

    /**
     * Has no dependencies. Its first request comes from getInterceptorSet, second in that set's
     * order.
     */
    public final OrderTimeSlotAdapter getOrderTimeSlotAdapterInstance() {
        Object localInstance = orderTimeSlotAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = orderTimeSlotAdapter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new OrderTimeSlotAdapter();
                    DoubleCheck.reentrantCheck(orderTimeSlotAdapter, localInstance);
                    orderTimeSlotAdapter = localInstance;
                }
            }
        }
        return (OrderTimeSlotAdapter) localInstance;
    }

    /**
     * Built from the Application. It feeds only the Google Places data source held in this
     * component.
     */
    public final PlacesClient getPlacesClient() {
        Object localInstance = placesClient;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = placesClient;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvidePlacesClientFactory.providePlacesClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(placesClient, localInstance);
                    placesClient = localInstance;
                }
            }
        }
        return (PlacesClient) localInstance;
    }

    /**
     * One SharedPreferences instance backs the preferences store and both cart data sources, so
     * all three read and write the same file object.
     */
    public final SharedPreferences getSharedPreferences() {
        // A c25 value marks a binding not created yet; it is built once under its own lock.
        Object localInstance = sharedPreferencesCache;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = sharedPreferencesCache;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(sharedPreferencesCache, localInstance);
                    sharedPreferencesCache = localInstance;
                }
            }
        }
        return (SharedPreferences) localInstance;
    }

    /**
     * Returns a Gson instance created with no arguments. It is stored in the field named moshi and
     * passed, together with SharedPreferences, to the preferences store and to both cart data
     * sources.
     */
    public final Gson getMoshi() {
        Object localInstance = moshi;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = moshi;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideMoshiFactory.provideMoshi();
                    DoubleCheck.reentrantCheck(moshi, localInstance);
                    moshi = localInstance;
                }
            }
        }
        return (Gson) localInstance;
    }

    /**
     * The most widely shared binding: all four HTTP interceptors, the analytics dispatcher, both
     * cart sources, the address repository and most inject methods receive this one instance. On
     * the first call it builds SharedPreferences and Gson inside its own lock, each guarded by its
     * own sentinel.
     */
    public final DeliveryAddressStore getUserPreferences() {
        Object localInstance = userPreferences;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = userPreferences;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideUserPreferencesFactory.provideUserPreferences(getSharedPreferences(), getMoshi());
                    DoubleCheck.reentrantCheck(userPreferences, localInstance);
                    userPreferences = localInstance;
                }
            }
        }
        return (DeliveryAddressStore) localInstance;
    }

    /**
     * Returns the six JSON adapters in a new ImmutableSet on every call. The trailing empty array
     * fills the varargs slot of the six-argument ImmutableSet.of overload and adds nothing. The
     * six cached adapters are distinct objects, so the set has exactly six elements, iterated in
     * the order listed.
     */
    public final Set<MoshiTypeAdapter> getInterceptorSet() {
        return ImmutableSet.of(
                getDateAdapter(),
                getOrderTimeSlotAdapterInstance(),
                getHexColorAdapter(),
                getStringToFloatAdapter(),
                getIntToBooleanAdapter(),
                getStringToDoubleAdapter(),
                new MoshiTypeAdapter[0]);
    }

    /**
     * Has no dependencies. It is the third element of the adapter set.
     */
    public final HexColorAdapter getHexColorAdapter() {
        Object localInstance = hexColorAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = hexColorAdapter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new HexColorAdapter();
                    DoubleCheck.reentrantCheck(hexColorAdapter, localInstance);
                    hexColorAdapter = localInstance;
                }
            }
        }
        return (HexColorAdapter) localInstance;
    }

    /**
     * Built from the Application. It is paired with the crash service inside the Huawei tracker.
     */
    public final HiAnalyticsInstance getHuaweiAnalytics() {
        Object localInstance = huaweiAnalytics;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = huaweiAnalytics;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideHuaweiAnalyticsFactory.provideHuaweiAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(huaweiAnalytics, localInstance);
                    huaweiAnalytics = localInstance;
                }
            }
        }
        return (HiAnalyticsInstance) localInstance;
    }

    /**
     * Stored in the field named crashLogTracker. It combines the cached HiAnalytics instance and
     * the AGConnectCrash instance, and is the second element of the tracker set read by the
     * analytics dispatcher.
     */
    public final HuaweiAnalyticsTracker getCrashReportingTracker() {
        Object localInstance = crashLogTracker;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = crashLogTracker;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new HuaweiAnalyticsTracker(
                            getHuaweiAnalytics(),
                            getAGConnectCrash());
                    DoubleCheck.reentrantCheck(crashLogTracker, localInstance);
                    crashLogTracker = localInstance;
                }
            }
        }
        return (HuaweiAnalyticsTracker) localInstance;
    }

    /**
     * Has no dependencies. It is the fourth element of the adapter set.
     */
    public final StringToFloatAdapter getStringToFloatAdapter() {
        Object localInstance = stringToFloatAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = stringToFloatAdapter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new StringToFloatAdapter();
                    DoubleCheck.reentrantCheck(stringToFloatAdapter, localInstance);
                    stringToFloatAdapter = localInstance;
                }
            }
        }
        return (StringToFloatAdapter) localInstance;
    }

    /**
     * Built by its factory from SharedPreferences, Gson and the preferences store. The remote cart
     * source takes the same three inputs from a different factory, so both sources share every
     * underlying object.
     */
    public final CartDataSource getLocalCartDataSource() {
        Object localInstance = localCartDataSource;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = localCartDataSource;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideLocalCartDataSourceFactory.provideLocalCartDataSource(
                            getSharedPreferences(),
                            getMoshi(),
                            getUserPreferences());
                    DoubleCheck.reentrantCheck(localCartDataSource, localInstance);
                    localCartDataSource = localInstance;
                }
            }
        }
        return (CartDataSource) localInstance;
    }

    /**
     * Created without a lock. Two racing threads may each build a provider, and one write will be
     * lost. Both providers dispatch index 5 to the same cached getter, so every caller still
     * receives the same cart source. The index must stay equal to the local-cart case in
     * ComponentProvider.get.
     */
    public final Provider<CartDataSource> getLocalCartDataSourceProvider() {
        Provider<CartDataSource> provider = localCartDataSourceProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(5);
            localCartDataSourceProvider = provider;
        }
        return provider;
    }

    /**
     * Builds the tracker set on every call, Firebase tracker first and Huawei tracker second. Its
     * only caller is the dispatcher getter, so in practice it runs once.
     */
    public final Set<AnalyticsAdapter> getRecipesSet() {
        return ImmutableSet.of(
                getAnalyticsTracker(),
                getCrashReportingTracker());
    }

    /**
     * Built from the two-tracker set, the preferences store and the Application. It is injected
     * into the application, MainActivity and five fragments, and every one of them receives this
     * same instance.
     */
    public final AnalyticsDispatcher getAnalyticsDispatcher() {
        Object localInstance = analyticsDispatcher;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = analyticsDispatcher;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new AnalyticsDispatcher(
                            getRecipesSet(),
                            getUserPreferences(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(analyticsDispatcher, localInstance);
                    analyticsDispatcher = localInstance;
                }
            }
        }
        return (AnalyticsDispatcher) localInstance;
    }

    /**
     * Index 0 routes to provideAnalyticsDispatcher. The view-model factories that receive this
     * provider therefore all share the cached dispatcher.
     */
    public final Provider<AnalyticsDispatcher> getAnalyticsDispatcherProvider() {
        Provider<AnalyticsDispatcher> provider = analyticsDispatcherProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(0);
            analyticsDispatcherProvider = provider;
        }
        return provider;
    }

    /**
     * Index 1 is not memoized by this component. Each get() asks the module for the Application
     * again rather than reading a cached field.
     */
    public final Provider<Application> getApplicationProvider() {
        Provider<Application> provider = applicationProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(1);
            applicationProvider = provider;
        }
        return provider;
    }

    /**
     * Has no dependencies. It is the fifth element of the adapter set.
     */
    public final IntToBooleanAdapter getIntToBooleanAdapter() {
        Object localInstance = intToBooleanAdapter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = intToBooleanAdapter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new IntToBooleanAdapter();
                    DoubleCheck.reentrantCheck(intToBooleanAdapter, localInstance);
                    intToBooleanAdapter = localInstance;
                }
            }
        }
        return (IntToBooleanAdapter) localInstance;
    }

    /**
     * Not cached: each call asks the factory again with the Application. The result is injected
     * into AddNewAddressActivity.
     */
    public final MapFragmentProvider getPlaceDetailsApi() {
        return ProvidePlaceDetailsApiFactory.providePlaceDetailsApi(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    /**
     * Also uncached and called once per AddNewAddressActivity injection. The factory receives the
     * Application on every call.
     */
    public final MapView getGeoApi() {
        return ProvideGeoApiFactory.provideGeoApi(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    /**
     * Created from the shared Retrofit instance. When it is the first network binding requested,
     * it triggers the whole chain of adapters, interceptors, client, builder and Retrofit. Address
     * repositories receive it through provideMainService.
     */
    public final RemoteAddressesDataSource getMainService() {
        Object localInstance = mainService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = mainService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideMainServiceFactory.provideMainService(getRetrofit());
                    DoubleCheck.reentrantCheck(mainService, localInstance);
                    mainService = localInstance;
                }
            }
        }
        return (RemoteAddressesDataSource) localInstance;
    }

    /**
     * Declared to return a Context produced by the factory from the Application. It feeds the
     * DeviceAddressDataSource that getGooglePlacesHelper creates.
     */
    public final Context getLocationService() {
        Object localInstance = locationService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = locationService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideLocationServiceFactory.provideLocationService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(locationService, localInstance);
                    locationService = localInstance;
                }
            }
        }
        return (Context) localInstance;
    }

    /**
     * Created from Retrofit and typed BundlesRemoteDataSource. Its only consumer is the bundles
     * repository.
     */
    public final BundlesRemoteDataSource getMenuService() {
        Object localInstance = menuService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = menuService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideMenuServiceFactory.provideMenuService(getRetrofit());
                    DoubleCheck.reentrantCheck(menuService, localInstance);
                    menuService = localInstance;
                }
            }
        }
        return (BundlesRemoteDataSource) localInstance;
    }

    /**
     * Wraps the menu service. The repository is cached here, so view-model factories that use
     * provider index 3 share it.
     */
    public final BundlesRepository getBundlesRepository() {
        Object localInstance = bundlesRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = bundlesRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new BundlesRepository(
                            getMenuService());
                    DoubleCheck.reentrantCheck(bundlesRepository, localInstance);
                    bundlesRepository = localInstance;
                }
            }
        }
        return (BundlesRepository) localInstance;
    }

    /**
     * Index 3 returns the cached bundles repository, read by the bundle category and bundle
     * product view-model factories.
     */
    public final Provider<BundlesRepository> getBundlesRepositoryProvider() {
        Provider<BundlesRepository> provider = bundlesRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(3);
            bundlesRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Created from Retrofit. Each activity-level MarketRepository is new, but all of them share
     * this one service.
     */
    public final MarketRemoteDataSource getMarketService() {
        Object localInstance = marketService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = marketService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideMarketServiceFactory.provideMarketService(getRetrofit());
                    DoubleCheck.reentrantCheck(marketService, localInstance);
                    marketService = localInstance;
                }
            }
        }
        return (MarketRemoteDataSource) localInstance;
    }

    /**
     * Created from Retrofit. New OrdersRepository instances built per request in the activity
     * component all wrap this one service.
     */
    public final OrdersRemoteDataSource getOrdersService() {
        Object localInstance = ordersService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = ordersService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideOrdersServiceFactory.provideOrdersService(getRetrofit());
                    DoubleCheck.reentrantCheck(ordersService, localInstance);
                    ordersService = localInstance;
                }
            }
        }
        return (OrdersRemoteDataSource) localInstance;
    }

    public final CartService getCartService() {
        Object localInstance = cartService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = cartService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideCartServiceFactory.provideCartService(getRetrofit());
                    DoubleCheck.reentrantCheck(cartService, localInstance);
                    cartService = localInstance;
                }
            }
        }
        return (CartService) localInstance;
    }

    /**
     * Created from Retrofit. Its sole consumer here is the services repository.
     */
    public final ServicesRemoteDataSource getServicesApi() {
        Object localInstance = servicesApi;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = servicesApi;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideServicesApiFactory.provideServicesApi(getRetrofit());
                    DoubleCheck.reentrantCheck(servicesApi, localInstance);
                    servicesApi = localInstance;
                }
            }
        }
        return (ServicesRemoteDataSource) localInstance;
    }

    /**
     * Wraps the services API. It is cached at app level and reaches the home view-model factory
     * through provider index 6.
     */
    public final ServicesRepository getServicesRepository() {
        Object localInstance = servicesRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = servicesRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new ServicesRepository(
                            getServicesApi());
                    DoubleCheck.reentrantCheck(servicesRepository, localInstance);
                    servicesRepository = localInstance;
                }
            }
        }
        return (ServicesRepository) localInstance;
    }

    /**
     * Index 6 hands out the cached services repository.
     */
    public final Provider<ServicesRepository> getServicesRepositoryProvider() {
        Provider<ServicesRepository> provider = servicesRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(6);
            servicesRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Created from Retrofit. The kitchen repositories built per request in the activity component
     * all share it.
     */
    public final KitchenRemoteDataSource getKitchenService() {
        Object localInstance = kitchenService;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = kitchenService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideKitchenServiceFactory.provideKitchenService(getRetrofit());
                    DoubleCheck.reentrantCheck(kitchenService, localInstance);
                    kitchenService = localInstance;
                }
            }
        }
        return (KitchenRemoteDataSource) localInstance;
    }

    /**
     * Stored in the field named cartRepository. A PopupRepository is constructed with no arguments
     * and then shared app-wide.
     */
    public final PopupRepository getCartRepository() {
        Object localInstance = cartRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = cartRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new PopupRepository();
                    DoubleCheck.reentrantCheck(cartRepository, localInstance);
                    cartRepository = localInstance;
                }
            }
        }
        return (PopupRepository) localInstance;
    }

    /**
     * Index 7 returns the cached PopupRepository, which the main view-model factory receives.
     */
    public final Provider<PopupRepository> getCartRepositoryProvider() {
        Provider<PopupRepository> provider = cartRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(7);
            cartRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Created from Retrofit. The wallet repository wraps it.
     */
    public final WalletRemoteDataSource getWalletApi() {
        Object localInstance = walletApi;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = walletApi;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideWalletApiFactory.provideWalletApi(getRetrofit());
                    DoubleCheck.reentrantCheck(walletApi, localInstance);
                    walletApi = localInstance;
                }
            }
        }
        return (WalletRemoteDataSource) localInstance;
    }

    /**
     * Wraps the wallet API and is cached, so the wallet view-model factory reaches one shared
     * instance through index 8.
     */
    public final WalletRepository getWalletRepository() {
        Object localInstance = walletRepository;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = walletRepository;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = new WalletRepository(
                            getWalletApi());
                    DoubleCheck.reentrantCheck(walletRepository, localInstance);
                    walletRepository = localInstance;
                }
            }
        }
        return (WalletRepository) localInstance;
    }

    /**
     * Index 8 hands out the cached wallet repository.
     */
    public final Provider<WalletRepository> getWalletRepositoryProvider() {
        Provider<WalletRepository> provider = walletRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(8);
            walletRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * The hub of the network graph. Example of a first call made through getMainService on a cold
     * component: this method locks and calls getOkHttpClient. That builds the logging interceptor
     * and four interceptors, and the interceptors build the preferences store, SharedPreferences
     * and Gson. Next, getRetrofitBuilder builds the converter factory and the six adapters. The
     * result is then cached.
     */
    public final Retrofit getRetrofit() {
        Object localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = retrofit;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideRetrofitFactory.provideRetrofit(
                            getOkHttpClient(),
                            getRetrofitBuilder());
                    DoubleCheck.reentrantCheck(retrofit, localInstance);
                    retrofit = localInstance;
                }
            }
        }
        return (Retrofit) localInstance;
    }

    /**
     * Stored in the field named crashReporter. A factory with no arguments creates it, and the
     * Huawei tracker is its only consumer.
     */
    public final AGConnectCrash getAGConnectCrash() {
        Object localInstance = crashReporter;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = crashReporter;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideAGConnectCrashFactory.provideAGConnectCrash();
                    DoubleCheck.reentrantCheck(crashReporter, localInstance);
                    crashReporter = localInstance;
                }
            }
        }
        return (AGConnectCrash) localInstance;
    }

    /**
     * Stored in remoteCartDataSource. It takes the same three inputs as the local source but comes
     * from the remote factory; it does not use Retrofit.
     */
    public final CartDataSource getCartRemoteDataSource() {
        Object localInstance = remoteCartDataSource;
        if (localInstance instanceof MemoizedSentinel) {
            synchronized (localInstance) {
                localInstance = remoteCartDataSource;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ProvideRemoteCartDataSourceFactory.provideRemoteCartDataSource(
                            getSharedPreferences(),
                            getMoshi(),
                            getUserPreferences());
                    DoubleCheck.reentrantCheck(remoteCartDataSource, localInstance);
                    remoteCartDataSource = localInstance;
                }
            }
        }
        return (CartDataSource) localInstance;
    }

    /**
     * Index 4 returns the cached remote cart source. Many view-model factories take it.
     */
    public final Provider<CartDataSource> getRemoteCartDataSourceProvider() {
        Provider<CartDataSource> provider = remoteCartDataSourceProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(4);
            remoteCartDataSourceProvider = provider;
        }
        return provider;
    }

    /**
     * Index 2 hands out the cached preferences store.
     */
    public final Provider<DeliveryAddressStore> getUserPreferencesProvider() {
        Provider<DeliveryAddressStore> provider = userPreferencesProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(2);
            userPreferencesProvider = provider;
        }
        return provider;
    }

    /**
     * A new interceptor is made on every call, sharing the one preferences store.
     */
    public final SessionHelperInterceptor getSessionHelper() {
        return new SessionHelperInterceptor(getUserPreferences());
    }

    /**
     * Like the other interceptors, a new instance is made per call with the shared preferences
     * store.
     */
    public final SessionInterceptor getSessionInterceptor() {
        return new SessionInterceptor(getUserPreferences());
    }

    /**
     * Unlike the other three interceptors, this one also receives the Application.
     */
    public final SessionManagerInterceptor getSessionManager() {
        return new SessionManagerInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), getUserPreferences());
    }

    /**
     * Builds a new four-element set on every call; the elements are distinct new objects, so none
     * are collapsed. ImmutableSet keeps the listed order when iterated. How the client applies
     * that order is up to the OkHttp factory.
     */
    public final Set<Interceptor> getGroupsSet() {
        return ImmutableSet.of(
                getSessionHelper(),
                getAuthInterceptor(),
                getSessionManager(),
                getSessionInterceptor());
    }

    /**
     * Entry point for creating the root component. A module must be supplied before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The static bridges from here to provideCartRepository take the component explicitly and
     * delegate to its getters. Caching therefore stays in one place, and nested components and
     * providers always reach the same instances.
     */
    public static WalletRepository provideWalletRepository(ZadAppComponent instance) {
        return instance.getWalletRepository();
    }

    public static Context provideLocationService(ZadAppComponent instance) {
        return instance.getLocationService();
    }

    /**
     * Returns the module field directly. ComponentProvider uses it to fetch the Application for
     * index 1.
     */
    public static ApplicationContextModule provideAppModule(ZadAppComponent instance) {
        return instance.appModule;
    }

    public static DeliveryAddressStore provideUserPreferences(ZadAppComponent instance) {
        return instance.getUserPreferences();
    }

    public static RemoteAddressesDataSource provideMainService(ZadAppComponent instance) {
        return instance.getMainService();
    }

    public static GooglePlacesDataSource provideGooglePlacesDataSource(ZadAppComponent instance) {
        return instance.getGooglePlacesDataSource();
    }

    public static Geocoder provideGeocoder(ZadAppComponent instance) {
        return instance.getGeocoder();
    }

    /**
     * Returns a raw Provider so it can be passed to the view-model factory creators without
     * generic casts.
     */
    public static Provider provideAnalyticsDispatcherProvider(ZadAppComponent instance) {
        return instance.getAnalyticsDispatcherProvider();
    }

    public static Provider provideApplicationProvider(ZadAppComponent instance) {
        return instance.getApplicationProvider();
    }

    public static Provider provideUserPreferencesProvider(ZadAppComponent instance) {
        return instance.getUserPreferencesProvider();
    }

    public static Provider provideBundlesRepositoryProvider(ZadAppComponent instance) {
        return instance.getBundlesRepositoryProvider();
    }

    public static MarketRemoteDataSource provideMarketService(ZadAppComponent instance) {
        return instance.getMarketService();
    }

    public static Provider provideRemoteCartDataSourceProvider(ZadAppComponent instance) {
        return instance.getRemoteCartDataSourceProvider();
    }

    public static Provider provideLocalCartDataSourceProvider(ZadAppComponent instance) {
        return instance.getLocalCartDataSourceProvider();
    }

    public static OrdersRemoteDataSource provideOrdersService(ZadAppComponent instance) {
        return instance.getOrdersService();
    }

    public static Provider provideServicesRepositoryProvider(ZadAppComponent instance) {
        return instance.getServicesRepositoryProvider();
    }

    public static KitchenRemoteDataSource provideKitchenService(ZadAppComponent instance) {
        return instance.getKitchenService();
    }

    public static Provider provideCartRepositoryProvider(ZadAppComponent instance) {
        return instance.getCartRepositoryProvider();
    }

    public static Provider provideWalletRepositoryProvider(ZadAppComponent instance) {
        return instance.getWalletRepositoryProvider();
    }

    public static MapFragmentProvider providePlaceDetailsApi(ZadAppComponent instance) {
        return instance.getPlaceDetailsApi();
    }

    public static MapView provideGeoApi(ZadAppComponent instance) {
        return instance.getGeoApi();
    }

    public static AnalyticsDispatcher provideAnalyticsDispatcher(ZadAppComponent instance) {
        return instance.getAnalyticsDispatcher();
    }

    public static CartDataSource provideRemoteCartDataSource(ZadAppComponent instance) {
        return instance.getCartRemoteDataSource();
    }

    public static CartDataSource provideLocalCartDataSource(ZadAppComponent instance) {
        return instance.getLocalCartDataSource();
    }

    public static BundlesRepository provideBundlesRepository(ZadAppComponent instance) {
        return instance.getBundlesRepository();
    }

    public static ServicesRepository provideServicesRepository(ZadAppComponent instance) {
        return instance.getServicesRepository();
    }

    public static PopupRepository provideCartRepository(ZadAppComponent instance) {
        return instance.getCartRepository();
    }

    /**
     * Entry point the application calls to receive its fields. It delegates to the instance method
     * that performs the four injections.
     */
    @Override
    public void inject(ZadApplication application) {
        injectZadApplication(application);
    }

    /**
     * Fills four fields on the application. The preferences store is requested first, so it is
     * already cached when the dispatcher and both cart sources need it during their own
     * construction.
     */
    public final ZadApplication injectZadApplication(ZadApplication instance) {
        ZadApplicationInjector.injectUserPreferences(instance, getUserPreferences());
        ZadApplicationInjector.injectAnalyticsDispatcher(instance, getAnalyticsDispatcher());
        ZadApplicationInjector.injectLocalCartDataSource(instance, getLocalCartDataSource());
        ZadApplicationInjector.injectRemoteCartDataSource(instance, getCartRemoteDataSource());
        return instance;
    }

    /**
     * Collects the single required module. Each build() returns a new component with its own empty
     * caches.
     */
    public static final class Builder {
        public ApplicationContextModule appModule;

        /**
         * Rejects null at once, so a missing module surfaces at the call site rather than at build
         * time.
         */
        public Builder setAppModule(ApplicationContextModule module) {
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }

        /**
         * checkBuilderRequirement throws if setAppModule was never called. A successful build
         * always has a non-null module.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new ZadAppComponent(appModule);
        }

        public Builder() {
        }
    }

    // Creates the binding selected by index on every get().
    public final class ComponentProvider<T> implements Provider<T> {
        /**
         * Selects the branch in get(). Values 0 to 8 are used by the provider getters above.
         */
        public final int index;

        public ComponentProvider(int index) {
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Each case goes through a static bridge to a cached getter, so for example two get()
            // calls on index 4 return the same remote cart source. Index 1 is the exception,
            // because the Application is fetched from the module each time. Any index outside 0 to
            // 8 throws AssertionError.
            switch (index) {
                case 0:
                    return (T) provideAnalyticsDispatcher(ZadAppComponent.this);
                case 1:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(provideAppModule(ZadAppComponent.this));
                case 2:
                    return (T) provideUserPreferences(ZadAppComponent.this);
                case 3:
                    return (T) provideBundlesRepository(ZadAppComponent.this);
                case 4:
                    return (T) provideRemoteCartDataSource(ZadAppComponent.this);
                case 5:
                    return (T) provideLocalCartDataSource(ZadAppComponent.this);
                case 6:
                    return (T) provideServicesRepository(ZadAppComponent.this);
                case 7:
                    return (T) provideCartRepository(ZadAppComponent.this);
                case 8:
                    return (T) provideWalletRepository(ZadAppComponent.this);
                default:
                    throw new AssertionError(index);
            }
        }
    }

    /**
     * Needs no inputs. Each build() yields a new retained component whose lifecycle object is
     * created lazily.
     */
    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder() {
        }

        @Override
        public RetainedComponent build() {
            return new ActivityRetainedComponent();
        }
    }

    /**
     * Scope that sits between the root and per-activity components. It holds one lazily created
     * lifecycle and builds activity components on demand.
     */
    public final class ActivityRetainedComponent extends RetainedComponent {

        /**
         * Holds the sentinel until the lifecycle object is created, and the lifecycle object
         * afterwards. The field belongs to this retained instance, not to the root.
         */
        public volatile Object retainedComponent;

        public ActivityRetainedComponent() {
            this.retainedComponent = new MemoizedSentinel();
        }

        /**
         * Casts the memoized Object to the Hilt lifecycle type. getRetainedLifecycle returns
         * Object because its field can also hold the sentinel.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) getRetainedLifecycle();
        }

        /**
         * A new builder on every call. Each activity component it builds stays bound to this
         * retained component.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        /**
         * Same double-checked sentinel locking as the root getters, but scoped per retained
         * component. Two retained components therefore each get their own lifecycle object.
         */
        public final Object getRetainedLifecycle() {
            Object localInstance = retainedComponent;
            if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                    localInstance = retainedComponent;
                    if (localInstance instanceof MemoizedSentinel) {
                        localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(retainedComponent, localInstance);
                        retainedComponent = localInstance;
                    }
                }
            }
            return localInstance;
        }

        /**
         * Holds the activity until build(). Either activity() or setActivity() must run first, or
         * build() throws.
         */
        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activityInstance) {
                setActivity(activityInstance);
                return this;
            }

            /**
             * Throws immediately on null, so build() never sees a null activity.
             */
            public ActivityComponentBuilder setActivity(Activity activityInstance) {
                Preconditions.checkNotNull(activityInstance);
                activity = activityInstance;
                return this;
            }

            @Override
            public ActivityScopeComponent build() {
                // Fails if no activity was supplied. On success the new component is bound to that
                // activity.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponent(activity);
            }
        }

        /**
         * Per-activity scope. It caches nothing itself except its provider objects, so
         * repositories and view-model factories are created anew on each request. App-wide
         * singletons are still read from the root.
         */
        public final class ActivityComponent extends ActivityScopeComponent {
            /**
             * Passed to the Hilt activity view-model factory. Fragment components nested here
             * share this activity component's map logic.
             */
            public final Activity activity;
            /**
             * The provider fields from here to walletViewModelFactoryProvider start null and are
             * filled lazily by their getters. Each field has a fixed index in
             * ActivityComponentProvider.
             */
            public volatile Provider<AddressesRepository> addressesRepositoryProvider;
            public volatile Provider<AddNewAddressViewModelFactory> addNewAddressViewModelFactoryProvider;
            public volatile Provider<AddressesViewModelFactory> addressesViewModelFactoryProvider;
            public volatile Provider<BundleCategoriesViewModelFactory> bundleCategoriesViewModelFactoryProvider;
            public volatile Provider<MarketRepository> marketRepositoryProvider;
            public volatile Provider<BundleProductsViewModelFactory> bundleProductsViewModelFactoryProvider;
            public volatile Provider<OrdersRepository> ordersRepositoryProvider;
            public volatile Provider<EditOrderViewModelFactory> editOrderViewModelFactoryProvider;
            public volatile Provider<HomeViewModelFactory> homeViewModelFactoryProvider;
            public volatile Provider<KitchenRepository> kitchenRepositoryProvider;
            public volatile Provider<KitchenViewModelFactory> kitchenViewModelFactoryProvider;
            public volatile Provider<MainViewModelFactory> mainViewModelFactoryProvider;
            public volatile Provider<MarketViewModelFactory> marketViewModelFactoryProvider;
            public volatile Provider<OrderDetailsActionsBottomSheetViewModelFactory> orderDetailsActionsViewModelFactoryProvider;
            public volatile Provider<OrderDetailsViewModelFactory> orderDetailsViewModelFactoryProvider;
            public volatile Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider;
            public volatile Provider<ProductDetailsViewModelFactory> productDetailsViewModelFactoryProvider;
            public volatile Provider<RecipeDetailsViewModelFactory> recipeDetailsViewModelFactoryProvider;
            public volatile Provider<SubMarketViewModelFactory> subMarketViewModelFactoryProvider;
            public volatile Provider<WalletViewModelFactory> walletViewModelFactoryProvider;

            public ActivityComponent(Activity activity) {
                this.activity = activity;
            }

            /**
             * Each call returns a new builder for a fragment component nested in this activity.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            /**
             * Each call returns a new builder for a view component nested in this activity.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewComponentBuilder();
            }

            @Override
            public void inject(RescheduleActivity activity) {
                injectRescheduleActivity(activity);
            }

            @Override
            public void inject(MainActivity activity) {
                injectMainActivity(activity);
            }

            /**
             * WebChatActivity receives nothing from this component.
             */
            @Override
            public void inject(WebChatActivity webChatActivity) {
            }

            @Override
            public void inject(ProductDetailsActivity activity) {
                injectProductDetailsActivity(activity);
            }

            @Override
            public void inject(MobileVerificationActivity activity) {
                injectMobileVerificationActivity(activity);
            }

            @Override
            public void inject(TutorialActivity activity) {
                injectTutorialActivity(activity);
            }

            @Override
            public void inject(EditProfileActivity activity) {
                injectEditProfileActivity(activity);
            }

            @Override
            public void inject(CheckoutActivity activity) {
                injectCheckoutActivity(activity);
            }

            @Override
            public void inject(EditOrderActivity activity) {
                injectEditOrderActivity(activity);
            }

            /**
             * MarketActivity receives nothing from this component.
             */
            @Override
            public void inject(MarketActivity activity) {
            }

            /**
             * Wraps a single factory in a set. Each call builds a new factory over a freshly
             * assembled view-model map.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return ImmutableSet.of(getViewModelInitializer());
            }

            @Override
            public void inject(BundleProductsActivity activity) {
                injectBundleProductsActivity(activity);
            }

            @Override
            public void inject(AddNewAddressActivity activity) {
                injectAddNewAddressActivity(activity);
            }

            /**
             * Each call builds a new repository, but every one wraps the app-wide kitchen service.
             */
            public final KitchenRepository newKitchenRepository() {
                return new KitchenRepository(
                        provideKitchenService(ZadAppComponent.this)
                );
            }

            /**
             * Receives providers rather than instances. The addresses provider yields a new
             * AddressesRepository on every get(), while the application and preferences providers
             * resolve to shared objects.
             */
            public final AddressesViewModelFactory getAddressesViewModelFactory() {
                return AddressesViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getAddressesRepositoryProvider(),
                        provideUserPreferencesProvider(ZadAppComponent.this)
                );
            }

            /**
             * Needs only the bundles repository provider, which resolves to the app-wide cached
             * repository.
             */
            public final BundleCategoriesViewModelFactory getBundleCategoriesViewModelFactory() {
                return BundleCategoriesViewModelFactoryCreator.create(
                        provideBundlesRepositoryProvider(ZadAppComponent.this)
                );
            }

            /**
             * Takes six providers. The market repository is new on each get(); the dispatcher,
             * bundles repository and both cart sources resolve to app-wide singletons.
             */
            public final BundleProductsViewModelFactory getBundleProductsViewModelFactory() {
                return BundleProductsViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getMarketRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this),
                        provideBundlesRepositoryProvider(ZadAppComponent.this),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this),
                        provideLocalCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * A new repository per call over the shared market service. MainActivity injection and
             * provider index 5 both use it.
             */
            public final MarketRepository newMarketRepository() {
                return new MarketRepository(
                        provideMarketService(ZadAppComponent.this)
                );
            }

            /**
             * Combines the application, the preferences store, the services repository and the
             * dispatcher. All of these come from root providers, so no activity-level repository
             * is involved.
             */
            public final HomeViewModelFactory getHomeViewModelFactory() {
                return HomeViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideServicesRepositoryProvider(ZadAppComponent.this),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * A new repository per call over the shared orders service. It is reached through
             * provider index 7.
             */
            public final OrdersRepository newOrdersRepository() {
                return new OrdersRepository(
                        provideOrdersService(ZadAppComponent.this)
                );
            }

            /**
             * The kitchen repository provider yields a new repository per get(), while the
             * dispatcher is shared.
             */
            public final KitchenViewModelFactory getKitchenViewModelFactory() {
                return KitchenViewModelFactoryCreator.create(
                        getKitchenRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * Despite its name, it builds a DeviceAddressDataSource from the cached
             * location-service Context, and builds a new one per call.
             */
            public final DeviceAddressDataSource getGooglePlacesHelper() {
                return new DeviceAddressDataSource(provideLocationService(ZadAppComponent.this));
            }

            /**
             * Mixes root providers with the per-activity orders repository provider. The local
             * cart source it receives is the app-wide instance.
             */
            public final EditOrderViewModelFactory getEditOrderViewModelFactory() {
                return EditOrderViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideLocalCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Needs only root providers, including the PopupRepository at index 7.
             */
            public final MainViewModelFactory getMainViewModelFactory() {
                return MainViewModelFactoryCreator.create(provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideCartRepositoryProvider(ZadAppComponent.this)
                );
            }

            /**
             * The market repository is per-get, while both cart sources and the dispatcher are
             * shared app-wide.
             */
            public final MarketViewModelFactory getMarketViewModelFactory() {
                return MarketViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getMarketRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this),
                        provideLocalCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Depends only on the orders repository provider, which builds a new repository on
             * each get().
             */
            public final OrderDetailsActionsBottomSheetViewModelFactory getOrderDetailsActionsViewModelFactory() {
                return OrderDetailsActionsBottomSheetViewModelFactoryCreator.create(
                        getOrdersRepositoryProvider()
                );
            }

            /**
             * Receives the orders repository provider and the shared remote cart source.
             */
            public final OrderDetailsViewModelFactory getOrderDetailsViewModelFactory() {
                return OrderDetailsViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Like the order details factory, but it also receives the preferences store provider.
             */
            public final OrdersViewModelFactory getOrdersViewModelFactory() {
                return OrdersViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Its sole input is the provider for the app-wide remote cart source.
             */
            public final ProductDetailsViewModelFactory getProductDetailsViewModelFactory() {
                return ProductDetailsViewModelFactoryCreator.create(
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Takes both the kitchen and the market repository providers, each of which builds a
             * fresh repository per get().
             */
            public final RecipeDetailsViewModelFactory getRecipeDetailsViewModelFactory() {
                return RecipeDetailsViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getKitchenRepositoryProvider(),
                        getMarketRepositoryProvider(),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Depends only on the per-get market repository provider.
             */
            public final SubMarketViewModelFactory getSubMarketViewModelFactory() {
                return SubMarketViewModelFactoryCreator.create(
                        getMarketRepositoryProvider()
                );
            }

            /**
             * Its only input is the wallet repository provider, which resolves to the root's
             * cached repository.
             */
            public final WalletViewModelFactory getWalletViewModelFactory() {
                return WalletViewModelFactoryCreator.create(provideWalletRepositoryProvider(ZadAppComponent.this));
            }

            /**
             * Combines the per-get addresses repository provider with the shared dispatcher
             * provider.
             */
            public final AddNewAddressViewModelFactory getAddNewAddressViewModelFactory() {
                return AddNewAddressViewModelFactoryCreator.create(
                        getAddressesRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * Assembles a new repository from the Application, the preferences store, the main
             * service, a new DeviceAddressDataSource, the Google Places source and the Geocoder.
             * All of these are app-wide except the device source.
             */
            public final AddressesRepository newAddressesRepository() {
                return new AddressesRepository(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                        provideUserPreferences(ZadAppComponent.this),
                        provideMainService(ZadAppComponent.this),
                        getGooglePlacesHelper(),
                        provideGooglePlacesDataSource(ZadAppComponent.this),
                        provideGeocoder(ZadAppComponent.this)
                );
            }

            /**
             * The Of methods from here to getWalletViewModelFactoryOf take the component
             * explicitly. ActivityComponentProvider and the nested fragment and view components
             * call them.
             */
            public Map getViewModelMapOf(ActivityComponent instance) {
                return instance.getViewModelMap();
            }

            public AddNewAddressViewModelFactory getAddNewAddressViewModelFactoryOf(ActivityComponent instance) {
                return instance.getAddNewAddressViewModelFactory();
            }

            /**
             * CurrentLocationButton injection and provider index 1 both use this, so each of those
             * requests gets its own repository.
             */
            public AddressesRepository newAddressesRepositoryOf(ActivityComponent instance) {
                return instance.newAddressesRepository();
            }

            public AddressesViewModelFactory getAddressesViewModelFactoryOf(ActivityComponent instance) {
                return instance.getAddressesViewModelFactory();
            }

            public BundleCategoriesViewModelFactory getBundleCategoriesViewModelFactoryOf(ActivityComponent instance) {
                return instance.getBundleCategoriesViewModelFactory();
            }

            public BundleProductsViewModelFactory getBundleProductsViewModelFactoryOf(ActivityComponent instance) {
                return instance.getBundleProductsViewModelFactory();
            }

            public MarketRepository newMarketRepositoryOf(ActivityComponent instance) {
                return instance.newMarketRepository();
            }

            public EditOrderViewModelFactory getEditOrderViewModelFactoryOf(ActivityComponent instance) {
                return instance.getEditOrderViewModelFactory();
            }

            public OrdersRepository newOrdersRepositoryOf(ActivityComponent instance) {
                return instance.newOrdersRepository();
            }

            public HomeViewModelFactory getHomeViewModelFactoryOf(ActivityComponent instance) {
                return instance.getHomeViewModelFactory();
            }

            public KitchenViewModelFactory getKitchenViewModelFactoryOf(ActivityComponent instance) {
                return instance.getKitchenViewModelFactory();
            }

            public KitchenRepository newKitchenRepositoryOf(ActivityComponent instance) {
                return instance.newKitchenRepository();
            }

            public MainViewModelFactory getMainViewModelFactoryOf(ActivityComponent instance) {
                return instance.getMainViewModelFactory();
            }

            public MarketViewModelFactory getMarketViewModelFactoryOf(ActivityComponent instance) {
                return instance.getMarketViewModelFactory();
            }

            public OrderDetailsActionsBottomSheetViewModelFactory getOrderDetailsActionsViewModelFactoryOf(ActivityComponent instance) {
                return instance.getOrderDetailsActionsViewModelFactory();
            }

            public OrderDetailsViewModelFactory getOrderDetailsViewModelFactoryOf(ActivityComponent instance) {
                return instance.getOrderDetailsViewModelFactory();
            }

            public OrdersViewModelFactory getOrdersViewModelFactoryOf(ActivityComponent instance) {
                return instance.getOrdersViewModelFactory();
            }

            public ProductDetailsViewModelFactory getProductDetailsViewModelFactoryOf(ActivityComponent instance) {
                return instance.getProductDetailsViewModelFactory();
            }

            public RecipeDetailsViewModelFactory getRecipeDetailsViewModelFactoryOf(ActivityComponent instance) {
                return instance.getRecipeDetailsViewModelFactory();
            }

            public SubMarketViewModelFactory getSubMarketViewModelFactoryOf(ActivityComponent instance) {
                return instance.getSubMarketViewModelFactory();
            }

            public WalletViewModelFactory getWalletViewModelFactoryOf(ActivityComponent instance) {
                return instance.getWalletViewModelFactory();
            }

            /**
             * The provider getters from here to getWalletViewModelFactoryProvider create their
             * provider lazily without locking. A race may produce two providers for one field, but
             * both route to the same builder method. Each index must match its case in
             * ActivityComponentProvider.get.
             */
            public final Provider<AddNewAddressViewModelFactory> getAddNewAddressViewModelFactoryProvider() {
                Provider<AddNewAddressViewModelFactory> provider = addNewAddressViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(0);
                    addNewAddressViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<AddressesRepository> getAddressesRepositoryProvider() {
                Provider<AddressesRepository> provider = addressesRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(1);
                    addressesRepositoryProvider = provider;
                }
                return provider;
            }

            public final Provider<AddressesViewModelFactory> getAddressesViewModelFactoryProvider() {
                Provider<AddressesViewModelFactory> provider = addressesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(2);
                    addressesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<BundleCategoriesViewModelFactory> getBundleCategoriesViewModelFactoryProvider() {
                Provider<BundleCategoriesViewModelFactory> provider = bundleCategoriesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(3);
                    bundleCategoriesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<BundleProductsViewModelFactory> getBundleProductsViewModelFactoryProvider() {
                Provider<BundleProductsViewModelFactory> provider = bundleProductsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(4);
                    bundleProductsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<MarketRepository> getMarketRepositoryProvider() {
                Provider<MarketRepository> provider = marketRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(5);
                    marketRepositoryProvider = provider;
                }
                return provider;
            }

            public final Provider<EditOrderViewModelFactory> getEditOrderViewModelFactoryProvider() {
                Provider<EditOrderViewModelFactory> provider = editOrderViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(6);
                    editOrderViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<OrdersRepository> getOrdersRepositoryProvider() {
                Provider<OrdersRepository> provider = ordersRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(7);
                    ordersRepositoryProvider = provider;
                }
                return provider;
            }

            public final Provider<HomeViewModelFactory> getHomeViewModelFactoryProvider() {
                Provider<HomeViewModelFactory> provider = homeViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(8);
                    homeViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<KitchenViewModelFactory> getKitchenViewModelFactoryProvider() {
                Provider<KitchenViewModelFactory> provider = kitchenViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(9);
                    kitchenViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<KitchenRepository> getKitchenRepositoryProvider() {
                Provider<KitchenRepository> provider = kitchenRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(10);
                    kitchenRepositoryProvider = provider;
                }
                return provider;
            }

            public final Provider<MainViewModelFactory> getMainViewModelFactoryProvider() {
                Provider<MainViewModelFactory> provider = mainViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(11);
                    mainViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<MarketViewModelFactory> getMarketViewModelFactoryProvider() {
                Provider<MarketViewModelFactory> provider = marketViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(12);
                    marketViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<OrderDetailsActionsBottomSheetViewModelFactory> getOrderDetailsActionsViewModelFactoryProvider() {
                Provider<OrderDetailsActionsBottomSheetViewModelFactory> provider = orderDetailsActionsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(13);
                    orderDetailsActionsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<OrderDetailsViewModelFactory> getOrderDetailsViewModelFactoryProvider() {
                Provider<OrderDetailsViewModelFactory> provider = orderDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(14);
                    orderDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<OrdersViewModelFactory> getOrdersViewModelFactoryProvider() {
                Provider<OrdersViewModelFactory> provider = ordersViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(15);
                    ordersViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<ProductDetailsViewModelFactory> getProductDetailsViewModelFactoryProvider() {
                Provider<ProductDetailsViewModelFactory> provider = productDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(16);
                    productDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<RecipeDetailsViewModelFactory> getRecipeDetailsViewModelFactoryProvider() {
                Provider<RecipeDetailsViewModelFactory> provider = recipeDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(17);
                    recipeDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<SubMarketViewModelFactory> getSubMarketViewModelFactoryProvider() {
                Provider<SubMarketViewModelFactory> provider = subMarketViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(18);
                    subMarketViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final Provider<WalletViewModelFactory> getWalletViewModelFactoryProvider() {
                Provider<WalletViewModelFactory> provider = walletViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(19);
                    walletViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Builds the Hilt activity view-model factory from the activity, the Application and a
             * map assembled anew on every call.
             */
            public final ViewModelProvider.Factory getViewModelInitializer() {
                return ViewModelFactoryModules.ActivityModule.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule), getViewModelMap());
            }

            /**
             * Each call sets two fields with fresh results from the place-details and geo
             * factories; neither result is cached.
             */
            public final AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
                AddNewAddressActivityInjector.injectPlaceDetailsApi(instance, providePlaceDetailsApi(ZadAppComponent.this));
                AddNewAddressActivityInjector.injectGeoApi(instance, provideGeoApi(ZadAppComponent.this));
                return instance;
            }

            // Keys are the fully qualified ViewModel class names used for lookup.
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelMap() {
                // The expected size of 16 matches the sixteen puts below.
                // ImmutableMap.Builder.build throws on a repeated key, so each class name may
                // appear only once. Values are providers, so no view-model factory is created
                // until its entry is requested.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
                builder.put("com.obvobex.zadfresh.addresses.add.AddNewAddressViewModel", getAddNewAddressViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.addresses.AddressesViewModel", getAddressesViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.bundles.categories.BundleCategoriesViewModel", getBundleCategoriesViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.bundles.products.BundleProductsViewModel", getBundleProductsViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.orders.edit.EditOrderViewModel", getEditOrderViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.home.HomeViewModel", getHomeViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.kitchen.KitchenViewModel", getKitchenViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.main.MainViewModel", getMainViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.market.MarketViewModel", getMarketViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetViewModel", getOrderDetailsActionsViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.orders.details.OrderDetailsViewModel", getOrderDetailsViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.orders.OrdersViewModel", getOrdersViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.productdetails.ProductDetailsViewModel", getProductDetailsViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.kitchen.details.RecipeDetailsViewModel", getRecipeDetailsViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.market.submarket.SubMarketViewModel", getSubMarketViewModelFactoryProvider());
                builder.put("com.obvobex.zadfresh.wallet.WalletViewModel", getWalletViewModelFactoryProvider());
                return builder.build();
            }

            /**
             * Sets only the shared preferences store.
             */
            public final RescheduleActivity injectRescheduleActivity(RescheduleActivity instance) {
                RescheduleActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            /**
             * Hands the activity both app-wide cart sources, so its changes go to the same objects
             * that the cart fragments use.
             */
            public final ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
                ProductDetailsActivityInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                ProductDetailsActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            /**
             * Only the remote cart source is injected here.
             */
            public final BundleProductsActivity injectBundleProductsActivity(BundleProductsActivity instance) {
                BundleProductsActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            /**
             * The dispatcher is app-wide, but the MarketRepository is new, so each MainActivity
             * injection gets its own repository over the shared service.
             */
            public final MainActivity injectMainActivity(MainActivity instance) {
                MainActivityInjector.injectAnalytics(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                MainActivityInjector.injectMarketRepository(instance, newMarketRepository());
                return instance;
            }

            /**
             * Gives the activity the shared preferences store and both shared cart sources.
             */
            public final EditOrderActivity injectEditOrderActivity(EditOrderActivity instance) {
                EditOrderActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                EditOrderActivityInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                EditOrderActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            /**
             * Only the shared remote cart source is injected.
             */
            public final CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
                CheckoutActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            /**
             * Only the preferences store is injected.
             */
            public final MobileVerificationActivity injectMobileVerificationActivity(MobileVerificationActivity instance) {
                MobileVerificationActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            /**
             * Only the preferences store is injected.
             */
            public final TutorialActivity injectTutorialActivity(TutorialActivity instance) {
                TutorialActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            /**
             * Only the preferences store is injected.
             */
            public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
                EditProfileActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            /**
             * Dispatches indices 0 to 19 to the builder methods through the Of bridges. Indices 1,
             * 5, 7 and 10 build a new repository on every get(), and the others build a new
             * view-model factory on every get(). An unknown index throws AssertionError.
             */
            public final class ActivityComponentProvider<T> implements Provider<T> {
                public final int index;

                public ActivityComponentProvider(int index) {
                    this.index = index;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    switch (index) {
                        case 0:
                            return (T) getAddNewAddressViewModelFactoryOf(ActivityComponent.this);
                        case 1:
                            return (T) newAddressesRepositoryOf(ActivityComponent.this);
                        case 2:
                            return (T) getAddressesViewModelFactoryOf(ActivityComponent.this);
                        case 3:
                            return (T) getBundleCategoriesViewModelFactoryOf(ActivityComponent.this);
                        case 4:
                            return (T) getBundleProductsViewModelFactoryOf(ActivityComponent.this);
                        case 5:
                            return (T) newMarketRepositoryOf(ActivityComponent.this);
                        case 6:
                            return (T) getEditOrderViewModelFactoryOf(ActivityComponent.this);
                        case 7:
                            return (T) newOrdersRepositoryOf(ActivityComponent.this);
                        case 8:
                            return (T) getHomeViewModelFactoryOf(ActivityComponent.this);
                        case 9:
                            return (T) getKitchenViewModelFactoryOf(ActivityComponent.this);
                        case 10:
                            return (T) newKitchenRepositoryOf(ActivityComponent.this);
                        case 11:
                            return (T) getMainViewModelFactoryOf(ActivityComponent.this);
                        case 12:
                            return (T) getMarketViewModelFactoryOf(ActivityComponent.this);
                        case 13:
                            return (T) getOrderDetailsActionsViewModelFactoryOf(ActivityComponent.this);
                        case 14:
                            return (T) getOrderDetailsViewModelFactoryOf(ActivityComponent.this);
                        case 15:
                            return (T) getOrdersViewModelFactoryOf(ActivityComponent.this);
                        case 16:
                            return (T) getProductDetailsViewModelFactoryOf(ActivityComponent.this);
                        case 17:
                            return (T) getRecipeDetailsViewModelFactoryOf(ActivityComponent.this);
                        case 18:
                            return (T) getSubMarketViewModelFactoryOf(ActivityComponent.this);
                        case 19:
                            return (T) getWalletViewModelFactoryOf(ActivityComponent.this);
                        default:
                            throw new AssertionError(index);
                    }
                }
            }

            /**
             * Holds the fragment until build(). As with the activity builder, a null fragment is
             * rejected and build() fails if none was set.
             */
            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilder() {
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragmentInstance) {
                    setFragment(fragmentInstance);
                    return this;
                }

                @Override
                public FragmentScopeComponent build() {
                    // Throws if fragment() or setFragment() was never called.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponent(fragment);
                }

                public FragmentComponentBuilder setFragment(Fragment fragmentInstance) {
                    // Rejects null at once, so the component never wraps a null fragment.
                    Preconditions.checkNotNull(fragmentInstance);
                    fragment = fragmentInstance;
                    return this;
                }
            }

            /**
             * Per-fragment scope. It only sets fields and builds a view-model factory, and reads
             * its bindings from the enclosing activity component and the root.
             */
            public final class FragmentComponent extends FragmentScopeComponent {
                public final Fragment fragment;

                public FragmentComponent(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(MarketFragment fragment) {
                    injectMarketFragment(fragment);
                }

                @Override
                public void inject(ChooseAccurateLocationBottomSheet fragment) {
                    injectChooseAccurateLocationBottomSheet(fragment);
                }

                @Override
                public void inject(HomeFragment fragment) {
                    injectHomeFragment(fragment);
                }

                @Override
                public void inject(SearchFragment fragment) {
                    injectSearchFragment(fragment);
                }

                /**
                 * This fragment and the other fragments whose inject methods are empty receive no
                 * fields from this component.
                 */
                @Override
                public void inject(BundleCategoriesFragment fragment) {
                }

                @Override
                public void inject(SubMarketFragment fragment) {
                }

                @Override
                public void inject(BundleProductsFragment fragment) {
                }

                /**
                 * Returns a one-element set holding a factory that is built anew from the activity
                 * component's map on every call.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return ImmutableSet.of(getFragmentViewModelInitializer());
                }

                @Override
                public void inject(KitchenFragment fragment) {
                    injectKitchenFragment(fragment);
                }

                @Override
                public void inject(OrderDetailsFragment fragment) {
                }

                @Override
                public void inject(EditOrderFragment fragment) {
                }

                @Override
                public void inject(SubMarketsFragment fragment) {
                    injectSubMarketsFragment(fragment);
                }

                @Override
                public void inject(OrderDetailsActionsBottomSheetFragment fragment) {
                }

                @Override
                public void inject(RecipeDetailsFragment fragment) {
                    injectRecipeDetailsFragment(fragment);
                }

                @Override
                public void inject(AddressesDialogFragment fragment) {
                }

                @Override
                public void inject(WalletFragment fragment) {
                }

                @Override
                public void inject(CartFragment fragment) {
                    injectCartFragment(fragment);
                }

                @Override
                public void inject(OrdersFragment fragment) {
                }

                @Override
                public void inject(CheckOutOptionsFragment fragment) {
                    injectCheckOutOptionsFragment(fragment);
                }

                @Override
                public void inject(ProductDetailsFragment fragment) {
                }

                @Override
                public void inject(CouponFragment fragment) {
                    injectCouponFragment(fragment);
                }

                @Override
                public void inject(ConfirmFragment fragment) {
                    injectConfirmFragment(fragment);
                }

                @Override
                public void inject(UserProfileFragment fragment) {
                    injectUserProfileFragment(fragment);
                }

                /**
                 * Each call returns a new builder for a view component that is tied to this
                 * fragment.
                 */
                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return new ViewWithFragmentComponentBuilder();
                }

                /**
                 * Holds the view until build(). A null view is rejected, and build() fails if no
                 * view was set.
                 */
                public final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
                    public View view;

                    public ViewWithFragmentComponentBuilder() {
                    }

                    @Override
                    public ViewWithFragmentComponentBuilder view(View viewInstance) {
                        setView(viewInstance);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentScopeComponent build() {
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentComponent(view);
                    }

                    public ViewWithFragmentComponentBuilder setView(View viewInstance) {
                        Preconditions.checkNotNull(viewInstance);
                        view = viewInstance;
                        return this;
                    }
                }

                /**
                 * Accepts the view but does not store it, and provides no injections.
                 */
                public final class ViewWithFragmentComponent extends ViewWithFragmentScopeComponent {
                    public ViewWithFragmentComponent(View view) {
                    }
                }

                /**
                 * Only the shared preferences store is set.
                 */
                public final ChooseAccurateLocationBottomSheet injectChooseAccurateLocationBottomSheet(ChooseAccurateLocationBottomSheet instance) {
                    ChooseAccurateLocationBottomSheetInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Uses the enclosing activity component's map through getViewModelMapOf, so
                 * fragment and activity factories resolve the same sixteen view-model keys.
                 */
                public final ViewModelProvider.Factory getFragmentViewModelInitializer() {
                    return ViewModelFactoryModules.FragmentModule.provideFactory(
                            fragment,
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
                            getViewModelMapOf(ActivityComponent.this));
                }

                /**
                 * The dispatcher given to the home, kitchen, market, recipe and search fragments
                 * is the same root instance.
                 */
                public final HomeFragment injectHomeFragment(HomeFragment instance) {
                    HomeFragmentInjector.injectAnalyticsDispatcher(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                    return instance;
                }

                public final KitchenFragment injectKitchenFragment(KitchenFragment instance) {
                    KitchenFragmentInjector.injectAnalyticsDispatcher(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                    return instance;
                }

                public final MarketFragment injectMarketFragment(MarketFragment instance) {
                    MarketFragmentInjector.injectAnalyticsDispatcher(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                    return instance;
                }

                public final RecipeDetailsFragment injectRecipeDetailsFragment(RecipeDetailsFragment instance) {
                    RecipeDetailsFragmentInjector.injectAnalyticsDispatcher(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                    return instance;
                }

                public final SearchFragment injectSearchFragment(SearchFragment instance) {
                    SearchFragmentInjector.injectAnalyticsDispatcher(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Only the preferences store is set.
                 */
                public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
                    UserProfileFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Remote and local cart sources are both root singletons, so the cart screen
                 * shares state with the activities that received them.
                 */
                public final CartFragment injectCartFragment(CartFragment instance) {
                    CartFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    CartFragmentInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Sets the preferences store and the remote cart source.
                 */
                public final CheckOutOptionsFragment injectCheckOutOptionsFragment(CheckOutOptionsFragment instance) {
                    CheckOutOptionsFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    CheckOutOptionsFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Only the remote cart source is set.
                 */
                public final CouponFragment injectCouponFragment(CouponFragment instance) {
                    CouponFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Sets the preferences store and the remote cart source.
                 */
                public final ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
                    ConfirmFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    ConfirmFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Only the preferences store is set.
                 */
                public final SubMarketsFragment injectSubMarketsFragment(SubMarketsFragment instance) {
                    SubMarketsFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }
            }

            /**
             * Holds the view until build(). setView rejects null, and build() throws if no view
             * was supplied.
             */
            public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
                public View view;

                public ViewComponentBuilder() {
                }

                @Override
                public ViewComponentBuilder view(View viewInstance) {
                    setView(viewInstance);
                    return this;
                }

                @Override
                public ViewScopeComponent build() {
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewComponent(view);
                }

                public ViewComponentBuilder setView(View viewInstance) {
                    Preconditions.checkNotNull(viewInstance);
                    view = viewInstance;
                    return this;
                }
            }

            /**
             * View-level scope. The constructor ignores its view argument, and the two inject
             * methods read everything from outer components.
             */
            public final class ViewComponent extends ViewScopeComponent {
                public ViewComponent(View view) {
                }

                @Override
                public void injectLoginView(LoginView loginView) {
                    injectLoginViewImpl(loginView);
                }

                @Override
                public void injectCurrentLocationButton(CurrentLocationButton currentLocationButton) {
                    injectCurrentLocationButtonImpl(currentLocationButton);
                }

                /**
                 * Gives the login view the shared preferences store.
                 */
                public final LoginView injectLoginViewImpl(LoginView instance) {
                    LoginViewInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Builds a new AddressesRepository for every button injected, over the app-wide
                 * address services and a new device address source.
                 */
                public final CurrentLocationButton injectCurrentLocationButtonImpl(CurrentLocationButton instance) {
                    CurrentLocationButtonInjector.injectAddressesRepository(instance, newAddressesRepositoryOf(ActivityComponent.this));
                    return instance;
                }
            }
        }
    }
}
