package com.obvobex.zadfresh.data.maps

import androidx.fragment.app.Fragment

/**
 * Makes the fragment a [MapView] is attached to.
 */
interface MapFragmentProvider {
    fun create(): Fragment
}
