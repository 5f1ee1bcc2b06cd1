/*
 * Pages a list of images full screen in a ViewPager and can add one recommendation page after the
 * last image. setData fills the image list and, when asked, creates recommendBean; getCount then
 * adds one extra page, and instantiateItem uses getItemType to choose which kind of page to build.
 * Picture pages download the image with Glide, or take the animated path for URLs containing
 * ".gif", and report taps, long taps and drag-close alpha through Callback. setRecommendData and
 * setRecommendError change recommendBean.state and call notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then rebuilds its pages, and the recommendation
 * page shows the new state.
 */
package com.ralrarix.motorfans.modules.detail.adapter

import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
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
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.github.chrisbanes.photoview.PhotoView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.glide.loader.OriginData
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.PreviewRecommendBean
import com.ralrarix.motorfans.modules.detail.vh.ImgRecommendItemVH2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import java.io.File
import kotlin.math.abs
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ImagePreviewPagerAdapter2 : BaseLongPicPagerAdApter() {
    /**
     * Hosts receive the tapped view with its page position, and get the background alpha while a
     * picture is dragged to close.
     */
    interface Callback {
        fun onTap(view: View?, pos: Int)
        fun onLongTap(view: View?, pos: Int)
        fun onBackgroundAlpha(alpha: Float)
    }

    interface OnRecommendRetryClickListener {
        fun onRecommendRetryClick()
    }

    /**
     * Paired with recommendAdapterDatas so the adapter is rebuilt only when recommendDatas is
     * replaced by a different instance.
     */
    private var recommendAdapter: RvAdapter2<PandoraRealRvDataSet<AllImagesDto>>? = null

    private var recommendAdapterDatas: PandoraRealRvDataSet<AllImagesDto>? = null

    private var callback: Callback? = null

    var recommendRetryClickListener: OnRecommendRetryClickListener? = null

    /**
     * Picture pages occupy indexes 0 until images.size; the recommendation page, if any, sits at
     * index images.size.
     */
    private val images: MutableList<ImageInfo> = ArrayList()

    /**
     * Created on first use by setRecommendData and then reused, with its contents cleared and
     * refilled on each later call.
     */
    var recommendDatas: PandoraRealRvDataSet<AllImagesDto>? = null

    /**
     * 推荐页 bean, null 表示不需要推荐页
     */
    var recommendBean: PreviewRecommendBean? = null

    fun getData(): List<ImageInfo> {
        return images
    }

    /**
     * A null or empty list keeps the previous images. recommend = true always installs a fresh
     * PreviewRecommendBean, dropping any earlier state; false leaves the existing bean as it was.
     * Example: three images with recommend = true gives getCount() = 4.
     */
    fun setData(data: List<ImageInfo>?, recommend: Boolean) {
        if (data != null && !data.isEmpty()) {
            images.clear()
            images.addAll(data)
        }

        if (recommend){
            recommendBean = PreviewRecommendBean()
        }

        notifyDataSetChanged()
    }

    @Deprecated("")
    fun setData(data: List<ImageInfo>) {
        if (!data.isEmpty()) {
            images.clear()
            images.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Detaching the adapter stops a discarded page's RecyclerView from still holding the shared
     * recommendAdapter; picture pages have no such view, so the safe call does nothing for them.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as View).findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return images.size + if (recommendBean == null) 0 else 1
    }

    /**
     * Makes the pager destroy and recreate every page on notifyDataSetChanged, which is how a new
     * recommendBean.state reaches the recommendation page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Example: with 3 images, positions 0 to 2 give TYPE_PICTURE and position 3 gives
     * TYPE_RECOMMEND.
     */
    fun getItemType(position: Int): Int {
        return if (position - images.size < 0) TYPE_PICTURE else TYPE_RECOMMEND
    }

    fun getTotalCount(): Int {
        // Differs from getCount when there are no images: this returns 0 even if recommendBean is
        // set, while getCount would return 1.
        return if (Check.isListNullOrEmpty(images)) 0 else images.size + (if (recommendBean == null) 0 else 1)

    }

    /**
     * The listeners capture position when the page is built; this stays correct because pages are
     * rebuilt after each data change.
     */
    private fun createPictureView(container: ViewGroup, position: Int): View {
        val mContext = container.context
        val itemView = View.inflate(mContext, R.layout.img_view_new, null)

        val fingerDragHelper =
            itemView.findViewById<FingerDragHelper>(R.id.fingerDragHelper2)
        val staticView =
            itemView.findViewById<SubsamplingScaleImageViewDragClose>(R.id.static_view2)
        val animView: PhotoView = itemView.findViewById(R.id.anim_view2)
        val progressView = itemView.findViewById<ProgressBar>(R.id.progress_view2)
        staticView.setMinimumScaleType(1)
        staticView.setDoubleTapZoomStyle(2)
        staticView.setDoubleTapZoomDuration(ImagePreview.instance.zoomTransitionDuration)
        staticView.setMinScale(ImagePreview.instance.minScale)
        staticView.setMaxScale(ImagePreview.instance.maxScale)
        staticView.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
        animView.setZoomTransitionDuration(ImagePreview.instance.zoomTransitionDuration)
        animView.setScaleLevels(1.0f, 1.5f, 2.0f)
        animView.setScaleType(ImageView.ScaleType.FIT_CENTER)

        staticView.setOnClickListener { view -> if (callback != null) callback!!.onTap(view, position) }
        animView.setOnClickListener { view -> if (callback != null) callback!!.onTap(view, position) }
        staticView.setOnLongClickListener { view ->
            if (callback != null) {
                callback!!.onLongTap(view, position)
            }
            // Returning true consumes the long press so it is not also handled as a click.
            true
        }
        animView.setOnLongClickListener { view ->
            if (callback != null) {
                callback!!.onLongTap(view, position)
            }
            true
        }

        if (ImagePreview.instance.isEnableDragClose) {
            fingerDragHelper.setOnAlphaChangeListener { view, translationY ->
                // 这里alpha 透明处理作用到背景
                val phoneHei: Int = PhoneUtil.getPhoneHei(mContext)
                // Alpha is 1 at rest and falls as the drag grows; for example, a 500 px drag on a
                // 2000 px screen gives 0.75. It fades the host background and shrinks whichever
                // image view is visible.
                val alpha = 1 - abs(translationY) / phoneHei
                if (callback != null) {
                    callback!!.onBackgroundAlpha(alpha)
                }
                // 这里把图片缩小处理
                if (animView.visibility == View.VISIBLE) {
                    animView.scaleY = alpha
                    animView.scaleX = alpha
                }
                if (staticView.visibility == View.VISIBLE) {
                    staticView.scaleY = alpha
                    staticView.scaleX = alpha
                }
            }
        }
        progressView.visibility = View.VISIBLE
        val inFo = images[position]
        val imgUrl = inFo.getImgUrl() ?: ""

        // Any URL containing ".gif" anywhere takes the animated path; every other URL is
        // downloaded to a file first.
        if (imgUrl.contains(".gif")) {
            loadImageAnim(imgUrl, staticView, animView, progressView)
        } else {
            // The media code is passed to OriginData only when the image has one.
            val loadUrl: Any = if (inFo.mediaCode.isNullOrEmpty()) OriginData.createLoadData(imgUrl) else OriginData.createLoadData(imgUrl, inFo.mediaCode)

            Glide.with(mContext)
                    .downloadOnly()
                    .load(loadUrl)
                    .addListener(object : RequestListener<File> {
                        // Returning true tells Glide the failure is handled, so the target is not
                        // notified; loadFailed receives the progress bar and the error.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
                            loadFailed(staticView, animView, progressView, e)
                            return true
                        }

                        // Returning true means the empty CustomTarget below never sees the file;
                        // the absolute path of the downloaded file goes straight to
                        // loadImageStatic.
                        override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            val imagePath = resource.absolutePath
                            loadImageStatic(imagePath, staticView, animView, progressView, mContext)
                            return true
                        }

                    })
                    .into(object : CustomTarget<File>() {
                        // the listener above handles the result
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
        }
        // The returned view is also the key object, which is why isViewFromObject compares by
        // identity.
        container.addView(itemView)
        return itemView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (getItemType(position)) {
            TYPE_RECOMMEND -> createRecommendView(container, position)
            TYPE_PICTURE -> createPictureView(container, position)
            else -> createPictureView(container, position)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    /**
     * Inflated with attachToRoot = false and then added explicitly, so instantiateItem can return
     * the page view itself.
     */
    private fun createRecommendView(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context)
                .inflate(R.layout.app_image_display_recommend_page, container, false)

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val pb = itemView.findViewById<ProgressBar>(R.id.progressbar)
        val emptyTv = itemView.findViewById<TextView>(R.id.text_empty)
        val errorTv = itemView.findViewById<TextView>(R.id.text_error)
        val stateView = itemView.findViewById<FrameLayout>(R.id.stateview)

        val layoutManager = GridLayoutManager(container.context, 2)
        recyclerView.layoutManager = layoutManager

        // state: 1 loading, 2 error, 3 success, 4 empty
        if (recommendBean?.state == 1) {
            recyclerView.visibility = View.GONE
            stateView.visibility = View.VISIBLE
            pb.visibility = View.VISIBLE
            emptyTv.visibility = View.GONE
            errorTv.visibility = View.GONE
        } else if (recommendBean?.state == 2) {
            recyclerView.visibility = View.GONE
            stateView.visibility = View.VISIBLE
            pb.visibility = View.GONE
            emptyTv.visibility = View.GONE
            errorTv.visibility = View.VISIBLE
            // The listener field is read at click time, so a listener set after the page was built
            // still receives the retry.
            errorTv.setOnClickListener {
                recommendRetryClickListener?.onRecommendRetryClick()
            }
        } else if (recommendBean?.state == 4) {
            recyclerView.visibility = View.GONE
            stateView.visibility = View.VISIBLE
            pb.visibility = View.GONE
            emptyTv.visibility = View.VISIBLE
            errorTv.visibility = View.GONE
        } else {

            recyclerView.visibility = View.VISIBLE
            stateView.visibility = View.GONE

            if (recommendDatas != null) {
                // Re-registered each time the page is built. A click logs the item, finishes the
                // current activity and opens a new preview for that entity. Exceptions from
                // logging or finishing are only logged, so the new preview still opens.
                recommendDatas?.registerDVRelation(AllImagesDto::class.java, ImgRecommendItemVH2.Creator { entity, view ->
                    try {
                        MotorLogManager.track("A_DT0290001617", Pair.create("id", "" + entity.id))
                        val activity = ApplicationContext.getActivityContext(container.context)
                        if (activity != null) {
                            activity.finish()
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                    ImagePreviewActivity.newInstance(ApplicationContext.getActivityContext(container.context), entity, 0, false, view)
                })
            }

            if (recommendDatas != null) {
                // One adapter is kept per data set and reused by each freshly inflated
                // RecyclerView. The decoration below is added once per new view, so it does not stack.
                if (recommendAdapter == null || recommendAdapterDatas !== recommendDatas) {
                    recommendAdapter = RvAdapter2(recommendDatas!!)
                    recommendAdapterDatas = recommendDatas
                    val dataSet = recommendDatas?.dataSet
                    if (dataSet != null) {
                        // Binding lets later clearAllData and addAll calls on recommendDatas reach
                        // the reused adapter.
                        Pandora.bind2RecyclerViewAdapter(dataSet, recommendAdapter!!)
                    }
                }
                // The two-column spacing matches the span count of the GridLayoutManager set
                // above.
                recyclerView.addItemDecoration(Divider.generalGridSpace(2, Utility.dip2px(6f), 0, false))
                recyclerView.adapter = recommendAdapter
            }
        }

        container.addView(itemView)
        return itemView
    }

    fun setCallback(mCallback: Callback?) {
        callback = mCallback
    }

    fun setOnRecommendRetryClickListener(mOnRecommendRetryClickListener: OnRecommendRetryClickListener?) {
        recommendRetryClickListener = mOnRecommendRetryClickListener
    }

    /**
     * Null or empty input sets the empty state and keeps any earlier recommendDatas untouched.
     * Otherwise the data set is created if needed and its contents are replaced. If recommendBean
     * is null, the state writes are skipped but the data is still stored.
     */
    fun setRecommendData(datas: List<AllImagesDto>?) {
        if (Check.isListNullOrEmpty(datas)) {
            recommendBean?.state = 4
        } else {
            recommendBean?.state = 3
            if (recommendDatas == null) {
                recommendDatas = PandoraRealRvDataSet(Pandora.real())
            }

            recommendDatas?.clearAllData()
            recommendDatas?.addAll(datas)
        }

        notifyDataSetChanged()
    }

    /**
     * Has an effect on screen only if recommendBean exists; the rebuilt page then shows the error
     * text with its retry handler.
     */
    fun setRecommendError() {
        recommendBean?.state = 2
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Only compared against getItemType's result; the values carry no other meaning in this
         * class.
         */
        const val TYPE_PICTURE = 1
        const val TYPE_RECOMMEND = 3
    }

}
