package com.obvobex.zadfresh.market.submarket

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey

/**
 * Arguments of the sub-markets screen, from FragmentActions.MiniMarketActivityAction: "title",
 * the service under "service" (the screen calls it market) and its key under "type".
 */
data class SubMarketFragmentArgs(
    val title: String?,
    val market: Service,
    val type: ServicesKey
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMarketFragmentArgs {
            bundle.classLoader = SubMarketFragmentArgs::class.java.classLoader
            val service = bundle.getParcelable<Service>("service")
                ?: throw IllegalArgumentException("Required argument \"service\" is missing or null")
            val type = bundle.get("type") as ServicesKey?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            return SubMarketFragmentArgs(bundle.getString("title"), service, type)
        }
    }
}
