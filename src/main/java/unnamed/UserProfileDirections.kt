package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zadfresh.zadfresh.R

/**
 * Navigation from the profile menu (navigation_activity_main): to the rewards and the wallet screens.
 */
class UserProfileDirections private constructor() {
  companion object {
    fun actionToRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_to_rewards)

    fun actionToWallet(): NavDirections = ActionOnlyNavDirections(R.id.action_to_wallet)
  }
}
