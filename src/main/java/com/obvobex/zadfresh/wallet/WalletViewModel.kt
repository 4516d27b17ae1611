/*
 * Pages through the wallet repository and collects the returned items into one list that the
 * adapter reads by position. Progress, the latest wallet and errors are posted to LiveData. A
 * generation counter drops responses that started before a refresh, and pendingRefresh clears the
 * old items only once a fresh result arrives.
 */
package com.obvobex.zadfresh.wallet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.model.wallet.Wallet
import com.obvobex.zadfresh.data.model.wallet.WalletItems
import com.obvobex.zadfresh.data.repository.wallet.WalletRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

class WalletViewModel(private val walletRepository: WalletRepository) : ViewModel(),
  LifecycleObserver {
  private var loading: Boolean = false
  private var empty: Boolean = false
  private var pendingRefresh: Boolean = false
  private var page: Int = 1
  /**
   * Each request keeps the generation it started with; a response from an older generation returns
   * early and leaves the loading flag and progress to the newer request.
   */
  private var generation: Int = 0
  private val walletItems = ArrayList<WalletItems>()
  private val progressMutable = MutableLiveData<Boolean>()
  private val walletLiveData = MutableLiveData<Wallet>()
  private val errorMutable = MutableLiveData<Throwable>()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    loadWallet()
  }

  fun loadWallet() {
    loading = true
    val requestGeneration = generation
    val requestPage = page
    viewModelScope.launch {
      progressMutable.postValue(true)
      try {
        // Only the repository call runs on IO, and the counters and list are changed back on
        // viewModelScope's main dispatcher.
        val result = withContext(Dispatchers.IO) { walletRepository.getWallet(requestPage) }
        if (requestGeneration != generation) return@launch
        // The page moves forward only after a current success, so a failed request is retried with
        // the same page.
        page++
        updateItems(result.walletItems ?: emptyList())
        walletLiveData.postValue(result)
      } catch (throwable: Throwable) {
        if (requestGeneration != generation) return@launch
        errorMutable.postValue(throwable)
      }
      setLoading(false)
      progressMutable.postValue(false)
    }
  }

  private fun updateItems(items: List<WalletItems>) {
    // A null walletItems counts as empty and ends paging.
    empty = items.isEmpty()
    // The old items stay visible during a refresh and are replaced only when its first page
    // succeeds.
    if (pendingRefresh) {
      walletItems.clear()
      pendingRefresh = false
    }
    walletItems.addAll(items)
  }

  fun getProgressLiveData(): LiveData<Boolean> {
    return progressMutable
  }

  fun getWalletLiveData(): LiveData<Wallet> {
    return walletLiveData
  }

  fun getErrorLiveData(): LiveData<Throwable> {
    return errorMutable
  }

  fun isLoading(): Boolean {
    return loading
  }

  fun setLoading(loading: Boolean) {
    this.loading = loading
  }

  fun isEmpty(): Boolean {
    return empty
  }

  val itemCount: Int
    get() = walletItems.size

  fun getItem(position: Int): WalletItems {
    return walletItems[position]
  }

  fun refresh() {
    // For example, at page 4 with generation 0, refresh sets page 1 and generation 1, so a page 4
    // reply still in flight is dropped.
    pendingRefresh = true
    generation++
    page = 1
    loadWallet()
  }
}
