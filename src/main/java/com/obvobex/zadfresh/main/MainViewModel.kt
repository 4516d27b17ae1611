/*
 * Holds the delivery address for the main screen. As a lifecycle observer of the activity, it
 * copies the stored selected address into its LiveData on ON_CREATE. The activity reads that
 * address only through the read-only view.
 */
package com.obvobex.zadfresh.main

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.obvobex.zadfresh.data.model.Address
import unnamed.DeliveryAddressStore
import unnamed.PopupProxy
import unnamed.PopupRepository

class MainViewModel @ViewModelInject constructor(
    private val application: Application,
    private val prefs: DeliveryAddressStore,
    popupRepository: PopupRepository
) : ViewModel(), LifecycleObserver {

    private val popupProxy: PopupProxy? by lazy { application as? PopupProxy }

    private val addressData = MutableLiveData<Address>()

    /**
     * Read-only view, so only this view model can change the address.
     */
    val address: LiveData<Address> = addressData

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Read on each ON_CREATE of the observed lifecycle; a null from the store reaches
        // observers as null, which the activity treats as no address.
        addressData.value = prefs.selectedAddress
    }

}
