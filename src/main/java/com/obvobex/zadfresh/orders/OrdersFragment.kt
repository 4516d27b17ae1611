package com.obvobex.zadfresh.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvobex.zadfresh.ui.account.AccountActivity
import com.paginate.Paginate
import com.zadfresh.zadfresh.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BaseFragment
import unnamed.OrdersAdapter
import unnamed.RefreshBusEvent

/**
 * The user's orders, a page at a time, with pull to refresh. A signed-out user sees the login
 * prompt instead. Paying, rating, editing or canceling an order reloads the list.
 */
class OrdersFragment : BaseFragment(), Paginate.Callbacks {

    private val viewModel: OrdersViewModel by viewModels()

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyText: TextView
    private lateinit var loginLayout: View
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
        val view = inflater.inflate(R.layout.fragment_orders, container, false)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view_orders)
        progressBar = view.findViewById(R.id.progress_bar)
        emptyText = view.findViewById(R.id.text_empty)
        loginLayout = view.findViewById(R.id.login_layout)
        view.findViewById<Button>(R.id.button_login).setOnClickListener {
            startActivityForResult(Intent(requireContext(), AccountActivity::class.java), REQUEST_LOGIN)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = null
        lifecycle.addObserver(viewModel)
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleProgress(it) }
        viewModel.ordersLiveData.observe(viewLifecycleOwner) { handleOrders() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError() }
        updateLoginState()
    }

    private fun refresh() {
        if (viewModel.isLoggedIn()) {
            viewModel.refresh()
        } else {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun updateLoginState() {
        val loggedIn = viewModel.isLoggedIn()
        loginLayout.visibility = if (loggedIn) View.GONE else View.VISIBLE
        swipeRefreshLayout.visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    private fun handleProgress(loading: Boolean) {
        if (!loading) swipeRefreshLayout.isRefreshing = false
        // The full-screen progress shows only while the list is still empty.
        progressBar.visibility = if (loading && viewModel.orders.isEmpty()) View.VISIBLE else View.GONE
        updateEmptyState()
    }

    private fun handleOrders() {
        if (adapter == null) {
            adapter = OrdersAdapter(this, viewModel)
            recyclerView.adapter = adapter
            Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build()
        }
        adapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    private fun updateEmptyState() {
        emptyText.visibility =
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
            REQUEST_RATE -> refresh()
            REQUEST_LOGIN -> {
                updateLoginState()
                if (viewModel.isLoggedIn() && viewModel.orders.isEmpty()) viewModel.loadOrders()
            }
        }
    }

    override fun onLoadMore() {
        if (viewModel.isLoggedIn() && !viewModel.loading) viewModel.loadMore()
    }

    override fun isLoading(): Boolean = viewModel.loading

    override fun hasLoadedAllItems(): Boolean = !viewModel.isLoggedIn() || viewModel.endReached

    companion object {
        private const val REQUEST_PAYMENT = 1020
        private const val REQUEST_RATE = 1030
        private const val REQUEST_LOGIN = 1040
    }
}
