package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import com.obvobex.zadfresh.data.datasource.addresses.GooglePlacesDataSource;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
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

import java.util.Map;
import java.util.Set;

/**
 * Main Application Component
 */
public final class ZadAppComponent extends ApplicationComponent {

    public final v15 appModule;
    /**
     * Each of these fields starts as its own c25 object and is overwritten with the built value on
     * first use. The fields are volatile so that a thread reading one without taking the lock sees
     * either the c25 object or a fully built value, never a half-set reference.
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
     * Provider fields start null and are filled without a lock. Two threads racing on the first
     * call may each create a provider, and either one may be kept. All of them forward to the same
     * getter, so callers get the same bindings whichever provider they hold.
     */
    public volatile k25<AnalyticsDispatcher> analyticsDispatcherProvider;
    public volatile k25<Application> applicationProvider;
    public volatile k25<DeliveryAddressStore> userPreferencesProvider;
    public volatile k25<BundlesRepository> bundlesRepositoryProvider;
    public volatile k25<CartDataSource> remoteCartDataSourceProvider;
    public volatile k25<CartDataSource> localCartDataSourceProvider;
    public volatile k25<ServicesRepository> servicesRepositoryProvider;
    public volatile k25<CartRepository> cartRepositoryProvider;
    public volatile k25<WalletRepository> walletRepositoryProvider;

    /**
     * Every cached field gets its own c25 object, and each getter locks on the object it finds in
     * its field. Sharing one c25 object between fields would make unrelated bindings wait on each
     * other's first build.
     */
    public ZadAppComponent(v15 applicationContextModule) {
        this.sharedPreferencesCache = new c25();
        this.moshi = new c25();
        this.userPreferences = new c25();
        this.firebaseAnalytics = new c25();
        this.connectivityMonitor = new c25();
        this.analyticsTracker = new c25();
        this.huaweiAnalytics = new c25();
        this.crashReporter = new c25();
        this.crashLogTracker = new c25();
        this.analyticsDispatcher = new c25();
        this.localCartDataSource = new c25();
        this.remoteCartDataSource = new c25();
        this.requestInterceptor = new c25();
        this.okHttpClient = new c25();
        this.dateAdapter = new c25();
        this.orderTimeSlotAdapter = new c25();
        this.hexColorAdapter = new c25();
        this.stringToFloatAdapter = new c25();
        this.intToBooleanAdapter = new c25();
        this.stringToDoubleAdapter = new c25();
        this.converterFactory = new c25();
        this.retrofitBuilder = new c25();
        this.retrofit = new c25();
        this.mainService = new c25();
        this.locationService = new c25();
        this.placesClient = new c25();
        this.googlePlacesDataSource = new c25();
        this.geocoder = new c25();
        this.menuService = new c25();
        this.bundlesRepository = new c25();
        this.marketService = new c25();
        this.ordersService = new c25();
        this.servicesApi = new c25();
        this.servicesRepository = new c25();
        this.kitchenService = new c25();
        this.cartService = new c25();
        this.cartRepository = new c25();
        this.walletApi = new c25();
        this.walletRepository = new c25();
        this.appModule = applicationContextModule;
    }

    /**
     * Returns a new builder on every call. Nothing is cached at this level.
     */
    @Override
    public j15 b() {
        return new ActivityRetainedComponentBuilder();
    }

    /**
     * Not cached. Each call wraps the one cached user-preferences store in a new AuthInterceptor.
     * The copy that takes effect in requests is the one captured when getOkHttpClient first built
     * the client.
     */
    public final AuthInterceptor getAuthInterceptor() {
        return new AuthInterceptor(getUserPreferences());
    }

    public final StringToDoubleAdapter getStringToDoubleAdapter() {
        Object localInstance = stringToDoubleAdapter;
        if (localInstance instanceof c25) {
            // The lock is the c25 object from the field, not this component, so a first build here
            // blocks only callers of this one binding. Nested getters take their own locks in
            // turn. The dependency graph must stay acyclic. Java locks are reentrant, so a getter
            // that reached itself again would still see its c25 object, build again, and recurse
            // until the stack overflows.
            synchronized (localInstance) {
                // Read the field again inside the lock. A thread that waited here may find the
                // value already built by the thread that held the lock, and must not build a
                // second instance.
                localInstance = stringToDoubleAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new StringToDoubleAdapter();
                    b25.a(stringToDoubleAdapter, localInstance);
                    // The field is overwritten last, after the instance is fully built. Readers
                    // outside the lock therefore never see a partly constructed value.
                    stringToDoubleAdapter = localInstance;
                }
            }
        }
        return (StringToDoubleAdapter) localInstance;
    }

    /**
     * Cached like the other bindings. Its first build depends on getConverterFactory, which in
     * turn builds all six adapters.
     */
    public final ff6.a getRetrofitBuilder() {
        Object localInstance = retrofitBuilder;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = retrofitBuilder;
                if (localInstance instanceof c25) {
                    // Building this pulls in the converter factory and, through it, each adapter,
                    // taking each of their locks while this one is held. None of those getters may
                    // call back into getRetrofitBuilder.
                    localInstance = ProvideRetrofitBuilderFactory.provideRetrofitBuilder(getConverterFactory());
                    b25.a(retrofitBuilder, localInstance);
                    retrofitBuilder = localInstance;
                }
            }
        }
        return (ff6.a) localInstance;
    }

    public final DateAdapter getDateAdapter() {
        Object localInstance = dateAdapter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = dateAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new DateAdapter();
                    b25.a(dateAdapter, localInstance);
                    dateAdapter = localInstance;
                }
            }
        }
        return (DateAdapter) localInstance;
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        Object localInstance = firebaseAnalytics;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = firebaseAnalytics;
                if (localInstance instanceof c25) {
                    localInstance = ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(w15.a(appModule));
                    b25.a(firebaseAnalytics, localInstance);
                    firebaseAnalytics = localInstance;
                }
            }
        }
        return (FirebaseAnalytics) localInstance;
    }

    /**
     * The tracker holds the cached FirebaseAnalytics and connectivity monitor. Building it first
     * builds either of those that does not yet exist.
     */
    public final FirebaseAnalyticsTracker getAnalyticsTracker() {
        Object localInstance = analyticsTracker;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = analyticsTracker;
                if (localInstance instanceof c25) {
                    localInstance = new FirebaseAnalyticsTracker(
                            getFirebaseAnalytics(),
                            getConnectivityMonitor());
                    b25.a(analyticsTracker, localInstance);
                    analyticsTracker = localInstance;
                }
            }
        }
        return (FirebaseAnalyticsTracker) localInstance;
    }

    public final sp2 getConnectivityMonitor() {
        Object localInstance = connectivityMonitor;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = connectivityMonitor;
                if (localInstance instanceof c25) {
                    localInstance = ProvideConnectivityMonitorFactory.provideConnectivityMonitor();
                    b25.a(connectivityMonitor, localInstance);
                    connectivityMonitor = localInstance;
                }
            }
        }
        return (sp2) localInstance;
    }

    /**
     * The adapter set is read once, when this factory is first built. Adapters added to
     * getInterceptorSet afterwards never reach an already built factory.
     */
    public final r54 getConverterFactory() {
        Object localInstance = converterFactory;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = converterFactory;
                if (localInstance instanceof c25) {
                    localInstance = ProvideConverterFactoryFactory.provideConverterFactory(
                            getInterceptorSet());
                    b25.a(converterFactory, localInstance);
                    converterFactory = localInstance;
                }
            }
        }
        return (r54) localInstance;
    }

    public final Geocoder getGeocoder() {
        Object localInstance = geocoder;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = geocoder;
                if (localInstance instanceof c25) {
                    localInstance = ProvideGeocoderFactory.provideGeocoder(w15.a(appModule));
                    b25.a(geocoder, localInstance);
                    geocoder = localInstance;
                }
            }
        }
        return (Geocoder) localInstance;
    }

    /**
     * Wraps the one cached PlacesClient. The addresses repositories receive this same data source.
     */
    public final GooglePlacesDataSource getGooglePlacesDataSource() {
        Object localInstance = googlePlacesDataSource;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = googlePlacesDataSource;
                if (localInstance instanceof c25) {
                    localInstance = new GooglePlacesDataSource(getPlacesClient());
                    b25.a(googlePlacesDataSource, localInstance);
                    googlePlacesDataSource = localInstance;
                }
            }
        }
        return (GooglePlacesDataSource) localInstance;
    }

    /**
     * Takes the logging interceptor, the set from getGroupsSet and w15.a(appModule). The set is
     * built once, here, so the interceptor objects inside the client are fixed for the component's
     * life. Later getGroupsSet calls create separate copies that the client never sees.
     */
    public final c66 getOkHttpClient() {
        Object localInstance = okHttpClient;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = okHttpClient;
                if (localInstance instanceof c25) {
                    localInstance = ProvideOkHttpClientFactory.provideOkHttpClient(
                            getHttpLoggingInterceptor(),
                            getGroupsSet(),
                            w15.a(appModule));
                    b25.a(okHttpClient, localInstance);
                    okHttpClient = localInstance;
                }
            }
        }
        return (c66) localInstance;
    }

    /**
     * The field is named requestInterceptor, but it caches the result of
     * provideHttpLoggingInterceptor.
     */
    public final bh6 getHttpLoggingInterceptor() {
        Object localInstance = requestInterceptor;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = requestInterceptor;
                if (localInstance instanceof c25) {
                    localInstance = ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
                    b25.a(requestInterceptor, localInstance);
                    requestInterceptor = localInstance;
                }
            }
        }
        return (bh6) localInstance;
    }

    public final OrderTimeSlotAdapter getOrderTimeSlotAdapterInstance() {
        Object localInstance = orderTimeSlotAdapter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = orderTimeSlotAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new OrderTimeSlotAdapter();
                    b25.a(orderTimeSlotAdapter, localInstance);
                    orderTimeSlotAdapter = localInstance;
                }
            }
        }
        return (OrderTimeSlotAdapter) localInstance;
    }

    public final PlacesClient getPlacesClient() {
        Object localInstance = placesClient;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = placesClient;
                if (localInstance instanceof c25) {
                    localInstance = ProvidePlacesClientFactory.providePlacesClient(w15.a(appModule));
                    b25.a(placesClient, localInstance);
                    placesClient = localInstance;
                }
            }
        }
        return (PlacesClient) localInstance;
    }

    public final SharedPreferences getSharedPreferences() {
        // A c25 value marks a binding not created yet; it is built once under its own lock.
        Object localInstance = sharedPreferencesCache;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = sharedPreferencesCache;
                if (localInstance instanceof c25) {
                    localInstance = ProvideSharedPreferencesFactory.provideSharedPreferences(w15.a(appModule));
                    b25.a(sharedPreferencesCache, localInstance);
                    sharedPreferencesCache = localInstance;
                }
            }
        }
        return (SharedPreferences) localInstance;
    }

    /**
     * One instance shared by the user-preferences store and both cart data sources.
     */
    public final xa3 getMoshi() {
        Object localInstance = moshi;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = moshi;
                if (localInstance instanceof c25) {
                    localInstance = ProvideMoshiFactory.provideMoshi();
                    b25.a(moshi, localInstance);
                    moshi = localInstance;
                }
            }
        }
        return (xa3) localInstance;
    }

    /**
     * The field and getter are named user preferences, but the value is a DeliveryAddressStore.
     * Its first build also builds the shared preferences and the xa3 from getMoshi, each under its
     * own lock. The analytics dispatcher, both cart data sources and the session interceptors are
     * all built around this one instance.
     */
    public final DeliveryAddressStore getUserPreferences() {
        Object localInstance = userPreferences;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = userPreferences;
                if (localInstance instanceof c25) {
                    localInstance = ProvideUserPreferencesFactory.provideUserPreferences(getSharedPreferences(), getMoshi());
                    b25.a(userPreferences, localInstance);
                    userPreferences = localInstance;
                }
            }
        }
        return (DeliveryAddressStore) localInstance;
    }

    /**
     * Despite the name, this set holds the six JSON adapters, not interceptors. ImmutableSet keeps
     * insertion order and rejects null elements, so a null from any adapter getter throws here.
     * The trailing empty Tag array fills the varargs slot of the six-element overload. Each call
     * builds a new set around the same cached adapter instances.
     */
    public final Set<Tag> getInterceptorSet() {
        return ImmutableSet.of(
                getDateAdapter(),
                getOrderTimeSlotAdapterInstance(),
                getHexColorAdapter(),
                getStringToFloatAdapter(),
                getIntToBooleanAdapter(),
                getStringToDoubleAdapter(),
                new Tag[0]);
    }

    public final HexColorAdapter getHexColorAdapter() {
        Object localInstance = hexColorAdapter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = hexColorAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new HexColorAdapter();
                    b25.a(hexColorAdapter, localInstance);
                    hexColorAdapter = localInstance;
                }
            }
        }
        return (HexColorAdapter) localInstance;
    }

    public final HiAnalyticsInstance getHuaweiAnalytics() {
        Object localInstance = huaweiAnalytics;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = huaweiAnalytics;
                if (localInstance instanceof c25) {
                    localInstance = ProvideHuaweiAnalyticsFactory.provideHuaweiAnalytics(w15.a(appModule));
                    b25.a(huaweiAnalytics, localInstance);
                    huaweiAnalytics = localInstance;
                }
            }
        }
        return (HiAnalyticsInstance) localInstance;
    }

    /**
     * The name says crash reporting, but this builds a HuaweiAnalyticsTracker from the Huawei
     * analytics instance and AGConnectCrash. It is cached in the crashLogTracker field.
     */
    public final HuaweiAnalyticsTracker getCrashReportingTracker() {
        Object localInstance = crashLogTracker;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = crashLogTracker;
                if (localInstance instanceof c25) {
                    localInstance = new HuaweiAnalyticsTracker(
                            getHuaweiAnalytics(),
                            getAGConnectCrash());
                    b25.a(crashLogTracker, localInstance);
                    crashLogTracker = localInstance;
                }
            }
        }
        return (HuaweiAnalyticsTracker) localInstance;
    }

    public final StringToFloatAdapter getStringToFloatAdapter() {
        Object localInstance = stringToFloatAdapter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = stringToFloatAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new StringToFloatAdapter();
                    b25.a(stringToFloatAdapter, localInstance);
                    stringToFloatAdapter = localInstance;
                }
            }
        }
        return (StringToFloatAdapter) localInstance;
    }

    /**
     * Built from the same three inputs as the remote cart source. It is kept in its own field and
     * built by its own factory method, so each source is cached separately.
     */
    public final CartDataSource getLocalCartDataSource() {
        Object localInstance = localCartDataSource;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = localCartDataSource;
                if (localInstance instanceof c25) {
                    localInstance = ProvideLocalCartDataSourceFactory.provideLocalCartDataSource(
                            getSharedPreferences(),
                            getMoshi(),
                            getUserPreferences());
                    b25.a(localCartDataSource, localInstance);
                    localCartDataSource = localInstance;
                }
            }
        }
        return (CartDataSource) localInstance;
    }

    /**
     * Index 5 pairs with the local cart source case in ComponentProvider.get.
     */
    public final k25<CartDataSource> getLocalCartDataSourceProvider() {
        k25<CartDataSource> provider = localCartDataSourceProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(5);
            localCartDataSourceProvider = provider;
        }
        return provider;
    }

    /**
     * Despite the name, this is the set of analytics adapters given to AnalyticsDispatcher: the
     * Firebase tracker, then the Huawei tracker. A new set is built per call, but its members are
     * the cached trackers.
     */
    public final Set<AnalyticsAdapter> getRecipesSet() {
        return ImmutableSet.of(
                getAnalyticsTracker(),
                getCrashReportingTracker());
    }

    /**
     * The first build also builds both trackers, their analytics instances and the
     * user-preferences store. The tracker set is read once, when the dispatcher is created.
     */
    public final AnalyticsDispatcher getAnalyticsDispatcher() {
        Object localInstance = analyticsDispatcher;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = analyticsDispatcher;
                if (localInstance instanceof c25) {
                    localInstance = new AnalyticsDispatcher(
                            getRecipesSet(),
                            getUserPreferences(),
                            w15.a(appModule));
                    b25.a(analyticsDispatcher, localInstance);
                    analyticsDispatcher = localInstance;
                }
            }
        }
        return (AnalyticsDispatcher) localInstance;
    }

    public final k25<AnalyticsDispatcher> getAnalyticsDispatcherProvider() {
        k25<AnalyticsDispatcher> provider = analyticsDispatcherProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(0);
            analyticsDispatcherProvider = provider;
        }
        return provider;
    }

    /**
     * Index 1 calls w15.a on appModule at each get, and the result is handed out typed as
     * Application.
     */
    public final k25<Application> getApplicationProvider() {
        k25<Application> provider = applicationProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(1);
            applicationProvider = provider;
        }
        return provider;
    }

    public final IntToBooleanAdapter getIntToBooleanAdapter() {
        Object localInstance = intToBooleanAdapter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = intToBooleanAdapter;
                if (localInstance instanceof c25) {
                    localInstance = new IntToBooleanAdapter();
                    b25.a(intToBooleanAdapter, localInstance);
                    intToBooleanAdapter = localInstance;
                }
            }
        }
        return (IntToBooleanAdapter) localInstance;
    }

    /**
     * Not cached. Every call goes to ProvidePlaceDetailsApiFactory, and so does every injection of
     * AddNewAddressActivity.
     */
    public final PlaceDetailsApi getPlaceDetailsApi() {
        return ProvidePlaceDetailsApiFactory.providePlaceDetailsApi(w15.a(appModule));
    }

    /**
     * Not cached, like getPlaceDetailsApi. Every call goes to ProvideGeoApiFactory.
     */
    public final GeoApi getGeoApi() {
        return ProvideGeoApiFactory.provideGeoApi(w15.a(appModule));
    }

    /**
     * Every service built from getRetrofit is created from the one cached retrofit instance, and
     * so from the one client with its interceptors.
     */
    public final MainService getMainService() {
        Object localInstance = mainService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = mainService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideMainServiceFactory.provideMainService(getRetrofit());
                    b25.a(mainService, localInstance);
                    mainService = localInstance;
                }
            }
        }
        return (MainService) localInstance;
    }

    /**
     * Built from w15.a(appModule), not from getRetrofit, so it does not go through the client's
     * interceptors.
     */
    public final LocationService getLocationService() {
        Object localInstance = locationService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = locationService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideLocationServiceFactory.provideLocationService(w15.a(appModule));
                    b25.a(locationService, localInstance);
                    locationService = localInstance;
                }
            }
        }
        return (LocationService) localInstance;
    }

    public final MenuService getMenuService() {
        Object localInstance = menuService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = menuService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideMenuServiceFactory.provideMenuService(getRetrofit());
                    b25.a(menuService, localInstance);
                    menuService = localInstance;
                }
            }
        }
        return (MenuService) localInstance;
    }

    /**
     * A single app-wide instance, unlike the kitchen, market, orders and addresses repositories,
     * which the activity component builds anew on each request.
     */
    public final BundlesRepository getBundlesRepository() {
        Object localInstance = bundlesRepository;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = bundlesRepository;
                if (localInstance instanceof c25) {
                    localInstance = new BundlesRepository(
                            getMenuService());
                    b25.a(bundlesRepository, localInstance);
                    bundlesRepository = localInstance;
                }
            }
        }
        return (BundlesRepository) localInstance;
    }

    public final k25<BundlesRepository> getBundlesRepositoryProvider() {
        k25<BundlesRepository> provider = bundlesRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(3);
            bundlesRepositoryProvider = provider;
        }
        return provider;
    }

    public final MarketService getMarketService() {
        Object localInstance = marketService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = marketService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideMarketServiceFactory.provideMarketService(getRetrofit());
                    b25.a(marketService, localInstance);
                    marketService = localInstance;
                }
            }
        }
        return (MarketService) localInstance;
    }

    public final OrdersService getOrdersService() {
        Object localInstance = ordersService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = ordersService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideOrdersServiceFactory.provideOrdersService(getRetrofit());
                    b25.a(ordersService, localInstance);
                    ordersService = localInstance;
                }
            }
        }
        return (OrdersService) localInstance;
    }

    public final CartService getCartService() {
        Object localInstance = cartService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = cartService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideCartServiceFactory.provideCartService(getRetrofit());
                    b25.a(cartService, localInstance);
                    cartService = localInstance;
                }
            }
        }
        return (CartService) localInstance;
    }

    public final ServicesApi getServicesApi() {
        Object localInstance = servicesApi;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = servicesApi;
                if (localInstance instanceof c25) {
                    localInstance = ProvideServicesApiFactory.provideServicesApi(getRetrofit());
                    b25.a(servicesApi, localInstance);
                    servicesApi = localInstance;
                }
            }
        }
        return (ServicesApi) localInstance;
    }

    /**
     * A single app-wide ServicesRepository around the cached ServicesApi. Index 6 of
     * ComponentProvider returns it.
     */
    public final ServicesRepository getServicesRepository() {
        Object localInstance = servicesRepository;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = servicesRepository;
                if (localInstance instanceof c25) {
                    localInstance = new ServicesRepository(
                            getServicesApi());
                    b25.a(servicesRepository, localInstance);
                    servicesRepository = localInstance;
                }
            }
        }
        return (ServicesRepository) localInstance;
    }

    public final k25<ServicesRepository> getServicesRepositoryProvider() {
        k25<ServicesRepository> provider = servicesRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(6);
            servicesRepositoryProvider = provider;
        }
        return provider;
    }

    public final KitchenService getKitchenService() {
        Object localInstance = kitchenService;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = kitchenService;
                if (localInstance instanceof c25) {
                    localInstance = ProvideKitchenServiceFactory.provideKitchenService(getRetrofit());
                    b25.a(kitchenService, localInstance);
                    kitchenService = localInstance;
                }
            }
        }
        return (KitchenService) localInstance;
    }

    /**
     * A single app-wide CartRepository around the cached CartService. Index 7 of ComponentProvider
     * returns it.
     */
    public final CartRepository getCartRepository() {
        Object localInstance = cartRepository;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = cartRepository;
                if (localInstance instanceof c25) {
                    localInstance = new CartRepository(
                            getCartService());
                    b25.a(cartRepository, localInstance);
                    cartRepository = localInstance;
                }
            }
        }
        return (CartRepository) localInstance;
    }

    public final k25<CartRepository> getCartRepositoryProvider() {
        k25<CartRepository> provider = cartRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(7);
            cartRepositoryProvider = provider;
        }
        return provider;
    }

    public final WalletApi getWalletApi() {
        Object localInstance = walletApi;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = walletApi;
                if (localInstance instanceof c25) {
                    localInstance = ProvideWalletApiFactory.provideWalletApi(getRetrofit());
                    b25.a(walletApi, localInstance);
                    walletApi = localInstance;
                }
            }
        }
        return (WalletApi) localInstance;
    }

    /**
     * A single app-wide WalletRepository around the cached WalletApi. Index 8 of ComponentProvider
     * returns it.
     */
    public final WalletRepository getWalletRepository() {
        Object localInstance = walletRepository;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = walletRepository;
                if (localInstance instanceof c25) {
                    localInstance = new WalletRepository(
                            getWalletApi());
                    b25.a(walletRepository, localInstance);
                    walletRepository = localInstance;
                }
            }
        }
        return (WalletRepository) localInstance;
    }

    public final k25<WalletRepository> getWalletRepositoryProvider() {
        k25<WalletRepository> provider = walletRepositoryProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(8);
            walletRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * The first call builds the OkHttp client with its logging and session interceptors, and
     * through them the user-preferences store. It then builds the builder with its converter
     * factory and adapters. Java evaluates arguments left to right, so the client's locks are
     * taken and released before the builder's.
     */
    public final qf6 getRetrofit() {
        Object localInstance = retrofit;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = retrofit;
                if (localInstance instanceof c25) {
                    localInstance = ProvideRetrofitFactory.provideRetrofit(
                            getOkHttpClient(),
                            getRetrofitBuilder());
                    b25.a(retrofit, localInstance);
                    retrofit = localInstance;
                }
            }
        }
        return (qf6) localInstance;
    }

    public final AGConnectCrash getAGConnectCrash() {
        Object localInstance = crashReporter;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = crashReporter;
                if (localInstance instanceof c25) {
                    localInstance = ProvideAGConnectCrashFactory.provideAGConnectCrash();
                    b25.a(crashReporter, localInstance);
                    crashReporter = localInstance;
                }
            }
        }
        return (AGConnectCrash) localInstance;
    }

    /**
     * The getter name differs from its field and forwarder, remoteCartDataSource and
     * provideRemoteCartDataSource. The inputs match getLocalCartDataSource.
     */
    public final CartDataSource getCartRemoteDataSource() {
        Object localInstance = remoteCartDataSource;
        if (localInstance instanceof c25) {
            synchronized (localInstance) {
                localInstance = remoteCartDataSource;
                if (localInstance instanceof c25) {
                    localInstance = ProvideRemoteCartDataSourceFactory.provideRemoteCartDataSource(
                            getSharedPreferences(),
                            getMoshi(),
                            getUserPreferences());
                    b25.a(remoteCartDataSource, localInstance);
                    remoteCartDataSource = localInstance;
                }
            }
        }
        return (CartDataSource) localInstance;
    }

    /**
     * Index 4 pairs with the remote cart source case in ComponentProvider.get.
     */
    public final k25<CartDataSource> getRemoteCartDataSourceProvider() {
        k25<CartDataSource> provider = remoteCartDataSourceProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(4);
            remoteCartDataSourceProvider = provider;
        }
        return provider;
    }

    public final k25<DeliveryAddressStore> getUserPreferencesProvider() {
        k25<DeliveryAddressStore> provider = userPreferencesProvider;
        if (provider == null) {
            provider = new ComponentProvider<>(2);
            userPreferencesProvider = provider;
        }
        return provider;
    }

    public final SessionHelperInterceptor getSessionHelper() {
        return new SessionHelperInterceptor(getUserPreferences());
    }

    public final SessionInterceptor getSessionInterceptor() {
        return new SessionInterceptor(getUserPreferences());
    }

    /**
     * Unlike the other session interceptors, this one also receives w15.a(appModule). It is not
     * cached.
     */
    public final SessionManagerInterceptor getSessionManager() {
        return new SessionManagerInterceptor(w15.a(appModule), getUserPreferences());
    }

    /**
     * Each call creates four new interceptor objects, all built around the one cached
     * user-preferences store. ImmutableSet iterates in insertion order: session helper, auth,
     * session manager, session interceptor. ImmutableSet also rejects null elements.
     */
    public final Set<z56> getGroupsSet() {
        return ImmutableSet.of(
                getSessionHelper(),
                getAuthInterceptor(),
                getSessionManager(),
                getSessionInterceptor());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * These static forwarders let the provider classes reach a binding through a component
     * instance. Each one calls the matching getter, so caching follows that getter. Services,
     * repositories and data sources are cached; PlaceDetailsApi and GeoApi come from a new factory
     * call each time.
     */
    public static WalletRepository provideWalletRepository(ZadAppComponent instance) {
        return instance.getWalletRepository();
    }

    public static LocationService provideLocationService(ZadAppComponent instance) {
        return instance.getLocationService();
    }

    public static v15 provideAppModule(ZadAppComponent instance) {
        return instance.appModule;
    }

    public static DeliveryAddressStore provideUserPreferences(ZadAppComponent instance) {
        return instance.getUserPreferences();
    }

    public static MainService provideMainService(ZadAppComponent instance) {
        return instance.getMainService();
    }

    public static GooglePlacesDataSource provideGooglePlacesDataSource(ZadAppComponent instance) {
        return instance.getGooglePlacesDataSource();
    }

    public static Geocoder provideGeocoder(ZadAppComponent instance) {
        return instance.getGeocoder();
    }

    /**
     * The provider forwarders return raw k25, so the compiler does not check the type of any
     * provider passed on from here. A provider put in the wrong argument slot fails only when the
     * value from its get is cast at the receiving end.
     */
    public static k25 provideAnalyticsDispatcherProvider(ZadAppComponent instance) {
        return instance.getAnalyticsDispatcherProvider();
    }

    public static k25 provideApplicationProvider(ZadAppComponent instance) {
        return instance.getApplicationProvider();
    }

    public static k25 provideUserPreferencesProvider(ZadAppComponent instance) {
        return instance.getUserPreferencesProvider();
    }

    public static k25 provideBundlesRepositoryProvider(ZadAppComponent instance) {
        return instance.getBundlesRepositoryProvider();
    }

    public static MarketService provideMarketService(ZadAppComponent instance) {
        return instance.getMarketService();
    }

    public static k25 provideRemoteCartDataSourceProvider(ZadAppComponent instance) {
        return instance.getRemoteCartDataSourceProvider();
    }

    public static k25 provideLocalCartDataSourceProvider(ZadAppComponent instance) {
        return instance.getLocalCartDataSourceProvider();
    }

    public static OrdersService provideOrdersService(ZadAppComponent instance) {
        return instance.getOrdersService();
    }

    public static k25 provideServicesRepositoryProvider(ZadAppComponent instance) {
        return instance.getServicesRepositoryProvider();
    }

    public static KitchenService provideKitchenService(ZadAppComponent instance) {
        return instance.getKitchenService();
    }

    public static k25 provideCartRepositoryProvider(ZadAppComponent instance) {
        return instance.getCartRepositoryProvider();
    }

    public static k25 provideWalletRepositoryProvider(ZadAppComponent instance) {
        return instance.getWalletRepositoryProvider();
    }

    public static PlaceDetailsApi providePlaceDetailsApi(ZadAppComponent instance) {
        return instance.getPlaceDetailsApi();
    }

    public static GeoApi provideGeoApi(ZadAppComponent instance) {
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

    public static CartRepository provideCartRepository(ZadAppComponent instance) {
        return instance.getCartRepository();
    }

    /**
     * Forwards to injectZadApplication. The returned instance is not used here.
     */
    @Override
    public void inject(ZadApplication application) {
        injectZadApplication(application);
    }

    /**
     * Every getter used here is cached, so the order of these calls changes only which binding is
     * built first, not which instances are injected. The dispatcher and both cart sources are
     * built around the same user-preferences store injected first.
     */
    public final ZadApplication injectZadApplication(ZadApplication instance) {
        ZadApplicationInjector.injectUserPreferences(instance, getUserPreferences());
        ZadApplicationInjector.injectAnalyticsDispatcher(instance, getAnalyticsDispatcher());
        ZadApplicationInjector.injectLocalCartDataSource(instance, getLocalCartDataSource());
        ZadApplicationInjector.injectRemoteCartDataSource(instance, getCartRemoteDataSource());
        return instance;
    }

    public static final class Builder {
        /**
         * Null until setAppModule is called. The build method reads whatever this field holds at
         * that moment.
         */
        public v15 appModule;

        /**
         * The module goes through d25.b before being stored. A second call replaces the earlier
         * module.
         */
        public Builder setAppModule(v15 module) {
            d25.b(module);
            this.appModule = module;
            return this;
        }

        /**
         * Each build returns a new component with its own empty caches. Two components share
         * nothing but the appModule they were given.
         */
        public ApplicationComponent build() {
            d25.a(appModule, v15.class);
            return new ZadAppComponent(appModule);
        }

        public Builder() {
        }
    }

    // Creates the binding selected by index on every get().
    public final class ComponentProvider<T> implements k25<T> {
        /**
         * Valid indexes are 0 to 8, fixed by the provider getters above. Each index must match the
         * case in get that returns the provider's declared type.
         */
        public final int index;

        public ComponentProvider(int index) {
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Each case forwards to a static provide method, which calls the component's caching
            // getter. Repeated get calls on one provider therefore return the same cached instance
            // rather than a new one. Case 1 is the exception and calls w15.a on the module each
            // time.
            switch (index) {
                case 0:
                    return (T) provideAnalyticsDispatcher(ZadAppComponent.this);
                case 1:
                    return (T) w15.a(provideAppModule(ZadAppComponent.this));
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
                    // Reached when a provider was created with an index outside 0 to 8. The
                    // AssertionError carries that index.
                    throw new AssertionError(index);
            }
        }
    }

    public final class ActivityRetainedComponentBuilder implements j15 {
        public ActivityRetainedComponentBuilder() {
        }

        /**
         * Returns a new retained component on every call. Nothing is shared between two results
         * except the app-level caches.
         */
        @Override
        public RetainedComponent a() {
            return new ActivityRetainedComponent();
        }
    }

    public final class ActivityRetainedComponent extends RetainedComponent {

        public volatile Object retainedComponent;

        /**
         * Each retained component gets its own c25 object, so first builds in different retained
         * components do not wait on each other.
         */
        public ActivityRetainedComponent() {
            this.retainedComponent = new c25();
        }

        @Override
        public b15 a() {
            // The same object is returned for the life of this retained component, since
            // getRetainedLifecycle builds it once.
            return (b15) getRetainedLifecycle();
        }

        @Override
        public i15 b() {
            return new ActivityComponentBuilder();
        }

        /**
         * Same double-checked build as the app-level getters, but cached per retained component.
         * Each retained component builds its own value through q15.a.
         */
        public final Object getRetainedLifecycle() {
            Object localInstance = retainedComponent;
            if (localInstance instanceof c25) {
                synchronized (localInstance) {
                    localInstance = retainedComponent;
                    if (localInstance instanceof c25) {
                        localInstance = q15.a();
                        b25.a(retainedComponent, localInstance);
                        retainedComponent = localInstance;
                    }
                }
            }
            return localInstance;
        }

        public final class ActivityComponentBuilder implements i15 {
            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public i15 b(Activity activityInstance) {
                setActivity(activityInstance);
                return this;
            }

            /**
             * The activity goes through d25.b before being stored. Calling again replaces the
             * earlier activity.
             */
            public ActivityComponentBuilder setActivity(Activity activityInstance) {
                d25.b(activityInstance);
                activity = activityInstance;
                return this;
            }

            /**
             * Builds from the last activity given to b or setActivity, after passing it through
             * d25.a.
             */
            @Override
            public ActivityScopeComponent a() {
                d25.a(activity, Activity.class);
                return new ActivityComponent(activity);
            }
        }

        /**
         * Per-activity scope. Only the provider objects are cached here. The repositories and
         * ViewModel factories reached through them are made again on every request, while app-wide
         * bindings come from the enclosing component's caches.
         */
        public final class ActivityComponent extends ActivityScopeComponent {
            public final Activity activity;
            public volatile k25<AddressesRepository> addressesRepositoryProvider;
            public volatile k25<AddNewAddressViewModelFactory> addNewAddressViewModelFactoryProvider;
            public volatile k25<AddressesViewModelFactory> addressesViewModelFactoryProvider;
            public volatile k25<BundleCategoriesViewModelFactory> bundleCategoriesViewModelFactoryProvider;
            public volatile k25<MarketRepository> marketRepositoryProvider;
            public volatile k25<BundleProductsViewModelFactory> bundleProductsViewModelFactoryProvider;
            public volatile k25<OrdersRepository> ordersRepositoryProvider;
            public volatile k25<EditOrderViewModelFactory> editOrderViewModelFactoryProvider;
            public volatile k25<HomeViewModelFactory> homeViewModelFactoryProvider;
            public volatile k25<KitchenRepository> kitchenRepositoryProvider;
            public volatile k25<KitchenViewModelFactory> kitchenViewModelFactoryProvider;
            public volatile k25<MainViewModelFactory> mainViewModelFactoryProvider;
            public volatile k25<MarketViewModelFactory> marketViewModelFactoryProvider;
            public volatile k25<OrderDetailsActionsBottomSheetViewModelFactory> orderDetailsActionsViewModelFactoryProvider;
            public volatile k25<OrderDetailsViewModelFactory> orderDetailsViewModelFactoryProvider;
            public volatile k25<OrdersViewModelFactory> ordersViewModelFactoryProvider;
            public volatile k25<ProductDetailsViewModelFactory> productDetailsViewModelFactoryProvider;
            public volatile k25<RecipeDetailsViewModelFactory> recipeDetailsViewModelFactoryProvider;
            public volatile k25<SubMarketViewModelFactory> subMarketViewModelFactoryProvider;
            public volatile k25<WalletViewModelFactory> walletViewModelFactoryProvider;

            public ActivityComponent(Activity activity) {
                this.activity = activity;
            }

            /**
             * A new fragment builder per call. Every fragment component built from it shares this
             * activity component's providers.
             */
            @Override
            public k15 n() {
                return new FragmentComponentBuilder();
            }

            @Override
            public l15 i() {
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
             * No members are injected for WebChatActivity. The override exists because the parent
             * type declares it.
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
             * No members are injected for MarketActivity. The override exists because the parent
             * type declares it.
             */
            @Override
            public void inject(MarketActivity activity) {
            }

            /**
             * A one-element set. Each call builds a new initializer and a new map around the same
             * cached providers.
             */
            @Override
            public Set<mf.b> e() {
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
             * A new KitchenRepository per call, around the app-wide KitchenService.
             */
            public final KitchenRepository newKitchenRepository() {
                return new KitchenRepository(
                        provideKitchenService(ZadAppComponent.this)
                );
            }

            /**
             * Passes providers, not instances. The addresses repository provider makes a new
             * repository each time its get is called.
             */
            public final AddressesViewModelFactory getAddressesViewModelFactory() {
                return AddressesViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getAddressesRepositoryProvider(),
                        provideUserPreferencesProvider(ZadAppComponent.this)
                );
            }

            public final BundleCategoriesViewModelFactory getBundleCategoriesViewModelFactory() {
                return BundleCategoriesViewModelFactoryCreator.create(
                        provideBundlesRepositoryProvider(ZadAppComponent.this)
                );
            }

            /**
             * Six providers, passed by position. The remote and local cart sources share one type,
             * and all the static forwarders are raw, so swapping two arguments still compiles and
             * silently mixes the bindings.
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
             * A new MarketRepository per call, around the app-wide MarketService.
             */
            public final MarketRepository newMarketRepository() {
                return new MarketRepository(
                        provideMarketService(ZadAppComponent.this)
                );
            }

            public final HomeViewModelFactory getHomeViewModelFactory() {
                return HomeViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideServicesRepositoryProvider(ZadAppComponent.this),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * A new OrdersRepository per call, around the app-wide OrdersService.
             */
            public final OrdersRepository newOrdersRepository() {
                return new OrdersRepository(
                        provideOrdersService(ZadAppComponent.this)
                );
            }

            public final KitchenViewModelFactory getKitchenViewModelFactory() {
                return KitchenViewModelFactoryCreator.create(
                        getKitchenRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * A new helper per call, around the app-wide LocationService.
             */
            public final GooglePlacesHelper getGooglePlacesHelper() {
                return new GooglePlacesHelper(provideLocationService(ZadAppComponent.this));
            }

            public final EditOrderViewModelFactory getEditOrderViewModelFactory() {
                return EditOrderViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideLocalCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            public final MainViewModelFactory getMainViewModelFactory() {
                return MainViewModelFactoryCreator.create(provideApplicationProvider(ZadAppComponent.this),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideCartRepositoryProvider(ZadAppComponent.this)
                );
            }

            /**
             * Same positional rule as the bundle products factory. The remote cart provider comes
             * before the local one, and swapping them still compiles.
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

            public final OrderDetailsActionsBottomSheetViewModelFactory getOrderDetailsActionsViewModelFactory() {
                return OrderDetailsActionsBottomSheetViewModelFactoryCreator.create(
                        getOrdersRepositoryProvider()
                );
            }

            public final OrderDetailsViewModelFactory getOrderDetailsViewModelFactory() {
                return OrderDetailsViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            public final OrdersViewModelFactory getOrdersViewModelFactory() {
                return OrdersViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getOrdersRepositoryProvider(),
                        provideUserPreferencesProvider(ZadAppComponent.this),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            public final ProductDetailsViewModelFactory getProductDetailsViewModelFactory() {
                return ProductDetailsViewModelFactoryCreator.create(
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            /**
             * Positional providers. Kitchen and market repository providers build new repositories
             * on each get.
             */
            public final RecipeDetailsViewModelFactory getRecipeDetailsViewModelFactory() {
                return RecipeDetailsViewModelFactoryCreator.create(
                        provideApplicationProvider(ZadAppComponent.this),
                        getKitchenRepositoryProvider(),
                        getMarketRepositoryProvider(),
                        provideRemoteCartDataSourceProvider(ZadAppComponent.this)
                );
            }

            public final SubMarketViewModelFactory getSubMarketViewModelFactory() {
                return SubMarketViewModelFactoryCreator.create(
                        getMarketRepositoryProvider()
                );
            }

            public final WalletViewModelFactory getWalletViewModelFactory() {
                return WalletViewModelFactoryCreator.create(provideWalletRepositoryProvider(ZadAppComponent.this));
            }

            public final AddNewAddressViewModelFactory getAddNewAddressViewModelFactory() {
                return AddNewAddressViewModelFactoryCreator.create(
                        getAddressesRepositoryProvider(),
                        provideAnalyticsDispatcherProvider(ZadAppComponent.this)
                );
            }

            /**
             * Six arguments in a fixed order. All but GooglePlacesHelper are the app-wide cached
             * instances, and a new helper is built for each repository. Each call returns a
             * separate repository.
             */
            public final AddressesRepository newAddressesRepository() {
                return new AddressesRepository(
                        w15.a(appModule),
                        provideUserPreferences(ZadAppComponent.this),
                        provideMainService(ZadAppComponent.this),
                        getGooglePlacesHelper(),
                        provideGooglePlacesDataSource(ZadAppComponent.this),
                        provideGeocoder(ZadAppComponent.this)
                );
            }

            /**
             * These methods take the component as an argument so ActivityComponentProvider can
             * call them by index. Each forwards to the instance method with no caching of its own.
             */
            public Map getViewModelMapOf(ActivityComponent instance) {
                return instance.getViewModelMap();
            }

            public AddNewAddressViewModelFactory getAddNewAddressViewModelFactoryOf(ActivityComponent instance) {
                return instance.getAddNewAddressViewModelFactory();
            }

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
             * Index 0 must stay in step with case 0 of ActivityComponentProvider.get, which
             * returns the AddNewAddress factory. The same pairing holds for each index in the
             * provider getters below.
             */
            public final k25<AddNewAddressViewModelFactory> getAddNewAddressViewModelFactoryProvider() {
                k25<AddNewAddressViewModelFactory> provider = addNewAddressViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(0);
                    addNewAddressViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Index 1 returns a new AddressesRepository on each get.
             */
            public final k25<AddressesRepository> getAddressesRepositoryProvider() {
                k25<AddressesRepository> provider = addressesRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(1);
                    addressesRepositoryProvider = provider;
                }
                return provider;
            }

            public final k25<AddressesViewModelFactory> getAddressesViewModelFactoryProvider() {
                k25<AddressesViewModelFactory> provider = addressesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(2);
                    addressesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<BundleCategoriesViewModelFactory> getBundleCategoriesViewModelFactoryProvider() {
                k25<BundleCategoriesViewModelFactory> provider = bundleCategoriesViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(3);
                    bundleCategoriesViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<BundleProductsViewModelFactory> getBundleProductsViewModelFactoryProvider() {
                k25<BundleProductsViewModelFactory> provider = bundleProductsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(4);
                    bundleProductsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<MarketRepository> getMarketRepositoryProvider() {
                k25<MarketRepository> provider = marketRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(5);
                    marketRepositoryProvider = provider;
                }
                return provider;
            }

            public final k25<EditOrderViewModelFactory> getEditOrderViewModelFactoryProvider() {
                k25<EditOrderViewModelFactory> provider = editOrderViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(6);
                    editOrderViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Index 7 returns a new OrdersRepository on each get. The orders, order details, order
             * actions and edit order factories all use this provider.
             */
            public final k25<OrdersRepository> getOrdersRepositoryProvider() {
                k25<OrdersRepository> provider = ordersRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(7);
                    ordersRepositoryProvider = provider;
                }
                return provider;
            }

            public final k25<HomeViewModelFactory> getHomeViewModelFactoryProvider() {
                k25<HomeViewModelFactory> provider = homeViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(8);
                    homeViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<KitchenViewModelFactory> getKitchenViewModelFactoryProvider() {
                k25<KitchenViewModelFactory> provider = kitchenViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(9);
                    kitchenViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<KitchenRepository> getKitchenRepositoryProvider() {
                k25<KitchenRepository> provider = kitchenRepositoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(10);
                    kitchenRepositoryProvider = provider;
                }
                return provider;
            }

            public final k25<MainViewModelFactory> getMainViewModelFactoryProvider() {
                k25<MainViewModelFactory> provider = mainViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(11);
                    mainViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<MarketViewModelFactory> getMarketViewModelFactoryProvider() {
                k25<MarketViewModelFactory> provider = marketViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(12);
                    marketViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<OrderDetailsActionsBottomSheetViewModelFactory> getOrderDetailsActionsViewModelFactoryProvider() {
                k25<OrderDetailsActionsBottomSheetViewModelFactory> provider = orderDetailsActionsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(13);
                    orderDetailsActionsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<OrderDetailsViewModelFactory> getOrderDetailsViewModelFactoryProvider() {
                k25<OrderDetailsViewModelFactory> provider = orderDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(14);
                    orderDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<OrdersViewModelFactory> getOrdersViewModelFactoryProvider() {
                k25<OrdersViewModelFactory> provider = ordersViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(15);
                    ordersViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<ProductDetailsViewModelFactory> getProductDetailsViewModelFactoryProvider() {
                k25<ProductDetailsViewModelFactory> provider = productDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(16);
                    productDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<RecipeDetailsViewModelFactory> getRecipeDetailsViewModelFactoryProvider() {
                k25<RecipeDetailsViewModelFactory> provider = recipeDetailsViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(17);
                    recipeDetailsViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<SubMarketViewModelFactory> getSubMarketViewModelFactoryProvider() {
                k25<SubMarketViewModelFactory> provider = subMarketViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(18);
                    subMarketViewModelFactoryProvider = provider;
                }
                return provider;
            }

            public final k25<WalletViewModelFactory> getWalletViewModelFactoryProvider() {
                k25<WalletViewModelFactory> provider = walletViewModelFactoryProvider;
                if (provider == null) {
                    provider = new ActivityComponentProvider<>(19);
                    walletViewModelFactoryProvider = provider;
                }
                return provider;
            }

            /**
             * Built from the activity, w15.a(appModule) and a newly built ViewModel map. The
             * providers in that map are the ones cached in this ActivityComponent, so repeated
             * calls share them.
             */
            public final mf.b getViewModelInitializer() {
                return xd.a(activity, w15.a(appModule), getViewModelMap());
            }

            /**
             * PlaceDetailsApi and GeoApi are not cached, so each injected activity receives the
             * results of fresh factory calls.
             */
            public final AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
                AddNewAddressActivityInjector.injectPlaceDetailsApi(instance, providePlaceDetailsApi(ZadAppComponent.this));
                AddNewAddressActivityInjector.injectGeoApi(instance, provideGeoApi(ZadAppComponent.this));
                return instance;
            }

            // Keys are the fully qualified ViewModel class names used for lookup.
            public final Map<String, k25<ud<? extends jf>>> getViewModelMap() {
                // The size hint of 16 matches the sixteen entries below. It is only a hint, so
                // adding an entry still works. ImmutableMap.Builder.build throws
                // IllegalArgumentException on a repeated key, so each class name may appear once.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
                // The key strings are not checked by the compiler. A key that differs from the
                // ViewModel's real class name leaves that ViewModel with no factory in this map.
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

            public final RescheduleActivity injectRescheduleActivity(RescheduleActivity instance) {
                RescheduleActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            public final ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
                ProductDetailsActivityInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                ProductDetailsActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            public final BundleProductsActivity injectBundleProductsActivity(BundleProductsActivity instance) {
                BundleProductsActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            public final MainActivity injectMainActivity(MainActivity instance) {
                MainActivityInjector.injectAnalytics(instance, provideAnalyticsDispatcher(ZadAppComponent.this));
                return instance;
            }

            public final EditOrderActivity injectEditOrderActivity(EditOrderActivity instance) {
                EditOrderActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                EditOrderActivityInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                EditOrderActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            public final CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
                CheckoutActivityInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                return instance;
            }

            public final MobileVerificationActivity injectMobileVerificationActivity(MobileVerificationActivity instance) {
                MobileVerificationActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            public final TutorialActivity injectTutorialActivity(TutorialActivity instance) {
                TutorialActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
                EditProfileActivityInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                return instance;
            }

            /**
             * Per-activity counterpart of ComponentProvider, with indexes 0 to 19. Any other index
             * makes get throw AssertionError carrying the index.
             */
            public final class ActivityComponentProvider<T> implements k25<T> {
                public final int index;

                public ActivityComponentProvider(int index) {
                    this.index = index;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // Cases 1, 5, 7 and 10 build a new repository with new on every get. The other
                    // cases call their factory creator again on every get. Only the provider
                    // objects themselves are cached in this component.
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

            public final class FragmentComponentBuilder implements k15 {
                public Fragment fragment;

                public FragmentComponentBuilder() {
                }

                @Override
                public k15 b(Fragment fragmentInstance) {
                    setFragment(fragmentInstance);
                    return this;
                }

                /**
                 * Builds from the last fragment given to b or setFragment, after passing it
                 * through d25.a.
                 */
                @Override
                public FragmentScopeComponent a() {
                    d25.a(fragment, Fragment.class);
                    return new FragmentComponent(fragment);
                }

                public FragmentComponentBuilder setFragment(Fragment fragmentInstance) {
                    d25.b(fragmentInstance);
                    fragment = fragmentInstance;
                    return this;
                }
            }

            /**
             * Keeps the fragment for the ViewModel initializer. Its injections read the app-wide
             * cached bindings.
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
                 * No members are injected for this fragment. The override must stay because the
                 * parent type declares it. The same holds for the other empty inject overrides in
                 * this class.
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
                 * A one-element set holding a fresh initializer. Each call builds the activity's
                 * map again around the same cached providers.
                 */
                @Override
                public Set<mf.b> d() {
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

                @Override
                public m15 q() {
                    return new ViewWithFragmentComponentBuilder();
                }

                public final class ViewWithFragmentComponentBuilder implements m15 {
                    public View view;

                    public ViewWithFragmentComponentBuilder() {
                    }

                    @Override
                    public m15 b(View viewInstance) {
                        setView(viewInstance);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentScopeComponent a() {
                        d25.a(view, View.class);
                        return new ViewWithFragmentComponent(view);
                    }

                    public ViewWithFragmentComponentBuilder setView(View viewInstance) {
                        d25.b(viewInstance);
                        view = viewInstance;
                        return this;
                    }
                }

                /**
                 * The view passed in is not stored, and this component adds no bindings.
                 */
                public final class ViewWithFragmentComponent extends ViewWithFragmentScopeComponent {
                    public ViewWithFragmentComponent(View view) {
                    }
                }

                public final ChooseAccurateLocationBottomSheet injectChooseAccurateLocationBottomSheet(ChooseAccurateLocationBottomSheet instance) {
                    ChooseAccurateLocationBottomSheetInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Uses the enclosing activity component's map. Fragment ViewModels therefore
                 * resolve through the same activity-level provider objects as the activity's own
                 * ViewModels.
                 */
                public final mf.b getFragmentViewModelInitializer() {
                    return yd.a(
                            fragment,
                            w15.a(appModule),
                            getViewModelMapOf(ActivityComponent.this));
                }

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

                public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
                    UserProfileFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Both cart sources are cached app-wide, so the order of these two calls has no
                 * effect on what the fragment receives.
                 */
                public final CartFragment injectCartFragment(CartFragment instance) {
                    CartFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    CartFragmentInjector.injectLocalCartDataSource(instance, provideLocalCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                public final CheckOutOptionsFragment injectCheckOutOptionsFragment(CheckOutOptionsFragment instance) {
                    CheckOutOptionsFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    CheckOutOptionsFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                public final CouponFragment injectCouponFragment(CouponFragment instance) {
                    CouponFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                public final ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
                    ConfirmFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    ConfirmFragmentInjector.injectRemoteCartDataSource(instance, provideRemoteCartDataSource(ZadAppComponent.this));
                    return instance;
                }

                public final SubMarketsFragment injectSubMarketsFragment(SubMarketsFragment instance) {
                    SubMarketsFragmentInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }
            }

            public final class ViewComponentBuilder implements l15 {
                public View view;

                public ViewComponentBuilder() {
                }

                @Override
                public l15 b(View viewInstance) {
                    setView(viewInstance);
                    return this;
                }

                /**
                 * Builds from the last view given to b or setView, after passing it through d25.a.
                 */
                @Override
                public ViewScopeComponent a() {
                    d25.a(view, View.class);
                    return new ViewComponent(view);
                }

                public ViewComponentBuilder setView(View viewInstance) {
                    d25.b(viewInstance);
                    view = viewInstance;
                    return this;
                }
            }

            /**
             * The view passed in is not stored. Injections here read the app-wide cached bindings,
             * or build a new addresses repository.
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

                public final LoginView injectLoginViewImpl(LoginView instance) {
                    LoginViewInjector.injectUserPreferences(instance, provideUserPreferences(ZadAppComponent.this));
                    return instance;
                }

                /**
                 * Each injected button receives its own AddressesRepository, with its own
                 * GooglePlacesHelper.
                 */
                public final CurrentLocationButton injectCurrentLocationButtonImpl(CurrentLocationButton instance) {
                    CurrentLocationButtonInjector.injectAddressesRepository(instance, newAddressesRepositoryOf(ActivityComponent.this));
                    return instance;
                }
            }
        }
    }
}
