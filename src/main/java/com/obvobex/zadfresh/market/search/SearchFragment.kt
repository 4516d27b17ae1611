/*
 * Searches a market's products as the user types or submits and shows the grouped results in a
 * grid. Typing is debounced through lastQuery, and non-empty queries go to the view model, whose
 * loading, result and error streams drive the progress bar, the adapter and the error view.
 */
package com.obvobex.zadfresh.market.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.databinding.FragmentMarketSearchBinding
import com.obvobex.zadfresh.market.MarketViewModel
import com.obvobex.zadfresh.market.adapters.MarketAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseFragment

/**
 * Product search of a market (MarketFragmentDirections.toMenuAction): results come grouped by
 * category from MarketViewModel.search and are added to the same cart as the market's grid.
 */
class SearchFragment : BaseFragment() {

    /**
     * Must be assigned before the first results arrive, since handleResults passes it to the
     * adapter; reading it while unset throws.
     */
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    private lateinit var binding: FragmentMarketSearchBinding
    private val viewModel: MarketViewModel by viewModels()
    /**
     * Null until the first results of the current view arrive; until then the span lookup gives
     * every row one span.
     */
    private var adapter: MarketAdapter? = null
    /**
     * The newest trimmed query, set on every text change and every search; both the retry and the
     * debounce read it.
     */
    private var lastQuery = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarketSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with no adapter, so the first results build one for its new
        // RecyclerView.
        adapter = null
        configureGridSpan()
        initSearchView()
        viewModel.searchLoading.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        viewModel.searchResults.observe(viewLifecycleOwner, ::handleResults)
        // The retry repeats lastQuery, which may be newer text typed after the failed search.
        viewModel.searchErrors.observe(viewLifecycleOwner) { error ->
            binding.errorView.showError(error) { search(lastQuery) }
        }
    }

    private fun configureGridSpan() {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Category headers and the empty row take the whole width, products one span each.
            override fun getSpanSize(position: Int) =
                if (adapter?.isFullWidthAt(position) == true) layoutManager.spanCount else 1
        }
    }

    private fun initSearchView() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query.orEmpty().trim())
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.orEmpty().trim()
                // Trimming makes "milk " equal "milk", so a trailing space starts no new search.
                if (query == lastQuery) return true
                lastQuery = query
                // Debounce: search only if the text is unchanged after the delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    // Typing m and then mi within 500 ms: the first job finds that lastQuery is mi
                    // and quits, so only mi is searched.
                    if (query == lastQuery) search(query)
                }
                return true
            }
        })
    }

    private fun search(query: String) {
        lastQuery = query
        // Empty text starts no search, so the last results stay on screen.
        if (query.isNotEmpty()) viewModel.search(query)
    }

    private fun handleResults(products: List<Product>) {
        val current = adapter
        if (current == null) {
            val created = MarketAdapter(mutableListOf(), analyticsDispatcher, viewModel, viewModel.marketType)
            adapter = created
            binding.recyclerView.adapter = created
            created.updateProducts(products, true)
        } else {
            current.updateProducts(products, true)
        }
    }
}
