/*
 * Lets the chat SDK load images through Glide, both asynchronously through a listener and
 * synchronously with a timeout. Non-positive sizes fall back to the image's original size, but the
 * two paths decide this differently.
 */
package com.fenrovio.libcustomerservice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.util.concurrent.TimeUnit

internal class GlideImageLoader(private val context: Context) : UnicornImageLoader {

    override fun loadImage(
        url: String?, width: Int, height: Int,
        listener: ImageLoaderListener?
    ) {
        // If either dimension is non-positive, both fall back to the original size; for example,
        // width 200 and height 0 load at full size.
        val w =
            if (width <= 0 || height <= 0) Target.SIZE_ORIGINAL else width
        val h =
            if (width <= 0 || height <= 0) Target.SIZE_ORIGINAL else height

        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(w, h) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener?.onLoadComplete(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

            // Failures reach the listener without an exception, since null is passed.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener?.onLoadFailed(null)
            }

        })

    }

    /**
     * Each dimension is checked on its own, so width 200 and height 0 request 200 by
     * SIZE_ORIGINAL. The call blocks for up to 3 seconds, and any exception, including a timeout,
     * yields null.
     */
    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        var result: Bitmap?
        var w =
            if (width <= 0) Target.SIZE_ORIGINAL else width
        var h =
            if (height <= 0) Target.SIZE_ORIGINAL else height
        try {

            result = Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(w, h)
                .get(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            result = null
        }
        return result
    }
}
