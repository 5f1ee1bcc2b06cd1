/*
 * Shows the deal-price detail page for one car: a top item, city tabs with a bottom price bar for
 * the chosen city, and a paged list of deal records. Intent extras give the car id, goods id and
 * starting city, and the presenter is built from the car id. The default location callback stores
 * locationInfo and asks the presenter for the summary, which arrives through displayDetailInfo.
 * That method picks a city, fills the price bar and starts the record fetch, whose pages or errors
 * come back through displayDealRecordList and displayRecordError. The stored cityName,
 * locationInfo and presenter.carId carry the current selection across car switches, tab taps and
 * retries.
 */
package com.ralrarix.motorfans.cars.deal.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.StatusBarUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.deal.select.DealCarSelectResultContract
import com.ralrarix.motorfans.cars.deal.select.ExtraEntity
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemInteract
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabItemVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabVHCreator
import com.ralrarix.motorfans.cars.deal.widget.DealDetailCityTabVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemInteract
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVHCreator
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopItemInteract
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVHCreator
import com.ralrarix.motorfans.cars.deal.widget.DealDetailTopVO2
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityDetailDealBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import com.kotlin.extension.toActivity
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * autoReport is false, so the page event is sent by hand in initData only after the car_id data
 * has been pressed into the tracker.
 */
@TrackedPager(pagerPoint = "P_40596", autoReport = false)
class MotorDealDetailActivity : DataBindingActivity<ActivityDetailDealBinding>(),
    DealDetailContract.View {

    companion object {
        const val EXTRA_CAR_ID = "extra_car_id"
        const val EXTRA_CITY = "extra_city"
        const val EXTRA_GOOD_ID = "extra_good_id"

        /**
         * The three extras written here are read back lazily (car and goods id, defaulting to "")
         * or in getIntentInfo (city, which may stay null).
         */
        fun actionStart(context: Context, goodId: String, carId: String, cityName: String) {
            val intent = Intent(context, MotorDealDetailActivity::class.java)
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_CAR_ID, carId)
            intent.putExtra(EXTRA_CITY, cityName)
            context.startActivity(intent)
        }
    }

    /**
     * Holds every list row (top item, city tabs, state view, price records); RvAdapter2 renders
     * straight from it, so list changes go through its methods.
     */
    val dataSet = MotorDealDetailDataSet()

    var presenter: DealDetailPresenter? = null

    /**
     * Running sum of vertical scroll deltas, used by the scroll listener to decide when the title
     * bar turns opaque.
     */
    var allDy: Int = 0

    /**
     * City to preselect when the summary arrives; starts as the intent extra and is replaced by
     * each tab tap via displayPriceInfo.
     */
    private var cityName: String? = null

    private val extraCarId: String by lazy {
        intent.getStringExtra(EXTRA_CAR_ID) ?: ""
    }

    private val extraGoodId: String by lazy {
        intent.getStringExtra(EXTRA_GOOD_ID) ?: ""
    }

    /**
     * Assigned in initData; launching a car selection before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getContent: ActivityResultLauncher<ExtraEntity?>

    /**
     * Stays null until the default-location callback fires, so a car switch made earlier fetches
     * with a null location.
     */
    var locationInfo: LatAndLonEntity? = null

    /**
     * A null result (selection cancelled) changes nothing. The event is tracked before carId is
     * overwritten so pre_car_id still holds the old car.
     */
    private fun onCarSelectResult(carStyleInfo: DealCarStyleEntity?) {
        if (carStyleInfo != null) {
            MotorLogManager.track(
                "A_40596003247",
                Pair.create("pre_car_id", presenter?.carId),
                Pair.create("car_id", carStyleInfo.carId)
            )

            presenter?.carId = (carStyleInfo.carId)
            showLoadingDialog()
            // The new summary comes back through displayDetailInfo, which reselects the last
            // chosen cityName if the new car also has it.
            presenter?.fetchDealDetailInfo(locationInfo)

            //刷新车型名称
            binding?.vTitleCarNameTV?.text = carStyleInfo.goodsCarName
        }
    }

    //------------------ pager props start ------------------------//

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    //------------------ pager props end ------------------------//


    //------------------------------------------ 监听 start-------------------------------------------//
    private fun onBackClick(view: View?) {
        finish()
    }


    //car entity selector
    private fun onTitleCarNameClick(view: View?) {
        val extraConfig = ExtraEntity()
        extraConfig.carId = presenter?.carId
        extraConfig.goodId = extraGoodId
        getContent.launch(extraConfig)
    }

    private fun onPublishClick(view: View?) {
        MotorLogManager.track(
            "A_40596003246",
            Pair.create("car_id", extraCarId)
        )
        //检测是否登录
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(context, true))
            .onAllCheckLegal {
                launchPublish()
            }.start()
    }

    private fun launchPublish() {
        // Does nothing until the presenter holds carStyleInfo, so a tap before the summary loads
        // is ignored.
        presenter?.carStyleInfo?.let {
            val info = MotorDealPublishActivity.DealPublishExtra(
                it.goodId.toString(), it.carId.toString(), it.getFullName()
            )
            MotorDealPublishActivity.actionStart(context, info)
        }
    }

    private fun onAskPriceClick(view: View?) {
        // Returns before tracking when no car info is loaded, so a tap before the summary loads
        // records no event.
        val carStyleInfo = presenter?.carStyleInfo ?: return
        MotorLogManager.track(
            "A_40596003249",
            Pair.create("car_id", presenter?.carId ?: "")
        )
        val extra: AskExtraConfig = carStyleInfo.paras2StyleAskExtraConfig()
        AskPriceLaunch.launch(context, extra)
    }

    //------------------------------------------ 监听 end-------------------------------------------//

    //------------------------------------------------- implements start start-----------------------------------------/

    private var loadMoreSupport: LoadMoreSupport? = null
    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }


    override fun getIntentInfo() {
        super.getIntentInfo()
        cityName = intent.getStringExtra(EXTRA_CITY)
    }

    /**
     * registerForActivityResult must be called here, while the activity is being created, since
     * registering after it has started is rejected.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val pairs = ArrayList<Pair<String, String>>()
        pairs.add(Pair.create("car_id", extraCarId))
        PagerChainTracker.pressData(this, pairs)
        PagerChainTracker.manualReport()

        showLoadingView()
        getContent = registerForActivityResult(DealCarSelectResultContract()) {
            this.onCarSelectResult(it)

        }
        // Each coordinate falls back to the cached device location on its own when the city lacks
        // it; a city with latitude but no longitude mixes the two sources.
        BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault { province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl ->
            val entity = LatAndLonEntity()
            entity.city = city.name
            entity.province = province.name
            entity.lat = city.latitude?.toDouble() ?: LocationManager.getInstance().locationCache.latitude
            entity.lon = city.longitude?.toDouble() ?: LocationManager.getInstance().locationCache.longitude
            locationInfo = entity
            // If the presenter is not yet built when this callback runs, the safe call skips the
            // fetch.
            presenter?.fetchDealDetailInfo(locationInfo)
        }
    }

    override fun initListener() {
        //back
        binding?.ivCusBack?.setOnClickListener { view: View? ->
            this.onBackClick(view)
        }

        //publish
        binding?.vDealPublishIV?.setOnClickListener { view: View ->
            this.onPublishClick(view)
        }

        binding?.vAskPriceTV?.setOnClickListener {
            onAskPriceClick(it)
        }

        //car entity
        binding?.vTitleCarNameTV?.setOnClickListener {
            onTitleCarNameClick(it)

        }

        //------------------- 注册滚动监听 start--------------------//
        binding?.vRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Switches at 30dp of net scroll: at density 2 that is 60px, so deltas of 40 then 25
            // give 65 and the bar turns opaque; scrolling back under 60 restores transparency.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                L.d("miloDev", "dy = $dy")
                allDy += dy
                if (allDy > Utility.dip2px(30f)) {
                    binding?.vTitleRL?.setBackgroundColor(
                        context.resources.getColor(com.zennerel.emotofine.R.color.c1C1510))
                    MImmersionBar.statusBarColor(
                        this@MotorDealDetailActivity,
                        com.zennerel.emotofine.R.color.c1C1510
                    )
                } else {
                    binding?.vTitleRL?.setBackgroundColor(
                        context.resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
                    )
                    MImmersionBar.statusBarColor(
                        this@MotorDealDetailActivity,
                        com.ralrarix.mtvideo.R.color.transparent
                    )
                }
            }
        })
        //------------------- 注册滚动监听 end--------------------//
    }

    override fun initView() {
        // Binds the state view to the content frame for full-page states such as the loading view
        // shown in initData.
        binding?.vContentFL?.let {
            stateView = StateView.bind(it)
        }
        // The presenter is created here, before the rows below are registered; their callbacks
        // reach it only through presenter?.
        initPresenter()
        //register dv

        dataSet.registerDVRelation(
            DealDetailTopVO2.Impl::class.java,
            DealDetailTopVHCreator(
                object : DealDetailTopItemInteract {
                    override fun onCarSelect(vo: DealDetailTopVO2) {
                        val extraConfig = ExtraEntity()
                        extraConfig.carId = presenter?.carId
                        extraConfig.goodId = extraGoodId
                        getContent.launch(extraConfig)
                    }

                    override fun onScoreClick(vo: DealDetailTopVO2) {
                        this@MotorDealDetailActivity.toActivity(
                            context,
                            MotorDetailActivity2::class.java,

                            "args_switch_score" to true,
                                "carId" to extraGoodId,

                        )
                    }

                }
            )
        )

        dataSet.registerDVRelation(
            DealDetailCityTabVO2.Impl::class.java,
            DealDetailCityTabVHCreator(object : DealDetailCityTabItemInteract {
                // Shows the tapped city's price bar, sets list state 4, resets paging and fetches
                // that city's first page. Without resetPage the new city would continue at the old
                // city's page number.
                override fun onItemSelect(vo: DealDetailCityTabItemVO2) {
                    MotorLogManager.track(
                        "A_40596003248",
                        Pair.create("car_id", extraCarId),
                        Pair.create("area", vo.cityEntity.cityName)
                    )
                    displayPriceInfo(vo.cityEntity)
                    dataSet.setState(4)
                    presenter?.resetPage()
                    presenter?.fetchDealRecordList(vo.cityEntity)
                }
            })
        )
        // State rows get full width and a fixed 300dp height in the list.
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        )

        dataSet.registerDVRelation(
            DealDetailPriceItemVO2.Impl::class.java,
            DealDetailPriceItemVHCreator(object : DealDetailPriceItemInteract {
                override fun onDeleteClick(vo: DealDetailPriceItemVO2) {
                    // The delete request is sent only from the dialog's action lambda; the list
                    // row is removed later in notifyDeleteSuccess, not here.
                    CommonDialog(context,
                        "确认删除您的发布？", "再想想", "删除",
                        { presenter?.deleteDealInfo(vo) }).showDialog()
                }
            })
        )

        val rvAdapter2 = RvAdapter2(dataSet)
        binding?.vRecyclerView?.run {

            layoutManager = LinearLayoutManager(this@MotorDealDetailActivity.context)

            //set adapter
            setLoadMoreSupport(
                LoadMoreSupport.attachedTo(this)
                    .withAdapter(HeaderFooterAdapter(rvAdapter2))
            )
            adapter = loadMoreSupport?.adapter
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_detail_deal
    }

    override fun setStatusBarColor() {
    }

    //------------------------------------------------- implements end -----------------------------------------/

    //------------------------------------------------- status bar ctrl start -----------------------------------------/

    private fun applyWhiteTitleStyle() {
        binding?.vTitleRL?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding?.vTitleCarNameTV?.visibility = View.VISIBLE
        binding?.bar4TvTilte?.visibility = View.GONE
        binding?.ivCusBack?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
        StatusBarUtil.setLightActionBarInActivity(this)
    }

    private fun applyRedTitleStyle() {
        binding?.vTitleRL?.setBackgroundColor(Color.parseColor("#FD5441"))
        binding?.vTitleCarNameTV?.visibility = View.GONE
        binding?.bar4TvTilte?.visibility = View.VISIBLE
        binding?.ivCusBack?.setImageResource(com.ralrarix.mtvideo.R.drawable.ic_back_white)
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#FD5441"))
    }

    //------------------------------------------------- status bar ctrl end -----------------------------------------/

    override fun initPresenter() {
        presenter = DealDetailPresenter(this, extraCarId)
    }

    /**
     * Also stores the city name, so a later summary reload reselects this city. The bar is always
     * made visible; a city whose intNum() is 0 gets the empty layout instead of prices.
     */
    fun displayPriceInfo(dealCityInfo: DealCityEntity) {
        this.cityName = dealCityInfo.cityName
        //price info
        binding?.vBottomPriceRL?.visibility = View.VISIBLE
        if (dealCityInfo.intNum() == 0) {
            binding?.vEmptyBottomLL?.visibility = View.VISIBLE
            binding?.vBottomPriceCL?.visibility = View.GONE
        } else {
            binding?.vEmptyBottomLL?.visibility = View.GONE
            binding?.vBottomPriceCL?.visibility = View.VISIBLE

            var minPriceStr =
                Transformation.getPriceStrWithSymbolNoSpaceSameSize(
                    dealCityInfo.minPrice,
                    "暂无",
                    false,
                    true
                )
            binding?.vMinPriceTV?.text = minPriceStr
            // highestDropPrice is shown as text with the unit appended, while the row is hidden
            // unless its numeric form exceeds 0.0, so "0" or "0.00" hide it.
            binding?.vDropPriceTV?.text = dealCityInfo.highestDropPrice + "万"
            binding?.vDropLL?.visibility =
                if (dealCityInfo.doubleHighestDropPrice() > 0.0) View.VISIBLE else View.GONE
        }
    }

    override fun displayDetailInfo(
        dealDetailInfo: DealHomeSummaryEntity,
        carStyleInfo: CarModelInfoEntity?
    ) {
        // The last city whose name equals cityName wins; with no match (or a null cityName) index
        // 0 is used, so cities must hold at least one entry for the lookup below.
        var targetIndex = 0
        for ((index, entity) in dealDetailInfo.cities.withIndex()) {
            if (entity.cityName == cityName) {
                targetIndex = index
            }
        }
        // The data set gets the chosen index, so its city tabs and the price bar below start on
        // the same city.
        dataSet.addDetailInfo(dealDetailInfo,targetIndex)

        //询底价
        if (carStyleInfo?.isSupportAskPrice() == true) {
            binding?.vAskPriceTV?.visibility = View.VISIBLE
        } else {
            binding?.vAskPriceTV?.visibility = View.GONE
        }
        val targetCity = dealDetailInfo.cities[targetIndex]
        displayPriceInfo(targetCity)
        // query deal record list
        dataSet.setState(4)
        presenter?.fetchDealRecordList(targetCity)

        binding?.vTitleCarNameTV?.let {
            it.text = carStyleInfo?.goodsCarName ?: ""
        }
    }

    private fun onRecordRetryClick(dealCityInfo: DealCityEntity, view: View) {
        presenter?.fetchDealRecordList(dealCityInfo)
    }

    override fun displayDealRecordList(dealRecordList: List<DealRecordInfoEntity>, pageNo: Int) {
        dataSet.addRecordList(dealRecordList, pageNo)
    }

    /**
     * Type 1 puts the list into state 1 with a retry action; any other type shows a retry error in
     * the load-more footer. Both retries refetch the same city without resetting the page.
     */
    override fun displayRecordError(type: Int, dealCityInfo: DealCityEntity) {
        if (type == 1) {
            dataSet.setState(1) { view ->
                onRecordRetryClick(dealCityInfo, view)
            }
        } else {
            loadMoreSupport?.showError {
                run {
                    onLoadMoreRetry(dealCityInfo)
                }
            }
        }
    }

    private fun onLoadMoreRetry(dealCityInfo: DealCityEntity) {
        presenter?.fetchDealRecordList(dealCityInfo)
    }

    /**
     * Removes the deleted record row, then updates the count shown on the city tabs.
     */
    override fun notifyDeleteSuccess(dcITV2: DealDetailPriceItemVO2) {

        dataSet.deleteItemInfo(dcITV2)

        dataSet.notifyTabCntChange(dcITV2)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears the activity down.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        var relativeLayout = binding?.vTitleRL
        MImmersionBar.resume(this, relativeLayout, false)
        //需要预留一个TopItem的高度
        val marginLp: ViewGroup.MarginLayoutParams? =
            binding?.vTopContentLL?.layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLp != null) {
            val baseHeightOfBar = binding?.vTitleRL?.layoutParams?.height ?: 0
            val barHeight = MImmersionBar.getStatusBarHeight(this)
            marginLp.topMargin = barHeight + baseHeightOfBar
            binding?.vTopContentLL?.layoutParams = marginLp
        }
        super.onResume()
    }
}
