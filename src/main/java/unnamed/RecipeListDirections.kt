/*
 * Describes the navigation from the recipe list to a recipe's details as a NavDirections value
 * holding the recipe id, image and title.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Opens a recipe's details with the keys RecipeDetailsFragmentArgs reads.
 */
class RecipeListDirections private constructor() {

    data class ActionToRecipeDetails(
        val id: Long,
        val image: String?,
        val title: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_recipe_details

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These keys must match what the details screen reads. A null image or title is stored
            // as null.
            result.putLong("id", id)
            result.putString("image", image)
            result.putString("title", title)
            return result
        }
    }

    companion object {
        /**
         * Returns the NavDirections type, so callers can hand it straight to navigation.
         */
        fun actionToRecipeDetails(id: Long, image: String?, title: String?): NavDirections =
            ActionToRecipeDetails(id, image, title)
    }
}
