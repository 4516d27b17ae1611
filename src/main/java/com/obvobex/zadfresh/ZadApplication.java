/*
 * Application object that sets up the app's SDKs at start-up and implements many navigation,
 * market, cart, user and time-slot callback interfaces in one place. It holds state shared through
 * the static instance: the temp-cart flag, the main and temp cart sources, the activity tracker
 * and a main-thread event bus. Banner taps go through handleBanner into handleDeepLink, which
 * opens a product, wallet, membership or sub-market screen. Choosing a market clears the store
 * session, stores the new market and passes its VAT rate to the address store. Time slots flow
 * from prepareTimeSlots through an async request to onTimeSlotsLoaded, which shows a bottom sheet.
 */
package com.obvobex.zadfresh;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.flipper.android.AndroidFlipperClient;
import com.facebook.flipper.android.utils.FlipperUtils;
import com.facebook.flipper.core.FlipperClient;
import com.facebook.flipper.plugins.crashreporter.CrashReporterPlugin;
import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin;
import com.facebook.flipper.plugins.inspector.DescriptorMapping;
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin;
import com.google.android.libraries.places.api.Places;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.core.view.LoginProxy;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.market.Market;
import com.obvobex.zadfresh.data.model.market.MarketType;
import com.obvobex.zadfresh.data.model.market.banners.Banner;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.redirect.Redirect;
import com.obvobex.zadfresh.home.ServicesProxy;
import com.obvobex.zadfresh.market.MarketFragment;
import com.obvobex.zadfresh.model.category.BundleProducts;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.ExpressFees;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimePickerInfo;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.model.orders.OrderResponseProperties;
import com.obvobex.zadfresh.model.settings.DeepLinkData;
import com.obvobex.zadfresh.ui.account.AccountActivity;
import com.obvobex.zadfresh.ui.bundleproducts.view.BundleProductsActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment;
import com.obvobex.zadfresh.ui.membership.view.MembershipActivity;
import com.obvobex.zadfresh.ui.menu.wallet.view.WalletActivity;
import com.obvobex.zadfresh.ui.orders.view.PayHyperActivity;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;
import com.obvobex.zadfresh.ui.rate.view.RateOrderActivity;
import com.obvobex.zadfresh.ui.reschedule.view.RescheduleActivity;
import com.obvobex.zadfresh.ui.restaurents.view.SubMarketsFragment;
import com.obvobex.zadfresh.ui.ticketsystem.send.view.SendTicketsActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityLifecycleTracker;
import unnamed.AccountNavigator;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import unnamed.AppPreferences;
import unnamed.AlertSheetDialog;
import unnamed.BannerRedirectHandler;
import unnamed.BaseApplication;
import unnamed.CartEventListener;
import com.google.firebase.FirebaseApp;
import com.facebook.FacebookSdk;
import android.webkit.WebView;
import unnamed.DeliveryAddressStore;
import com.facebook.soloader.SoLoader;
import unnamed.LocaleHelper;
import unnamed.ListMapper;
import unnamed.MarketActionListener;
import unnamed.MarketMapper;
import unnamed.MarketSelector;
import unnamed.MarketingTracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.OneSignalHandler;
import unnamed.OrderActionListener;
import unnamed.OrderMapper;
import unnamed.OrderNavigator;
import com.google.android.gms.security.ProviderInstaller;
import unnamed.SessionManager;
import unnamed.SlotListener;
import unnamed.StoreSession;
import unnamed.TimeSlotProvider;
import unnamed.TimeSlotResultListener;
import unnamed.UserInfoProvider;
import unnamed.UserProvider;
import unnamed.ApiClient;
import unnamed.BundleProxy;
import unnamed.CartHost;
import unnamed.MarketListener;
import unnamed.MarketProxy;
import unnamed.OrdersProxy;
import unnamed.PopupProxy;
import unnamed.ProductCallback;

/**
 * Each startActivity called on the application itself adds FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from a context that is not an activity.
 */
public class ZadApplication extends BaseApplication implements BannerRedirectHandler,
    UserInfoProvider, MarketActionListener, TimeSlotProvider, AccountNavigator, OrderNavigator,
    UserProvider, MarketSelector, OrderActionListener, TimeSlotResultListener, CartEventListener,
    OrdersProxy, ServicesProxy, LoginProxy, MarketProxy, BundleProxy, ProductCallback, MarketListener, CartHost, PopupProxy {
  /**
   * Otto bus built with ThreadEnforcer.MAIN, so registering, unregistering or posting from any
   * other thread throws.
   */
  public static final Bus appHolder = new Bus(ThreadEnforcer.MAIN);
  /**
   * Supplies the selected address title for sub-market screens and receives the VAT rate of each
   * market applied.
   */
  public DeliveryAddressStore marketManager;
  /**
   * Set in onCreate; until then getInstance returns null.
   */
  public static ZadApplication instance;
  /**
   * Cached device id, filled by loadUniqueId and reused for the life of the process.
   */
  public static String uniqueId;
  /**
   * Passed to the activity lifecycle tracker built in onCreate.
   */
  public AnalyticsDispatcher analyticsDispatcher;
  /**
   * Cart in use, pointed at the temp or main source each time the cart-count broadcast arrives.
   */
  public CartDataSource cartSource;
  /**
   * Set by onMarketTypeChanged. It chooses the cart source on each broadcast and the cart_type
   * extra, temp_cart or main_cart, sent to product screens.
   */
  public boolean tempCartEnabled = false;
  public CartDataSource mainCartSource;
  public CartDataSource tempCartSource;
  /**
   * Registered for activity callbacks in onCreate; its resumed activity hosts the login dialog in
   * openWallet.
   */
  public ActivityLifecycleTracker activityTracker;

  /**
   * Synchronized so two first calls cannot each create and store a different id. It checks the
   * in-memory copy, then the private preferences file. Only when both are empty does it create a
   * random UUID and save it, so the same id returns on later launches until the app's data is
   * cleared.
   */
  public static synchronized String loadUniqueId(Context context) {
    if (uniqueId == null) {
      SharedPreferences sharedPrefs = context.getSharedPreferences(
          "PREF_UNIQUE_ID", Context.MODE_PRIVATE);
      uniqueId = sharedPrefs.getString("PREF_UNIQUE_ID", null);
      if (uniqueId == null) {
        uniqueId = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("PREF_UNIQUE_ID", uniqueId);
        // apply writes to disk in the background; the in-memory copy is already set, so callers do
        // not wait for the write.
        editor.apply();
      }
    }
    return uniqueId;
  }

  /**
   * Runs on the main thread for each UPDATE_CART_COUNT broadcast registered in onCreate.
   */
  public final BroadcastReceiver cartCountReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (tempCartEnabled) {
        cartSource = tempCartSource;
      } else {
        cartSource = mainCartSource;
      }

      StoreSession.getCurrentUser();
    }
  };

    public static Bus getAppHolder() {
        return appHolder;
    }

  public static synchronized ZadApplication getInstance() {
    return instance;
  }

  @Override
  public void attachBaseContext(Context newBase) {
    // Wraps the base context through LocaleHelper before handing it to the super call, so
    // resources the application reads come through the wrapped context.
    super.attachBaseContext(LocaleHelper.instance.wrap(newBase));
  }

    @Override
  public void onCreate() {
    super.onCreate();
    // The chosen language, on the application's own resources as on the default locale.
    LocaleHelper.applyLanguage(this);
    registerReceiver(cartCountReceiver, new IntentFilter("UPDATE_CART_COUNT"));
    // Set before the SDK setup below because initMixpanel reads instance rather than this.
    instance = this;
    FirebaseApp.initializeApp(this);
    // Before any screen logs an event: FacebookEventLogger builds its logger on first use.
    FacebookSdk.sdkInitialize(this);
    // loadUniqueId already stores the id in the static field; this assignment keeps the same
    // value.
    uniqueId = loadUniqueId(this);
    // Installs the Play services security provider ahead of the SDKs set up below; a failure is
    // only logged.
    enableTLS();
    // Remote WebView debugging is turned on only for builds marked debuggable.
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
    // Flipper loads native code through SoLoader, which initFlipper initializes first.
    initFlipper();
    // Paper must be initialized before any of its storage is read or written.
    Paper.init(this);
    initOneSignal();
    initMixpanel();
    // Kochava and Places take their keys from string resources.
    Tracker.configure(new Tracker.Configuration(this)
        .setAppGuid(getString(R.string.kochava_key)));

    Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
    // The tracker is created and registered only here, so activityTracker is set only once
    // onCreate has run.
    registerActivityLifecycleCallbacks(activityTracker = new ActivityLifecycleTracker(analyticsDispatcher));
    boolean tempCartMode = tempCartEnabled;
  }

  public final void initFlipper() {
    SoLoader.init(this, false);
    // Plugins are added and the client is started only when FlipperUtils allows it; SoLoader is
    // initialized either way.
    if (FlipperUtils.shouldEnableFlipper(this)) {
      FlipperClient client = AndroidFlipperClient.getInstance(this);
      client.addPlugin(new InspectorFlipperPlugin(this, DescriptorMapping.withDefaults()));
      client.addPlugin(new NetworkFlipperPlugin());
      client.addPlugin(new DatabasesFlipperPlugin(this));
      client.addPlugin(new SharedPreferencesFlipperPlugin(this));
      client.addPlugin(CrashReporterPlugin.getInstance());
      client.start();

    }
  }

  public final void initMixpanel() {
    // The returned Mixpanel instance is not stored; the call sets up Mixpanel for this token. It
    // reads instance, so it depends on onCreate having assigned it.
    MixpanelAPI.getInstance(instance, instance.getString(R.string.mix_panel_token));
  }

  public final void initOneSignal() {
    OneSignal.initWithContext(this);
    // Notification taps go to OneSignalHandler, which is given this application.
    OneSignal.setNotificationOpenedHandler(new OneSignalHandler(this));
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Re-applies the chosen language after each configuration change, as onCreate does at
    // start-up.
    LocaleHelper.applyLanguage(this);
  }

  /**
   * Sets the request's order price to the cart subtotal for the market, then sends the request
   * asynchronously. A body with its success flag set passes the days and slotListener to listener.
   * A null body, a false flag or a failed call all end in onTimeSlotError.
   */
  public void fetchTimeSlots(TimeSlotRequest request, CartDataSource cartDataSource, Market market, TimeSlotResultListener listener, SlotListener slotListener) {
    request.setOrderPrice(getOrderPrice(cartDataSource, market));
    ApiClient.getService().getTimeSlots(request).enqueue(new retrofit2.Callback<TimeResponse>() {
      @Override
      public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
        TimeResponse timeResponse = response.body();
        // Retrofit gives a null body for non-2xx responses, so HTTP errors also land in the else
        // branch.
        if (timeResponse != null) {
          if (timeResponse.getSuccess()) {
            listener.onTimeSlotsLoaded(timeResponse.getDays(), slotListener);
          } else {
            listener.onTimeSlotError();
          }
        } else {
          listener.onTimeSlotError();
        }
      }

      @Override
      public void onFailure(Call<TimeResponse> call, Throwable t) {
        listener.onTimeSlotError();
      }
    });
  }

  @Override
  public void onTimeSlotError() {
  }

  public final String getMarketTitle() {
    // Used as the LOCATION_NAME extra for sub-market screens.
    return marketManager.getSelectedAddress().getTitle();
  }

  public final com.obvobex.zadfresh.model.location.Market findMarket(DeepLinkData deepLinkData, List<com.obvobex.zadfresh.data.model.market.Market> markets) {
    // Linear search that returns the first market whose id equals the deep link's market id,
    // mapped to the location model, or null when none matches. handleBanner sets a missing market
    // id to 0, so such links match only a market whose id is 0.
    for (com.obvobex.zadfresh.data.model.market.Market m : markets) {
      if (m.getId() == deepLinkData.getMarketId()) {
        return MarketMapper.toLocationMarket(m);
      }
    }
    return null;
  }

  public final List<com.obvobex.zadfresh.model.product.Product> toProductModels(List<Product> productList) {
    List<com.obvobex.zadfresh.model.product.Product> resultList = new ArrayList<>();
    // Keeps the input order; an empty list gives an empty list.
    for (Product p : productList) {
      resultList.add(ListMapper.toModel(p));
    }
    return resultList;
  }

  public final BundleProducts toBundleProducts(com.obvobex.zadfresh.data.model.market.bundles.Bundle bundle) {
    return new BundleProducts(bundle.getId(), bundle.getName(), bundle.getImage(), bundle.getCategorized(), (int) bundle.getMarketId());
  }

  public final float getOrderPrice(CartDataSource source, Market market) {
    // Subtotal of the cart's items for this market id, as computed by the cart source.
    return source.calculateSubtotal(market.getId());
  }

  public final void enableTLS() {
    // Any exception, such as Play services being absent or TLSv1.2 being unavailable, is logged
    // and start-up continues.
    try {
      // Updates the device's security provider through Google Play services before a TLSv1.2
      // context is built.
      ProviderInstaller.installIfNeeded(getApplicationContext());

      SSLContext sslContext;
      sslContext = SSLContext.getInstance("TLSv1.2");

      sslContext.init(null, null, null);
      sslContext.createSSLEngine();
    } catch (Exception e) {
      Log.e("enableTLS", "Can't enable TLS");
    }
  }

  public final void fetchRescheduleOrders() {
    // Asks the server for the user's held orders. A failed call, or a null or empty list, does
    // nothing.
    ApiClient.getService().getUserHoldOrders().enqueue(new retrofit2.Callback<OrderResponseProperties>() {
      @Override
      public void onResponse(Call<OrderResponseProperties> call, Response<OrderResponseProperties> response) {
        OrderResponseProperties orderResponseProperties = response.body();
        if (orderResponseProperties != null) {
          if (orderResponseProperties.getOrderList() != null && !orderResponseProperties.getOrderList().isEmpty()) {
            // Starts one reschedule screen per held order, each with its order as an extra; three
            // held orders open three screens.
            for (Order order : orderResponseProperties.getOrderList()) {
              Intent intent = new Intent(ZadApplication.this, RescheduleActivity.class);
              intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              intent.putExtra("my_order", order);
              startActivity(intent);
            }
          }

        }

      }

      @Override
      public void onFailure(Call<OrderResponseProperties> call, Throwable t) {

      }
    });
  }


  @Override
  public void onMarketTypeChanged(MarketType type, long marketId, boolean isTempCart) {
    this.tempCartEnabled = isTempCart;
    fetchRescheduleOrders();
  }

    @Override
  public void prepareTimeSlots(Address currentSelectedAddress, CartDataSource cartSource, Market market, SlotListener slotListener) {
    // Without a selected address, nothing is requested and no callback runs.
    if (currentSelectedAddress == null) {
      return;
    }
    ExpressFees expressFees = AppPreferences.getExpressFees(this);
    int expressTime = 0, expressFee = 0;
    if (expressFees != null) {
      expressTime = expressFees.getBaseTime();
      expressFee = expressFees.getBaseFee();
    }
    TimePickerInfo timePickerInfo = new TimePickerInfo();
    timePickerInfo.setLatitude(String.valueOf(currentSelectedAddress.getLatitude()));
    timePickerInfo.setLongitude(String.valueOf(currentSelectedAddress.getLongitude()));
    // Express delivery is enabled only when both base time and base fee are non-zero. A time of 30
    // with a fee of 0 turns it off, as do absent express settings.
    if (!(expressTime == 0 || expressFee == 0)) {
      timePickerInfo.setExpressEnabled(true);
      timePickerInfo.setExpressFees(expressFee);
      timePickerInfo.setExpressTime(expressTime);
    } else {
      timePickerInfo.setExpressEnabled(false);
    }

    // The item count comes from the saved cart, not from the cartSource argument, which is used
    // only for the order price.
    int cartItems = AppPreferences.loadCart().getCartItemsList().size();
    // Slots are requested only in hypermarket mode; otherwise the call ends with no request and no
    // callback.
    if (AppPreferences.isHyperMarket()) {
      // The request takes longitude before latitude, both as the strings set above, plus the saved
      // cart's item count.
      fetchTimeSlots(
          new TimeSlotRequest(timePickerInfo.getLongitude(), timePickerInfo.getLatitude(), cartItems, null),
          cartSource, market, this, slotListener);
    }
  }

  @Override
  public void onTimeSlotsLoaded(List<DeliveryDay> days, SlotListener slotListener) {
    // A null or empty day list shows nothing. The days are copied into an ArrayList because Bundle
    // stores parcelable lists only in that type. The sheet is shown on the fragment manager that
    // slotListener supplies.
    if (days != null && days.size() > 0) {
      TimeSlotBottomSheetFragment bottomSheet = new TimeSlotBottomSheetFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("days_list", new ArrayList<>(days));
      bottomSheet.setArguments(bundle);
      bottomSheet.show(slotListener.getSlotFragmentManager(), bottomSheet.getTag());
    }
  }

  /**
   * The dialog style depends on whether an icon is given, and the image is set only then. Cancel
   * only dismisses; confirm dismisses and opens the account screen, asking for the wallet when
   * openWallet is true.
   */
  public void showLoginDialog(Context context, String title, Integer icon, boolean openWallet) {
    AlertSheetDialog sheetDialog;
    if (icon != null) {
      sheetDialog = new AlertSheetDialog(context, 4);
      sheetDialog.setImage(icon);
    } else {
      sheetDialog = new AlertSheetDialog(context, 3);
    }
    sheetDialog.setTitleText(title);
    sheetDialog.setContentText(getString(R.string.must_login_first));
    sheetDialog.setConfirmText(getString(R.string.action_login));
    sheetDialog.setCancelText(getString(R.string.cancel));
    sheetDialog.setCancelClickListener((alertSheetDialog) -> alertSheetDialog.dismissDialog());
    sheetDialog.setConfirmClickListener((alertSheetDialog) -> openAccountScreen(context, openWallet, alertSheetDialog));
    sheetDialog.show();
  }

  @Override
  public void handleBanner(Banner banner, List<com.obvobex.zadfresh.data.model.market.Market> markets) {
    // A banner without a redirect shows a toast and returns before anything is tracked.
    Redirect redirect = banner.getRedirect();
    if (redirect == null) {
      Toast.makeText(this, getString(R.string.banner_not_available), Toast.LENGTH_LONG).show();
      return;
    }
    MarketingTracker.trackEvent("", String.valueOf(banner.getId()), "banner", "");
    DeepLinkData deepLinkData = new DeepLinkData();
    // Missing content and market ids become 0 before the deep link is handled.
    deepLinkData.setContentId(redirect.getContentId() != null ? redirect.getContentId().intValue() : 0);
    deepLinkData.setContentType(redirect.getContentType().getValue());
    deepLinkData.setMarketId(redirect.getMarketId() != null ? redirect.getMarketId().intValue() : 0);
    handleDeepLink(deepLinkData, markets);
  }

private void openAccountScreen(Context context, boolean openWallet, AlertSheetDialog alertSheetDialog) {
  // Dismisses the dialog before starting the account screen; the wallet extra is added only when
  // requested.
  alertSheetDialog.dismissDialog();
  Intent intent = new Intent(context, AccountActivity.class);
  if (openWallet) {
    intent.putExtra("wallet", true);
  }
  startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
}

  public final void handleDeepLink(DeepLinkData data, List<com.obvobex.zadfresh.data.model.market.Market> markets) {
    // Null data, or a null or empty content type, is ignored.
    if (data == null || (data != null && (data.getContentType() == null || (data.getContentType() != null && data.getContentType().isEmpty())))) {
      return;
    }
    // The type is lower-cased and trimmed, so " Product " picks the product case; unknown types do
    // nothing.
    switch (data.getContentType().toLowerCase().trim()) {
      case "product": {
        openProduct(data, markets);
        break;
      }
      case "wallet": {
        openWallet();
        break;
      }
      case "membership": {
        openMembership();
        break;
      }
      case "rootcategory": {
        // No null check here: when no market matches, openSubMarkets receives null.
        openSubMarkets(findMarket(data, markets));
        break;
      }
      default:
    }
  }

  public final void openSubMarkets(com.obvobex.zadfresh.model.location.Market market) {
    Intent intent = new Intent(this, SubMarketsFragment.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("SUB_MARKET", market);
    bundle.putString("LOCATION_NAME", getMarketTitle());
    intent.putExtras(bundle);
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

  }

  public final void openWallet() {
    // A logged-in user goes straight to the wallet. Otherwise the login dialog is shown on the
    // tracker's resumed activity, with openWallet set to true so the account screen receives the
    // wallet extra.
    if (SessionManager.getUser(this) != null) {
      startActivity(new Intent(this, WalletActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } else {
      showLoginDialog(activityTracker.resumed, getString(R.string.my_wallet), R.drawable.ic_wallets, true);
    }

  }

  public final void openMembership() {
    startActivity(new Intent(this, MembershipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

public final void openProduct(DeepLinkData data, List<com.obvobex.zadfresh.data.model.market.Market> markets) {
  // Nothing opens when no market matches the deep link.
  com.obvobex.zadfresh.model.location.Market market = findMarket(data, markets);
  if (market == null) {
    return;
  }
  // The market is applied before the product screen starts, so the session already holds it.
  applyMarket(market);
  Intent intent = new Intent(this, ProductDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  intent.putExtra("productId", data.getContentId());
  intent.putExtra("cart_type", tempCartEnabled ? "temp_cart" : "main_cart");
  // setFlags replaces the NEW_TASK flag added above with NO_HISTORY alone. The next line adds
  // NEW_TASK back, leaving NO_HISTORY plus NEW_TASK.
  intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
  startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
}

public final void applyMarket(com.obvobex.zadfresh.model.location.Market market) {
  // Clears the session before storing the new market, then passes its VAT rate to the address
  // store; onMarketSelected repeats these steps.
  StoreSession.clear();
  StoreSession.setMarket(market, this);
  marketManager.setVatRate(market.getVatRate());
}

  @Override
  public void openAccountForResult(Activity activity, int requestCode) {
    // The account screen's result returns to the caller under the given request code.
    activity.startActivityForResult(new Intent(activity, AccountActivity.class), requestCode);
  }

  @Override
  public void openAccountForResult(Fragment fragment, int requestCode) {
    fragment.startActivityForResult(new Intent(fragment.requireContext(), AccountActivity.class), requestCode);
  }

  @Override
  public void openSendTicket(Fragment fragment, com.obvobex.zadfresh.data.model.orders.Order order) {
    // Only the order id is sent, not the order itself.
    Intent intent = new Intent(fragment.requireContext(), SendTicketsActivity.class);
    intent.putExtra("order", order.getId());
    intent.putExtra("type_id", 1);
    fragment.startActivity(intent);

  }

  @Override
  public void openRateOrder(Fragment fragment, com.obvobex.zadfresh.data.model.orders.Order order) {
    Intent intent = new Intent(fragment.requireContext(), RateOrderActivity.class);
    intent.putExtra("orderId", order.getId());
    intent.putExtra("market_type_id", order.getMarket().getId());
    intent.putExtra("order_code", order.getOrderCode());
    intent.putExtra("marketName", order.getMarket().getName());
    // Request code 1030, on which the calling fragments refresh the rated order.
    fragment.startActivityForResult(intent, 1030);
  }

  @Override
  public void openPayment(Fragment fragment, com.obvobex.zadfresh.data.model.orders.Order order) {
    Intent intent = new Intent(fragment.requireContext(), PayHyperActivity.class);
    // The order is mapped to the model order type before going into the intent; the result returns
    // to the fragment under request code 1020.
    intent.putExtra("bundle_order", OrderMapper.toModelOrder(order));
    fragment.startActivityForResult(intent, 1020);
  }

  @Override
  public void openBundle(com.obvobex.zadfresh.data.model.market.bundles.Bundle bundle, com.obvobex.zadfresh.data.model.market.Market market) {
    // The bundle's market is applied to the session before the bundle screen opens.
    com.obvobex.zadfresh.model.location.Market mapBundleMarket = MarketMapper.toLocationMarket(market);
    BundleProducts bundleProducts = toBundleProducts(bundle);
    applyMarket(mapBundleMarket);
    Intent intent = new Intent(this, BundleProductsActivity.class);
    intent.putExtra("bundle_product", bundleProducts);
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

  }

  @Override
  public void openProductDetails(com.obvobex.zadfresh.data.model.market.products.Product product, List<com.obvobex.zadfresh.data.model.market.products.Product> products, int position) {
    // The product list is handed over through AppPreferences with the position instead of through
    // the intent. The screen gets only the cart type and a not-searched flag.
    Intent intent = new Intent(this, ProductDetailsActivity.class);
    List<com.obvobex.zadfresh.model.product.Product> resultList = toProductModels(products);
    AppPreferences.saveProductsAtPosition(ListMapper.toProducts(resultList), position, this);
    intent.putExtra("cart_type", tempCartEnabled ? "temp_cart" : "main_cart");
    intent.putExtra("is_searched", false);
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

  }

  @Override
  public void openCheckoutFromMarket(MarketFragment marketFragment) {
    // Both checkout entries use request code 1322, so callers get the result under the same code.
    marketFragment.startActivityForResult(new Intent(marketFragment.requireContext(), CheckoutActivity.class), 1322);
  }

  @Override
  public void openCheckout(Fragment fragment, com.obvobex.zadfresh.data.model.orders.Order order) {
    fragment.startActivityForResult(new Intent(fragment.requireContext(), CheckoutActivity.class), 1322);
  }

  @Override
  public void onMarketSelected(com.obvobex.zadfresh.data.model.market.Market market) {
    // Null is ignored; otherwise the same steps as applyMarket run on the mapped market.
    if (market == null) {
      return;
    }
    com.obvobex.zadfresh.model.location.Market mapBundleMarket = MarketMapper.toLocationMarket(market);

    StoreSession.clear();
    StoreSession.setMarket(mapBundleMarket, this);
    marketManager.setVatRate(mapBundleMarket.getVatRate());
    boolean isTempMode = tempCartEnabled;
  }

  @Override
  public boolean isFreeItemEnabled() {
    // Settings are read from AppPreferences on each call.
    return AppPreferences.getSettings(this).isFreeItemEnabled();
  }

  @Override
  public int getMinimumOrderPrice() {
    return AppPreferences.getSettings(this).getMinimumOrderPrice();
  }

  @Override
  public String getFreeItemMaxPrice() {
    return AppPreferences.getSettings(this).getFreeItemMaxPrice();
  }

  @Override
  public Object getCurrentUser() {
    return StoreSession.getCurrentUser();
  }

  @Override
  public void resetMarket() {
    // Clears the session, then stores a null market.
    StoreSession.clear();
    StoreSession.setMarket(null, this);
  }

  @Override
  public String getCurrentUserId() {
    return String.valueOf(StoreSession.getUserId());
  }

  @Override
  public String getUserToken() {
    return StoreSession.getUserToken();
  }

  @Override
  public void showDeliveryDialog(Address address, CartDataSource cartDataSource, Market market, FragmentManager fragmentManager) {
    // The lambda serves as the SlotListener, giving onTimeSlotsLoaded the caller's fragment
    // manager.
    prepareTimeSlots(address, cartDataSource, market, () -> fragmentManager);
  }

  @Override
  public void refresh() {
    resetMarket();
  }

  @Override
  public void startLogin(Fragment fragment) {
    // The login result comes back to the caller under LOGIN_REQUEST_CODE.
    openAccountForResult(fragment, LOGIN_REQUEST_CODE);
  }

  @Override
  public void startLogin(Activity activity) {
    openAccountForResult(activity, LOGIN_REQUEST_CODE);
  }

  @Override
  public void onMarketOpened(long marketId, MarketType type, boolean isEdit) {
    // isEdit is passed on as the temp-cart flag.
    onMarketTypeChanged(type, marketId, isEdit);
  }

  @Override
  public Object currentUser() {
    return getCurrentUser();
  }

  @Override
  public void startCheckout(MarketFragment fragment) {
    openCheckoutFromMarket(fragment);
  }

  @Override
  public void onProductSelected(Product product, List<Product> products, int position) {
    openProductDetails(product, products, position);
  }

  @Override
  public String getPromoLimit() {
    // The promo getters are aliases of the free-item settings.
    return getFreeItemMaxPrice();
  }

  @Override
  public Boolean getPromoEnabled() {
    return isFreeItemEnabled();
  }

  @Override
  public void setMarket(com.obvobex.zadfresh.data.model.market.Market market) {
    onMarketSelected(market);
  }

  @Override
  public void resetCart(com.obvobex.zadfresh.data.model.market.Market market) {
    // Always clears the main cart for the market id, whatever tempCartEnabled says.
    mainCartSource.clearCart(market.getId());
  }

}
