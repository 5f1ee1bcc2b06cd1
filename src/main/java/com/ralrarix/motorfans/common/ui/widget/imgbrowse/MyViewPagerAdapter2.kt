/*
 * Pages through a list of ImageItem paths in a ViewPager, one inflated page per position, each
 * holding a subsampling image view, a photo view and a progress bar. instantiateItem downloads
 * each path to a file through Glide. The request listener then hands long images to
 * loadImageStatic, other images to loadImageAnim and errors to loadFailed. Tapping either image
 * view finishes the hosting activity. Each page is added to the container when it is created and
 * removed in destroyItem, and the object that identifies the page is the inflated view itself.
 */
package com.ralrarix.motorfans.common.ui.widget.imgbrowse

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.ImageUtil
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem
import com.ralrarix.motorfans.modules.detail.adapter.BaseLongPicPagerAdApter
import java.io.File

class MyViewPagerAdapter2(private val imageUrls: ArrayList<ImageItem>?, activity: Activity) : BaseLongPicPagerAdApter() {
    /**
     * Kept so that a tap on either image view can finish the activity.
     */
    private val activity: Activity

    companion object {
        val TAG: String = MyViewPagerAdapter2::class.java.simpleName
    }

    init {
        this.activity = activity
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // A null list yields zero pages.
        return imageUrls?.size ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat every existing page as stale on
        // notifyDataSetChanged, so all pages are destroyed, re-instantiated and downloaded again.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.getContext()
        val view = View.inflate(context, R.layout.img_view_new, null)
        val staticView: SubsamplingScaleImageViewDragClose = view.findViewById(R.id.static_view2)
        val animView: PhotoView = view.findViewById(R.id.anim_view2)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_view2)
        staticView.setMinimumScaleType(1)
        staticView.setDoubleTapZoomStyle(2)
        // Zoom duration and the minimum, maximum and double-tap scales come from the shared
        // ImagePreview settings, so this view zooms like the preview library.
        staticView.setDoubleTapZoomDuration(ImagePreview.getInstance().zoomTransitionDuration)
        staticView.setMinScale(ImagePreview.getInstance().minScale)
        staticView.setMaxScale(ImagePreview.getInstance().maxScale)
        staticView.setDoubleTapZoomScale(ImagePreview.getInstance().mediumScale)
        animView.setZoomTransitionDuration(ImagePreview.getInstance().zoomTransitionDuration)
        // Minimum, medium and maximum zoom for the photo view: fit, 1.5x and 2x.
        animView.setScaleLevels(1f, 1.5f, 2f)
        animView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        staticView.setOnClickListener { activity.finish() }
        animView.setOnClickListener { activity.finish() }
        progressBar.setVisibility(View.VISIBLE)
        // A null list or a null item path becomes an empty string before loading.
        var path = imageUrls?.get(position)?.path
        if (path == null) {
            path = ""
        }
        // Fixed copy of the path for use inside the listener, since path is a var.
        val url = path
        // downloadOnly yields a cached File rather than a drawable. Both listener callbacks return
        // true, which tells Glide the event is handled and bypasses the target's callbacks, so the
        // empty CustomTarget only serves to start the request.
        Glide.with(context).downloadOnly().load(path).addListener(object : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                loadFailed(staticView, animView, progressBar, e)
                return true
            }

            override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val absolutePath = resource.absolutePath
                // Long images go to the subsampling view, others are shown animated
                if (ImageUtil.isLongImage(context, absolutePath)) {
                    loadImageStatic(absolutePath, staticView, animView, progressBar, context)
                } else {
                    // This branch passes the original path, while the long-image branch passes the
                    // downloaded file's absolute path.
                    loadImageAnim(url, staticView, animView, progressBar)
                }
                return true
            }
        }).into(object : CustomTarget<File>() {
            // The download result is handled by the listener above
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // The page must be in the container before it is returned, because isViewFromObject
        // matches pages by comparing against this same view.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
