/*
 * Shows the signed-in user's orders in a paged list backed by OrdersViewModel. Its loading, orders
 * and error LiveData drive the progress bar, the adapter and an error toast. Paging goes through
 * Paginate's callbacks, which ask the view model whether it is loading or has reached the end, and
 * call loadMore near the end of the list. Pull to refresh, an EventBus RefreshBusEvent and some
 * activity results all go through refresh, which for a signed-out user only stops the spinner. The
 * empty text and the progress bar are recomputed from view model state after each change.
 */
package com.obvobex.zadfresh.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.paginate.Paginate
import com.zadfresh.zadfresh.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AccountNavigator
import unnamed.BaseFragment
import unnamed.FragmentOrdersBinding
import unnamed.OrdersAdapter
import unnamed.RefreshBusEvent

/**
 * The user's orders, a page at a time, with pull to refresh. A signed-out user sees the login
 * prompt instead. Paying, rating, editing or canceling an order reloads the list.
 */
class OrdersFragment : BaseFragment(), Paginate.Callbacks {

    private val viewModel: OrdersViewModel by viewModels()

    private lateinit var binding: FragmentOrdersBinding
    /**
     * Created lazily on the first orders update and cleared in onViewCreated, so a recreated view
     * gets a new adapter and a new Paginate hook on its new RecyclerView.
     */
    private var adapter: OrdersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, so changes made on screens above it arrive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        binding.loginLayout.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = null
        lifecycle.addObserver(viewModel)
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        // These observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed and are attached again to the new binding.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleProgress(it) }
        viewModel.ordersLiveData.observe(viewLifecycleOwner) { handleOrders() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError() }
        updateLoginState()
    }

    private fun refresh() {
        if (viewModel.isLoggedIn()) {
            viewModel.refresh()
        } else {
            // Without this the pull-to-refresh spinner would stay on, because no load starts that
            // would clear it.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun updateLoginState() {
        val loggedIn = viewModel.isLoggedIn()
        binding.loginLayout.refresh()
        // The swipe layout that holds the list is hidden for a signed-out user.
        binding.swipeRefreshLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    private fun handleProgress(loading: Boolean) {
        // Only loading=false clears the swipe spinner; the start of a load never turns it on.
        if (!loading) binding.swipeRefreshLayout.isRefreshing = false
        // The full-screen progress shows only while the list is still empty.
        binding.progressBar.visibility = if (loading && viewModel.orders.isEmpty()) View.VISIBLE else View.GONE
        updateEmptyState()
    }

    private fun handleOrders() {
        if (adapter == null) {
            adapter = OrdersAdapter(this, viewModel)
            binding.recyclerViewOrders.adapter = adapter
            // Paginate is built once, together with the adapter. A threshold of 2 asks for the
            // next page when two items remain, and a loading row is added at the end.
            Paginate.with(binding.recyclerViewOrders, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build()
        }
        adapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // For example, a signed-in user with 0 orders who is not loading sees the empty text.
        // While the first load runs, the text stays hidden and the progress bar shows instead.
        binding.textEmpty.visibility =
            if (viewModel.isLoggedIn() && !viewModel.loading && viewModel.orders.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun handleError() {
        Toast.makeText(requireContext(), R.string.orders_load_failed, Toast.LENGTH_LONG).show()
    }

    @Subscribe
    fun onOrdersChanged(event: RefreshBusEvent) {
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Payment: only a completed payment changes the order.
            REQUEST_PAYMENT -> if (resultCode == Activity.RESULT_OK) refresh()
            // A rating result reloads the list whatever its result code.
            REQUEST_RATE -> refresh()
            AccountNavigator.LOGIN_REQUEST_CODE -> {
                updateLoginState()
                // After a return from login, a first load runs only if the list is still empty, so
                // an already filled list is not loaded again.
                if (viewModel.isLoggedIn() && viewModel.orders.isEmpty()) viewModel.loadOrders()
            }
        }
    }

    override fun onLoadMore() {
        // Blocks a second page request while one is in flight, and any request while signed out.
        if (viewModel.isLoggedIn() && !viewModel.loading) viewModel.loadMore()
    }

    override fun isLoading(): Boolean = viewModel.loading

    /**
     * A signed-out user counts as having everything loaded, which stops Paginate from calling
     * onLoadMore.
     */
    override fun hasLoadedAllItems(): Boolean = !viewModel.isLoggedIn() || viewModel.endReached

    companion object {
        /**
         * These are matched in onActivityResult against the request code that the finished screen
         * was started with.
         */
        private const val REQUEST_PAYMENT = 1020
        private const val REQUEST_RATE = 1030
    }
}
