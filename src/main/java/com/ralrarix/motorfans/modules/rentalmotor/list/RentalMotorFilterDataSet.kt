/*
 * Builds and drives a rental-motorcycle filter drawer. Six sub data sets (status, price, brand,
 * vehicle type, displacement, plate time) sit inside one Pandora wrapper, and initDataDefault
 * fills five of them with a title and options. Incoming selections pass through the notify
 * methods, which record the condition in conditionDataSet and then mark the matching view items.
 * reset puts every section and the condition store back to defaults. View items hold what is shown
 * and conditionDataSet holds what is chosen, so a change to one usually needs the matching change
 * to the other.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.UMConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import java.util.Calendar

/**
 * 租车-筛选dataSet
 * 管理store对象，DataSet传递维护UI显示，Store维护内部数据
 */

class RentalMotorFilterDataSet(
//须以知名dataset.data为传递实体
) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    val logTag = "RentalMotorFilterDataSet"
    /**
     * Brand text kept between calls so that a later series condition (group 24) can be shown after
     * it. reset sets it back to null.
     */
    private var brandName: String? = null
    /**
     * Each sub-set below holds view items of mixed types, such as a title plus options. The notify
     * methods find their targets with type checks, so adding another item type to a set means
     * checking every loop that walks it.
     */
    private val motorStatusSet = Pandora.real<DataSet.Data>()   //租车状态
    private val priceSet = Pandora.real<DataSet.Data>()     //价格
    private val brandSet = Pandora.real<DataSet.Data>()    //品牌
    private val goodTypeSet = Pandora.real<DataSet.Data>()    //车型
    private val ccSet = Pandora.real<DataSet.Data>()    //排量
    private val addCardTimeSet = Pandora.real<DataSet.Data>() //上牌时间

    //已添加筛选条件（新增，移除）
    private val conditionDataSet: RentalConditionsDataSet = RentalConditionsDataSet(RentalMotorSearchModel())

    fun getBrandName() = brandName

    fun setBrandName(brandName: String?) {
        this.brandName = brandName
    }

    fun getConditionDataSet(): RentalConditionsDataSet = conditionDataSet

    /**
     * The sub-sets are registered in the order of these calls. brandSet is registered here while
     * still empty and is filled later by setBrandList.
     */
    init {
        this.addSub(motorStatusSet)
        this.addSub(priceSet)
        this.addSub(brandSet)
        this.addSub(goodTypeSet)
        this.addSub(ccSet)
        this.addSub(addCardTimeSet)
    }

    /**
     * Builds six labels from the current calendar year Y. Indices 0 to 4 count back in steps of
     * three years, giving Y-15, Y-12, Y-9, Y-6 and Y-3, and index 5 is the fixed label "至今". It
     * reads no state of this class.
     */
    fun generateUpTimeRuleArray(): Array<String> {
        val years = Calendar.getInstance().get(Calendar.YEAR)
        val result = Array<String>(6, {
            when (it) {
                5 ->
                    "至今"
                else -> {
                    // 15, 12, 9, 6, 3 years back
                    (years - ((5 - it) * 3)).toString()
                }
            }
        })
        return result
    }

    /**
     * Fills the sections with their titles and options. The add calls append, so this does not
     * clear anything that is already in a set. brandSet is left untouched here.
     */
    fun initDataDefault() {
        //求租状态
        motorStatusSet.add(SaleDrawerTitleVO2.Impl(name = RentalDrawerPresenter.MENU_LIST[0]))
        motorStatusSet.add(UsedMotorBrandsRecommendItemVO2.Impl(
                IndexHotSearchResult(labelId = 5, name = "提供装备")
        ))
        motorStatusSet.add(UsedMotorBrandsRecommendItemVO2.Impl(
                IndexHotSearchResult(labelId = 2, name = "支持取送")
        ))

        //价格
        val priceList = arrayListOf<RangeCondition>(
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", null, null), null, null),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", null, priceUnit), null, priceUnit),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit, priceUnit * 2), priceUnit, priceUnit * 2),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit * 2, priceUnit * 4), priceUnit * 2, priceUnit * 4),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit * 4, priceUnit * 6), priceUnit * 4, priceUnit * 6),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit * 6, priceUnit * 8), priceUnit * 6, priceUnit * 8),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit * 8, priceUnit * 10), priceUnit * 8, priceUnit * 10),
                RangeCondition.priceYuan(RangeCondition.rangeKey("price", priceUnit * 10, null), priceUnit * 10, null))
        priceSet.add(SaleDrawerTitleVO2.Impl(name = RentalDrawerPresenter.MENU_LIST[1]))
        priceSet.add(RentalMotorIndexFilterPriceVO2.Impl(list = priceList))
        //车系
        goodTypeSet.add(SaleDrawerTitleVO2.Impl(name = "车辆类型"))

        goodTypeSet.addAll(mutableListOf(
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(3, "踏板")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(9, "跑车")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(8, "街车")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(13, "复古")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(11, "拉力")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(4, "巡航太子")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(10, "旅行")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(5, "越野")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(12, "三轮")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(15, "MINI")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(2, "弯梁"))
        ))

        //排量
        ccSet.add(SaleDrawerTitleVO2.Impl(name = "排量"))
        // The "不限排量" item has both bounds null and starts selected. Later code finds this
        // unlimited item by its minCC and maxCC both being null, not by its labelId.
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = -1,
                name = "不限排量",
                isSelect = true
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 0,
                name = "50cc以下",
                maxCC = 50
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 1,
                name = "51-150cc",
                minCC = 51,
                maxCC = 150
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 2,
                name = "151-250cc",
                minCC = 151,
                maxCC = 250
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 3,
                name = "251-400cc",
                minCC = 251,
                maxCC = 400
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 3,
                name = "401-600cc",
                minCC = 401,
                maxCC = 600
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 4,
                name = "601-1000cc",
                minCC = 601,
                maxCC = 1000
        )))

        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                labelId = 6,
                name = "1000cc以上",
                minCC = 1001
        )))
        //上牌时间
        addCardTimeSet.add(
                RentalMotorAddCardTimeVO2.Impl(
                        selectStr = "不限",
                        licenceSituationList = arrayListOf()
                ))
    }


    /**
     * 响应品牌确定选择按钮
     */
    fun notifyBrandInfo(idCondition: IdCondition) {
        // The hard cast requires every item in brandSet to be a UsedMotorDrawBrandVO2.Impl, which
        // holds when setBrandList supplied the only item. If setBrandList has not run, the loop
        // does nothing. The shown text comes from idCondition.key, not from its display text.
        brandSet.forEach {
            (it as UsedMotorDrawBrandVO2.Impl).run {
                this.selectBrandId = (idCondition.id)
                this.displayStr = (idCondition.key)
            }
        }
        // Only brandSet is refreshed, not the whole wrapper.
        brandSet.endTransaction()
    }


    /**
     * 响应车系全选按钮
     */
    fun notifyCarInfo(selectedCar: MotorStyleModelEntity?) {
        // A goodId of -1 stands for "unlimited series", so every group-24 condition is removed
        // from the store. A null car changes nothing here, and the loop below then clears the
        // brand item.
        selectedCar?.let {
            //不限车型，移除选按条件中车系
            if (it.goodId == -1) {
                conditionDataSet.removeConditionByGroupIndex(24)
            }
        }
        this.brandSet.forEach {
            (it as UsedMotorDrawBrandVO2.Impl).run {
                // Text is "brand series" with a space, or null when there is no brand name. For
                // example, brand "A" with no goodName gives "A ".
                this.displayStr = (selectedCar?.brandName?.let { first ->
                    val second = selectedCar.goodName ?: ""
                    "$first $second"
                })
                // A brandId that is missing or not numeric, such as "12a", becomes -1.
                this.selectBrandId = (selectedCar?.brandId?.toIntOrNull() ?: -1)
            }
        }
        this.notifyChanged()
    }


    //排量附加全选填充数据
    fun notifyGoodVolumeSelect2(item: HashMap<String, RangeCondition>) {
        // For each option, rebuilds its volume condition from minCC and maxCC and compares by
        // display text. With an empty map, only items whose text contains "null-null" are
        // selected. Otherwise an item is selected exactly when its text is a key in the map, so
        // the keys must come from the same RangeCondition.volume("volume", ...) format.
        ccSet.forEach {
            if (it is UsedMotorBrandsRecommendItemVO2) {
                val condition = RangeCondition.volume("volume", it.minCC(), it.maxCC())
                if (item.isEmpty()) {
                    it.setSelect(condition.displayText.contains("null-null"))
                } else {
                    it.setSelect(item.containsKey(condition.displayText))
                }
            }
        }
        this.notifyChanged()
    }

    /**
     * Records the id condition first, then updates the view for groups 0, 32, 10 and 24. Any other
     * group is stored with no change on screen. Matching items are only ever set to selected,
     * never cleared, so items selected earlier stay selected.
     */
    fun notifyIdConditionDisplay(idCondition: IdCondition) {
        //store 处理外部数据
        conditionDataSet.addCondition(idCondition)
        //dataset处理ui数据
        when (idCondition.groupIndex) {
            // 车型
            0 -> {
                goodTypeSet.forEach {
                    (it as? SingleItemVO2.TypeImpl)?.let { item ->
                        val matched = item.getTypeId()?.let { typeId ->
                            idCondition.id == typeId.toInt()
                        } ?: false
                        if (matched) {
                            item.isSelected = true
                        }
                    }
                }
                goodTypeSet.endTransaction()
            }
            // 租车状态
            32 -> {
                this.motorStatusSet.forEach {
                    (it as? UsedMotorBrandsRecommendItemVO2.Impl)?.let { status ->
                        if (idCondition.id == status.id()) {
                            status.setSelect(true)
                        }
                    }
                }
                motorStatusSet.endTransaction()
            }
            // 品牌
            10 -> {
                // Inside run, a brandName member of the Impl receiver would shadow this class's
                // brandName field.
                brandSet.forEach {
                    (it as UsedMotorDrawBrandVO2.Impl).run {
                        this.selectBrandId = (idCondition.id)
                        this.displayStr = (idCondition.displayText)
                        brandName = idCondition.displayText
                    }
                }
                brandSet.endTransaction()
            }
            // 车系
            24 -> {
                this.brandSet.forEach {
                    (it as UsedMotorDrawBrandVO2.Impl).run {
                        // Joins the stored brand and the series text with no separator. Brand "A"
                        // and series "B" give "AB", while no brand gives " B". A null series text
                        // adds nothing.
                        this.displayStr = ((brandName ?: " ") + idCondition.displayText.let { it2 ->
                            it2 ?: ""
                        })
                    }
                }
                this.notifyChanged()
            }
        }
    }

    //处理范围类条件填充
    fun notifyRangeConditionDisplay(rangeCondition: RangeCondition) {
        conditionDataSet.add(rangeCondition)
        when (rangeCondition.groupIndex) {
            // 价格
            30 -> {
                val min = rangeCondition.min.let { it }
                val max = rangeCondition.max.let { it }
                L.d(logTag, "price min = $min, max = $max")
                priceSet.forEach {
                    (it as? RentalMotorIndexFilterPriceVO2.Impl)?.let {
                        it.selectCondition = (rangeCondition)
                    }
                }
            }
            // 排量
            3 -> {
                // A range with at least one bound clears the unlimited item, whose bounds are both
                // null. Then every item whose bounds equal the range exactly is selected. For
                // example, 151..250 turns off unlimited and turns on "151-250cc". A (null, null)
                // range selects the unlimited item again. Other options are never cleared here.
                this.ccSet.forEach { item ->
                    (item as? UsedMotorBrandsRecommendItemVO2.Impl)?.run {
                        if (rangeCondition.min != null || rangeCondition.max != null) {
                            if (this.minCC() == null && this.maxCC() == null) {
                                this.setSelect(false)
                            }
                        }
                        if (rangeCondition.min == this.minCC()) {
                            if (rangeCondition.max == this.maxCC()) {
                                this.setSelect(true)
                            }
                        }
                    }
                }
            }
            // 上牌时间
            27 -> {
                this.addCardTimeSet.forEach {
                    (it as? RentalMotorAddCardTimeVO2.Impl)?.let { no: RentalMotorAddCardTimeVO2.Impl? ->
                        no?.run {
                            // Each bound is turned into an index with UMConfig.getPlaceTimeIndex.
                            // A null bound is passed as 0.
                            min = UMConfig.getPlaceTimeIndex(rangeCondition.min?.toInt() ?: 0)
                            max = UMConfig.getPlaceTimeIndex(rangeCondition.max?.toInt() ?: 0)
                            selectTipsStr = rangeCondition.displayText
                        }
                    }
                }
            }
            // Group 33 takes the same plate-time path as group 27.
            33 -> {
                addCardTimeSet.forEach {
                    (it as? RentalMotorAddCardTimeVO2.Impl)?.let { no: RentalMotorAddCardTimeVO2.Impl? ->
                        no?.run {
                            min = UMConfig.getPlaceTimeIndex(rangeCondition.min?.toInt() ?: 0)
                            max = UMConfig.getPlaceTimeIndex(rangeCondition.max?.toInt() ?: 0)
                            selectTipsStr = (rangeCondition.displayText)
                        }
                    }
                }
            }
        }

    }

    /**
     * 选择租车状态
     */
    fun notifySaleStatusSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Flips the item's own selection and refreshes the whole wrapper. No condition is added to
        // or removed from conditionDataSet.
        item.setSelect(item.hasSelect().not())
        notifyChanged()
    }


    /**
     * 筛选置空
     * 1、数据源恢复默认情况
     * 2、条件置空
     */
    fun reset() {
        this.brandName = null
        conditionDataSet.clearData()
        this.motorStatusSet.forEach {
            (it as? UsedMotorBrandsRecommendItemVO2.Impl)?.let {
                it.setSelect(false)
            }
        }
        this.priceSet.forEach {
            (it as? RentalMotorIndexFilterPriceVO2.Impl)?.let {
                it.selectCondition = (null)
            }
        }
        this.goodTypeSet.forEach {
            (it as? SingleItemVO2.TypeImpl)?.let {
                it.isSelected = false
            }
        }
        this.ccSet.forEach {
            (it as? UsedMotorBrandsRecommendItemVO2.Impl)?.let {
                it.setSelect(if (it.maxCC() == null && it.minCC() == null) {
                    true
                } else {
                    false
                })
            }
        }
        this.brandSet.forEach {
            (it as? UsedMotorDrawBrandVO2.Impl)?.let {
                it.selectBrandId = (-1)
                it.displayStr = (null)
            }
        }
        this.addCardTimeSet.forEach {
            (it as? RentalMotorAddCardTimeVO2.Impl)?.let {
                it.plateName = ""
                it.selectTipsStr = "不限"
                it.placeStatus = -1
                it.min = null
                it.max = null
            }
        }
        notifyChanged()
    }

    /**
     * Replaces the whole brand section with this one item. The brand handlers depend on this,
     * because they cast every brandSet entry to UsedMotorDrawBrandVO2.Impl.
     */
    fun setBrandList(data: UsedMotorDrawBrandVO2.Impl) {
        brandSet.setData(arrayListOf(data))
        notifyChanged()
    }

    companion object {
        /**
         * Step for the price ranges in initDataDefault. Changing it shifts all eight ranges.
         */
        const val priceUnit = 50
    }

}
