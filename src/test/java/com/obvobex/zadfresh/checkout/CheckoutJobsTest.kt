package com.obvobex.zadfresh.checkout

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.market.MarketFragment
import com.obvobex.zadfresh.orders.details.OrderDetailsFragment
import com.obvobex.zadfresh.payment.view.PayFortActivity
import com.obvobex.zadfresh.ui.account.AccountActivity
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view.AdditionalPaymentActivity
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment
import com.obvobex.zadfresh.ui.confirm.couponwarning.view.CouponWarningActivity
import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment
import com.obvobex.zadfresh.ui.orders.view.PayHyperActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Cart and checkout from the market's cart bar: the cart, its changes and unknown products, the
 * checks before checkout, the options step (slot, payment, coupon, voucher), the priced summary
 * and its refusals, placing an order, card payments through the declining PayFort stand-in and
 * paying a placed order. The device's clock reads midday, when the markets are open.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h760dp")
class CheckoutJobsTest {
    private val driver = AppDriver()

    @Before
    fun midday() = driver.clockAt(12)

    @After
    fun stop() = driver.stop()

    /** A signed-in user's market (home's service row [service]) with the products of its first rows added [counts] times. */
    private fun shop(vararg counts: Int, service: Int = 0): Pair<MainActivity, MarketFragment> = with(driver) {
        val main = home()
        signIn(main, "Cart User", "501234567")
        val market = market(main, service)
        counts.forEachIndexed { row, count -> add(market, row, count) }
        main to market
    }

    private fun cartOf(checkout: AppCompatActivity) = checkout.supportFragmentManager.findFragmentById(R.id.container) as CartFragment

    /** The cart's rows by product name. */
    private fun rows(checkout: AppCompatActivity): Map<String, View> {
        val list = cartOf(checkout).recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.productNameTxtView)!!.text.toString() }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The cart's "Checkout": the options step, once its replies are in. */
    private fun options(checkout: AppCompatActivity): CheckOutOptionsFragment = with(driver) {
        tap(checkout.findViewById(R.id.checkOutButton))
        settle(checkout)
        checkout.supportFragmentManager.findFragmentById(R.id.container) as CheckOutOptionsFragment
    }

    /** The options step's delivery time: the sheet's first slot of the first day. */
    private fun slot(checkout: AppCompatActivity): TimeSlotBottomSheetFragment = with(driver) {
        tap(checkout.findViewById(R.id.delivery_time_card))
        val sheet = checkout.supportFragmentManager.fragments.filterIsInstance<TimeSlotBottomSheetFragment>().single()
        tap(sheet.timeSlotsRecyclerView.getChildAt(0).findViewById(R.id.slot_layout))
        sheet
    }

    /** A row of a list on screen, by the text it shows. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in driver.texts(it) }

    /** The options step's "Complete order": the priced summary (confirm step) once it is in. */
    private fun complete(checkout: AppCompatActivity): List<String> = with(driver) {
        tap(checkout.findViewById(R.id.complete_order_button))
        settle(checkout.window.decorView)
    }

    private fun confirmStep(checkout: AppCompatActivity) = checkout.supportFragmentManager.findFragmentById(R.id.container) as ConfirmFragment

    /** The last dialog's button (SweetAlert's confirm or cancel). */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    /** The user's orders as the stand-in keeps them. */
    private fun storedOrders(): List<JsonObject> {
        val orders = driver.call("GET", "v3/orders")["data"].asJsonObject["data"].asJsonArray
        return orders.map { it.asJsonObject }
    }

    /** A screen's result reaches the screen that started it, as when the screen closes. */
    private fun finish(starter: Activity, screen: Activity) = with(driver) {
        settle(screen)
        shadowOf(starter).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle(starter.window.decorView)
    }

    @Test
    fun theCartShowsItsProductsPricesAndSubtotalAndChangesThem() = with(driver) {
        val (_, market) = shop(2, 1, 1)
        val checkout = cart(market)
        var rows = rows(checkout)
        assertEquals(setOf("Fresh milk 1L", "Laban 1L", "Yoghurt 500g"), rows.keys)
        val milk = rows.getValue("Fresh milk 1L")
        assertEquals(listOf("Unit 5.50 SAR", "11.00 SAR", "2"), listOf(milk.text(R.id.productPriceTxtView), milk.text(R.id.totalPriceTxtView), milk.text(R.id.productCountTxtView)))
        assertEquals("Unit 2.40 SAR", rows.getValue("Yoghurt 500g").text(R.id.productPriceTxtView))
        // Offers price the laban at 3.75 and the yoghurt at 2.40: 2 × 5.50 + 3.75 + 2.40.
        assertEquals("17.15 SAR", cartOf(checkout).subtotalValueTextView.text.toString())
        assertEquals("3", cartOf(checkout).badgeTxtView.text.toString())

        // + and −, within the offer's uses a day (two yoghurts), and the last unit's delete.
        tap(rows.getValue("Laban 1L").findViewById(R.id.increaseImgButton))
        tap(milk.findViewById(R.id.decreaseImgButton))
        tap(rows.getValue("Yoghurt 500g").findViewById(R.id.increaseImgButton))
        tap(rows(checkout).getValue("Yoghurt 500g").findViewById(R.id.increaseImgButton))
        assertEquals(app.getString(R.string.offer_uses_per_day_error_message), ShadowToast.getTextOfLatestToast())
        rows = rows(checkout)
        assertEquals(listOf("1", "2", "2"), listOf("Fresh milk 1L", "Laban 1L", "Yoghurt 500g").map { rows.getValue(it).text(R.id.productCountTxtView) })
        // 5.50 + 2 × 3.75 + 2 × 2.40.
        assertEquals("17.80 SAR", cartOf(checkout).subtotalValueTextView.text.toString())
        tap(rows.getValue("Fresh milk 1L").findViewById(R.id.deleteImgButton))
        assertEquals(setOf("Laban 1L", "Yoghurt 500g"), rows(checkout).keys)

        // Edit mode: the marked yoghurt is deleted; the cart keeps the laban.
        tap(checkout.findViewById(R.id.edit_tv))
        tap(rows(checkout).getValue("Yoghurt 500g").findViewById(R.id.mainLayout))
        tap(checkout.findViewById(R.id.delete_txt))
        assertEquals(setOf("Laban 1L"), rows(checkout).keys)
        // 2 × 3.75.
        assertEquals("7.50 SAR", cartOf(checkout).subtotalValueTextView.text.toString())
    }

    @Test
    fun anUnknownProductIsAddedToTheCartAndEdited() = with(driver) {
        val (_, market) = shop(6)
        val checkout = cart(market)
        tap(checkout.findViewById(R.id.add_unknown_product_button))
        var add = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        tap(add.findViewById(R.id.complete_order_button))
        assertEquals(app.getString(R.string.add_product_desc), ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.product_desc_et)!!.setText("Cardamom 100g")
        tap(add.findViewById(R.id.increaseImgButton))
        tap(add.findViewById(R.id.complete_order_button))
        finish(checkout, add)
        assertEquals("2", rows(checkout).getValue("Cardamom 100g").text(R.id.productCountTxtView))

        // A tap on the unpriced row edits it.
        tap(rows(checkout).getValue("Cardamom 100g").findViewById(R.id.mainLayout))
        add = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        assertEquals("Cardamom 100g", add.findViewById<EditText>(R.id.product_desc_et)!!.text.toString())
        add.findViewById<EditText>(R.id.product_desc_et)!!.setText("Cardamom 200g")
        tap(add.findViewById(R.id.decrease_product_count))
        tap(add.findViewById(R.id.update_btn))
        finish(checkout, add)
        assertEquals(setOf("Fresh milk 1L", "Cardamom 200g"), rows(checkout).keys)
        assertEquals("1", rows(checkout).getValue("Cardamom 200g").text(R.id.productCountTxtView))
    }

    @Test
    fun checkoutChecksSignInOpeningHoursAndTheMinimumOrder() = with(driver) {
        val main = home()
        val market = market(main)
        add(market, 0, 6)
        // A guest's cart bar starts no checkout.
        tap(market.requireView().findViewById(R.id.buttonCheckout))
        assertNull(settle(main))
        // The product screen's cart button opens the cart; its checkout asks a guest to sign in.
        tap(market.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0))
        val details = open(settle(main)!!)
        settle(details)
        tap(details.findViewById(R.id.btn_cart))
        val checkout = open(shadowOf(details).nextStartedActivity)
        settle(checkout)
        tap(checkout.findViewById(R.id.checkOutButton))
        assertEquals(AccountActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)

        // At three at night the market is closed.
        clockAt(3)
        tap(checkout.findViewById(R.id.checkOutButton))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).toString(),
            app.getString(R.string.closed_market_msg) + " 08:00 " + app.getString(R.string.to_alert) + " 23:00 " in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // Below the market's minimum order (30) checkout is refused.
        clockAt(12)
        tap(rows(checkout).getValue("Fresh milk 1L").findViewById(R.id.decreaseImgButton))
        tap(checkout.findViewById(R.id.checkOutButton))
        assertEquals(app.getString(R.string.message_cart_limitation) + " 30.0 " + app.getString(R.string.s_r_currency), ShadowToast.getTextOfLatestToast())
        assertTrue(checkout.supportFragmentManager.findFragmentById(R.id.container) is CartFragment)
    }

    @Test
    fun aSignedInUserChoosesASlotCouponAndVoucherAndPlacesTheOrder() = with(driver) {
        val (main, market) = shop(6)
        val checkout = cart(market)
        val options = options(checkout)
        // The saved delivery address; a slot from the sheet, which offers express delivery first.
        assertTrue("Home" in texts(options.requireView()))
        val sheet = slot(checkout)
        assertEquals(View.VISIBLE, sheet.expressDeliveryContainer.visibility)
        assertEquals("25 SAR", sheet.expressDeliveryFees.text.toString())
        assertTrue(texts(options.requireView()).toString(), "${sheet.days[1].dayName.uppercase()} 14:00 - 16:00" in texts(options.requireView()))

        // An unknown coupon gets the stand-in's refusal; a known one its discount.
        options.couponEdTxt.setText("NOPE")
        tap(checkout.findViewById(R.id.btn_coupon))
        settle(checkout)
        assertEquals("This coupon code does not exist", ShadowToast.getTextOfLatestToast())
        options.couponEdTxt.setText("SAVE10")
        tap(checkout.findViewById(R.id.btn_coupon))
        settle(checkout)
        assertEquals(app.getString(R.string.toast_coupon_added), ShadowToast.getTextOfLatestToast())
        assertEquals("SAVE10", options.couponCode)

        // A voucher replaces the coupon once the stand-in accepts it.
        tap(options.walletRecyclerView.getChildAt(0).findViewById(R.id.wallet_item_container))
        settle(checkout)
        assertEquals(9, options.walletItemId)
        assertNull(options.couponCode)

        // Subtotal 33.00, delivery 10.00, voucher −10.00, first order −5% of 23.00, VAT 15% of 33.00.
        complete(checkout)
        val confirm = confirmStep(checkout)
        val summary = confirm.orderDetailsList.associate { it.key to it.value }
        assertEquals(mapOf("subtotal" to "33.00", "delivery_fees" to "10.00", "voucher_discount" to "-10.00",
            "first_order_discount" to "-1.15", "vat_value" to "4.95", "total_price" to "36.80"), summary)

        // Confirm with a comment: the hypermarket's "paid once prepared" dialog, then the order.
        confirm.addCommentEditText.setText("Ring twice")
        tap(checkout.findViewById(R.id.btn_confirm_order))
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button)
        settle(checkout)
        val order = storedOrders().single()
        assertEquals(listOf("Ring twice", "36.80", "14:00 - 16:00"), listOf(order["notes"].asString, order["total_price"].asString, order["time_slot"].asString))
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        assertEquals(order["id"].asLong, shadowOf(checkout).resultIntent.getLongExtra("orderId", 0))
        assertTrue(confirm.cartDataSource.loadItems(1).isEmpty())

        // The market lands on the order's details, with the count of each product and the delivery time.
        finish(main, checkout)
        val details = texts(main.window.decorView)
        assertTrue(details.toString(), details.containsAll(listOf("#" + order["order_code"].asString, "Fresh milk 1L", "x6", "60 min")))
        assertEquals(0, call("GET", "my-wallet?is_active=1")["data"].asJsonObject["items"].asJsonObject["data"].asJsonArray.count { it.asJsonObject["id"].asInt == 9 })
    }

    @Test
    fun theSummaryWarnsOfACouponThatDoesNotApplyAndAnExpiredSessionSignsOut() = with(driver) {
        val (_, market) = shop(6)
        val checkout = cart(market)
        val options = options(checkout)
        // No coupon with express delivery.
        tap(checkout.findViewById(R.id.delivery_time_card))
        tap(checkout.supportFragmentManager.fragments.filterIsInstance<TimeSlotBottomSheetFragment>().single().expressDeliveryContainer)
        options.couponEdTxt.setText("SAVE10")
        tap(checkout.findViewById(R.id.btn_coupon))
        assertEquals(app.getString(R.string.express_coupon_validation), ShadowToast.getTextOfLatestToast())
        slot(checkout)
        options.couponEdTxt.setText("BAKERY5")
        tap(checkout.findViewById(R.id.btn_coupon))
        settle(checkout)
        // 403: the coupon's warning; "continue" confirms the summary without it.
        complete(checkout)
        val warning = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        assertEquals(CouponWarningActivity::class.java, warning.javaClass)
        assertTrue("BAKERY5 applies to bakery products only" in settle(warning.window.decorView))
        tap(warning.findViewById(R.id.continue_button))
        finish(checkout, warning)
        val summary = confirmStep(checkout).orderDetailsList.map { it.key }
        assertTrue(summary.toString(), "total_price" in summary && "coupon_discount" !in summary)

        // 401: the stand-in ended the session; the summary signs the user out and asks to sign in.
        checkout.onBackPressed()
        settle(checkout)
        call("POST", "logout")
        slot(checkout)
        complete(checkout)
        assertEquals(AccountActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        assertNull(unnamed.SessionManager.getUser(app))
    }

    @Test
    fun aWalletShortOfTheTotalAsksForASecondMethodAndTheMethodIsKept() = with(driver) {
        val (main, market) = shop(12, service = 1)
        credit("Refund", 20)
        var checkout = cart(market)
        // This market takes no unknown products and has no slots: its delivery fee shows instead.
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.add_unknown_product_button)!!.visibility)
        var options = options(checkout)
        assertTrue(options.deliveryTimeTextView.text.toString(), options.deliveryTimeTextView.text.contains(" - 10.0 " + app.getString(R.string.s_r_currency)))
        assertEquals(listOf("Cash", "Card", "Saved card", "Wallet"), (0 until options.rvPaymentMethods.childCount).map { texts(options.rvPaymentMethods.getChildAt(it)).first() })
        tap(row(options.rvPaymentMethods, "Wallet"))
        complete(checkout)
        // 402: the wallet (20.00) is short; the additional methods' screen picks cash.
        assertTrue(app.getString(R.string.choose_additional_payment) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        dialogButton(cn.pedant.SweetAlert.R.id.confirm_button)
        val additional = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        settle(additional)
        assertEquals(AdditionalPaymentActivity::class.java, additional.javaClass)
        tap(row(additional.findViewById<RecyclerView>(R.id.rv_payment)!!, "Cash"))
        finish(checkout, additional)
        complete(checkout)
        tap(checkout.findViewById(R.id.btn_confirm_order))
        settle(checkout)
        val order = storedOrders().single()
        assertEquals(7, order["payment_type_id"].asInt)
        assertEquals("0.00", call("GET", "my-wallet")["data"].asJsonObject["wallet_money"].asString)
        finish(main, checkout)

        // Back in the market, the next checkout preselects the method of the last order.
        main.onBackPressedDispatcher.onBackPressed()
        settle(main)
        // 7 × 3.25 = 22.75, above the market's minimum order (20).
        add(market, 0, 7)
        checkout = cart(market)
        options = options(checkout)
        assertEquals(7, options.paymentMethodId)
    }

    @Test
    fun aCardPaymentAndAddingACardAreDeclinedAndNothingIsPaidOrKept() = with(driver) {
        val (_, market) = shop(8, service = 1)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val checkout = cart(market)
        val options = options(checkout)
        tap(row(options.rvPaymentMethods, "Card"))
        complete(checkout)
        // Card payments need an email first.
        tap(checkout.findViewById(R.id.btn_confirm_order))
        val email = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        email.findViewById<EditText>(R.id.edit_text_email)!!.setText("cart.user@example.com")
        tap(email.findViewById(R.id.add_email_button))
        finish(checkout, email)
        val payFort = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        assertEquals(PayFortActivity::class.java, payFort.javaClass)
        settle(payFort)
        val declined = ShadowToast.getTextOfLatestToast()
        assertTrue(declined, declined.isNotEmpty() && payFort.isFinishing)
        finish(checkout, payFort)
        assertEquals(app.getString(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.btn_confirm_order)!!.visibility)
        assertTrue(storedOrders().isEmpty())

        // A saved card: the card list has none; adding one is declined and no card is kept.
        checkout.onBackPressed()
        settle(checkout)
        tap(row(options.rvPaymentMethods, "Saved card"))
        complete(checkout)
        tap(checkout.findViewById(R.id.btn_confirm_order))
        val cards = open(shadowOf(checkout).nextStartedActivityForResult.intent)
        settle(cards)
        assertEquals(View.VISIBLE, cards.findViewById<View>(R.id.add_card_layout)!!.visibility)
        tap(cards.findViewById(R.id.add_card_layout))
        settle(cards)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty() && !cards.isFinishing)
        assertEquals(0, call("GET", "payfort/cards?user_id=1")["data"].asJsonArray.size())
    }

    @Test
    fun aPlacedHyperOrderIsPaidFromItsDetailsOnceThePaymentIsDue() = with(driver) {
        val (main, market) = shop(6)
        val checkout = placeOrder(market)
        val order = storedOrders().single()
        // The market prepares the order, so its payment is due when the details open.
        call("POST", "v3/orders/${order["id"].asLong}/status?order_status_id=11")
        finish(main, checkout)
        val details = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OrderDetailsFragment
        credit("Refund", 50)
        tap(details.requireView().findViewById(R.id.button_pay_now))
        val pay = open(shadowOf(main).nextStartedActivityForResult.intent) as PayHyperActivity
        settle(pay)

        // A card is declined (after the email that card payments need).
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        tap(row(pay.rvPayment, "Card"))
        val email = open(shadowOf(pay).nextStartedActivityForResult.intent)
        email.findViewById<EditText>(R.id.edit_text_email)!!.setText("cart.user@example.com")
        tap(email.findViewById(R.id.add_email_button))
        finish(pay, email)
        val payFort = open(shadowOf(pay).nextStartedActivityForResult.intent)
        finish(pay, payFort)
        assertEquals(app.getString(R.string.payment_cancelled), ShadowToast.getTextOfLatestToast())
        assertTrue(!storedOrders().single()["is_paid"].asBoolean)

        // The wallet, which the server side credited, covers the total: paid.
        tap(row(pay.rvPayment, "Wallet"))
        settle(pay)
        assertEquals(app.getString(R.string.payment_successful), ShadowToast.getTextOfLatestToast())
        finish(main, pay)
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.button_pay_now)!!.visibility)
        val paid = storedOrders().single()
        assertEquals(listOf(true, 7), listOf(paid["is_paid"].asBoolean, paid["payment_type_id"].asInt))
    }
}
