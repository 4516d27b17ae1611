/*
 * Backs a checkout screen. The load, apply, validate and confirm methods each enqueue one
 * asynchronous Retrofit call and report the outcome only through callbacks on the stored view,
 * keeping no results of their own. The cart data source supplies the current store's subtotal,
 * which loadTimeSlots and loadPaymentMethods send, and the products and counts placed in an order.
 * confirmOrder builds the body with buildOrderBody, reprices each product with
 * calculateProductPrice, then posts to one of two order endpoints chosen by
 * AppPreferences.isHyperMarket(). Most failures end in a default or error callback, but wallet
 * loading and wallet validation report nothing on a transport failure.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.checkoutanddelivery.ConfirmOrderModelRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryFeesResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetailsBody;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetailsResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.unavailable.UnavailableOptionsResponse;
import com.obvobex.zadfresh.model.coupon.CouponDao;
import com.obvobex.zadfresh.model.coupon.CouponResponse;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.orders.OrderDefaultsResponse;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethodsResponse;
import com.obvobex.zadfresh.model.wallet.ValidationBody;
import com.obvobex.zadfresh.model.wallet.WalletResponse;
import com.obvobex.zadfresh.model.wallet.WalletValidation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutPresenter {
    /**
     * Every outcome of every request is reported to this view, and nothing is returned to callers.
     */
    public CheckoutView view;
    public ApiService apiService;
    public CartDataSource cartDataSource;


    public CheckoutPresenter(CheckoutView view, CartDataSource cartDataSource) {
        this.view = view;
        // The service is fetched once here. loadWalletDetails, loadOrderDefaults,
        // loadUnavailableOptions, loadWallet and applyCoupon use ApiClient.getInstance() instead,
        // and validateWallet calls ApiClient.getApiService() again on each call.
        this.apiService = ApiClient.getApiService();
        this.cartDataSource = cartDataSource;
    }

    /**
     * Exactly one callback always follows. onDeliveryFeeLoaded fires when a body with a fees
     * object arrives, and onDefaultDeliveryFee fires otherwise, which also covers HTTP errors
     * (Retrofit leaves the body null for them) and transport failures.
     */
    public void loadDeliveryFees() {
        apiService.getMiniMarketDeliveryFees().enqueue(new Callback<DeliveryFeesResponse>() {
            @Override
            public void onResponse(Call<DeliveryFeesResponse> call, Response<DeliveryFeesResponse> response) {
                DeliveryFeesResponse apiResponse = response.body();
                if (apiResponse != null && apiResponse.getDeliveryFees() != null) {
                    view.onDeliveryFeeLoaded(apiResponse.getDeliveryFees().getDeliverFeesValue());
                } else {
                   view.onDefaultDeliveryFee();
                }
            }

            @Override
            public void onFailure(Call<DeliveryFeesResponse> call, Throwable t) {
                view.onDefaultDeliveryFee();
            }
        });
    }

    /**
     * Mutates the caller's request: its order price is overwritten with the current store's cart
     * subtotal before sending, so any price the caller set is lost. Only a successful body
     * delivers the delivery days; a null body, success false or a transport failure all end in
     * onCouponError.
     */
    public void loadTimeSlots(TimeSlotRequest timeSlotRequest) {
        timeSlotRequest.setOrderPrice(calculateOrderPrice());
        apiService.getTimeSlots(timeSlotRequest).enqueue(new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                TimeResponse apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getSuccess()) {
                        view.onDeliveryDaysLoaded(apiResponse.getDays());
                    }else{
                        view.onCouponError();
                    }
                }else{
                    view.onCouponError();
                }
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                view.onCouponError();
            }
        });
    }

    /**
     * Same outcome handling as loadTimeSlots, but the request carries no body and no order price.
     */
    public void loadDefaultTimeSlots() {
        apiService.getMiniMarketTimeSlots().enqueue(new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                TimeResponse apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getSuccess()) {
                        view.onDeliveryDaysLoaded(apiResponse.getDays());
                    }else{
                        view.onCouponError();
                    }
                }else{
                    view.onCouponError();
                }
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                view.onCouponError();
            }
        });
    }

    /**
     * Fetches the wallet from the URL the caller passes. The success and 401 checks are
     * independent, so one body could trigger both callbacks, and a null body or a transport
     * failure produces no callback at all.
     */
    public  void loadWalletDetails(String _baseUrl){
        ApiClient.getInstance().fetchWalletFromUrl(_baseUrl).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse data = response.body();
                if (data != null) {
                    if (data.getSuccess()){
                        view.onWalletLoaded(data.getWalletDetails());
                    }
                    if (data.getStatusCode() == 401){
                        view.onLoginRequired();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Both paths call onOrderDefaultsLoaded and then onAddressReady, in that order. The defaults
     * are null when the body is missing or the request failed, and failures are also sent to
     * CrashReporter.
     */
    public void loadOrderDefaults() {
        ApiClient.getInstance().getPreOrderDefaults().enqueue(new Callback<OrderDefaultsResponse>() {
            @Override
            public void onResponse(Call<OrderDefaultsResponse> call, Response<OrderDefaultsResponse> response) {
                OrderDefaultsResponse body = response.body();
                view.onOrderDefaultsLoaded(body != null ? body.getOrderDefaults() : null);
                view.onAddressReady();
            }

            @Override
            public void onFailure(Call<OrderDefaultsResponse> call, Throwable t) {
                CrashReporter.getInstance().recordException(t);
                view.onOrderDefaultsLoaded(null);
                view.onAddressReady();
            }
        });
    }

    /**
     * The cartDataSource argument, not the field, supplies the products. Per-unit prices are
     * written onto the products after the body is built, so the request carries them as strings;
     * for example, 12.5f becomes "12.5".
     */
    public void confirmOrder(CartDataSource cartDataSource, ConfirmOrderModelRequest modelRequest, Address address, Market market, float VAT){
        OrderDetailsBody orderBody = buildOrderBody(cartDataSource, modelRequest, address, market, VAT);
        for (Product p : orderBody.getProducts()) {
            float pricePerUnit = calculateProductPrice(p);
            p.setPrice(String.valueOf(pricePerUnit));
        }
        Call<OrderDetailsResponse> call;
        // Both endpoints take the same body and share the response handling below.
        if (AppPreferences.isHyperMarket()){
            call = apiService.getAppOrderDetails(orderBody);
        }else{
            call = apiService.getMiniMarketOrderDetails(orderBody);
        }
        call.enqueue(new Callback<OrderDetailsResponse>() {
            @Override
            public void onResponse(Call<OrderDetailsResponse> call, Response<OrderDetailsResponse> response) {
                OrderDetailsResponse apiResponse = response.body();
                if (apiResponse != null) {
                    // Only this branch calls onConfirmReady. A 403 with warnings shows the details
                    // but does not signal readiness.
                    if (apiResponse.getSuccess()){
                        view.onOrderDetailsReceived(apiResponse.getOrderDetailsList(), apiResponse.getOrderCode());
                        view.onConfirmReady();
                    }else{
                        // These are application-level codes from a body whose success is false.
                        // 401 expires the session, 402 reports a payment failure, 403 is handled
                        // below, and any other code gives onOrderFailed with an empty message.
                        switch (apiResponse.getStatusCode()){
                            case 401:
                                view.onSessionExpired();
                                break;
                            case 402:
                                view.onPaymentFailed();
                                break;
                            case 403:
                                // Show order errors
                                if (apiResponse.getOrderDetailsList() != null && !apiResponse.getOrderDetailsList().isEmpty()
                                        && apiResponse.getErrorData() != null
                                        && apiResponse.getErrorData().getMessages() != null
                                        && !apiResponse.getErrorData().getMessages().isEmpty()) {
                                    // Warnings are shown only when the response carries both a
                                    // non-empty details list and non-empty messages. If either is
                                    // missing or empty, the server message is reported as a plain
                                    // failure instead.
                                    view.onOrderDetailsReceived(apiResponse.getOrderDetailsList(), apiResponse.getOrderCode());
                                    view.onCouponWarnings(apiResponse.getErrorData().getMessages());
                                } else {
                                    view.onOrderFailed(apiResponse.getMessage());
                                }
                                break;
                            default:
                                view.onOrderFailed("");
                                break;
                        }
                    }
                }else{
                    // A null body usually means a non-2xx HTTP reply, so the HTTP code is used
                    // here. Unlike the body branch, there is no 403 case, so an HTTP 403 falls to
                    // the default empty failure.
                    switch (response.code()){
                        case 401:
                            view.onSessionExpired();
                            break;
                        case 402:
                            view.onPaymentFailed();
                            break;
                        default:
                            view.onOrderFailed("");
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                view.onOrderFailed("");
            }
        });
    }

    //Helper methods
    public final OrderDetailsBody buildOrderBody(CartDataSource cartDataSource, ConfirmOrderModelRequest modelRequest, Address address, Market market, float vat) {
        // Loads the market's cart products and sets each one's count from the cart before they are
        // wrapped in the body.
        List<Product> products = cartDataSource.loadProducts(market.getId());
        for (Product p : products) {
            int _countValue = cartDataSource.getProductItemCount(market.getId(), p);
            p.setCount(_countValue);
        }
        // The address description fills both address fields. When the market's hasTimeSlots is
        // exactly 1, the selected slot is sent and no delivery charge. Any other value, such as 0,
        // sends the delivery fee instead. getDeliveryDay() must be non-null in the slot case.
        OrderDetailsBody orderBody = new OrderDetailsBody();
        orderBody.setProducts(products);
        orderBody.setPaymentType(String.valueOf(modelRequest.getPaymentId()));
        orderBody.setGoogleAddress(address.getDescription());
        orderBody.setAddress(address.getDescription());
        orderBody.setReplaceProducts(modelRequest.getAlternativeMethod());
        // Check if we have time slots or not
        if (market.getHasTimeSlots() == 1) {
            orderBody.setTimeSlot(modelRequest.getDeliveryDay().getSelectedSlot());
        }else{
            orderBody.setDeliveryCharge(modelRequest.getDeliveryFees());
        }
        orderBody.setVatRate(vat);
        // The wallet item and coupon are set only when non-null, and the payment-type list only
        // when non-null and non-empty; otherwise they are left unset on the body.
        if (modelRequest.getWalletItemId() != null) {
            orderBody.setWalletItemId(modelRequest.getWalletItemId());
        }
        if (modelRequest.getCouponName() != null) {
            orderBody.setCoupon(modelRequest.getCouponName());
        }
        if (modelRequest.getPaymentMethodsIdsList() != null && !modelRequest.getPaymentMethodsIdsList().isEmpty()) {
            orderBody.setPaymentTypesList(modelRequest.getPaymentMethodsIdsList());
        }
        return orderBody;
    }

    /**
     * Weight data takes precedence over the string price, and an offer over the regular price.
     * With no weight and no offer, getProductPrice is parsed, so "10.50" gives 10.5. With no
     * weight and an offer, the offer's new price is parsed. With weight, the minimum-weight price
     * or the minimum-weight offer price is used. Float.parseFloat throws NumberFormatException on
     * non-numeric text, and the initial 0 is always replaced.
     */
    public final float calculateProductPrice(Product product) {
        float pricePerUnit = 0;
        if (product.getProductWeight() == null) {
            if (product.getProductOffer() == null) {
                pricePerUnit = Float.parseFloat(product.getProductPrice());
            } else {
                pricePerUnit = Float.parseFloat(product.getProductOffer().getNewPrice());
            }
        } else {
            if (product.getProductOffer() == null) {
                pricePerUnit = product.getProductWeight().getMinimumWeightPrice();
            } else {
                pricePerUnit = product.getProductWeight().getMinimumWeightOfferPrice();
            }
        }
        return pricePerUnit;
    }

    /**
     * Returns the subtotal of the store currently held in StoreSession, not of any market passed
     * elsewhere; loadTimeSlots sends it as the order price.
     */
    public final float calculateOrderPrice(){
       return cartDataSource.calculateSubtotal(StoreSession.getCurrentStore().getId());
    }

    /**
     * Computes the same subtotal as calculateOrderPrice inline and sends it with the market and
     * vendor ids. Outcomes follow the loadTimeSlots pattern, with onCouponError for any failure.
     */
    public void loadPaymentMethods(int marketId, int vendorId){
        float orderAmount = cartDataSource.calculateSubtotal(StoreSession.getCurrentStore().getId());
        apiService.getPaymentTypes(marketId, orderAmount, vendorId, 1).enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                PaymentMethodsResponse apiResponse = response.body();
                if (apiResponse != null) {
                    if (apiResponse.getSuccess()) {
                        view.onPaymentMethodsLoaded(apiResponse.getData());
                    }else{
                        view.onCouponError();
                    }
                }else{
                    view.onCouponError();
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                view.onCouponError();
            }
        });
    }

    /**
     * The view always receives exactly one onUnavailableOptionsLoaded call, with null standing for
     * a missing body, a missing list or a failed request.
     */
    public void loadUnavailableOptions(){
        ApiClient.getInstance().getProductAvailabilityOptions().enqueue(new Callback<UnavailableOptionsResponse>() {
            @Override
            public void onResponse(Call<UnavailableOptionsResponse> call, Response<UnavailableOptionsResponse> response) {
                UnavailableOptionsResponse _response = response.body();
                if ((_response != null) && (_response.getUnavailableOptionsList() != null)) {
                    view.onUnavailableOptionsLoaded(_response.getUnavailableOptionsList());
                }else{
                    view.onUnavailableOptionsLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<UnavailableOptionsResponse> call, Throwable t) {
                view.onUnavailableOptionsLoaded(null);
            }
        });
    }

    /**
     * Same handling as loadWalletDetails, but the wallet is requested with the fixed status
     * argument 1.
     */
    public void loadWallet() {
        ApiClient.getInstance().getWalletByStatus(1).enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse data = response.body();
                if (data != null) {
                    if (data.getSuccess()){
                        view.onWalletLoaded(data.getWalletDetails());
                    }
                    if (data.getStatusCode() == 401){
                        view.onLoginRequired();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {

            }
        });
    }

    public void applyCoupon(CouponDao couponDao){
        ApiClient.getInstance().validateCoupon(couponDao).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                CouponResponse couponResponse = response.body();
                if(couponResponse != null){
                    // A 401 status is checked before success, so it wins even when success is set.
                    // A successful body must carry data, since its price is read without a null
                    // check. A null body or a transport failure gives onCouponFailed with an empty
                    // message.
                    if (couponResponse.getStatusCode() == 401){
                        view.onLoginRequired();
                    }else{
                        if (couponResponse.getSuccess()){
                            view.onAmountAdded(couponResponse.getData().getPrice());
                        }else{
                            view.onCouponFailed(couponResponse.getMessage());
                        }
                    }
                }else{
                    view.onCouponFailed("");
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                view.onCouponFailed("");
            }
        });
    }

    /**
     * Sends the wallet id with the products; on success the view is given the requested walletId,
     * not a value from the response. The success, 401 and 403 checks are independent, and a null
     * body or a transport failure produces no callback.
     */
    public void validateWallet(ArrayList<Product> products, int walletId){
        ApiClient.getApiService().validateWallet(new ValidationBody(walletId, products)).enqueue(new Callback<WalletValidation>() {
            @Override
            public void onResponse(Call<WalletValidation> call, Response<WalletValidation> response) {
                WalletValidation body = response.body();
                if (body != null){
                    if (body.getSuccess()){
                        view.onWalletItemChanged(walletId);
                    }
                    if (body.getStatusCode() == 401){
                        view.onLoginRequired();
                    }
                    if (body.getStatusCode() == 403){
                        view.onError(body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletValidation> call, Throwable t) {

            }
        });
    }

}
