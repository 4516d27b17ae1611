package com.obvobex.zadfresh.core

import android.app.Activity
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.RemoteMessage
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.firebase.MyFirebaseMessagingService
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsFragment
import com.obvobex.zadfresh.main.MainActivity
import com.obvobex.zadfresh.orders.WebChatActivity
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Links and chat pushes, as a returning user opens them from another app (the package manager
 * resolves a link's VIEW intent): each content type that the splash and the application route
 * opens its screen (the membership link from the launcher: AppStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LinksTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    @Test
    fun productRecipeAndWalletLinksOpenTheirScreens() = with(driver) {
        home()
        val product = follow("content_type=product&content_id=100&market_id=1").single { it.component?.className == ProductDetailsActivity::class.java.name }
        assertEquals(100, product.getIntExtra("productId", 0))
        // A product's short link, as details shares it, resolves to the product's link.
        val short = FirebaseDynamicLinks.getInstance().createDynamicLink().setDomainUriPrefix("https://links.example")
            .setLink(Uri.parse("https://store.example/store/products/104?content_type=product&content_id=104&market_id=1")).buildShortDynamicLink().result.shortLink
        val shared = follow(Intent(Intent.ACTION_VIEW, short)).single { it.component?.className == ProductDetailsActivity::class.java.name }
        assertEquals(104, shared.getIntExtra("productId", 0))

        // A recipe link opens the recipe in the main screen's graph at once.
        val recipe = follow("content_type=recipe&content_id=1").single { it.hasExtra("android-support-nav:controller:deepLinkIds") }
        val main = open(recipe) as MainActivity
        settle(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment as RecipeDetailsFragment
        assertEquals(1L, shown.requireArguments().getLong("id"))

        // A signed-out user is asked to sign in before the wallet, over the screen in front.
        follow("content_type=wallet")
        assertTrue((ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext is Activity)
        val asked = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(asked.toString(), app.getString(R.string.my_wallet) in asked && app.getString(R.string.must_login_first) in asked)
    }

    @Test
    fun aChatPushOpensThatOrdersChat() = with(driver) {
        launcherIntent()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val data = Bundle().apply {
            putString("source", "bulbul")
            putString("gcm.n.e", "1")
            putString("channel_metadata", """{"orderId":"A-1207"}""")
            putString("gcm.notification.title", "Your shopper")
            putString("gcm.notification.body", "I found everything")
        }
        service.onMessageReceived(RemoteMessage(Bundle(data).apply { putString("source", "marketing") }))
        service.onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your shopper", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(WebChatActivity::class.java.name, tap.component?.className)
        assertEquals("A-1207", tap.getStringExtra("ORDER_CODE"))

        // Opened from the system tray instead, the splash routes the push's extras to the chat.
        val fromTray = settle(open(launcherIntent().putExtras(data)))
        assertEquals(WebChatActivity::class.java.name, fromTray?.component?.className)
        assertEquals("A-1207", fromTray?.getStringExtra("ORDER_CODE"))

        // An order id sent as a number reaches the chat as written: from the tray, and in the push
        // that comes once the first one is tapped.
        val numeric = Bundle(data).apply { putString("channel_metadata", """{"orderId":1207}""") }
        assertEquals("1207", settle(open(launcherIntent().putExtras(numeric)))?.getStringExtra("ORDER_CODE"))
        notification.contentIntent.send()
        service.onMessageReceived(RemoteMessage(numeric))
        val latest = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("1207", shadowOf(latest.contentIntent).savedIntent.getStringExtra("ORDER_CODE"))
    }

    @Test
    fun aPushWithoutItsOrderOrALinkWithAWordForItsIdStillOpensTheApp() = with(driver) {
        // A push opened from the tray without its metadata starts the app as the launcher does: the intro.
        assertEquals(TutorialActivity::class.java.name, settle(open(launcherIntent().putExtra("source", "bulbul")))?.component?.className)
        // A shared link whose ids are not numbers still opens the main screen.
        home()
        assertEquals(MainActivity::class.java.name, follow("content_type=product&content_id=latest&market_id=fresh").first().component?.className)
    }
}
