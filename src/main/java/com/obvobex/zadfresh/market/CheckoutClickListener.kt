/*
 * Handles clicks on the checkout button: in a market where `marketType` is true it navigates back;
 * otherwise it starts checkout through the proxy, but only when a user is signed in.
 */
package com.obvobex.zadfresh.market

import android.view.View

import androidx.navigation.fragment.findNavController

class CheckoutClickListener(private val button: View, private val fragment: MarketFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        button.isEnabled = false
        if (fragment.args.marketType) {
            fragment.findNavController().navigateUp()
        } else {
            fragment.proxy?.takeIf { it.currentUser() != null }
                ?.startCheckout(fragment)
        }
        // Re-enable the button after one second.
        button.postDelayed({ button.isEnabled = true }, 1000)
    }
}
