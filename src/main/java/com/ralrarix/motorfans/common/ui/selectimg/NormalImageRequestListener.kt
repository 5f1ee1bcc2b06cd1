/*
 * Reacts to a Glide download of a preview image into a File. It tests the downloaded file's
 * absolute path with ImageUtil.isLongImage. The adapter then shows long images through
 * loadImageStatic with that path, and other images through loadImageAnim with the item's own path.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.Context
import cc.shinichi.library.tool.ImageUtil
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import java.io.File

internal class NormalImageRequestListener(private val context: Context,
                                          private val adapter: SelectImagePagerAdapter2,
                                          private val close: SubsamplingScaleImageViewDragClose,
                                          private val view: PhotoView,
                                          private val vo: ISelectMediaVO) : RequestListener<File> {
    override fun onLoadFailed(e: GlideException?,
                              model: Any?,
                              target: Target<File>,
                              isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not pass it on to the target
        // and nothing is shown for it.
        return true
    }

    override fun onResourceReady(resource: File,
                                 model: Any,
                                 target: Target<File>,
                                 dataSource: DataSource,
                                 isFirstResource: Boolean
    ): Boolean {
        val source: String = resource.getAbsolutePath()
        if (ImageUtil.isLongImage(context, source)) {
            adapter.loadImageStatic(source, close, view, null, context)
        } else {
            adapter.loadImageAnim(vo.path, close, view, null)
        }
        // True stops Glide from delivering the File to the target, leaving display to the adapter
        // calls above.
        return true
    }
}
