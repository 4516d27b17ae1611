/*
 * Shows one product taken from the navigation arguments and lets the user pick a quantity of at
 * least 1 while a total price updates live. The chosen quantity goes to
 * ProductDetailsViewModel.addToCart, and then the screen navigates back. The quantity is kept only
 * as the text of textViewCount, which each handler parses and rewrites. The toolbar's share item
 * waits for the view model's link and then opens the system share chooser with the product name
 * and that link.
 */
package com.obvobex.zadfresh.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvobex.zadfresh.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.FragmentProductDetailsBinding
import unnamed.NetworkUtils
import unnamed.ProductDetailsFragmentArgs

@AndroidEntryPoint
class ProductDetailsFragment : BaseFragment() {

    private val navArgs by navArgs<ProductDetailsFragmentArgs>()
    private val viewModel by viewModels<ProductDetailsViewModel>()

    private lateinit var binding: FragmentProductDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The product is bound before the listeners are set, because they read the product and the
        // count text.
        bindProduct()
        setupToolbar()
        setupCountButtons()
    }


    private fun setupCountButtons() {
        binding.favoriteIcon.setOnClickListener {
            // The count text must hold an integer, since it is parsed again on every tap rather
            // than kept in a field.
            binding.textViewCount.text = (binding.textViewCount.text.toString().toInt() + 1).toString()
            updateTotalPrice()
        }

        binding.photoImage.setOnClickListener {
            val amount = binding.textViewCount.text.toString().toInt()
            // Stops at 1, so this button never takes the quantity or the total to zero.
            if (amount > 1) {
                binding.textViewCount.text = (amount - 1).toString()
                updateTotalPrice()
            }
        }

        binding.addToCartButton.setOnClickListener {
            val amount = binding.textViewCount.text.toString().toInt()
            // The on-screen count is passed as is, and the fragment leaves without waiting for any
            // result.
            viewModel.addToCart(amount)
            findNavController().navigateUp()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.share -> {
                    // Stays disabled until shareProduct re-enables it, so repeated taps while
                    // waiting for the link start no more shares.
                    it.isEnabled = false
                    viewModel.shareLink.observe(viewLifecycleOwner) { url ->
                        shareProduct(url, it)
                    }
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        binding.toolbar.menu?.findItem(R.id.share)?.apply {
            // Checked only once at setup, so the item does not reappear if the connection returns
            // later.
            isVisible = NetworkUtils.isOnline(requireContext())
        }
    }

    private fun shareProduct(url: String?, item: MenuItem) {
        // Re-enable the share item after a short delay
        view?.postDelayed({
            item.isEnabled = true
        }, 3000L)

        if (url == null) {
            Toast.makeText(requireContext(), R.string.share_error, Toast.LENGTH_LONG).show()
            return
        }

        val shareText = "${navArgs.product.name}\n${url}"

        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setText(shareText)
            .startChooser()
    }

    private fun bindProduct() {
        binding.product = navArgs.product
        binding.executePendingBindings()
    }

    private fun updateTotalPrice() {
        val amount = binding.textViewCount.text.toString().toFloat()
        // A missing or non-numeric price counts as 0. Example: a count of 3 and a price of "2.5"
        // give a total of "7.50".
        val productPrice = navArgs.product.price?.toFloatOrNull() ?: 0f
        val total = String.format("%.2f", amount * productPrice)
        binding.textViewPrice.text = getString(R.string.product_total_price, total)
    }
}
