/*
 * Shows a bundle's products in a paged list fed by BundleProductsViewModel's LiveData. Registering
 * the view model as a lifecycle observer makes its ON_CREATE handler load page one, and Paginate's
 * onLoadMore calls the same loader for each later page. While adapter is still null no page has
 * been shown yet, so the code uses the full-screen spinner and error view; once it exists, new
 * pages update it and errors appear as toasts.
 */
package com.obvobex.zadfresh.bundles.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.paginate.Paginate
import unnamed.BaseFragment
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.databinding.FragmentBundleProductsBinding
import unnamed.LoadingAdapter
import com.obvobex.zadfresh.market.adapters.MarketAdapter

class BundleProductsFragment : BaseFragment(), Paginate.Callbacks {

    lateinit var binding: FragmentBundleProductsBinding
    var adapter: MarketAdapter? = null

    private val viewModelDelegate = viewModels<BundleProductsViewModel>()
    private val viewModel: BundleProductsViewModel get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBundleProductsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the observer after the fragment has reached CREATED still delivers ON_CREATE to
        // it, which starts loading the first page.
        lifecycle.addObserver(viewModel)
        initObservers()
    }

    override fun onLoadMore() {
        // Each call fetches the page after the last one that loaded, because the view model
        // advances its page counter only on success.
        viewModel.onCreate()
    }

    private fun initObservers() {
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.products.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }

    // The full-screen progress bar is only shown until the first page is displayed.
    private fun handleLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading && adapter == null) View.VISIBLE else View.GONE
    }

    private fun handleSuccess(items: List<Product>) {
        val adapter = adapter
        if (adapter == null) {
            this.adapter = MarketAdapter(items.toMutableList(), viewModel.analyticsDispatcher, viewModel, viewModel.marketType)
            binding.recyclerViewProducts.adapter = this.adapter
            // Pagination is attached only here, so Paginate's load-more calls begin only once a
            // first page is on screen.
            setupPagination()
        } else {
            adapter.updateProducts(items, false)
        }
    }

    private fun handleError(throwable: Throwable) {
        if (adapter == null) {
            // Before any page is shown, the error view replaces the list, and its retry reloads
            // the same page.
            binding.errorView.showError(throwable) { viewModel.onCreate() }
        } else {
            Toast.makeText(requireContext(), binding.errorView.getErrorMessage(throwable), Toast.LENGTH_LONG).show()
        }
    }

    private fun setupPagination(){
        Paginate.with(binding.recyclerViewProducts, this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(LoadingAdapter())
            .build()
    }

    override fun isLoading(): Boolean {
        // onCreate sets this flag before its coroutine starts, so Paginate sees a load in progress
        // at once and does not call onLoadMore again.
        return viewModel.nextPageLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.endReached
    }

}
