/*
 * Runs a detail screen for a measured video, made of a video player, a good name and a scrolling
 * list that loads more pages, with a presenter doing the work. The router opens it with extras for
 * the good id, patten id and tag. initData starts the presenter, which calls back into the View
 * methods here to bind the list, show the good, play the video, scroll and end load-more states.
 * Clicks, load-more requests, video progress, video end, activity results and lifecycle events are
 * passed on to the presenter. The share view built in initView reaches the player only through
 * getShareView, so it stays null until initView has run.
 */
package com.ralrarix.motorfans.cars.measured.v2.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.StatusBarUtil
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem
import com.ralrarix.motorfans.cars.measured.v2.contract.CommentContract
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredVideoDetailContract
import com.ralrarix.motorfans.cars.measured.v2.presenter.MotoMeasuredVideoDetailPresenter
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailPattenVO
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailTableVO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.config.VideoStrategy
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredVideoDetailBinding
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.view.VideoStateListener
import com.sankuai.waimai.router.annotation.RouterUri
import com.umeng.socialize.bean.SHARE_MEDIA

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers this screen under the given route path as exported, with RouterJumpInterceptor applied
 * to jumps to it.
 */
@RouterUri(
        path = ["/garage/moto-measured-video-detail"],
        exported = true,
        interceptors = [RouterJumpInterceptor::class])
class MotoMeasuredVideoDetailActivity : DataBindingActivity<ActivityMotoMeasuredVideoDetailBinding>(),
        MotoMeasuredVideoDetailContract.View, CommentContract.View {
    /**
     * Keys for the intent extras read below; KEY_TAG equals the literal "tag" that
     * obtainMeasuredTag reads directly.
     */
    companion object {
        const val KEY_GOOD_ID = "key_good_id"
        const val KEY_PATTEN_ID = "key_patten_id"
        const val KEY_TAG = "tag"
    }

    /**
     * Built on first use and given this activity as its view, so any early call such as
     * obtainEssayId in getDetailCommonManager creates it.
     */
    private val presenter: MotoMeasuredVideoDetailContract.Presenter by lazy {
        MotoMeasuredVideoDetailPresenter(this)
    }

    /**
     * Set only in bindDataSet, so endLoadMore and setNoMore do nothing until the list has been
     * bound.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Read once and cached; a missing extra gives an empty string instead of null.
     */
    val goodId: String by lazy {
        intent.getStringExtra(KEY_GOOD_ID) ?: ""
    }

    private val pattenId: String by lazy {
        intent.getStringExtra(KEY_PATTEN_ID) ?: ""
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_moto_measured_video_detail

    /**
     * Builds a fresh manager on each call with fixed page and point ids, and takes the reality id
     * from the presenter.
     */
    override fun getDetailCommonManager(): DetailCommonManager {
        val pointConfig = DetailCommonManager.PointConfig()
        pointConfig.pageId = "P_CSP0814"
        pointConfig.reality_id = presenter.obtainEssayId()
        pointConfig.reality_type = "video_detail"
        pointConfig.collectPoint = "A_DT0042001951"
        return DetailCommonManager(this, pointConfig)
    }

    private var shareView: View? = null
    /**
     * When binding is null, no click handlers are wired and shareView stays null.
     */
    override fun initView() {
        binding?.apply {
            ivBack.setOnClickListener { finish() }
            ivAction.setOnClickListener { presenter.processShareAction(true) }
            tvCommentCount.setOnClickListener {
                presenter.processScrollCommentAction()
            }

            // Inflated without a parent; the video controller takes it through getShareView in
            // playVideo's listener.
            shareView = View.inflate(this@MotoMeasuredVideoDetailActivity,
                    com.ralrarix.motorfans.R.layout.layout_moto_measured_video_share, null)

            shareView?.apply {
                // Looks the controller up at click time, so a player without a controller makes
                // this click do nothing.
                findViewById<View>(com.ralrarix.motorfans.R.id.share_play_again).setOnClickListener {
                    val videoPlayFrontController = videoView.getController()
                    videoPlayFrontController?.triggerPlayAgain()
                }

                findViewById<View>(com.ralrarix.motorfans.R.id.llShareWechat).setOnClickListener {
                    presenter.processShareAction(false, SHARE_MEDIA.WEIXIN)
                }
            }

        }
    }

    override fun initListener() {}

    override fun initPresenter() {}

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.processOnActivityResultAction(requestCode, resultCode, data)
    }

    /**
     * Positions are adapter positions; offset 0 puts the target row at the top edge of the list.
     */
    override fun autoScrollToPosition(position: Int, smoothScroll: Boolean) {
        binding?.rvContent?.apply {
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            linearLayoutManager?.apply {
                if (smoothScroll) {
                    val childAt = findViewByPosition(position)
                    // With smooth scrolling, the list moves only when the row at this adapter
                    // position is not laid out or not fully on screen; otherwise nothing moves.
                    if (childAt == null || !childAt.inScreen(1.0f)) {
                        scrollToPositionWithOffset(position, 0)
                    }
                } else {
                    // Without smooth scrolling, the list always jumps, even when the row is
                    // already fully visible.
                    scrollToPositionWithOffset(position, 0)
                }
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun bindDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        binding?.also {
            // Each call builds a new adapter over the given dataset, so binding twice replaces the
            // old adapter and adds another divider decoration.
            val rvAdapter = RvAdapter2(dataset)
            // If attachedTo returns null, this whole block is skipped: the list gets no adapter,
            // layout manager or divider, and loadMoreSupport stays null.
            loadMoreSupport = LoadMoreSupport.attachedTo(it.rvContent)?.apply {
                // Links the Pandora data set to the adapter so that changes to the data reach the
                // list.
                Pandora.bind2RecyclerViewAdapter(dataset.dataSet, rvAdapter)
                withAdapter(rvAdapter)
                // Each load-more request is passed to the presenter with false.
                setOnLoadMoreListener { presenter.processRefreshOrLoadMoreAction(false) }

                // This adapter is the one LoadMoreSupport exposes after withAdapter, not rvAdapter
                // itself.
                it.rvContent.adapter = adapter
                it.rvContent.layoutManager = LinearLayoutManager(this@MotoMeasuredVideoDetailActivity)
                // The lambda is true only for rows that are neither table nor patten items, so a
                // table row at position 3 gives false.
                it.rvContent.addItemDecoration(Divider.generalRvDividerM15(
                        this@MotoMeasuredVideoDetailActivity,
                        LinearLayoutManager.VERTICAL
                ) { position -> dataset.dataSet.getDataByIndex(position)  !is MotoMeasuredVideoDetailTableVO.Impl &&  dataset.dataSet.getDataByIndex(position)  !is MotoMeasuredVideoDetailPattenVO.Impl })
            }

        }
    }


    /**
     * true ends the current load and keeps load-more active; false marks the list as having no
     * more pages.
     */
    override fun endLoadMore(hasMore: Boolean) {
        if (hasMore) {
            loadMoreSupport?.endLoadMore()
        } else {
            loadMoreSupport?.setNoMore()
        }
    }

    override fun layoutBottomBar(): View? {
        return binding?.layoutBottomBar
    }

    override fun floatCommentBar(): View? {
        return binding?.floatCommentBar
    }

    /**
     * restReset wins: (true, any) resets, (false, true) marks no more, and (false, false) only
     * ends the current load.
     */
    override fun setNoMore(restReset: Boolean, noMore: Boolean) {
        if (restReset) {
            loadMoreSupport?.reset()
        } else {
            if (noMore) {
                loadMoreSupport?.setNoMore()
            } else {
                loadMoreSupport?.endLoadMore()
            }
        }
    }

    override fun obtainGoodID(): String {
        return goodId
    }

    override fun obtainPattenID(): String {
        return pattenId
    }

    /**
     * Colours the status bar black, the same call that clickToWindow makes again later.
     */
    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, resources.getColor(R.color.black))
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

    override fun obtainBuryPointContext(): BuryPointContextWrapper = buryPointContext

    /**
     * Unlike goodId and pattenId, this is read from the intent on every call and not cached.
     */
    override fun obtainMeasuredTag(): String {
        return intent.getStringExtra("tag") ?: ""
    }

    /**
     * The presenter is torn down before the base class finishes destroying the activity.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The base pause runs first, then the presenter is told.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun displayGoodInfo(good: MotoMeasuredPattenItem) {
        binding?.apply {
            // A brand "A" and good "B" show as "A B", with a single space between them.
            tvGoodName?.text = good.brandName + " " + good.goodName
        }
    }

    override fun playVideo(bean: ArticleDetailBean) {
        binding?.apply {
            // Only PGC beans with at least one content entry are played; any other bean leaves the
            // player untouched.
            if (bean.isPgc) {
                if (bean.pgcContent != null && !bean.pgcContent.isEmpty()) {
                    // Only the first content entry is used; null link or id become empty strings
                    // before they reach the controller.
                    val pgcContentBean = bean.pgcContent[0]
                    var playUrl = pgcContentBean.link
                    var videoId = pgcContentBean.id
                    if (null == playUrl) {
                        playUrl = ""
                    }
                    if (null == videoId) {
                        videoId = ""
                    }
                    // An empty cover URL is passed to both the thumbnail and the blurred
                    // background loaders below.
                    val coverUrl: String = pgcContentBean.img ?: ""
                    // The listener holds coverUrl and this binding, so the callbacks below use
                    // this bean's data and this binding.
                    videoView.getController()?.setData(playUrl, videoId, object : VideoStateListener {
                        override fun clickToWindow() {
                            // Brings the back and share buttons above the player, then sets the
                            // status bar black again.
                            ivBack.bringToFront()
                            ivAction.bringToFront()
                            StatusBarUtil.setActionBarColorInActivityWithColor(
                                this@MotoMeasuredVideoDetailActivity,
                                resources.getColor(R.color.black)
                            )
                        }

                        override fun hideTitle() {
                        }

                        override fun showTitle() {
                        }

                        override fun clickPause() {
                        }

                        override fun clickPlay() {

                        }

                        override fun clickToSmallScreen() {

                        }

                        override fun clickToFullScreen() {

                        }

                        override fun clickToBigScreen() {

                        }

                        override fun onRateItemClick(rate: Float) {
                        }

                        override fun onPlayLoading() {

                        }

                        override fun onPlayStart() {
                        }

                        override fun onPlayPause() {
                        }

                        override fun onPlayResume() {
                        }

                        override fun onPlayStop() {
                        }

                        override fun onPlayEnd() {
                            // The end of playback is reported to the presenter, which decides what
                            // follows.
                            presenter.processVideoPlayEndAction()
                        }

                        override fun onPlayLoop() {
                        }

                        override fun intercept(): Boolean {
                            // Returns whatever VideoStrategy decides for this context; the
                            // PlayInterceptListener it gets wraps this binding.
                            return VideoStrategy.interceptPlay(context, PlayInterceptListener(binding = this@apply))
                        }

                        override fun loadCover(ivThumb: ImageView) {
                            // FIT_CENTER shows the whole cover inside the thumbnail without
                            // cropping it.
                            ivThumb.scaleType = ImageView.ScaleType.FIT_CENTER
                            ImageLoader.Factory
                                    .with(ivThumb)
                                    .lazy(ivThumb, coverUrl)
                        }

                        override fun loadBlurBackground(ivBackground: ImageView) {
                            // Loads the webp form of the cover, blurred, with the same drawable
                            // used as placeholder, fallback and error image.
                            ImageLoader.Factory
                                    .with(ivBackground)
                                    .custom(ivBackground)
                                    .load(GlideUrlFactory.webp(coverUrl))
                                    .placeholder(R.drawable.video_bg_heng2)
                                    .fallback(R.drawable.video_bg_heng2)
                                    .error(R.drawable.video_bg_heng2)
                                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 20)))
                                    .into(ivBackground)
                        }

                        override fun onProgressChanged(progress: Int, total: Int) {
                            // Every progress tick from the player goes to the presenter with the
                            // current progress and total.
                            presenter.processVideoPlayProgressChangedAction(progress, total)
                        }

                        override fun onSeekEnd() {
                        }

                        override fun clickRate() {
                        }

                        // Returns shareView as it is when the player asks, which can still be
                        // null.
                        override fun getShareView(): View? = this@MotoMeasuredVideoDetailActivity.shareView

                    })
                    // Called after setData so that playback starts with the URL, id and listener
                    // already set.
                    videoView.getController()?.triggerPlayFirst()
                }
            }
        }
    }
}
