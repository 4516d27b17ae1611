/*
 * Holds one address as an observable data-binding model; setting selected or deleting notifies
 * bound views. The companion factory builds the current-location placeholder with NO_ID, zero
 * coordinates and selected already true. latLng turns a missing coordinate into 0.0.
 */
package com.obvobex.zadfresh.data.model

import android.content.Context
import com.obvobex.zadfresh.BR
import androidx.databinding.BaseObservable
import unnamed.R

data class Address(
        val id: Int,
        val title: String?,
        val description: String?,
        val city: String?,
        val latitude: Double?,
        val longitude: Double?,
        var autoDetected: Boolean?,
        val type: AddressType = AddressType.OTHERS
) : BaseObservable() {
    companion object {
        const val NO_ID = -1
        @JvmStatic
        fun createCurrentLocation(context: Context) = Address(
                id = NO_ID,
                title = context.getString(R.string.label_current_address),
                description = context.getString(R.string.current_location_is_not_available),
                latitude = 0.0,
                longitude = 0.0,
                autoDetected = true,
                city = null,
                type = AddressType.CURRENT_ADDRESS
        ).apply { selected = true }
    }

    /**
     * Declared in the class body, so selected and deleting are left out of equals, hashCode and
     * copy; a copied Address starts unselected.
     */
    var selected: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
    var deleting: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.deleting)
        }
    val latLng : LatLng get() = LatLng(latitude ?: 0.0,longitude ?: 0.0)


    enum class AddressType(val value: Int) {
        CURRENT_ADDRESS(1),
        OTHERS(2);

        companion object {
            /**
             * first throws NoSuchElementException when no type matches, e.g. valueOf(3).
             */
            fun valueOf(value: Int) = AddressType.values().first {
                it.value == value
            }
        }
    }
}
