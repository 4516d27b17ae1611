/*
 * Drives the legacy catalogue activities under Robolectric through one AppDriver per test. Each
 * test reaches a screen by tapping visible texts, opens the activities those taps start, and
 * checks the settled texts, toasts, cart contents and the intents waiting in the application's
 * started-activity queue. The private helpers build on the driver. hypermarket opens the home and
 * its hyper market, details taps a product and opens the screen that tap starts, page and tile
 * pick views in the details pager and in a row, and find walks the visible view tree by text
 * prefix. The queue hands out intents in start order, so a test takes out the ones it does not
 * check before reading the one it does.
 */
package com.obvobex.zadfresh.legacy

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.ZadApplication
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.notification.ChatPayload
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.model.settings.DeepLinkData
import com.obvobex.zadfresh.model.user.User
import com.obvobex.zadfresh.ui.chat.view.ChatActivity
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity
import com.obvobex.zadfresh.ui.checkout.cart.view.CartAdapter
import com.obvobex.zadfresh.ui.products.display.view.CelebrationActivity
import com.obvobex.zadfresh.ui.products.display.view.FullScreenImageActivity
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity
import com.obvobex.zadfresh.ui.products.display.view.ProductsViewPagerAdapter
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity
import com.obvobex.zadfresh.ui.restaurents.restaurantsproducts.RestaurantsProductDetailsActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences
import unnamed.FirebaseDb
import unnamed.LocaleHelper
import unnamed.SessionManager

/**
 * The legacy catalogue screens, reached as a user reaches them from a returning user's home: the
 * hypermarket's product list opens the details pager and its bundles the bundle screen, through
 * the navigator interfaces that the application implements. The screen is tall enough to show a
 * market's products below its banners and categories.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h1000dp")
class LegacyCatalogueTest {
    /**
     * JUnit builds a fresh instance of this class for each test method, so every test gets its own
     * driver and its own application state.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, a failing one included, so the driver is stopped before the next test
     * builds its own.
     */
    @After
    fun stop() = driver.stop()

    /**
     * The annotation applies to this test only, so text here is measured with real fonts. The line
     * count check on the related row's old price depends on that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHypermarketProductOpensTheDetailsPagerOnItsListWithRelatedRowsAndTheCart() = with(driver) {
        val main = hypermarket()
        // details has already opened the intent its tap started, so the next intent left in the
        // queue is the tutorial's.
        val details = details(main, "Laban 1L")
        // The swipe tutorial shows over the first details screen; closed, it does not come again.
        val tutorial = open(shadowOf(app).nextStartedActivity)
        assertEquals(TutorialActivity::class.java, tutorial.javaClass)
        tap(tutorial.findViewById(R.id.skip_layout)!!)
        // The check at the end of this test shows that, once closed, the tutorial starts no second
        // time.
        assertTrue(tutorial.isFinishing)

        // settle hands back the texts of the settled window: the pager's page and the rows below
        // it.
        var texts = settle(details.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Laban 1L", "4.75", "Related products", "Fresh milk 1L",
            "Yoghurt 500g", "You may also like", "Arabic bread")))
        // A later product of the list: its offer with the time left, the description in the app's language.
        val pager = details.findViewById<ViewPager2>(R.id.viewPager2)!!
        // The index comes from the adapter's own product list, so the test does not depend on
        // where the yoghurt sits. page() reads the pager's new current item.
        pager.currentItem = (pager.adapter as ProductsViewPagerAdapter).products.indexOfFirst { it.name == "Yoghurt 500g" }
        texts = settle(details.window.decorView)
        // The expected description follows whichever language LocaleHelper reports for the app, so
        // the assertion holds in both languages.
        val description = if (LocaleHelper.getLanguage(app) == "ar") "زبادي سادة" else "Plain set yoghurt"
        // Of the page's prices, 3.00 × 0.80 = 2.40, which matches the 20% tag of the offer.
        assertTrue(texts.toString(), texts.containsAll(listOf("Yoghurt 500g", "2.40", "3.00", "20%", description, "Laban 1L", "21%")))
        // Only the days string is checked, so the assertion holds whatever number of days is left.
        assertTrue(page(details).findViewById<TextView>(R.id.offer_expiration_date_txt)!!.text.contains(app.getString(R.string.days)))
        // The related row's offer: its old price has the room for its currency (drawn with native graphics).
        assertEquals(1, tile(details.findViewById(R.id.relatedProductRecyclerView)!!, "Laban 1L").findViewById<TextView>(R.id.oldPriceTxtView)!!.lineCount)

        // The pager now stands on the yoghurt, so this add puts the yoghurt in the cart, and the
        // toolbar badge counts one product.
        tap(page(details).findViewById(R.id.addFirstProductButton)!!)
        assertEquals("1", details.findViewById<TextView>(R.id.cart_count)!!.text.toString())
        tap(details.findViewById(R.id.btn_cart)!!)
        // Only the class of the started intent is checked; the checkout screen is never opened.
        assertEquals(CheckoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Finishing details and settling main brings the market list back before the second
        // product is tapped.
        details.finish()
        settle(main)
        details(main, "Fresh milk 1L")
        // details took its own intent from the queue, and nothing else follows it, so the second
        // details screen started no tutorial.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aProductLinkOpensDetailsOnTheProductFetchedById() = with(driver) {
        // The application opens a link's product in its market, as a banner's or a launch link's.
        settle(open(launcherIntent()))
        // Product 104 of market 1 is the yoghurt, as the texts asserted below show. The market
        // list passed in describes market 1 as a hyper market.
        val link = DeepLinkData().apply { contentType = "product"; contentId = 104; marketId = 1 }
        (app as ZadApplication).handleDeepLink(link, listOf(Market.empty().copy(id = 1, name = "Zad Hyper", isHyper = 1)))
        // The started intent waits in the queue until the test opens it.
        val details = open(shadowOf(app).nextStartedActivity)
        assertTrue(settle(details.window.decorView).containsAll(listOf("Yoghurt 500g", "2.40", "Related products", "Laban 1L")))
    }

    @Test
    fun shareBuildsTheProductsShortLinkAndOpensTheChooser() = with(driver) {
        val main = hypermarket()
        // The device has an app that takes a shared text, so details offers sharing.
        val messages = ComponentName("org.example.messages", "org.example.messages.Share")
        // An activity with an ACTION_SEND text/plain filter in the default category gives the
        // share intent something to resolve to. The visibility check below relies on it.
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val details = details(main, "Yoghurt 500g")
        // Takes the tutorial's intent out of the queue so the chooser is the next one.
        shadowOf(app).nextStartedActivity
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.iv_share)!!.visibility)
        tap(details.findViewById(R.id.iv_share)!!)
        settle(details.window.decorView)

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is the product name, a newline, and then the short link.
        assertTrue(text, text.startsWith("Yoghurt 500g\nhttps://links.example/"))
        // The short link is resolved back through the dynamic links library. The long link carries
        // product 104, its content type and market 1 as query parameters.
        val link = FirebaseDynamicLinks.getInstance().getDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(text.substringAfter("\n"))))
        assertEquals("https://store.example/store/products/104?content_type=product&content_id=104&market_id=1",
            link.result.link.toString())
    }

    @Test
    fun shareTappedOnALinkedProductNotYetLoadedDoesNothingAndSharesItOnceLoaded() = with(driver) {
        settle(open(launcherIntent()))
        val messages = ComponentName("org.example.messages", "org.example.messages.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val link = DeepLinkData().apply { contentType = "product"; contentId = 104; marketId = 1 }
        val markets = listOf(Market.empty().copy(id = 1, name = "Zad Hyper", isHyper = 1))
        // While the service is out the product does not come, so share has nothing to share.
        backend.fail("product")
        (app as ZadApplication).handleDeepLink(link, markets)
        // This tap happens while the product request fails. Had it started anything, that intent
        // would come out of the queue at the next read in place of the second details screen.
        tap(open(shadowOf(app).nextStartedActivity).findViewById(R.id.iv_share)!!)
        // The failure is cleared, and the link is handled again so that a new details screen loads
        // the product.
        backend.fail(null)
        (app as ZadApplication).handleDeepLink(link, markets)
        val details = open(shadowOf(app).nextStartedActivity)
        // Settling the activity lets the product arrive before share is tapped.
        settle(details)
        tap(details.findViewById(R.id.iv_share)!!)
        settle(details.window.decorView)
        // The chooser is the next intent in the queue, so the first tap left nothing behind.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theHeartMarksAFavouriteOfTheUserThatShowsMarkedOnLaterDetailsAndUnmarksIt() = with(driver) {
        // signedIn gives a user whose favourites the backend keeps; favourites() reads them back.
        val main = signedIn()
        market(main)
        var details = details(main, "Fresh milk 1L")
        // Takes the tutorial's intent out of the queue.
        shadowOf(app).nextStartedActivity
        tap(page(details).findViewById(R.id.fav_checkbox)!!)
        settle(details.window.decorView)
        // The toast only confirms the add on the screen. The list read from the backend confirms
        // the favourite was kept.
        assertEquals(app.getString(R.string.fav_add), ShadowToast.getTextOfLatestToast())
        assertTrue(favourites().contains("Fresh milk 1L"))
        // Opened again from the market's list, the product shows marked, and the heart unmarks it.
        details.finish()
        // Back leaves the market, and market(main) opens it again, so details is reached the same
        // way as the first time.
        main.onBackPressed()
        market(main)
        details = details(main, "Fresh milk 1L")
        // The adapter's isFavorite is the mark loaded for the product when details opened.
        assertTrue((details.findViewById<ViewPager2>(R.id.viewPager2)!!.adapter as ProductsViewPagerAdapter).isFavorite)
        tap(page(details).findViewById(R.id.fav_checkbox)!!)
        settle(details.window.decorView)
        assertEquals(app.getString(R.string.fav_delete), ShadowToast.getTextOfLatestToast())
        assertFalse(favourites().contains("Fresh milk 1L"))

        // The restaurant item's heart, on an item fetched by id.
        val item = open(Intent(app, RestaurantsProductDetailsActivity::class.java).putExtra("productId", 500))
        // This item is loaded by id alone, with no list behind it, and its heart still adds and
        // removes the favourite.
        settle(item.window.decorView)
        tap(item.findViewById(R.id.fav_checkbox)!!)
        settle(item.window.decorView)
        assertTrue(favourites().contains("Chicken shawarma"))
        tap(item.findViewById(R.id.fav_checkbox)!!)
        settle(item.window.decorView)
        assertEquals(app.getString(R.string.fav_delete), ShadowToast.getTextOfLatestToast())
        assertFalse(favourites().contains("Chicken shawarma"))
    }

    @Test
    fun theLegacyListsKeepTheCapsAndLabelsOfTheAddRules() = with(driver) {
        val details = details(hypermarket(), "Yoghurt 500g")
        shadowOf(app).nextStartedActivity
        settle(details.window.decorView)
        // The pager: at most 3 of this product for a guest; signed in, its offer allows 2 a day.
        tap(page(details).findViewById(R.id.addFirstProductButton)!!)
        // After add the count is 1. The three increases ask for 2, 3 and 4, and the last one is
        // refused, leaving 3 and the cap's toast.
        repeat(3) { tap(page(details).findViewById(R.id.increaseImgButton)!!) }
        assertEquals("3", page(details).findViewById<TextView>(R.id.product_counter)!!.text.toString())
        assertEquals("${app.getString(R.string.can_not_order_more)} 3 ${app.getString(R.string.from_this_product)}",
            ShadowToast.getTextOfLatestToast())
        // Saving a user signs in without leaving the screen, so the next increase meets the daily
        // offer rule instead of the guest cap.
        SessionManager.saveUser(User().apply { id = 7; mobile = "501234567" }, app)
        tap(page(details).findViewById(R.id.increaseImgButton)!!)
        assertEquals(app.getString(R.string.offer_uses_per_day_error_message), ShadowToast.getTextOfLatestToast())
        // Logs out so the row checks below run as a guest again.
        SessionManager.logout(app)

        // A row's tiles: a weighted product counts in kilograms, a box product up to the boxes allowed.
        val suggested = details.findViewById<RecyclerView>(R.id.suggestedProductRecyclerView)!!
        // tile() is looked up again after every tap because the row may rebind its views.
        tap(tile(suggested, "Tomatoes").findViewById(R.id.addFirstProductButton)!!)
        tap(tile(suggested, "Tomatoes").findViewById(R.id.increaseImgButton)!!)
        // The weighted product's count is shown with one decimal and the kilogram unit.
        assertEquals("1.0 ${app.getString(R.string.kilo_gram)}", tile(suggested, "Tomatoes").findViewById<TextView>(R.id.productCountTxtView)!!.text.toString())
        tap(tile(suggested, "Water box").findViewById(R.id.addFirstProductButton)!!)
        // Add plus three increases asks for 4 boxes. The count stops at 3 and the toast names the
        // limit.
        repeat(3) { tap(tile(suggested, "Water box").findViewById(R.id.increaseImgButton)!!) }
        assertEquals("3", tile(suggested, "Water box").findViewById<TextView>(R.id.productCountTxtView)!!.text.toString())
        assertEquals("At most 3 boxes", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBoxProductOnDetailsAddedRemovedAndAddedAgainIsInTheCartAndTakesTheBoxesAllowed() = with(driver) {
        val main = hypermarket()
        // Water box is listed once Bakery is chosen.
        tap(find(main.window.decorView, "Bakery")!!)
        settle(main.window.decorView)
        val details = details(main, "Water box")
        shadowOf(app).nextStartedActivity
        // The cart is read from the application's main cart source, with market 1 passed to
        // loadItems.
        val cart = (app as ZadApplication).mainCartSource
        tap(page(details).findViewById(R.id.addFirstProductButton)!!)
        // Decreasing from 1 takes the product out, so the second add starts again from 1 and not
        // from 2.
        tap(page(details).findViewById(R.id.decreaseImgButton)!!)
        tap(page(details).findViewById(R.id.addFirstProductButton)!!)
        assertEquals(listOf(1), cart.loadItems(1).map { it.count })
        // The stand-in's settings allow 3 boxes.
        repeat(2) { tap(page(details).findViewById(R.id.increaseImgButton)!!) }
        // Two increases take the count from 1 to 3, the most the settings allow.
        assertEquals(listOf(3), cart.loadItems(1).map { it.count })
    }

    @Test
    fun aBundleOpensItsProductsOrItsCategoriesAndItsCheckoutBarOpensCheckout() = with(driver) {
        val main = hypermarket()
        tap(find(main.window.decorView, "Family box")!!)
        // The bundle tap starts a screen, and its intent, handed back by settle, is opened here.
        val categorized = open(settle(main)!!)
        assertTrue(settle(categorized.window.decorView).containsAll(listOf("Family box", "Dairy", "Bakery")))
        tap(find(categorized.window.decorView, "Dairy")!!)
        var texts = settle(categorized.window.decorView)
        // Choosing Dairy narrows the bundle to its dairy products, so the Bakery bread drops out.
        assertTrue(texts.toString(), texts.containsAll(listOf("Fresh milk 1L", "Laban 1L", "Yoghurt 500g")) && "Arabic bread" !in texts)
        categorized.onBackPressed()
        // texts() reads without settling, right after back, and the bundle's categories already
        // show again.
        assertTrue(texts(categorized.window.decorView).containsAll(listOf("Dairy", "Bakery")))
        categorized.finish()

        tap(find(main.window.decorView, "Breakfast box")!!)
        val flat = open(settle(main)!!)
        texts = settle(flat.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Breakfast box", "Fresh milk 1L", "Arabic bread")))
        val bar = flat.findViewById<View>(R.id.include_checkout_layout)!!
        // The bar stays gone while the cart holds nothing of this market.
        assertEquals(View.GONE, bar.visibility)
        val grid = flat.findViewById<RecyclerView>(R.id.rv_products)!!
        tap(tile(grid, "Arabic bread").findViewById(R.id.addFirstProductButton)!!)
        // Once the cart holds a product of the market, the bar shows as the list moves or opens.
        flat.finish()
        tap(find(main.window.decorView, "Breakfast box")!!)
        val again = open(settle(main)!!)
        settle(again.window.decorView)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.include_checkout_layout)!!.visibility)
        tap(again.findViewById(R.id.include_checkout_layout)!!)
        assertEquals(CheckoutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aRestaurantItemRefusesAddUntilItsRequiredOptionsAreMetAndTotalsItsOptions() = with(driver) {
        // The session's market: the restaurant, opened from the mini markets.
        val main = home()
        // Mini markets and then Grill House make the restaurant the session's market before the
        // item opens.
        tap(find(main.window.decorView, "Mini markets")!!)
        settle(main.window.decorView)
        tap(find(main.window.decorView, "Grill House")!!)
        settle(main.window.decorView)

        // Fetched by id, the item still shows its option groups.
        val item = open(Intent(app, RestaurantsProductDetailsActivity::class.java).putExtra("productId", 500))
        assertTrue(settle(item.window.decorView).containsAll(listOf("Chicken shawarma", "Bread", "Extras")))
        tap(item.findViewById(R.id.increaseCountImgButton)!!)
        // With a required group unanswered the add is refused, and the screen stays open.
        tap(item.findViewById(R.id.add_to_cart_layout)!!)
        assertEquals(app.getString(R.string.select_required_options), ShadowToast.getTextOfLatestToast())
        assertFalse(item.isFinishing)
        // find matches by prefix, so each tap hits the first visible text starting with the
        // option's name.
        tap(find(item.window.decorView, "Samoon")!!)
        tap(find(item.window.decorView, "Fries")!!)
        tap(item.findViewById(R.id.increaseCountImgButton)!!)
        assertEquals("32.00 SAR", item.findViewById<TextView>(R.id.total_price_tv)!!.text.toString())
        tap(item.findViewById(R.id.add_to_cart_layout)!!)
        // A successful add finishes the screen.
        assertTrue(item.isFinishing)

        // From the cart, the item opens in edit mode with its count and options, and is removed.
        val entry = AppPreferences.loadCart().itemsHashMap.values.single()
        assertEquals(2, entry.count)
        // The adapter is built over the application's main cart source and given main as its
        // context, so openProductDetails starts the edit screen from the main activity.
        CartAdapter(null, (app as ZadApplication).mainCartSource, true, null).apply { context = main }.openProductDetails(entry.product)
        val edit = open(shadowOf(app).nextStartedActivity)
        settle(edit.window.decorView)
        // The edit screen shows the count and total stored in the cart entry.
        assertEquals("2", edit.findViewById<TextView>(R.id.text_view_product_count)!!.text.toString())
        assertEquals("32.00 SAR", edit.findViewById<TextView>(R.id.total_price_tv)!!.text.toString())
        tap(edit.findViewById(R.id.decrease_product_count)!!)
        // Decrease followed by remove leaves no entry for the item in the stored cart.
        tap(edit.findViewById(R.id.remove_product_button)!!)
        assertTrue(AppPreferences.loadCart().itemsHashMap.isEmpty())
    }

    @Test
    fun theAppIntroClosesWithBackOntoTheMainScreen() = with(driver) {
        // The launcher screen, once settled, hands back the intent of the app intro, which is
        // opened here.
        val intro = open(settle(open(launcherIntent()))!!)
        assertEquals(TutorialActivity::class.java, intro.javaClass)
        intro.onBackPressed()
        assertEquals(MainActivity::class.java.name, settle(intro)?.component?.className)
        // Closing with back stores that the intro was shown.
        assertTrue(AppPreferences.isAppIntroTutorialShown(app))
    }

    @Test
    fun addingTheFreeItemOpensTheCelebrationWhoseCloseShowsAfterThreeTaps() = with(driver) {
        val main = hypermarket()
        tap(find(main.window.decorView, "Bakery")!!)
        settle(main.window.decorView)
        val details = details(main, "Dates 500g")
        shadowOf(app).nextStartedActivity
        tap(page(details).findViewById(R.id.addFirstProductButton)!!)
        // Adding the free-item product starts the celebration right away.
        val celebration = open(shadowOf(app).nextStartedActivity)
        assertEquals(CelebrationActivity::class.java, celebration.javaClass)
        val close = celebration.findViewById<View>(R.id.close_button)!!
        // Two clicks on the container leave close hidden; the third click shows it.
        repeat(2) { celebration.findViewById<View>(R.id.container)!!.performClick() }
        assertEquals(View.GONE, close.visibility)
        celebration.findViewById<View>(R.id.container)!!.performClick()
        assertEquals(View.VISIBLE, close.visibility)
        tap(close)
        assertTrue(celebration.isFinishing)
    }

    @Test
    fun aChatImageOpensFullScreenAndTapBackOrUpCloseIt() = with(driver) {
        launcherIntent()
        // The device plays the chat's sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The chat with the shopper, as the order's actions open it; the shopper sends an image.
        val chat = open(Intent(app, ChatActivity::class.java)
            .putExtra("chat_payload", ChatPayload("41", "5001", null, "+966500000000", "Sam Shopper", null, false, 1)))
        // The message is pushed under the chat id given as the payload's second value, so the open
        // chat receives it.
        FirebaseDb.getInstance().getReference("shoppersChats").child("5001").child("messages").push()
            .setValue(mapOf("imageUrl" to "https://images.example/receipt.png", "userType" to "shopper", "timestamp" to 1L))
        settle(chat.window.decorView)
        // Only the first child is read, so the image message has to be the first item shown.
        val image = chat.findViewById<RecyclerView>(R.id.chat_recyclerView)!!.getChildAt(0).findViewById<View>(R.id.messageImage)!!
        image.performClick()
        val opened = shadowOf(app).nextStartedActivity
        // The image's URL travels under a key read from a string resource.
        assertEquals("https://images.example/receipt.png", opened.getStringExtra(app.getString(R.string.shared_image)))

        // The same intent is opened three times, once for each way of closing the screen.
        val tapped = open(opened)
        tap(tapped.findViewById(R.id.fullImageView)!!)
        assertTrue(tapped.isFinishing)
        val back = open(opened)
        back.onBackPressed()
        assertTrue(back.isFinishing)
        val up = open(opened)
        // android.R.id.home is the up button's menu item id.
        shadowOf(up).clickMenuItem(android.R.id.home)
        assertTrue(up.isFinishing)
    }

    /**
     * Hands back the main activity with the hyper market opened on it. The texts that settle
     * returns are not used here.
     */
    private fun AppDriver.hypermarket(): MainActivity {
        val main = home()
        tap(find(main.window.decorView, "Hyper market")!!)
        settle(main.window.decorView)
        return main
    }

    /** Taps the product in the market's list; the details screen that the tap starts. */
    private fun AppDriver.details(main: MainActivity, name: String): ProductDetailsActivity {
        // The first visible view whose text starts with the name is tapped.
        tap(find(main.window.decorView, name)!!)
        // The cast fails if the tap started anything other than product details.
        val details = open(settle(main)!!) as ProductDetailsActivity
        // Settling lays out the pager, so page() finds a view holder for the current item.
        settle(details.window.decorView)
        return details
    }

    /** The favourites the stand-in keeps for the signed-in user, as their names. */
    private fun AppDriver.favourites(): String = call("GET", "getFavorites").toString()

    private fun page(details: Activity): View {
        val pager = details.findViewById<ViewPager2>(R.id.viewPager2)!!
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. A holder exists only for
        // a laid-out page, so the !! fails if the caller has not settled.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun tile(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, name) != null }

    private fun find(view: View, text: String): View? = when {
        // An invisible view hides its whole subtree, so texts inside gone containers never match.
        view.visibility != View.VISIBLE -> null
        // A prefix match lets a short query match a longer text. The first match in depth-first
        // child order wins.
        view is TextView && view.text.toString().startsWith(text) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
