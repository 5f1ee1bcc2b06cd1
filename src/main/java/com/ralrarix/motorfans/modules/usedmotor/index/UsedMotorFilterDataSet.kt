/*
 * Builds and keeps the used-motorcycle filter drawer as one wrapper data set made of fourteen
 * child sections, such as price, brand, displacement, cylinders and service tags. The init block
 * registers the sections in a fixed order. initDataDefault fills them with title rows and option
 * items, and setBrandList supplies the brand row. The notify* methods then sync selection flags
 * from user picks or from IdCondition and RangeCondition values, and the two *ConditionDisplay
 * methods also record the condition in the shared ConditionsDataSet. reset clears that record and
 * restores every section's default selection, and getFirstVisibleGroupHeader maps a list position
 * back to its section.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.util.Pair
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Each child section is a RealDataSet added through addSub, so the wrapper's positions run through
 * the sections in registration order.
 */
class UsedMotorFilterDataSet : PandoraWrapperRvDataSet<Data>(Pandora.wrapper()) {
    companion object {
        /**
         * These three ids appear as entries in SERVER_FILTER_ID and ownershipFilterID, next to the
         * labels they belong to.
         */
        const val NEW_PUBLISH_ID = 1000// 新发布
        const val UN_LICENSE_MOTOR_ID = 1001//无牌照车
        const val ORDER_MOTOR_ID = 1002//订单车
        /**
         * Used as the id of the last cylinder label, so that option can be matched like the
         * numbered ones.
         */
        const val MORE_CYLINDER = 100

        /**
         * Each label list below pairs with the id list that follows it by index: initDataDefault
         * reads ID[index] for label index, so both lists must keep the same length and order, or
         * the loop throws IndexOutOfBoundsException or gives a label the wrong id.
         */
        val FROM_FILTER: ArrayList<String> = arrayListOf("不限", "商家", "个人")
        val FROM_FILTER_ID: ArrayList<Int> = arrayListOf(-1, 1, 2)

        /**
         * This id list holds no -1, so no feature item starts selected in initDataDefault, and
         * reset leaves every feature item unselected.
         */
        val FEATURED_FILTER: ArrayList<String> = arrayListOf("准新车", "新上架")
        val FEATURED_FILTER_ID: ArrayList<Int> = arrayListOf(1, 2)

        val SERVER_FILTER: ArrayList<String> = arrayListOf("不限", "可小刀",
                "包运费", "包过户", "代办过户", "7天可退",  "赠送保养","新发布")
        /**
         * The -1 first entry matches NO_LIMIT_CODE and marks the unlimited option; the
         * notify*Select multi-select methods fall back to it when their map is empty.
         */
        val SERVER_FILTER_ID: ArrayList<Int> = arrayListOf(-1, 10, 16, 6, 5, 8, 4, NEW_PUBLISH_ID)

        val OWNERSHIP_FILTER = arrayListOf("不限", "0次", "1次", "2次及以上", "未上牌", "订单车")
        val ownershipFilterID = arrayListOf(-1, 0, 1, 2, UN_LICENSE_MOTOR_ID, ORDER_MOTOR_ID)

        val CYLINDER_FILTER = arrayListOf("不限", "单缸", "双缸", "三缸", "四缸", "六缸", "其他缸数")
        /**
         * -1 is the unlimited option; the rest are matched against keys of the map passed to
         * notifyCylinderSelect and against IdCondition.id in group 4.
         */
        val cylinderFilterID = arrayListOf(-1, 1, 2, 3, 4, 6, MORE_CYLINDER)

        val ENVIRONMENT_FILTER = arrayListOf("不限", "国三", "国四")
        val ENVIRONMENT_FILTER_ID = arrayListOf(-1, 1, 2)

        val MANUFACTURER = arrayListOf("不限", "进口", "合资", "国产")
        /**
         * The ids do not follow label order, so reset and the selection methods compare by id and
         * never by position.
         */
        val MANUFACTURER_FILTER_ID = arrayListOf(-1, 3, 2, 1)

        val PLATE_LOCATION_FILTER = arrayListOf("不限", "北京", "上海", "南京")
        val PLATE_LOCATION_FILTER_ID = arrayListOf(-1, 1, 2, 3)

        /**
         * Most id lists start with this value, and the reset and notify methods use it to find the
         * unlimited item in a section.
         */
        const val NO_LIMIT_CODE = -1
    }

    /**
     * Set by an IdCondition of group 10 and used as the prefix of the group-24 display text, so a
     * group-24 condition shows the brand only if group 10 arrived first; reset clears it.
     */
    var brandName: String? = null

    // region RealDataSet: 各维度筛选值
    /**
     * 价格区间
     */
    val priceSet: RealDataSet<Data> = Pandora.real()

    /**
     * 品牌车系
     */
    val brandSet: RealDataSet<Data> = Pandora.real()

    /**
     * Vehicle-type chips filled in initDataDefault and selected by IdConditions of group 0; unlike
     * the other sections it has no doc comment and no unlimited item.
     */
    val goodTypeSet: RealDataSet<Data> = Pandora.real()

    /**
     * 上牌时间
     */
    val usedYearSet: RealDataSet<Data> = Pandora.real()

    /**
     * 行驶里程
     */
    val mileageSet: RealDataSet<Data> = Pandora.real()

    /**
     * 过户次数
     */
    val ownerShipSet: RealDataSet<Data> = Pandora.real()

    /**
     * 缸数
     */
    val cylinderSet: RealDataSet<Data> = Pandora.real()

    /**
     * 排量
     */
    val ccSet: RealDataSet<Data> = Pandora.real()

    /**
     * 厂商属性
     */
    val manufacturerSet: RealDataSet<Data> = Pandora.real()

    /**
     * 特色选项
     */
    val featureSet: RealDataSet<Data> = Pandora.real()

    /**
     * 车辆来源
     */
    val fromSet: RealDataSet<Data> = Pandora.real()

    /**
     * 环保标准
     */
    val environmentDataSet: RealDataSet<Data> = Pandora.real()

    /**
     * 服务标签
     */
    val serverSet: RealDataSet<Data> = Pandora.real()

    /**
     * 车辆所在地
     */
    val plateLocationDataSet: RealDataSet<Data> = Pandora.real()
    // endregion

    private val conditions: ConditionsDataSet = ConditionsDataSet(UsedMotorSearchModel())

    /**
     * Exposes the same ConditionsDataSet instance that notifyRangeConditionDisplay and
     * notifyIdConditionDisplay add to and reset clears.
     */
    val conditionDataSet: ConditionsDataSet
        get() = conditions

    /**
     * The addSub order fixes both the order of sections on screen and the index that
     * getFirstVisibleGroupHeader returns, so changing it also changes the drawer's title mapping.
     */
    init {
        addSub(featureSet)
        addSub(brandSet)
        addSub(priceSet)
        addSub(goodTypeSet)
        addSub(usedYearSet)
        addSub(mileageSet)
        addSub(ownerShipSet)
        addSub(ccSet)
        addSub(cylinderSet)
        addSub(environmentDataSet)
        addSub(manufacturerSet)
        addSub(serverSet)
        addSub(fromSet)
        addSub(plateLocationDataSet)
    }

    /**
     * 获取上牌时间换算规则
     */
    fun generateUpTimeRuleMap(): List<Pair<Int, String>> {
        // A new list is built on each call, so callers may change the result without affecting
        // later calls; it holds six pairs, from (0, "0年") up to (13, "13年").
        val copyMap = ArrayList<Pair<Int, String>>()
        copyMap.add(Pair.create(0, "0年"))
        copyMap.add(Pair.create(3, "3年"))
        copyMap.add(Pair.create(6, "6年"))
        copyMap.add(Pair.create(9, "9年"))
        copyMap.add(Pair.create(11, "11年"))
        copyMap.add(Pair.create(13, "13年"))
        return copyMap
    }

    /**
     * 初始化datas
     */
    fun initDataDefault() {
        // Each RangeCondition is keyed by rangeKey with the same bounds it carries; a null bound
        // means open-ended, so the first entry (both null) is the unlimited price and the last
        // covers 80000 and above.
        val displayList: ArrayList<RangeCondition> = arrayListOf(
                RangeCondition.price(RangeCondition.rangeKey("price", null, null), null, null),
                RangeCondition.price(RangeCondition.rangeKey("price", null, 10000), null, 10000),
                RangeCondition.price(RangeCondition.rangeKey("price", 10000, 20000), 10000, 20000),
                RangeCondition.price(RangeCondition.rangeKey("price", 20000, 30000), 20000, 30000),
                RangeCondition.price(RangeCondition.rangeKey("price", 30000, 40000), 30000, 40000),
                RangeCondition.price(RangeCondition.rangeKey("price", 40000, 60000), 40000, 60000),
                RangeCondition.price(RangeCondition.rangeKey("price", 60000, 80000), 60000, 80000),
                RangeCondition.price(RangeCondition.rangeKey("price", 80000, null), 80000, null)
        )
        // Every call appends items and never clears them, so calling initDataDefault a second time
        // would add a second copy of each section's rows.
        priceSet.add(SaleDrawerTitleVO2.Impl("价格", "（万元）"))
        priceSet.add(UsedMotorIndexFilterPriceVO2.Impl(displayList))

        // The 12 becomes the item's maxLimit, which reset later turns into the range 0..11.
        usedYearSet.add(MotorUsedYearVO2.Impl(12))

        // The mileage item starts with null bounds and the unlimited label; reset later writes the
        // indexes 0 and 11 with the same label.
        mileageSet.add(UsedMotorIndexMultipleMileageFilterVO2.Impl("不限", null, null))

        goodTypeSet.add(SaleDrawerTitleVO2.Impl("车辆类型"))
        // Each chip wraps a goodType id and label; group-0 conditions match on that id through
        // getTypeId.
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
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(2, "弯梁")),
                SingleItemVO2.TypeImpl(IdConditionWrapper.goodType(14, "其他"))
        ))

        manufacturerSet.add(SaleDrawerTitleVO2.Impl("厂商属性"))
        // The item at index 0 ("不限", id -1) is the only one created selected.
        for ((index, item) in MANUFACTURER.withIndex()) {
            manufacturerSet.add(MANUFACTURER_FILTER_ID[index].let { targetId ->
                UsedMotorBrandsRecommendItemVO2.ManufacturerSingle(IndexHotSearchResult(
                        targetId, selected = index == 0, goodsName = item
                ))
            })
        }

        /**
         * 排量
         */
        ccSet.add(SaleDrawerTitleVO2.Impl("排量"))
        // The unlimited displacement item has no minVolume or maxVolume; reset and group 3 of
        // notifyRangeConditionDisplay find it by both being null.
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                -1, goodsName = "不限", selected = true
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                0, maxVolume = 50, goodsName = "50cc以下"
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                1, minVolume = 50, maxVolume = 150, goodsName = "50-150cc"
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                2, minVolume = 150, maxVolume = 250, goodsName = "150-250cc"
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                3, minVolume = 250, maxVolume = 600, goodsName = "250-600cc"
        )))
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                4, minVolume = 600, maxVolume = 1000, goodsName = "600-1000cc"
        )))
        // Ids jump from 4 to 6 here; nothing compares these ids except against -1, since selection
        // in this section goes by min/max cc or by display text.
        ccSet.add(UsedMotorBrandsRecommendItemVO2.Impl(IndexHotSearchResult(
                6, minVolume = 1000, goodsName = "1000cc以上"
        )))

        // 车源
        fromSet.add(SaleDrawerTitleVO2.Impl("发布来源"))
        // Only the item whose id equals NO_LIMIT_CODE is preselected, which here is the first one
        // (-1).
        for ((index, item) in FROM_FILTER.withIndex()) {
            fromSet.add(FROM_FILTER_ID[index].let {
                UsedMotorBrandsRecommendItemVO2.FromSingle(
                        IndexHotSearchResult(goodsName = item, goodId = it)).apply {
                    if (id() == NO_LIMIT_CODE) setSelect(true)
                }
            })
        }
        //特色选项
        featureSet.add(SaleDrawerTitleVO2.Impl("特色选项"))
        // Same pattern as the source loop, but since FEATURED_FILTER_ID has no -1 the apply block
        // never selects anything.
        for ((index, item) in FEATURED_FILTER.withIndex()) {
            featureSet.add(FEATURED_FILTER_ID[index].let {
                UsedMotorBrandsRecommendItemVO2.FromSingle(
                        IndexHotSearchResult(goodsName = item, goodId = it)).apply {
                    if (id() == NO_LIMIT_CODE) setSelect(true)
                }
            })
        }

        // 环保标准
        environmentDataSet.add(SaleDrawerTitleVO2.Impl("环保标准"))
        // The first label, "不限" with id -1, starts selected; the others start unselected.
        for ((index, item) in ENVIRONMENT_FILTER.withIndex()) {
            environmentDataSet.add(ENVIRONMENT_FILTER_ID[index].let { targetId ->
                UsedMotorBrandsRecommendItemVO2.EnvironmentSingle(IndexHotSearchResult(
                        targetId, selected = index == 0, goodsName = item
                ))
            })
        }

        serverSet.add(SaleDrawerTitleVO2.Impl("服务标签"))
        // The first entry (-1) starts selected; NEW_PUBLISH_ID is added as an ordinary option at
        // the end.
        for ((index, item) in SERVER_FILTER.withIndex()) {
            serverSet.add(SERVER_FILTER_ID[index].let { targetId ->
                UsedMotorBrandsRecommendItemVO2.ServerSingle(IndexHotSearchResult(
                        targetId, selected = index == 0, goodsName = item
                ))
            })
        }

        // 过户次数
        ownerShipSet.add(SaleDrawerTitleVO2.Impl("过户次数"))
        // Selection is by index 0, which is the -1 entry, so this matches what reset restores.
        for ((index, item) in OWNERSHIP_FILTER.withIndex()) {
            ownerShipSet.add(ownershipFilterID[index].let {
                UsedMotorBrandsRecommendItemVO2.Ownership(IndexHotSearchResult(
                        it, goodsName = item, selected = 0 == index))
            })
        }

        // 缸数
        cylinderSet.add(SaleDrawerTitleVO2.Impl("缸数"))
        // As with ownership, the -1 entry at index 0 starts selected, and MORE_CYLINDER is the
        // last option.
        for ((index, item) in CYLINDER_FILTER.withIndex()) {
            cylinderSet.add(cylinderFilterID[index].let {
                UsedMotorBrandsRecommendItemVO2.Cylinder(IndexHotSearchResult(
                        it, goodsName = item, selected = 0 == index))
            })
        }

        //车辆所在地
        plateLocationDataSet.add(SaleDrawerTitleVO2.Impl("车牌地"))
        // The first location entry (-1) starts selected, matching the PLATE_LOCATION_FILTER_ID[0]
        // check in reset.
        for ((index, item) in PLATE_LOCATION_FILTER.withIndex()) {
            plateLocationDataSet.add(PLATE_LOCATION_FILTER_ID[index].let { targetId ->
                UsedMotorBrandsRecommendItemVO2.PlateLocationSingle(IndexHotSearchResult(
                        targetId, selected = index == 0, goodsName = item
                ))
            })
        }
    }

    /**
     * 处理选择车系/车型id
     */
    fun notifyCarInfo(entity: MotorStyleModelEntity?) {
        // A goodId of -1 drops the group-24 condition from the shared record; a null entity leaves
        // the record unchanged, because null == -1 is false.
        if (entity?.goodId == -1) {
            conditions.removeConditionByGroupIndex(24)
        }
        // Every brandSet item is cast to UsedMotorDrawBrandVO2.Impl, so any other type in brandSet
        // throws ClassCastException; setBrandList only ever adds that type.
        for (data in brandSet) {
            (data as UsedMotorDrawBrandVO2.Impl).run {
                // A null entity or null brandName gives null; otherwise it is brandName, a space,
                // then goodName or nothing, so brand "A" with no goodName shows "A ".
                displayStr = if (null == entity) null else entity.brandName?.let {
                    "$it ${entity.goodName ?: ""}"
                }
                // A null entity, a null brandId or one that is not numeric becomes -1.
                selectBrandId = entity?.brandId?.toIntOrNull() ?: -1
            }
        }
        notifyChanged()
    }

    /**
     * Multi-select: an empty map selects only the -1 item; otherwise each item is selected exactly
     * when its id is a key, so the unlimited item is cleared unless -1 is in the map.
     */
    fun notifyCylinderSelect(item: HashMap<Int, String>) {
        for (data in cylinderSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                if (item.isEmpty()) {
                    data.setSelect(data.id() == -1)
                } else {
                    data.setSelect(item.containsKey(data.id()))
                }

            }
        }
        notifyChanged()
    }

    /**
     * 过户次数
     */
    fun notifyOwnerSelect(item: HashMap<Int, String>) {
        // Same rule as notifyCylinderSelect: with keys {1, UN_LICENSE_MOTOR_ID} the "1次" and "未上牌"
        // items are selected and all others, the unlimited one included, are cleared.
        for (data in ownerShipSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                if (item.isEmpty()) {
                    data.setSelect(data.id() == -1)
                } else {
                    data.setSelect(item.containsKey(data.id()))
                }

            }
        }
        notifyChanged()
    }

    /**
     * 服务标签
     */
    fun notifyServerSelect(item: HashMap<Int, String>) {
        // Same multi-select rule over the service tags, with the map keyed by the ids in
        // SERVER_FILTER_ID.
        for (data in serverSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                if (item.isEmpty()) {
                    data.setSelect(data.id() == -1)
                } else {
                    data.setSelect(item.containsKey(data.id()))
                }

            }
        }
        notifyChanged()
    }

    /**
     * 车辆所在地
     */
    fun notifyPlateLocationSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Single-select: only the item with the same id as the picked item stays selected, and
        // every other item is cleared.
        for (data in plateLocationDataSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect((data.id() == item.id()))
            }
        }
        notifyChanged()
    }

    /**
     * 车辆所来源
     */
    fun notifyFromSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Single-select by id, as for plate location.
        for (data in fromSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect((data.id() == item.id()))
            }
        }
        notifyChanged()
    }

    /**
     * 特色选项
     */
    fun notifyFeatureSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Single-select by id; since featureSet holds no -1 item, a pick always leaves exactly the
        // matching item selected.
        for (data in featureSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect((data.id() == item.id()))
            }
        }
        notifyChanged()
    }

    /**
     * 环保标准
     */
    fun notifyEnvironmentSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Single-select by id over the environmental standard options.
        for (data in environmentDataSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect((data.id() == item.id()))
            }
        }
        notifyChanged()
    }

    /**
     * 厂商属性
     */
    fun notifyManufacturerSelect(item: UsedMotorBrandsRecommendItemVO2) {
        // Single-select by id; the ids come from MANUFACTURER_FILTER_ID, not from list position.
        for (data in manufacturerSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect((data.id() == item.id()))
            }
        }
        notifyChanged()
    }

    /**
     * 不限/50cc以下/50-150cc以下/150-250cc以下/250-600cc以下/
     * 600-1000cc/1000cc以上
     */
    fun notifyGoodVolumeSelect2(item: Map<String, *>) {
        // Keys of item are the display texts of volume RangeConditions, so each option is matched
        // by rebuilding its condition from its own minCC/maxCC and comparing that text.
        for (data in ccSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                val condition = RangeCondition.volume(
                        "volume", data.minCC(), data.maxCC()
                )

                // An empty map selects only the -1 item; otherwise the unlimited item is selected
                // only if the map holds its text, and several ranges may be selected at once.
                if (item.isEmpty()) {
                    data.setSelect(data.id() == -1)
                } else {
                    data.setSelect(item.containsKey(condition.displayText))
                }
            }
        }
        notifyChanged()
    }

    /**
     * 车系品牌
     *
     * @param idCondition
     */
    fun notifyBrandInfo(idCondition: IdCondition) {
        // Same cast to Impl as notifyCarInfo; here the condition's key becomes the shown text and
        // its id the selected brand.
        for (data in brandSet) {
            (data as UsedMotorDrawBrandVO2.Impl).run {
                selectBrandId = idCondition.id
                displayStr = idCondition.key
            }
        }
        // This section ends a brandSet transaction instead of calling notifyChanged on the whole
        // wrapper.
        brandSet.endTransaction()
    }

    fun notifyRangeConditionDisplay(rangeCondition: RangeCondition) {
        // The condition is recorded in the shared ConditionsDataSet before any display update and
        // whatever its group, so unknown group indexes are still recorded.
        conditions.add(rangeCondition)
        when (rangeCondition.groupIndex) {
            2 -> {//价格
                // The price item keeps the whole condition; other price options are not touched
                // here.
                for (data in priceSet) {
                    if (data is UsedMotorIndexFilterPriceVO2.Impl) {
                        data.selectCondition = rangeCondition
                    }
                }
            }
            3 -> {//排量
                for (data in ccSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.Impl) {
                        // Any bounded condition clears the unlimited item (null min and max), but
                        // other ranges that were already selected stay selected, so repeated calls
                        // build up a selection.
                        if ((rangeCondition.min != null || rangeCondition.max != null) &&
                                (data.minCC() == null && data.maxCC() == null)) {
                            data.setSelect(false)
                        }

                        // An item is selected only on an exact match of both bounds, so a
                        // condition of 50..150 selects "50-150cc" and nothing else.
                        if (rangeCondition.min == data.minCC() && rangeCondition.max == data.maxCC()) {
                            data.setSelect(true)
                        }
                    }
                }
            }
            26 -> {//行驶里程
                for (data in mileageSet) {
                    if (data is UsedMotorIndexMultipleMileageFilterVO2.Impl) {
                        // The km bounds are turned into slider index positions, and the tip text
                        // is taken from those indexes, not from the raw distances.
                        val distanceToIndex = SearchSeekTransform.distanceToIndex(rangeCondition.min, rangeCondition.max)
                        data.min = distanceToIndex.first
                        data.max = distanceToIndex.second
                        data.selectTipsStr = SearchSeekTransform.getDistanceDesc(distanceToIndex.first, distanceToIndex.second)
                    }
                }
            }
            1001 -> {//使用年限
                // The conversion is done once before the loop and then applied to every
                // usedYearSet item as slider indexes.
                val convert = SearchSeekTransform.yearToIndex(rangeCondition.min, rangeCondition.max)
                for (data in usedYearSet) {
                    if (data is MotorUsedYearVO2.Impl) {
                        data.min = convert.first
                        data.max = convert.second
                    }
                }
            }
        }
    }

    /**
     * 记录条件，并按条件分组同步各筛选项的选中状态
     */
    fun notifyIdConditionDisplay(idCondition: IdCondition) {
        // The condition is recorded before the display update, in the same way as in
        // notifyRangeConditionDisplay.
        conditions.addCondition(idCondition)
        when (idCondition.groupIndex) {
            4 -> {

                for (data in cylinderSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.Cylinder) {
                        // Any real id clears the unlimited option; the matching item is then set
                        // selected, and other items keep their earlier state, so picks add up.
                        if (idCondition.id != -1 && data.id() == -1) {
                            data.setSelect(false)
                        }
                        if (idCondition.id == data.id()) {
                            // Inside this branch the two ids are equal, so this always passes
                            // true.
                            data.setSelect(idCondition.id == data.id())
                        }
                    }
                }
                notifyChanged()
            }
            47 -> {
                // 车辆所在地
                for (data in plateLocationDataSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2) {
                        // Group 47 is single-select: every location item is set, and only the one
                        // with the matching id stays selected.
                        data.setSelect((data.id() == idCondition.id))
                    }
                }
                notifyChanged()
            }
            28 -> {
                // 车辆来源
                for (data in fromSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.FromSingle) {
                        // Source is single-select: each item is set to whether its id matches.
                        data.setSelect(idCondition.id == data.id())
                    }
                }
                notifyChanged()
            }
            29 -> {
                for (data in serverSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.ServerSingle) {
                        // The service group adds up like the cylinder group: a real id clears the
                        // unlimited tag and selects its own tag without clearing others.
                        if (idCondition.id != -1 && data.id() == -1) {
                            data.setSelect(false)
                        }

                        if (idCondition.id == data.id()) {
                            data.setSelect(idCondition.id == data.id())
                        }
                    }
                }
                notifyChanged()
            }
            1002 -> {
                for (data in ownerShipSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.Ownership) {
                        // The ownership group adds up in the same way as the service tags.
                        if (idCondition.id != -1 && data.id() == -1) {
                            data.setSelect(false)
                        }
                        if (idCondition.id == data.id()) {
                            data.setSelect(idCondition.id == data.id())
                        }

                    }
                }
                notifyChanged()
            }
            0 -> {
                for (data in goodTypeSet) {
                    if (data is SingleItemVO2.TypeImpl) {
                        // Only matching chips are set; nothing is cleared here, so clearing
                        // depends on reset. The null check before it guards the !! that follows.
                        if (data.getTypeId() != null && idCondition.id == data.getTypeId()!!.toInt()) {
                            data.isSelected = true
                        }
                    }

                }
                // Like the brand branches, this ends a section transaction instead of calling
                // notifyChanged.
                goodTypeSet.endTransaction()
            }
            24 -> {//车系
                for (data in brandSet) {
                    (data as UsedMotorDrawBrandVO2.Impl).run {
                        // With brandName "A" and displayText "B" this shows "AB"; without a
                        // brandName it shows " B", and a null displayText adds nothing.
                        displayStr = (brandName ?: " ") + (idCondition.displayText ?: "")
                    }
                }
                notifyChanged()
            }
            10 -> {//品牌
                for (data in brandSet) {
                    (data as UsedMotorDrawBrandVO2.Impl).run {
                        // Each brand row takes the condition's id and text, and brandName is kept
                        // for a later group-24 condition.
                        selectBrandId = idCondition.id
                        displayStr = idCondition.displayText
                    }
                    brandName = idCondition.displayText
                }
                brandSet.endTransaction()
            }
            1003 -> {
                // Features add up by the same rule as service tags, but featureSet has no -1 item,
                // so the first check never clears anything.
                for (data in featureSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2.FromSingle) {
                        if (idCondition.id != -1 && data.id() == -1) {
                            data.setSelect(false)
                        }
                        if (idCondition.id == data.id()) {
                            data.setSelect(idCondition.id == data.id())
                        }
                    }
                }
                notifyChanged()
            }
            12 -> {
                for (data in environmentDataSet) {
                    if (data is UsedMotorBrandsRecommendItemVO2) {
                        // The environmental standard is single-select by id.
                        data.setSelect((data.id() == idCondition.id))
                    }
                }
                notifyChanged()
            }
        }
    }

    /**
     * Clears the recorded conditions and brandName, then returns each section to its default
     * selection; the order of the sections here does not matter, because each loop touches only
     * its own section.
     */
    fun reset() {
        brandName = null
        conditions.clearData()
        for (data in priceSet) {
            if (data is UsedMotorIndexFilterPriceVO2.Impl) {
                data.selectCondition = null
            }
        }
        for (data in goodTypeSet) {
            if (data is SingleItemVO2.TypeImpl) {
                data.isSelected = false
            }
        }
        for (data in ccSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.Impl) {
                // Only the displacement item with no bounds, the unlimited one, stays selected.
                data.setSelect(data.maxCC() == null && data.minCC() == null)
            }
        }

        for (data in usedYearSet) {
            if (data is MotorUsedYearVO2) {
                data.min = 0
                // With the 12 passed in initDataDefault this gives the full range 0..11.
                data.max = data.maxLimit - 1
            }
        }

        for (data in mileageSet) {
            if (data is UsedMotorIndexMultipleMileageFilterVO2) {
                data.min = 0
                // Index 11 is written as the top of the mileage range, together with the unlimited
                // label.
                data.max = 11
                data.selectTipsStr = "不限"
            }
        }

        // The brand rows go back to no selection (-1) and no text, which is the same state
        // notifyCarInfo gives for a null entity.
        for (data in brandSet) {
            (data as UsedMotorDrawBrandVO2.Impl).run {
                selectBrandId = -1
                displayStr = null
            }
        }

        for (data in serverSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.ServerSingle) {
                data.setSelect(data.id() == NO_LIMIT_CODE)
            }
        }

        for (data in ownerShipSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.Ownership) {
                data.setSelect(data.id() == NO_LIMIT_CODE)
            }
        }

        for (data in cylinderSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.Cylinder) {
                data.setSelect(data.id() == NO_LIMIT_CODE)
            }
        }

        for (data in fromSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.FromSingle) {
                // FROM_FILTER_ID[0] is -1, so this matches the unlimited check used for the other
                // sections.
                data.setSelect(data.id() == FROM_FILTER_ID[0])
            }
        }

        for (data in featureSet) {
            if (data is UsedMotorBrandsRecommendItemVO2.FromSingle) {
                // No feature id equals NO_LIMIT_CODE, so this clears every feature item.
                data.setSelect(data.id() == NO_LIMIT_CODE)
            }
        }

        for (data in environmentDataSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect(data.id() == ENVIRONMENT_FILTER_ID[0])
            }
        }

        for (data in manufacturerSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect(data.id() == MANUFACTURER_FILTER_ID[0])
            }
        }

        for (data in plateLocationDataSet) {
            if (data is UsedMotorBrandsRecommendItemVO2) {
                data.setSelect(data.id() == PLATE_LOCATION_FILTER_ID[0])
            }
        }
        // A single notifyChanged at the end covers all sections, including brand and type, which
        // elsewhere end their own transactions.
        notifyChanged()
    }

    fun setBrandList(data: UsedMotorDrawBrandVO2.Impl) {
        // The brand section is replaced with one row, not appended to, and all the brand update
        // methods work on that row.
        brandSet.setData(arrayListOf(data))
        notifyChanged()
    }

    /**
     * Index of the section (child, in addSub order) that holds the item at [position]; the drawer's
     * title list uses the same index. 0 when no section holds it.
     */
    fun getFirstVisibleGroupHeader(position: Int): Int {
        val wrapper = dataSet
        // For example, featureSet holds three rows (a title and two options) from position 0, so
        // position 3 lies past it and falls in brandSet, giving 1.
        for (i in 0 until wrapper.childCount) {
            val child = wrapper.getChild(i) ?: continue
            val start = child.startIndex
            // The end of each range is exclusive, so an empty section never matches and the search
            // goes on to the next one.
            if (position >= start && position < start + child.dataCount) return i
        }
        // Positions outside all sections give 0, the same index as the first section.
        return 0
    }
}
