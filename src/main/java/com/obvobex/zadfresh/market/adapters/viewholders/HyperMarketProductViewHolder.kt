/*
 * Fills a product card from the shared product list and connects its buttons to the
 * MarketViewModel cart. bind sets the data, registers a quantity update that writes cartCount back
 * into the product, and sets click listeners that read adapterPosition at click time, so they act
 * on the row's current entry and do nothing for a row no longer in the adapter. Tapping the card
 * either hands the product to ProductCallback in a hypermarket or opens the detail screen. Adding
 * to the cart sends an analytics event and may start the promo screen through showPromoIfEligible,
 * which checks the cart with hasNoFreeItemInCart.
 */
package com.obvobex.zadfresh.market.adapters.viewholders

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.market.MarketViewModel
import unnamed.ActivityIds
import unnamed.IntentFactory
import unnamed.MarketViewHolder
import unnamed.NavigationIds
import unnamed.ProductCallback
import unnamed.ProductCardBinding
import unnamed.ProductEvent
import unnamed.ViewUtils

class HyperMarketProductViewHolder(
    private val products: List<Product>,
    private val viewModel: MarketViewModel,
    private val analyticsDispatcher: AnalyticsDispatcher,
    private val callback: ProductCallback?,
    private val binding: ProductCardBinding
) : MarketViewHolder(binding.root) {

    override fun bind(position: Int) {
        binding.bindProduct(products[position])
        binding.executePendingBindings()

        // The count delivered here is stored on products[position] for the position given to bind;
        // the plus button later reads it for its limit check.
        viewModel.updateProductQuantity(products[position]) {
            products[position].cartCount = it
        }

        binding.root.setOnClickListener {
            // The card is disabled at once to block repeated taps, and it is enabled again after
            // 1000 ms even when the position is NO_POSITION.
            it.isEnabled = false
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // A hypermarket passes the whole list and the position to the callback, which does
                // nothing when callback is null; other markets navigate, and marketId!! throws if
                // the id is null.
                if (viewModel.marketType == MarketType.HYPERMARKET) {
                    callback?.onProductSelected(
                        products[pos],
                        products,
                        pos
                    )
                } else {
                    val target = products[pos]
                    it.findNavController().navigate(
                        NavigationIds.product_detail_action,
                        bundleOf(
                            "product" to target,
                            "marketId" to viewModel.marketId!!,
                            "marketType" to viewModel.marketType
                        )
                    )
                }
            }
            itemView.postDelayed({
                itemView.isEnabled = true
            }, 1000)
        }

        // The order is add to cart, hide keyboard, track, then the promo check.
        binding.addButton.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                viewModel.addToCart(products[pos])
                ViewUtils.hideKeyboard(it.context)

                // track
                analyticsDispatcher.trackEvent(
                    eventId = EventId.BUTTON_CLICKED,
                    event = ProductEvent(
                        productQuantity = binding.textViewCount.text.toString(),
                        productCategory = products[pos].category?.name,
                        productName = products[pos].name
                    )
                )
                // show promo
                showPromoIfEligible(it, products[pos])
            }
        }

        binding.removeButton.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                viewModel.removeFromCart(products[pos])
            }
        }

        binding.plusButton.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val productCountRestriction = products[pos].productCountRestriction

                // A missing cartCount counts as 0; with a limit of 3 and 3 in the cart the toast
                // shows and nothing is added, while with 2 the product is added.
                if (productCountRestriction != null && productCountRestriction <= (products[pos].cartCount
                        ?: 0)
                ) {
                    val message = it.context.getString(
                        R.string.product_count_restriction,
                        productCountRestriction
                    )

                    Toast.makeText(it.context, message, Toast.LENGTH_LONG).show()

                } else {
                    viewModel.addToCart(products[pos])
                }

            }
        }

        // Sets the flag on the entry now at this position, not on the one given to bind.
        binding.showCartControls.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                products[pos].cartControllerVisible = true
            }
        }

        binding.hideCartControls.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                products[pos].cartControllerVisible = false
            }
        }
    }

    /**
     * show promo if eligible based on the product free item offers
     */
    private fun showPromoIfEligible(view: View, product: Product) {
        // A null callback leaves both values null, so only the free-offer branch below can start
        // the promo.
        val promoLimit = callback?.promoLimit
        val promoEnabled = callback?.promoEnabled

        if (product.freeItemOffers != null) {
            val classifications = product.freeItemOffers?.classifications
            // This branch returns after starting the promo, so the price branch cannot start it a
            // second time for the same tap.
            if (classifications != null && classifications == 4 && hasNoFreeItemInCart()) {
                // show promo, user has not free item in cart
                view.context.startActivity(
                    IntentFactory.create(
                        view.context,
                        ActivityIds.target
                    )
                )
                return
            }
        }
        if (promoEnabled == true) {
            // Null price and null limit both count as 0.0; with price 5 and limit 10 the promo
            // starts if no free item is in the cart, while a null limit lets only a zero or null
            // price pass.
            if ((product.price?.toDouble()
                    ?: 0.0) <= (promoLimit?.toDouble() ?: 0.0) && (hasNoFreeItemInCart())
            ) {
                // show promo cause user fulfilled eligibility
                view.context.startActivity(
                    IntentFactory.create(
                        view.context,
                        ActivityIds.target
                    )
                )
            }
        }
    }

    private fun hasNoFreeItemInCart(): Boolean {
        // Gives true for an empty cart, since all holds on no items; any product with hasFreeItem
        // equal to 1 makes it false, and marketId!! throws if the id is null.
        return viewModel.cart.loadProducts(viewModel.marketId!!).all { it.hasFreeItem != 1 }
    }
}
