/*
 * Shows a paged wallet list by observing progress, wallet and error LiveData from the view model.
 * Paginate calls back into the view model to load each next page, and swipe refresh restarts from
 * the first page. The view model is added as a lifecycle observer, and its create handler starts
 * the first load.
 */
package com.obvobex.zadfresh.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obvobex.zadfresh.data.model.wallet.Wallet
import unnamed.BaseFragment
import unnamed.FragmentWalletBinding
import unnamed.LoadingAdapter
import com.paginate.Paginate
import unnamed.WalletAdapter

class WalletFragment : BaseFragment(), Paginate.Callbacks {
  private lateinit var binding: FragmentWalletBinding
  private val viewModel: WalletViewModel by viewModels()
  private var adapter: WalletAdapter? = null
  /**
   * Paginate calls this near the end of the list, and the view model's onCreate fetches whatever
   * page it currently holds.
   */
  override fun onLoadMore() {
    viewModel!!.onCreate()
  }

  override fun isLoading(): Boolean {
    return viewModel!!.isLoading()
  }

  /**
   * Paging stops once the most recent page came back with no items.
   */
  override fun hasLoadedAllItems(): Boolean {
    return viewModel!!.isEmpty()
  }

  private fun handleError(throwable: Throwable) {
    // After items are shown, an error appears as a toast so the list stays visible; before the
    // first success, the full error view offers a retry.
    if (adapter != null) {
      Toast.makeText(requireContext(),
        binding.errorView.getErrorMessage(throwable),
        Toast.LENGTH_LONG).show()
    } else {
      binding.errorView.showError(throwable) { viewModel!!.onCreate() }
    }
  }

  private fun handleProgress(progress: Boolean) {
    // Only the false state is pushed to the swipe layout, because a pull sets refreshing by
    // itself.
    if (!progress) binding.swipeRefreshLayout.isRefreshing = progress
    // The full-screen spinner and hidden app bar apply only before the first result; later loads
    // use Paginate's loading row or the swipe indicator.
    binding.appbar.visibility =
      if (progress && adapter == null) View.INVISIBLE else View.VISIBLE
    binding.progressBar.visibility =
      if (progress && adapter == null) View.VISIBLE else View.GONE
  }

  private fun handleSuccess(wallet: Wallet) {
    // The adapter is created once and attached to each new view; every result rebinds the wallet
    // and notifies the adapter, which reads items from the view model.
    binding.setWallet(wallet)
    if (adapter == null) {
      adapter = WalletAdapter(viewModel!!)
    }
    // Each new view starts with no adapter, so the kept adapter is attached again and Paginate is
    // set up once per view.
    if (binding.recyclerView.adapter == null) {
      binding.recyclerView.adapter = adapter
      setupRecyclerView()
    }
    adapter?.notifyDataSetChanged()
  }

  private fun setupRefresh() {
    binding.swipeRefreshLayout.setOnRefreshListener { viewModel!!.refresh() }
  }

  private fun initObservers() {
    viewModel!!.getProgressLiveData()
      .observe(viewLifecycleOwner, Observer { this.handleProgress(it) })
    viewModel.getWalletLiveData()
      .observe(viewLifecycleOwner, Observer { this.handleSuccess(it) })
    viewModel.getErrorLiveData()
      .observe(viewLifecycleOwner, Observer { this.handleError(it) })
  }

  private fun setupRecyclerView() {
    val builder = Paginate.with(binding.recyclerView, this)
    builder.setLoadingListItemCreator(LoadingAdapter())
    // Loading starts when the list is within two items of its end, and the row from LoadingAdapter
    // is shown while it runs.
    builder.setLoadingTriggerThreshold(2)
    builder.addLoadingListItem(true)
    builder.build()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    binding = FragmentWalletBinding.inflate(inflater, container, false)
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Adding the observer after creation still delivers ON_CREATE, which starts the first page
    // load.
    lifecycle.addObserver(viewModel!!)
    setupRefresh()
    initObservers()
  }
}
