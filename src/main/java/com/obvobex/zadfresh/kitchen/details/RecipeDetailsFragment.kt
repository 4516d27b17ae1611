/*
 * Shows one recipe: the image and title from the navigation arguments appear first, then the full
 * recipe arrives from the view model through LiveData and fills the layout, the ingredients list
 * and an embedded YouTube video. onCreateView inflates the binding and registers the player
 * listener, and onViewCreated wires observers, back handling and buttons; handleSuccess later
 * stores the recipe and starts the video. The player listener keeps the ready player and the
 * current playback second in fields, which the full-screen button reads. The share item and the
 * add-to-cart and full-screen buttons disable themselves on click and re-enable after a fixed
 * delay.
 */
package com.obvobex.zadfresh.kitchen.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.recipes.Recipe
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import unnamed.AddItemsClickedEvent
import unnamed.BackClickedEvent
import unnamed.BaseFragment
import unnamed.BundleClickedEvent
import unnamed.NetworkUtils
import unnamed.ErrorMapper
import unnamed.FragmentErrorPresenter
import unnamed.FragmentRecipeDetailsBinding
import unnamed.IngredientsAdapter
import unnamed.KitchenDirections
import unnamed.RecipeDetailsFragmentArgs
import unnamed.ScreenName
import unnamed.ShareClickedEvent
import unnamed.VideoLoadedEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import unnamed.loadImage

@ScreenName("recipes screen loads")
class RecipeDetailsFragment : BaseFragment() {

    private val viewModel: RecipeDetailsViewModel by viewModels()
    private val navArgs: RecipeDetailsFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecipeDetailsBinding
    /**
     * Set only in handleSuccess, so the full-screen click checks isInitialized before reading it.
     */
    private lateinit var recipe: Recipe
    /**
     * Captured in onPrepareOptionsMenu; while still null, handleSuccess skips its visibility
     * update.
     */
    private var shareMenuItem: MenuItem? = null
    private val kitchenErrorHandler by lazy { FragmentErrorPresenter(this, ErrorMapper()) }
    /**
     * Not assigned here; it must be set before any tracking method or the back callback runs, or
     * the lateinit access throws.
     */
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Null until the player reports onReady; loadVideo polls this field.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Last second reported by the player, starting at 0; it is passed to the full-screen
     * destination.
     */
    private var playbackSecond: Float = 0.0f

    /**
     * Bound to viewLifecycleOwner, so observers are removed with the view and are not duplicated
     * when the view is recreated.
     */
    private fun initObservers() {
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.recipeData.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }


    /**
     * A new view has a new player, so the old reference is cleared; registering the view as a
     * lifecycle observer lets it follow the view's lifecycle.
     */
    private fun setupYouTubePlayer() {
        youTubePlayer = null
        viewLifecycleOwner.lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                super.onCurrentSecond(youTubePlayer, second)
                playbackSecond = second
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@RecipeDetailsFragment.youTubePlayer = youTubePlayer
            }
        })
    }

    private fun loadVideo() {
        // The player may not be ready yet; retry until it is.
        if (youTubePlayer == null) {
            // Worked example: if the player becomes ready 2.5 s after the first call, attempts run
            // at 0, 1, 2 and 3 s and the video loads on the fourth.
            binding.recyclerViewIngredients.postDelayed(
                {
                    loadVideo()
                },
                1000
            )
            return
        }
        // Always starts at 0 seconds, whatever playbackSecond holds.
        youTubePlayer?.loadVideo(recipe.videoId, 0.0f)

        // Sent only once the load call is made, not on each retry.
        analyticsDispatcher.trackEvent(
            EventId.VIDEO_LOADED,
            VideoLoadedEvent("recipe instructional video loaded")
        )
    }

    private fun trackBundleClick() {
        // With no offer message this reports false and null.
        val offer = viewModel.recipe?.offerMessage
        analyticsDispatcher.trackEvent(
            EventId.BUTTON_CLICKED,
            BundleClickedEvent(
                offer != null,
                offer
            )
        )
    }

    private fun trackAddItemsClick() {
        analyticsDispatcher.trackEvent(
            EventId.BUTTON_CLICKED,
            AddItemsClickedEvent("add items button clicked")
        )
    }

    private fun trackShareClick() {
        analyticsDispatcher.trackEvent(
            EventId.BUTTON_CLICKED,
            ShareClickedEvent("firebase")
        )
    }

    /**
     * The item was disabled in onOptionsItemSelected; it is re-enabled 3000 ms later whether or
     * not sharing succeeds, and a null body shows an error toast instead of the chooser.
     */
    private fun shareRecipe(shareMenuItem: MenuItem, body: String?) {
        trackShareClick()

        view?.postDelayed(
            {
                shareMenuItem.isEnabled = true
            },
            3000
        )

        body?.let {
            ShareCompat.IntentBuilder.from(requireActivity())
                .setType("text/plain")
                .setText(body)
                .startChooser()
        } ?: Toast.makeText(requireContext(), R.string.share_error_try_again, Toast.LENGTH_LONG)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The shared-element transition API exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context)
                .inflateTransition(android.R.transition.move)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.recipe_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent's enter transition waits until onViewCreated has set the image and title,
        // then is started there.
        parentFragment?.postponeEnterTransition()
        binding = FragmentRecipeDetailsBinding.inflate(inflater, container, false)
        setupYouTubePlayer()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_menu) {
            item.isEnabled = false
            // Each click observes a new LiveData, and shareRecipe runs for every value it emits.
            viewModel.buildShareData(requireContext()).observe(
                viewLifecycleOwner,
                { shareData ->
                    shareRecipe(item, shareData)
                }
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        shareMenuItem = menu.findItem(R.id.share_menu)
        // Shown only when a recipe is loaded and the device is online; handleSuccess later
        // rechecks only connectivity.
        shareMenuItem?.isVisible =
            viewModel.recipe != null && NetworkUtils.isOnline(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewRecipe.loadImage(navArgs.image)
        binding.textViewTitle.text = navArgs.title
        parentFragment?.startPostponedEnterTransition()
        // Lifecycle is LifecycleRegistry-backed, which ignores adding an observer that is already
        // registered, so recreating the view does not register the view model twice.
        lifecycle.addObserver(viewModel)
        handleBackPress()
        initObservers()
        setupAddToCartButtons()
        binding.recyclerViewIngredients.isNestedScrollingEnabled = false
    }

    private fun addProductsToCart(products: Array<Product>?) {
        viewModel.syncCartProducts(
            products
        )
        // Navigates even when products is null or empty.
        findNavController().navigate(
            KitchenDirections.actionToMarket(
                -1L,
                MarketType.HYPERMARKET
            )
        )
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Tracks the event, disables this callback and re-dispatches back, so the next handler
            // performs the navigation and one event is sent per screen visit.
            analyticsDispatcher.trackEvent(
                EventId.BUTTON_CLICKED,
                BackClickedEvent("back to acme kitchen")
            )
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    private fun handleError(throwable: Throwable) {
        // The retry action re-runs the view model's onCreate.
        kitchenErrorHandler.showError(throwable, viewModel::onCreate)
    }

    private fun handleLoading(show: Boolean) {
        // Progress bar and content group are always shown exclusively of each other.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.groupContent.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun handleSuccess(recipe: Recipe) {
        this.recipe = recipe
        binding.recipe = recipe
        shareMenuItem?.isVisible = NetworkUtils.isOnline(context)
        // Forces the binding to apply now, before the adapter and video are set up.
        binding.executePendingBindings()
        // Null ingredients leave the current adapter unchanged.
        recipe.ingredients?.let {
            binding.recyclerViewIngredients.adapter = IngredientsAdapter(it)
        }
        loadVideo()
    }

    private fun setupAddToCartButtons() {
        binding.buttonBundleAddToCart.apply {
            setOnClickListener {
                // Disabled for 1000 ms so rapid taps do not trigger duplicate navigation and
                // events.
                isEnabled = false
                addProductsToCart(
                    arrayOf(
                        viewModel.recipe?.bundle
                    ).filterNotNull().toTypedArray()
                )
                trackBundleClick()
                postDelayed(
                    {
                        isEnabled = true
                    },
                    1000
                )
            }
        }

        binding.buttonIngredientsAddToCart.apply {
            setOnClickListener {
                isEnabled = false
                addProductsToCart(
                    viewModel.recipe?.ingredients?.toTypedArray()
                )
                trackAddItemsClick()
                postDelayed(
                    {
                        isEnabled = true
                    },
                    1000
                )
            }
        }

        binding.imageViewFullScreen.apply {
            setOnClickListener {
                // Pausing first stops the embedded player before the full-screen screen resumes
                // from playbackSecond.
                isEnabled = false
                youTubePlayer?.pause()
                // A tap before the recipe loads only pauses and re-enables the button.
                if (this@RecipeDetailsFragment::recipe.isInitialized) {
                    findNavController().navigate(
                        KitchenDirections.actionToRecipe(
                            recipe.videoId,
                            playbackSecond
                        )
                    )
                }
                postDelayed(
                    {
                        isEnabled = true
                    },
                    1000
                )
            }
        }
    }
}
