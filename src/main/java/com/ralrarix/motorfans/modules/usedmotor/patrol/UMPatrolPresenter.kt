/*
 * Drives a patrol screen that shows one used-motorcycle listing at a time, lets the reviewer pass
 * or report it, and then loads whatever listing the server returns next. The first visible call
 * registers with EventBus and fetches a detail; bindDetail rebuilds a composite list of four
 * sections (video banner, selling info, driving info, comment group), and comments are then paged
 * in through an ad-aware loader. The current detail, its id, the comment page index and the
 * uploaded screenshot URL are shared by all the flows and reset for each new detail. Passing posts
 * a no-problem call and reloads. Reporting uploads a screenshot before opening the report web
 * page, and a ReportSuccessEvent triggers the next load.
 */
package com.ralrarix.motorfans.modules.usedmotor.patrol

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.storage.StoragePathManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import java.io.File

/**
 * The view is given the composite data set during construction, so the view can bind its list
 * before any detail arrives.
 */
class UMPatrolPresenter constructor(v: UMPatrolContract.View) : BasePresenter<UMPatrolContract.View>(v), UMPatrolContract.Presenter {
    private val logTag = "UMPatrolPresenter"

    // 停留时长
    private var stayTime: Long = 0L
    /** 是否已安排自动播放任务 */
    private var autoPlayScheduled = false
    /** 详情是否已加载完成 */
    private var detailLoaded = false
    /**
     * Created per detail that has a video and replaced on every bind; lifecycle, scroll and
     * full-screen calls are forwarded to it and do nothing while it is null.
     */
    private var videoHelper: VideoFullScreenPagerHelper? = null
    /**
     * Kept so onDestroy can cancel the delayed auto-play, because MainScope is not tied to the
     * screen's lifecycle.
     */
    private var autoPlayJob: Job? = null
    override var hasVideo = false
    /**
     * The detail currently on screen; pass, report and manual actions read their ids and URLs from
     * it.
     */
    private var usedMotorDetail: UsedMotorDetailEntity? = null
    /**
     * String form of the current detail's id, or empty when there is no detail; used for tracking
     * and comment queries.
     */
    private var detailId: String = ""
    /**
     * Parsed from each comment response; falls back to 0 when the count is not numeric.
     */
    private var replyCount = 0

    /**
     * Flattened list backing the screen; each sub-adapter added below is one section, in the order
     * it is added.
     */
    var dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    val headerAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    private val sellingInfoAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    private val drivingInfoAdapter: PandoraBoxAdapter<DataSet.Data> = Pandora.real()
    /**
     * The comment group; resetCommentDataSet rebuilds it with the title row first, so comment
     * paging never touches the other sections.
     */
    private val messageDataSet = Pandora.real<DataSet.Data>()

    /**
     * URL of the uploaded screenshot for the current detail; while non-empty, a repeated report
     * skips capturing and uploading again.
     */
    private var reportImageUrl = ""

    init {
        // Adding order fixes on-screen order: header (video banner), selling info, driving info,
        // then comments.
        dataSet.addSub(headerAdapter)
        sellingInfoAdapter.setAlias("info1")
        dataSet.addSub(sellingInfoAdapter)
        drivingInfoAdapter.setAlias("info2")
        dataSet.addSub(drivingInfoAdapter)
        messageDataSet.setAlias("MSG_GROUP")
        dataSet.addSub(messageDataSet)

        view.onDataSetMounted(dataSet)
    }

    /**
     * One-based page for the comment query; the loader callbacks advance it and a new detail
     * resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Loads comment pages mixed with ad entries, scoped to the view's lifecycle.
     */
    private val adPresenter: AdListPresenter = AdListPresenter("238", view.obtainLifecycle())

    /**
     * 评论区状态视图的高度(dp)
     */
    private val headerHeight = 220f

    /**
     * Empties the comment group and puts the title placeholder back as its first row, so the title
     * always precedes comments, state views and placeholders.
     */
    private fun resetCommentDataSet(): RealDataSet<DataSet.Data> {
        kotlin.run {
            messageDataSet.clearAllData()
            messageDataSet.add(commentHeader)
        }
        return messageDataSet
    }

    /**
     * 仅刷新数据时，发送巡查操作事件
     */
    private fun postRefreshEvent() {
        // Only sent when the view says it is in refresh-only mode.
        if (view.obtainOnlyRefreshData()) {
            EventBus.getDefault().post(UMPatrolOperateEvent())
        }
    }

    /**
     * 统计停留时长
     */
    private fun trackStayTime() {
        // Converts the stored start time into elapsed seconds, e.g. started at 1,000,000 ms and
        // called at 1,045,000 ms gives 45, which is tracked; 200 would be over 180 and is dropped.
        stayTime = (System.currentTimeMillis() - stayTime) / 1000
        if (stayTime <= 180) MotorLogManager.track("D_50722", Pair("id", detailId), Pair("duration", stayTime.toString()))
    }

    /**
     * Builds a single-item media pager from the detail's video and adds its banner row to the
     * header section; the second argument passes whether a prompt message is present.
     */
    private fun addVideoBanner(usedMotorDetail: UsedMotorDetailEntity) {
        // 视频banner处理
        val list = ArrayList<MallGoodDetailMediaPagerItem>().apply {
            if (usedMotorDetail.videoInfo != null) {
                add(usedMotorDetail.videoInfo!!)
            }
        }
        val bp = VideoBP(eventFullScreen = "A_ERSC0312001962", eventPagerChange = "A_10312001729")
        val helper = VideoFullScreenPagerHelper(null, bp)
        helper.hideIndicatorText = true
        helper.rootView = (view?.attachedContext as? UsedMotorDetailActivity2)?.stateViewContainer
        helper.registerBackPressCallback(view?.attachedContext as? AppCompatActivity)
        // This later assignment is the root view the helper keeps.
        helper.rootView = view?.videoFullScreenViewGroup
        helper.setData(list)
        // Stored so later lifecycle and scroll calls reach this helper, and so the next bind can
        // destroy it.
        this.videoHelper = helper

        headerAdapter.add(DetailVideoBannerChangeVO2.Impl(
                helper,
                !usedMotorDetail.promptMsg.isNullOrEmpty()))
    }

    /**
     * Rebuilds the whole screen for a new detail and restarts per-detail state: screenshot URL,
     * stay timer, id and the video helper.
     */
    private fun bindDetail(usedMotorEntity: UsedMotorDetailEntity?) {
        // A screenshot uploaded for the previous listing must not be attached to a report on this
        // one.
        reportImageUrl = ""
        stayTime = System.currentTimeMillis()
        detailId = usedMotorEntity?.id?.toString() ?: ""
        MotorLogManager.track("P_50722", Pair("id", detailId))
        usedMotorDetail = usedMotorEntity
        // The previous helper is released before a new one may be created by addVideoBanner.
        videoHelper?.onDestroy()
        videoHelper = null
        // All section changes are batched; the silent end plus a single notifyChanged refreshes
        // the list once instead of per row.
        dataSet.startTransaction()
        dataSet.clearAllData()
        // With a null detail the list stays empty, but the state view is still dismissed and the
        // screen is marked loaded.
        if (usedMotorEntity != null) {
            if (usedMotorEntity.videoInfo != null) {
                hasVideo = true
                addVideoBanner(usedMotorEntity)
                view?.showVideoTitle()
            } else {
                hasVideo = false
                view?.showNormalTitle()
            }
            sellingInfoAdapter.add(OrderCarSellingInformationVO2.Impl(usedMotorEntity))
            drivingInfoAdapter.add(OrderCarDrivingInformationVO2.Impl(usedMotorEntity))
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        view?.dismissStateView()
        usedMotorEntity?.let { view?.displayUMDetail(it) }
        
        // Auto-play is scheduled only after the list holds the banner, so tryAutoPlay can find the
        // helper.
        detailLoaded = true
        scheduleAutoPlay()
        view.resetWorkable()
    }

    /**
     * 详情加载完成后，只安排一次自动播放任务
     */
    private fun scheduleAutoPlay() {
        // Skips a second schedule and any call made before a detail has been bound.
        if (autoPlayScheduled || !detailLoaded) {
            return
        }
        autoPlayScheduled = true
        autoPlayJob = MainScope().launch {
            // Waits half a second on the main thread before trying to play, and only if a helper
            // exists at that point.
            delay(500)
            videoHelper?.tryAutoPlay()
        }
    }

    /** 评论标题占位 */
    private val commentHeader: UsedMotorSubHeaderVO2 = UsedMotorSubHeaderVO2.Impl("全部评论", "", false)
    /**
     * Walks the flattened list and returns the first title placeholder's position, e.g. 3 with
     * banner, selling and driving rows ahead of it, or 2 without a video; -1 until the comment
     * group has been filled.
     */
    override fun obtainCommentTitleIndex(): Int {
        for (index in 0 until dataSet.dataSet.dataCount) {
            val data = dataSet.dataSet.getDataByIndex(index)
            if (data is UsedMotorSubHeaderVO2.Impl) {
                return index
            }
        }
        return -1
    }

    override fun onDestroy() {
        // Reports the final stay duration before the presenter goes away.
        this.trackStayTime()
        EventBus.getDefault().unregister(this)
        // Cancels the delayed auto-play only while it is still pending or running.
        autoPlayJob?.let {
            if (!it.isCancelled && !it.isCompleted) {
                it.cancel()
            }
        }
        videoHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstUserVisible() {
        // Registration happens here and unregistration in onDestroy, so report events are received
        // only after the screen first becomes visible.
        EventBus.getDefault().register(this)
        queryUsedMotorDetailInfo()
    }

    override fun onPause() {
        videoHelper?.onPause()
        super.onPause()
    }

    /**
     * Runs on the main thread when the report page signals success: loads the next detail and
     * notifies refresh-only listeners.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    fun onReportComplete(event: ReportSuccessEvent) {
        queryUsedMotorDetailInfo()
        postRefreshEvent()
    }

    override fun onResume() {
        super.onResume()
        videoHelper?.onResume()
    }

    /**
     * Opens the listing's manual as a PDF when a manual URL exists; otherwise does nothing.
     */
    override fun processCarUsedInfoClickAction() {
        usedMotorDetail?.let {
            if (!it.manualUrl.isNullOrEmpty()) {
                var uniqueId = ""
                // The cache name comes from the first non-zero id, e.g. carId 12 gives "12_car"
                // and then "12_car_patrol"; without either id, a timestamp is used.
                if ((it.carId ?: 0) != 0) {
                    uniqueId = "${it.carId}_car"
                } else if ((it.goodsId ?: 0) != 0) {
                    uniqueId = "${it.goodsId}_goods"
                }
                if (uniqueId.isEmpty()) {
                    uniqueId = "${System.currentTimeMillis()}"
                }
                DefaultUriRequest( view.attachedContext, "/pdfView")
                        .apply {
                            putExtra("extra_pdf_title", "审核说明书")
                            putExtra("extra_pdf_Name", "${uniqueId}_patrol")
                            putExtra("extra_pdf_url", it.manualUrl)
                        }.start()
            }
        }
    }

    /**
     * Reports the current listing, capturing the screen and uploading it first unless a URL was
     * already uploaded for this detail.
     */
    override fun processReportAction() {
        if (reportImageUrl.length > 0) {
            L.d(logTag,"processReportAction:${reportImageUrl}")
            report()
            return
        }
        // Runs in the view's lifecycle scope, so the capture and upload stop if that lifecycle
        // ends.
        view.obtainLifecycle().lifecycleScope.launch {
            // A timestamped name keeps each capture in its own cache file; a null path leaves the
            // name empty and skips capture.
            val path = StoragePathManager.getInstance().getCacheFilePath("um_patrol_report_${System.currentTimeMillis()}_page.png")
            var screenShotPath: String = path ?: ""
            // Drawing and encoding run on the IO dispatcher; any exception clears the path so the
            // report continues without an image.
            withContext(Dispatchers.IO) {
                try {
                    if (screenShotPath.isNotEmpty()) {
                        val drawView = view.obtainDrawView()
                        if (drawView != null) {
                            // Captures the view at its current width and height into a full-color
                            // bitmap, which is written at quality 100 and then recycled.
                            val bitmap = Bitmap.createBitmap(drawView.width, drawView.height, Bitmap.Config.ARGB_8888)
                            Canvas(bitmap).apply {
                                drawView.draw(this)
                            }
                            FileUtils.decodeFile(bitmap, File(screenShotPath), 100)
                            bitmap.recycle()
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                    screenShotPath = ""
                }
            }
            if (screenShotPath.isNotEmpty()) {
                val file = File(screenShotPath)
                if (file.exists()) {
                    view.showLoadingDialog()
                    // The cache file is deleted once the upload succeeds; on failure the report
                    // still opens, just without an image URL.
                    PictureUploadHandler(listOf(screenShotPath), object: PictureHandlerListener {
                        override fun uploadSuccess(result: ArrayList<String>) {
                            view.dismissLoadingDialog()
                            file.delete()
                            if (result.isNotEmpty()) {
                                // Only the first returned URL is used, since one file is uploaded.
                                reportImageUrl = result[0]
                                L.d(logTag,"processReportAction:${reportImageUrl}")
                            }
                            report()
                        }

                        override fun uploadProgress(progress: Int) {
                        }

                        override fun uploadFailed(filePath: ArrayList<String>, desc: String) {
                            view.dismissLoadingDialog();
                            report()
                            L.d(logTag,"uploadPic >> $desc");
                        }

                    }, PicUploadType.FEED_BACK).startUpload()
                } else {
                    // If no file was written, the report opens without a screenshot.
                    report()
                }
            } else {
                report()
            }
        }
    }

    /**
     * Opens the full reply history for a root comment on this listing, passing the detail id and
     * the listing owner's user id.
     */
    override fun processViewAllReplyAction(vo: RootCommentVO2) {
        CommentHistoryActivity.Starter
                .startForUsedMotor(
                        view.attachedContext,
                        vo.bean.sourceId,
                        detailId,
                        false,
                        true,
                        "used_car",false,null,
                        usedMotorDetail?.userId,
                        false)
    }

    /**
     * Requests one page of comments for the current detail at pageIndex; a non-null lastId is sent
     * as the notice id.
     */
    override fun queryCommentList(lastId: String?) {
        val model = CommentsQueryModel()
        val shared = IUserInfoHolder.userInfo
        // The author id is only sent for a logged-in user.
        if (shared.hasLogin()) {
            model.authorId = shared.uid
        }
        model.repostid = detailId
        model.page = pageIndex
        model.lastPartId = "0"
        model.type = "used_car"
        if (lastId != null) {
            model.noticeId = lastId
        }
        // The ad channel is the current page index, and comment beans are turned into rows by the
        // callback below.
        addDisposable(adPresenter.loadData(
                originalFlow = model.asRequestV2(localAuthorIdProvider, R.drawable.icon_tag_car_owner),
                callBack = object: AdNextPageRetrofitSubscriber<List<BaseCommentVO>>() {
                    // Path used when the loader has already merged comments and ads into rows: the
                    // first page replaces the comment group, later pages append, then the page
                    // index advances.
                    override fun dataWashFinished(dataList: List<DataSet.Data>, list: List<BaseCommentVO>?, list1: List<AdInfoBean>?, dataListObject: JsonElement?) {
                        if (isFirstPage()) {
                            dataSet.startTransaction()
                            resetCommentDataSet().addAll(dataList)
                            dataSet.endTransaction()
                        } else {
                            messageDataSet.addAll(dataList)
                        }
                        view?.onLoadSuccess(pageIndex, PagingResultData.parseHasMore(dataListObject), false)
                        pageIndex++
                    }

                    // Path used for plain comment results: rows are built by the success visitor,
                    // the title count is refreshed and the page advances unless the first page
                    // came back empty.
                    override fun onSuccess(data: List<BaseCommentVO>?, dataListObject: JsonElement?) {
                        if (data != null) {
                            val list = mutableListOf<DataSet.Data>()
                            val visitor = SuccessCommentVisitor(list)
                            for (bean in data) {
                                bean.accept(visitor)
                            }

                            if (isFirstPage()) {
                                dataSet.startTransaction()
                                resetCommentDataSet().addAll(list)
                                dataSet.endTransaction()
                            } else {
                                messageDataSet.addAll(list)
                            }
                        }
                        // The same count string also updates the title, e.g. "12" shows the count
                        // in parentheses and "0" leaves the plain title.
                        replyCount = PagingResultData.parseGetCommentCount(dataListObject).toIntOrNull() ?: 0
                        L.d("replyCount", "$replyCount")
                        upDateMessageCount(PagingResultData.parseGetCommentCount(dataListObject))
                        view?.onLoadSuccess(pageIndex, PagingResultData.parseHasMore(dataListObject), false)
                        super.onSuccess(data, dataListObject)
                        val hasMore = PagingResultData.parseHasMore(dataListObject)
                        // Only an empty first page with no further pages shows the empty
                        // placeholder; in that case the index stays at 1.
                        if (isFirstPage() && (data == null || data.isEmpty()) && !hasMore) {
                            onAlwaysEmpty()
                        } else {
                            pageIndex++
                        }
                    }

                    // The page index is not advanced on failure, so a retry asks for the same page
                    // again.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dispatchRetryListener(retryClickListener)
                    }

                    // Turns raw comment beans into list rows through the wash visitor; a null or
                    // empty input yields an empty list.
                    override fun onWashData(t: List<BaseCommentVO>): MutableList<DataSet.Data>? {
                        val list = mutableListOf<DataSet.Data>()
                        val visitor = WashCommentVisitor(list)
                        t?.apply {
                            for (it in t) {
                                it.accept(visitor)
                            }
                        }
                        return list
                    }

                    private fun isFirstPage(): Boolean {
                        return pageIndex == 1
                    }

                    // On the first page the comment group becomes a state-1 view whose retry
                    // button calls the listener; on later pages the view's own paging footer
                    // reports the failure.
                    private fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage()) {
                            dataSet.startTransaction()

                            resetCommentDataSet()
                                    .add(StateViewVO2.Impl(1, -1, Utility.dip2px(headerHeight))
                                            .apply { setOnRetryClickListener { listener?.onRetryClick() } })

                            dataSet.endTransaction()
                            view?.apply { onLoadSuccess(pageIndex, false, false) }
                        } else {
                            view?.apply { onLoadingFailure(listener) }
                        }
                    }

                    // Replaces the comment group with a state-2 view whose decorator sets the
                    // empty text when that state is drawn, then reports no more pages.
                    private fun onAlwaysEmpty() {
                        dataSet.startTransaction()

                        resetCommentDataSet()
                                .add(StateViewVO2.Impl(2, -1, Utility.dip2px(headerHeight),
                                        object : StateViewVO2.StyleDecorator() {
                                            override fun decor(view: View?, state: Int) {
                                                if (state == 2) {
                                                    view?.apply {
                                                        findViewById<TextView>(R.id.text_empty)?.text = "还没有任何留言，快来发布第一条吧~"
                                                    }
                                                }
                                            }
                                        }))

                        dataSet.endTransaction()
                        view?.apply { onLoadSuccess(pageIndex, false, false) }
                    }
                },
                adChannel = pageIndex
        ))
    }

    /**
     * Retry re-runs the comment query at the current page; setPage lets the view's pager set the
     * page index.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            queryCommentList()
        }

        override fun setPage(index: Int) {
            pageIndex = index
        }
    }
    private var localAuthorId = ""
    /**
     * Supplies the author id to the comment request mapper by reading localAuthorId each time it
     * is asked.
     */
    private val localAuthorIdProvider = object : StringProvider("") {
        override fun getValue(): String {
            return localAuthorId
        }
    }

    /**
     * Marks the current listing as having no problem, then ends its stay timer, notifies refresh
     * listeners and loads the next listing.
     */
    override fun queryNext() {
        MotorLogManager.track(
                "A_50722004044",
                Pair("id", usedMotorDetail?.id?.toString() ?: ""),
                Pair("type", "2"))
        // Without a check id no request is sent and a toast is shown instead.
        usedMotorDetail?.checkId?.let {
            addDisposable(UsedMotorApi.Factory.getApi()
                    .postPatrolNoProblem(it)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onSuccess(result: String?) {
                            trackStayTime()
                            postRefreshEvent()
                            queryUsedMotorDetailInfo()
                        }
                    }))
            return
        }
        CenterToast.showToast("没有checkId")
    }

    /**
     * Fetches the next listing to patrol; the request takes no id, so the server decides which one
     * comes next.
     */
    fun queryUsedMotorDetailInfo() {
        addDisposable(UsedMotorApi.Factory.getApi()
                .getPatrolDetail()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorDetailEntity>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onSuccess(data: UsedMotorDetailEntity?) {
                        super.onSuccess(data)
                        // A null body is handled as a failure with code 14 so the error view
                        // appears.
                        if (null == data) {
                            this.onFailure(RetrofitException(14, "内容已不存在，再出去看看其他内容吧"))
                        } else {
                            bindDetail(data)

                            // Comments restart from page 1 only when the listing does not hide its
                            // comment area.
                            if (!data.hideCommentLayout()) {
                                pageIndex = 1
                                queryCommentList()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // Codes 8006 and 100027 close the screen with a toast; any other failure
                        // shows a retry view and empties the list.
                        if (e != null && (e.code == 8006||e.code==100027)) {
                            SkipFinishToast.hookToast(e.msg ?: "没有更多数据了")
                            view?.getAttachActivity()?.finish()
                        } else {
                            super.onFailure(e)
                            view?.apply {
                                showErrorView { queryUsedMotorDetailInfo() }
                            }
                            dataSet.startTransaction()
                            dataSet.clearAllData()
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }
                }))
    }

    /**
     * Opens the web report for the current listing, passing the screenshot URL, which may be
     * empty.
     */
    fun report() {
        val data = usedMotorDetail
        val checkId = data?.checkId
        // The detail, its id and a non-blank check id are all required before tracking or opening
        // the page.
        if (null == data || null == data.id || null == checkId || checkId.isBlank()) {
            CenterToast.showToast("缺失关键数据！")
        } else {
            MotorLogManager.track(
                    "A_50722004044",
                    Pair("id", usedMotorDetail?.id?.toString() ?: ""),
                    Pair("type", "1"))
            WebActivityStarter.patrolReport(
                    view.attachedContext,
                    data.id.toString(),
                    checkId,
                    reportImageUrl)
        }
    }


    /**
     * Rewrites the title row inside the comment group: a blank or "0" count gives the plain title,
     * anything else appends the count in full-width parentheses.
     */
    fun upDateMessageCount(count: String) {
        messageDataSet.startTransaction()
        run {
            for (data: DataSet.Data in messageDataSet) {
                if (data is UsedMotorSubHeaderVO2.Impl) {
                    val text = if (count.isBlank() || count == "0") "全部评论" else "全部评论（${count}）"
                    data.header = text
                }
            }
        }
        messageDataSet.endTransaction()
        // Refreshes the whole list because the title row's text changed in place.
        dataSet.notifyChanged()
    }


    /**
     * Full-screen and scroll events only reach a video when the current detail created a helper.
     */
    override fun toFullScreen() {
        videoHelper?.switchFullScreen()
    }

    override fun videoScrollIn() {
        videoHelper?.scrollIn()
    }

    override fun videoScrollOut() {
        videoHelper?.scrollOut()
    }
}
