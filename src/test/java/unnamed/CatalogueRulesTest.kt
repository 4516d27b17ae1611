/*
 * Parses one legacy product JSON sample with Gson, maps it through ListMapper to the data model
 * and back, and checks two StringArrayJoiner text helpers. The sample has no box or favourite
 * fields, which the mapping is expected to turn into 0.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.obvobex.zadfresh.model.product.Product as ModelProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Legacy products as the catalogue screens receive them, and the text rules the screens apply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueRulesTest {
    private val json = """{"id":42,"price":"10.00","name":"Milk",
        "product_offer":{"offer_id":3,"new_price":"8.00","uses_per_day":1,"total_uses":2,"max_uses_per_day":3,"max_total_uses":5},
        "offers":{"classification":4,"text":"Free"},
        "brand":{"id":7,"name_en":"Farm"},
        "custom_options":[{"id":1,"name":"Size","max_selection":1,"min_selection":1,
          "items":[{"id":11,"name":"Large","customization_option_id":1,"default_selected":true,"price":"2.5"}]}],
        "custom_options_items":[{"id":11,"price":"2.5"}]}"""

    @Test
    fun legacyProductMapsWithAbsentFlagsAsZeroAndKeepsOfferCaps() {
        // The offer caps, the free-item classification and the option item ids must survive the
        // mapping, and the option item id arrives as a Long.
        val product = ListMapper.toData(Gson().fromJson(json, ModelProduct::class.java))

        assertEquals(0, product.box)
        assertEquals(0, product.favorite)
        assertFalse(product.isOutOfStock!!)
        assertEquals("8.00", product.productOffer!!.newPrice)
        assertEquals(5, product.productOffer!!.maxTotalUses)
        assertEquals(4, product.freeItemOffers!!.classifications)
        assertEquals(11L, product.customOptionsList!![0].items!![0].id)
    }

    @Test
    fun dataProductMapsBackToTheLegacyModel() {
        // The round trip is expected to keep the id, brand name, option minimum and option body
        // price, and toProducts of null gives an empty list rather than null.
        val legacy = ListMapper.toModel(ListMapper.toData(Gson().fromJson(json, ModelProduct::class.java)))

        assertEquals(42L, legacy.id)
        assertEquals("Farm", legacy.brand.nameEn)
        assertEquals(1, legacy.customOptionsList[0].minSelection)
        assertEquals("2.5", legacy.productCustomOptionBodyList[0].price)
        assertEquals(listOf<Any>(), ListMapper.toProducts(null))
    }

    @Test
    fun barcodesAndAmounts() {
        // The thirteen-digit string counts as a barcode, while text with letters and a space does
        // not. formatAmount writes two decimals: (10 + 2 + 3.5) x 2 = 31 becomes 31.00.
        assertTrue(StringArrayJoiner.isBarcode("6281007012345"))
        assertFalse(StringArrayJoiner.isBarcode("milk 1"))
        // (price + option prices) x count, as the restaurant item screen totals it
        assertEquals("31.00", StringArrayJoiner.formatAmount((10.0 + 2.0 + 3.5) * 2))
    }
}
