/*
 * Opens the market screen inside a navigation host. onCreate reads the market id and a hypermarket
 * flag from the launching intent, then navigates to the market fragment with those values. It also
 * sets the action bar title from the same flag. The lazy controller depends on the layout already
 * being set, so setContentView has to come before the first navigate call.
 */
package com.obvobex.zadfresh.ui.orders.view

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.zadfresh.zadfresh.R
import com.obvobex.zadfresh.data.model.market.MarketType
import unnamed.FragmentActions
import unnamed.LocaleHelper
import unnamed.ScreenName

@ScreenName("Market")
class MarketActivity : Hilt_MarketActivity() {
  /**
   * The lookup is lazy, so it runs only after setContentView has inflated the container; an
   * earlier read would not find the host fragment.
   */
  private val navController: NavController by lazy {
    val navigationHostFragment =
      supportFragmentManager.findFragmentById(R.id.fragment_navigation_container) as NavHostFragment
    return@lazy navigationHostFragment.navController
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LocaleHelper.wrap(newBase))
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_new_market)
    // A missing marketId extra gives 0, and a missing flag falls back to hypermarket.
    val marketId = intent.getLongExtra("marketId", 0L)
    val marketType =
      if (intent.getBooleanExtra("isHypermarket", true)) MarketType.HYPERMARKET else MarketType.MINI_MARKET
    // Popping inclusively to navigation_main removes that destination and anything above it, so
    // back from the market fragment does not return to it.
    val options = NavOptions.Builder()
        .setPopUpTo(R.id.navigation_main, true).build()
    navController.navigate(
      FragmentActions.newHypermarketFragment(marketId, marketType, true),
      options)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      if (marketType === MarketType.HYPERMARKET) {
        supportActionBar!!.title = getString(R.string.hyper_market)
      } else {
        supportActionBar!!.title = getString(R.string.label_mini_market)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Up closes the activity, and super still runs with its result returned.
    if (item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }
}
