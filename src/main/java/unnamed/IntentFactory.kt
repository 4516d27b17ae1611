/*
 * Makes explicit intents that name a destination's class in the caller's app; the fragment
 * overload delegates to the context one.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Builds the intent that opens a [Destination].
 */
object IntentFactory {
    /**
     * requireContext throws when the fragment is detached.
     */
    @JvmStatic
    fun create(fragment: Fragment, destination: Destination): Intent =
        create(fragment.requireContext(), destination)

    @JvmStatic
    fun create(context: Context, destination: Destination): Intent =
        Intent().setClassName(context, destination.className)
}
