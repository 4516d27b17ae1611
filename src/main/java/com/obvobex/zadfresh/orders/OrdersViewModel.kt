/*
 * Loads the user's orders page by page from the repository and publishes them through LiveData. As
 * a lifecycle observer, it starts the first load on ON_CREATE, but only when the address store
 * reports a login. Calling refresh bumps a generation counter so that loads started earlier are
 * dropped, resets the page to 1, and marks the next page to replace the accumulated list.
 */
package com.obvobex.zadfresh.orders

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.orders.Order
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository
import kotlinx.coroutines.launch
import unnamed.DeliveryAddressStore
import unnamed.OrdersProxy
import androidx.lifecycle.LifecycleObserver as se
import androidx.lifecycle.MutableLiveData as bf
import androidx.lifecycle.OnLifecycleEvent as df
import androidx.lifecycle.ViewModel as jf
import kotlinx.coroutines.Dispatchers

class OrdersViewModel(
    private val application : Application ,
    private val ordersRepository : OrdersRepository,
    private val prefs : DeliveryAddressStore,
    cart: CartDataSource ,

) : jf() , se{

    val proxy by lazy {
        application as OrdersProxy
    }

    /**
     * endReached turns true once a page comes back empty, and loading stays true from the call to
     * loadOrders until its coroutine finishes.
     */
    var endReached = false
    var loading = false

    // when set, the next loaded page replaces the current list
    private var resetPending = false

    // bumped on refresh so that loads started earlier are discarded
    private var loadGeneration = 0

    /**
     * Each accepted page is appended here, so this list holds every page since the last reset,
     * while ordersLiveData carries only the latest page.
     */
    val orders = mutableListOf<Order>()

    private var page = 1

    private val loadingMutable = bf<Boolean>()
    val loadingLiveData : LiveData<Boolean> = loadingMutable

    private val ordersMutable = bf<List<Order>>()
    val ordersLiveData : LiveData<List<Order>> = ordersMutable

    private val errorMutable = bf<Throwable>()
    val errorLiveData : LiveData<Throwable> = errorMutable

    fun isLoggedIn() = prefs.isLoggedIn()

    @df(Lifecycle.Event.ON_CREATE)
    fun onCreate(){

        if(!prefs.isLoggedIn()) {
            loadingMutable.postValue(false)
            return
        }

        loadOrders()


    }




    fun loadOrders() {

        loading = true
        // The generation is captured at call time, so if refresh runs while getOrders is
        // suspended, gen no longer matches and the result or error is dropped; that early return
        // also skips the loading resets at the end.
        val gen = loadGeneration

        viewModelScope.launch(Dispatchers.Main) {



            loadingMutable.postValue(true)

            try {

                val data = ordersRepository.getOrders(page)
                if(gen != loadGeneration) return@launch

                // The page advances only on a current-generation success, so a failed request
                // retries the same page on the next call; for example, after refresh, page 1 is
                // fetched and page becomes 2.
                page += 1

                if(resetPending){
                    orders.clear()
                    resetPending = false
                }


                orders.addAll(data)
                ordersMutable.postValue(data)
                endReached = data.isEmpty()

            }catch (t : Throwable){

                if(gen != loadGeneration) return@launch
                errorMutable.postValue(t)

            }


            loadingMutable.postValue(false)
            loading = false

        }

    }


    fun loadMore(){

        loadOrders()

    }

    fun refresh(){
        loadGeneration += 1
        page = 1
        resetPending = true
        loadOrders()
    }


}
