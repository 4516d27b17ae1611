/*
 * Backs an address-picker screen: it loads saved addresses from the repository, puts a
 * current-location entry first, and tracks which entry is selected and which one is persisted in
 * DeliveryAddressStore. Results reach observers through LiveData: loading, loaded, removed index,
 * errors, selected index and current address. The list itself stays a plain mutable field.
 * onLocationAdded records a title and then reloads, so that prependCurrentLocation can select the
 * new entry; otherwise loadAddresses preselects the stored address. Both loading and deleting
 * change addresses, so any index held by the view is a position in this combined list.
 */
package com.obvobex.zadfresh.addresses

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvobex.zadfresh.data.model.Address
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeliveryAddressStore

class AddressesViewModel @ViewModelInject constructor(
        application: Application,
        private val repository: AddressesRepository,
        private val prefs: DeliveryAddressStore
) : ViewModel() {

    /**
     * -1 means no entry was picked by title. Only prependCurrentLocation sets it, and it counts
     * the current-location entry as 0, so a match on the second fetched address gives 2.
     */
    var selectedIndex: Int = -1
        private set
    /**
     * Never cleared once set, so every later load selects an entry with this title again.
     */
    private var lastAddedLocation: String? = null
    /**
     * Replaced whole on each successful load and shrunk in place by deleteAddress.
     */
    var addresses: MutableList<Address> = mutableListOf()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableRemovedIndex = MutableLiveData<Int>()
    val removedIndex: LiveData<Int> get() = mutableRemovedIndex
    private val mutableDeleteError = MutableLiveData<Throwable>()
    val deleteError: LiveData<Throwable> get() = mutableDeleteError

    private val mutableAddressesLoaded = MutableLiveData<Unit>()
    val addressesLoaded: LiveData<Unit> get() = mutableAddressesLoaded

    private val mutableCurrentAddress = MutableLiveData<Address>()
    val currentAddress: LiveData<Address> get() = mutableCurrentAddress
    private val mutableLoadError = MutableLiveData<Throwable>()
    val loadError: LiveData<Throwable> get() = mutableLoadError

    private val mutableSelectedIndex = MutableLiveData<Int>()
    val selectedIndexLive: LiveData<Int> get() = mutableSelectedIndex

    fun getPersistedAddress(): Address? = prefs.selectedAddress

    fun persistAddress(address: Address) {
        prefs.selectedAddress = address
    }

    /**
     * The title is stored before the reload so that prependCurrentLocation can select the new
     * entry once the fetch returns.
     */
    fun onLocationAdded(context: Context, location: String?) {
        lastAddedLocation = location
        loadAddresses(context)
    }

    fun deleteAddress(index: Int) {
        // On the main thread: the list shown is changed where the list view reads it.
        viewModelScope.launch {
            try {
                // Flagged before the repository call so the row can show progress; the catch
                // clears it again if any later step throws.
                addresses[index].deleting = true
                repository.updateDeviceState(addresses[index].id)
                val id = addresses[index].id
                val persisted = prefs.selectedAddress
                // Clears the stored selection when it is the address being deleted, so
                // getPersistedAddress then returns null.
                if (persisted != null && id == persisted.id) {
                    prefs.selectedAddress = null
                }
                addresses.removeAt(index)
                // Posted only after the removal, so observers can drop the row at that same
                // position.
                mutableRemovedIndex.postValue(index)
            } catch (e: Throwable) {
                addresses[index].deleting = false
                mutableDeleteError.postValue(e)
            }
        }
    }

    fun loadAddresses(context: Context) {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            try {
                // Only the fetch runs on IO; the list is replaced back on the coroutine's launch
                // dispatcher.
                val fetched = withContext(Dispatchers.IO) { repository.getAddresses() }
                addresses = prependCurrentLocation(context, fetched)
                mutableAddressesLoaded.postValue(Unit)
                // Preselect the persisted address when nothing was selected yet
                if (prefs.selectedAddress != null && selectedIndex == -1) {
                    val id = prefs.selectedAddress?.id
                    val idx = addresses.indexOfFirst { it.id == id }
                    // Reached only when the title match in prependCurrentLocation found nothing.
                    // selectedIndex itself stays -1 here, so each later load repeats this lookup.
                    if (idx != -1) {
                        addresses.forEach { it.selected = false }
                        addresses[idx].selected = true
                        mutableSelectedIndex.postValue(idx)
                    }
                }
            } catch (e: Throwable) {
                mutableLoadError.postValue(e)
            }
            // Placed after the try/catch, so loading is cleared on success and on failure alike.
            mutableLoading.postValue(false)
        }
    }

    // Puts the current-location entry first and selects the last added location, if any
    private fun prependCurrentLocation(context: Context, addresses: List<Address>): MutableList<Address> {
        val output = mutableListOf(Address.createCurrentLocation(context), *addresses.toTypedArray())
        if (lastAddedLocation != null) {
            // indexOfFirst gives -1 when no title matches, and then every entry's selected flag is
            // left unchanged.
            selectedIndex = output.indexOfFirst { it.title == lastAddedLocation }
            if (selectedIndex != -1) {
                output.forEach { it.selected = false }
                output[selectedIndex].selected = true
            }
        }
        return output
    }

    fun loadCurrentAddress(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // This launch runs on IO, so the result is delivered with postValue rather than set
            // directly.
            val address = repository.getCurrentAddress(context)
            // A placeholder over a placeholder would rebind the row, which fetches again, endlessly.
            if (address.latitude != 0.0 || addresses.firstOrNull()?.latitude != 0.0) {
                mutableCurrentAddress.postValue(address)
            }
        }
    }
}
