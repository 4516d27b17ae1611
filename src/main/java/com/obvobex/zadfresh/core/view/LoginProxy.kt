package com.obvobex.zadfresh.core.view

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Implemented by the application: opens sign-in from a login prompt.
 */
interface LoginProxy {
    fun startLogin(fragment: Fragment)

    fun startLogin(activity: Activity)
}
