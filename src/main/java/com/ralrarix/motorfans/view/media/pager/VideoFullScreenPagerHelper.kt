/*
 * Runs a media carousel of images and videos in two modes: a small ViewPager embedded in the page,
 * and a full-screen pager overlay added to the activity's decor view. Both pagers get adapters
 * built with this helper, whose instantiateItemForSmall and instantiateItemForBig create the page
 * views. Each position gets one BannerVideoView, kept in videoViewCache, so switching modes moves
 * the same video view between pagers instead of creating a new one. switchFullScreen detaches the
 * cached videos and stores each old parent in the view's tag, exitFullScreen puts them back, and
 * lastPos carries the selected page across both modes. setData or resetData must fill mediaItems
 * before the adapters ask for pages.
 */
package com.ralrarix.motorfans.view.media.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.log.L
import com.zenderen.android.util.NetworkManager
import com.zenderen.android.util.ScreenUtil
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.zennerel.emotofine.R

/**
 * 1.支持视频轮播
 * 2.切换全屏
 * 3.通过 setData 方法更新数据
 */
class VideoFullScreenPagerHelper(activity: AppCompatActivity?, private val videoBp: VideoBP? = null, private val imageClickListener: OnInterruptBannerImgClickListener? = null) :
    LifecycleObserver {

    /**
     * 拦截事件时调用
     */
    interface OnInterruptBannerImgClickListener {
        /**
         * Used only when tapping an image in small mode; it receives the tapped index and a DTO
         * listing the items, and in that case full screen is not opened.
         */
        fun onBannerImgClick(position: Int, dto: AllImagesDto)
    }

    private val tag = "VideoFullScreenPagerHelper"

    /**
     * Backs both pagers and count; setData replaces the whole list.
     */
    private val mediaItems = mutableListOf<MallGoodDetailMediaPagerItem>()


    /**
     * Decor view of the activity, where the full-screen overlay is attached; when it is null,
     * switchFullScreen only sends tracking.
     */
    var rootView: ViewGroup? = null
    private var bigLayout: BigMediaPagerFrameLayout? = null
    private var smallViewPager: ViewPager? = null

    /**
     * Keyed by page position; both pagers share these views. Image pages never get an entry, so
     * lookups for them return null and the toggle calls are skipped.
     */
    private val videoViewCache = ArrayMap<Int, BannerVideoView>()

    internal val count: Int
        get() = mediaItems.size

    /**
     * Selected page index shared by both modes; exitFullScreen moves the small pager to it.
     */
    var lastPos = 0
    var isSmallMode = true
    var hideIndicatorText = false
    private var countText: TextView? = null

    /**
     * showCurrentVideo needs visible true and covered false; hiding ignores both flags.
     */
    private var visible = false
    private var covered = false

    /**
     * Starts disabled so back presses pass through normally; it is enabled only while the
     * full-screen overlay is shown.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            exitFullScreen()
        }
    }

    init {
        rootView = activity?.window?.decorView as? ViewGroup
        activity?.lifecycle?.addObserver(this)

        registerBackPressCallback(activity)

        visible = true
    }

    @SuppressLint("SetTextI18n")
    fun attachSmallViewPager(viewPager: ViewPager, countText: TextView?) {
        // The indicator starts at page one, and the TextView is stored so that resetData can
        // reattach with it.
        countText?.text = formatPageIndicator(0)
        this.countText = countText

        viewPager.adapter = SmallVideoImagePagerAdapter(this)
        // Clearing first keeps repeated attaches from resetData from stacking duplicate listeners.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                videoBp?.apply {
                    eventPagerChange?.let {
                        val data = mutableListOf(Pair.create("status", "非全屏"))
                        data.addAll(content)
                        MotorLogManager.track(it, data)
                    }
                }

                this@VideoFullScreenPagerHelper.countText?.text = formatPageIndicator(position)
                // Moving from page 0 to page 2 hides the video at 0 and shows the one at 2;
                // selecting the same page again changes nothing.
                if (lastPos != position) {
                    if (viewPager.adapter is SmallVideoImagePagerAdapter) {
                        videoViewCache[lastPos]?.toggleHide()
                        videoViewCache[position]?.toggleVisible()
                    }

                    lastPos = position
                }
            }

        })


        smallViewPager = viewPager
    }

    /**
     * The full-screen counterpart of attachSmallViewPager; countText is used only through the
     * listener and is not stored.
     */
    private fun setupBigViewPager(viewPager: ViewPager, countText: TextView?) {
        countText?.text = formatPageIndicator(0)

        viewPager.adapter = BigVideoImagePagerAdapter(this)
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                videoBp?.apply {
                    eventPagerChange?.let {
                        val data = mutableListOf(Pair.create("status", "全屏"))
                        data.addAll(content)
                        MotorLogManager.track(it, data)
                    }
                }

                countText?.text = formatPageIndicator(position)
                if (lastPos != position) {
                    if (viewPager.adapter is BigVideoImagePagerAdapter) {
                        videoViewCache[lastPos]?.toggleHide()
                        videoViewCache[position]?.toggleVisible()
                    }

                    lastPos = position
                }
            }
        })

    }

    /**
     * The same control on a video view opens or closes full screen, depending on isSmallMode at
     * the time of the click.
     */
    private fun bindHelperListener(view: BannerVideoView) {
        view.setHelperListener {
            if (isSmallMode) {
                switchFullScreen()
            } else {
                exitFullScreen()
            }
        }
    }

    fun switchFullScreen() {

        videoBp?.apply {
            eventFullScreen?.let {
                MotorLogManager.track(it, content)
            }
        }

        val root = rootView
        if (root != null) {
            isSmallMode = false

            // Video views must leave the small pager before the big pager can add them, because
            // Android rejects adding a view that already has a parent.
            detachVideoViews()
            val rawScreenHeight = ScreenUtil.getScreenHeight(root.context)
            // If root height is 2400 and the screen height is 2340, the offset is 60 and is passed
            // to setBottomOffset; zero or a negative value leaves it unset.
            val offset = root.height - rawScreenHeight


            val fullScreenFg = BigMediaPagerFrameLayout(root.context)

            if (offset > 0) fullScreenFg.setBottomOffset(offset)

            // With a ConstraintLayout root, all four edges are pinned to the parent so the overlay
            // covers it.
            if (root is ConstraintLayout) {
                root.addView(
                    fullScreenFg,
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                )
            } else {
                // -1 is MATCH_PARENT for both dimensions.
                root.addView(fullScreenFg, ViewGroup.LayoutParams(-1, -1))
            }

            fullScreenFg.viewPager?.let {
                setupBigViewPager(it, fullScreenFg.textCount)
                // Opens on the current page without animation. The position equals lastPos, so the
                // listener's hide/show step does nothing here.
                it.setCurrentItem(lastPos, false)

            }
            fullScreenFg.bindBackListener {
                exitFullScreen()
            }

            bigLayout = fullScreenFg

            backPressedCallback.isEnabled = true

        }
    }

    /**
     * The old parent stored in each view's tag is what exitFullScreen uses to restore it; a view
     * without a ViewGroup parent keeps its tag. Every cached view gets setShowEnvironment(false).
     */
    private fun detachVideoViews() {
        videoViewCache.values.forEach {
            val oldParent = it.parent
            if (oldParent is ViewGroup) {
                oldParent.removeView(it)
                it.tag = oldParent
            }
            it.setShowEnvironment(false)
        }
    }

    private fun exitFullScreen() {

        videoBp?.apply {
            eventSmallMode?.let {
                MotorLogManager.track(it, content)
            }
        }

        isSmallMode = true

        backPressedCallback.isEnabled = false

        // Removing the overlay releases its pager; the cached videos are still attached to it at
        // this point and are moved below.
        val fullScreenView = bigLayout
        val root = fullScreenView?.parent
        if (root is ViewGroup) {
            root.removeView(fullScreenView)
        }

        // Each video leaves the big pager and goes back to the container remembered in its tag. A
        // video first created in full screen has no remembered container and is only detached.
        // Clearing the tag keeps a stale parent from being reused on the next switch.
        videoViewCache.values.forEach {
            val vRoot = it.parent
            if (vRoot is ViewGroup) {
                vRoot.removeView(it)
            }
            val oldParent = it.tag
            if (oldParent is ViewGroup) {
                oldParent.addView(it, ViewGroup.LayoutParams(-1, -1))
            }
            it.tag = null
            it.setShowEnvironment(true)
        }

        // Keeps the small pager on the page last viewed in full screen.
        if (smallViewPager?.currentItem != lastPos) {
            smallViewPager?.setCurrentItem(lastPos, false)
        }
    }

    /**
     * The order matters: old videos are destroyed and lastPos is reset, then the new data is
     * stored, then reattaching installs a new adapter and resets the indicator to page one.
     */
    fun resetData(dataList: MutableList<MallGoodDetailMediaPagerItem>) {
        releaseAllVideos()
        setData(dataList)
        smallViewPager?.apply {
            attachSmallViewPager(this,countText)
        }
    }

    /**
     * Destroys every cached video and empties the cache, so the next instantiate calls create new
     * views.
     */
    private fun releaseAllVideos(){
        lastPos = 0
        videoViewCache.values.forEach {
            it.destroy()
        }
        videoViewCache.clear()

    }

    /**
     * Copies the items, so later changes to dataList are not seen until setData is called again.
     */
    fun setData(dataList: MutableList<MallGoodDetailMediaPagerItem>) {
        mediaItems.clear()
        mediaItems.addAll(dataList)
    }

    /**
     * init already calls this with the constructor's activity.
     */
    fun registerBackPressCallback(activity: AppCompatActivity?) {

        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    /**
     * Only detaches the page view; cached video views are not destroyed here.
     */
    internal fun destroyItemBig(container: ViewGroup, position: Int, ob: Any) {
        if (ob is View)
            container.removeView(ob)
    }

    /**
     * Images get a new zoomable PhotoView on every call, and tapping it exits full screen. The !!
     * requires every item that is not a video to be an image.
     */
    internal fun instantiateItemForBig(container: ViewGroup, position: Int): Any {
        val videoInfo = mediaItems[position].asVideo()

        return if (videoInfo == null) {
            val imgInfo = mediaItems[position].asImage()
            val context = container.context

            PhotoView(context).also {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
                container.addView(it, ViewGroup.LayoutParams(-1, -1))
                loadImage(it, imgInfo!!.thumbImage)
                it.setOnClickListener {
                    exitFullScreen()
                }
            }
        } else {
            // A video first created here comes from getOrCreateSmallVideo, which binds the helper
            // listener and action callback.
            var video = videoViewCache[position]

            if (video == null) {
                video =
                getOrCreateSmallVideo(container.context, position)
                videoViewCache[position] = video

            }
            L.d(tag, "instantiateItemForSmall video = ${video.hashCode()}")
            // The cached view was detached by detachVideoViews, so it can be added to this
            // container.
            container.addView(video, ViewGroup.LayoutParams(-1, -1))
            video.setData(videoInfo)

            video
        }
    }

    /**
     * Images use CENTER_CROP to fill the small frame; videos come from the shared cache.
     */
    internal fun instantiateItemForSmall(container: ViewGroup, position: Int): Any {
        val videoInfo = mediaItems[position].asVideo()

        return if (videoInfo == null) {
            val imgInfo = mediaItems[position].asImage()

            val iv = AppCompatImageView(container.context).also {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                container.addView(it, ViewGroup.LayoutParams(-1, -1))
                loadImage(it, imgInfo!!.thumbImage)
            }

            // With an imageClickListener, a tap hands off to the external viewer; without one, it
            // opens full screen at this page.
            iv.setOnClickListener {
                if (imageClickListener != null) {
                    showImageViewer(position)
                } else {
                    switchFullScreen()
                }
            }

            iv
        } else {
            getOrCreateSmallVideo(container.context, position).also { video ->

                L.d(tag, "instantiateItemForSmall video = ${video.hashCode()}")
                container.addView(video, ViewGroup.LayoutParams(-1, -1))
                video.setData(videoInfo)
            }
        }
    }

    /**
     * covered and scrollOut hide the current video at once; unCover and scrollIn show it again
     * only if the other flag also allows it.
     */
    fun covered() {
        covered = true
        hideCurrentVideo()
    }

    fun unCover() {
        covered = false
        showCurrentVideo()
    }

    fun scrollOut() {
        visible = false
        hideCurrentVideo()
    }


    fun scrollIn() {
        visible = true
        showCurrentVideo()
    }

    /**
     * Does nothing when the current page is an image or its video has not been created yet.
     */
    fun tryAutoPlay() {
        videoViewCache[lastPos]?.tryPlay()
    }

    private fun showImageViewer(index: Int) {
        // Adds one entry per media item, video items included with a null imgUrl, so the index
        // still matches pager positions.
        val images = ArrayList<ImageInfo>().apply {
            mediaItems.forEach { item ->
                add(ImageInfo().apply { imgUrl = item.asImage()?.originalImage })
            }
        }
        val dto = AllImagesDto.newBuilder()
            .images(images)
            .type("essay_detail")
            .collectState(0)
            .build()

        imageClickListener?.onBannerImgClick(index, dto)
    }

    /**
     * Removes the back callback, drops view references and destroys the cached videos; the map
     * itself is not cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        backPressedCallback.remove()
        bigLayout = null
        smallViewPager = null
        countText = null

        videoViewCache.values.forEach {
            it.destroy()
        }
    }

    /**
     * Load failures are logged rather than thrown. Glide's single-argument override sets both
     * width and height to the screen height. A null URL shows the placeholder through fallback.
     */
    private fun loadImage(view: ImageView, url: String?) {
        val options = RequestOptions()
            .fallback(R.drawable.place_holder)
            .error(R.drawable.place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .priority(Priority.HIGH)
        try {
            options.override(ScreenUtil.getScreenHeightWitchCache(view.context))

            ImageLoader.Factory.with(view).custom(view).load(GlideUrlFactory.webp(url))
                .apply(options).into(view)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * With 5 items, position 0 gives "1/5"; hideIndicatorText turns the text empty.
     */
    private fun formatPageIndicator(pos: Int): String {
        return if (hideIndicatorText) {
            ""
        } else {
            "${pos + 1}/${count}"
        }

    }

    /**
     * 关闭声音
     */
    private fun trackMuteChange(status: Boolean) {
        videoBp?.apply {
            eventMute?.let {
                // The status value comes from newMute: one label when true, another when false.
                val data = mutableListOf(Pair.create("status", if (status) "关闭" else "开启"))
                data.addAll(content)
                MotorLogManager.track(it, data)
            }
        }
    }

    /**
     * 播放视频
     */
    private fun trackPlayStart() {
        videoBp?.apply {
            eventPlay?.let {
                // Any network that is not Wi-Fi is reported as 4g.
                val data = mutableListOf(Pair.create("type", if (NetworkManager.instance.isWifi()) "wifi" else "4g"))
                data.addAll(content)
                MotorLogManager.track(it, data)

            }
        }
    }

    /**
     * Only the video at lastPos is affected; other cached videos keep their state.
     */
    private fun showCurrentVideo() {
        if (visible && !covered){
            videoViewCache[lastPos]?.toggleVisible()
        }
    }

    private fun hideCurrentVideo() {
        videoViewCache[lastPos]?.toggleHide()
    }


    /**
     * A new view is cached and gets its full-screen toggle and tracking callbacks before it is
     * returned, so later pager calls reuse the same wired instance.
     */
    private fun getOrCreateSmallVideo(context: Context, position: Int): BannerVideoView {
        var video = videoViewCache[position]

        if (video == null) {
            video = BannerVideoView(context)

            videoViewCache[position] = video

            bindHelperListener(video)
            video.actionCallback = object : BannerVideoView.ActionCallback {
                override fun muteClick(newMute: Boolean) {
                    trackMuteChange(newMute)
                }

                override fun playStartFromBegin() {
                    //播放视频
                    trackPlayStart()
                }

            }
        }
        return video
    }

    /**
     * Pause always hides; resume shows again only when visible and not covered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hideCurrentVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        showCurrentVideo()
    }
}
