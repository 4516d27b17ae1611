package com.obvobex.zadfresh.addresses

import android.app.Application
import com.obvobex.zadfresh.data.maps.MapProviders
import com.obvobex.zadfresh.data.maps.view.PlainMapView
import com.obvobex.zadfresh.data.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Without Google or Huawei services the add-address screen gets the plain map, which reports where it settles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapChoiceTest {
    @Test
    fun plainMapReportsTheSettledPoint() {
        val app: Application = RuntimeEnvironment.getApplication()
        val map = MapProviders.mapView(app)
        assertTrue(map is PlainMapView)

        val settled = mutableListOf<LatLng>()
        map.onReady { it.setOnCameraIdleListener(mockOwner(), android.view.View(app)) { point -> settled += point } }
        map.moveCamera(LatLng(24.7, 46.6), 17f)
        (map as PlainMapView).pan(LatLng(24.8, 46.7))
        assertEquals(listOf(LatLng(24.7, 46.6), LatLng(24.8, 46.7)), settled)
    }

    private fun mockOwner() = object : androidx.lifecycle.LifecycleOwner {
        override fun getLifecycle() = androidx.lifecycle.LifecycleRegistry(this)
    }
}
