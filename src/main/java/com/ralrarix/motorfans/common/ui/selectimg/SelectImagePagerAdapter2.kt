/*
 * Pages a list of selectable media in a ViewPager, showing live images as playable ZoomMediaView
 * pages and all other items as a zoomable image page loaded through Glide. Each created page is
 * kept in viewsByPosition until destroyItem releases it. playingPos records which live page is
 * playing. tryPlayTarget pauses that page and starts the requested one, and firstSelectPos lets
 * the initially selected live page start as soon as it is created.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.ralrarix.motorfans.common.patch.UtilityKT
import com.ralrarix.motorfans.common.ui.selectimg.motion.LiveZoomData
import com.ralrarix.motorfans.mediaselector.R
import java.io.File

class SelectImagePagerAdapter2(private val mediaList: List<ISelectMediaVO>) : BaseLongPicPagerAdApter() {

    private val logTag = "SelectImagePagerAdapter2"

    override fun getCount(): Int {
        return mediaList.size
    }

    /**
     * POSITION_NONE marks every page as stale, so notifyDataSetChanged destroys and re-creates all
     * pages instead of reusing them.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Position of the live page to start playing as soon as it is created; setting it also moves
     * playingPos to the same value.
     */
    var firstSelectPos = -1
        set(value) {
            field = value
            playingPos = value
        }
    private var playingPos = -1

    /**
     * Holds every created page by position, live or normal; the casts to ZoomMediaView elsewhere
     * pick out the live ones.
     */
    private val viewsByPosition = mutableMapOf<Int, View>()
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.run {
            (viewsByPosition[position] as? ZoomMediaView)?.destroySelf()
            viewsByPosition.remove(position)
            container.removeView(this)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val vo = mediaList[position] as? SelectImageVO

        var createdView: Any? = null
        if (vo?.isLiveImage() == true) {
            createdView = createLiveView(position, container, vo)
        } else {
            createdView = createNormalView(position, container, mediaList[position])
        }

        return createdView
    }

    private fun createLiveView(position: Int, container: ViewGroup, vo: SelectImageVO): Any {
        val context = container.context
        val view = ZoomMediaView(context)
        // Registered before tryPlayTarget below, which looks the view up in this map and would
        // otherwise find nothing to play.
        viewsByPosition[position] = view

        // Trace with firstSelectPos = 3: playingPos is already 3, so tryPlayTarget pauses this new
        // view and then starts it. Resetting firstSelectPos through its setter drops playingPos to
        // -1, which the next line puts back to 3. Other live pages only preload.
        if (position == firstSelectPos) {
            tryPlayTarget(position)
            firstSelectPos = -1
            playingPos = position
        } else {
            view.preLoad(LiveZoomData(vo, position))
        }

        // Copies the view's live state back onto the item; getOrNull ignores positions outside the
        // list.
        view.setLiveStateChangeListener { liveImgPos, autoStart ->
            (mediaList.getOrNull(liveImgPos) as? SelectImageVO)
                    ?.changeLive(autoStart)

        }

        view.setLiveErrorListener {
            (mediaList.getOrNull(it) as? SelectImageVO)
                    ?.convertToNormal()
        }
        container.addView(view)
        return view
    }

    fun tryPlayTarget(index: Int) {

        // Pauses the live page that was playing, if it still exists. If the target page has not
        // been created yet, only playingPos changes and no playback starts here.
        if (playingPos > -1) {
            (viewsByPosition[playingPos] as? ZoomMediaView)
                    ?.run {
                        UtilityKT.logD(logTag, "pauseSelf index = $playingPos")
                        pauseSelf()
                    }
        }

        playingPos = index
        val targetView = (viewsByPosition[index] as? ZoomMediaView)
        if (null != targetView) {
            UtilityKT.logD(logTag, "set Index = $index")
            (mediaList.getOrNull(index) as? SelectImageVO)?.run {
                targetView.setMediaToPlay(LiveZoomData(this, index))
            }
        }
    }

    /**
     * Releases every tracked live page; the cast skips normal pages.
     */
    fun viewAllDestroy() {
        viewsByPosition.values.forEach {
            (it as? ZoomMediaView)?.destroySelf()

        }
    }

    private fun createNormalView(position: Int, container: ViewGroup, vo: ISelectMediaVO): Any {
        val context = container.context
        val convertView = View.inflate(context, R.layout.mf_lib_ms_img_view_new, null)

        val longPicView = convertView.findViewById<SubsamplingScaleImageViewDragClose>(R.id.static_view2)

        val photoView = convertView.findViewById<PhotoView>(R.id.anim_view2)

        longPicView.setMinimumScaleType(1)
        longPicView.setDoubleTapZoomStyle(2)
        // The long-image view takes its zoom timing and scale limits from the shared ImagePreview
        // settings.
        longPicView.setDoubleTapZoomDuration(ImagePreview.getInstance().zoomTransitionDuration)
        longPicView.minScale = ImagePreview.getInstance().minScale
        longPicView.maxScale = ImagePreview.getInstance().maxScale
        longPicView.setDoubleTapZoomScale(ImagePreview.getInstance().mediumScale)


        photoView.setZoomTransitionDuration(ImagePreview.getInstance().zoomTransitionDuration)
        // These minimum, medium and maximum zoom levels for ordinary images are fixed here rather
        // than read from ImagePreview.
        photoView.setScaleLevels(1f, 1.5f, 2f)
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER

        // Downloads the source to a local file first so its size can be checked. Long images go to
        // the subsampling view through the local path, and other images go to the animated view
        // through the original path.
        Glide.with(context).downloadOnly().load(vo.getPath()).addListener(object : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                // Returning true in both callbacks marks the event as handled, so Glide does not
                // notify the empty target below; a failed load leaves the page blank.
                return true
            }

            override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val path = resource.absolutePath
                if (ImageUtil.isLongImage(context, path)) {
                    this@SelectImagePagerAdapter2.loadImageStatic(path, longPicView, photoView, null, context)
                } else {
                    loadImageAnim(vo.getPath(), longPicView, photoView, null)
                }
                return true
            }
        }).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // the listener above consumes the loaded file
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        container.addView(convertView)
        viewsByPosition[position] = convertView
        return convertView
    }

}
