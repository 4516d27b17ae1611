/*
 * Lets Glide load Images models by picking one URL per request from the target size. That URL goes
 * to the GlideUrl-to-InputStream loader that the factory gets from MultiModelLoaderFactory, and
 * handles accepts every Images model.
 */
package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.obvobex.zadfresh.data.model.Images
import java.io.InputStream

class ImagesModelLoader(modelLoader: ModelLoader<GlideUrl, InputStream>) :
  BaseGlideUrlLoader<Images>(modelLoader) {

  override fun getUrl(
    model: Images,
    width: Int,
    height: Int,
    options: Options
  ): String {
    // Both dimensions must pass a threshold to move up a size, so the smaller side decides. For
    // example, 250x250 gives large, 350x150 gives small, 350x350 gives mainImage (or original if
    // that is null), and 500x500 gives original.
    return if (width > 100 && height > 100) {
      if (width > 200 && height > 200) {
        if (width > 300 && height > 300) {
          if (width > 400 && height > 400) {
            model.original
          } else {
            model.mainImage ?: model.original
          }
        } else {
          model.large
        }
      } else {
        model.small
      }
    } else {
      model.mini
    }
  }

  override fun handles(model: Images): Boolean {
    return true
  }

  class ImagesModelLoaderFactory : ModelLoaderFactory<Images, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Images, InputStream> {
      return ImagesModelLoader(
        multiFactory.build(
          GlideUrl::class.java,
          InputStream::class.java
        )
      )
    }

    override fun teardown() {}
  }
}
