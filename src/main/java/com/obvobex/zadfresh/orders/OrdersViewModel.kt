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
import unnamed.bf
import unnamed.df
import unnamed.jf
import unnamed.jy5
import unnamed.se

class OrdersViewModel(
    private val application : Application ,
    private val ordersRepository : OrdersRepository,
    private val prefs : DeliveryAddressStore,
    cart: CartDataSource ,

) : jf() , se{

    val proxy by lazy {
        application as OrdersProxy
    }

    var endReached = false
    var loading = false

    // when set, the next loaded page replaces the current list
    private var resetPending = false

    val orders = mutableListOf<Order>()

    private var page = 1

    private val loadingMutable = bf<Boolean>()
    val loadingLiveData : LiveData<Boolean> = loadingMutable

    private val ordersMutable = bf<List<Order>>()
    val ordersLiveData : LiveData<List<Order>> = ordersMutable

    private val errorMutable = bf<Throwable>()
    val errorLiveData : LiveData<Throwable> = errorMutable

    @df(Lifecycle.Event.ON_CREATE)
    fun onCreate(){

        // Without a login nothing is fetched, and loading is reported as finished.
        if(!prefs.isLoggedIn()) {
            loadingMutable.k(false)
            return
        }

        getOrders()


    }




    fun getOrders() {

        loading = true

        viewModelScope.launch(jy5.b()) {



            loadingMutable.k(true)

            try {

                val data = ordersRepository.getOrders(page)

                // Advanced only after a successful fetch, so a failed load retries the same page
                // next time.
                page += 1

                // The old list is cleared only when the first page after a refresh arrives; if
                // that fetch fails, the reset stays pending for the next load.
                if(resetPending){
                    orders.clear()
                    resetPending = false
                }


                orders.addAll(data)
                // Posts only this page's items; the accumulated list is kept in orders.
                ordersMutable.k(data)
                // An empty page marks the end of the list.
                endReached = data.isEmpty()

            }catch (t : Throwable){

                errorMutable.k(t)

            }


            loadingMutable.k(false)
            loading = false

        }

    }


    fun loadMore(){

        getOrders()

    }

    fun refresh(){
        page = 1
        resetPending = true
        getOrders()
    }


}
