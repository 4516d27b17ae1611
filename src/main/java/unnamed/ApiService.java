package unnamed;

import com.obvobex.zadfresh.data.network.response.market.products.RemoteProductsPagingWrapper;
import com.obvobex.zadfresh.model.InvitationResponse;
import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.category.BundleCategoryResponse;
import com.obvobex.zadfresh.model.chat.UploadChatImageResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.ConfirmOrderResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryFeesResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetailsBody;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetailsResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.unavailable.UnavailableOptionsResponse;
import com.obvobex.zadfresh.model.coupon.CouponDao;
import com.obvobex.zadfresh.model.coupon.CouponResponse;
import com.obvobex.zadfresh.model.discount.DiscountAndBannerResponse;
import com.obvobex.zadfresh.model.payfort.CreditCardResponse;
import com.obvobex.zadfresh.model.payfort.SDKTokenResponse;
import com.obvobex.zadfresh.model.request.pay.RequestHyperOrder;
import com.obvobex.zadfresh.model.editorder.EditOrderProductsModel;
import com.obvobex.zadfresh.model.faqs.FaqsResponse;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.location.SaveLocationBody;
import com.obvobex.zadfresh.model.location.SaveLocationResponse;
import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.model.login.EditProfileRequestBody;
import com.obvobex.zadfresh.model.login.LoginResponse;
import com.obvobex.zadfresh.model.login.VerificationResponse;
import com.obvobex.zadfresh.model.loyaltypoints.LoyaltyPointsResponse;
import com.obvobex.zadfresh.model.membership.MembershipResponse;
import com.obvobex.zadfresh.model.membership.NewMembershipRequest;
import com.obvobex.zadfresh.model.newlocation.AddressOpenStreetMapResponse;
import com.obvobex.zadfresh.model.orders.OrderDefaultsResponse;
import com.obvobex.zadfresh.model.orders.OrderResponseProperties;
import com.obvobex.zadfresh.model.orders.OrderStatusResponse;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethodsResponse;
import com.obvobex.zadfresh.model.product.BundleProductsResponse;
import com.obvobex.zadfresh.model.product.ProductsResponse;
import com.obvobex.zadfresh.model.product.SearchResponse;
import com.obvobex.zadfresh.model.product.SingleProductResponse;
import com.obvobex.zadfresh.model.rate.RateOptionsResponse;
import com.obvobex.zadfresh.model.rate.RateRequest;
import com.obvobex.zadfresh.model.socialmedia.SocialMediaResponse;
import com.obvobex.zadfresh.model.survey.AnswersRequest;
import com.obvobex.zadfresh.model.survey.SurveyResponse;
import com.obvobex.zadfresh.model.tickets.DisplayTickets.UserTicketsResponse;
import com.obvobex.zadfresh.model.tickets.ProblemCategoriesResponse;
import com.obvobex.zadfresh.model.tickets.RepliesResponse;
import com.obvobex.zadfresh.model.tickets.SendReplayResponse;
import com.obvobex.zadfresh.model.tickets.TicketResponse;
import com.obvobex.zadfresh.model.user.UserResponse;
import com.obvobex.zadfresh.model.wallet.ValidationBody;
import com.obvobex.zadfresh.model.wallet.WalletResponse;
import com.obvobex.zadfresh.model.wallet.WalletValidation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL, so that base URL must
 * end with "/" or its last segment is dropped. This applies to every relative path in this
 * interface.
 */
public interface ApiService {
    /**
     * To send login request to the server API
     *
     * @param mobile     mobile number
     * @param countryKey country shortcut
     * @return response result
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@Field("mobile") String mobile
            , @Field("country_key") String countryKey
    );

    /**
     * This POST has no body. All three values, including the free-text description, are
     * URL-encoded into the query string, so a long description makes a long URL.
     */
    @POST("create-ticket")
    Call<TicketResponse> createTicket(@Query("subCategory_id") int subCategoryId,
                                      @Query("order_id") int orderId,
                                      @Query("description") String description);

    @GET("products-bundle")
    Call<BundleProductsResponse> getBundleProducts(@Query("product_id") long productId);

    @GET
    Call<BundleProductsResponse> fetchBundleProductsFromUrl(@Url String nextPageUrl);

    /**
     * Get pre-order defaults
     *
     * @return pre-order defaults
     */
    @GET("pre-order-defaults")
    Call<OrderDefaultsResponse> getPreOrderDefaults();

    /**
     * Request an order to the server API
     *
     * @param orderBody an object of the body parameters
     * @return result of the response
     */
    @POST("mini-market/requestOrder")
    Call<ConfirmOrderResponse> requestMiniMarketOrder(@Body Map<String, Object> orderBody);

    /**
     * @param orderId order id
     * @return the result of the operation
     */
    @POST("cancel-order")
    Call<BaseResponse> cancelOrder(@Query("order_id") long orderId);

    /**
     * Same path as getWallet, but this call also sends the flag as an int, e.g. is_active=1.
     */
    @GET("my-wallet")
    Call<WalletResponse> getWalletByStatus(@Query("is_active") int isActive);

    /**
     * To send registration request to the server API
     *
     * @param name       user name
     * @param countryKey country shortcut
     * @param mobile     mobile number
     * @param inviterId  inviter id
     * @return response result
     */

    @FormUrlEncoded
    @POST("register")
    Call<LoginResponse> register(@Field("name") String name
            , @Field("country_key") String countryKey
            , @Field("mobile") String mobile
            , @Field("inviter_id") String inviterId
    );

    /**
     * Sends the same AnswersRequest type as submitAnswers, but to the order-survey path. Keep the
     * two apart when changing either one.
     */
    @POST("order-survey-answers")
    Call<BaseResponse> submitOrderSurveyAnswers(@Body AnswersRequest answersRequest);

    @POST("answers")
    Call<BaseResponse> submitAnswers(@Body AnswersRequest answers);

    @GET
    Call<WalletResponse> fetchWalletFromUrl(@Url String url);

    /**
     * To get the comments of a ticket
     *
     * @param ticketId the ticket id
     * @return an object of the response result
     */
    @GET("tickets/comments")
    Call<RepliesResponse> getTicketComments(@Query("ticket_id") int ticketId);

    @POST("wallet-validation")
    Call<WalletValidation> validateWallet(@Body ValidationBody body);

    /**
     * Retrofit writes the field once per list element, so [4, 9] becomes
     * products[]=4&products[]=9. Null elements are skipped, and an empty list sends no products[]
     * field at all.
     */
    @FormUrlEncoded
    @POST("list-of-products")
    Call<RemoteProductsPagingWrapper> getProductsList(@Field("products[]") ArrayList<Integer> productIds);

    @GET("first-order-discount")
    Call<DiscountAndBannerResponse> getFirstOrderDiscount();

    /**
     * fetch products
     *
     * @param nextPageUrl next page url
     * @return products response
     */
    @GET
    Call<ProductsResponse> fetchProducts(@Url String nextPageUrl);

    @GET("ticket-categories")
    Call<ProblemCategoriesResponse> getTicketCategories(@Query("type_id") int typeId);

    /**
     * Uses the same two field names as login, mobile and country_key, in the same order.
     */
    @FormUrlEncoded
    @POST("resendSms")
    Call<LoginResponse> resendSms(@Field("mobile") String mobile
            , @Field("country_key") String countryKey
    );

    /**
     * Retrofit leaves null query values out of the URL, so a null deviceId sends only category_id.
     */
    @GET("mini-market/products")
    Call<ProductsResponse> getMiniMarketProductsByCategory(@Query("category_id") String categoryId, @Query("deviceId") String deviceId);

    @GET("bundles/{bundle-id}/bundles-categories/{bundle-category-id}")
    Call<BundleProductsResponse> getBundleCategoryProducts(@Path("bundle-id") long bundleId, @Path("bundle-category-id") int bundleCategoryId);

    /**
     * Same shape as fetchProducts and fetchProductsFromUrl. All three issue a GET to the given URL
     * and parse ProductsResponse.
     */
    @GET
    Call<ProductsResponse> fetchProductsFromUrlPlaceholder(@Url String url);

    @GET("mini-market/products")
    Call<ProductsResponse> getMiniMarketProductsBySubCategory(@Query("sub_category_id") String subCategoryId, @Query("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("installDevice")
    Call<BaseResponse> installDevice(@Field("device_type") String deviceType
            , @Field("device_token") String deviceToken
            , @Field("fcm_token") String fcmToken
    );

    /**
     * Any of query, deviceId or barcode may be null, and a null one is simply omitted. The same
     * rule holds for searchProducts.
     */
    @GET("mini-market/product-search")
    Call<SearchResponse> searchMiniMarketProducts(@Query("query") String query, @Query("deviceId") String deviceId, @Query("barcode") String barcode);

    /**
     * To get list of user tickets
     *
     * @return list of tickets
     */
    @GET("tickets")
    Call<UserTicketsResponse> getTickets();

    /**
     * This function will return the order details
     */
    @POST("app-order-details")
    Call<OrderDetailsResponse> getAppOrderDetails(@Body OrderDetailsBody body);

    @GET
    Call<ProductsResponse> fetchProductsFromUrl(@Url String url);

    /**
     * Given a complete URL, this request goes to whatever host that URL names rather than the API
     * base URL.
     */
    @GET
    Call<AddressOpenStreetMapResponse> getAddressFromUrl(@Url String url);

    /**
     * search for products
     *
     * @param query    user query
     * @param deviceId unique id
     * @param barcode  product barcode
     * @return the response result
     */
    @GET("product-search")
    Call<SearchResponse> searchProducts(@Query("query") String query, @Query("deviceId") String deviceId, @Query("barcode") String barcode);

    /**
     * @param orderId of the request
     * @return API response of the operation
     */

    @GET("order-survey")
    Call<SurveyResponse> getOrderSurvey(@Query("orderId") int orderId);

    /**
     * The order id goes in the query string here. getOrderStatus puts it in the path instead, yet
     * both parse OrderStatusResponse.
     */
    @GET("get-order")
    Call<OrderStatusResponse> getOrder(@Query("order_id") long orderId);

    /**
     * To get frequently asked question
     *
     * @return response
     */

    @GET("frequently-asked-questions")
    Call<FaqsResponse> getFaqs();

    /**
     * Update the status of the order to the server API
     *
     * @param status this the status for updating.
     * @param oId    order id
     * @return the result of the operation
     */
    @FormUrlEncoded
    @POST("setStatus")
    Call<BaseResponse> setOrderStatus(@Field("status") String status, @Field("orderId") long oId);

    /**
     * The response body is read directly as List<Market> rather than as a wrapper response object.
     */
    @GET("v3/temp/baqalah-markets")
    Call<List<Market>> getBaqalahMarkets();

    /**
     * To update the mobile number using the verification code
     *
     * @param mobile     user mobile
     * @param countryKey user country key
     * @param sms        verification code
     * @return response status
     */
    @POST("updateMobile")
    Call<Void> updateMobile(@Query("sms") String sms
            , @Query("country_key") String countryKey
            , @Query("mobile") String mobile);

    @GET("app-settings/user-review-options")
    Call<RateOptionsResponse> getUserReviewOptions();

    @POST("validateCoupon")
    Call<CouponResponse> validateCoupon(@Body CouponDao couponDao);
    /**
     * Shares the my-wallet path with getWalletByStatus but sends no is_active query. The two
     * annotations above appear on this method only.
     */
    @NoMarketTypeIdHeader
    @NoBranchIdHeader
    @GET("my-wallet")
    Call<WalletResponse> getWallet();
    /**
     * To add product into favorites
     *
     * @param productId
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("addFavorite")
    Call<BaseResponse> addFavorite(@Field("product_id") long productId, @Field("deviceId") String deviceId, @Field("minimarket") String minimarket);

    @GET("app-settings/product-availability-options")
    Call<UnavailableOptionsResponse> getProductAvailabilityOptions();

    /**
     * A POST with no body; membership_id travels in the query string.
     */
    @POST("cancel-membership")
    Call<BaseResponse> cancelMembership(@Query("membership_id") int membershipId);

    /**
     * Pages through tickets by following a URL supplied by the caller. The result has the same
     * type as getTickets.
     */
    @GET
    Call<UserTicketsResponse> fetchTicketsFromUrl(@Url String nextPageUrl);

    /**
     * To get product list data
     *
     * @param productId
     * @param deviceId
     * @param perPage
     * @return
     */
    @GET("related-products")
    Call<ProductsResponse> getRelatedProducts(@Query("product_id") long productId, @Query("deviceId") String deviceId, @Query("per_page") int perPage);

    /**
     * order_id fills the {order_id} placeholder, so the path becomes, for example,
     * order/42/status.
     */
    @GET("order/{order_id}/status")
    Call<OrderStatusResponse> getOrderStatus(@Path("order_id") long orderId);

    /**
     * @return API response
     */
    @GET("survey")
    Call<SurveyResponse> getSurvey(@Query("userid") int userId);

    @GET("user-hold-orders")
    Call<OrderResponseProperties> getUserHoldOrders();

    /**
     * To edit current time slot
     *
     * @param orderId current order id
     * @param slot    current time slot
     * @return the final result
     */
    @POST("editTimeSlot")
    Call<BaseResponse> editTimeSlot(@Query("order_id") long orderId
            , @Query("timeSlots") int slot
    );

    @GET("product")
    Call<SingleProductResponse> getProduct(@Query("product_id") long productId);

    /**
     * Sends the request object as the body using the converter configured on the Retrofit
     * instance. The mini-market variant is a plain GET with no body.
     */
    @POST("v1/timeSlots")
    Call<TimeResponse> getTimeSlots(@Body TimeSlotRequest timeSlotRequest);

    @GET("zad-social-media")
    Call<SocialMediaResponse> getSocialMedia();

    /**
     * Add a comment to a ticket
     *
     * @param ticketId
     * @param comment
     * @return the response result
     */
    @POST("tickets/add-comment")
    Call<SendReplayResponse> addTicketComment(@Query("ticket_id") int ticketId, @Query("comment") String comment);

    /**
     * Get available country codes and their info
     *
     * @return country codes info
     */
    @GET("app-settings/country-codes")
    Call<CountryCodesResponse> getCountryCodes();

    /**
     * App settings read by the splash: versions, flags, popups, home banner, last order, survey.
     */
    @GET("app-settings")
    Call<com.obvobex.zadfresh.model.settings.AppSettingResponse> getSettings();

    /**
     * Gets all products of a subcategory specified by the id
     *
     * @param subCategoryId the id of the subcategory
     * @return all products of a single subcategory
     */
    @GET("products")
    Call<ProductsResponse> getProductsBySubCategory(@Query("sub_category_id") String subCategoryId, @Query("deviceId") String deviceId);

    /**
     * Gets all products of a category specified by the id
     *
     * @param categoryId the id of the category
     * @return list of all product in specified category
     */
    @GET("products")
    Call<ProductsResponse> getProductsByCategory(@Query("category_id") String categoryId, @Query("deviceId") String deviceId);

    /**
     * to send logout request to the server API
     *
     * @return the result of the operation
     */
    @FormUrlEncoded
    @POST("logout")
    Call<BaseResponse> logout(@Field("device_token") String deviceToken);

    /**
     * to get all the membership details and offers
     *
     * @return response server result membership
     */
    @GET("membership-details")
    Call<MembershipResponse> getMembershipDetails();

    /**
     * To Get LoyaltyPoint API
     */
    @GET("my-points")
    Call<LoyaltyPointsResponse> getLoyaltyPoints();

    /**
     * To get the invitation link
     *
     * @return the link
     */
    @GET("invitation-link")
    Call<InvitationResponse> getInvitationLink();

    @POST("editProfile")
    Call<BaseResponse> editProfile(@Body EditProfileRequestBody editProfileRequestBody);

    @POST("addReview")
    Call<BaseResponse> addReview(@Body RateRequest rateRequest);

    @Multipart
    @POST("upload-chat-image")
    Call<UploadChatImageResponse> uploadChatImage(
            @Part("market_type_id") int marketId,
            @Part("order_id") int oId,
            @Part MultipartBody.Part image
    );

    /**
     * To get mini market available time slots
     */
    @GET("mini-market-time-slots")
    Call<TimeResponse> getMiniMarketTimeSlots();

    /**
     * get user info form the server API
     *
     * @return user details
     */
    @GET("get-user")
    Call<UserResponse> getUser();

    /**
     * Same response handling as getBaqalahMarkets: the body is read directly as List<Market>.
     */
    @GET("v3/temp/minimarkets")
    Call<List<Market>> getMiniMarkets();

    /**
     * send request to the server API to store new membership type,
     * information for the user
     *
     * @return result of the response
     */
    @POST("add-user-membership")
    Call<BaseResponse> addUserMembership(@Body NewMembershipRequest newMembershipRequest);

    /**
     * @param data   location to save
     * @param userId user id
     * @return save location response
     */
    @POST("saveLocation")
    Call<SaveLocationResponse> saveLocation(@Body SaveLocationBody data, @Query("userId") String userId);

    /**
     * To get categories of a bundle specified by the id
     *
     * @param bundleId the id of the bundle
     * @return list of all categories in specified bundle
     */
    @GET("bundles/{bundle-id}/bundles-categories")
    Call<BundleCategoryResponse> getBundleCategories(@Path("bundle-id") long bundleId);

    /**
     * Request an order to the server API
     *
     * @param orderBody an object of the body parameters
     * @return result of the response
     */
    @POST("requestOrderV3")
    Call<ConfirmOrderResponse> requestOrderV3(@Body Map<String, Object> orderBody);

    @GET("mini-market/delivery-fees")
    Call<DeliveryFeesResponse> getMiniMarketDeliveryFees();

    /**
     * Same query shape as getRelatedProducts: product_id, deviceId, per_page. Only the path
     * differs.
     */
    @GET("suggested-products")
    Call<ProductsResponse> getSuggestedProducts(@Query("product_id") long productId, @Query("deviceId") String deviceId, @Query("per_page") int perPage);

    /**
     * filters is sent as a single string. Any structure inside it must already be encoded by the
     * caller, and Retrofit will percent-encode characters such as '&' and '='.
     */
    @GET("products")
    Call<ProductsResponse> getProductsByCategoryFiltered(@Query("category_id") String categoryId, @Query("deviceId") String deviceId, @Query("filters") String filters);


    /**
     * To check the verification code with mobile number
     *
     * @param mobile     user mobile
     * @param countryKey user country key
     * @param sms        verification code
     * @return response status
     */
    @FormUrlEncoded
    @POST("submitCode")
    Call<VerificationResponse> submitVerificationCode(@Field("mobile") String mobile
            , @Field("country_key") String countryKey
            , @Field("sms") String sms
    );

    /**
     * This function will return the order details for mini market
     */
    @POST("mini-market/order-details")
    Call<OrderDetailsResponse> getMiniMarketOrderDetails(@Body OrderDetailsBody body);

    /**
     * To delete old favorite product
     *
     * @param productId
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("deleteFavourite")
    Call<BaseResponse> deleteFavourite(@Field("product_id") long productId, @Field("deviceId") String deviceId);

    /**
     * Same list encoding as getProductsList, one products[] field per id, but sent to the
     * mini-market path.
     */
    @FormUrlEncoded
    @POST("mini-market/list-of-products")
    Call<RemoteProductsPagingWrapper> getMiniMarketProductsList(@Field("products[]") ArrayList<Integer> productIds);

    /**
     * membership_id is sent as an int query value, e.g. membership_id=3.
     */
    @GET("membership-payment-methods")
    Call<PaymentMethodsResponse> getMembershipPaymentMethods(@Query("membership_id") int membershipId);

    /**
     * update products of an order
     *
     * @param productParams products to edit
     * @return response result
     */
    @POST("edit-order-products")
    Call<BaseResponse> editOrderProducts(@Body EditOrderProductsModel productParams);

    /**
     * The parameter is named minimarket, but its value is sent as the deviceId query. A null value
     * leaves the query out.
     */
    @GET("getFavorites")
    Call<ProductsResponse> getFavorites(@Query("deviceId") String minimarket);

    /**
     * Get all available payment methods
     *
     * @param isNewOrder to check if this is a request new order or not
     * @param orderPrice
     * @param storeId
     * @param isNewPaymentFlow is it new payment flow
     * @return all payment methods
     */
    @GET("paymentTypes")
    Call<PaymentMethodsResponse> getPaymentTypes(@Query("is_additional") int isNewOrder,
                                                 @Query("order_price") float orderPrice,
                                                 @Query("store_id") int storeId,
                                                 @Query("is_new_payment_flow") int isNewPaymentFlow);

    /**
     * To check if mobile number is true or not
     *
     * @param countryKey user country key
     * @param mobile     user mobile
     * @return response status
     */

    @POST("verifyNumber")
    Call<Void> verifyNumber(@Query("country_key") String countryKey
            , @Query("mobile") String mobile
    );

    /** Card payments (PayFort): an SDK token for one transaction, tied to the device. */
    @FormUrlEncoded
    @POST("payfort/sdk-token")
    Call<SDKTokenResponse> getPayFortSdkToken(@Field("device_id") String deviceId, @Field("merchant_reference") String merchantReference);

    @GET("payfort/cards")
    Call<CreditCardResponse> getCreditCards(@Query("user_id") int userId);

    /** Body: user_id and the SDK's fort_response of the authorization. */
    @POST("payfort/authorize")
    Call<BaseResponse> authorizeCard(@Body Map<String, Object> body);

    @POST("payfort/delete-card")
    Call<BaseResponse> deleteCreditCard(@Query("card_id") int cardId);

    /** Pays an existing hyper-market order; status 0 means paid. */
    @POST("pay-hyper-order")
    Call<PaymentResponse> payHyperOrder(@Body RequestHyperOrder body);
}
