package com.ralrarix.motorfans.view.glb

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The 3D model in the header of the motor detail page. [bind] puts a [GlbPhotoView] for the
 * model over the header's cover image (host, a ViewGroup) and loads the cover underneath with
 * imageTask, so the picture shows while the model loads. A tap on the model goes to the click
 * listener (e.g. the photo pages). [clear] takes the model away again.
 */
class CarGlbHeader(private val host: View?, private val context: Context) {

    private var photoView: GlbPhotoView? = null
    private var onModelClickListener: Runnable? = null

    fun setOnModelClickListener(listener: Runnable?) {
        onModelClickListener = listener
    }

    fun bind(glbUrl: String?, imageTask: Runnable?) {
        // The cover is loaded in every case: it is the fallback and the backdrop of the model.
        imageTask?.run()
        val container = host as? ViewGroup ?: return
        if (glbUrl.isNullOrBlank()) {
            clear()
            return
        }
        val view = photoView ?: GlbPhotoView(context).also {
            it.setOnClickListener { onModelClickListener?.run() }
            container.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            photoView = it
        }
        view.bind(glbUrl)
    }

    fun clear() {
        photoView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        photoView = null
    }
}
