/*
 * Debounces Google Maps camera movement into one settled position. On each move it converts the
 * given view's on-screen location to map coordinates and stores them in the shared reference. It
 * then starts a 500 ms coroutine in the owner's lifecycle scope. The callback fires only if no
 * later move has replaced the stored value by then.
 */
package com.obvobex.zadfresh.data.utils

import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.Coordinates

class DebounceCameraMoveListener(private val map:GoogleMap, val view:View, private val lastPosition:Ref.ObjectRef< LatLng?>, private val lifecycleOwner:LifecycleOwner, private val onSettled:(Coordinates) -> Unit) :GoogleMap.OnCameraMoveListener{
    override fun onCameraMove() {
        val location=IntArray(2)
        view.getLocationOnScreen(location)
        val currentPositionX=location[0]
        val currentPositionY=location[1]
        val currentPosition=map.projection.fromScreenLocation(Point(currentPositionX, currentPositionY))
        // An unchanged position returns early, so repeated move events at the same spot do not
        // stack extra timers.
        if (lastPosition.element==currentPosition){
            return
        }
        lastPosition.element=currentPosition
        // reports the position only once the camera has rested on it for 500 ms
        lifecycleOwner.lifecycleScope.launch {
            delay(500)
            // A later move overwrites the shared reference, so this older coroutine exits without
            // reporting, and only the newest timer calls onSettled.
            if (lastPosition.element!=currentPosition){
                return@launch
            }
            onSettled(Coordinates(currentPosition.latitude, currentPosition.longitude))
        }
    }
}
