package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.market.MarketType

/**
 * Arguments of the market screen, read from the keys that FragmentActions, KitchenDirections and
 * the edit-order screen write: "marketId", "type", "isEdit", "relatedId" and "title". The screen
 * names the market type marketName and the edit flag marketType.
 */
data class MarketFragmentArgs(
    val marketId: Long,
    val marketName: MarketType,
    val marketType: Boolean = false,
    val relatedId: Long = 0L,
    val title: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("marketId", marketId)
        result.putSerializable("type", marketName)
        result.putBoolean("isEdit", marketType)
        result.putLong("relatedId", relatedId)
        result.putString("title", title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarketFragmentArgs {
            bundle.classLoader = MarketFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("marketId")) {
                throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
            }
            val type = bundle.get("type") as MarketType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            return MarketFragmentArgs(
                bundle.getLong("marketId"),
                type,
                bundle.getBoolean("isEdit", false),
                bundle.getLong("relatedId", 0L),
                bundle.getString("title")
            )
        }
    }
}
