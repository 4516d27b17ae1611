/*
 * Holds the data behind a product details screen: the market id and product are read from saved
 * state when the view model is built, cart additions are sent to the cart data source with those
 * two values, and a share link is produced as a short dynamic link. Both fields must be present in
 * the saved state, or construction fails.
 */
package com.obvobex.zadfresh.productdetails

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.products.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await

class ProductDetailsViewModel(private val cartDataSource: CartDataSource,
                              private val savedStateHandle: SavedStateHandle
) : ViewModel() {
  private val marketId: Long
  private val product: Product

  fun addToCart(quantity: Int) {
    cartDataSource.addProductQuantity(marketId, product, quantity)
  }

  /**
   * Because this is a getter, each read creates a new LiveData that asks for a new short link once
   * it becomes active, so an observer should read it once and keep the result.
   */
  val shareLink: LiveData<String?>
    get() = liveData(Dispatchers.IO) {
      // Any failure while building the short link results in a null value
      emit(try {
        val link: Uri
        val db: FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()
        val builder: DynamicLink.Builder = db.createDynamicLink()
        // The product id fills the first two placeholders and the market id fills the third, so
        // product 42 in market 7 gives products/42 with content_id=42 and market_id=7.
        link = Uri.parse(String.format(
          "https://store.example/store/products/%d?content_type=product&content_id=%d&market_id=%d",
          product.id,
          product.id,
          marketId))
        builder.setLink(link)
        builder.setDomainUriPrefix("https://store-links.example")
        builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
        // await suspends until the link task finishes, and a task failure is thrown into the catch
        // below; a missing short link emits null without an exception.
        builder.buildShortDynamicLink().await().getShortLink()?.toString()
      } catch (e: Throwable) {
        null
      })
    }

  companion object {

  }

  init {
    // Reading the id as Number and then widening it accepts either an Int or a Long stored under
    // this key; a missing key throws and construction fails.
    marketId = savedStateHandle.get<Number>("marketId")!!.toLong()
    val marketType: MarketType = savedStateHandle.get<MarketType>("marketType")!!
    product = savedStateHandle.get<Product>("product")!!
  }
}
