/*
 * Cancels one order for the actions sheet and reports the outcome through three LiveData streams.
 * The order comes from SavedStateHandle under "order". cancelOrder sets progress to true, asks the
 * repository to update the status for the order id, publishes success or the caught error, then
 * sets progress back to false.
 */
package com.obvobex.zadfresh.orders.details.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderDetailsActionsBottomSheetViewModel(
    private val ordersRepository: OrdersRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Resolved on the first cancelOrder call; a missing "order" entry throws at that point.
     */
    private val order by lazy { savedStateHandle.get<Order>("order")!! }

    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = _progress
    private val _success = MutableLiveData<Unit>()
    val success: LiveData<Unit> = _success
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    fun cancelOrder() {
        // Runs on Main because the LiveData values are set through value, which must happen on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) {
            _progress.value = true
            try {
                ordersRepository.updateOrderStatus(order.id)
                _success.value = Unit
            } catch (e: Throwable) {
                // A failure goes to the error stream instead of propagating, so the progress reset
                // below still runs.
                _error.value = e
            }
            _progress.value = false
        }
    }
}
