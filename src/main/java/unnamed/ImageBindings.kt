@file:JvmName("ImageBindings")

package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvobex.zadfresh.data.model.Images

/**
 * Loads the image at [url] into this view; a null url clears it.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the large size of [images]; null clears the view.
 */
fun loadImages(view: ImageView, images: Images?) {
    view.loadImage(images?.large)
}
