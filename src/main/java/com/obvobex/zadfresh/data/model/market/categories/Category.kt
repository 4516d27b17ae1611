/*
 * Category model that data-bound views observe; @Parcelize parcels only id, name and image.
 */
package com.obvobex.zadfresh.data.model.market.categories

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.android.parcel.Parcelize
import com.obvobex.zadfresh.BR

@Parcelize
data class Category(
    val id: Long,
    val name: String,
    val image:String?
): BaseObservable(), Parcelable {
    @Bindable
    var selected: Boolean ?= false
        set(value) {
            field = value
            // This lets bound views refresh. Because selected is declared in the body, it is left
            // out of parcels and out of data-class equality.
            notifyPropertyChanged(BR.selected)
        }
}
