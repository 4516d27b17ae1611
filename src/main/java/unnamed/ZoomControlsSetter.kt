/*
 * Declares a single call that turns zoom controls on or off by its flag.
 */
package unnamed

interface ZoomControlsSetter {
    fun setZoomControlsEnabled(enabled: Boolean)
}
