package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.obvobex.zadfresh.ui.chat.view.ChatActivity

/** Screens that feature modules open by name. */
enum class Activities(val activityClass: Class<*>) {
    Chat(ChatActivity::class.java)
}

/**
 * Builds the intents that open app screens from feature modules.
 */
object ActivityNavigation {
    @JvmStatic
    fun intentTo(fragment: Fragment, activity: Activities): Intent =
        Intent(fragment.requireContext(), activity.activityClass)
}
