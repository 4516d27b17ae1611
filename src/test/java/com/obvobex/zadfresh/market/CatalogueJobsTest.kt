/*
 * Drives the market, search, product details and kitchen screens inside MainActivity's navigation
 * host under Robolectric. Each test starts from the home an AppDriver opens and moves by taps
 * against the backend's catalogue replies. main holds the current MainActivity and must be set by
 * home or open before any helper runs. screen is read anew on every use from the host's primary
 * navigation fragment, so view() always looks in the destination shown at that moment. Cart checks
 * build a CartDataSource over the application's shared preferences, and share checks read the
 * chooser intent the app queued.
 */
package com.obvobex.zadfresh.market

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.gson.Gson
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.prefs.PrefsImpl
import com.obvobex.zadfresh.kitchen.KitchenFragment
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsFragment
import com.obvobex.zadfresh.kitchen.video.RecipeVideoFragment
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.model.category.BundleProducts
import com.obvobex.zadfresh.market.search.SearchFragment
import com.obvobex.zadfresh.productdetails.ProductDetailsFragment
import com.obvobex.zadfresh.ui.bundleproducts.view.BundleProductsActivity
import com.obvobex.zadfresh.ui.products.display.view.CelebrationActivity
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowToast
import unnamed.ProvideSharedPreferencesFactory
import java.nio.file.Paths

/**
 * The markets and catalogue jobs, from a returning user's home by taps, against the
 * backend stand-in's catalogue. A phone-sized screen, so that a market's product grid has room
 * below its banners, bundles and categories.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class CatalogueJobsTest {
    /**
     * JUnit builds a fresh instance for each test method, so every test gets its own driver.
     */
    private val driver = AppDriver()
    /**
     * Reading it before home or open has set it throws, as with any lateinit property.
     */
    private lateinit var main: MainActivity

    /**
     * Runs after every test, a failing one included.
     */
    @After
    fun stop() = driver.stop()

    /**
     * The primary navigation fragment of the host's child manager is the destination on display.
     * The !! fails when none is set.
     */
    private val screen: Fragment
        get() = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Hands back the texts of the settled window.
     */
    private fun settle() = driver.settle(main.window.decorView)

    private fun tap(text: String) = driver.tap(main.window.decorView, text)

    /**
     * Looks for the id only inside the current screen's view, so the toolbar and sheets of the
     * activity are reached through main instead.
     */
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)!!

    /** The product card of the market's grid that shows the product's name. */
    private fun card(name: String): View {
        // Only attached cards are searched, so the product must be laid out in the grid; first
        // throws otherwise.
        val grid = view<RecyclerView>(R.id.recyclerView)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewProductName)?.text == name }
    }

    /**
     * Builds a new CartDataSource of the main cart type over the preferences the factory provides
     * for the app, reading the cart from that stored state.
     */
    private fun cart(marketId: Long): CartDataSource {
        val preferences = ProvideSharedPreferencesFactory.provideSharedPreferences(driver.app)
        return CartDataSource(preferences, Gson(), PrefsImpl(preferences, Gson()), CartDataSource.CartType.MAIN)
    }

    /**
     * Each call opens home again and replaces main.
     */
    private fun open(service: String): List<String> {
        main = driver.home()
        tap(service)
        return settle()
    }

    private fun search(view: SearchView, text: String): List<String> {
        // Passing true submits the query, unlike typing with false.
        view.setQuery(text, true)
        return settle()
    }

    /** The address sheet from the address chip; the address picked there is delivered to. */
    private fun deliverTo(title: String) {
        // The address chip belongs to the activity and lies outside the current screen, so it is
        // looked up on main.
        main.findViewById<View>(R.id.frameLayoutAddress)!!.performClick()
        settle()
        // single() fails unless exactly one address sheet is among the host's child fragments.
        val sheet = (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<AddressesDialogFragment>().single()
        driver.tap(sheet.requireView(), title)
        // The sheet's button is clicked once the address has been tapped.
        sheet.requireView().findViewById<View>(R.id.button_current_location)!!.performClick()
    }

    private fun sharedText(): String {
        val chooser = shadowOf(driver.app).nextStartedActivity
        // The chooser must be the next queued intent, so any intent started before it fails this
        // check.
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun homeListsTheServicesAtTheAddressAndRecoversFromAnError() {
        main = driver.home()
        assertTrue(settle().containsAll(listOf("Hyper market", "Mini markets", "Kitchen")))

        // No service delivers to Jeddah: the empty state.
        driver.post("v3/addresses", """{"deviceId":"${AppDriver.DEVICE}","name":"Jeddah flat","description":"Obhur","latitude":21.63,"longitude":39.11}""")
        deliverTo("Jeddah flat")
        settle()
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutEmpty).visibility)
        // With no services the adapter is empty; the list is not merely hidden.
        assertEquals(0, view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The server cannot be reached: the error with its retry, which lists the services once
        // the server answers again.
        deliverTo("Home")
        // The port is kept so that a new server can answer on the address the app calls.
        val port = driver.backend.port()
        driver.backend.stop()
        settle()
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutError).visibility)
        assertFalse(view<TextView>(R.id.textViewErrorMessage).text.isBlank())
        // The new server replies from the catalogue stubs file.
        val again = BackendServer(port, Paths.get("stubs/backend/catalogue.json")).apply { start() }
        try {
            view<View>(R.id.buttonRetry).performClick()
            // One task at a time, so the reply cannot hide the progress before it is checked.
            val looper = shadowOf(Looper.getMainLooper())
            // Each step runs one queued task. The loop stops as soon as the progress bar shows or
            // nothing is left to run.
            while (!looper.isIdle && view<View>(R.id.progressBar).visibility != View.VISIBLE) looper.runOneTask()
            assertEquals(View.VISIBLE, view<View>(R.id.progressBar).visibility)
            val texts = settle()
            assertEquals(View.GONE, view<View>(R.id.linearLayoutError).visibility)
            assertTrue(texts.toString(), "Hyper market" in texts)
        } finally {
            // The second server is stopped even when an assertion fails.
            again.stop()
        }
    }

    @Test
    fun aServiceListsItsMarketsFilteredByTypedTextAndOpensOne() {
        var texts = open("Mini markets")
        assertTrue(texts.toString(), texts.containsAll(listOf("Corner Mini Market", "Fresh Corner")))
        val searchItem = view<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        (searchItem.actionView as SearchView).setQuery("fresh", false)
        texts = settle()
        assertTrue(texts.toString(), "Fresh Corner" in texts && "Corner Mini Market" !in texts)

        tap("Fresh Corner")
        texts = settle()
        assertTrue(texts.toString(), "Dates" in texts && "Medjool dates" in texts)
        // Only the chosen market's own categories and products show.
        assertFalse(texts.toString(), "Dairy" in texts || "Potato chips" in texts)

        // A service with a related id lists the stores of that id.
        main.onBackPressed()
        // Two backs return from the market and the service to home.
        main.onBackPressed()
        settle()
        // Scrolling to position 4 lays out Multi stores before it is tapped.
        view<RecyclerView>(R.id.recyclerView).scrollToPosition(4)
        settle()
        tap("Multi stores")
        texts = settle()
        assertTrue(texts.toString(), texts.containsAll(listOf("City Stores Olaya", "City Stores Malqa")))
        assertFalse(texts.toString(), "Green Grocer" in texts || "Fresh Corner" in texts)
    }

    @Test
    fun aMarketShowsItsBannersBundlesCategoriesAndPagedProducts() {
        var texts = open("Hyper market")
        assertEquals(View.VISIBLE, view<View>(R.id.cardViewBanner).visibility)
        assertTrue(texts.toString(), texts.containsAll(listOf("Breakfast box", "Cheese platter", "Dairy", "Bakery", "Fresh milk 1L")))
        // Snacks is not one of this market's categories.
        assertFalse(texts.toString(), "Snacks" in texts)
        // The offer's price and tag.
        assertEquals("3.75 SAR", card("Laban 1L").findViewById<TextView>(R.id.textViewProductPrice)!!.text)
        assertTrue(texts.toString(), "Offer" in texts)
        // The checkout button stays gone while the cart is empty.
        assertEquals(View.GONE, view<View>(R.id.buttonCheckout).visibility)

        // The second page of Dairy comes on scrolling to the end.
        val grid = view<RecyclerView>(R.id.recyclerView)
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        settle()
        // itemCount is read again after the next page has arrived, so this scroll reaches the
        // list's new end.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        texts = settle()
        assertTrue(texts.toString(), "Milk powder" in texts)

        // A category's sub-categories; one narrows the products.
        tap("Bakery")
        texts = settle()
        assertTrue(texts.toString(), "Arabic bread" in texts && "Fresh milk 1L" !in texts)
        tap("Dairy")
        texts = settle()
        // Dairy shows its sub-categories Milk and Cheese.
        assertTrue(texts.toString(), "Milk" in texts && "Cheese" in texts)
        tap("Cheese")
        texts = settle()
        assertTrue(texts.toString(), texts.containsAll(listOf("Cheddar cheese", "Halloumi", "Feta cheese")))
        assertFalse(texts.toString(), "Fresh milk 1L" in texts)
    }

    @Test
    fun productsAreAddedIncreasedDecreasedAndRemovedByTheirRules() {
        open("Hyper market")
        card("Laban 1L").findViewById<View>(R.id.addButton)!!.performClick()
        settle()
        card("Laban 1L").findViewById<View>(R.id.plusButton)!!.performClick()
        settle()
        // Add gives 1 and plus gives 2. The badge counts products, not units, so it shows 1.
        assertEquals("2", card("Laban 1L").findViewById<TextView>(R.id.textViewCount)!!.text)
        assertEquals("1", view<TextView>(R.id.textViewCartCount).text)
        assertEquals(View.VISIBLE, view<View>(R.id.buttonCheckout).visibility)
        // Two units at 3.75 give a subtotal of 7.5 for market 1.
        assertEquals(7.5f, cart(1).calculateSubtotal(1), 0.001f)

        // Cheddar may be bought twice at most (the message gives the count in the language's digits).
        card("Cheddar cheese").findViewById<View>(R.id.addButton)!!.performClick()
        card("Cheddar cheese").findViewById<View>(R.id.plusButton)!!.performClick()
        // The second plus would make 3 and is refused, so product 116 stays at 2.
        card("Cheddar cheese").findViewById<View>(R.id.plusButton)!!.performClick()
        settle()
        assertEquals(2, cart(1).getItemCount(1, 116))
        // The count is formatted with the default locale, as the message writes it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(String.format("%d", 2)))
        assertEquals("2", view<TextView>(R.id.textViewCartCount).text)

        card("Laban 1L").findViewById<View>(R.id.removeButton)!!.performClick()
        // Two removes take Laban from 2 to 0 and out of the cart, so only Cheddar remains in the
        // badge.
        card("Laban 1L").findViewById<View>(R.id.removeButton)!!.performClick()
        settle()
        assertEquals(0, cart(1).getItemCount(1, 101))
        assertEquals("1", view<TextView>(R.id.textViewCartCount).text)

        // A product with a free-item offer celebrates the free item.
        card("Yogurt cup").findViewById<View>(R.id.addButton)!!.performClick()
        settle()
        // The sequence reads the queue until it is empty, so the celebration is found among every
        // intent started since the last read.
        val started = generateSequence { shadowOf(driver.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), CelebrationActivity::class.java.name in started)
    }

    @Test
    fun bannersOpenTheirCategoryBundleOrLink() {
        open("Hyper market")
        val pager = view<ViewPager2>(R.id.viewPager)
        // The banners turn every 4 seconds: the page is laid out at once and tapped.
        fun tapBanner(position: Int) {
            val pages = pager.getChildAt(0) as RecyclerView
            pager.setCurrentItem(position, false)
            // The pages are measured and laid out at their current size, so the holder for the new
            // position exists before the next automatic turn.
            pages.measure(View.MeasureSpec.makeMeasureSpec(pages.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pages.height, View.MeasureSpec.EXACTLY))
            pages.layout(pages.left, pages.top, pages.right, pages.bottom)
            pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            settle()
        }
        // Banner 0 opens a category, which shows its sub-categories.
        tapBanner(0)
        val texts = driver.texts(main.window.decorView)
        assertTrue(texts.toString(), "Milk" in texts && "Cheese" in texts)

        tapBanner(1)
        val bundle = shadowOf(driver.app).nextStartedActivity
        assertEquals(BundleProductsActivity::class.java.name, bundle.component?.className)

        tapBanner(2)
        val product = shadowOf(driver.app).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component?.className)
        // 101 is the id the cart checks use for Laban 1L.
        assertEquals(101, product.getIntExtra("productId", 0))
    }

    @Test
    fun searchListsTheMatchesAcrossMarketsOrTheEmptyState() {
        open("Hyper market")
        // The market menu item switches the host to the search destination.
        shadowOf(main).clickMenuItem(R.id.market_menu_item)
        settle()
        assertTrue(screen is SearchFragment)
        val searchView = view<SearchView>(R.id.searchView)
        var texts = search(searchView, "milk")
        assertTrue(texts.toString(), texts.containsAll(listOf("Dairy", "Fresh milk 1L", "Goat milk 1L", "Milk powder")))
        texts = search(searchView, "chips")
        assertTrue(texts.toString(), "Potato chips" in texts && "Fresh milk 1L" !in texts)
        texts = search(searchView, "caviar")
        assertTrue(texts.toString(), "No products" in texts)
    }

    @Test
    fun productDetailsAddTheChosenQuantityAndShareTheProductLink() {
        open("Mini markets")
        tap("Corner Mini Market")
        settle()
        card("Potato chips").performClick()
        settle()
        assertTrue(screen is ProductDetailsFragment)
        view<View>(R.id.favoriteIcon).performClick()
        view<View>(R.id.favoriteIcon).performClick()
        view<View>(R.id.photoImage).performClick()
        assertEquals("2", view<TextView>(R.id.textViewCount).text)

        val toolbar = view<Toolbar>(R.id.toolbar)
        // The share item shows once the product has loaded.
        assertTrue(toolbar.menu.findItem(R.id.share).isVisible)
        toolbar.menu.performIdentifierAction(R.id.share, 0)
        settle()
        val text = sharedText()
        assertTrue(text, text.startsWith("Potato chips\nhttps://store-links.example/"))

        // Adding goes back to the market screen. Market 2 then holds two of product 200, and the
        // badge shows one product.
        view<View>(R.id.addToCartButton).performClick()
        settle()
        assertTrue(screen is MarketFragment)
        assertEquals(2, cart(2).getItemCount(2, 200))
        assertEquals("1", view<TextView>(R.id.textViewCartCount).text)
    }

    @Test
    fun aBundleOfTheMarketOpensTheBundleScreen() {
        open("Hyper market")
        tap("Cheese platter")
        settle()
        val bundle = shadowOf(driver.app).nextStartedActivity
        assertEquals(BundleProductsActivity::class.java.name, bundle.component?.className)
        // The bundle travels as a parcelable extra, with id 301 and its categorized flag set.
        val products = bundle.getParcelableExtra<BundleProducts>("bundle_product")!!
        assertEquals(301L, products.id)
        assertTrue(products.isCategorized)
    }

    @Test
    fun kitchenListsRecipesByCategoryAndSearchAndItsBannerOpensItsRecipe() {
        var texts = open("Kitchen")
        assertTrue(screen is KitchenFragment)
        assertEquals(View.VISIBLE, view<View>(R.id.cardViewBanner).visibility)
        // Texts come in screen order, so All sits directly before Soups.
        assertEquals("All", texts[texts.indexOf("Soups") - 1])
        assertTrue(texts.toString(), texts.containsAll(listOf("Tomato soup", "Greek salad")))
        // Three recipes are in the full list.
        assertEquals(3, view<RecyclerView>(R.id.recyclerViewRecipes).adapter!!.itemCount)

        tap("Soups")
        texts = settle()
        assertTrue(texts.toString(), "Tomato soup" in texts && "Lentil soup" in texts && "Greek salad" !in texts)

        val searchItem = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.item_search)
        texts = search(searchItem.actionView as SearchView, "lentil")
        assertTrue(texts.toString(), "Lentil soup" in texts && "Tomato soup" !in texts)

        // A tap on the banner opens its recipe through the splash, as a recipe link does.
        (view<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        // follow gives the intents the splash chain starts. single picks the one carrying
        // navigation deep link ids and fails if there is none or more than one.
        val recipe = driver.follow(shadowOf(driver.app).nextStartedActivity).single { it.hasExtra("android-support-nav:controller:deepLinkIds") }
        // main is replaced by the activity that shows the recipe.
        main = driver.open(recipe) as MainActivity
        settle()
        // The recipe destination receives id 1 in its arguments.
        assertEquals(1L, (screen as RecipeDetailsFragment).requireArguments().getLong("id"))
    }

    @Test
    fun aKitchenSearchedBeforeItsCategoriesLoadKeepsItsErrorAndRetry() {
        // Only the kitchen categories request fails, so the kitchen shows its error.
        driver.backend.fail("v3/kitchen/categories")
        open("Kitchen")
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutError).visibility)
        val searchView = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.item_search).actionView as SearchView
        // Typed (the 500 ms debounce runs out), then submitted.
        searchView.setQuery("lentil", false)
        // Settling lets the typed query's debounce run out before the same query is submitted.
        settle()
        search(searchView, "lentil")
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutError).visibility)

        driver.backend.fail(null)
        view<View>(R.id.buttonRetry).performClick()
        val texts = settle()
        // After retry the recipes load with the query typed earlier still applied.
        assertTrue(texts.toString(), "Lentil soup" in texts && "Tomato soup" !in texts)
    }

    @Test
    fun recipeDetailsShareThePlayVideoAndPutTheIngredientsInTheHypermarketCart() {
        open("Kitchen")
        tap("Greek salad")
        var texts = settle()
        assertTrue(screen is RecipeDetailsFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Salad kit", "Tomatoes", "Cucumbers", "Feta cheese", "23.25 SAR")))

        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.share_menu, 0)
        settle()
        val text = sharedText()
        assertTrue(text, text.contains("Greek salad\nhttps://share.example/"))

        view<View>(R.id.imageViewFullScreen).performClick()
        settle()
        assertTrue(screen is RecipeVideoFragment)
        // The video destination gets the video id and a start second of 0 as arguments.
        assertEquals("def456", screen.requireArguments().getString("videoId"))
        assertEquals(0f, screen.requireArguments().getFloat("second"))
        // Back returns from the video to the recipe details.
        main.onBackPressed()
        settle()

        view<View>(R.id.buttonIngredientsAddToCart).performClick()
        texts = settle()
        assertTrue(screen is MarketFragment)
        assertEquals("3", view<TextView>(R.id.textViewCartCount).text)
        // The ingredients are added to market 1's cart in this order.
        assertEquals(listOf(111L, 115L, 103L), cart(1).loadItems(1).map { it.productId })
    }
}
