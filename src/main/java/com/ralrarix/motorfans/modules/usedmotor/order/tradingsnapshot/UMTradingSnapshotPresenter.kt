/*
 * Loads the trading snapshot for an order and shows it as a sectioned list with a video banner
 * that starts playing by itself. onCreated first attaches six sub data sets to the wrapper dataSet
 * and hands it to the view, then requests the snapshot by order number. A successful response
 * fills every section inside one transaction and schedules a single delayed auto-play. A missing
 * car entity or a request failure clears the list and shows an error view whose retry queries
 * again. Lifecycle callbacks forward pause, resume and destroy to the video helper, and destroy
 * also cancels a pending auto-play job.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot

import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import com.sankuai.waimai.router.common.DefaultUriRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UMTradingSnapshotPresenter(v: UMTradingSnapshotContract.View)
    : BasePresenter<UMTradingSnapshotContract.View>(v),
        UMTradingSnapshotContract.Presenter {
    private val tag = "UMTradingSnapshotPresenter"

    /**
     * Wrapper list given to the view; its sections appear in the order they are attached in
     * mountDataSets.
     */
    var dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    private val bannerDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    private val snapshotDescDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    private val descInfoDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    private val sellingInfoDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    private val serverInfoDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    private val drivingInfoDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    // 全屏播放工具
    private var videoHelper: VideoFullScreenPagerHelper? = null

    // 快照信息
    private var snapshot: UMTradingSnapshot? = null

    // 是否已经加载完数据
    private var dataLoaded = false

    // 是否已启动自动播放
    private var autoPlayStarted = false

    private var autoPlayJob: Job? = null

    /**
     * 构建DataSet的结构
     */
    private fun mountDataSets() {
        // Attach order sets display order: snapshot header, description info, video banner,
        // selling info, server info, then driving info.
        dataSet.addSub(snapshotDescDataSet)

        dataSet.addSub(descInfoDataSet)
        dataSet.addSub(bannerDataSet)

        with(sellingInfoDataSet) {
            // Only the selling and driving sections get an alias, "info1" and "info2"; the other
            // sub data sets have none.
            setAlias("info1")
            dataSet.addSub(this)
        }

        with(serverInfoDataSet) {
            dataSet.addSub(this)
        }

        with(drivingInfoDataSet) {
            setAlias("info2")
            dataSet.addSub(this)
        }

        // The view receives dataSet only after every sub data set is attached, so it sees the full
        // structure from the start.
        view.onDataSetMounted(dataSet)
    }

    private fun setupVideo(detail: UsedMotorDetailEntity) {
        // Holds at most one item, the entity's videoInfo; when that is null an empty list goes to
        // the helper.
        val list = ArrayList<MallGoodDetailMediaPagerItem>()

        detail.videoInfo?.let {
            list.add(it)
        }

        val bp = VideoBP(null, null,
                "A_ERSC0312001962",
                null,
                "A_10312001729")

        // Each bind builds a new helper and replaces the field, so later lifecycle calls reach
        // only the latest one.
        videoHelper = VideoFullScreenPagerHelper(null, bp)
        videoHelper?.hideIndicatorText = true

        videoHelper?.rootView = ((view?.attachedContext) as? UsedMotorDetailActivity2)?.stateViewContainer
        // Back-press handling is registered only when the attached context is an
        // AppCompatActivity; otherwise null is passed.
        this.videoHelper?.registerBackPressCallback(view?.attachedContext as? AppCompatActivity)


        // rootView keeps this value after setup, replacing the activity container assigned above.
        videoHelper?.rootView = view?.videoFullScreenViewGroup
        videoHelper?.setData(list)

        // The banner's flag is true when promptMsg is non-empty.
        bannerDataSet.add(DetailVideoBannerChangeVO2.Impl(videoHelper!!, !detail.promptMsg.isNullOrEmpty()))
    }

    /**
     * 绑定数据
     */
    private fun bindDetail(detail: UsedMotorDetailEntity?) {

        // Clearing inside a transaction means a re-query replaces the old sections instead of
        // appending duplicates, and the view is refreshed once by notifyChanged.
        dataSet.startTransaction()
        dataSet.clearAllData()

        // With a null detail every section stays empty, yet the state view is still dismissed and
        // auto-play is still allowed.
        detail?.run {

            snapshotDescDataSet.add(UMTradingSnapshotDescVO.Impl())

            setupVideo(detail)

            // Each section item is switched into snapshot mode before it is added.
            descInfoDataSet.add(UsedMotorDescInfoVO2.Impl(detail).apply {
                this.umTradingSnapshot = true
            })


            sellingInfoDataSet.add(OrderCarSellingInformationVO2.Impl(detail).apply {
                this.umTradingSnapshot = true
            })

            serverInfoDataSet.add(UsedMotorServerVO2.Impl(detail).apply {
                this.umTradingSnapshot = true
            })
            drivingInfoDataSet.add(OrderCarDrivingInformationVO2.Impl(detail).apply {
                this.setUmTradingSnapshot(true)
            })

        }

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()

        view?.dismissStateView()

        // 数据加载完成，标记并尝试启动自动播放
        dataLoaded = true
        // dataLoaded is set just before this call so that the guard inside lets the first bind
        // through.
        tryAutoPlayVideo()
    }

    /**
     * 尝试自动播放视频：数据就绪后延迟500ms触发，仅触发一次
     */
    private fun tryAutoPlayVideo() {
        // One-shot per presenter: after a retry rebinds, the video is not auto-played again.
        if (autoPlayStarted || !dataLoaded) return
        autoPlayStarted = true
        // The job is kept so onDestroy can cancel it; after 500 ms it plays whatever helper is
        // current at that moment.
        autoPlayJob = MainScope().launch {
            delay(500L)
            videoHelper?.tryAutoPlay()
        }
    }

    // ========================== BasePresenter 实现

    override fun onCreated() {
        mountDataSets()
        queryUsedMotorDetailInfo()
    }

    override fun onDestroy() {
        // The job is cancelled only while it is still active, and the helper is destroyed after
        // that.
        autoPlayJob?.let { job ->
            if (!job.isCancelled && !job.isCompleted) {
                job.cancel()
            }
        }
        videoHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The helper pauses before super.onPause and resumes after super.onResume.
        videoHelper?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoHelper?.onResume()
    }


    // ========================= Contract.Presenter 实现

    override fun processOpenUMDetailAction() {
        // Only status 1 opens the detail route, with the snapshot's secondHandCarId. Nothing
        // happens if the snapshot has not loaded. Any other status shows a toast saying the car is
        // off sale.
        if (view.obtainCarStatus() == 1) {
            snapshot?.let {
                DefaultUriRequest(view.attachedContext, "/used-car-detail")
                        .putExtra("id", it.secondHandCarId)
                        .start()
            }
        } else {
            CenterToast.showToast("车辆已下架，仅支持查看当前交易快照")
        }
    }

    /**
     * 查询详情
     */
    fun queryUsedMotorDetailInfo() {
        // The subscription is registered with the presenter so it is disposed with it; the request
        // runs through applyFlowableIo.
        addDisposable(UsedMotorApi.Factory
                .getApi()
                .queryUMTradingSnapshotDetail(view.obtainOrderNum())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UMTradingSnapshot>() {
                    override fun onStart() {
                        super.onStart()
                        // The loading view appears at the start of every request, retries
                        // included.
                        view?.showLoadingView()
                    }

                    override fun onSuccess(t: UMTradingSnapshot?) {
                        super.onSuccess(t)

                        // A response without motorSecondHandCarVO is routed to onFailure with code
                        // 14, so the user sees the same error UI as for a failed request.
                        if (t?.motorSecondHandCarVO == null) {
                            // onFailure
                            onFailure(RetrofitException(14, "内容已不存在，再出去看看其他内容吧"));
                        } else {
                            // Stored before binding so the open-detail action can read
                            // secondHandCarId.
                            this@UMTradingSnapshotPresenter.snapshot = t

                            bindDetail(t.motorSecondHandCarVO)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry action re-runs this same query.
                        view?.showErrorView {
                            queryUsedMotorDetailInfo()
                        }
                        // Empties every section so content from an earlier successful load is not
                        // left under the error view.
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }
                })
        )
    }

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
