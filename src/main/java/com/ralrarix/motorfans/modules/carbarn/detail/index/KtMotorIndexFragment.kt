package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceItemInteract
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVHCreator
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.computer.CarportComputerActivity
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.CarModelItemVH2
import com.ralrarix.motorfans.cars.vovh.CarModelPagerVH2
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionNewVH2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.entity.car.CarModelListCollectionEntity
import com.ralrarix.motorfans.entity.car.CarModelListEntity
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.detail.discount.Contract as DiscountContract
import com.ralrarix.motorfans.modules.carbarn.detail.zone.MotorZoneContract
import com.ralrarix.motorfans.modules.carbarn.detail.zone.MotorZonePresenter
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorHotSameNewCarVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.MotorUsedMoreCardVO2
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.ctr.UMCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.home.bean.ItemDto
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.util.getAgencyPhone
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.PartsWarehouseActivity
import com.zennerel.emotofine.refit.parts.bean.PartsHotListBean
import com.sankuai.waimai.router.common.DefaultUriRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

import youth.lee.ssp.SSPCore

/**
 * 车型tab
 */
class KtMotorIndexFragment : CommonFragment(), Contract.View, MotorZoneContract.View {
    /**
     * Argument keys and the factory; the keys must match the reads in onAttach and initData.
     */
    companion object {
        /**
         * Despite the name, this key stores the whole CarDetailEntity, which onAttach reads back
         * as carDetail.
         */
        const val KEY_GOOD_ID = "intent_goodid"
        /**
         * Read in initData into presenter.selectLocationInfo, the location used for dealer,
         * used-car and CTR area fields.
         */
        const val KEY_LOCATION = "intent_location"
        /**
         * Read in initData into presenter.actionLocationInfo, which is reported as "location" on
         * same-price ad clicks.
         */
        const val KEY_ACTION_LOCATION = "action_location"

        /***
         * 实例化Fragment对象
         */
        fun newInstance(carDetailEntity: CarDetailEntity,
                        intentLocation: LatAndLonEntity,
                        actionLocation: LatAndLonEntity): KtMotorIndexFragment {
            // All three values go in as parcelables in the arguments bundle, so they are still
            // there when the system recreates the fragment.
            val bundle = Bundle().apply {
                putParcelable(KEY_GOOD_ID, carDetailEntity)
                putParcelable(KEY_LOCATION, intentLocation)
                putParcelable(KEY_ACTION_LOCATION, actionLocation)
            }
            return KtMotorIndexFragment().apply { arguments = bundle }
        }
    }

    /**
     * Set to true on the first loadZoneIfReady call that has a carDetail, so the EventBus
     * registration, presenter creation and zone view-type binding happen only once.
     */
    private var zoneInitialized: Boolean = false
    /**
     * Gets onScroll(1) while the zone title is visible and onScroll(-1) otherwise, but only when
     * scrolling stops and the fragment is in front.
     */
    private var scrollListener: OnRecyclerViewScroll? = null
    /**
     * Assigned in initView. Any display or endLoadMore callback that arrives before that throws,
     * because the property is lateinit.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    var recyclerView: RecyclerView? = null
    private var publishView: ImageView? = null
    /**
     * Created in initView. Most members reach it through safe calls, so they do nothing until it
     * exists, but the CTR collect listeners use !! on it.
     */
    private var dataSet: MotorIndexDataSet? = null
    var presenter: MotorIndexPresenter? = null
    var carDetail: CarDetailEntity? = null
    private var host: DiscountContract.Host? = null
    var hostActivity: MotorDetailContract.HostActivity? = null
    /**
     * Written by processContentScrollAction on every scroll and read when scrolling becomes idle.
     */
    private var zoneTitleVisible: Boolean = false

    /**
     * Visible window inside the horizontal competing-model list. reportAdExposure stores it, and
     * the idle-scroll handler reuses it; it starts as 0..4.
     */
    private var firstVisiblePosition: Int = 0
    private var lastVisiblePosition: Int = 4

    /**
     * The first noMore from the main presenter starts the zone feed instead of ending paging;
     * later ones hide the footer.
     */
    private var isFirstNoMore: Boolean = true

    /**
     * ctrPresenter collects CTR for used-car items; zoneCtrPresenter is created in initCtr for the
     * zone feed and handed to nearDvPresenter.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var zoneCtrPresenter: CtrRecyclerPresenter? = null
    private var nearDvPresenter: HomeNearDvPresenter? = null

    @JvmField
    var zonePresenter: MotorZonePresenter? = null

    /**
     * Log tag for the L.d traces in this class.
     */
    private val TAG: String = "KtMotorIndexFragment"
    /**车圈标题位置**/
    private var zoneTitlePosition: Int = -1
    /**
     * Filled from carDetail.goodId in loadZoneIfReady. Until then it is empty, and the zone
     * presenters and bury-point data read it.
     */
    private var goodId: String = ""

    /**
     * 根据可视item曝光广告信息
     * @param start Int
     * @param end Int
     * @param vList 同款车列表
     */
    private fun reportAdExposure(start: Int, end: Int, vList: List<MotorDetailRecommendCar>?) {
        // Any exception while building or sending the events is only logged, so a scroll callback
        // never crashes.
        try {
            firstVisiblePosition = start
            lastVisiblePosition = end
            // Turns the range into indices. For example, start=2 and end=4 gives 2,3,4,
            // start=end=3 gives [3], and start=5 with end=2 gives null, so nothing is reported.
            val list = if (start == end) {
                listOf(start)
            } else if (start < end) {
                start..end
            } else {
                null
            }
            list?.map { index ->
                if (index < 0 || index >= (vList?.size ?: 0)) {
                    null
                } else {
                    vList?.get(index)?.run {
                        // Only ad entries that have not yet been shown produce an event. Setting
                        // isShow to true means each item object is reported once.
                        if (!isAdInfo || isShow) {
                            null
                        } else {
                            isShow = true
                            // The exposure event carries only the ad id as an extra.
                            AdTrack.createAdExpCtrExtra(null, Pair.create("id", this.adId))
                        }
                    }
                }
            }?.run {
                forEach {
                    // Events with a blank eventId are dropped; the rest go to MotorLogManager with
                    // their content.
                    it?.takeIf { event -> !event.eventId.isNullOrBlank() }
                            ?.run { MotorLogManager.track(eventId, mutableContent) }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Creates the zone CTR presenter at most once, bound to recyclerView and this fragment's
     * lifecycle. It stays null if recyclerView does not exist yet.
     */
    private fun initCtr() {
        if (null==zoneCtrPresenter){
            // The collect listener reads dataSet lazily with !!, so dataSet must still be set when
            // CTR collection runs.
            zoneCtrPresenter=recyclerView?.let { CtrRecyclerPresenter(it, NormalCtrCollectListener {
                this@KtMotorIndexFragment.dataSet!!.dataSet
            }, "P_40145", "A_40072001669", this.lifecycle) }
            // If nearDvPresenter has not been created yet, this bind does nothing;
            // bindZoneRelations binds the presenter again later.
            if (null!=zoneCtrPresenter){
                nearDvPresenter?.bindCtrPresenter(zoneCtrPresenter!!)
            }
        }
    }

    /**
     * The host activity sets the listener that is told about zone-title visibility; passing null
     * turns the callbacks off.
     */
    fun addOnRecyclerViewScroll(scrollListener: OnRecyclerViewScroll?) {
        this.scrollListener = scrollListener
    }

    override fun displayCarAuthList(list: List<AuthorEntityStyle1>) {
    }

    /**
     * The mobileShopsNum of the host's car detail goes along with the list and defaults to 0 when
     * there is no host or detail.
     */
    override fun displayMotorStyleList(motorStyleList: ArrayList<CarModelListEntity>?) {
        dataSet?.setCarModelListData(motorStyleList, hostActivity?.useCarDetailInfo()?.mobileShopsNum ?: 0)
    }

    override fun displayRefitPartsInfo(partsHotListBean: PartsHotListBean?) {
        dataSet?.setRefitPartsInfo(partsHotListBean)
    }

    override fun displayRelatedMotors(result: List<MotorDetailRecommendCar>) {
        dataSet?.setRelatedMotors(result)
    }

    /**
     * Retry fetches the same page again, starting from the lastId the zone presenter passed in.
     */
    override fun displayZoneListError(page: Int, listener: LoadMoreLayout.OnRetryClickListener, lastId: String) {
        loadMoreSupport.showError {
            zonePresenter?.fetchMomentList(lastId)
        }
    }

    /**
     * Appends one page of zone moments. An empty or null page adds nothing, but paging is still
     * re-enabled and the page counter logic still runs.
     */
    override fun displayZoneListInfo(dataList: List<DataSet.Data>?, noMoreData: Boolean) {
        loadMoreSupport.enable(true)
        dataList?.takeIf { it.isNotEmpty() }?.run { dataSet?.addCarMomentListData(this) }
        // On the last page the footer shows "no more". If that happens on page 1 as well, the data
        // set is put in state 2.
        if (noMoreData) {
            loadMoreSupport.setNoMore()
            if (zonePresenter?.mPage == 1) {
                dataSet?.setState(2)
            }
        } else {
            loadMoreSupport.endLoadMore()
            // The page counter only moves when more data exists. For example, a first page with
            // more data leaves mPage at 2 for the next load.
            zonePresenter?.run { mPage += 1 }
        }
    }

    /**
     * If the zone header fails, paging is turned off and the data set shows state 1, whose retry
     * action fetches the zone info again.
     */
    override fun displayZoneSectionError() {
        loadMoreSupport.setEnable(false)
        dataSet?.setState(1) {
            zonePresenter?.fetchZoneInfo(true)
        }
    }

    override fun displayZoneSectionInfo(motorRelatedZoneEntity: MotorRelatedZoneEntity?) {
        L.d(TAG, ">> displayZoneSectionInfo")
        dataSet?.setMomentSectionInfo(motorRelatedZoneEntity)
    }

    /**
     * Example: the main content runs out, so the first call ends the footer and starts the zone
     * feed. Any later noMore only hides the footer.
     */
    override fun endLoadMore(noMore: Boolean) {
        // 首次无更多数据时开始加载车圈
        if (noMore) {
            if (isFirstNoMore) {
                isFirstNoMore = false
                loadMoreSupport.endLoadMore()
                loadZoneIfReady()
            } else {
                loadMoreSupport.setNoMoreHide()
                L.d(TAG, ">> noMore")
            }
        } else {
            loadMoreSupport.endLoadMore()
        }
    }

    override fun getAdAgency(): List<Agency>? {
        return dataSet?.getAdAgency()
    }

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data>? {
        return dataSet
    }

    /**
     * Uses the view's lifecycle, so anything observing it stops at onDestroyView and not when the
     * fragment itself is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * The parameter is ignored; any app-bar scroll just makes the zone title visibility be
     * computed again.
     */
    fun handleActivityAppBarLayoutScrollEvent(msg: Int?) {
        processContentScrollAction()
    }

    /**
     * The locations must reach the presenter before the fetches below that use them. The data set
     * starts in state 4 while the loads are running.
     */
    override fun initData() {
        arguments?.getParcelable<LatAndLonEntity>(KEY_LOCATION)?.run { presenter?.selectLocationInfo = this }
        arguments?.getParcelable<LatAndLonEntity>(KEY_ACTION_LOCATION)?.run { presenter?.actionLocationInfo = this }
        dataSet?.setState(4)
        // The car list is only passed on when it really is an ArrayList. Otherwise the safe cast
        // passes null.
        presenter?.bindMotorStyleList(carDetail?.carList as? ArrayList<CarModelListEntity>)
        presenter?.fetchRelatedMotorsWithAd()
        presenter?.fetchAgencyAdList()
        // Called before refitPartsInfo, so goodId has already been filled from carDetail when the
        // parts request uses it.
        loadZoneIfReady()
        presenter?.refitPartsInfo(goodId)
    }

    /**
     * Sets up scroll handling for ad exposure and zone-title visibility, plus the click on the
     * publish button.
     */
    override fun initListener() {
        recyclerView?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    try {
                        // Exposure is only worked out once scrolling stops, from the first and
                        // last fully laid-out positions of the linear layout.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager != null && layoutManager is LinearLayoutManager) {
                                val startF = layoutManager.findFirstVisibleItemPosition()
                                val endF = layoutManager.findLastVisibleItemPosition()

                                val sList = if (startF == endF) {
                                    listOf(startF)
                                } else if (startF < endF) {
                                    startF..endF
                                } else {
                                    null
                                }
                                val arrAdExpose = ArrayList<AdInfoBean>()
                                sList?.forEach {
                                    val i = it
                                    // Positions outside the data set's count are skipped, for
                                    // example the load-more footer position of the wrapping
                                    // adapter.
                                    if (i >= 0 && i < (dataSet?.count ?: 0)) {
                                        val oj = dataSet?.getItem(i);

                                        // For a same-price ad, its adInfoBean is collected only
                                        // while isHasShow is false.
                                        if (oj is AdMotorSamePriceVO2) {
                                            oj.adInfoBean?.takeIf { !it.isHasShow }?.apply {
                                                arrAdExpose.add(this)
                                            };
                                        } else if (oj is CarportCompeteCollectionVO2.Impl) {
                                            val list = oj.list
                                            lastVisiblePosition.takeIf { it >= list.size }?.apply {
                                                lastVisiblePosition = list.size - 1
                                            }
                                            for (index in firstVisiblePosition..lastVisiblePosition) {

                                                // Each ad entry is marked shown before it is
                                                // collected, so later idle scrolls do not report it
                                                // again.
                                                list[index].takeIf { it.isAdInfo && !it.isShow }?.run {
                                                    this.isShow = true
                                                    this.adInfoBean?.run { arrAdExpose.add(this) }
                                                }
                                            }
                                        }
                                    }
                                }

                                // All collected exposures are sent only after the whole visible
                                // range has been scanned.
                                arrAdExpose.forEach {
                                    AdTrack.trackAdInfoExp(it);
                                }
                            }
                        }

                        // The host is only told about visibility while this tab is in front. The
                        // publish button appears exactly when the zone title is visible.
                        if (isFrontState() && null != scrollListener) {
                            if (zoneTitleVisible) {
                                scrollListener!!.onScroll(1)
                                publishView?.visibility=View.VISIBLE
                            } else {
                                scrollListener!!.onScroll(-1)
                                publishView?.visibility=View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }

                }

                // Visibility is recomputed on every scroll step, so the idle handler above reads
                // an up-to-date zoneTitleVisible.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    processContentScrollAction()
                }
            })
        }
        view?.findViewById<ImageView>(R.id.iv_publish)?.run {
            setOnClickListener {
                // The host handles publishing and gets the code 4 and the clicked view.
                hostActivity?.clickPublish(4, this)
            }
        }
    }

    /**
     * Depends on onAttach having set carDetail and host; a missing host passes a null good type.
     */
    override fun initPresenter() {
        presenter = MotorIndexPresenter(carDetail, host?.useGoodType(), this)
    }

    /**
     * Every view type must be registered on the data set before it is bound to the adapter further
     * down, or its items cannot be created.
     */
    override fun initView() {

        // Both views are looked up from the inflated layout, so this must run after the fragment
        // view exists.
        this.recyclerView = this.view?.findViewById(R.id.recyclerView)//车型tab页RecyclerView

        this.publishView = this.view?.findViewById(R.id.iv_publish)//发布按钮

        initPresenter()
        this.dataSet = MotorIndexDataSet()
        this.view?.findViewById<ImageView>(R.id.iv_publish)?.setVisibility(View.VISIBLE)

        // 车型列表
        dataSet?.run {
            // The model pager item holds its own inner data set. helpRegisterDv registers the
            // single-model item type on it, and the inner callbacks are forwarded to this outer
            // object.
            registerDVRelation(CarModelListCollectionEntity::class.java,
                    CarModelPagerVH2.Creator(object : CarModelPagerVH2.ItemInteract {
                        // Holds the outer object, because inside the nested anonymous object below
                        // `this` means the inner one.
                        var itemInteract: CarModelPagerVH2.ItemInteract = this

                        override fun helpRegisterDv(dataSet: PandoraRealRvDataSet<DataSet.Data>?) {
                            dataSet?.run {
                                registerDVRelation(CarModelInfoEntity::class.java,
                                        CarModelItemVH2.Creator(object : CarModelItemVH2.ItemInteract {

                                            override fun onAddCompareClick(vAddTV: TextView?, motorStyleModelEntity: MotorStyleModelEntity?) {
                                                itemInteract.onItemAddCompare(vAddTV, motorStyleModelEntity)
                                            }

                                            override fun onAskClick(motorStyleModelEntity: CarModelInfoEntity?) {
                                                itemInteract.onItemAskClick(motorStyleModelEntity)
                                            }

                                            override fun onSaleClick(motorStyleModelEntity: CarModelInfoEntity?) {
                                                itemInteract.onSaleClick(motorStyleModelEntity)
                                            }

                                            override fun onItemClick(motorStyleModelEntity: MotorStyleModelEntity?) {
                                                itemInteract.onItemClick(motorStyleModelEntity)
                                            }

                                            // Unlike the outer onComputerClick, this inner path
                                            // tracks the click before opening the calculator for
                                            // the model's carId.
                                            override fun onComputerClick(motorStyleModelEntity: MotorStyleModelEntity?) {
                                                //车型计算器
                                                motorStyleModelEntity?.run {
                                                    MotorLogManager.track("A_40072003923", Pair.create("id", this.carId.toString()));
                                                    CarportComputerActivity.actionStart(this@KtMotorIndexFragment.context, this.carId.toString());
                                                };
                                            }
                                        }, (hostActivity?.useCarDetailInfo()?.mobileShopsNum ?: 0) > 0)
                                )
                            }

                        }

                        override fun onComputerClick(motorStyleModelEntity: MotorStyleModelEntity?) {
                            motorStyleModelEntity?.run {
                                CarportComputerActivity.actionStart(this@KtMotorIndexFragment.context, this.carId.toString())
                            }
                        }

                        // Tracks the click and opens the model detail page, but only when the host
                        // activity is a MotorDetailActivity2.
                        override fun onItemClick(motorStyleModelEntity: MotorStyleModelEntity?) {
                            motorStyleModelEntity?.run {
                                MotorLogManager.track("A_40072001153", Pair.create("id", this.carId.toString()))
                                (activity as? MotorDetailActivity2)?.navigate2StyleDetailActivity(this.carId)
                            }
                        }

                        override fun onSaleClick(motorStyleModelEntity: CarModelInfoEntity?) {
                        }

                        // Adds the model to the stored compare candidates; saveOrUpdate keeps
                        // repeated adds from creating a second entry.
                        override fun onItemAddCompare(vAddTV: TextView?, motorStyleModelEntity: MotorStyleModelEntity?) {
                            motorStyleModelEntity?.run {
                                MotorLogManager.track("A_40072001154", Pair.create("id", this.carId.toString()))
                                CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate(MotorStyleCompareHistory(this));
                            }
                        }

                        // An enquiry is tracked with both the model id and this car's goodId, then
                        // the host handles the phone lead.
                        override fun onItemAskClick(motorStyleModelEntity: CarModelInfoEntity?) {
                            // 询价
                            motorStyleModelEntity?.run {
                                MotorLogManager.track("A_40072001155", Pair.create("id", this.carId.toString()),
                                        Pair.create("carid", carDetail?.goodId.toString()));
                                hostActivity?.actionTelClue()
                            }
                        }

                    }, ((hostActivity?.useCarDetailInfo()?.mobileShopsNum ?: 0) > 0))
            )
        }
        // 相关车型
        dataSet?.run {
            // Clicks in the competing-model list are tracked against this car's goodId, and
            // horizontal scrolling reports ad exposure.
            registerDVRelation(CarportCompeteCollectionVO2.Impl::class.java,
                    CarportCompeteCollectionVHCreator(object : CarportCompeteCollectionItemInteract {
                        override fun buryPointItem(goodId: String?) {
                            MotorLogManager.track("A_40072000887", Pair.create("id", goodId), Pair.create("related_id", carDetail?.goodId?.toString()
                                    ?: ""));
                        }

                        override fun notifyRVScroll(start: Int, end: Int, vo: CarportCompeteCollectionVO2?) {
                            reportAdExposure(start, end, vo?.list)
                        }
                    })
            )
        }


        dataSet?.run {
            // State items set through setState are drawn by this creator with a height of 300dp.
            registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))
        }

        // 相关车型  广告
        dataSet?.run {
            // A click records the ad click by ad id, tracks the click with price and both
            // locations, and opens the detail page of the advertised car.
            registerDVRelation(AdMotorSamePriceVO2.Impl::class.java,
                    AdMotorSamePriceVHCreator(object : AdMotorSamePriceItemInteract {

                        override fun onItemClick(vo: AdMotorSamePriceVO2) {
                            AdTrack.trackAdInfoClick(null, Pair.create("id", vo.adId))

                            MotorLogManager.track("A_40072001759",
                                    Pair.create("car_id", vo.carGoodId),
                                    Pair.create("car_price", vo.priceStr.toString()),
                                    Pair.create("ifcoupon", "0"),
                                    Pair.create("location", presenter?.actionLocationInfo?.city),
                                    Pair.create("city", presenter?.selectLocationInfo?.city));

                            MotorDetailActivity2.Starter.start(context, vo.carGoodId);
                        }
                    }))
        }

        // 经销商
        dataSet?.run {
            // Dealer item actions. Each path tracks with the dealer shop id and this car's goodId
            // before acting.
            registerDVRelation(SimpleAgencyItemVO2.Impl::class.java,
                    SimpleAgencyItemVHCreator(object : SimpleAgencyItemItemInteract {

                        // The phone lookup uses shop id 0 when the agency is missing. Tracking or
                        // lookup errors are logged and do not propagate.
                        override fun onPhoneClick(vo: SimpleAgencyItemVO2?) {
                            vo?.run {
                                try {
                                    MotorLogManager.track(
                                            "A_40072002584",
                                            Pair.create("shop_id", this.asAgency()?.shopId.toString()),
                                            Pair.create("goods_id", carDetail?.goodId?.toString()),
                                            Pair.create("fromeventid", PagerChainTracker.lastActionOfBeforePage(1)))
                                    context?.getAgencyPhone(this.asAgency()?.shopId ?: 0, { }, null)
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }
                        }

                        // Asking for a price takes the same phone-lookup path as the phone button
                        // but tracks a different event.
                        override fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {
                            vo?.run {
                                try {
                                    MotorLogManager.track("A_40072002585",
                                            Pair.create("shop_id", this.asAgency()?.shopId.toString()),
                                            Pair.create("goods_id", carDetail?.goodId?.toString()),
                                            Pair.create("fromeventid", PagerChainTracker.lastActionOfBeforePage(1)))
                                    context?.getAgencyPhone(this.asAgency()?.shopId ?: 0, { }, null)
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }
                        }

                        // Tracking and navigation are in separate try blocks, so a tracking
                        // failure still opens the dealer detail page.
                        override fun onItemClick(vo: SimpleAgencyItemVO2?) {
                            if (vo == null) return
                            try {
                                MotorLogManager.track(
                                        "A_40072002586",
                                        Pair.create("shop_id", vo.asAgency()?.shopId.toString()),
                                        Pair.create("goods_id", carDetail?.goodId?.toString()))
                            } catch (e: Exception) {
                                L.e(e)
                            }

                            context?.run {
                                try {
                                    AgencyDetailActivity.actionStart(context, vo.asAgency()?.shopId.toString(), carDetail?.goodId?.toString()
                                            ?: "")
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }
                        }

                        // Opens the dealer's activity page from the activity id and shop id.
                        override fun onActivityClick(vo: SimpleAgencyItemVO2?) {
                            WebActivityStarter.startAgencyActivity(context, vo?.asAgency()?.activityInfo?.id, vo?.asAgency()?.shopId.toString())
                        }

                        override fun onWeChatClick(vo: SimpleAgencyItemVO2?) {
                            MotorLogManager.track("A_40072003098",
                                    Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""),
                                    Pair.create("goods_id", (carDetail?.goodId ?: "").toString()))
                            vo?.run {
                                context?.also {
                                    AgencyHelper.displayAgencyWeChatInfoDialog(it, this.asAgency(), "", null, "A_40072003098")
                                }
                            }
                        }

                        // Without a test car the user gets a toast and the event is tracked with
                        // type "0". Otherwise type "1" is tracked and booking opens only after the
                        // login check passes.
                        override fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {
                            vo?.run {
                                if (!this.asAgency().trialRun) {
                                    CenterToast.showToast("商家未提供试驾车")
                                    MotorLogManager.track("A_40072002583",
                                            Pair.create("good_id", (carDetail?.goodId ?: "").toString()),
                                            Pair.create("fromeventid", (PagerChainTracker.lastActionOfBeforePage(1)
                                                    ?: "")),
                                            Pair.create("shop_id", this.asAgency()?.shopId.toString()),
                                            Pair.create("type", "0"))
                                } else {
                                    MotorLogManager.track("A_40072002583",
                                            Pair.create("good_id", (carDetail?.goodId ?: "").toString()),
                                            Pair.create("fromeventid", (PagerChainTracker.lastActionOfBeforePage(1)
                                                    ?: "")),
                                            Pair.create("shop_id", this.asAgency()?.shopId.toString()),
                                            Pair.create("type", "1"))
                                    carDetail?.let { entity ->
                                        context?.let { ctx ->
                                            CheckableJobs.getInstance()
                                                    .next(HasLoginCheckJob(ctx, true))
                                                    .onAllCheckLegal {
                                                        // The booking page needs the car converted to a
                                                        // model entity plus the chosen agency; the event id
                                                        // is passed along as the source.
                                                        BookTestDriveActivity.actionStart(ctx, entity.convert2MotorModelEntity(), this.asAgency(), "A_40072002583")
                                                    }
                                                    .start()
                                        }
                                    }
                                }
                            }
                        }
                    }))
        }

        // 改装件
        dataSet?.run {
            // Clicking one part opens its detail by modelId, using an empty id when missing;
            // clicking the section opens the parts warehouse.
            registerDVRelation(RefitPartsItemVO2.Impl::class.java, RefitPartsItemVHCreator(object : RefitPartsItemItemInteract {
                override fun onClickParts(vo: RefitPartsChildItemVO2) {
                    MotorLogManager.track("A_40072000127", Pair.create("goods_id", carDetail?.goodId.toString()), Pair.create("model_id", (vo.hotModelList?.modelId
                            ?: "")))
                    PartsDetailActivity.actionStart(context, vo.hotModelList?.modelId ?: "")
                }

                override fun onClickPartsItem(vo: RefitPartsItemVO2) {
                    MotorLogManager.track("A_40072000126", Pair.create("goods_id", carDetail?.goodId.toString()))
                    context?.run {
                        PartsWarehouseActivity.newInstance(this)
                    }

                }
            }))
        }

        // 二手车卡片
        dataSet?.run {
            // Opens the used-car list through the router, sorted with orderBy "9", scoped to the
            // selected city and province and filtered by this car's brand and model.
            registerDVRelation(MotorUsedMoreCardVO2.Impl::class.java, MotorUsedMoreCardVHCreator(object : MotorUsedMoreCardItemInteract {

                override fun onItemClick() {
                    MotorLogManager.track("A_40072002326", Pair.create("goods_id", (carDetail?.goodId?.toString()
                            ?: "")))
                    context?.run {
                        val uri = DefaultUriRequest(this, "/used-list")
                        uri.putExtra("source", "10")
                        uri.putExtra("sourceObjectId", carDetail?.goodId?.toString() ?: "")
                        uri.putExtra("EXT_BOOL_ALL_COUNTRY", true)
                        uri.putExtra("ownerCity", presenter?.selectLocationInfo?.city)
                        uri.putExtra("ownerProvince", presenter?.selectLocationInfo?.province)
                        uri.putExtra("orderBy", "9")
                        carDetail?.let {
                            val conditions: ArrayList<IdCondition> = ArrayList()
                            // The brand and model conditions are built in separate try blocks, so
                            // a failure building one still sends the other.
                            try {
                                conditions.add(IdCondition.brand(it.brandInfo.brandId, it.brandInfo.brandName))
                            } catch (e: Exception) {
                                L.e(e)
                            }
                            try {
                                conditions.add(IdCondition.carModel(it.goodId, it.goodName))
                            } catch (e: Exception) {
                                L.e(e)
                            }
                            uri.putExtra("EXT_STRI_LIST_CONDITIONS", conditions)
                        }
                        uri.start()
                    }
                }
            }))
        }

        // ad notice
        dataSet?.run {
            // Ad banners are drawn with a default height of 75dp and fixed padding, margin and
            // page-margin values.
            registerDVRelation(AdBannerListVO2.Impl::class.java,
                    AdBannerListVHCreator(
                            AdBannerListItemInteract.Impl(), AdBannerConfig().apply {
                        defaultHeight = Utility.dip2px(75f);
                        paddingList = listOf(0, 10, 0, 10);
                        marginList = listOf(14, 0, 14, 0);
                        pagerMargin = getDp(6);
                    }, this@KtMotorIndexFragment))
        }


        // 自定义Pandora RecyclerAdapter
        val rvAdapter = RvAdapter2<MotorIndexDataSet>(dataSet);
        @Suppress("DEPRECATION")
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter))

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Item animations are turned off, so whole-list updates from the data set redraw without
        // animating.
        recyclerView?.itemAnimator = null
        dataSet?.run {
            // Pandora forwards data set changes to rvAdapter; this must run after all the view
            // types above are registered.
            Pandora.bind2RecyclerViewAdapter(dataSet, rvAdapter)
            recyclerView?.adapter = loadMoreSupport.adapter;

            recyclerView?.let {
                // The ad presenter gets the RecyclerView and data set so it can place ads in the
                // list.
                presenter?.adPresenter?.bindRecyclerView2(it, this);
            }
        }

        // 以最后一条动态的id继续加载
        loadMoreSupport.setOnLoadMoreListener {
            var lastDto: ItemDto? = null
            for (index in 0..(dataSet?.count ?: 0)) {
                val data = dataSet?.getDataByIndex(index)
                if (data is BaseFeedMomentVO2.Impl) {
                    lastDto = data.dto
                } else if (data is FeedEssayVO2.NearbyImpl) {
                    lastDto = data.bean
                }
            }
            if (lastDto != null) {
                zonePresenter?.fetchMomentList(lastDto.id.toString())
            } else {
                zonePresenter?.fetchMomentList("")
            }
        }

        // The divider rule is true for zone section and zone title items, and for any item that is
        // not a model collection or competing collection and is not followed by a competing
        // collection or section header.
        recyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.divider_bh3_8dp) { itemPosition ->
            dataSet?.getDataByIndex(itemPosition) is MotorMomentSectionVoImpl
                    || dataSet?.getDataByIndex(itemPosition) is CarZoneTitleVO2.Impl
                    || !(dataSet?.getDataByIndex(itemPosition) is CarModelListCollectionEntity
                    || dataSet?.getDataByIndex(itemPosition + 1) is CarportCompeteCollectionVO2.Impl
                    || dataSet?.getDataByIndex(itemPosition) is CarportCompeteCollectionVO2.Impl
                    || dataSet?.getDataByIndex(itemPosition + 1) is MotorIndexSectionVO2.Impl)
        })

        // Margin-14 dividers are ignored under titles, section headers, the used-car card and the
        // moment section.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1,  object : Divider.IgnoreDelegate{
            override fun isIgnore(pos: Int): Boolean {
                dataSet?.getDataByIndex(pos)?.run {
                    if (this is CarZoneTitleVO2.Impl
                            || this is MotorIndexSectionVO2.Impl
                            || this is MotorUsedMoreCardVO2.Impl
                            || this is MotorMomentSectionVoImpl) return true
                }
                // A hot new-car or same-price ad item keeps its divider unless a section header
                // follows it.
                if (dataSet?.getDataByIndex(pos) is MotorHotSameNewCarVO2.Impl){
                    if(dataSet?.getDataByIndex(pos+1) !is MotorIndexSectionVO2.Impl) {
                        return false
                    }
                }
                if (dataSet?.getDataByIndex(pos) is AdMotorSamePriceVO2.Impl){
                    if (dataSet?.getDataByIndex(pos+1) !is MotorIndexSectionVO2.Impl) {
                        return false
                    }
                }
                // Between two consecutive dealers the divider is kept; every other case returns
                // true and is ignored.
                if (dataSet?.getDataByIndex(pos) is Agency){
                    if (dataSet?.getDataByIndex(pos+1) is Agency) {
                        return false
                    }
                }
                return true;
            }
        }));

        // CTR
        val dataHandlerMap = ArrayMap<Class<*>, CtrDataHandler<*>>();
        dataHandlerMap[UsedMotorIndexListItemVO2.Impl2::class.java] = object : CtrDataHandler<UsedMotorIndexListItemVO2.Impl2?>() {
            override fun handle(ctrBuilder: CtrBuilder, bean: UsedMotorIndexListItemVO2.Impl2?) {
                ctrBuilder.run {
                    setTag("车型");
                    setPageId("P_40072");
                    setRealityType("second_hand_car");
                    setRealityId(bean?.id());
                    setContext(bean?.contextStr);
                    setGoodsId(bean?.goodsId);
                    setCarId(bean?.carId);

                    presenter?.run {
                        this.mAreaType
                        // The area comes from the selected location: city first, then province,
                        // otherwise "全国" for both level and name. With no selected location, no
                        // area is set.
                        this.selectLocationInfo?.run {
                            var level: String
                            var name: String
                            if (!this.city.isNullOrEmpty()) {
                                level = UMLocationConfig.getAreaLevel(this.city);
                                name = this.city;
                            } else if (!this.province.isNullOrEmpty()) {
                                level = UMLocationConfig.getAreaLevel(this.province)
                                name = this.province
                            } else {
                                level = "全国"
                                name = "全国"
                            }
                            ctrBuilder.setAreaLevel(level)
                            ctrBuilder.setAreaName(name)
                        }
                    }

                    // The location is counted from the first used-car item. For example, if the
                    // first used item sits at index 10 and this bean at 12, the location is 2;
                    // with none found, the base is 0.
                    this@KtMotorIndexFragment.dataSet?.run {
                        var list = this.dataSet;
                        var p = 0;
                        var index = 0;

                        for (o in list) {
                            if (o is UsedMotorIndexListItemVO2) {
                                p = index;
                                break;
                            }
                            index++;
                        }
                        ctrBuilder.setLocation(this.dataSet.indexOf(bean) - p);
                    }
                }
            }


        };
        recyclerView?.apply {
            // The used-car CTR presenter follows this fragment's lifecycle and reads the data set
            // lazily, so it must be created after dataSet.
            ctrPresenter = CtrRecyclerPresenter(this, UMCtrCollectListener {
                this@KtMotorIndexFragment.dataSet!!.dataSet
            }, "P_40072", "A_ERSC0307002225", this@KtMotorIndexFragment.lifecycle);
            ctrPresenter?.appendCtrDataHandler(dataHandlerMap);
        }
    }

    /**
     * Registers the view types and helpers for the zone feed. It is called once from
     * loadZoneIfReady, after initCtr, because it binds zoneCtrPresenter to nearDvPresenter.
     */
    fun bindZoneRelations() {
        dataSet?.run {
            registerDVRelation(CarZoneTitleVO2.Impl::class.java, CarZoneTitleVHCreator())
        }
        dataSet?.run {
            // Clicking a moment section tracks it with goodId and circle id, then opens that
            // zone's detail page.
            registerDVRelation(MotorMomentSectionVoImpl::class.java,
                    MotorMomentSectionNewVH2.Creator { circleId, _ ->
                        MotorLogManager.track("A_40072001426",
                                Pair.create("id", this@KtMotorIndexFragment.goodId),
                                Pair.create("circleid", circleId),
                                Pair.create("tag", "车型"))
                        context?.let {
                            ZoneDetailActivity.launch(it, circleId!!)
                        }
                    })
        }

        dataSet?.run {
            zoneCtrPresenter?.run { nearDvPresenter?.bindCtrPresenter(this) }
            // nearDvPresenter registers its own feed item types on the data set, and the zone
            // dividers skip items chosen by ZoneIgnoreDelegate.
            nearDvPresenter?.bindDVRelation(this)
            recyclerView?.let {
                BaseFeedDvPresenter.helperSetLineDivider(it, ZoneIgnoreDelegate(this))
            }

        }


        // The zone presenter gets the RecyclerView and data set so it can insert ads in the feed.
        dataSet?.run { recyclerView?.let { zonePresenter?.bindAd(it, this) } }
    }

    /**
     * Called after compare candidates change so the model list can refresh its compare buttons.
     */
    override fun notifyUpdateCarModelCompareState() {
        this.dataSet?.notifyCarModelListCompareState()
    }

    /**
     * The casts give null when the activity does not implement a contract; later calls then skip
     * host-dependent work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as? DiscountContract.Host
        hostActivity = activity as? MotorDetailContract.HostActivity
        carDetail = arguments?.getParcelable(KEY_GOOD_ID)
    }

    // 【收藏】
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectChangedEvent) {
        L.d(TAG, ">> onCollectStateChangedEvent")
        dataSet?.syncCollectState(event.detailId, event.collectState)
    }

    /**
     * Shuts down every presenter and unregisters from EventBus before the view goes away, so no
     * callback reaches the destroyed view.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this);
        zonePresenter?.onDestroy()
        zoneCtrPresenter?.onDestroy();
        ctrPresenter?.onDestroy();
        nearDvPresenter?.onDestroy();
        super.onDestroyView()
    }

    // 【动态点赞】
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEssayPraiseStateChangedEvent(event: PraisePostEvent) {
        L.d(TAG, ">> onEssayPraiseStateChangedEvent")
        dataSet?.syncEssayPraise(event.detailId, event.praiseState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginEvent?) {
        L.d(TAG, ">> onLoginChangedEvent")
        dataSet?.notifyChanged()
        // 切换账户时
        zonePresenter?.fetchZoneInfo(true)
    }

    /**
     * Each time the fragment resumes, it reports its tab ("车型") to SSPCore for the hosting
     * activity.
     */
    override fun onResume() {
        super.onResume()
        SSPCore.getInstance().fragmentReplaceSub(
                requireActivity(),
                listOf(Pair.create("tab", "车型"))
        )
    }

    /**
     * Needs carDetail; without it nothing happens. goodId is refreshed on every call, but the zone
     * setup below runs only once.
     */
    fun loadZoneIfReady() {
        L.d(TAG, ">> 1")
        carDetail?.let {
            goodId = it.goodId.toString()
            // 避免每次"没有更多"时都注册
            if (!zoneInitialized) {
                L.d(TAG, ">> 2")
                // 车圈
                zoneInitialized = true
                // Registering here and not at creation means the collect, praise and login
                // subscribers only start once the zone feed exists.
                EventBus.getDefault().register(this)
                zonePresenter = MotorZonePresenter(this.goodId, this, true)

                // The feed presenter is only created when a context is available; otherwise it
                // stays null and the zone binds that use it are skipped.
                context?.let { ctx ->
                    nearDvPresenter = HomeNearDvPresenter(
                            ctx,
                            7,
                            object : BuryPointContextWrapper() {
                                // Adds extra bury-point context per key; goodId is read when an
                                // event happens, not when the object is created.
                                override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>>? {
                                    return when (pointKey) {
                                        "index_feed_item_key" -> mutableListOf(
                                                Pair.create("goods_id", this@KtMotorIndexFragment.goodId),
                                                Pair.create("tab", "车型")
                                        )
                                        "transfer_bottom_praise" -> mutableListOf(
                                                Pair.create("id", this@KtMotorIndexFragment.goodId)
                                        )
                                        "transfer_bottom_share" -> mutableListOf(
                                                Pair.create("pageId", "P_40072")
                                                , Pair.create("relation_type", "goods_detail")
                                                , Pair.create("relation_id", this@KtMotorIndexFragment.goodId)
                                        )
                                        else -> null
                                    }
                                }

                                // Maps feed action keys to tracking points; unknown or empty keys
                                // fall back to the superclass mapping.
                                override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
                                    if (!original.isNullOrEmpty()) {
                                        when (original) {
                                            "transfer_bottom_reply" -> return mutableSetOf(BuryPointFactory.normal("A_10029001204"))
                                            "transfer_bottom_share" -> return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                                            "transfer_bottom_praise" -> return mutableSetOf(BuryPointFactory.normal("A_10029001203"))
                                            "index_feed_item_key" -> return mutableSetOf(BuryPointFactory.normal("A_400720148"))
                                            "transfer_collection_car" -> return mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                                            "index_feed_collection_key" -> return mutableSetOf(BuryPointFactory.normal("A_10029000979"))
                                            "transfer_bottomcar_key" -> return mutableSetOf(BuryPointFactory.normal("A_10029001093"))
                                        }
                                    }
                                    return super.transferKeyInternal(original)
                                }

                            },
                            childFragmentManager
                    )
                }
                // Order matters: the CTR presenter is created first, then bound in
                // bindZoneRelations, then the first zone fetch starts.
                initCtr();
                bindZoneRelations();
                zonePresenter?.fetchZoneInfo(true)
            }
        }
    }

    // 真正的监听recyclerView滚动事件
    fun processContentScrollAction() {
        try {
            if (zoneTitlePosition == -1){
                dataSet?.run {
                   var list =  this.dataSet;
                    if (list!=null){
                        for (index in 0 until list.dataCount){
                            if ( list.getDataByIndex(index) is CarZoneTitleVO2.Impl){
                                if (zoneTitlePosition ==-1){
                                    zoneTitlePosition = index;
                                }
                            }
                        }
                    }
                }

            }
            (recyclerView?.layoutManager as? LinearLayoutManager)?.run {
                this@KtMotorIndexFragment.zoneTitleVisible = this@KtMotorIndexFragment.zoneTitlePosition >= 0 && findLastVisibleItemPosition() >=this@KtMotorIndexFragment.zoneTitlePosition
            }

        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Passes the dealer ad items straight to the data set.
     */
    override fun setAgencyAdList(ad: List<DataSet.Data>?) {
        dataSet?.setAgencyAdList(ad)
    }

    /**
     * An empty list is ignored, so any earlier bottom ads stay in place.
     */
    override fun setBottomAdList(usefulList: ArrayList<AdInfoBean>)
    {
        if(usefulList.isNotEmpty()) {
            dataSet?.setBottomAdList(usefulList)
        }
    }

    /**
     * The layout must contain recyclerView and iv_publish, which initView and initListener look
     * up.
     */
    override fun setContentViewId(): Int {
        return R.layout.fragment_motor_index
    }

}
