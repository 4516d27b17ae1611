package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType

/**
 * Where recipe details go: the market (to see the products just put in the cart) and the
 * full-screen video.
 */
class KitchenDirections private constructor() {

    data class ActionToRecipe(val videoId: String, val second: Float) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_recipe_video

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("videoId", videoId)
            result.putFloat("second", second)
            return result
        }
    }

    companion object {
        @JvmStatic
        fun actionToMarket(marketId: Long, type: MarketType): NavDirections =
            FragmentActions.newHypermarketFragment(marketId, type)

        @JvmStatic
        fun actionToRecipe(videoId: String, second: Float): NavDirections = ActionToRecipe(videoId, second)
    }
}
