/*
 * Shows a fuel report for the user's certified car: a header with either the car or an add-car
 * prompt, a board of averages and totals, and a paged list of fill-ups. The activity implements
 * MotorOilListContract.View and passes itself to the presenter it creates in initView, so the
 * presenter can drive bindCertifyCar, bindBoardInfo, emptyView and displayTopView. Changing the
 * car, picking a time range and receiving a MOilListRefreshEvent all do the same steps: set mPage
 * to 1, reset load-more, then refetch the board and the list. initView registers with EventBus and
 * onDestroy unregisters.
 */
package com.ralrarix.motorfans.cars.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.cars.oil.add.MotorAddAndEditActivity
import com.ralrarix.motorfans.cars.oil.bean.OilBoardEntity
import com.ralrarix.motorfans.cars.oil.dialog.OilMonthSelectDialog
import com.ralrarix.motorfans.cars.oil.dialog.OnOilMonthSelectCallBack
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.ActivityMotorOilListBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.event.MOilListRefreshEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.koubei.post.target.Contract
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Opened through the router path rather than by class, with LoginWithoutTargetInterceptor run on
 * that route first.
 */
@RouterUri(path = ["/oil-report"], exported = false, interceptors = [LoginWithoutTargetInterceptor::class])
class MotorOilListActivity : DataBindingActivity<ActivityMotorOilListBinding>(), MotorOilListContract.View {

    /**
     * Stored only through setMLoadMoreSupport; if it is still null when initListener runs, no
     * load-more listener is attached and later reset calls do nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    override fun getMLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport

    override fun setMLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    private var presenter: MotorOilListPresenter? = null

    /**
     * The Int input is a car id to start the picker from, and null means no preselection. The
     * launcher stays null until initView registers it, so earlier launches are skipped.
     */
    private var certifyCarLauncher: ActivityResultLauncher<Int?>? = null

    companion object {
        /**
         * With a null context the intent is still built but nothing is started.
         */
        fun actionStart(context: Context?) {
            val intent: Intent = Intent(context, MotorOilListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_oil_list
    }

    /**
     * Launches with null, so the picker opens without a current car; both the add-car prompt and
     * the presenter can reach this.
     */
    override fun toSelectCarInfo() {
        MotorLogManager.track(
            "A_50825004465",
            Pair.create("cert_id", presenter?.certId ?: "")
        )
        certifyCarLauncher?.launch(null)
    }

    override fun displayTopView() {
        binding?.vTopShadowIV?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list hides the bottom bar, and its add-fill-up click handler goes with it.
     */
    override fun emptyView(isEmpty: Boolean) {
        binding?.vBottomOilRL?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun initPresenter() {
        presenter = MotorOilListPresenter(this)
    }

    override fun setStatusBarColor() {
    }

    override fun bindBuryPointContext() {
    }

    /**
     * A null entity shows the no-car block and hides the car block; a non-null one does the
     * reverse and fills in the image and the name as brand then goods separated by one space.
     */
    override fun bindCertifyCar(entity: AuthorCertifyEntity?) {
        binding?.vIncludeNoCar?.let {
            it.vNoCarLL.visibility = if (entity == null) View.VISIBLE else View.GONE
        }
        binding?.vIncludeCar?.let {
            it.vCarInfoLL.visibility = if (entity == null) View.GONE else View.VISIBLE
        }
        entity?.let {
            binding?.vIncludeCar?.let { viewBinding ->
                ImageLoader.adapterLoadImg(viewBinding.vCertifyIV, it.imgUrl)
                viewBinding.vCarNameTV.text = "${it.brandName} ${it.goodsName}"
            }
        }
    }

    /**
     * Each value's formatting is left to OilBoardEntity, so this only copies text into the six
     * board fields.
     */
    override fun bindBoardInfo(vo: OilBoardEntity) {
        binding?.vIncludeBoard?.vOilConsumptionAvgTV?.text = vo.formatOilConsumptionAvg()
        binding?.vIncludeBoard?.vOilFeeAvgTV?.text = vo.formatOilFeeAvg()
        binding?.vIncludeBoard?.vDailyMileageAvgTV?.text = vo.formatDailyMileageAvg()
        binding?.vIncludeBoard?.vOilQuantitySumTV?.text = vo.formatOilQuantitySum()
        binding?.vIncludeBoard?.vOilPriceSumTV?.text = vo.formatOilPriceSum()
        binding?.vIncludeBoard?.vMileageSumTV?.text = vo.formatMileageSum()
    }

    /**
     * Only the certified-car lookup starts here; the board and list fetches happen elsewhere.
     */
    override fun initData(bundle: Bundle?) {
        showLoadingView()
        presenter?.fetchCertifyCarInfo()
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(this::onBackClick)

        binding?.vRecordTitleLL?.setOnClickListener(this::onOilRecordClick)
        binding?.vIncludeCar?.vChangeCertifyCarLL?.setOnClickListener(this::onChangeCertifyCarClick)
        binding?.vCalculationDesc?.setOnClickListener(this::onCalculationDescClick)

        binding?.vIncludeNoCar?.vAddCertifyCarLL?.setOnClickListener(this::onAddCertifyCarClick)

        loadMoreSupport?.setOnLoadMoreListener { onLoadMore() }

        binding?.vBottomOilRL?.setOnClickListener(this::onAddOilClick)

        binding?.vIncludeBoard?.vTimeFilterLL?.setOnClickListener(this::onTimeFilterClick)

    }

    /**
     * The presenter must exist first, because the recycler binding below and every later callback
     * go through it. registerForActivityResult also has to be called here, before the activity is
     * started, as AndroidX requires.
     */
    override fun initView() {
        initPresenter()

        binding?.container?.let {
            // state view sits below the status bar and the 44dp title bar
            stateView = StateView.bind(it, true).apply {
                // Pushes the state view below the status bar and the 44dp title bar; a 72px status
                // bar at 3x density gives 72 + 132 = 204px.
                setTopMargin(MImmersionBar.getStatusBarHeight(activity) + 44.toPx(this))
            }
        }


        EventBus.getDefault().register(this)

        certifyCarLauncher = registerForActivityResult(
            Contract.MotorOnlyCertifyTargetResultContract()
        ) { bean ->
            onCertifyCarResult(bean)
        }

        binding?.recyclerView?.let {
            presenter?.bindRvDataSet(it)
        }
    }

    /**
     * The presenter is shut down and the EventBus subscription removed before the framework
     * teardown in super.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the handler touches views and load-more state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: MOilListRefreshEvent) {
        // 更新了数据
        presenter?.mPage = 1
        loadMoreSupport?.reset()
        presenter?.fetchBoardInfo()
        presenter?.fetchOilList()
    }

    override fun onResume() {
        // 标题要顶着状态栏，必须加一个高度修改
        MImmersionBar.resume(this, binding?.vTitleRL, true)

        val statusBarHeight: Int = MImmersionBar.getStatusBarHeight(this)
        binding?.vContentContainerFL?.let {
            // If the container's params are not FrameLayout params, the margin is left as it is.
            val lp = it.layoutParams as? FrameLayout.LayoutParams ?: return@let
            // Runs on every resume, so the status bar height is read again each time and the
            // content stays below the title.
            lp.topMargin = 44.toPx(it) + statusBarHeight
            it.layoutParams = lp
        }
        super.onResume()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The tracked cert_id comes from presenter.certId, while the editor gets the id and name from
     * currentCarInfo; the two are updated together in onCertifyCarResult.
     */
    private fun onAddOilClick(view: View) {
        MotorLogManager.track(
            "A_50825004466",
            Pair.create("cert_id", presenter?.certId ?: "")
        )
        MotorAddAndEditActivity.actionStart(
            context,
            presenter?.currentCarInfo?.certId,
            "${presenter?.currentCarInfo?.brandName} ${presenter?.currentCarInfo?.goodsName}"
        )
    }

    private fun onAddCertifyCarClick(view: View) {
        toSelectCarInfo()
    }

    private fun onChangeCertifyCarClick(view: View) {
        // Passes the current car's id so the picker starts from it; with no current car the launch
        // input is null.
        certifyCarLauncher?.launch(presenter?.currentCarInfo?.carId?.toInt())
    }

    private fun onOilRecordClick(view: View) {
        MotorLogManager.track(
            "A_50825004469",
            Pair.create("cert_id", presenter?.certId ?: ""),
            Pair.create("type", "加油记录"),
            Pair.create("oil_id", "")
        )
        WebActivityStarter.startOilRecordDesc(context)

    }

    private fun onCalculationDescClick(view: View) {
        MotorLogManager.track(
            "A_50825004469",
            Pair.create("cert_id", presenter?.certId ?: ""),
            Pair.create("type", "计算说明"),
            Pair.create("oil_id", "")
        )
        WebActivityStarter.startOilCalculationDesc(context)
    }

    /**
     * A null result leaves everything unchanged. Otherwise the bean's goodName and goodPic are
     * mapped onto goodsName and imgUrl, and carId is stored as a string.
     */
    private fun onCertifyCarResult(bean: MotorCertifyBean?) {
        bean?.let {
            presenter?.let {
                presenter?.currentCarInfo = AuthorCertifyEntity().apply {
                    this.brandName = bean.brandName
                    this.goodsName = bean.goodName
                    this.imgUrl = bean.goodPic
                    this.certId = bean.certId?.toString()
                    this.carId = "${bean.carId}"
                }
            }
            // update views
            bindCertifyCar(presenter?.currentCarInfo)
            // A result without a certId sets the presenter's certId to an empty string, the same
            // fallback the tracking calls use.
            presenter?.certId = bean.certId?.toString() ?: ""
            MotorLogManager.track(
                "A_50825004467",
                Pair.create("cert_id", presenter?.certId ?: "")
            )
            // requestBoard
            presenter?.mPage = 1
            // Resetting paging before both fetches keeps the list from adding the new car's
            // records after the old car's pages.
            loadMoreSupport?.reset()
            presenter?.fetchBoardInfo()
            presenter?.fetchOilList()
        }
    }

    private fun onTimeFilterClick(view: View) {
        OilMonthSelectDialog(
            context,
            object : OnOilMonthSelectCallBack {

                // daysAgo is stored as its decimal string, so 30 becomes "30". A loading dialog is
                // used here instead of the full-screen loading view, so the current board stays
                // visible while it refetches.
                override fun onSelect(daysAgo: Int, timeStr: String) {
                    binding?.vIncludeBoard?.vTimeFilterTV?.text = timeStr
                    presenter?.queryDateType = "$daysAgo"
                    // refetch data
                    presenter?.mPage = 1
                    showLoadingDialog()
                    loadMoreSupport?.reset()
                    presenter?.fetchBoardInfo()
                    presenter?.fetchOilList()

                    MotorLogManager.track(
                        "A_50825004464",
                        Pair.create("time_range", timeStr),
                        Pair.create("cert_id", presenter?.certId ?: "")
                    )
                }
            }
        ).show()
    }

    /**
     * mPage is not reset here, so the fetch uses whatever page the presenter currently holds.
     */
    private fun onLoadMore() {
        presenter?.fetchOilList()
    }

}
