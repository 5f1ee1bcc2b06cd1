/*
 * Shows a paged list of used-motorcycle listings inside a motorcycle detail screen, for the ids
 * and names handed over through newInstance. Arguments are read in onAttach, initView builds the
 * presenter, the adapter chain and click-through tracking, and the first page is requested only
 * when the fragment first becomes visible. Later pages come from the load-more footer. The
 * presenter calls back into displayUsedMotorList, which appends rows to the one shared data set.
 * The from value decides whether the publish button shows and which page and event ids are
 * tracked.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.usedmotor

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Anchor：摩托详情-序列车-二手摩托车Sub
 */
class UsedMotorSubFragment : CommonFragment(), Contract.View {

    private var goodId: String? = null
    private var carId: String? = null
    private var brandId: String? = null
    private var goodName:String? = null
    private var goodsCarName:String? = null
    private var brandName:String? = null
    /**
     * Stays FROM_CAY unless the arguments carry another value.
     */
    private var from:Int = FROM_CAY
    private var presenter: UsedMotorSubPresenter? = null
    private var recyclerView: RecyclerView? = null
    private var loadMoreHelper: LoadMoreSupport? = null
    private var hostActivity: MotorDetailContract.HostActivity? = null

    /**
     * The single source of rows. initView binds its realDataSet to the adapter, and the CTR
     * collector and the CTR position both read it.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
            PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Set from outside through addOnRecyclerViewScroll. It receives 1 when scrolling stops and -1
     * on any other scroll state.
     */
    private var scrollListener : OnRecyclerViewScroll? = null
    private var ctrPresenter: CtrRecyclerPresenter?=null

    companion object {
        const val FROM_CAY = 0
        const val FROM_STYLE = 1

        const val GOOD_ID_ARG = "intent_goodid"
        const val CAR_ID_ARG = "intent_car"
        const val BRAND_ID_ARG = "intent_brand"

        const val FROM_ARG= "intent_from"
        const val GOOD_NAME_ARG = "intent_good_name"
        const val BRAND_NAME_ARG = "intent_brand_name"
        const val GOODS_CAR_NAME_ARG = "intent_goods_car_name"


        /**
         * The carStyleId parameter is stored under CAR_ID_ARG and later read into carId. Note that
         * brandId is the second parameter, not the third.
         */
        fun newInstance(goodId:String,
                        brandId:String,
                        carStyleId:String,
                        goodName: String,
                        goodsCarName: String,
                        brandName: String,
                        from: Int): Fragment {
            val args = Bundle()
            args.putString(GOOD_ID_ARG, goodId)
            args.putString(CAR_ID_ARG, carStyleId)
            args.putString(BRAND_ID_ARG, brandId)
            args.putInt(FROM_ARG, from)
            args.putString(GOOD_NAME_ARG,goodName)
            args.putString(BRAND_NAME_ARG,brandName)
            args.putString(GOODS_CAR_NAME_ARG,goodsCarName)
            val fragment = UsedMotorSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the activity does not implement the host contract, and publish clicks
        // then do nothing.
        hostActivity = activity as? MotorDetailContract.HostActivity
        goodId = arguments?.getString(GOOD_ID_ARG)
        carId = arguments?.getString(CAR_ID_ARG)
        brandId = arguments?.getString(BRAND_ID_ARG)
        goodName = arguments?.getString(GOOD_NAME_ARG)
        goodsCarName = arguments?.getString(GOODS_CAR_NAME_ARG)
        brandName = arguments?.getString(BRAND_NAME_ARG)
        // Falls back to FROM_CAY both when the key is missing and when there are no arguments at
        // all.
        from = arguments?.getInt(FROM_ARG,FROM_CAY)?:FROM_CAY

    }

    override fun setContentViewId(): Int = R.layout.fragment_motor_index
    override fun initData() {
    }
    /**
     * A loadMoreNo of 1 marks the first page. The list is cleared only when the presenter's area
     * type is COUNTY and no rows are present yet. For example, page 1 at county level with an
     * empty result clears the list, shows the empty view and ends load-more as exhausted. In every
     * other case the rows are appended.
     */
    override fun displayUsedMotorList(loadMoreNo: Int, umList: MutableList<UsedMotorDetailEntity>?) {
        // Changes are batched inside the transaction, and notifyChanged refreshes the adapter once
        // per page rather than once per row.
        dataSet.startTransaction()

        if (loadMoreNo == 1) {
            val atomicPresenter = presenter
            if (atomicPresenter != null && atomicPresenter.mAreaType == UmAreaType.COUNTY.value && dataSet.count == 0) {
                dataSet.clearAllData()
                if (null == umList || umList.isEmpty()) {
                    showEmptyView()

                    loadMoreHelper?.endLoadMore()
                    loadMoreHelper?.setNoMore()
                }
            }
        }
        // Each entity is wrapped as Impl2, the only row type that initView registers with a view
        // holder creator.
        umList?.forEach {
            dataSet.add(UsedMotorIndexListItemVO2.Impl2(it))
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    /**
     * Throws if called before initView has created loadMoreHelper.
     */
    override fun loadMoreSupport(): LoadMoreSupport = loadMoreHelper!!

    override fun obtainExtraFrom(): Int = from
    override fun initListener() {

        // Scroll states are forwarded only while the fragment is in front. Any exception thrown by
        // the listener is logged instead of crashing the scroll.
        recyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    if (isFrontState){
                        if (newState == RecyclerView.SCROLL_STATE_IDLE){
                            scrollListener?.onScroll(1)
                        }else{
                            scrollListener?.onScroll(-1)
                        }
                    }

                }catch (e:Exception){
                    L.e(e)
                }
            }
        })

        rootView?.findViewById<ImageView>(R.id.iv_publish)?.setOnClickListener{
            onPublishClick(it)
        }
    }

    override fun initPresenter() {
        // The lifecycle coroutineScope is cancelled when the fragment's lifecycle is destroyed,
        // which ties the presenter's coroutines to this fragment.
        presenter = UsedMotorSubPresenter(this,goodId, brandId, carId,goodName,goodsCarName,brandName,lifecycle.coroutineScope)
    }

    override fun initView() {
        // Runs first so the presenter exists before the CTR handler and load-more use it. The ids
        // it needs were already read in onAttach.
        initPresenter()
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        // The publish button is hidden when opened from a style. From any other source it is shown
        // with its send drawable.
        if (from == FROM_STYLE){
            rootView?.findViewById<ImageView>(R.id.iv_publish)?.run {
                visibility = View.GONE
            }
        }else{
            rootView?.findViewById<ImageView>(R.id.iv_publish)?.run {
                visibility = View.VISIBLE
                setBackgroundResource(com.zennerel.emotofine.R.drawable.ic_motor_detail_send_um)
            }
        }

        val interactListener = object : UsedMotorIndexListItemItemInteract {
            override fun onSelectItem(model: UsedMotorIndexListItemVO2) {
                // A click records the CTR click, tracks an event chosen by from, and then opens
                // the used-car detail route with the row's id.
                ctrPresenter?.onCtrClick(model)
                if (from == FROM_STYLE){
                    MotorLogManager.track("A_40236003288", Pair.create("car_id",carId?:""),  Pair.create("usedcar_id",model.id()))
                }else{
                    MotorLogManager.track("A_40072003877", Pair.create("id",model.id()))
                }

                context?.let {
                    DefaultUriRequest(it, "/used-car-detail")
                            .putExtra("id", model.id())
                            .start()
                }
            }
        }
        dataSet.registerDVRelation(UsedMotorIndexListItemVO2.Impl2::class.java, UsedMotorIndexListItemVHCreator(interactListener,
                BuryPointContextWrapper.createDefault()))

        // The inner RvAdapter2 reads the data set, LoadMoreSupport wraps it in a
        // HeaderFooterAdapter, and the RecyclerView gets that outer adapter. Pandora pushes
        // realDataSet changes to the inner adapter.
        val wrapperAdapter = RvAdapter2(dataSet)
        loadMoreHelper = LoadMoreSupport
                .attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(wrapperAdapter))
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, wrapperAdapter)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = loadMoreHelper?.adapter ?: null
        // Adds 5dp vertical spacing. shouldSkipPosition always returns false, so every position
        // gets the divider.
        recyclerView?.addItemDecoration(Divider.generalRvDividerVerticalSpace(context, Utility.dip2px(5f),
                { this@UsedMotorSubFragment.shouldSkipPosition(it) }))

        loadMoreHelper?.setOnLoadMoreListener {
            this@UsedMotorSubFragment.onLoadMore()
        }

        // Maps the Impl2 row class to a handler that fills each CTR record from the row and from
        // the presenter's location.
        val ctrFuncMap = ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            put(UsedMotorIndexListItemVO2.Impl2::class.java, object : CtrDataHandler<UsedMotorIndexListItemVO2.Impl2?>() {
              override fun handle(ctrBuilder: CtrBuilder, data: UsedMotorIndexListItemVO2.Impl2?) {
                ctrBuilder.setTag("二手摩托")
                // A from of 0 is FROM_CAY, which maps to P_40072. Any other value maps to P_40236.
                ctrBuilder.setPageId(if (from == 0) "P_40072" else "P_40236")
                ctrBuilder.setRealityType("second_hand_car")
                ctrBuilder.setRealityId(data?.id())
                ctrBuilder.setContext(data?.contextStr)
                ctrBuilder.setGoodsId(data?.goodsId)
                ctrBuilder.setCarId(data?.carId)

                val m = presenter
                if (null != m) {
                    val areaType = m.mAreaType

                    val currentArea = m.locationInfo

                    // Area fields are set only when location info exists. The city is used if it
                    // is non-empty, otherwise the province if that is non-empty, and otherwise
                    // both name and level stay 全国. For example, an empty city and a province of X
                    // give areaName X and the level UMLocationConfig returns for X.
                    if (null != currentArea) {
                        var areaName = "全国"
                        var areaLevel = "全国"
                        val isNationWide = currentArea.city.isNullOrEmpty()

                        if (!isNationWide) {
                            areaName = currentArea.city
                            areaLevel = UMLocationConfig.getAreaLevel(currentArea.city)
                        } else if (!currentArea.province.isNullOrEmpty()) {
                            areaName = currentArea.province
                            areaLevel = UMLocationConfig.getAreaLevel(currentArea.province)
                        }

                        ctrBuilder.setAreaLevel(areaLevel)
                        ctrBuilder.setAreaName(areaName)
                    }
                }

                // The position is the row's index within the real data set, so header and footer
                // offsets are not added. The cast requires dataSet.dataSet to be a RealDataSet.
                ctrBuilder.setLocation((dataSet.dataSet as RealDataSet<DataSet.Data>).indexOf(data)) // 不需要跳过头部等
              }
            })
        }

        // The CTR presenter is created only when the RecyclerView was found. The collect listener
        // reads the data set at collection time, so rows appended later are included.
        recyclerView?.let { rv ->
            ctrPresenter = CtrRecyclerPresenter(rv,
                    NormalCtrCollectListener { this@UsedMotorSubFragment.dataSet.dataSet },
                    pageId = if (from == 0) "P_40072" else "P_40236",
                    eventId = "A_ERSC0307002225",
                    lifecycle = lifecycle)
                    .apply {
                        appendCtrDataHandler(ctrFuncMap)
                    }
        }

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first request is deferred until the fragment is first shown, not made when it is
        // created.
        presenter?.firstLoad()
    }

    override fun trackMorePoint() {
        // The event is chosen by whether carId is empty, not by from.
        if (carId.isNullOrEmpty()){
            MotorLogManager.track("A_40072003290", Pair.create("goods_id",goodId))
        }else{
            MotorLogManager.track("A_40236003289", Pair.create("goods_id",goodId))
        }
    }

    override fun onDestroy() {
        // The CTR presenter is released before the base fragment tears down.
        ctrPresenter?.onDestroy()
        super.onDestroy()
    }
    private fun onPublishClick(v: View) {
        hostActivity?.clickPublish(3,null)
    }

    private fun shouldSkipPosition(position: Int): Boolean {
        return false
    }

    private fun onLoadMore() {
        // Load-more requests are ignored while goodId is null, so the footer never triggers a
        // fetch without it.
        goodId?.let {
            presenter?.getUsedMotorList()
        }
    }

    /**
     * Passing null clears the listener, and scroll states are then dropped.
     */
    fun addOnRecyclerViewScroll(scrollListener : OnRecyclerViewScroll?) {
        this.scrollListener = scrollListener
    }
}
