/*
 * Shows a swipeable, zoomable image gallery: a ViewPagerFixed whose inner adapter builds one page
 * for each entry of mDataList, using the ImageInfo at the same index in mMediaImgList when that
 * list is not empty. Each setData overload replaces the lists, notifies the adapter and jumps to a
 * position; because getItemPosition returns POSITION_NONE, every notify rebuilds all pages. A page
 * picks its loader from its URL: a "{lee}" marker loads a local file, a "res:" prefix loads a
 * drawable id, ".gif" goes to loadImageAnim, and anything else is downloaded by Glide and handed
 * to loadImageStaticWithDefaultMaxScale. Page selection and scrolling are forwarded to Change,
 * while clicks, long clicks and drag alpha go to Callback. businessType, mediaType, fromPage and
 * loadOriginalImage are read when a page is instantiated, so they must be set before the pages are
 * built.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.PhoneUtil
import cc.shinichi.library.view.helper.FingerDragHelper
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zenderen.android.ui.ViewPagerFixed
import com.zenderen.android.util.CommonUtil
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewBusinessType
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.glide.loader.OriginData
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.adapter.BaseLongPicPagerAdApter
import com.ralrarix.motorfans.util.upload.PicUploadType
import java.io.File

/**
 * 多图预览控件
 */
open class ImageBrowseViewPager2 : RelativeLayout {

    /**
     * Assigned in initViews, which every constructor reaches, so it is non-null once construction
     * finishes.
     */
    var mViewPager: ViewPagerFixed? = null;
    private var adapter: SubjectPagerAdapter?=null

    // Set both as a property and through setDefaultMaxScale(); the JVM setter is renamed so the two
    // do not clash.
    @set:JvmName("defaultMaxScaleValue")
    var defaultMaxScale = 0f

    /** The max zoom of the pages' images. */
    fun setDefaultMaxScale(scale: Float) {
        defaultMaxScale = scale
    }
    /**
     * Updated by the adapter's setPrimaryItem, so it holds the page the pager currently treats as
     * primary; it stays null until the first page is set primary.
     */
    var currentView: View? = null
        private set

    /**
     * The layout-level progress bar; each page also inflates its own progress bar, and that one is
     * the bar made visible while the page loads.
     */
    private var progressBar: ProgressBar? = null

    var mCallback: Callback? = null

    var mChange: Change? = null

    /**
     * The adapter's count is this list's size, and a page uses its entry whenever the matching
     * ImageInfo has no imgUrl.
     */
    var mDataList: MutableList<String> = mutableListOf()
    /**
     * 具体的图片信息
     */
    var mMediaImgList: MutableList<ImageInfo> = mutableListOf();
    //业务类型
    @PhotoViewBusinessType
    private var businessType = 1;

    /**
     * When non-empty, this replaces the computed business type passed to
     * OriginData.createLoadData.
     */
    private var mediaType = "";

    /**
     * True wraps the URL in OriginData before it is handed to Glide; false hands Glide the plain
     * URL string.
     */
    private var loadOriginalImage = true;

    /**
     * A value of 1 makes non-GIF pages start from business type "1", which a non-empty mediaCode
     * can still replace.
     */
    private var fromPage: Int = -1;

    /**
     * Every constructor inflates the layout, so the pager and adapter exist as soon as the view is
     * built.
     */
    constructor(context: Context?) : super(context) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateLayout()

    }

    /**
     * Takes effect only for pages instantiated afterwards, since instantiateItem reads
     * businessType each time.
     */
    fun injectSubsamplingScaleImageViewBusinessStyle(businessType: Int) {
        this.businessType = businessType;
    }

    fun injectSubsamplingScaleImageViewBusinessStyle(businessType: Int, imageMediaType: String) {
        this.businessType = businessType;
        this.mediaType = imageMediaType
    }


    /**
     * Replaces both lists only when the URL list is non-empty; the media list is cleared and
     * refilled only if it is non-empty too, so pages then fall back to the URLs alone. With a null
     * or empty URL list the old data stays, but the adapter is still notified and the position is
     * still set.
     */
    fun setData(listPair: Pair<List<String>?, List<ImageInfo>?>?, pos: Int) {

        val strImgUrls:List<String>? = listPair?.first
        val mediaImg:List<ImageInfo>? = listPair?.second
        if (strImgUrls?.isNotEmpty() == true) {
            mDataList.clear()
            mDataList.addAll(strImgUrls)
            mMediaImgList.clear()
            if (mediaImg?.isNotEmpty() == true) {
                mMediaImgList.addAll(mediaImg)
            }
        }
        // POSITION_NONE in the adapter makes this notify destroy and rebuild every page.
        adapter?.notifyDataSetChanged()
        mViewPager?.currentItem = pos
    }


    /**
     * Uses the same non-empty rule and also clears the media info, so pages use the URL strings
     * only.
     */
    fun setData(data: List<String>?, pos: Int) {
        if (data?.isNotEmpty() == true) {
            mDataList.clear()
            mDataList.addAll(data)
            mMediaImgList.clear()
        }
        adapter?.notifyDataSetChanged()
        mViewPager?.currentItem = pos
    }

    /**
     * Replaces data the same way as the two-argument overload.
     */
    fun setData(imgUrl: List<String>?, thumbImgUrl: List<String>?, pos: Int) {
        if (imgUrl?.isNotEmpty() == true) {
            mDataList.clear()
            mDataList.addAll(imgUrl)
            mMediaImgList.clear()
        }
        adapter?.notifyDataSetChanged()
        mViewPager?.currentItem = pos
    }

    /**
     * initViews looks up ids from the inflated layout, so inflation has to come first.
     */
    fun inflateLayout() {
        View.inflate(context, R.layout.banner_viewpage, this)
        initViews()
    }

    val data: List<String>
        get() = mDataList

    fun initViews() {
        mViewPager = findViewById<View>(R.id.banner_viewpager_pager) as ViewPagerFixed
        progressBar = findViewById<View>(R.id.porgress_bar) as ProgressBar
        adapter = SubjectPagerAdapter()
        mViewPager?.adapter = adapter
        // Forwards scroll offsets and selected positions to mChange, if one is set.
        mViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mChange?.onScroll(pos, positionOffset)
            }

            override fun onPageSelected(pos: Int) {
                // The pager's tag keeps the last selected position as an Int.
                mViewPager?.tag = pos
                mChange?.onChange(pos)
            }
        })
    }

    /**
     * Positions at or beyond mDataList.size are ignored; with 3 images, scrollToPosition(3) does
     * nothing.
     */
    fun scrollToPosition(position: Int) {
        if (mDataList.size > position) {
            mViewPager?.currentItem = position
        }
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    fun setChange(change: Change?) {
        mChange = change
    }

    fun setFromPage(from: Int) {
        fromPage = from
    }

    fun setLoadOriginalImage(loadOriginalImage: Boolean) {
        this.loadOriginalImage = loadOriginalImage
    }

    inner class SubjectPagerAdapter : BaseLongPicPagerAdApter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return mDataList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Returning POSITION_NONE tells the pager that no existing page is still valid, so
         * notifyDataSetChanged re-instantiates them all.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Inflates a fresh page, configures its zoom views from the shared ImagePreview settings,
         * chooses a loading path from the resolved URL, adds the page to the container and wires
         * the click handlers.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            @SuppressLint("InflateParams") val view = View.inflate(context, R.layout.img_view_new, null)

            val staticImageView = view.findViewById<SubsamplingScaleImageViewDragClose>(R.id.static_view2)
            val dragHelper = view.findViewById<FingerDragHelper>(R.id.fingerDragHelper2)
            val animView = view.findViewById<PhotoView>(R.id.anim_view2)
            val smallImage = view.findViewById<PhotoView>(R.id.viewSmall)
            val progressBar = view.findViewById<ProgressBar>(R.id.progress_view2)

            staticImageView.setMinimumScaleType(1)
            staticImageView.setDoubleTapZoomStyle(2)
            staticImageView.setDoubleTapZoomDuration(ImagePreview.instance.zoomTransitionDuration)
            staticImageView.minScale = ImagePreview.instance.minScale
            staticImageView.maxScale = ImagePreview.instance.maxScale
            staticImageView.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
            staticImageView.injectSubsamplingScaleImageViewBusinessStyle(businessType)


            //photoView
            animView.setZoomTransitionDuration(ImagePreview.instance.zoomTransitionDuration)
            animView.setScaleLevels(1f,1.5f,2.0f)
            animView.scaleType = ImageView.ScaleType.FIT_CENTER

            smallImage.setZoomTransitionDuration(ImagePreview.instance.zoomTransitionDuration)
            smallImage.injectPhotoViewBusinessStyle(businessType)
            smallImage.scaleType = ImageView.ScaleType.FIT_CENTER

            // Null when there is no media info, so the lookups below by position only happen when
            // per-image info exists.
            val mediaImgList1 = mMediaImgList.run { if (this.isNotEmpty()) this else null }
            // Images in this category get business style 1 on this page only; businessType itself
            // is not changed.
            if (null != mediaImgList1 && "车主实拍" == mediaImgList1[position].fartherNameType) {
                staticImageView.injectSubsamplingScaleImageViewBusinessStyle(1)
                smallImage.injectPhotoViewBusinessStyle(1)
            }

            if (ImagePreview.instance.isEnableDragClose) {
                dragHelper.setOnAlphaChangeListener { _, dragRate ->
                    // 拖拽距离越大，背景与图片缩放越小
                    val value = 1 - Math.abs(dragRate) / PhoneUtil.getPhoneHei(context)
                    mCallback?.onBackgroundAlpha(value)

                    if (animView.visibility == View.VISIBLE) {
                        animView.scaleY = value
                        animView.scaleX = value
                    }

                    if (staticImageView.visibility == View.VISIBLE) {
                        staticImageView.scaleY = value
                        staticImageView.scaleX = value
                    }
                }
            }

            progressBar.visibility = View.VISIBLE

            // Prefers the ImageInfo's imgUrl and falls back to the mDataList entry when that URL
            // is null or empty.
            var imgUrl: String? = null

            if (mediaImgList1?.isNotEmpty() == true) {
                imgUrl = mediaImgList1[position].imgUrl
            }

            if (imgUrl?.isNotEmpty() != true) {
                imgUrl = mDataList[position]
            }
            val url = imgUrl!!

            // The file path is taken from the mDataList entry with the "{lee}" and "{/lee}"
            // markers stripped, and it is shown in the PhotoView instead of the subsampling view.
            if (url.contains("{lee}")) {
                animView.visible()
                staticImageView.gone()
                ImageLoader.Factory.with(context)
                        .file(animView, File(mDataList[position].replace("{lee}", "").replace("{/lee}", "")), com.zennerel.emotofine.R.drawable.avatar)
            } else if (url.startsWith("res:")) {
                animView.visible()
                staticImageView.gone()
                // The text after "res:" is parsed as a resource id; a non-numeric value becomes -1
                // and nothing is set.
                val realRes = mDataList[position].replaceFirst("res:".toRegex(), "")
                val resaddress = CommonUtil.toInt(realRes, -1)
                if (resaddress > 0) {
                    animView.setImageResource(resaddress)
                }
            } else if (url.contains(".gif")) {
                loadImageAnim(url, staticImageView, animView, progressBar)
            } else {
                //业务逻辑 默认查看原图
                var finalBusinessType = PicUploadType.DEFAULT.code;
                // 业务类型为0时先加载缩略图
                if (0 == businessType) {
                    // With business type 0 a thumbnail is shown in smallImage while the full image
                    // downloads.
                    loadSmallImage(url, smallImage)
                }

                if (1 == fromPage) {
                    finalBusinessType = "1"
                }

                //整体图片数据尝试获取信息
                val mediaImgList2 = mMediaImgList.run { if (this.isNotEmpty()) this else null }
                //图片本身信息
                if (null != mediaImgList2) {
                    val imgInfoCode = mediaImgList2[position].mediaCode
                    //针对图片本身尝试获取数据
                    if (imgInfoCode.isNotEmpty()) {
                        // For business type 0, a mediaCode equal to the CONTENT code is ignored
                        // and the earlier value is kept; for any other business type, a non-empty
                        // mediaCode always wins.
                        if (0 == businessType){
                            if(PicUploadType.CONTENT.code != imgInfoCode){
                                finalBusinessType = imgInfoCode
                            }
                        }else {
                            finalBusinessType = imgInfoCode
                        }
                    }
                }

                var data: Any? = url

                if (loadOriginalImage) {
                    data = OriginData.createLoadData(url, if (mediaType.isNotEmpty()) mediaType else finalBusinessType)
                }

                // downloadOnly yields a cached File; both listener callbacks return true, so Glide
                // does not pass the result on to the empty CustomTarget, which only serves to
                // start the request.
                Glide.with(context).downloadOnly().load(data).addListener(object : RequestListener<File> {
                    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // Hands the local file path to the static loader together with the page's
                        // views and businessType.
                        loadImageStaticWithDefaultMaxScale(resource.absolutePath, staticImageView, animView, progressBar, context, smallImage, businessType)

                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                        loadFailed(staticImageView, animView, progressBar, e)
                        return true
                    }
                }).into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
            container.addView(view)


            staticImageView.setOnClickListener {
                mCallback?.onItemClicked()
            }

            animView.setOnClickListener {
                mCallback?.onItemClicked()
            }

            // Returning false leaves the long click unconsumed after the callback runs.
            staticImageView.setOnLongClickListener {
                mCallback?.onItemLongClicked()
                false
            }

            animView.setOnLongClickListener {
                mCallback?.onItemLongClicked()
                false
            }


            return view
        }

        /**
         * Records the primary page's root view, which is the view instantiateItem returned for
         * that position.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentView = `object` as View
        }



    }

    /**
     * Receives page taps, long presses and the background alpha computed during drag-to-close.
     */
    interface Callback {

        /**
         * 长按触发
         */
        fun onItemLongClicked()

        /**
         * 单击时触发
         */
        fun onItemClicked()

        /**
         * 拖拽时调用，改变遮罩背景的透明度
         */
        fun onBackgroundAlpha(alpha: Float)
    }


    /**
     * onChange gets the newly selected index; onScroll gets the pager's raw scroll position and
     * offset.
     */
    interface Change {
        fun onChange(index: Int)
        fun onScroll(pos: Int, positionOffset: Float)
    }


}
