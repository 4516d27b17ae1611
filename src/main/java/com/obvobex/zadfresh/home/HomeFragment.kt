/*
 * Shows the landing screen's list of services from HomeViewModel. Three LiveData streams drive the
 * UI: loading toggles the progress bar and list, the service list rebuilds the adapter and
 * releases the postponed transition, and errors go to ErrorHandler with a retry that calls
 * viewModel.onCreate(). EventBus registration runs from onViewCreated to onDestroyView, so a
 * posted Address reloads the list while the view exists. The menu item shows the language and,
 * when picked, toggles it and restarts into the language screen in a fresh task.
 */
package com.obvobex.zadfresh.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.zadfresh.zadfresh.R
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.model.services.Service
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.Destination
import unnamed.ErrorHandler
import unnamed.FragmentHomeBinding
import unnamed.HiltBaseFragment2
import unnamed.IntentFactory
import unnamed.ScreenName
import unnamed.ErrorMapper
import unnamed.ServicesAdapter

@ScreenName("Landing")
class HomeFragment : HiltBaseFragment2() {
    private lateinit var binding: FragmentHomeBinding

    /**
     * handleSuccess reads this, so it must be set before the first services emission; lateinit
     * throws if read unset.
     */
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Created on each use and holds the binding current at that moment.
     */
    private val errorHandler get() = ErrorHandler(binding, ErrorMapper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.home_menu, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is shown, so the title follows the current languageId.
        menu
            .findItem(R.id.home_menu_item)
            .setTitle(viewModel.languageId)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Registration is paired with unregister in onDestroyView. EventBus throws on a second
        // register of the same subscriber, so a recreated view would fail without that pairing.
        EventBus.getDefault().register(this)
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initObservers() {
        // Bound to the view's lifecycle so the observers detach in onDestroyView and never touch a
        // binding from a destroyed view.
        viewModel.loading.observe(viewLifecycleOwner, ::handleProgress)
        viewModel.services.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home_menu_item) {
            viewModel.toggleLanguage()
            val destination = Destination.LANGUAGE
            val intent = IntentFactory.create(this, destination)
            // NEW_TASK with CLEAR_TASK drops the whole current stack, so the app restarts from the
            // language destination.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // The superclass result is returned even after the language item was handled.
        return super.onOptionsItemSelected(item)
    }

    private fun handleProgress(show: Boolean) {
        // The error panel is hidden only when loading starts; a finished load leaves it as it was.
        if (show)
            binding.linearLayoutError.visibility = View.GONE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the list's layout space while loading.
        binding.recyclerView.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    private fun handleSuccess(services: List<Service>) {
        // An empty list shows the empty-state panel, but an adapter is still set, with no items.
        binding.linearLayoutEmpty.visibility = if (services.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = ServicesAdapter(services, analyticsDispatcher)
        // The transition waits until the list is about to draw. The listener removes itself on
        // the first pre-draw, and returning true lets drawing go ahead.
        postponeEnterTransition()
        val viewTreeObserver = binding.recyclerView.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    private fun handleError(throwable: Throwable) {
        // The retry lambda repeats the initial load by calling viewModel.onCreate().
        errorHandler.handle(throwable) { viewModel.onCreate() }
    }

    @Subscribe
    fun onAddressSelected(address: Address) {
        // Hides the empty-state panel before the reload, so a fresh empty result shows it again.
        binding.linearLayoutEmpty.visibility = View.GONE
        viewModel.onCreate()
    }
}
