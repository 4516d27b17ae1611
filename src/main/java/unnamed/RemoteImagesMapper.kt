/*
 * Maps a network image set to the app's Images, copying the fields across in order.
 */
package unnamed

import com.obvobex.zadfresh.data.model.Images
import com.obvobex.zadfresh.data.network.response.RemoteImages

fun RemoteImages.toImages(): Images = Images(original, large, small, mini, mainImage)
