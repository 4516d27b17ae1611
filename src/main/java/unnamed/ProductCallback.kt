package unnamed

import com.obvobex.zadfresh.data.model.market.products.Product

/**
 * The application's part in the product lists: opening the hypermarket product details with the
 * whole list, and the free-item promotion settings.
 */
interface ProductCallback {
    fun onProductSelected(product: Product, products: List<Product>, position: Int)

    /** The highest product price that qualifies for the free item, as the settings give it. */
    val promoLimit: String?

    val promoEnabled: Boolean?
}
