/*
 * Hosts the app's navigation graph and keeps the surrounding screen elements in step with the
 * current destination. On create it connects the toolbar and bottom navigation to the nav
 * controller. It registers with the default EventBus until destroy, and it observes the view
 * model's address, which the view model fills when the lifecycle observer added here sees
 * ON_CREATE. On each destination change it reads annotations on the destination's fragment class
 * by reflection. These decide whether the action bar and bottom bar are hidden and what screen
 * name goes to analytics, while the address bar shows only on top-level destinations.
 */
package com.obvobex.zadfresh.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.obvobex.zadfresh.R
import com.obvobex.zadfresh.ZadApplication
import com.obvobex.zadfresh.addresses.AddressesDialogFragment
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.analytics.EventId
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.repository.market.MarketRepository
import com.obvobex.zadfresh.model.settings.DeepLinkData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivityMainBinding
import unnamed.ButtonParams
import unnamed.LocaleHelper
import unnamed.HideActionBar
import unnamed.HideBottomNav
import unnamed.ScreenName
import unnamed.ScreenParams

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun attachBaseContext(newBase: Context) {
        // The locale wrapper is applied here, before any resources are resolved, so strings and
        // layouts loaded later use the helper's locale.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    private val viewModel: MainViewModel by viewModels()

    /**
     * Destinations on which the address bar stays visible; every other destination sets it to
     * GONE.
     */
    private val topLevelDestinationIds = setOf(R.id.dashboardFragment, R.id.addressesDialogFragment)

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Lazy because the nav host fragment exists only after setContentView in onCreate has inflated
     * the layout; read earlier, the non-null cast would throw.
     */
    private val navController by lazy { (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController }

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var marketRepository: MarketRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Adding the view model as an observer drives its ON_CREATE handler, which publishes the
        // saved address to the LiveData observed below.
        lifecycle.addObserver(viewModel)
        // Paired with the unregister in onDestroy; while registered, any Address posted to the
        // default bus updates the address text through onAddressSelected.
        EventBus.getDefault().register(this)
        observeCurrentAddress()
        setupAddressButton()
        setupNavigation()
        // A link the app was opened with goes on to the application, which opens its target in the
        // market it names among the hypermarket and the mini markets; none when they can't load.
        intent.getParcelableExtra<DeepLinkData>("DEEP_LINK_DATA")?.let { link ->
            lifecycleScope.launch {
                // The hypermarket is placed first, ahead of the mini markets, and a failure in
                // either call discards both.
                val markets = runCatching { listOf(marketRepository.getHypermarket()) + marketRepository.getMiniMarkets() }
                (application as ZadApplication).handleDeepLink(link, markets.getOrDefault(emptyList()))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onAddressSelected(address: Address) {
        binding.textViewAddress.text = address.title
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller goes up first; the default activity behaviour runs only when it has
        // nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun updateActionBarVisibility(destination: FragmentNavigator.Destination) {
        // The fragment class's annotations decide the action bar here, not the nav graph, so
        // annotating a fragment with HideActionBar hides the bar whenever it is reached.
        val destinationAnnotations = Class.forName(destination.className)
        val hideActionBarAnnotation = destinationAnnotations.getAnnotation(HideActionBar::class.java)
        if (hideActionBarAnnotation != null) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    private fun setupAddressButton() {
        binding.frameLayoutAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled for a second so quick repeated taps don't navigate twice.
                binding.frameLayoutAddress.isEnabled = false
                analyticsDispatcher.trackEvent(EventId.BUTTON_CLICKED, ButtonParams("change_address"))
                navController.navigate(R.id.addressesDialogFragment)
                // Re-enabling is posted to the view's queue 1000 ms later, whether or not the
                // navigation succeeded.
                binding.frameLayoutAddress.postDelayed({
                    binding.frameLayoutAddress.isEnabled = true
                }, 1000)
            }
        })
    }

    private fun setupNavigation() {
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // The up arrow goes through onBackPressed rather than navigateUp, so it acts like the back
        // key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)

        // Only fragment destinations get the annotation-driven bar changes and screen tracking.
        // Other destinations, such as dialogs, still update the address bar and title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            (destination as? FragmentNavigator.Destination)?.let {
                updateActionBarVisibility(it)
                animateBottomNav(it)
            }
            trackScreenLoaded(destination)
            binding.frameLayoutAddress.visibility = if (topLevelDestinationIds.contains(destination.id)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            destination.label?.let {
                // A label containing "{" is skipped so the raw template text never becomes the
                // title, and the previous title stays.
                if (!it.contains("{")) {
                    supportActionBar?.title = it
                }
            }
        }
    }

    private fun observeCurrentAddress() {
        viewModel.address.observe(this) {
            val address: Address? = it
            // A missing address, or one of the current-address type, opens the address picker. Any
            // other address shows its title in the bar.
            if (address == null || address.type == Address.AddressType.CURRENT_ADDRESS) {
                AddressesDialogFragment.showFragment(supportFragmentManager)
            } else {
                if (address.type == Address.AddressType.CURRENT_ADDRESS) {
                    binding.textViewAddress.text = getString(R.string.new_address_title)
                } else {
                    binding.textViewAddress.text = address.title
                }
            }
        }
    }

    private fun trackScreenLoaded(destination: NavDestination) {
        (destination as? FragmentNavigator.Destination)?.let {
            val destinationAnnotations = Class.forName(it.className)
            val screenNameAnnotation = destinationAnnotations.getAnnotation(ScreenName::class.java)
            // Falls back to the fragment's fully qualified class name when the class carries no
            // ScreenName annotation.
            val screenName = screenNameAnnotation?.value ?: it.className
            analyticsDispatcher.trackEvent(EventId.SCREEN_LOADED, ScreenParams(screenName))
        }
    }

    private fun animateBottomNav(destination: FragmentNavigator.Destination) {
        val destinationAnnotations =  Class.forName(destination.className)
        val hideBottomNavAnnotation = destinationAnnotations.getAnnotation(HideBottomNav::class.java)
        if (hideBottomNavAnnotation != null) {
            // Sliding the bar down by its own height moves it off screen while keeping it laid
            // out; translationY 0 brings it back.
            binding.bottomNavigationView.animate().translationY(binding.bottomNavigationView.height.toFloat())
        } else {
            binding.bottomNavigationView.animate().translationY(0F)
        }
    }

}
