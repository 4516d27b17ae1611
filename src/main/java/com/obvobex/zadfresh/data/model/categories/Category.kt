/*
 * Category that data binding can observe: changes to selected notify bound views, and a factory
 * builds the synthetic "all" entry.
 */
package com.obvobex.zadfresh.data.model.categories

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.obvobex.zadfresh.BR

data class Category(
    val id: Long,
    var name: String
) : BaseObservable() {
    companion object{
        /**
         * The all entry uses -1 as its id.
         */
        const val ALL_ID = -1L
        const val ALL = "all"

        fun createAllCategory(): Category
        {
            return Category(ALL_ID, ALL)
        }
    }
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // Without this notify call, bound views would not redraw when selected changes.
            notifyPropertyChanged(BR.selected)
        }
}
