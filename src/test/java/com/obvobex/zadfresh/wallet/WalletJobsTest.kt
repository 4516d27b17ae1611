package com.obvobex.zadfresh.wallet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvobex.zadfresh.AppDriver
import com.obvobex.zadfresh.payment.view.PayFortActivity
import com.obvobex.zadfresh.ui.menu.wallet.view.WalletActivity
import com.payfort.fort.android.sdk.base.FortSdk
import com.zadfresh.zadfresh.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SessionManager

/**
 * The wallet as a signed-in user opens it: the profile menu's wallet, the legacy wallet screen that
 * a wallet link opens after sign-in, and a card added from the profile, which the PayFort stand-in
 * declines.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class WalletJobsTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    /** Scrolls to the list's last row, which loads the next page, then to the last row of that page. */
    private fun AppDriver.scrollToEnd(screen: Activity, list: RecyclerView): List<String> {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle(screen)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return settle(screen.window.decorView)
    }

    @Test
    fun theMenusWalletShowsTheBalanceAndPagesOfItemsRefreshesAndRetries() = with(driver) {
        val main = home()
        val profile = signIn(main, "Wallet User", "501112222")
        (1..12).forEach { credit("Refund $it", it) }
        credit("Old voucher", 50, "2001-01-01")
        // The menu's balance: the wallet's money, all that the server side credited.
        assertTrue(back(main).contains("128.00"))

        backend.fail("v3/my-wallet")
        tap(profile.requireView().findViewById(R.id.wallet_layout))
        val wallet = tab(main, R.id.walletFragment).requireView()
        assertTrue(settle(wallet).contains(main.getString(R.string.button_retry)))
        assertEquals(main.getString(R.string.my_wallet), main.supportActionBar!!.title)
        backend.fail(null)
        tap(wallet.findViewById(R.id.retryButton))
        var texts = settle(wallet)
        assertTrue(texts.toString(), listOf("128.00", "Old voucher", "Refund 12").all { it in texts })
        assertFalse(texts.contains("Refund 1"))

        val list = wallet.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The second page ends with the vouchers every user starts with.
        assertTrue(scrollToEnd(main, list).contains("5 SAR voucher"))

        credit("Gift", 5)
        pull(wallet.findViewById(R.id.swipe_refresh_layout)!!)
        list.scrollToPosition(0)
        texts = settle(wallet)
        // The refreshed wallet: the new item and the balance with it.
        assertTrue(texts.toString(), "Gift" in texts && "133.00" in texts)
    }

    @Test
    fun aWalletLinkSignsInAndOpensTheLegacyWallet() = with(driver) {
        home()
        follow("content_type=wallet")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.action_login))
        val next = register(shadowOf(app).nextStartedActivity, "Link User", "502223333")!!
        assertEquals(WalletActivity::class.java.name, next.component?.className)
        (1..12).forEach { credit("Refund $it", it) }

        val wallet = open(next)
        var texts = settle(wallet.window.decorView)
        // The balance counts up to the wallet's money, as Float.toString writes it.
        assertTrue(texts.toString(), listOf("78.0", "Refund 12", "12.00").all { it in texts })
        val list = wallet.findViewById<RecyclerView>(R.id.wallet_recycler_view)!!
        assertTrue(scrollToEnd(wallet, list).contains("5 SAR voucher"))
        // The twelve credits and the two vouchers every user starts with.
        assertEquals(14, list.adapter!!.itemCount)

        credit("Gift", 5)
        pull(wallet.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!)
        texts = settle(wallet.window.decorView)
        assertTrue(texts.toString(), "Gift" in texts)
        assertEquals(10, list.adapter!!.itemCount)

        tap(wallet.findViewById(R.id.payment_method_ll))
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(PayFortActivity::class.java.name, pay.component?.className)
        assertEquals(SessionManager.getUser(app).id, pay.getIntExtra("userId", -1))
        assertTrue(pay.getBooleanExtra("isWallet", false))
    }

    @Test
    fun aCardAddedFromTheProfileIsDeclined() = with(driver) {
        val main = home()
        val profile = signIn(main, "Card User", "503334444")
        tap(profile.requireView().findViewById(R.id.setting_section))
        tap(profile.requireView().findViewById(R.id.credit_card_container))
        val pay = open(shadowOf(app).nextStartedActivity)
        // The screen asks for the phone state; it goes on without it.
        deny(pay)
        val add = pay.findViewById<View>(R.id.add_card_layout)!!
        assertEquals(View.VISIBLE, add.visibility)
        tap(add)
        settle(pay)
        assertEquals(FortSdk.DECLINED_MESSAGE, ShadowToast.getTextOfLatestToast())
        // A card that is not saved leaves the list empty, with the add row.
        assertFalse(pay.isFinishing)
        assertEquals(View.VISIBLE, add.visibility)
        assertEquals(0, pay.findViewById<RecyclerView>(R.id.cards_recycler)!!.adapter!!.itemCount)
    }
}
