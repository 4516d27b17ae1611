/*
 * Shows a kitchen screen with a category list, a recipe list and an auto-sliding banner, all
 * driven by LiveData from KitchenViewModel and observed against the view lifecycle. When
 * categories arrive, the first recipe load runs for the selected category plus any search text.
 * Later recipe loads come from category taps, submitted searches, debounced typing and error
 * retries. Search text is kept in searchQuery so the search box can be refilled whenever the
 * options menu is prepared again, and errors from both streams go to one FragmentErrorPresenter
 * whose retry repeats the failed load.
 */
package com.obvobex.zadfresh.kitchen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.categories.Category
import com.obvobex.zadfresh.data.model.recipes.KitchenPagingList
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.KitchenBannerAdapter
import unnamed.BaseFragment
import unnamed.ErrorMapper
import unnamed.EventPayload
import unnamed.FragmentErrorPresenter
import unnamed.FragmentKitchenBinding
import unnamed.KitchenCategoryAdapter
import unnamed.RecipeAdapter
import unnamed.ScreenName

@ScreenName(value = "Zad Kitchen")
class KitchenFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every handler reads it, so handlers may only run once the view
     * exists.
     */
    private lateinit var binding: FragmentKitchenBinding
    private val viewModel: KitchenViewModel by viewModels()
    /**
     * Assigned only when categories arrive, which is why the search callbacks check isInitialized
     * before asking for the selected category.
     */
    private lateinit var categoriesAdapter: KitchenCategoryAdapter
    private var searchView: SearchView? = null
    /**
     * Last submitted or debounced search text, kept so onPrepareOptionsMenu can put it back into a
     * rebuilt search view.
     */
    private var searchQuery: String? = null
    /**
     * Holds the current slide task so startBannerAutoScroll can remove it before posting a new
     * one, leaving one loop per ViewPager.
     */
    private var bannerRunnable: Runnable? = null



    /**
     * Created on first use, so no presenter exists until an error is shown.
     */
    private val kitchenErrorHandler: FragmentErrorPresenter by lazy {
        FragmentErrorPresenter(this,ErrorMapper())
    }

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    companion object {
        /**
         * Used both for the first slide and for each repost.
         */
        private const val SLIDE_DELAY_MS = 4000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKitchenBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem = menu.findItem(R.id.item_search)
        // Each prepare replaces searchView and its listener with the ones from the current menu.
        searchView = searchItem.actionView as SearchView

        // Restore the previously entered query
        searchQuery?.takeIf { it.isNotEmpty() }?.let { savedQuery ->
            searchView?.setQuery(savedQuery, false)
            // Expanding the view shows the restored text, and clearing focus keeps the keyboard
            // closed.
            searchView?.isIconified = false
            searchView?.clearFocus()
        }

        searchView?.let { view ->
            val lifecycleOwner = viewLifecycleOwner
            view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Shared by all pending debounce coroutines; after the delay, only the coroutine
                // whose text still equals this value loads recipes.
                private var lastQuery = ""

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Save the final query submitted
                    searchQuery = query

                    if (::categoriesAdapter.isInitialized) {
                        viewModel.loadRecipes(categoriesAdapter.getSelectedCategory(), query ?: "")
                    }
                    view.clearFocus()
                    // Returning false lets SearchView also run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimmed text is used only for comparison; an unchanged non-empty text
                    // returns early, while empty text always passes, so clearing the box reloads
                    // recipes.
                    val query = newText.toString().trim()

                    // Avoid reloading same query again
                    if (query == lastQuery && lastQuery.isNotEmpty()) return true
                    lastQuery = query

                    // Use the view-lifecycle-scoped coroutine
                    lifecycleOwner.lifecycleScope.launch {
                        // Typing "a" then "ab" within 500 ms starts two coroutines; the "a" one
                        // wakes to find lastQuery is "ab" and does nothing, so only "ab" is
                        // loaded.
                        delay(500) // debounce delay

                        if (query == lastQuery) {
                            // Also update searchQuery on typing
                            searchQuery = newText
                            if (::categoriesAdapter.isInitialized) {
                                // The untrimmed newText is sent, not the trimmed query.
                                viewModel.loadRecipes(categoriesAdapter.getSelectedCategory(), newText ?: "")
                            }
                        }
                    }

                    return true
                }
            })
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model observes the fragment's lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        handleBackPress()
        initObservers()
    }

    fun handleBackPress() {
        // Registered against viewLifecycleOwner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val eventPayload = EventPayload("back to services page")
            analyticsDispatcher.trackEvent(EventId.BUTTON_CLICKED, eventPayload)
            // Disabling itself first makes onBackPressed reach the next handler instead of
            // re-entering this one.
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    private fun handleCategoriesProgress(show: Boolean) {
        // While categories load, the spinner shows and both lists and the title are hidden.
        binding.progressBarCategories.isVisible = show
        binding.recyclerViewCategories.isGone = show
        binding.recyclerViewRecipes.isGone = show
        binding.textViewCategoryTitle.isGone = show
    }

    private fun handleCategoriesSuccess(categories: List<Category>) {
        // The first category's name is overwritten with the "all" label before display.
        categories.firstOrNull()?.name = getString(R.string.all)
        // Requires at least one category with selected set; first throws otherwise.
        val categoryTitle = categories.first { category -> category.selected }
        val searchTitle = searchView?.query?.toString() ?: ""
        // A new adapter is built on every categories emission, replacing the old one and its
        // selection handler.
        categoriesAdapter = KitchenCategoryAdapter(categories, analyticsDispatcher)
        binding.recyclerViewCategories.adapter = categoriesAdapter

        categoriesAdapter.onItemSelected = { category ->
            binding.textViewCategoryTitle.text = getString(R.string.category_title, category.name)
            viewModel.loadRecipes(category, searchView?.query?.toString() ?: "")
        }

        binding.textViewCategoryTitle.text = getString(R.string.category_title, categoryTitle.name)
        // Only this initial load passes true as the third argument; taps, searches and retries use
        // two arguments.
        viewModel.loadRecipes(categoryTitle, searchTitle, true)
    }

    private fun handleRecipesProgress(show: Boolean) {
        binding.progressBarRecipes.isVisible = show
        binding.recyclerViewRecipes.isGone = show
        // The error panel is hidden when loading starts; finishing a load leaves it as it is.
        if (show) binding.linearLayoutError.isGone = show
    }

    private fun handleRecipesSuccess(recipes: KitchenPagingList) {
        val banners = recipes.banners
        if (banners.isNullOrEmpty()) {
            binding.cardViewBanner.isGone = true
        } else {
            binding.cardViewBanner.isVisible = true
            val bannerList = recipes.banners ?:emptyList()
            binding.viewPager.adapter = KitchenBannerAdapter(bannerList)
            with(binding)
            {
                indicator.setViewPager(viewPager)
            }
            // Runs for each recipes result that has banners, restarting the slide timer.
            startBannerAutoScroll()
        }
        binding.recyclerViewRecipes.adapter = RecipeAdapter(recipes, analyticsDispatcher)
    }

    private fun initObservers() {
        // Category loading drives the whole-screen progress; the recipes streams below touch only
        // the recipe list and error panel.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            handleCategoriesProgress(loading)
        }
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            handleCategoriesSuccess(categories)

        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            handleCategoriesError(error)
        }

        viewModel.recipesLoading.observe(viewLifecycleOwner) { loading ->
            handleRecipesProgress(loading)
        }
        viewModel.pagingListLive.observe(viewLifecycleOwner){ pagingList ->
            handleRecipesSuccess(pagingList)
        }
        viewModel.recipesError.observe(viewLifecycleOwner) { error ->
            handleRecipesError(error)
        }
    }

    private fun startBannerAutoScroll() {
        bannerRunnable?.let { binding.viewPager.removeCallbacks(it) }
        val slideRunnable =object : Runnable {
            override fun run() {
                // With 3 banners at index 2, nextItem is 3, equal to itemCount, so it wraps to 0;
                // otherwise it moves forward by one.
                val nextItem = binding.viewPager.currentItem + 1
                // With no adapter the count is 0, so the index just keeps advancing.
                val itemCount = binding.viewPager.adapter?.itemCount ?: 0
                if (nextItem == itemCount) {
                    binding.viewPager.currentItem = 0 // loop back to first
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                }
                // The task reposts itself, so it keeps running until removed from the ViewPager.
                binding.viewPager.postDelayed(this,SLIDE_DELAY_MS)
            }
        }
        bannerRunnable = slideRunnable
        binding.viewPager.postDelayed(slideRunnable,SLIDE_DELAY_MS)
    }

    private fun handleCategoriesError(throwable: Throwable) {
        // Retry reruns the view model's onCreate, reloading from the categories onward.
        kitchenErrorHandler.showError(throwable) { viewModel.onCreate() }
    }

    private fun handleRecipesError(throwable: Throwable) {
        // Category and query are captured when the error arrives, so retry repeats that exact
        // request even if the user changes them afterwards.
        val selectedCategory = categoriesAdapter.getSelectedCategory()
        val query = searchView?.query?.toString() ?: ""

        kitchenErrorHandler.showError(throwable) {
            viewModel.loadRecipes(selectedCategory, query)
        }
    }
}
