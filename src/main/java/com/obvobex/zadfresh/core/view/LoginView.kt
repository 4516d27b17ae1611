/*
 * Shows a login button only while the delivery-address store reports no logged-in user, and on a
 * tap hands the host fragment or activity to the application-level LoginProxy to start login. The
 * binding is inflated first in init so later steps can reach the button. setFragment must run
 * before a tap, and refresh re-checks login state after it changes. Host references are dropped on
 * detach so the view stops holding them.
 */
package com.obvobex.zadfresh.core.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.obvobex.zadfresh.databinding.ViewLoginBinding
import unnamed.BaseLoginView
import unnamed.DeliveryAddressStore

class LoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLoginView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewLoginBinding
    lateinit var prefs: DeliveryAddressStore
    /**
     * Resolved on first tap; the Application object must implement LoginProxy or this cast throws.
     */
    private val proxy by lazy { context.applicationContext as LoginProxy }
    private var fragment: Fragment? = null
    private var activity: Activity? = null

    init {
        inflateBinding()
        updateVisibility()
        bindLoginClick()
    }

    fun inflateBinding() {
        binding = ViewLoginBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindLoginClick() {
        binding.buttonLogin.setOnClickListener { v ->
            // Disabled briefly to ignore repeated taps
            v.isEnabled = false
            // The fragment wins over the activity; if neither is set, this throws before the
            // re-enable below is scheduled.
            fragment?.also { proxy.startLogin(it) } ?: activity?.also { proxy.startLogin(it) }
            ?: throw IllegalAccessException("Please call onResume method first")
            v.postDelayed({ v.isEnabled = true }, 1000)
        }
    }

    fun updateVisibility() {
        visibility = if (prefs.isLoggedIn()) View.GONE else View.VISIBLE
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun refresh() {
        updateVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fragment = null
        activity = null
    }
}
