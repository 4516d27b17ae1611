/*
 * Shared base for provider map views. attach stores the host fragment, onReady saves the callback
 * and then calls loadMap, and the camera-idle listener is forwarded to doOnCameraMove.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.obvobex.zadfresh.data.maps.MapLatLng
import com.obvobex.zadfresh.data.maps.MapUiSettings
import com.obvobex.zadfresh.data.maps.MapView

/**
 * Common part of the Google and Huawei map views: holds the fragment and the ready
 * callback, and maps [MapView] calls onto the provider's map.
 */
abstract class BaseMapView : MapView {
    /**
     * Declared lateinit, so reading it before attach throws. attach must run before anything that
     * uses the fragment.
     */
    lateinit var fragment: Fragment
    var mapReadyCallback: ((BaseMapView) -> Unit)? = null
    override val uiSettings = MapUiSettings()

    abstract override fun moveCamera(latLng: AppLatLng, zoom: Float)
    abstract fun doOnCameraMove(lifecycleOwner: LifecycleOwner, view: View, action: (AppLatLng) -> Unit)
    abstract fun zoomControls(): ZoomControlsSetter
    abstract override fun setStyle(context: Context, layoutRes: Int)
    abstract fun loadMap()

    override fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun onReady(callback: (MapView) -> Unit) {
        // The callback is stored before loadMap, so a map that loads at once still finds it.
        mapReadyCallback = callback
        loadMap()
    }

    override fun setOnCameraIdleListener(
        activity: LifecycleOwner,
        imageViewPin: View,
        listener: (MapLatLng) -> Unit
    ) = doOnCameraMove(activity, imageViewPin, listener)
}
