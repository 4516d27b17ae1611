package unnamed

/**
 * Activities that the Kotlin screens open by class name, so they need no compile-time link to
 * the legacy screens.
 */
enum class Destination(val className: String) {
    /** The app restarts from the splash so the new language applies everywhere. */
    LANGUAGE("com.obvobex.zadfresh.ui.splash.view.SplashActivity"),

    /** The free-item celebration shown when a product earns the free item. */
    FREE_ITEM("com.obvobex.zadfresh.ui.products.display.view.CelebrationActivity")
}
