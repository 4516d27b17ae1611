/*
 * Gives the Google and the Huawei map the same debounced camera-move reporting, each through its
 * own listener class, which is built with a fresh empty Ref holder and the lifecycle owner.
 */
package com.obvobex.zadfresh.data.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import kotlin.jvm.internal.Ref
import unnamed.AppLatLng

/**
 * Reports the point under [view] once the camera has rested on it for 500 ms.
 */
fun GoogleMap.doOnDebounceCameraMoveListener(
    view: View,
    lifecycleOwner: LifecycleOwner,
    action: (AppLatLng) -> Unit
) {
    // Replaces any move listener already set on this map.
    setOnCameraMoveListener(DebounceCameraMoveListener(this, view, Ref.ObjectRef(), lifecycleOwner, action))
}

fun HuaweiMap.doOnDebounceCameraMoveListener(
    view: View,
    lifecycleOwner: LifecycleOwner,
    action: (AppLatLng) -> Unit
) {
    setOnCameraMoveListener(HuaweiDebounceCameraMoveListener(this, view, Ref.ObjectRef(), lifecycleOwner, action))
}
