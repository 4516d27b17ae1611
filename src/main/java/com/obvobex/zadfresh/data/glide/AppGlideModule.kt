/*
 * Configures Glide for the whole app. Every request by default decodes to ARGB_8888, caches on
 * disk under DiskCacheStrategy.ALL and fades drawables in over 600 ms. GlideUrl network loads go
 * through one shared OkHttp client with one-minute timeouts, and Images models are read into
 * InputStreams by ImagesModelLoaderFactory. Glide finds the class through @GlideModule and calls
 * applyOptions before registerComponents while it initialises.
 */
package com.obvobex.zadfresh.data.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.obvobex.zadfresh.data.model.Images
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.ImagesModelLoader.ImagesModelLoaderFactory

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * Built lazily, on first use in registerComponents, and then shared by every GlideUrl fetch.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()
    }


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // ARGB_8888 keeps full colour and alpha. ALL keeps both the fetched source and the
        // transformed results on disk.
        val defaultRequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        builder.setDefaultRequestOptions(defaultRequestOptions)
        // The cross-fade applies only where the decoded resource is a Drawable.
        builder.setDefaultTransitionOptions(
            Drawable::class.java,
            DrawableTransitionOptions.withCrossFade(600)
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // append adds this loader after any already registered for Images, so it has the lowest
        // priority for that model.
        registry.append(Images::class.java, InputStream::class.java, ImagesModelLoaderFactory())
        // replace removes Glide's default GlideUrl loaders, so HTTP image fetches use okHttpClient
        // and its timeouts.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                okHttpClient
            )
        )
    }
}
