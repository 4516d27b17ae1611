/*
 * Rebuilds recipe-details navigation arguments from a Bundle. The id is required and throws
 * IllegalArgumentException when its key is missing. The image and title fall back to null when
 * their keys are absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipeDetailsFragmentArgs(
    val id: Long,
    val image: String?,
    val title: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeDetailsFragmentArgs {
            bundle.classLoader = RecipeDetailsFragmentArgs::class.java.classLoader
            // Read from the "id" key even though the local variable is named __recipeId.
            val __recipeId : Long
            if (bundle.containsKey("id")) {
                __recipeId = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __image : String?
            if (bundle.containsKey("image")) {
                // A present key holding null or a non-string value also yields null.
                __image = bundle.getString("image")
            } else {
                __image = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return RecipeDetailsFragmentArgs(__recipeId, __image, __title)
        }
    }
}
