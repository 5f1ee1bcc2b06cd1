/*
 * Drives a motor filter screen in which four optional horizontal chip rows (price, volume, type,
 * sort) edit one shared MotorFilterDto. Tapping a chip updates the DTO and the row's highlights,
 * then calls refresh(), which resets paging and requests page 1 of the filtered motor list.
 * FetchListCallback passes each page to handleMotorPage, which replaces or appends rows in
 * motorDataSet and advances motorFilterDto.page, so load-more requests continue from the next
 * page. resetConditions rebuilds both the DTO and every row's highlights from a backup list, and
 * restoreSelections maps condition group indexes back onto chips. Ad impressions, clicks and CTR
 * records come from the motor list, and buildFilterDescription turns the current request
 * parameters into a JSON summary for those records.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import android.content.Context
import android.util.ArrayMap
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.dbcache.entity.SearchEntityExt
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.ralrarix.motorfans.modules.carbarn.pick.Helper
import com.ralrarix.motorfans.modules.carbarn.pick.MotorFilterApi
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Holds one MotorFilterDto that the chip rows, the popups and every request read and write. The
 * view comes from BasePresenter and supplies context, the state views and the load-more control.
 */
class CarportPickPresenter(
    view: CarportPickContract.View,
) : BasePresenter<CarportPickContract.View>(view), CarportPickContract.Presenter{

    /**
     * Used only by saveHistory, which passes it the conditions that should be persisted.
     */
    private val helper: Helper = Helper()
    /**
     * Carries the request parameters, the next page number and the sort order. The price and
     * volume popups receive this same object, and the type popup receives its conditions2.
     */
    val motorFilterDto:MotorFilterDto = MotorFilterDto()
    /**
     * Rows of the result list: MotorCandidateVOImpl items and, after a short page, one
     * MBrandMoreVO2 footer item. It is bound to the RecyclerView in bindMotorRv.
     */
    private val motorDataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Each chip row has its own data set. The price and volume rows end with one custom-range
     * item, so restoreSelections can treat count-1 as that item's index.
     */
    val topPriceDataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())   //价格

    val topVolumeDataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())  //排量

    val topTypeDataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())  //类型

    /**
     * Its items toggle on sort taps, and clearAllSelections puts the selection back on the item
     * with id 1.
     */
    private val topSortDataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real()) // 排序

    /**
     * Retries with the current page number. Only handleMotorPage advances the page, so a failed
     * load-more retry asks again for the page that failed.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            view.showLoadingView()
            fetchMotorList()
        }
    }

    /**
     * Created in bindMotorRv. Until then it is null, and the ?. calls skip CTR clicks.
     */
    private var ctrPresenter:CtrRecyclerPresenter? = null

    /**
     * Created on the first tap of the custom volume item and reused for every later tap.
     */
    private var volumePopup: CarportPickVolumePopup?=null

    /**
     * Created on the first tap of the custom price item and reused for every later tap.
     */
    private var pricePopup: CarportPickPricePopup?=null

    /**
     * Index of the last fully visible row at the previous scroll callback. The impression scan
     * starts here so that rows already passed are not scanned again.
     */
    var lastPosition: Int = 0

    /**
     * Holds the most recently created type sub-option popup. A new instance is created on every
     * tap of a type chip that has sub-options.
     */
    var popupWindow: CarportPickMorePopup?=null

    init {
        // Runs while motorFilterDto is still newly constructed. The returned count is not used
        // here.
        disposeSelectFilterCnt()
    }

    /**
     * Registers view-holder creators for motor rows and for the feedback footer row, then wraps
     * the adapter for load-more. It also installs dividers, ad impression tracking and CTR
     * collection, and does nothing when the RecyclerView is null.
     */
    override fun bindMotorRv(view: RecyclerView?) {

        view?.apply {

            motorDataSet.registerDVRelation(MotorCandidateVOImpl::class.java,
                MotorInfoBarVH.Creator5(object : MotorInfoBarVH.ItemInteract {
                    // Steps on a row tap: record the CTR click for candidate rows, send the
                    // tracking event, send the ad click for ad rows, then open the detail screen
                    // with the goods id.
                    override fun navigate2Detail(vo: MotorInfoVo?, longWiki: Int) {
                        (vo as? MotorCandidateVOImpl)?.let {
                            ctrPresenter?.onCtrClick(it)
                        }

                        MotorLogManager.track(
                            "A_400740165",
                            Pair.create("id", vo?.goodId?.toString() ?: ""),
                            Pair.create("type", "car_detail")
                        )

                        if (vo!!.isAdData()) {
                            AdTrack.trackAdInfoClick(null,
                                Pair.create("id", vo.getAdId()),
                                Pair.create("ext_advert_id", vo.getGoodId().toString()))
                        }

                        MotorDetailActivity2.Starter.start(this@CarportPickPresenter.view.attachedContext, vo.getGoodId().toString())
                    }
                }))

            // The footer row offers two feedback routes. clickCarFind starts its request only when
            // an attached context exists, while clickBrandFind passes the context straight to
            // Router.
            motorDataSet.registerDVRelation(MBrandMoreVO2.Impl::class.java,
                MBrandMoreVHCreator(object : MBrandMoreItemInteract {
                    override fun clickCarFind() {
                        this@CarportPickPresenter.view.attachedContext?.let {
                            DefaultUriRequest(it, "/feedbackModel")
                                .start()
                        }
                    }

                    override fun clickBrandFind() {
                        Router.startUri(this@CarportPickPresenter.view.attachedContext, "/feedbackBrands")
                    }
                })
            )
            // The plain adapter is bound to the data set so that Pandora changes reach it. The
            // RecyclerView itself gets the HeaderFooterAdapter wrapper produced by LoadMoreSupport
            // below.
            val adapter = RvAdapter2(motorDataSet)
            Pandora.bind2RecyclerViewAdapter(motorDataSet.dataSet, adapter)
            // The scroll listener below casts to this LinearLayoutManager.
            layoutManager = LinearLayoutManager(this@CarportPickPresenter.view.attachedContext)
            // With no item animator, Pandora's change notifications redraw rows without change
            // animations.
            itemAnimator = null
            /*
             *添加上下拉加载更多
             */
            this@CarportPickPresenter.view.setMLoadMore(LoadMoreSupport.attachedTo(view)
                .withAdapter(HeaderFooterAdapter(adapter)))
            // setMLoadMore has to run first, because this line reads the load-more object back
            // from the view. Each load-more trigger fetches with the current motorFilterDto.page.
            this@CarportPickPresenter.view.getMLoadMore()?.setOnLoadMoreListener{onLoadMore(this@CarportPickPresenter)}
            // The list renders through the HeaderFooterAdapter that wraps the motor adapter, not
            // through the plain adapter.
            this.adapter = this@CarportPickPresenter.view.getMLoadMore()?.adapter

            // The predicate receives a position, and isPositionAtEnd answers true for positions at
            // or beyond motorDataSet.count.
            addItemDecoration(Divider.generalRvDividerM14(this@CarportPickPresenter.view.attachedContext, 1) {
                isPositionAtEnd(this@CarportPickPresenter, it)
            })

            // Ad impression tracking scans from lastPosition up to, but not including, the last
            // fully visible position, and reports each ad row once by marking isHasShow. For
            // example, lastPosition 3 with last visible 7 scans positions 3 to 6. Scrolling back
            // up gives an end below lastPosition, so the range is empty and lastPosition falls to
            // the new end. Non-ad rows never get isHasShow set here.
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastEndPosition =  layoutManager.findLastCompletelyVisibleItemPosition()
                    for (i in lastPosition until lastEndPosition) {
                        if (motorDataSet.dataSet.getDataByIndex(i) is MotorCandidateVOImpl) {
                            if (!(motorDataSet.dataSet.getDataByIndex(i) as MotorCandidateVOImpl).isHasShow) {
                                if ((motorDataSet.dataSet.getDataByIndex(i) as MotorCandidateVOImpl).isAdData) {
                                    AdTrack.trackAdInfoExp(null, mutableListOf(
                                        Pair.create("id", (motorDataSet.dataSet.getDataByIndex(i) as MotorCandidateVOImpl).adId),
                                        Pair.create("ext_advert_id", (motorDataSet.dataSet.getDataByIndex(i) as MotorCandidateVOImpl).goodId.toString())))
                                    (motorDataSet.dataSet.getDataByIndex(i) as MotorCandidateVOImpl).isHasShow = true
                                }
                            }
                        }
                    }
                    // Updated on every callback, upward scrolls included.
                    lastPosition = lastEndPosition
                }
            })

            // Collects CTR data from the current motorDataSet rows and ties collection to the
            // view's CTR lifecycle. The page id and event id are fixed strings.
            ctrPresenter = CtrRecyclerPresenter(view,
                NormalCtrCollectListener { motorDataSet.dataSet },
                "P_40074", "A_40074004319",
                this@CarportPickPresenter.view.lifecycleCtr())

            // Maps a row class to the handler that fills its CTR record. In this map only
            // MotorCandidateVOImpl rows have a handler.
            val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
            map.put(MotorCandidateVOImpl::class.java,
                object : CtrDataHandler<MotorCandidateVOImpl?>() {
                    override fun handle(
                        builder: CtrBuilder,
                        impl: MotorCandidateVOImpl?,
                    ) {
                        builder.pageId = "P_40074"
                        builder.realityType = "goods_type"
                        builder.realityId = impl?.getGoodId()?.toString()
                        builder.realityName = impl?.getBrandAndMotorName()
                        // The filter summary is rebuilt each time a record is handled, so it shows
                        // the filters at that moment, not the filters in force when the row
                        // loaded.
                        builder.select = buildFilterDescription()
                        builder.adId = impl?.adId
                        // indexOf runs at handling time, so the location is the row's current
                        // position in the data set.
                        builder.location = (motorDataSet.dataSet as RealDataSet).indexOf(impl)
                    }
                })
            ctrPresenter?.appendCtrDataHandler(map)
        }
    }

    /**
     * Each non-null RecyclerView gets its click handlers, preset items, horizontal layout and 8dp
     * transparent dividers. A null argument leaves that row's data set empty.
     */
    override fun bindTopRv(
        topPriceRv: RecyclerView?,
        topVolumeRv: RecyclerView?,
        topTypeRv: RecyclerView?,
        topSortRv: RecyclerView?,
    ) {
        if (topPriceRv != null) {
            topPriceDataSet.registerDVRelation(CarportRangePickVO2.Impl::class.java,
                CarportRangePickVHCreator(object : CarportRangePickItemInteract {
                    // Sends a tracking event labelled with the tapped chip's display text and the
                    // page id.
                    override fun onItemClick(vo: CarportRangePickVO2) {
                        MotorLogManager.track(
                            "A_400750163",
                            Pair.create("价格", vo.idCondition.displayText),
                            Pair.create("pageId", "P_40074")
                        )

                        // 移除上年所有选择的价格筛选
                        motorFilterDto.removeConditionByGroupIndex(2)
                        // Group 2 has just been cleared, so a selected item ends up with no price
                        // condition. An unselected item gets a new price condition built from its
                        // key, min and max, so at most one preset price is active.
                        if (vo.isSelect) {
                            motorFilterDto.removeCondition(vo.idCondition.groupIndex, vo.idCondition.key)
                        } else {
                            val r = RangeCondition.price(vo.idCondition.key, vo.idCondition.min, vo.idCondition.max)
                            motorFilterDto.addCondition(r)
                        }
                        // The row mirrors the DTO: the tapped item toggles, every other preset
                        // clears, and the custom item clears. Example: with 3000–5000 on, tapping
                        // 5000–10000 clears group 2, adds the new range, turns 5000–10000 on and
                        // 3000–5000 off.
                        topPriceDataSet.startTransaction()
                        topPriceDataSet.dataSet.run {
                            forEach {
                                if (it is CarportRangePickVO2.Impl){
                                    vo.idCondition.key.apply {
                                        if (it.idCondition.key.equals(this)) {
                                            it.isSelect = !it.isSelect
                                        } else {
                                            it.isSelect = false
                                        }
                                    }
                                }
                                if (it is CarportCustomPickVO2.Impl){
                                    it.isSelect = false
                                }
                            }
                        }

                        topPriceDataSet.endTransaction()
                        topPriceDataSet.notifyChanged()
                        // Saves history by default, then reloads from page 1.
                        refresh()
                    }
                }))

            topPriceDataSet.registerDVRelation(CarportCustomPickVO2.Impl::class.java,
                CarportCustomPickVHCreator(object : CarportCustomPickItemInteract {
                    // The first tap creates the popup with a listener bound to this presenter, and
                    // dismissing it hides the mask. Every tap shows the popup anchored to the
                    // price row with the current DTO, then shows the mask.
                    override fun onItemClick() {
                        if (pricePopup == null) {
                            pricePopup = CarportPickPricePopup(view.attachedContext, TopPriceItemClickListener(this@CarportPickPresenter))
                            pricePopup?.setOnDismissListener {
                                this@CarportPickPresenter.view?.displayMaskView(false)
                            }

                        }
                        pricePopup?.show(motorFilterDto,topPriceRv)
                        this@CarportPickPresenter.view?.displayMaskView(true)
                    }
                }))

            // Seven presets in display order, the first with neither bound. The custom item is
            // added after them, so it sits at index 7 of eight.
            val rangeArray = arrayListOf<RangeCondition>(
                RangeCondition.price(null, null),
                RangeCondition.price(null, 3000),
                RangeCondition.price(3000, 5000),
                RangeCondition.price(5000, 10000),
                RangeCondition.price(10000, 15000),
                RangeCondition.price(15000, 20000),
                RangeCondition.price(20000, null)
            )
            rangeArray.forEach {
                topPriceDataSet.add(CarportRangePickVO2.Impl(it))
            }
            topPriceDataSet.add(CarportCustomPickVO2.Impl())

            val adapter = RvAdapter2(topPriceDataSet)
            val attachedContext: Context? = view.attachedContext
            topPriceRv.layoutManager = LinearLayoutManager(attachedContext, RecyclerView.HORIZONTAL,false)
            val context: Context? = topPriceRv.context
            topPriceRv.addItemDecoration(
                Divider.generalRvDividerPlus(context,
                    RecyclerView.HORIZONTAL,
                    R.drawable.divider_trans_8dp
                ) {
                    // isPriceDividerSkipped returns false for every position, so the divider
                    // choice does not depend on position.
                    isPriceDividerSkipped(it)
                })

            topPriceRv.adapter = adapter
        }

        if (topVolumeRv != null) {
            topVolumeDataSet.registerDVRelation(CarportRangePickVO2.Impl::class.java,
                CarportRangePickVHCreator(object : CarportRangePickItemInteract {
                    // Same flow as the price row, but for group 3, and the item's own condition is
                    // added as it is rather than rebuilt.
                    override fun onItemClick(vo: CarportRangePickVO2) {
                        // 把以前全部选择的排量 筛选移除
                        motorFilterDto.removeConditionByGroupIndex(3)
                        if (vo.isSelect) {
                            motorFilterDto.removeCondition(vo.idCondition.groupIndex, vo.idCondition.key)
                        } else {
                            motorFilterDto.addCondition(vo.idCondition)
                        }
                        topVolumeDataSet.startTransaction()
                        topVolumeDataSet.dataSet.run {
                            forEach {
                                if (it is CarportRangePickVO2.Impl){
                                    vo.idCondition.key.apply {
                                        if (it.idCondition.key.equals(this)) {
                                            it.isSelect = !it.isSelect
                                        } else {
                                            it.isSelect = false
                                        }
                                    }
                                }
                                if (it is CarportCustomPickVO2.Impl){
                                    it.isSelect = false
                                }
                            }
                        }

                        topVolumeDataSet.endTransaction()
                        topVolumeDataSet.notifyChanged()
                        refresh()
                    }
                }))

            topVolumeDataSet.registerDVRelation(CarportCustomPickVO2.Impl::class.java,
                CarportCustomPickVHCreator(object : CarportCustomPickItemInteract {
                    override fun onItemClick() {
                        // The popup is created once and reused. Dismissing it hides the mask, and
                        // each tap shows it against the volume row with the current DTO.
                        if (volumePopup == null) {
                            volumePopup = CarportPickVolumePopup(view.attachedContext, TopVolumeItemClickListener(this@CarportPickPresenter))
                            volumePopup?.setOnDismissListener { this@CarportPickPresenter.view?.displayMaskView(false) }

                        }
                        volumePopup?.show(motorFilterDto, topVolumeRv)
                        this@CarportPickPresenter.view?.displayMaskView(true)
                    }
                }))

            // Ten presets with explicit range keys. The first has no lower bound, the last has no
            // upper bound, and the rest set min equal to max. restoreSelections matches these
            // either by key or by equal bounds.
            val rangeArray = arrayListOf<RangeCondition>(
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", null, 100), null, 100),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 125, 125), 125, 125),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 150, 150), 150, 150),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 200, 200), 200, 200),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 250, 250), 250, 250),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 300, 300), 300, 300),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 400, 400), 400, 400),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 500, 500), 500, 500),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 600, 600), 600, 600),
                RangeCondition.singleVolume(RangeCondition.rangeKey("volume", 600, null), 600, null)
            )
            rangeArray.forEach {
                topVolumeDataSet.add(CarportRangePickVO2.Impl(it))
            }
            // The custom item goes last, so count-1 locates it when a restored volume matches no
            // preset.
            topVolumeDataSet.add(CarportCustomPickVO2.Impl())
            val adapter = RvAdapter2(topVolumeDataSet)
            val attachedContext: Context? = view.attachedContext
            topVolumeRv.layoutManager = LinearLayoutManager(attachedContext, RecyclerView.HORIZONTAL,false)
            val context: Context? = topVolumeRv.context
            topVolumeRv.addItemDecoration(
                Divider.generalRvDividerPlus(context,
                    RecyclerView.HORIZONTAL,
                    R.drawable.divider_trans_8dp
                ) {
                    isVolumeDividerSkipped(it)
                })

            topVolumeRv.adapter = adapter
        }

        if (topTypeRv != null) {
            topTypeDataSet.registerDVRelation(CarportIdPickVO2.Impl::class.java,
                CarportIdPickVHCreator(object : CarportPickItemInteract{
                    // Chips with sub-options open a new CarportPickMorePopup anchored to the
                    // tapped view and preloaded with motorFilterDto.conditions2, and
                    // TopTypeItemClickListener handles the pick together with the parent chip.
                    // Chips without sub-options go straight to updateItem. With no attached
                    // context, popupWindow becomes null and nothing is shown.
                    override fun onItemClick(vo: CarportIdPickVO2,
                        view: View?,
                    ) {
                        MotorLogManager.track(
                            "A_400750163",
                            Pair.create("类型", vo.idCondition.displayText),
                            Pair.create("pageId", "P_40074")
                        )

                        val sonList = vo.idCondition.sonList
                        if (sonList != null && sonList.isNotEmpty()) {
                            popupWindow = this@CarportPickPresenter.view.attachedContext?.let {
                                CarportPickMorePopup.create(it, vo.idCondition.sonList)
                            }
                            popupWindow?.setOnSelectClickListener(TopTypeItemClickListener(this@CarportPickPresenter, vo))
                            popupWindow?.showAsDropDown(view, motorFilterDto.conditions2)
                            popupWindow?.setOnDismissListener {

                            }
                        } else {
                            updateItem(vo)
                        }
                    }
                }))

            // Five type chips. Only the goodType 3 chip carries sub-options, so its taps go to the
            // popup instead of updateItem.
            val conditions = arrayListOf<IdCondition>(
                IdCondition.carNewEnergyType(1, "电摩"),
                IdCondition.carNewEnergyType(2, "电轻摩"),
                IdCondition.carNewEnergyType(3, "电自"),
                IdCondition.goodType(3, "踏板", arrayListOf(
                    IdCondition(48, 1, "平踏"),
                    IdCondition(48, 2, "非平踏"),
                )),
                IdCondition.goodType(9, "跑车")
            )
            conditions.forEach {
                topTypeDataSet.add(CarportIdPickVO2.Impl(it))
            }
            val adapter = RvAdapter2(topTypeDataSet)
            val attachedContext: Context? = view.attachedContext
            topTypeRv.layoutManager = LinearLayoutManager(attachedContext, RecyclerView.HORIZONTAL,false)
            val context: Context? = topTypeRv.context
            topTypeRv.addItemDecoration(
                Divider.generalRvDividerPlus(context,
                    RecyclerView.HORIZONTAL,
                    R.drawable.divider_trans_8dp
                ) {
                    isTypeDividerSkipped(it)
                })

            topTypeRv.adapter = adapter
        }

        if (topSortRv != null) {
            topSortDataSet.registerDVRelation(CarportIdPickVO2.Impl::class.java,
                CarportIdPickVHCreator(object : CarportPickItemInteract{
                    override fun onItemClick(vo: CarportIdPickVO2,
                        view: View?,
                    ) {
                        MotorLogManager.track(
                            "A_400740160",
                            Pair.create("tag", vo.idCondition.displayText)
                        )

                        // orderBy is set from the tapped item's id on every tap, whether the tap
                        // turns the item on or off. The row then toggles the tapped item and
                        // clears the others.
                        motorFilterDto.orderBy = vo.idCondition.id.toString()
                        topSortDataSet.startTransaction()
                        topSortDataSet.dataSet.filter {
                            it is CarportIdPickVO2.Impl
                        }.forEach {
                            val data = it as CarportIdPickVO2.Impl
                            if(data.idCondition.key == vo.idCondition.key) {
                                data.isSelect = !data.isSelect
                            } else {
                                data.isSelect = false
                            }
                        }
                        topSortDataSet.endTransaction()
                        topSortDataSet.notifyChanged()
                        refresh()
                    }
                }))

            val conditions = arrayListOf<IdCondition>(
                IdCondition.sortType(1, "热度高"),
                IdCondition.goodType(2, "价格高"),
                IdCondition.goodType(3, "价格低")
            )
            conditions.forEach {
                // At creation only the item with id 1 is marked selected, and clearAllSelections
                // restores that same default.
                topSortDataSet.add(CarportIdPickVO2.Impl(it, it.id==1))
            }
            val adapter = RvAdapter2(topSortDataSet)
            val attachedContext: Context? = view.attachedContext
            topSortRv.layoutManager = LinearLayoutManager(attachedContext, RecyclerView.HORIZONTAL,false)
            val context: Context? = topSortRv.context
            topSortRv.addItemDecoration(
                Divider.generalRvDividerPlus(context,
                    RecyclerView.HORIZONTAL,
                    R.drawable.divider_trans_8dp
                ) {
                    isSortDividerSkipped(it)
                })

            topSortRv.adapter = adapter
        }
    }

    /**
     * 统计除顶部筛选分组外已选筛选条件的数量
     */
    fun disposeSelectFilterCnt(): Int {
        var count = 0
        // Counts conditions whose groupIndex is none of 0, 2, 3, 48, 49 or 10004, and a null
        // conditions2 gives 0. Example: one group 2 price condition plus two conditions in any
        // other group returns 2.
        motorFilterDto.conditions2?.forEach { condition ->
            if (2 != condition.groupIndex && 3 != condition.groupIndex && condition.groupIndex != 0
                && 10004 != condition.groupIndex && 48 != condition.groupIndex
                && 49 != condition.groupIndex) {
                count++
            }
        }
        return count
    }

    /**
     * 重置 视图，重置 条件， 重新请求, 刷新筛选数量
     * @param conditions  备份的筛选条件
     * @param isFreshHistory 为 true 时保存筛选历史
     */
    override fun resetConditions(conditions: ArrayList<BaseCondition>?, isFreshHistory: Boolean) {
        L.e("pickDev","44444 = ${conditions}")
        // Highlights are cleared first because restoreSelections only turns items on. The DTO then
        // takes the backup, or is fully reset when the backup is null, before the reload and the
        // count read it.
        clearAllSelections()
        conditions?.let {
            motorFilterDto.resetConditions(it)
        }?:motorFilterDto.reset()
        restoreSelections(conditions)
        refresh(isFreshHistory)
        // Runs after the DTO has changed, so the count reflects the restored conditions.
        view.displayFilterCntInfo(disposeSelectFilterCnt())
    }

    /**
     * 重置视图
     */
    private fun clearAllSelections() {
        // 重置价格  状态
        topPriceDataSet.startTransaction()
        // Presets and the custom item are both turned off, and the row then scrolls back to its
        // first item.
        topPriceDataSet.dataSet.run {
            forEach {
                if (it is CarportRangePickVO2.Impl) {
                    it.isSelect = false
                }
                if (it is CarportCustomPickVO2.Impl) {
                    it.isSelect = false
                }
            }
        }
        topPriceDataSet.endTransaction()
        topPriceDataSet.notifyChanged()
        view?.scrollTopPriceRV(0)

        // 重置排量  状态
        topVolumeDataSet.startTransaction()
        topVolumeDataSet.dataSet.run {
            forEach {
                if (it is CarportRangePickVO2.Impl) {
                    it.isSelect = false
                }
                if (it is CarportCustomPickVO2.Impl) {
                    it.isSelect = false
                }
            }
        }
        topVolumeDataSet.endTransaction()
        topVolumeDataSet.notifyChanged()
        view?.scrollTopVolumeRV(0)

        // 重置类型  状态
        topTypeDataSet.startTransaction()
        topTypeDataSet.dataSet.run {
            forEach {
                if (it is CarportIdPickVO2.Impl) {
                    it.isSelect = false
                }
            }
        }
        topTypeDataSet.endTransaction()
        topTypeDataSet.notifyChanged()
        view?.scrollTopTypeRV(0)

        // 重置排序 状态
        topSortDataSet.startTransaction()
        // The sort row is not emptied: only the item with id 1 stays selected, and the row is not
        // scrolled.
        topSortDataSet.dataSet.run {
            forEach {
                (it as? CarportIdPickVO2.Impl).let {
                        c -> c?.isSelect = c?.idCondition?.id ==1
                }
            }
        }
        topSortDataSet.endTransaction()
        topSortDataSet.notifyChanged()
    }

    /**
     * 恢复选择
     * @param conditions
     */
    private fun restoreSelections(conditions: ArrayList<BaseCondition>?) {
        // Each backup condition updates only the row for its own group, and conditions in groups
        // other than 2, 3, 48, 49 and 0 change no row. A null or empty list restores nothing,
        // which leaves the defaults set by clearAllSelections.
        conditions?.forEach { condition ->
            when (condition.groupIndex) {
                2 -> { // 价格
                    topPriceDataSet.startTransaction()
                    var selectPosition = 0
                    var hasSelect = false
                    topPriceDataSet.dataSet.forEachIndexed { index, data ->
                        if (data is CarportRangePickVO2.Impl) {
                            if (data.idCondition.key == condition.key) {
                                data.isSelect = true
                                hasSelect = true
                                selectPosition = index
                            }
                        }
                    }

                    // No preset key matched, so the custom item is highlighted. It was added last
                    // in bindTopRv, which makes count-1 its index for the scroll.
                    if (!hasSelect) {

                        topPriceDataSet.dataSet.firstOrNull { it is CarportCustomPickVO2.Impl }?.let {
                            (it as? CarportCustomPickVO2.Impl)?.isSelect = true
                            selectPosition = topPriceDataSet.dataSet.count()-1
                        }

                    }

                    topPriceDataSet.endTransaction()
                    topPriceDataSet.notifyChanged()
                    view?.scrollTopPriceRV(selectPosition)
                }

                3 -> { // 排量
                    topVolumeDataSet.startTransaction()
                    var selectPosition = 0
                    var hasSelect = false
                    topVolumeDataSet.dataSet.forEachIndexed { index, data ->
                        if (data is CarportRangePickVO2.Impl) {
                            // Matches by key, or by equal min and max when the condition is a
                            // RangeCondition. A condition with a different key but the same bounds
                            // therefore still lights the preset.
                            if (data.idCondition.key == condition.key || ((condition as? RangeCondition)?.min == data.idCondition.min && (condition as? RangeCondition)?.max == data.idCondition.max)) {
                                data.isSelect = true
                                hasSelect = true
                                selectPosition = index
                            }
                        }

                        // The custom item is cleared as the loop passes it, and is set again below
                        // if no preset matched.
                        if (data is CarportCustomPickVO2.Impl) {
                            data.isSelect = false
                        }
                    }

                    if (!hasSelect) {
                        topVolumeDataSet.dataSet.firstOrNull { it is CarportCustomPickVO2.Impl }?.let {
                            (it as? CarportCustomPickVO2.Impl)?.isSelect = true
                            selectPosition = topVolumeDataSet.dataSet.count()-1
                        }

                    }

                    topVolumeDataSet.endTransaction()
                    topVolumeDataSet.notifyChanged()
                    view?.scrollTopVolumeRV(selectPosition)
                }

                // Chips without sub-options match on key and group. Chips with sub-options light
                // up when any child matches, so a restored sub-option highlights its parent chip.
                // selectPosition stays 0 when nothing matches.
                48,49,0->{  //类型
                    topTypeDataSet.startTransaction()
                    var selectPosition = 0
                    topTypeDataSet.dataSet.forEachIndexed { index, data ->
                        if (data is CarportIdPickVO2.Impl) {
                            if (data.idCondition.sonList.isNullOrEmpty()) {
                                if (data.idCondition.key == condition.key && data.idCondition.groupIndex==condition.groupIndex) {
                                    data.isSelect = true
                                    selectPosition = index
                                }
                            } else {
                                val d = data.idCondition.sonList?.firstOrNull { it.key == condition.key && it.groupIndex == condition.groupIndex }
                                d?.apply {
                                    data.isSelect = true
                                    selectPosition = index
                                }
                            }
                        }
                    }
                    topTypeDataSet.endTransaction()
                    topTypeDataSet.notifyChanged()
                    view?.scrollTopTypeRV(selectPosition)
                }
            }
        }
    }

    /**
     * 刷新筛选结果列表
     * @param isFreshHistory 为 true 时保存筛选历史
     */
    fun refresh(isFreshHistory: Boolean = true) {
        // Only saveHistory depends on the flag. Resetting load-more and setting page 1 before the
        // fetch makes the result replace the rows rather than append to them.
        if (isFreshHistory)
        saveHistory()
        view?.getMLoadMore()?.reset()
        motorFilterDto.page = 1
        fetchMotorList()
    }

    /**
     * 记录上次筛选条件
     */
    fun saveHistory() {
        // Passes only conditionsIfNeedSave; MotorFilterDto decides which conditions qualify.
        helper.helpSave(motorFilterDto.conditionsIfNeedSave)
    }

    /**
     * 获取车型列表
     */
    override fun fetchMotorList() {
        // Disposes the requests added so far, so a slower response for older conditions cannot
        // arrive after a newer one. The count request in fetchCarportCnt is added as well, so this
        // also cancels a pending count.
        disposableHelper?.dispose()
        // The two handlers work on a HashMap copy, so keys they add or remove do not change
        // motorFilterDto.params.
        val p:MutableMap<String, ApiParam.MultiValue> = HashMap(motorFilterDto.params)
        MotorFilterDto.handleAPP_8317(p)
        MotorFilterDto.handleBrand_Multiple(p)
        // The callback captures the page at request time, and handleMotorPage later uses that
        // value to choose between replacing and appending.
        addDisposable(MotorFilterApi.Factory.getInstance()
            .filterMotorByConditions(p)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(FetchListCallback(motorFilterDto.page, retryClickListener)))
    }

    /**
     * 处理车型列表请求结果
     * @param page
     * @param list
     */
    private fun handleMotorPage(page: Int, list: List<MotorCandidateVOImpl>?) {
        // Page 1 replaces all rows and later pages append, while a null list leaves the rows
        // untouched. The page counter advances on every success, null list included.
        list?.apply {
            if (1 == page) {
                Pandora.setData(motorDataSet.dataSet, this)
            } else {
                Pandora.addAll(motorDataSet.dataSet, this)
            }
        }
        motorFilterDto.page += 1
        view?.run {
            getMLoadMore()?.run {
                // Page size is 20, and a shorter page, null included, gets the feedback footer row
                // appended. Example: page 1 returns 12 rows, so the set is replaced with 12, page
                // becomes 2, and the footer lands at index 12. A later page-1 result replaces the
                // set, which also drops that footer.
                LoadMoreSupport.loadFinish(this, list, 20,true)
                if ((list?.size ?: 0) < 20) {
                    motorDataSet.add(MBrandMoreVO2.Impl())
                    view.getMLoadMore()?.setNoMore(false)
                }
            }
        }
    }

    /**
     * 获取车型总数
     */
    override fun fetchCarportCnt() {
        val p = motorFilterDto.params
        MotorFilterDto.handleAPP_8317(p)
        addDisposable(MotorFilterApi.Factory.getInstance()
            .countMotorByConditions(p)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.displayFilterCnt(null)
                }

                // A null body or a missing view shows null; otherwise the body string is parsed
                // with Utility.intValue. onFailure also shows null, so the view gets null whenever
                // no count is available.
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    if(null != t && view != null) {
                        view.displayFilterCnt(Utility.intValue(t))
                    } else {
                        view?.displayFilterCnt(null)
                    }
                }
            }))
    }

    fun updateItem(vo: CarportIdPickVO2) {
        // A selected chip removes its condition. An unselected chip adds its condition, but a
        // group 49 chip first removes all earlier group 49 conditions.
        if (vo.isSelect) {
            motorFilterDto.removeCondition(vo.idCondition)
        } else {
            if (49 == vo.idCondition.groupIndex) {
                motorFilterDto.removeConditionByGroupIndex(49)
            }
            motorFilterDto.addCondition(vo.idCondition)
        }
        topTypeDataSet.startTransaction()

        // Group 0 chips toggle on their own by key. In other groups, chips sharing vo's group are
        // updated together: all are cleared when vo was selected, otherwise each is set by whether
        // its id equals vo's id.
        if (vo.idCondition.groupIndex == 0) {
            topTypeDataSet.dataSet.run {
                forEach {
                    if (it is CarportIdPickVO2.Impl){
                        if (vo.idCondition.key == it.idCondition.key) {
                            it.isSelect = !it.isSelect
                        }
                    }
                }
            }
        } else {
            topTypeDataSet.dataSet.run {
                forEach {
                    if (it is CarportIdPickVO2.Impl){
                        if (vo.idCondition.groupIndex == it.idCondition.groupIndex) {
                            if (vo.isSelect) {
                                it.isSelect = false
                            } else {
                                it.isSelect = vo.idCondition.id == it.idCondition.id
                            }
                        }
                    }
                }
            }
        }
        topTypeDataSet.endTransaction()
        topTypeDataSet.notifyChanged()
        refresh()
    }

    /**
     * Returns a JSON object string that labels the active request parameters for CTR records. It
     * returns an empty string if anything throws. It starts from the same adjusted copy of the
     * parameters that fetchMotorList sends.
     */
    private fun buildFilterDescription() : String{
        var result = ""
        try {
            val param: MutableMap<String, ApiParam.MultiValue> = HashMap(motorFilterDto.params)
            MotorFilterDto.handleAPP_8317(param)
            MotorFilterDto.handleBrand_Multiple(param)

            val convertedParam = JSONObject()

            val sb = StringBuilder()
            val sb1 = StringBuilder()
            val sb2 = StringBuilder()
            val sb3 = StringBuilder()
            val sb4 = StringBuilder()
            val sb5 = StringBuilder()
            val sb6 = StringBuilder()

            var k: String?
            var v: ApiParam.MultiValue?
            var s : String?
            for(item in param.entries) {
                // Each key is handled in one of three ways: copied as it is, translated from codes
                // to labels, or appended to a builder and emitted after the loop. Keys without a
                // branch, and searchType, add nothing.
                k = item.key as String?
                v = item.value as ApiParam.MultiValue?
                k?.let {
                    when (k) {
                        "abs" -> {
                            convertedParam.put("ABS", v)
                        }
                        "goodBatteryType" -> {
                            sb.append(v).append(",")
                        }
                        "brandIds" -> {
                            convertedParam.put("品牌", v)
                        }
                        "cbs" -> {
                            convertedParam.put("CBS", v)
                        }
                        "goodCoolDown" -> {
                            // An unknown cooling code still puts the key, with an empty label.
                            s = when (v.toString()) {
                                "1" -> { "油冷" }
                                "2" -> { "风冷" }
                                "3" -> { "水冷" }
                                "4" -> { "水冷+油冷" }
                                else -> { "" }
                            }
                            convertedParam.put("冷却方式", s)

                        }
                        "goodCylinder" -> {
                            convertedParam.put("缸数", v)
                        }
                        "goodDriveType" -> {
                            convertedParam.put("传动方式", v)
                        }
                        "goodEndurance" -> {
                            convertedParam.put("续航里程", v)
                        }
                        "maxGoodEndurance" -> {
                            sb2.append(v).append("-")
                        }
                        "minGoodEndurance" -> {
                            sb2.append(v).append("-")
                        }
                        "energyType" -> {
                            val sb7 = StringBuilder()
                            val sv = v.toString()
                            // Comma-separated codes are translated one by one, and unknown codes
                            // are dropped. If no code is known the key is omitted, and the
                            // trailing comma is trimmed. Example: "1,4" becomes 汽油,混动.
                            sv.split(",").forEach {
                                when (it) {
                                    "1" -> { sb7.append("汽油,")}
                                    "2" -> { sb7.append("纯电动,")}
                                    "3" -> { sb7.append("柴油,")}
                                    "4" -> { sb7.append("混动,")}
                                }
                            }
                            if (sb7.isNotEmpty()) {
                                convertedParam.put(
                                    "能源",
                                    sb7.toString().substring(0, sb7.length - 1)
                                )
                            }
                        }
                        "env" -> {
                            val sv = v.toString()
                            // Codes other than 3 and 4 put the key with an empty label.
                            val value = when (sv) {
                                "3" -> {
                                    "国Ⅲ"
                                }
                                "4" -> {
                                    "国Ⅳ"
                                }
                                else -> {
                                    ""
                                }
                            }
                            convertedParam.put("环保标准", value)
                        }
                        "goodDriveGearShow" -> {
                            convertedParam.put("挡位形式", v)
                        }
                        "goodType" -> {
                            val sb8 = StringBuilder()
                            val sv = v.toString()
                            sv.split(",").forEach {
                                // Codes are looked up in SearchEntityExt.goodTypef, where a
                                // non-numeric code looks up 0 and codes without a label are
                                // skipped.
                                val iv = SearchEntityExt.goodTypef[it.toIntOrNull() ?: 0]
                                iv?.let {
                                    sb8.append(iv).append(",")
                                }
                            }
                            if(sb8.isNotEmpty()){
                                convertedParam.put("车辆类型",
                                    sb8.toString().substring(0, sb8.length - 1))
                            }
                        }
                        "goodHeadlights" -> {
                            convertedParam.put("前灯", v)
                        }
                        "goodMinHigh" -> {
                            sb4.append(v).append("-")
                        }
                        "goodMaxHigh" -> {
                            sb4.append(v).append("-")
                        }
                        "goodHorseMin" -> {
                            sb3.append(v).append("-")
                        }
                        "goodHorseMax" -> {
                            sb3.append(v).append("-")
                        }
                        "intakeType" -> {
                            convertedParam.put("进气方式", v)
                        }
                        "labelId" -> {
                            convertedParam.put("用途", v)
                        }
                        "minGoodOilBox" -> {
                            sb5.append(v).append(",")
                        }
                        "maxGoodOilBox" -> {
                            sb5.append(v).append(",")
                        }
                        "orderBy" -> {
                            // Maps the sort id to the same three labels the sort row displays, and
                            // an unknown id gives an empty label.
                            val sv = v.toString()
                            val value = when (sv) {
                                "1" -> "热度高"
                                "2" -> "价格高"
                                "3" -> "价格低"
                                else -> ""
                            }
                            convertedParam.put("排序", value)

                        }
                        "productPlace" -> {
                            convertedParam.put("产地", v)
                        }
                        "goodMinPrice" -> {
                            // Min and max parts are joined with dashes in the map's iteration
                            // order, and the trailing dash is trimmed after the loop. Example:
                            // parts 3000 and 5000 give 3000-5000- and then 3000-5000.
                            sb1.append(v).append("-")
                        }

                        "goodMaxPrice" -> {
                            sb1.append(v).append("-")
                        }

                        "goodVoltage" -> {
                            sb.append(v).append(",")
                        }
                        "goodPower" -> {
                            // Battery type, voltage and power share one builder, joined by commas,
                            // and power values get a kW suffix.
                            sb.append(v).append("kW,")
                        }
                        "productType" -> {
                            val sb9 = StringBuilder()
                            val sv = v.toString()
                            sv.split(",").forEach {
                                when (it) {
                                    "1" -> { sb9.append("国产,")}
                                    "2" -> { sb9.append("合资,")}
                                    "3" -> { sb9.append("进口,")}
                                }
                            }
                            if (sb9.isNotEmpty()) {
                                convertedParam.put(
                                    "生产厂商",
                                    sb9.toString().substring(0, sb9.length - 1)

                                )
                            }
                        }
                        "searchType" -> {

                        }
                        "isOnSaleList" -> {
                            val sb10 = StringBuilder()
                            val sv = v.toString()
                            sv.split(",").forEach {
                                when (it) {
                                    "-1" -> { sb10.append("停售及其它,")}
                                    "1" -> { sb10.append("在售,")}
                                    "2" -> { sb10.append("即将上市,")}
                                }
                            }
                            if (sb10.isNotEmpty()) {
                                convertedParam.put("车款状态",
                                    sb10.toString().substring(0, sb10.length - 1)

                                )
                            }
                        }
                        "tractionControlSystem" -> {
                            convertedParam.put("牵引力控制系统", v)
                        }
                        "goodTravel" -> {
                            convertedParam.put("冲程", v)

                        }
                        "goodVolumeListStr" -> {
                            convertedParam.put("排量", v)
                        }
                        "goodWarninglight" -> {
                            convertedParam.put("危险警示灯（双闪）", v)

                        }
                        "goodWheelRim" -> {
                            convertedParam.put("轮毂", v)
                        }
                        "minGoodAllWeight" -> {
                            sb6.append(v).append("-")
                        }
                        "maxGoodAllWeight" -> {
                            sb6.append(v).append("-")
                        }
                        "goodTyreType" -> {
                            convertedParam.put("轮胎形式", v)
                        }
                        "goodClutchMode" -> {
                            convertedParam.put("滑动离合器", v)
                        }
                    }
                }
            }
            // Each builder holds parts that end in a separator, so substring drops the last
            // character, and an empty builder adds no key. These puts run after the loop, so the
            // 续航里程 value from sb2 replaces any value put earlier from goodEndurance.
            if (sb.isNotEmpty()) {
                convertedParam.put("电池/电机功率", sb.toString().substring(0, sb.length - 1))
            }
            if (sb1.isNotEmpty()) {
                convertedParam.put("价格", sb1.toString().substring(0, sb1.length - 1))
            }
            if (sb2.isNotEmpty()) {
                convertedParam.put("续航里程", sb2.toString().substring(0, sb2.length - 1))
            }
            if (sb3.isNotEmpty()) {
                convertedParam.put("马力", sb3.toString().substring(0, sb3.length - 1))
            }
            if (sb4.isNotEmpty()) {
                convertedParam.put("身高参考", sb4.toString().substring(0, sb4.length - 1))
            }
            if (sb5.isNotEmpty()) {
                convertedParam.put("油箱容量", sb5.toString().substring(0, sb5.length - 1))
            }
            if (sb6.isNotEmpty()) {
                convertedParam.put("整备质量", sb6.toString().substring(0, sb6.length - 1))
            }
            // result stays the empty string if any step above throws.
            result = convertedParam.toString()

        } catch (e : Exception) {

        }

        return result
    }

    /**
     * Ties one page request to the view's state views: the first page uses the full-screen
     * loading, error and empty views, and later pages use the load-more error. page is fixed at
     * construction, so rows are replaced or appended according to the page that was requested.
     */
    inner class FetchListCallback(val page: Int, val listener: OnRetryClickListener)
        : PaginationRetrofitSubscriber3<List<MotorCandidateVOImpl>>(page,listener){

        override fun dispatchRetryListener(listener: OnRetryClickListener?) {
            // A first-page failure replaces the screen with a retry view; later failures show the
            // error inside the load-more control.
            if (isFirstPage()) {
                view?.showErrorView { listener?.onRetryClick() }
            } else {
                view?.getMLoadMore()?.showError(listener)
            }
        }

        override fun onStart() {
            super.onStart()
            if (isFirstPage()) {
                view?.showLoadingView()
            }
        }

        override fun onSuccess(t: List<MotorCandidateVOImpl>?) {
            // Rows are applied before the state view is dismissed and before the superclass
            // handles the result.
            handleMotorPage(page, t)
            view?.dismissStateView()
            super.onSuccess(t)
        }

        override fun onAlwaysEmpty() {
            // The superclass decides when this is called.
            view?.showEmptyView()
        }

    }

    companion object {
        @JvmStatic
        fun onLoadMore(presenter: CarportPickPresenter) {
            // Uses the current motorFilterDto.page, which handleMotorPage has already advanced
            // past the last loaded page.
            presenter.fetchMotorList()
        }

        @JvmStatic
        fun isPositionAtEnd(presenter: CarportPickPresenter, position: Int): Boolean {
            // True for positions at or past the row count. Example: with 12 rows, position 11
            // gives false and position 12 gives true.
            return presenter.motorDataSet.count <= position
        }

        /**
         * The four divider predicates return false for every position.
         */
        fun isTypeDividerSkipped(position: Int): Boolean{
            return false
        }

        fun isSortDividerSkipped(position: Int): Boolean{
            return false
        }

        fun isPriceDividerSkipped(position: Int): Boolean{
            return false
        }

        fun isVolumeDividerSkipped(position: Int): Boolean{
            return false
        }
    }
}
