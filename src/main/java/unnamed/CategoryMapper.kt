@file:JvmName("CategoryMapper")

package unnamed

import com.obvobex.zadfresh.data.model.categories.Category
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteCategory

/**
 * A kitchen recipe category.
 */
fun RemoteCategory.toCategory(): Category = Category(id, name)
