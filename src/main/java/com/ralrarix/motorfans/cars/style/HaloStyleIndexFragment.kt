/*
 * Shows a style detail page's agency list in one RecyclerView, together with competing-model and
 * used-motor sections, and reports ad exposures and click-throughs from it. onAttach takes the
 * parent from the hosting HaloStyleDetailActivity. initView builds the presenter from the parent's
 * car info, and bindDataSet2Rv wires each item type to its view holder, dividers, ad presenter and
 * CTR presenter. onFirstVisible and the two sort tabs request data through the presenter; location
 * results refetch only while tab 1 is selected. reportAdExposure records the inner compete list's
 * visible range in visibleStart and visibleEnd, and reportScrollAdExposure reuses that range when
 * the outer list comes to rest.
 */
package com.ralrarix.motorfans.cars.style

import android.content.Context
import android.graphics.Typeface
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.ad.widget.AdMotorSamePriceVO2
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdListPresenterBridge
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVHCreator
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent
import com.ralrarix.motorfans.databinding.MotorSubAgencyFragmentBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriverModelActivity
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeStroke
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.ralrarix.motorfans.util.getAgencyPhone
import com.sankuai.waimai.router.common.DefaultUriRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Every presenter call goes through the nullable presenter, so each one does nothing when
 * initPresenter found no location and car info.
 */
class HaloStyleIndexFragment : BaseDataBindingFragment<MotorSubAgencyFragmentBinding>(), HaloStyleIndexContract.View {

    /**
     * Created with the fragment as its view. bindDataSet2Rv binds it to the agency RecyclerView,
     * and initListener attaches its bridge for ad-agency price clicks.
     */
    private val adPresenter=AdListPresenter("83",this)

    override fun getAdPresenter(): AdListPresenter = adPresenter

    /**
     * Stays null unless the parent returns location and car info when initPresenter runs. Tracking
     * calls send an empty string in place of its styleId or goodId while it is null.
     */
    private var presenter: HaloStyleIndexPresenter? = null

    /**
     * Set in onAttach only when the host activity is a HaloStyleDetailActivity. Otherwise it is
     * null, which disables every fetch and navigation that needs location and car info.
     */
    private var parent: HaloStyleContract.Parent? = null

    /**
     * Set to 0 or 1 by selectTab, or by the setter. notifyLocationSuccess refetches only while it
     * is 1.
     */
    private var currentSelectTabIndex: Int = 0

    override fun getCurrentSelectTabIndex(): Int = currentSelectTabIndex

    override fun setCurrentSelectTabIndex(currentSelectTabIndex: Int) {
        this.currentSelectTabIndex = currentSelectTabIndex
    }

    /**
     * Null until bindDataSet2Rv finishes with a bound view. Used-motor item clicks report to it,
     * and onDestroyView releases it.
     */
    private var ctrPresenter:CtrRecyclerPresenter?=null

    /**
     * Keeps the data set for later exposure reports, maps each VO implementation class to its view
     * holder creator and click handlers, then configures the RecyclerView. If binding or vAgencyRV
     * is null, the relations are still registered, but no adapter, decoration, scroll listener or
     * CTR presenter is set up.
     */
    override fun bindDataSet2Rv(dataSet: HaloStyleIndexDataSet) {

        this.dataSet=dataSet

        dataSet.registerDVRelation(DiscountEmptyVO2.Impl::class.java, DiscountEmptyVHCreator(
                itemInteract=object : DiscountEmptyItemInteract {},
                parentContext = BuryPointContextWrapper.createDefault()
        ))

        dataSet.registerDVRelation(LocationPermissionErrorVO2.Impl::class.java, LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {

            override fun onOpenLocationPermissionClick() {
                presenter?.processOpenLocationPermissionAction()
            }
        }))
        dataSet.registerDVRelation(SimpleAgencyItemVO2.Impl::class.java, SimpleAgencyItemVHCreator(object : SimpleAgencyItemItemInteract {

            override fun onActivityClick(vo: SimpleAgencyItemVO2?) {
                WebActivityStarter.startAgencyActivity(context,
                    vo?.asAgency()?.activityInfo?.id, vo?.asAgency()?.shopId.toString())
            }

            // Tracks the style id, the shop id and the previous page's last action, then fetches
            // the agency phone with the same arguments as onPhoneClick. Nothing beyond tracking
            // happens when vo or context is null.
            override fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {

                MotorLogManager.track("A_40236001188",
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                        android.util.Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""),
                        android.util.Pair.create<String, String>("fromeventid_penult", PagerChainTracker.lastActionOfBeforePage(1)))

                vo?.also { v ->
                    this@HaloStyleIndexFragment.context?.also { c ->
                        getAgencyPhone(c, v.asAgency().shopId, { null }, null)
                    }
                }

            }

            override fun onPhoneClick(vo: SimpleAgencyItemVO2?) {
                vo?.also { v ->
                    MotorLogManager.track("A_40236001187",
                            android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                            android.util.Pair.create("shop_id", v.asAgency()?.shopId?.toString() ?: ""),
                            android.util.Pair.create<String, String>("fromeventid", PagerChainTracker.lastActionOfBeforePage(1)))

                    context?.also { c ->
                        getAgencyPhone(c,
                                v.asAgency().shopId,
                                { null },
                                null)
                    }
                }
            }

            // Tracking runs even for a null vo. The detail screen opens only when both vo and
            // context exist, and it gets the presenter's goodId or an empty string.
            override fun onItemClick(vo: SimpleAgencyItemVO2?) {
                MotorLogManager.track("A_40236001186",
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                        android.util.Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""))
                vo?.also {
                    context?.also { c ->
                        AgencyDetailActivity.actionStart(c, vo.asAgency().shopId.toString(), presenter?.goodId
                                ?: "")
                    }
                }
            }


            override fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {
                MotorLogManager.track("A_40236002916",
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                        android.util.Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""))

                // The booking screen starts only after the login check passes. The check job
                // carries the same event id as the tracking call.
                vo?.also { v ->
                    context?.also { c ->
                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(c, true, "A_40236002916")).onAllCheckLegal {

                                    BookTestDriverModelActivity.start(c, v.asAgency())
                                }
                                .start()
                    }
                }
            }

            override fun onWeChatClick(vo: SimpleAgencyItemVO2?) {
                // Tracking comes first, so the event is logged even when vo or context is null and
                // no dialog appears.
                MotorLogManager.track("A_40236003099",
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                        android.util.Pair.create("shop_id", vo?.asAgency()?.shopId?.toString() ?: ""))
                vo?.also {
                    context?.also {
                        AgencyHelper.displayAgencyWeChatInfoDialog(it, vo.asAgency(), "", null, "A_40236003099")
                    }
                }
            }

        }))

        // Section headers take no action when their more button is clicked.
        dataSet.registerDVRelation(MotorIndexSectionVO2.Impl::class.java, MotorIndexSectionVHCreator(object : MotorIndexSectionItemInteract {
            override fun onMoreClick(vo: MotorIndexSectionVO2?) {}
        }))

        dataSet.registerDVRelation(MotorMoreSectionButtonVO2.Impl::class.java, MotorMoreSectionButtonVHCreator(object : MotorMoreSectionButtonItemInteract {

            override fun onItemClick(vo: MotorMoreSectionButtonVO2) {

                this@HaloStyleIndexFragment.context?.also {
                    // isFrom 0 opens the used-motor list filtered to the current car, and isFrom 1
                    // opens the agency list for the style. Any other value does nothing.
                    if (vo.isFrom == 0) {
                        MotorLogManager.track("A_40236003285", android.util.Pair.create("car_id", presenter?.styleId ?: ""))

                        // Filled with brand, model and pattern, in that order. It stays empty when
                        // the parent has no car, and the request below then starts without
                        // conditions.
                        val carCondition = java.util.ArrayList<IdCondition>()

                        this@HaloStyleIndexFragment.parent?.useLocationAndCarInfo()?.also { pair ->
                            pair.second?.also { car ->

                                try {
                                    // Each condition is added in its own try, so a failing
                                    // conversion such as brandId.toInt() drops only that filter
                                    // and the list still opens.
                                    carCondition.add(IdCondition.brand(car.brandId.toInt(), car.brandName))
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                                try {
                                    carCondition.add(IdCondition.carModel(car.goodId, car.goodName))
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                                try {
                                    carCondition.add(IdCondition.pattenModel(car.carId, car.goodsCarName))
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }

                            // Built inside the pair block, so nothing opens when the parent has no
                            // location and car info. The extras carry the owner's city and
                            // province and the collected conditions.
                            val u = DefaultUriRequest(it, "/used-list")

                            u.putExtra("source", "10")
                            u.putExtra("sourceObjectId", presenter?.goodId ?: "")
                            u.putExtra("EXT_BOOL_ALL_COUNTRY", true)

                            u.putExtra("ownerCity", pair.first.city)
                            u.putExtra("ownerProvince", pair.first.province)
                            u.putExtra("orderBy", "9")
                            u.putExtra("EXT_STRI_LIST_CONDITIONS", carCondition)
                            u.start()
                        }
                    } else if (vo.isFrom == 1) {
                        // Opens the agency list only when the car converts to a model entity,
                        // passing the parent's province, city and coordinates.
                        this@HaloStyleIndexFragment.parent?.useLocationAndCarInfo()?.also { pair ->

                            pair.second?.convert2MotorModelEntity()?.also { model ->
                                MotorAgencyListActivity.actionStartForStyleDetail(this@HaloStyleIndexFragment.context, model, 0,
                                        pair.first.province,
                                        pair.first.city,
                                        pair.first.convertToLatLng())
                            }
                        }
                    }
                }
            }

        }))
        dataSet.registerDVRelation(CarportCompeteCollectionVO2.Impl::class.java, CarportCompeteCollectionVHCreator(object : CarportCompeteCollectionItemInteract {

            override fun buryPointItem(goodId: String?) {
                MotorLogManager.track("A_40236003283",
                        android.util.Pair.create("goods_id", goodId),
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""))
            }

            // Receives the inner list's visible range. reportAdExposure stores it for
            // reportScrollAdExposure and reports ad cars that have just become visible.
            override fun notifyRVScroll(start: Int, end: Int, vo: CarportCompeteCollectionVO2?) {
                reportAdExposure(start, end, vo?.list)
            }

        }))

        dataSet.registerDVRelation(UsedMotorIndexListItemVO2.Impl::class.java, UsedMotorIndexListItemVHCreator(
                object : UsedMotorIndexListItemItemInteract {

                    // Reports the click to the CTR presenter before tracking and navigation. That
                    // call is skipped while ctrPresenter is still null.
                    override fun onSelectItem(vo: UsedMotorIndexListItemVO2) {
                        ctrPresenter?.onCtrClick(vo)
                        MotorLogManager.track("A_40236003284",
                                android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                                android.util.Pair.create("usedcar_id", vo.id()))

                        this@HaloStyleIndexFragment.context?.also { ctx ->
                            DefaultUriRequest(ctx, "/used-car-detail")
                                    .putExtra("id", vo.id())
                                    .start()
                        }
                    }
                },
                parentContext = BuryPointContextWrapper.createDefault()
        ))

        dataSet.registerDVRelation(AgencyCityHintVO2.Impl::class.java,AgencyCityHintVHCreator())

        binding?.vAgencyRV?.also { input ->

            input.layoutManager = LinearLayoutManager(context)
            val adapter = RvAdapter2(dataSet)

            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            input.adapter = adapter

            // item 之间的空行处理
            var divider = Divider.generalRvDividerM14(context, 1, object : Divider.IgnoreDelegate {
                // Suppresses the regular divider below a position when the next item is a section
                // header, compete collection or more-section button. It is also suppressed when
                // the current item is a permission error, section header or city hint. Example:
                // with a section header at index 3, index 2 and index 3 both get no divider.
                override fun isIgnore(position: Int): Boolean {
                    return dataSet.getDataByIndex(position + 1) is MotorIndexSectionVO2.Impl ||
                            dataSet.getDataByIndex(position) is LocationPermissionErrorVO2.Impl ||
                            dataSet.getDataByIndex(position) is MotorIndexSectionVO2.Impl ||
                            dataSet.getDataByIndex(position + 1) is CarportCompeteCollectionVO2.Impl ||
                            dataSet.getDataByIndex(position + 1) is MotorMoreSectionButtonVO2.Impl ||
                            dataSet.getDataByIndex(position) is AgencyCityHintVO2.Impl
                }
            })

            input.addItemDecoration(divider)

            // 特殊 item 的特殊分割线处理
            divider = Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.divider_bh3_8dp,
                    object : Divider.IgnoreDelegate {
                        override fun isIgnore(position: Int): Boolean {
                            // The inverse filter: this divider is drawn only above a section
                            // header or compete collection, exactly where the first divider was
                            // suppressed for those two types.
                            return dataSet.getDataByIndex(position + 1) !is MotorIndexSectionVO2.Impl
                                    &&
                                    dataSet.getDataByIndex(position + 1) !is CarportCompeteCollectionVO2.Impl
                        }
                    })

            input.addItemDecoration(divider)

            // Binds the ad presenter to the same list and data set after the decorations are
            // added.
            adPresenter.bindRecyclerView(input,dataSet)
            adPresenter.enableNullOrEmptyBodyMergeAd=true

            input.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Called on every state change; reportScrollAdExposure itself acts only on the
                    // idle state.
                    reportScrollAdExposure(recyclerView, newState, dataSet)

                }
            })
            val handlerMap = ArrayMap<Class<*>, CtrDataHandler<*>>()

            // For each used-motor item, fills the CTR record with fixed page and type values, the
            // item's ids, its area from the presenter's used-motor location, and its position
            // among the used-motor items.
            handlerMap[UsedMotorIndexListItemVO2.Impl::class.java] = object : CtrDataHandler<UsedMotorIndexListItemVO2.Impl>() {
                override fun handle(builder: CtrBuilder, vo: UsedMotorIndexListItemVO2.Impl) {
                    builder.tag="经销商"
                    builder.pageId="P_40236"
                    builder.realityType="second_hand_car"
                    builder.realityId=vo?.id()
                    builder.context=vo?.contextStr
                    builder.goodsId=vo?.goodsId
                    builder.carId=vo?.carId
                    presenter?.umLocation?.also { location ->
                        val city: String
                        var areaLevel = "全国"

                        // City wins over province. With neither, city and area level both keep the
                        // fixed fallback label. Example: an empty city and a non-empty province
                        // give areaName equal to the province, with its area level from
                        // UMLocationConfig.
                        if (!location.city.isNullOrEmpty()) {
                            areaLevel=UMLocationConfig.getAreaLevel(location.city)
                            city=location.city
                        } else if (!location.province.isNullOrEmpty()) {
                            areaLevel=UMLocationConfig.getAreaLevel(location.province)
                            city=location.province
                        } else {
                            city="全国"
                        }

                        builder.areaName=city
                        builder.areaLevel=areaLevel
                    }

                    // Finds the index of the first used-motor item, so location counts from 0
                    // within that block. Example: used items start at index 5 and vo sits at index
                    // 7, so location is 2. With no used item, headerCount stays 0.
                    var headerCount=0
                    for ((index, data) in dataSet.dataSet.withIndex()) {
                        if(data is UsedMotorIndexListItemVO2){
                            headerCount=index
                            break
                        }
                    }
                    builder.location=dataSet.dataSet.indexOf(vo)-headerCount
                }
            }

            // The listener reads dataSet.dataSet through a lambda on each use. The presenter is
            // tied to the view lifecycle, not the fragment's.
            ctrPresenter=CtrRecyclerPresenter(input,NormalCtrCollectListener { dataSet.dataSet },"P_40236","A_ERSC0307002225", viewLifecycleOwner.lifecycle)
            ctrPresenter?.appendCtrDataHandler(handlerMap)
        }

    }

    /**
     * Writes the new coordinates into the location object held by the parent, then refetches
     * agencies. A location that arrives after switching back to tab 0 only skips the refetch.
     */
    override fun notifyLocationSuccess(locationCache: LocationCache) {

        this@HaloStyleIndexFragment.parent?.useLocationAndCarInfo()?.also {

            if (currentSelectTabIndex == 1) {

                it.first.lat = locationCache.latitude
                it.first.lon = locationCache.longitude

                presenter?.fetchAgencyListInCity(it.first, it.second, 2, false)
            }
        }

    }

    /**
     * Set by bindDataSet2Rv. Until then, displayAgencyList skips its exposure report.
     */
    private var dataSet:HaloStyleIndexDataSet?=null

    /** start of the visible range reported by the compete collection list */
    var visibleStart = 0

    /** end of the visible range reported by the compete collection list */
    var visibleEnd = 4

    /**
     * Scrolls to the top, then waits for the next posted pass plus 100 ms and reports exposure
     * with state 0, which equals RecyclerView.SCROLL_STATE_IDLE. Freshly shown items are therefore
     * counted without waiting for a scroll. The coroutine runs in the fragment's lifecycleScope.
     */
    override fun displayAgencyList(agencyList: List<Agency>?) {
        binding?.vAgencyRV?.scrollToPosition(0)

        binding?.vAgencyRV?.also { rv ->
            rv.post {
                (this@HaloStyleIndexFragment.lifecycleScope).launch {
                    delay(100)
                    dataSet?.also {dataset->
                        reportScrollAdExposure(rv,0,dataset)
                    }
                }
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext() = BuryPointContextWrapper.createDefault()

    override fun initData() {

    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int {
        return R.layout.motor_sub_agency_fragment
    }

    /**
     * Collects unshown ad beans from visible same-price ad items and unshown ad cars inside a
     * visible compete collection, then tracks each one. Only the idle state does anything, and any
     * exception is logged and ends that report.
     */
    private fun reportScrollAdExposure(view: RecyclerView, result: Int,dataSet: HaloStyleIndexDataSet?) {
        if(result==RecyclerView.SCROLL_STATE_IDLE){
            try {
                val adInfoList: MutableList<AdInfoBean> = ArrayList()

                val recyclerView = view

                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

                // Visible positions come from a LinearLayoutManager; any other manager skips the
                // report.
                if (layoutManager == null || layoutManager !is LinearLayoutManager) {
                    return
                }

                val linearLayout = layoutManager as LinearLayoutManager
                val firstVisiblePosition = linearLayout.findFirstVisibleItemPosition()
                val lastVisiblePosition = linearLayout.findLastVisibleItemPosition()

                // Equal positions give a single entry. When no child is visible, both are
                // RecyclerView.NO_POSITION (-1), which gives listOf(-1), and the bounds check
                // below drops it. Example: first 2 and last 5 give [2, 3, 4, 5].
                val positions = if (firstVisiblePosition == lastVisiblePosition) {
                    listOf(firstVisiblePosition)
                } else if (firstVisiblePosition < lastVisiblePosition) {
                    (firstVisiblePosition..lastVisiblePosition).toList()
                } else {
                    null
                }

                positions?.forEach {
                    if(it in 0 until (dataSet?.count ?: 0)){
                        var data = dataSet?.getItem(it)
                        // 1. 同价
                        if(data is AdMotorSamePriceVO2) {
                            data.adInfoBean.run {
                                // Same-price beans are collected while isHasShow is false; this
                                // method does not set that flag.
                                if(!this.isHasShow){
                                    adInfoList.add(this)
                                }
                            }
                        }
                        // 2. 竞品
                        else if(data is CarportCompeteCollectionVO2.Impl){
                            val impl:CarportCompeteCollectionVO2.Impl=data
                            // 加一些长度回退 代码, 防止找不到位置
                            if(visibleEnd >= impl.list.size) {
                                visibleEnd = impl.list.size - 1
                            }
                            for (index in visibleStart..visibleEnd) {
                                impl.list.get(index).takeIf { car -> car.isAdInfo && !car.isShow }
                                        ?.run{
                                            // The car is marked shown before it is tracked, so a
                                            // later pass from either report method skips it.
                                            this.isShow=true
                                            this.adInfoBean?.also { bean ->
                                                adInfoList.add(bean)
                                            }
                                        }
                            }

                        }
                    }
                }

                adInfoList.forEach {
                    AdTrack.trackAdInfoExp(it)
                }
            }
            catch (e:Exception){
                L.e(e)
            }

        }

    }

    /**
     * Stores the range for reportScrollAdExposure. For each in-bounds index, it marks unshown ad
     * cars as shown and tracks an exposure event built from adId. Example: start 1 and end 3 visit
     * indexes 1, 2 and 3. A start greater than the end reports nothing but still stores the range.
     */
    private fun reportAdExposure(start: Int, end: Int, list: List<MotorDetailRecommendCar>?) {
        try {
            this.visibleStart = start
            this.visibleEnd = end
            val d= if(start==end){
                listOf(start)
            }
            else if(start<end){
                (start..end).toList()
            }
            else{
                null
            }

            val ctrList=ArrayList<IBaseCtrEvent>()

            d?.forEach {
                if(it >= 0 && it <(list?.size ?:0)){
                    list?.get(it)
                            ?.takeIf { it.isAdInfo }
                            ?.takeIf { !it.isShow }
                            ?.run {
                                this.isShow=true
                                AdTrack.createAdExpCtrExtra(null,android.util.Pair.create("id",adId))?.also {
                                    ctrList.add(it)
                                }
                            }
                }
            }
            ctrList.forEach {
                // Events with a null or blank event id are dropped.
                if(!(it.eventId.isNullOrBlank())) {
                    MotorLogManager.track(it.eventId, it.mutableContent)
                }
            }

        }
        catch (e:Exception){
            L.e(e)
        }
    }

    /**
     * Resets the tab styling to tab 0, then loads the agency list, related motors with ads and
     * recommended used motors from the parent's location and car info. Nothing loads when the
     * parent or its info is missing.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        selectTab(0)
        parent?.useLocationAndCarInfo()?.also {
            presenter?.fetchAgencyListInCity(it.first, it.second, 1, true)
            presenter?.fetchRelatedMotorsWithAd(it.first, it.second)
            presenter?.fetchRecommendUsedMotors(it.first)
        }

    }

    /**
     * The parent has to be set here, before initView calls initPresenter, which reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.parent = activity as? HaloStyleDetailActivity
    }

    /**
     * Stops the location permission check and releases both presenters before the view is torn
     * down.
     */
    override fun onDestroyView() {
        presenter?.processStopCheckLocationPermissionAction()
        presenter?.onDestroy()
        ctrPresenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Reads the parent's info once, so the presenter's ids are fixed at this point, with empty
     * strings for a missing car.
     */
    override fun initPresenter() {

        this@HaloStyleIndexFragment.parent?.useLocationAndCarInfo()?.let {
            presenter = HaloStyleIndexPresenter(this,
                    it.second?.carId?.toString() ?: "",
                    it.second?.goodId?.toString() ?: "")
        }
    }

    override fun initListener() {

        // Tab 0 refetches at once. Tab 1 only starts the location permission check;
        // notifyLocationSuccess refetches while that tab is selected.
        binding?.vAgencyCategory1?.setOnClickListener {
            MotorLogManager.track("A_40236001229", android.util.Pair.create("tag", "智能排序"))

            selectTab(0)
            parent?.useLocationAndCarInfo()?.also {
                presenter?.fetchAgencyListInCity(it.first, it.second, 1, false)
            }
        }
        binding?.vAgencyCategory2?.setOnClickListener {
            MotorLogManager.track("A_40236001229", android.util.Pair.create("tag", "距离排序"))

            selectTab(1)
            presenter?.processCheckLocationPermissionAction()
        }
        // Requests shop contact info for the parent's province. It needs a context, a parent and
        // the parent's info.
        binding?.vAgencyApply?.setOnClickListener {
            context?.also { c->
                parent?.useLocationAndCarInfo()?.also {
                    presenter?.getShopContactInfo(it.first.province)
                }
            }
        }

        this.adPresenter.setAdListPresenterBridge(object:AdListPresenterBridge{
            // Tracks the same event as the list's ask-price click, then launches the ask-price
            // flow when the parent has car info and a context is available.
            override fun onClickAdAgencyPrice(item: MotorAgencyVO2?) {
                MotorLogManager.track("A_40236001188",
                        android.util.Pair.create("car_id", presenter?.styleId ?: ""),
                        android.util.Pair.create("shop_id", item?.asAgency()?.shopId?.toString() ?: ""),
                        android.util.Pair.create<String, String>("fromeventid_penult", PagerChainTracker.lastActionOfBeforePage(1)))

                parent?.useLocationAndCarInfo()
                        ?.also {
                    it.second?.also {detailCar->
                        AskExtraConfig().also {
                            // Both branches use scene 2 and the clicked agency's shop id. A car
                            // with saleStatus 0 passes its goodId, and any other status passes
                            // carId instead.
                            if (detailCar.saleStatus == 0) {
                                it.scene = 2
                                it.agencyId = item?.asAgency()?.shopId?.toString()
                                        ?: ""
                                it.goodId = detailCar.goodId.toString()

                            } else {
                                it.scene = 2
                                it.agencyId = item?.asAgency()?.shopId?.toString()
                                        ?: ""
                                it.carId = detailCar.carId.toString()
                            }

                            context?.run {
                                AskPriceLaunch.launch(this, it,"A_40236001188")
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * Binds the state view, then creates the presenter, which relies on the parent set in
     * onAttach.
     */
    override fun initView() {
        binding?.vStateFL?.also { stateView = StateView.bind(it) }
        initPresenter()
    }

    /**
     * Records the index even without a context, but restyles the tabs only when a context exists.
     * The target tab gets the stroked outline and bold type; the other tab gets the filled
     * background and regular type. Any target other than 0 styles the second tab as selected.
     */
    private fun selectTab(target: Int) {
        currentSelectTabIndex = target
        if (context != null) {
            if (target == 0) {
                binding?.vAgencyCategory1?.also {

                    it.setSimpleColoredShapeStroke(colorId = com.zennerel.emotofine.R.color.c111111_C7C9D0, strokeSizePX = Utility.dip2px(1F),
                            cornerRadiusDPs = listOf(45))

                    it.typeface = Typeface.DEFAULT_BOLD
                }

                binding?.vAgencyCategory2?.also {

                    it.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.cF8F9FB_292A30,
                        listOf(45), false)

                    it.typeface = Typeface.DEFAULT
                }

            } else {
                binding?.vAgencyCategory2?.also {

                    it.setSimpleColoredShapeStroke(colorId = com.zennerel.emotofine.R.color.c111111_C7C9D0, strokeSizePX = Utility.dip2px(1F),
                            cornerRadiusDPs = listOf(45))

                    it.typeface = Typeface.DEFAULT_BOLD
                }
                binding?.vAgencyCategory1?.also {
                    it.setSimpleColoredShapeBackground(com.zennerel.emotofine.R.color.cF8F9FB_292A30,
                        listOf(45), false)
                    it.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Returns the presenter's cached ad agencies, or null while there is no presenter.
     */
    fun getFirstAdAgency(): MutableList<Agency>? {
        return presenter?.cacheAdAgencyList
    }
}
