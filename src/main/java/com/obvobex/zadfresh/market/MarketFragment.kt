/*
 * Runs the market screen. It observes the view model's LiveData streams and turns each emission
 * into UI: a banner pager that advances on its own, a bundle list, category and subcategory lists,
 * a paged product grid, and a cart summary that controls the checkout button. The product adapter
 * and paginator are attached only when the first product list arrives, and the other handlers
 * check whether the adapter is still missing to tell the initial load apart from later updates.
 * Banner clicks read the stored `categories` list, and the auto-advance runnable is kept in
 * `bannerRunnable` so that only one loop is ever scheduled.
 */
package com.obvobex.zadfresh.market

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.market.banners.Banner
import com.obvobex.zadfresh.data.model.market.categories.Category
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.market.adapters.MarketAdapter

import java.util.Locale

import unnamed.BannerAdapter
import unnamed.BaseFragment
import unnamed.BundleProxy
import unnamed.BundlesAdapter
import unnamed.CategoryAdapter
import unnamed.ErrorHandler
import unnamed.ErrorMapper
import unnamed.FragmentMarketBinding
import unnamed.MarketBundles
import unnamed.MarketFragmentArgs
import unnamed.MarketFragmentDirections
import unnamed.MarketIds
import unnamed.MarketMenus
import unnamed.MarketProxy
import unnamed.MarketStrings
import unnamed.Paginator
import unnamed.ScreenName
import unnamed.SubCategoriesAdapter

@ScreenName("Market")
class MarketFragment : BaseFragment(), Paginator.Callbacks {

    /**
     * Assigned in `onCreateView`; every observer handler depends on it, so observers must be
     * registered only after inflation.
     */
    private lateinit var binding: FragmentMarketBinding
    private val viewModel: MarketViewModel by viewModels()
    internal val args: MarketFragmentArgs by navArgs()
    /**
     * The most recent list from `selectedCategories`, kept so that banner category clicks can find
     * the position of a category and mark it selected.
     */
    private var categories: List<Category> = emptyList()
    /**
     * The pending banner auto-advance task, kept so it can be cancelled before the banners are
     * rebound and when the view is destroyed.
     */
    private var bannerRunnable: Runnable? = null

    /**
     * Must be assigned before the product, banner or bundle adapters are built; reading it earlier
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Created on first access, which may be the span lookup or `onResume`, starting from an empty
     * list; the same instance receives every later product update.
     */
    private val marketAdapter: MarketAdapter by lazy {
        MarketAdapter(ArrayList(), analyticsDispatcher, viewModel, viewModel.marketType)
    }

    /**
     * Null when the application context does not implement `MarketProxy`; the open notification
     * and checkout are then silently skipped.
     */
    internal val proxy: MarketProxy? by lazy {
        requireContext().applicationContext as? MarketProxy
    }

    private val errorHandler: ErrorHandler by lazy {
        ErrorHandler(this, ErrorMapper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, `onCreateOptionsMenu` is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Casts the layout's manager to `GridLayoutManager`; this throws if the layout declares
        // another manager or none.
        configureGridSpan()
        initObservers()
        setupCheckoutButton()

        proxy?.onMarketOpened(args.marketId, args.marketName, args.marketType)

        // In this mode the checkout click navigates up instead of starting checkout, so the label
        // changes to match.
        if (args.marketType) {
            binding.textViewCheckout.text = getString(MarketStrings.checkoutReturn)
        }
    }

    override fun onDestroyView() {
        viewModel.bundles.removeObservers(viewLifecycleOwner)
        viewModel.categories.removeObservers(viewLifecycleOwner)
        viewModel.selectedCategories.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.products.removeObservers(viewLifecycleOwner)
        viewModel.errors.removeObservers(viewLifecycleOwner)
        viewModel.summary.removeObservers(viewLifecycleOwner)
        // Stops the banner loop so that it does not touch the pager after the view is gone.
        bannerRunnable?.let { binding.viewPager.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MarketMenus.market, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the menu screen with the same market arguments, then still returns the superclass
        // result.
        if (item.itemId == MarketIds.marketMenuItem) {
            findNavController().navigate(
                MarketFragmentDirections.toMenuAction(
                    args.marketId,
                    args.marketName,
                    args.marketType
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1322 is handled. `data!!` throws if such a
        // result arrives without an intent, and a missing `orderId` extra becomes 0.
        if (Activity.RESULT_OK == resultCode && 1322 == requestCode) {
            val orderId = data!!.getLongExtra("orderId", 0L)
            findNavController().navigate(MarketFragmentDirections.toOrderDetails(orderId))
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces every product row to rebind on each resume; this may also be the first access
        // that creates the adapter.
        marketAdapter.notifyDataSetChanged()
    }

    /**
     * The paginator asks these three callbacks, and each one delegates paging state and loading to
     * the view model.
     */
    override fun loadMore() = viewModel.loadNextProducts()

    override fun isLoading() = viewModel.nextPageLoading

    override fun isLastPage() = viewModel.endReached

    private fun handleHeader(header: MarketBundles) {
        handleBanners(header)
        bindBundles(header)
    }

    private fun handleProductsError(throwable: Throwable) {
        // No adapter means no products have been shown yet, so the error handler takes over with a
        // retry that reruns `viewModel.onCreate()`. Once products are visible, a toast reports the
        // error and leaves the list in place.
        if (binding.recyclerView.adapter == null) {
            errorHandler.handle(throwable) { viewModel.onCreate() }
        } else {
            Toast.makeText(context, errorHandler.message(throwable), Toast.LENGTH_LONG).show()
        }
    }

    private fun handleProductsLoading(show: Boolean) {
        // The spinner appears only for the initial load; later pages use the paginator's loading
        // row.
        binding.progressBar.visibility =
            if (show && binding.recyclerView.adapter == null) View.VISIBLE else View.GONE
    }

    private fun handleProductsSuccess(products: List<Product>) {
        // The first products after a view is created attach the adapter and paginator exactly
        // once; a recreated view starts with a null adapter and repeats this step.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = marketAdapter
            attachPaginator()
        }
        // The `reloading` flag is passed through and then cleared, so only the first update after
        // a reload is treated as one.
        marketAdapter.updateProducts(products, viewModel.reloading)
        viewModel.reloading = false
    }

    private fun handleSubCategories(categories: List<Category>) {
        // A new adapter is built for each emission; a click scrolls the grid to the top before
        // selecting the subcategory.
        val adapter = SubCategoriesAdapter(categories)
        adapter.setOnCategoryClickListener { categoryId: Long ->
            binding.recyclerView.scrollToPosition(0)
            viewModel.selectProductCategory(categoryId)
        }
        binding.recyclerViewSubCategories.adapter = adapter
    }

    private fun setupCheckoutButton() {
        binding.buttonCheckout.setOnClickListener(CheckoutClickListener(binding.buttonCheckout, this))
    }

    private fun initObservers() {
        viewModel.bundles.observe(viewLifecycleOwner) { handleHeader(it) }
        viewModel.categories.observe(viewLifecycleOwner) { handleSubCategories(it)}
        viewModel.selectedCategories.observe(viewLifecycleOwner) { handleCategories(it) }
        viewModel.loading.observe(viewLifecycleOwner) { handleProductsLoading(it) }
        viewModel.products.observe(viewLifecycleOwner) { handleProductsSuccess(it) }
        viewModel.errors.observe(viewLifecycleOwner) { handleProductsError(it) }
        viewModel.summary.observe(viewLifecycleOwner) { handleCartCount(it) }
    }

    private fun attachPaginator() {
        // Requests the next page when the end of the list is within 2 items, and shows a loading
        // row while it loads.
        Paginator.attach(binding.recyclerView, this)
            .setLoadingThreshold(2)
            .setShowLoadingItem(true)
            .build()
    }

    private fun configureGridSpan() {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Full-width positions take every column; with `spanCount` 2, such a row uses 2 spans
            // and each product uses 1.
            override fun getSpanSize(position: Int) =
                if (marketAdapter.isFullWidthAt(position)) layoutManager.spanCount else 1
        }
    }

    private fun handleCartCount(data: Pair<Int, Float>) {
        val itemCount = data.first
        val itemTotalPrice = data.second
        // An empty cart, for example `(0, 0f)`, hides the button. The total 12.5f formats as
        // "12.50", with the default locale's decimal separator.
        binding.buttonCheckout.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
        binding.textViewCartPrice.text = getString(
            MarketStrings.cartPrice,
            String.format(Locale.getDefault(), "%.2f", itemTotalPrice)
        )
        binding.textViewCartCount.text = itemCount.toString()
    }

    private fun handleCategories(categories: List<Category>) {
        // Stored for banner clicks, which look up the position of a category in this list.
        this.categories = categories
        // Keep the scroll position of the categories list while its adapter is replaced.
        val listState = binding.recyclerViewCategories.layoutManager?.onSaveInstanceState()
        val adapter = CategoryAdapter(categories)
        adapter.setOnItemSelected { categoryId: Long ->
            binding.recyclerView.scrollToPosition(0)
            viewModel.selectCategory(categoryId)
        }
        binding.recyclerViewCategories.adapter = adapter
        listState?.let { binding.recyclerViewCategories.layoutManager?.onRestoreInstanceState(it) }
    }

    private fun handleBanners(header: MarketBundles) {
        // Cancels the previous loop first, so repeated header emissions do not stack several
        // auto-advance tasks.
        bannerRunnable?.let { binding.viewPager.removeCallbacks(it) }
        // Null banners are treated the same as an empty list, which hides the card.
        val banners: List<Banner> = header.banners ?: emptyList()
        if (banners.isEmpty()) {
            binding.cardViewBanner.visibility = View.GONE
        } else {
            binding.cardViewBanner.visibility = View.VISIBLE
            val bannersAdapter = BannerAdapter(banners, viewModel, analyticsDispatcher)
            bannersAdapter.setCategoryClickListener { categoryId ->
                val position = categories.indexOfFirst { it.id == categoryId }
                categories.getOrNull(position)?.let { category ->
                    categories.forEach { it.selected = false }
                    category.selected = true
                    binding.recyclerViewCategories.smoothScrollToPosition(position)
                }
                viewModel.selectCategory(categoryId)
            }
            bannersAdapter.setBundleClickListener { bannerBundleId ->
                val bundle = header.bundles.find { it.id == bannerBundleId }
                bundle?.let {
                    (context?.applicationContext as? BundleProxy)
                        ?.openBundle(it, viewModel.markets.first { m -> it.marketId == m.id })
                }
            }
            binding.viewPager.adapter = bannersAdapter
            binding.indicator.setViewPager(binding.viewPager)
            // Advance the banner pager every 4 seconds, wrapping back to the first page.
            val runnable: Runnable = object : Runnable {
                override fun run() {
                    // With 3 banners on page 2, the next index is 3, which equals `itemCount`, so
                    // the pager wraps to 0; otherwise it moves one page forward.
                    val currentItem = binding.viewPager.currentItem + 1
                    val adapter = binding.viewPager.adapter
                    if (adapter != null && currentItem == adapter.itemCount)
                        binding.viewPager.setCurrentItem(0)
                    else binding.viewPager.setCurrentItem(
                        binding.viewPager.currentItem + 1
                    )
                    // Each run schedules the next one, so the loop continues until it is removed.
                    binding.viewPager.postDelayed(this, 4000)
                }
            }
            bannerRunnable = runnable
            // The first advance happens 4 seconds after binding.
            binding.viewPager.postDelayed(runnable, 4000)
        }
    }

    private fun bindBundles(header: MarketBundles) {
        val bundles = header.bundles
        binding.recyclerViewBundles.adapter = BundlesAdapter(
            bundles,
            viewModel,
            analyticsDispatcher
        )
        // The bundle list is hidden when the header has no bundles.
        binding.recyclerViewBundles.visibility = if (bundles.isEmpty()) View.GONE else View.VISIBLE
    }
}
