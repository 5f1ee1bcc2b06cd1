/*
 * Binds one goods-model search result card: a header with name, price and button label, a
 * horizontal tab strip, a content list and a horizontal same-level-car list. Three data sets back
 * the three RecyclerViews, and init registers which creator renders each item type. setData fills
 * the header, rebuilds the default tabs and shows the car-style rows. Tab taps reach
 * displayContentByTabName, which switches visibility between the content list, the configuration
 * block and the same-car list. When a section's data is null on mData.info, its display method
 * shows the loading layout and asks creator.itemInteract for it; a later property change with id
 * 100031 redraws the selected tab.
 */
package com.ralrarix.motorfans.search.widget

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelTabBean
import com.ralrarix.motorfans.cars.CarportScoreActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelMoYouQuanVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVHCreator
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Also a reactive view holder: onPropertyChanged handles property changes of the bound VO, and
 * getReactiveDataIfExist returns that VO.
 */
class SearchAllGoodsModelVh(
        private val creator: SearchAllGoodsModelVHCreator,
        private val binding: AppVhSearchAllGoodsModelBinding
) : DataBindingViewHolder<SearchAllGoodsModelVO2, AppVhSearchAllGoodsModelBinding>(binding), IReactiveViewHolder<SearchAllGoodsModelVO2> {
    /**
     * The VO from the last setData call; display methods read all their data from it, and those
     * wrapped in mData?.apply do nothing while it is null.
     */
    var mData: SearchAllGoodsModelVO2? = null
    /**
     * Wrapped around the creator's context in init, then handed to the tab, score, tag-label,
     * circle and same-level creators so their items share it.
     */
    val buryPointContext: SearchAllGoodsModelBuryPointContext = SearchAllGoodsModelBuryPointContext()
    //上方tab的数据集
    val tabDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    //中间内容的数据集
    val contentDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    //同级车数据集
    val sameCarDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Runs once per holder, not once per bind: each list gets its layout manager and adapter, then
     * its data-to-view-holder relations. The tab and same-car data sets are bound to their
     * adapters; the content data set is not, and its display methods call notifyChanged
     * themselves.
     */
    init {
        buryPointContext.wrapBy(creator.buryPointContext)
        // The inner lists do not dispatch nested scroll events to a scrolling parent.
        binding.rvTab.isNestedScrollingEnabled = false
        binding.rvTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = RvAdapter2(tabDataSet)
        binding.rvTab.setAdapter(adapter)
        binding.rvTab.addItemDecoration(Divider
                .space(0.dp)
                .setPadding(binding.rvTab, 8.dp, 0.dp, 0.dp, 0.dp)
        )
        Pandora.bind2RecyclerViewAdapter(tabDataSet.getDataSet(), adapter)
        // Taps on tab items go to SearchAllGoodsModelVhTabItemInteract, which holds this holder
        // and changes the selection.
        tabDataSet.registerDVRelation(
                SearchAllGoodsModelTabVO2.Impl::class.java,
                SearchAllGoodsModelTabVHCreator(SearchAllGoodsModelVhTabItemInteract(this), buryPointContext)
        )

        //内容区的数据集
        binding.rvContent.isNestedScrollingEnabled = false
        binding.rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter3 = RvAdapter2(contentDataSet)
        binding.rvContent.setAdapter(adapter3)
        // The content list can hold four item kinds: car-style rows, a score item, a tag-label
        // item and a circle item; only the car-row and circle interactions receive the creator and
        // this holder.
        contentDataSet.registerDVRelation(
                SearchAllGoodsModelCarInfoVO2.Impl::class.java,
                SearchAllGoodsModelCarInfoVHCreator(SearchAllGoodsModelVhCarInfoItemInteract(creator, this))
        )
        contentDataSet.registerDVRelation(
                SearchAllGoodsModelKouBeiVO2.Impl::class.java,
                SearchAllGoodsModelKouBeiVHCreator(SearchAllGoodsModelVhKouBeiItemInteract(), buryPointContext)
        )
        contentDataSet.registerDVRelation(
                SearchAllGoodsModelKouBeiLabelFlexBoxVO2.Impl::class.java,
                SearchAllGoodsModelKouBeiLabelFlexBoxVHCreator(SearchAllGoodsModelVhKouBeiLabelFlexBoxItemInteract(), buryPointContext)
        )
        contentDataSet.registerDVRelation(
                SearchAllGoodsModelMoYouQuanVO2.Impl::class.java,
                SearchAllGoodsModelMoYouQuanVHCreator(SearchAllGoodsModelVhMoYouQuanItemInteract(creator, this),buryPointContext)
        )

        //同级车的数据集
        binding.rvSameCar.isNestedScrollingEnabled = false
        binding.rvSameCar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter2 = RvAdapter2(sameCarDataSet)
        binding.rvSameCar.setAdapter(adapter2)
        binding.rvSameCar.addItemDecoration(Divider
                .space(0.dp)
                .setPadding(binding.rvTab, 8.dp, 0.dp, 0.dp, 0.dp)
        )
        Pandora.bind2RecyclerViewAdapter(sameCarDataSet.getDataSet(), adapter2)
        binding.rvSameCar.addOnScrollListener(SearchAllGoodsModelVhScrollListener(this,creator))
        sameCarDataSet.registerDVRelation(
                SearchAllGoodsModelSameLevelMotorVO2.Impl::class.java,
                SearchAllGoodsModelSameLevelMotorVHCreator(SearchAllGoodsModelVhSameLevelMotorItemInteract(creator, this),buryPointContext)
        )

    }

    /**
     * Only property id 100031 is handled. For every tab flagged isClick == 1 with a non-null name,
     * the matching display method runs again, so a section that showed loading takes its filled
     * branch if its info field is now set. Example: tabs 车型=0, 配置=1, 摩友圈=0 lead to one
     * displayAttrViewInfo call.
     */
    override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelVO2, propertyId: Int) {
        when (propertyId) {
            100031 -> {
                data.tabList.forEach {
                    if (it.isClick == 1) {
                        it.tabName?.let { name -> displayContentByTabName(name) }
                    }
                }
            }
        }
    }

    /**
     * mData must be assigned before the helpers below, since they read it; executePendingBindings
     * applies the vh and vo binding variables now rather than on the next frame.
     */
    override fun setData(data: SearchAllGoodsModelVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        mData?.apply {
            binding.vItemLL.setBackgroundResource(if (mData!!.isDisplayTopBg) R.drawable.shape_ffefe5_to_white else com.zennerel.emotofine.R.color.cF8F9FB_1E1F24)
            getPriceString(goodsModel)
            setBtnState(goodsModel)
            binding.tvGoodName.setText(CarportHelper.getNameWithFlag(context, goodsModel))
            // With no car list, the tab and content block and the bottom bar are hidden and the
            // tabs are not rebuilt; otherwise every bind resets the tabs to 车型 and shows its rows.
            if (!goodsModel?.carList.isNullOrEmpty()) {
                binding.vCarListInfo.visibility = View.VISIBLE
                initDefaultTab()
                displayStylesCarViewInfo()
            } else {
                binding.vCarListInfo.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
            }
        }
        binding.executePendingBindings()
    }

    /**
     * 默认缓存前3个同级车
     */
    fun ctrDefaultSameCar() {
        // Sends at most the first three entries of compareList: 5 entries give items 0, 1 and 2,
        // and 2 entries give both. A null list still sends an empty list, whereas the scroll
        // listener skips empty lists.
        var list: MutableList<SearchAllGoodsModelSameLevelMotorVO2.Impl> = ArrayList()
        var index = 0
        var size = mData?.info?.compareList?.size ?: 0
        if (size > 3) {
            mData?.info?.compareList?.forEach {
                if (index < 3) {
                    list.add(SearchAllGoodsModelSameLevelMotorVO2.Impl(it))
                }
                index++
            }
        } else {
            mData?.info?.compareList?.forEach {
                list.add(SearchAllGoodsModelSameLevelMotorVO2.Impl(it))
            }
        }
        creator.itemInteract?.notifyCacheCtrData(list)
    }


    /**
     * 配置
     */
    fun displayAttrViewInfo() {
        // With info.attrVO present, fills four labelled values and shows the bottom bar; otherwise
        // shows the loading layout and calls onSettingTabClick with this holder. In both cases a
        // tap on the bottom bar opens the style configuration page through onCarListClick.
        mData?.apply {
            binding.rvContent.visibility = View.GONE
            binding.llConfigure.visibility = View.VISIBLE
            binding.rvSameCar.visibility = View.GONE
            binding.tvBottomText.setText("查看更多参数")
            binding.vProgressBarLL.visibility = View.GONE
            if (mData?.info?.attrVO != null) {
                binding.llBottom.visibility = View.VISIBLE
                binding.layoutLoading.visibility = View.GONE
                //电池类型
                binding.tvConfigureOne.setText("电池类型：" + mData?.info?.attrVO?.strGoodBatteryType())
                //最大功率
                binding.tvConfigureTwo.setText("最大功率（kW）：" + mData?.info?.attrVO?.strGoodMotorMaxPower())
                //续航里程
                binding.tvConfigureThree.setText("续航里程（km）：" + mData?.info?.attrVO?.strGoodEndurance())
                //最高速度
                binding.tvConfigureFour.setText("最高速度：" + mData?.info?.attrVO?.strGoodMaxSpeed())
            } else {
                //显示为loading
                binding.layoutLoading.visibility = View.VISIBLE
                binding.llBottom.visibility = View.GONE
                creator.itemInteract?.onSettingTabClick(this)
            }
            binding.llBottom.setOnClickListener { onCarListClick(this@SearchAllGoodsModelVh, it) }
        }
    }


    /**
     * 根据tab显示不同的内容
     */
    fun displayContentByTabName(tabName: String?) {
        // Matches the exact tab name; any other name, including null, changes nothing.
        when (tabName) {
            "配置" -> displayAttrViewInfo()//配置
            "车型" -> displayStylesCarViewInfo()//车型
            "摩友圈" -> displayZoneInfo()//摩友圈
            "同级车" -> displaySameCarViewInfo()//同级车
        }
    }

    /**
     *  摩友圈
     */
    fun displayZoneInfo() {
        // The content list is cleared inside a transaction. It then holds either nothing, with the
        // loading layout shown and onZoneTabClick requested, or a single circle item built from
        // info.hoopStatisticsDetailDTO.
        mData?.apply {
            binding.rvContent.visibility = View.VISIBLE
            binding.llConfigure.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.rvSameCar.visibility = View.GONE
            binding.vProgressBarLL.visibility =View.GONE
            contentDataSet.startTransaction()
            contentDataSet.clearAllData()
            if (mData?.info?.hoopStatisticsDetailDTO == null) {
                //显示为loading
                binding.layoutLoading.visibility = View.VISIBLE
                creator.itemInteract?.onZoneTabClick(this)
            } else {
                binding.layoutLoading.visibility = View.GONE
                contentDataSet.add(SearchAllGoodsModelMoYouQuanVO2.Impl(mData?.info?.hoopStatisticsDetailDTO))
            }
            contentDataSet.endTransaction()
            contentDataSet.notifyChanged()
        }
    }

    /**
     * 车型model
     */
    fun displayStylesCarViewInfo() {
        // Not guarded by mData: with no VO it still clears the content list and shows it empty.
        // Only the first carList entry is used, with at most three of its carInfoList rows: 5 rows
        // give rows 0 to 2, 2 rows give both, and a null list gives none. vProgressBarLL is left
        // as it was.
        binding.layoutLoading.visibility = View.GONE
        binding.rvContent.visibility = View.VISIBLE
        binding.llConfigure.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        binding.rvSameCar.visibility = View.GONE
        contentDataSet.startTransaction()
        contentDataSet.clearAllData()
        var list = mData?.goodsModel?.carList
        if (list != null && !list.isEmpty()) {
            var carInfoList = list[0].carInfoList
            carInfoList = carInfoList ?: ArrayList()
            if (carInfoList!!.size >= 3) {
                for (i in 0 until 3) {
                    contentDataSet.add(SearchAllGoodsModelCarInfoVO2.Impl(carInfoList!![i]))
                }
            } else {
                for (i in 0 until carInfoList!!.size) {
                    contentDataSet.add(SearchAllGoodsModelCarInfoVO2.Impl(carInfoList!![i]))
                }
            }

        }
        contentDataSet.endTransaction()
        contentDataSet.notifyChanged()
    }

    /**
     *  口碑
     */
    fun displayScoreInfo() {
        // When goodScoreVO.momentNums is above zero, the bottom bar reads e.g. 查看更多口碑(12条) for 12
        // and opens the score page; otherwise it is hidden. A tag-label item follows the score
        // item only when tagList is non-empty. The click listener is set only in the filled
        // branch.
        mData?.apply {
            binding.rvContent.visibility = View.VISIBLE
            binding.llConfigure.visibility = View.GONE
            binding.rvSameCar.visibility = View.GONE
            binding.vProgressBarLL.visibility =View.GONE
            contentDataSet.startTransaction()
            contentDataSet.clearAllData()
            if (mData?.info?.goodScoreVO == null) {
                //显示为loading
                binding.layoutLoading.visibility = View.VISIBLE
                binding.llBottom.visibility = View.GONE
                creator.itemInteract?.onScoreTabClick(this)
            } else {
                binding.layoutLoading.visibility = View.GONE
                if ((mData?.info?.goodScoreVO?.momentNums ?: 0) > 0) {
                    binding.tvBottomText.setText("查看更多口碑(${mData?.info?.goodScoreVO?.momentNums ?: 0}条)")
                    binding.llBottom.visibility = View.VISIBLE
                } else {
                    binding.llBottom.visibility = View.GONE
                }
                contentDataSet.add(SearchAllGoodsModelKouBeiVO2.Impl(mData?.info?.goodScoreVO))
                if (!mData?.info?.goodScoreVO?.tagList.isNullOrEmpty()) {
                    contentDataSet.add(SearchAllGoodsModelKouBeiLabelFlexBoxVO2.Impl(mData?.info?.goodScoreVO?.tagList))
                }
                binding.llBottom.setOnClickListener { onScoreClick(this@SearchAllGoodsModelVh, it) }
            }
            contentDataSet.endTransaction()
            contentDataSet.notifyChanged()
        }
    }

    /**
     * 同级车
     */
    fun displaySameCarViewInfo() {
        // A null compareList means not loaded: the loading layout and progress bar show and
        // onSameCarTabClick is requested. An empty list shows the loading layout with the no-data
        // text and no progress bar; a non-empty list hides it. ctrDefaultSameCar runs in every
        // case, so the null case sends an empty list.
        mData?.apply {
            var compareList = mData?.info?.compareList
            binding.rvContent.visibility = View.GONE
            binding.llConfigure.visibility = View.GONE
            binding.llBottom.visibility = View.GONE
            binding.rvSameCar.visibility = View.VISIBLE
            sameCarDataSet.startTransaction()
            sameCarDataSet.clearAllData()
            if (compareList == null) {
                binding.layoutLoading.visibility = View.VISIBLE
                binding.vProgressBarLL.visibility = View.VISIBLE
                creator.itemInteract?.onSameCarTabClick(this)
            } else {
                compareList?.forEach {
                    sameCarDataSet.add(SearchAllGoodsModelSameLevelMotorVO2.Impl(it))
                }
                // The text is reset even when the layout ends up hidden, so the next null-list
                // call shows the loading text instead of the no-data text.
                binding.loadingText.text =if(compareList.isEmpty()) "暂无数据" else "数据加载中..."
                binding.vProgressBarLL.visibility = View.GONE
                binding.layoutLoading.visibility = if (compareList.isEmpty()) View.VISIBLE else View.GONE
            }
            sameCarDataSet.endTransaction()
            sameCarDataSet.notifyChanged()
            ctrDefaultSameCar()
        }
    }

    /**
     * Double dispatch: the visitor receives this holder with its concrete type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Treats null, empty, "0", "0.0" and "0.00" as zero; any other spelling, such as "0.000" or "
     * 0", is not.
     */
    fun isZero(str: String?): Boolean {
        return str == null || str.isEmpty()
                || "0" == str
                || "0.0" == str
                || "0.00" == str
    }

    /**
     * 获取价格
     */
    fun getPriceString(goodsModel: MotorModelEntity?) {
        // Returns nothing: CarportHelper writes the tag and price views from the presale flag,
        // activity price range, normal price range and sale status. With a null model, the views
        // keep what the previous bind set.
        if (goodsModel != null) {
            CarportHelper.disposeNormalCarTagPriceTV(binding.vPriceTagTV, binding.tvPrice, goodsModel.isSupportPreSellPrice, goodsModel.intMinActivityPrice(),
                    goodsModel.intMaxActivityPrice(), goodsModel.intMinPrice(), goodsModel.intMaxPrice(), goodsModel.saleStatus)
        }
    }

    /**
     * The VO set by setData, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelVO2>? {
        return mData
    }

    /**
     * Only the last branch shows the button. saleStatus 1, saleStatus 2 with at least one city
     * shop, and saleStatus 0 each set a label but hide it. Example: status 2 with cityShopsNum 0
     * falls through to 获取信息 and is shown, as is a null status. A non-null saleSate implies a
     * non-null goodsModel, so the !! in the second branch does not throw.
     */
    @SuppressLint("ResourceType")
    fun setBtnState(goodsModel: MotorModelEntity?) {
        val saleSate = goodsModel?.saleStatus
        if (null != saleSate && saleSate == 1) {
            binding.tvPriceOrUsedMoto.setText("获取底价")
            binding.tvPriceOrUsedMoto.gone()
        } else if (null != saleSate && saleSate == 2 && goodsModel!!.cityShopsNum > 0) {
            binding.tvPriceOrUsedMoto.setText("获取底价")
            binding.tvPriceOrUsedMoto.gone()
        } else if (null != saleSate && saleSate == 0) {
            binding.tvPriceOrUsedMoto.setText("查二手车")
            binding.tvPriceOrUsedMoto.gone()
        } else {
            binding.tvPriceOrUsedMoto.setText("获取信息")
            binding.tvPriceOrUsedMoto.visible()
        }
    }

    /**
     * 初始化tab的数据
     */
    fun initDefaultTab() {
        // Replaces any earlier tab list on the VO, so the selection is reset on every bind: 车型 is
        // selected, 配置 and 摩友圈 are not, and the circle tab carries the current
        // hoopStatisticsDetailDTO. The tab data set is then refilled in the same order.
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
        val tabList = mData?.tabList?.takeIf { it.size > 0 }
        tabList?.forEach {
            tabDataSet.add(SearchAllGoodsModelTabVO2.Impl(it))
        }
        tabDataSet.endTransaction()
    }

    companion object {
        //车款列表点击
        fun onCarListClick(holder: SearchAllGoodsModelVh, view: View) {
            // The style configuration page opens only when goodsModel and its car id list exist;
            // the tracking event is sent in every case, with 0 for a missing goods id or on-sale
            // car id.
            if (holder.mData != null && holder.mData!!.goodsModel != null) {
                val carIds: ArrayList<Int>? = holder.mData?.goodsModel?.listCarListIds()
                if (carIds != null) {
                    MotorStyleConfigActivity.newInstance(holder.context, carIds, holder.mData?.goodsModel?.goodId ?: 0, 2, false, null)
                }
            }
            MotorLogManager.track("A_SS0038001284", Pair.create("goods_id", (holder.mData?.goodsModel?.goodId
                    ?: 0).toString()), Pair.create("car_id", (holder.mData?.goodsModel?.firstOnSaleCarStyleEntity()?.carId
                    ?: 0).toString()))
        }

        //口碑
        fun onScoreClick(holder: SearchAllGoodsModelVh, view: View) {
            // The launch argument has no 0 fallback, so a null goodId is passed as the text
            // "null"; the tracking parameter falls back to 0.
            CarportScoreActivity.actionStart(holder.context, holder.mData?.goodsModel?.goodId.toString())
            MotorLogManager.track("A_SS0038003331", Pair.create("goods_id", (holder.mData?.goodsModel?.goodId
                    ?: 0).toString()))
        }
    }
}
