/*
 * Shows a goods-model search card made of a header, a tab strip and content panels that share one
 * area. setData stores the VO in mData, fills price, button and name, and builds the default tabs
 * when there are car styles. A tab click marks the chosen tab bean and routes its name through
 * displayContentByTabName. That call reaches a display method that toggles which panels are
 * visible and refills contentDataSet or sameCarDataSet. When a section's data is still null, the
 * display method shows the loading layout and asks interact to fetch it. Later, onPropertyChanged
 * with code 100031 re-runs the display for the selected tab, so mData must be set before any
 * display method runs.
 */
package com.ralrarix.motorfans.search.widget

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelTabBean
import com.ralrarix.motorfans.cars.CarportScoreActivity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class SearchAllGoodsModelViewHolder(private val creator: SearchAllGoodsModelVHCreator, private val binding: AppVhSearchAllGoodsModelBinding) :
    DataBindingViewHolder<SearchAllGoodsModelVO2, AppVhSearchAllGoodsModelBinding>(binding), IReactiveViewHolder<SearchAllGoodsModelVO2> {
    /**
     * Every display and click path reads the current item from here. While it is null, most
     * display methods return early and the click handlers fall back to 0 ids.
     */
    var mData: SearchAllGoodsModelVO2? = null

    /**
     * Adds no tracking pairs of its own. It is chained to the creator's parentContext below and
     * handed to the child creators, so their tracking inherits the parent's context.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(children: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so buryPointContext already exists here and
     * the data sets below are created afterwards.
     */
    init {
        buryPointContext.wrapBy(creator.parentContext)
    }

    //tab数据集
    val tabDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    //内容数据集
    val contentDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    //同级车数据集
    val sameCarDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Wires the three inner RecyclerViews once per holder. Each data set is mapped from its VO
     * class to a child creator through registerDVRelation, and the same holder is reused for every
     * item it is bound to.
     */
    init {
        //tab列表
        binding.rvTab.isNestedScrollingEnabled = false
        binding.rvTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val tabAdapter = RvAdapter2(tabDataSet)
        binding.rvTab.adapter = tabAdapter
        binding.rvTab.addItemDecoration(
            Divider.space(getDp(0)).setPadding(binding.rvTab, getDp(8), getDp(0), getDp(0), getDp(0))
        )
        // Links the tab data set to its adapter so that notifyChanged on tabDataSet reaches the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(tabDataSet.dataSet, tabAdapter)
        tabDataSet.registerDVRelation(
            SearchAllGoodsModelTabVO2.Impl::class.java,
            SearchAllGoodsModelTabVHCreator(object : SearchAllGoodsModelTabItemInteract {
                // Rebuilds the whole tab list in one transaction, setting isClick to 1 only for
                // beans whose name equals the clicked tab and 0 for the rest. For example, with
                // tabs 车型/配置/摩友圈, clicking 配置 gives flags 0,1,0 and calls displayAttrViewInfo. The
                // flags are written into mData.tabList itself, which onPropertyChanged later reads
                // to find the selected tab.
                override fun onItemClick(vo: SearchAllGoodsModelTabVO2) {
                    //刷新tab选中状态并展示对应内容
                    tabDataSet.startTransaction()
                    tabDataSet.clearAllData()
                    mData?.tabList?.forEach { bean ->
                        if (vo.searchGoodsModelTabBean.tabName == bean.tabName) {
                            bean.isClick = 1
                            MotorLogManager.track("A_SS0038001280", Pair.create("tag", bean.tabName))
                            // The content panel switches while the tab transaction is still open,
                            // before the tab list is redrawn by notifyChanged.
                            displayContentByTabName(bean.tabName)
                        } else {
                            bean.isClick = 0
                        }
                        tabDataSet.add(SearchAllGoodsModelTabVO2.Impl(bean))
                    }
                    tabDataSet.endTransaction()
                    tabDataSet.notifyChanged()
                }
            }, buryPointContext)
        )

        //内容列表
        binding.rvContent.isNestedScrollingEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val contentAdapter = RvAdapter2(contentDataSet)
        binding.rvContent.adapter = contentAdapter
        contentDataSet.registerDVRelation(
            SearchAllGoodsModelCarInfoVO2.Impl::class.java,
            SearchAllGoodsModelCarInfoVHCreator(object : SearchAllGoodsModelCarInfoItemInteract {
                // Notifies interact first, then opens the style detail screen and tracks the same
                // carId.
                override fun onItemClick(vo: SearchAllGoodsModelCarInfoVO2) {
                    creator.interact?.onItemClick(vo)
                    HaloStyleDetailActivity.launch(context, vo.goodsModel?.carId.toString())
                    MotorLogManager.track("A_SS0038001282", Pair.create("car_id", vo.goodsModel?.carId.toString()))
                }
            })
        )
        contentDataSet.registerDVRelation(
            SearchAllGoodsModelKouBeiVO2.Impl::class.java,
            SearchAllGoodsModelKouBeiVHCreator(object : SearchAllGoodsModelKouBeiItemInteract {}, buryPointContext)
        )
        contentDataSet.registerDVRelation(
            SearchAllGoodsModelKouBeiLabelFlexBoxVO2.Impl::class.java,
            SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator(object : SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract {}, buryPointContext)
        )
        contentDataSet.registerDVRelation(
            SearchAllGoodsModelMoYouQuanVO2.Impl::class.java,
            SearchAllGoodsModelMoYouQuanVHCreator(object : SearchAllGoodsModelMoYouQuanItemInteract {
                override fun onItemClick(vo: SearchAllGoodsModelMoYouQuanVO2) {
                    // Does nothing when the circle info or its id is null. goods_id falls back to
                    // 0 when the bound item has no goods model.
                    vo.info?.id?.let { id ->
                        creator.interact?.onCircleItemClick(vo)
                        ZoneDetailActivity.launch(context, id.toString())
                        MotorLogManager.track(
                            "A_SS0038003332",
                            Pair.create("goods_id", (mData?.goodsModel?.goodId ?: 0).toString()),
                            Pair.create("hoop_id", id.toString())
                        )
                    }
                }
            }, buryPointContext)
        )

        //同级车列表
        binding.rvSameCar.isNestedScrollingEnabled = false
        binding.rvSameCar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val sameCarAdapter = RvAdapter2(sameCarDataSet)
        binding.rvSameCar.adapter = sameCarAdapter
        binding.rvSameCar.addItemDecoration(
            Divider.space(getDp(0)).setPadding(binding.rvTab, getDp(8), getDp(0), getDp(0), getDp(0))
        )
        Pandora.bind2RecyclerViewAdapter(sameCarDataSet.dataSet, sameCarAdapter)
        //滑动时收集已展示的同级车数据
        binding.rvSameCar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both fields belong to this one listener. The same list instance is passed to
            // interact on every scroll, and its contents are replaced on the next scroll.
            var position = -1
            val list: MutableList<SearchAllGoodsModelSameLevelMotorVO2.Impl> = ArrayList()

            // Reports every same-car item from index 0 through the last visible one. For example,
            // if the last visible position is 2, items 0, 1 and 2 are sent. When nothing is
            // visible, findLastVisibleItemPosition gives -1, the range 0..-1 is empty and nothing
            // is reported.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager ?: return
                position = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                list.clear()
                for (i in 0..position) {
                    list.add(sameCarDataSet.getDataByIndex(i) as SearchAllGoodsModelSameLevelMotorVO2.Impl)
                }
                if (!Check.isListNullOrEmpty(list)) {
                    creator.interact?.notifyCacheCtrData(list)
                }
            }
        })
        sameCarDataSet.registerDVRelation(
            SearchAllGoodsModelSameLevelMotorVO2.Impl::class.java,
            SearchAllGoodsModelSameLevelMotorVHCreator(object : SearchAllGoodsModelSameLevelMotorItemInteract {
                // Reports the click to interact, then opens the ask-price flow, or shows a toast
                // when paras2AskExtraConfig gives no config. The tracking call runs even when
                // context is null, with goods_id falling back to 0.
                override fun onGetPriceClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
                    creator.interact?.onSameCarGetPriceClick(vo)
                    context?.let { ctx ->
                        vo.info.paras2AskExtraConfig()?.let { config ->
                            AskPriceLaunch.launch(ctx, config)
                        } ?: CenterToast.showToast("此车辆信息不全，请联系客服！")
                    }
                    MotorLogManager.track(
                        "A_SS0038003330",
                        Pair.create("goods_id", (vo.info.paras2AskExtraConfig()?.goodId ?: 0).toString()),
                        Pair.create("related_goods_id", mData?.goodsModel?.goodId?.toString())
                    )
                }

                // Reports the click to interact and opens the detail screen for the compared
                // model's goodId.
                override fun onItemClick(vo: SearchAllGoodsModelSameLevelMotorVO2) {
                    creator.interact?.onSameCarItemClick(vo)
                    MotorDetailActivity2.Starter.start(context, vo.info.goodId.toString())
                }
            }, buryPointContext)
        )
    }

    /**
     * 填充默认同级车数据（修改内存，非界面）
     */
    fun ctrDefaultSameCar() {
        // Sends at most the first three compared models to interact as default cache data, without
        // touching any list on screen.
        val compareList: ArrayList<SearchAllGoodsModelSameLevelMotorVO2.Impl> = ArrayList()
        // Elvis binds tighter than the comparison, so a null list counts as size 0. A list of 5
        // gives fSize 3 and three entries. A list of 2 gives Int.MAX_VALUE, and both entries pass.
        val fSize: Int = if (this.mData?.info?.compareList?.size?:0 > 3) 3 else Int.MAX_VALUE
        this.mData?.info?.compareList?.forEachIndexed { i, it ->
            if (i < fSize) {
                compareList.add(SearchAllGoodsModelSameLevelMotorVO2.Impl(it))
            }
        }
        creator.interact?.notifyCacheCtrData(compareList)
    }

    /**
     * With attrVO present, fills the four configuration rows and shows the bottom button. Without
     * it, shows the loading layout and calls onSettingTabClick so interact can load the data. Each
     * call replaces the bottom button's click listener.
     */
    fun displayAttrViewInfo() {
        val vo = this.mData ?: return
        binding.rvContent.visibility = View.GONE
        binding.llConfigure.visibility = View.VISIBLE
        binding.rvSameCar.visibility = View.GONE
        binding.tvBottomText.text = "查看更多参数"
        binding.vProgressBarLL.visibility = View.GONE //隐藏进度条
        if (null != this.mData?.info?.attrVO) {
            binding.llBottom.visibility = View.VISIBLE//底部操作按钮
            binding.layoutLoading.visibility = View.GONE
            val attrVO = this.mData?.info?.attrVO!!
            binding.tvConfigureOne.text = "电池类型：${attrVO.strGoodBatteryType()}"
            binding.tvConfigureTwo.text = "最大功率（kW）：${attrVO.strGoodMotorMaxPower()}"
            binding.tvConfigureThree.text = "续航里程（km）：${attrVO.strGoodEndurance()}"
            binding.tvConfigureFour.text = "最高速度：${attrVO.strGoodMaxSpeed()}"
        } else {
            binding.layoutLoading.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE //隐藏底部操作按钮
            creator.interact?.onSettingTabClick(vo)
        }

        //查看更多参数
        binding.llBottom.setOnClickListener {
            //埋点参数:   goods_id : 车款id   car_id : 款式id
            val carIds = mData?.goodsModel?.listCarListIds()
            // The configuration screen opens only when a list of car ids exists. Tracking always
            // runs, with goods_id falling back to 0 and car_id taken from the first on-sale style,
            // or 0.
            if (null != carIds) {
                MotorStyleConfigActivity.newInstance(context, carIds, mData?.goodsModel?.goodId ?: 0, 2, false, null)
            }
            val carId = mData?.goodsModel?.goodId ?: 0
            MotorLogManager.track(
                "A_SS0038001284", Pair.create("goods_id", carId.toString()), Pair.create(
                    "car_id",
                    (mData?.goodsModel?.firstOnSaleCarStyleEntity()?.carId
                        ?: 0).toString()
                )
            )
        }
    }

    /**
     * 根据tab名称展示对应的view UI
     */
    fun displayContentByTabName(str: String?) {
        // Names must match exactly. Any other string, including null, leaves the current panels as
        // they are.
        when (str) {
            "车型" -> displayStylesCarViewInfo()
            "配置" -> displayAttrViewInfo()
            "同级车" -> displaySameCarViewInfo()
            "摩友圈" -> displayZoneInfo()
        }
    }

    /**
     * A null compareList means the data has not been loaded yet, so the loading layout and
     * progress bar are shown and onSameCarTabClick is called. An empty list shows 暂无数据 in the
     * loading layout. A non-empty list hides the loading layout. In every case, ctrDefaultSameCar
     * then reports up to three models.
     */
    fun displaySameCarViewInfo() {
        val vo = mData ?: return
        val mInfo: List<CarModelInfoEntity>? = mData?.info?.compareList
        binding.rvContent.visibility = View.GONE
        binding.llConfigure.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.rvSameCar.visibility = View.VISIBLE

        sameCarDataSet.startTransaction()
        sameCarDataSet.clearAllData()
        if (null == mInfo) {
            binding.layoutLoading.visibility = View.VISIBLE
            binding.vProgressBarLL.visibility = View.VISIBLE //显示进度条
            creator.interact?.onSameCarTabClick(vo)
        } else {
            for (it in mInfo) {
                sameCarDataSet.add(SearchAllGoodsModelSameLevelMotorVO2.Impl(it))
            }
            // The loading text is also set when the list is non-empty, but the loading layout is
            // hidden in that case by the line below.
            binding.loadingText.text = if (mInfo.isEmpty()) "暂无数据" else "数据加载中..."
            binding.vProgressBarLL.visibility = View.GONE //隐藏进度条
            binding.layoutLoading.visibility = if (mInfo.isEmpty()) View.VISIBLE else View.GONE
        }
        sameCarDataSet.endTransaction()
        sameCarDataSet.notifyChanged()
        //默认填充同级车数据
        ctrDefaultSameCar()
    }

    /**
     * Without goodScoreVO, shows loading and calls onScoreTabClick. Otherwise it adds one KouBei
     * item, plus a label flex box only when tagList is non-empty. The bottom button appears only
     * for a positive momentNums; for example, 12 gives 查看更多口碑(12条).
     */
    fun displayScoreInfo() {
        val vo = mData ?: return
        binding.rvContent.visibility = View.VISIBLE
        binding.llConfigure.visibility = View.GONE
        binding.rvSameCar.visibility = View.GONE
        binding.vProgressBarLL.visibility = View.GONE //隐藏进度条
        contentDataSet.startTransaction()
        contentDataSet.clearAllData()
        if (null == this.mData?.info?.goodScoreVO) {
            binding.layoutLoading.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE //隐藏底部操作按钮
            creator.interact?.onScoreTabClick(vo)
        } else {
            binding.layoutLoading.visibility = View.GONE
            val size = this.mData?.info?.goodScoreVO?.momentNums ?: 0
            if (size > 0) {
                binding.tvBottomText.text = "查看更多口碑(${size}条)"
                binding.llBottom.visibility = View.VISIBLE
            } else {
                binding.llBottom.visibility = View.GONE
            }
            contentDataSet.add(SearchAllGoodsModelKouBeiVO2.Impl(this.mData?.info?.goodScoreVO))
            val tagList = this.mData?.info?.goodScoreVO?.tagList
            if (!tagList.isNullOrEmpty()) {
                contentDataSet.add(
                    SearchAllGoodsModelKouBeiLabelFlexBoxVO2.Impl(
                        tagList
                    )
                )
            }
            //查看更多口碑
            binding.llBottom.setOnClickListener {//埋点参数:   goods_id : 车款id
                CarportScoreActivity.actionStart(context, "${this.mData?.goodsModel?.goodId}")
                val goodsID = this.mData?.goodsModel?.goodId ?: 0
                MotorLogManager.track("A_SS0038003331", Pair.create("goods_id", goodsID.toString()))
            }
        }
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    /**
     * Shows at most the first three entries of the first carList element's carInfoList, and later
     * entries are ignored. For example, 5 entries give 3 rows and 2 entries give 2 rows. A null or
     * empty carList leaves the content list empty, and the loading layout is hidden either way.
     */
    fun displayStylesCarViewInfo() {
        val mInfo = mData?.goodsModel?.carList
        binding.layoutLoading.visibility = View.GONE
        binding.rvContent.visibility = View.VISIBLE
        binding.llConfigure.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.rvSameCar.visibility = View.GONE

        contentDataSet.startTransaction()
        contentDataSet.clearAllData()

        mInfo?.let {
            if (it.isNotEmpty()) {
                val carModelInfoEntities: List<CarModelInfoEntity> = it[0].carInfoList ?: ArrayList()
                val upperBound = carModelInfoEntities.size
                val min: Int = if (upperBound >= 3) 3 else upperBound
                for (i in 0 until min) {
                    contentDataSet.add(SearchAllGoodsModelCarInfoVO2.Impl(carModelInfoEntities[i]))
                }
            }
        }
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    /**
     * Without hoopStatisticsDetailDTO, shows loading and calls onZoneTabClick. Otherwise it shows
     * a single circle item built from that DTO.
     */
    fun displayZoneInfo() {
        val vo = mData ?: return
        binding.rvContent.visibility = View.VISIBLE
        binding.llConfigure.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.rvSameCar.visibility = View.GONE
        binding.vProgressBarLL.visibility = View.GONE //隐藏进度条
        contentDataSet.startTransaction()
        contentDataSet.clearAllData()
        if (null == vo.info?.hoopStatisticsDetailDTO) {
            binding.layoutLoading.visibility = View.VISIBLE
            creator.interact?.onZoneTabClick(vo)
        } else {
            binding.layoutLoading.visibility = View.GONE
            contentDataSet.add(SearchAllGoodsModelMoYouQuanVO2.Impl(vo.info!!.hoopStatisticsDetailDTO!!))
        }
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    /**
     * 构建*最低价*字符串
     */
    fun getPriceString(bean: MotorModelEntity?) {
        if (bean == null) return
        CarportHelper.disposeNormalCarTagPriceTV(
            binding.vPriceTagTV,
            binding.tvPrice,
            bean.isSupportPreSellPrice,
            bean.intMinActivityPrice(),
            bean.intMaxActivityPrice(),
            bean.intMinPrice(),
            bean.intMaxPrice(),
            bean.saleStatus
        )
    }

    /**
     * Replaces mData.tabList with three tabs, 车型 selected, then 配置 and 摩友圈. The circle tab copies
     * hoopStatisticsDetailDTO from the item info. The tab data set is refilled from that list in a
     * transaction.
     */
    fun initDefaultTab() {
        mData?.tabList = ArrayList()

        val modelTab = SearchGoodsModelTabBean()
        modelTab.isClick = 1
        modelTab.tabName = "车型"
        mData?.tabList?.add(modelTab)

        val configTab = SearchGoodsModelTabBean()
        configTab.isClick = 0
        configTab.tabName = "配置"
        mData?.tabList?.add(configTab)

        val circleTab = SearchGoodsModelTabBean()
        circleTab.isClick = 0
        circleTab.tabName = "摩友圈"
        circleTab.hoopStatisticsDetailDTO = mData?.info?.hoopStatisticsDetailDTO
        mData?.tabList?.add(circleTab)

        tabDataSet.startTransaction()
        tabDataSet.clearAllData()

        mData?.tabList?.forEachIndexed { _, it ->
            tabDataSet.add(SearchAllGoodsModelTabVO2.Impl(it))
        }
        tabDataSet.endTransaction()
    }

    /**
     * 设置价格/二手车/信息按钮状态
     */
    @SuppressLint("ResourceType")
    fun setBtnState(bean: MotorModelEntity?) {
        // For status 2, the bean!! cannot fail, because a non-null saleStatus means bean was
        // non-null. Statuses 1 and 0, and status 2 with shops in the city, hide the button. Any
        // other status, including null, shows it with 获取信息.
        val saleStatus = bean?.saleStatus
        val view = binding.tvPriceOrUsedMoto
        when {
            saleStatus == 1 -> {//开售
                view.text = "获取底价"
                gone(view)
            }
            saleStatus == 2 -> {//待售
                if (bean!!.cityShopsNum > 0) {
                    view.text = "获取底价"
                    gone(view)
                } else {
                    view.text = "获取信息"
                    visible(view)
                }
            }
            saleStatus == 0 -> {//停售
                view.text = "查二手车"
                gone(view)
            }
            else -> {//其他
                view.text = "获取信息"
                visible(view)
            }
        }
    }

    /**
     * Reacts only to change code 100031. It re-runs the display for every tab whose isClick is 1,
     * which reads the current mData fields again.
     */
    override fun onPropertyChanged(host: Observable?, data: SearchAllGoodsModelVO2, cxm: Int) {
        when (cxm) {
            100031 -> {
                data.tabList.forEachIndexed { index, it ->
                    if (it.isClick != null && it.isClick == 1) {
                        it.tabName?.let { it1 -> displayContentByTabName(it1) }
                    }
                }
            }
        }
    }

    /**
     * Stores the item before any display method runs, since those methods read mData. Cards with
     * no car styles hide the tab area and the bottom button, and their tabs are not rebuilt.
     */
    override fun setData(data: SearchAllGoodsModelVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data

        mData?.let {
            //背景：显示顶部背景时为渐变色，否则为纯色
            binding.vItemLL.setBackgroundResource(if (it.isDisplayTopBg) R.drawable.shape_ffefe5_to_white else com.zennerel.emotofine.R.color.cF8F9FB_1E1F24)
            //设置最低价
            getPriceString(it.goodsModel)
            //设置按钮显示
            setBtnState(it.goodsModel)
            binding.tvGoodName.text = CarportHelper.getNameWithFlag(context, it.goodsModel)
            if (it.goodsModel?.carList.isNullOrEmpty()) {
                binding.vCarListInfo.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
            } else {
                binding.vCarListInfo.visibility = View.VISIBLE
                initDefaultTab()
                displayStylesCarViewInfo()
            }
        }
        // Applies pending binding expressions right away instead of on the next frame, so the
        // recycled view shows the new item at once.
        binding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * mData itself is the ReactiveData the framework observes for onPropertyChanged.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelVO2?>? {
        return mData
    }

    /**
     * True for null, empty, "0", "0.0" and "0.00". Other zero spellings such as "0.000" return
     * false.
     */
    fun isZero(s: String?): Boolean {
        return s.isNullOrEmpty() || s == "0" || s == "0.0" || s == "0.00"
    }
}
