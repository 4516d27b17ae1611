/*
 * Shows a market's header image with a shared-element enter transition and lists its sub-markets,
 * with an optional debounced search. The enter transition is postponed while the view is built and
 * resumed once Glide either loads or fails to load the header image. Registering the view model as
 * a lifecycle observer starts its load. Its loading, markets and error LiveData then drive the
 * progress bar, a freshly built adapter and the error view. Search is hidden for BAQALAH_MARKETS
 * and otherwise filters whichever adapter is current.
 */
package com.obvobex.zadfresh.market.submarket

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.services.ServicesKey
import com.obvobex.zadfresh.databinding.FragmentSubMarketBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseFragment

@AndroidEntryPoint
class SubMarketFragment : BaseFragment() {

    private lateinit var binding: FragmentSubMarketBinding

    private var searchView: SearchView? = null
    /**
     * Replaced on every markets emission and null until the first list arrives, so filter calls
     * made before then do nothing.
     */
    private var adapter: SubMarketsAdapter? = null

    private val navArgsLazy: NavArgsLazy<SubMarketFragmentArgs> = navArgs()
    private val navArgs get() = navArgsLazy.value

    private val viewModelLazy: Lazy<SubMarketViewModel> = viewModels<SubMarketViewModel>()
    private val viewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(R.transition.shared_image_transition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Held until the header image resolves; both Glide listener paths below resume it.
        postponeEnterTransition()

        binding = FragmentSubMarketBinding.inflate(inflater, container, false)

        // Built from the market id, so each market's image gets its own transition name.
        ViewCompat.setTransitionName(binding.marketImage, "market_image_${navArgs.market.id}")

        loadHeaderImage()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding the observer dispatches ON_CREATE to the view model once this lifecycle is at
        // CREATED or later, which triggers the fetch.
        lifecycle.addObserver(viewModel)

        setupToolbar()

        initObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        initSearchView()
    }

    private fun loadHeaderImage() {
        Glide
            .with(this)
            .load(navArgs.market.image)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()

                    // Returning false lets Glide still apply its own result to the target after
                    // the transition is resumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    startPostponedEnterTransition()

                    return false
                }
            })
            .into(binding.marketImage)

        // Bound and executed immediately so the header views are filled before the postponed
        // transition runs.
        binding.market = navArgs.market
        binding.executePendingBindings()
    }

    private fun initObservers() {
        // Observing with the view lifecycle removes these observers when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, ::handleProgress)
        viewModel.markets.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }

    private fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleSuccess(markets: List<Market>) {
        // A new adapter per list, then the current query is reapplied so a list arriving after a
        // search stays filtered; for BAQALAH_MARKETS searchView is null and filter receives null.
        adapter = SubMarketsAdapter(markets, navArgs)
        binding.recyclerView.adapter = adapter

        adapter?.filter(searchView?.query)
    }

    private fun handleError(throwable: Throwable) {
        // Retry calls onCreate directly, refetching with the same key and service.
        binding.errorView.showError(throwable) { viewModel.onCreate() }
    }

    private fun initSearchView() {
        val searchViewMenuItem = binding.toolbar.menu.findItem(R.id.action_search)

        // Search is disabled for this key and searchView stays null.
        if (navArgs.type == ServicesKey.BAQALAH_MARKETS) {
            searchViewMenuItem.isVisible = false

            return
        }

        val view = searchViewMenuItem.actionView as SearchView
        searchView = view

        // Captured so debounce coroutines run in the view's scope and are cancelled when the view
        // is destroyed.
        val lifecycleOwner = viewLifecycleOwner

        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Most recent trimmed query, shared between change events and pending debounce jobs.
            private var lastQuery: String = ""

            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter(query)

                view.clearFocus()

                // False leaves the submit to SearchView's default handling after filtering.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.toString().trim()

                // A repeated non-empty query is ignored; a repeated empty query still schedules a
                // job, so clearing the box again refilters.
                if (query == lastQuery && lastQuery.isNotEmpty())
                    return true

                lastQuery = query

                // Debounce: filter only if the query is unchanged after the delay
                lifecycleOwner.lifecycleScope.launch {
                    delay(500)

                    // Typing "ab" then "abc" within 500 ms: the first job finds lastQuery is
                    // "abc", not "ab", and skips, so only the last query filters. The comparison
                    // uses the trimmed text, but filter receives the raw newText.
                    if (query == lastQuery) adapter?.filter(newText)
                }

                return true
            }

        })
    }

}
