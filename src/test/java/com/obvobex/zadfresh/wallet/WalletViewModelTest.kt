/*
 * Drives WalletViewModel through a WalletRepository whose remote source is defined in the test, so
 * the test chooses each page's size and can read back which pages were asked for. Each loadWallet
 * or refresh call is followed by awaitLoad, so the item count, balance and isEmpty are read only
 * after that load has settled.
 */
package com.obvobex.zadfresh.wallet

import android.app.Application
import android.os.Looper
import com.obvobex.zadfresh.data.network.response.wallet.RemoteWallet
import com.obvobex.zadfresh.data.network.response.wallet.RemoteWalletItems
import com.obvobex.zadfresh.data.network.response.wallet.RemoteWalletItemsWrapper
import com.obvobex.zadfresh.data.network.response.wallet.RemoteWalletWrapper
import com.obvobex.zadfresh.data.repository.wallet.WalletRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.WalletRemoteDataSource

/** Wallet paging: pages are requested in turn, refresh starts again at page 1, an empty page ends the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletViewModelTest {
    /**
     * Page p answers pageSizes[p] items with ids p*10+1 upward, so page 1 of size 2 gives ids 11
     * and 12. A page missing from the map answers no items, and every answer carries the balance
     * 125.50.
     */
    private class FakeSource(private val pageSizes: Map<Int, Int>) : WalletRemoteDataSource {
        val requested = mutableListOf<Int>()

        override suspend fun getWallet(page: Int): RemoteWalletWrapper {
            requested += page
            val items = (1..(pageSizes[page] ?: 0)).map {
                RemoteWalletItems(page * 10 + it, "5.00", 0, 0, "active", "item", "2030-12-31")
            }
            return RemoteWalletWrapper(RemoteWallet(RemoteWalletItemsWrapper(items), "125.50"))
        }
    }

    /**
     * Polls isLoading every 10 ms for at most five seconds, then runs the tasks queued on the main
     * looper so results posted to the main thread are visible to the assertions; a load still
     * running after five seconds is not waited for.
     */
    private fun WalletViewModel.awaitLoad() {
        val end = System.currentTimeMillis() + 5000
        while (isLoading() && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesFollowEachOtherAndRefreshStartsAgain() {
        // Page 1 holds two items and page 2 holds one, so two loads give 3 items, and the refresh
        // that asks page 1 again leaves 2.
        val source = FakeSource(mapOf(1 to 2, 2 to 1))
        val viewModel = WalletViewModel(WalletRepository(source))

        viewModel.loadWallet(); viewModel.awaitLoad()
        viewModel.loadWallet(); viewModel.awaitLoad()
        assertEquals(listOf(1, 2), source.requested)
        assertEquals(3, viewModel.itemCount)
        assertEquals("125.50", viewModel.getWalletLiveData().value?.walletBalance)

        viewModel.refresh(); viewModel.awaitLoad()
        assertEquals(listOf(1, 2, 1), source.requested)
        assertEquals(2, viewModel.itemCount)
        assertFalse(viewModel.isEmpty())
    }

    @Test
    fun anEmptyPageMarksTheEnd() {
        // Page 2 is absent from the map, so the second load gets an empty page: isEmpty then turns
        // true while the one item already loaded stays.
        val viewModel = WalletViewModel(WalletRepository(FakeSource(mapOf(1 to 1))))

        viewModel.loadWallet(); viewModel.awaitLoad()
        assertFalse(viewModel.isEmpty())
        viewModel.loadWallet(); viewModel.awaitLoad()
        assertTrue(viewModel.isEmpty())
        assertEquals(1, viewModel.itemCount)
    }
}
