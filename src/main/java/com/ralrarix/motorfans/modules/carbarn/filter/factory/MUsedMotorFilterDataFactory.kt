/*
 * Builds the contents of the used-motorcycle filter panel. createNavData returns the ordered
 * navigation entries, and createRightData returns the option blocks in that same order. Each
 * option list is a lazy property, so it is built on first use, and later calls to createRightData
 * reuse that instance while wrapping it in new wrapper objects. Lists that come from
 * UsedMotorFilterDataSet pass through idConditions, which drops their no-limit entries. The
 * navWindow field is handed to every navigation entry, so all of them share one observable window
 * state.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import androidx.databinding.ObservableField
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorFilterDataSet
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import osp.leobert.android.pandora.rv.DataSet

/**
 * Implements IMCarportFilterDataFactory. Callers use only the two create methods; everything else
 * is private and built lazily.
 */
class MUsedMotorFilterDataFactory(
    val navWindow: ObservableField<NavWindow>,
    recommendBrands: ArrayList<BrandEntity>?
) : IMCarportFilterDataFactory {

    /** 特色选项 */
    private val featuredOptions: IdConditionListEntity by lazy {
        val list: ArrayList<IdCondition> = arrayListOf(
            IdCondition.featuredType(1, "准新车"),
            IdCondition.featuredType(2, "新上架")
        )
        // 1003 is the navigation id of 特色选项 in createNavData, which ties this list to that entry.
        IdConditionListEntity(1003, list)
    }

    /** 摩托车类型  */
    private val typeCondition: IdConditionListEntity by lazy {
        // The list order is the display order; the type ids are deliberately not sorted.
        val list: ArrayList<IdCondition> = arrayListOf(
            IdCondition.goodType(9, "跑车"),
            IdCondition.goodType(8, "街车"),
            IdCondition.goodType(3, "踏板"),
            IdCondition.goodType(13, "复古"),
            IdCondition.goodType(4, "巡航太子"),
            IdCondition.goodType(11, "拉力"),
            IdCondition.goodType(10, "旅行"),
            IdCondition.goodType(15, "MINI"),
            IdCondition.goodType(5, "越野"),
            IdCondition.goodType(2, "弯梁"),
            IdCondition.goodType(12, "三轮"),
            IdCondition.goodType(14, "其他")
        )
        IdConditionListEntity().apply {
            this.list = list
            // Group index 0 matches the 车辆类型 navigation entry.
            this.groupIndex = 0
        }
    }


    /** 排量  */
    private val volumeCondition: RangeConditionListEntity by lazy {
        // A null bound leaves that end of the range open, so the first range has no lower limit
        // and the last has no upper limit.
        val list: ArrayList<RangeCondition> = arrayListOf(
            RangeCondition.volume(null, 50),
            RangeCondition.volume(51, 150),
            RangeCondition.volume(151, 250),
            RangeCondition.volume(251, 400),
            RangeCondition.volume(401, 600),
            RangeCondition.volume(601, 1000),
            RangeCondition.volume(1000, null)
        )
        RangeConditionListEntity().apply {
            // Group index 3 matches the 排量 navigation entry.
            this.groupIndex = 3
            this.list = list
        }
    }

    /** 厂商属性  */
    private val manuType: IdConditionListEntity by lazy { initManuTypeConfig() }

    /** 环保标准  */
    private val envConfig: IdConditionListEntity by lazy { initENVConfig() }


    /** 过户次数 */
    private val ownership: IdConditionListEntity by lazy { initOwnershipCondition() }

    /** 车龄 */
    private val carYear: MotorUsedYearVO2.Impl by lazy { initCarYearCondition() }

    /** 车牌地区 */
    private val plateLocation: IdConditionListEntity by lazy { initPlateLocationConfig() }

    /** 里程 */
    private val mileage: UsedMotorIndexMultipleMileageFilterVO2.Impl by lazy { initMileageCondition() }

    /** 服务标签 */
    private val server: IdConditionListEntity by lazy { initServerConfig() }

    /** 发布来源  */
    private val source: IdConditionListEntity by lazy { initFromConfig() }

    /**
     * Holds the cylinder-count (缸数) options, which belong to navigation id 4.
     */
    private val hub: IdConditionListEntity by lazy { initHubConfig() }

    /** 价格 */
    private val priceCondition: UsedMotorIndexFilterPriceVO2.Impl by lazy {
        // As with volume, a null bound means that side of the price range is unbounded.
        val data: ArrayList<RangeCondition> = arrayListOf(
            RangeCondition.price(null, 10000),
            RangeCondition.price(10000, 20000),
            RangeCondition.price(20000, 30000),
            RangeCondition.price(30000, 40000),
            RangeCondition.price(40000, 60000),
            RangeCondition.price(60000, 80000),
            RangeCondition.price(80000, null)
        )
        // The price block takes the raw range list itself rather than an IdConditionListEntity
        // wrapper.
        return@lazy UsedMotorIndexFilterPriceVO2.Impl(data)
    }

    /**
     * Returns 14 entries in the left list and an empty right list. Their order must match
     * createRightData item for item, so adding or moving an entry here requires the same change
     * there.
     */
    override fun createNavData(): Pair<ArrayList<FilterNavigationVO2.Impl>, ArrayList<FilterNavigationVO2.Impl>> {
        val left: ArrayList<FilterNavigationVO2.Impl> = arrayListOf(
            FilterNavigationVO2.Impl(1003, "特色选项", navWindow),
            FilterNavigationVO2.Impl(10, "品牌", navWindow),
            FilterNavigationVO2.Impl(2, "价格", navWindow),

            FilterNavigationVO2.Impl(0, "车辆类型", navWindow),
            FilterNavigationVO2.Impl(1001, "车龄", navWindow),
            FilterNavigationVO2.Impl(26, "里程", navWindow),
            FilterNavigationVO2.Impl(1002, "过户次数", navWindow),

            FilterNavigationVO2.Impl(3, "排量", navWindow),
            FilterNavigationVO2.Impl(4, "缸数", navWindow),
            FilterNavigationVO2.Impl(12, "环保标准", navWindow),
            FilterNavigationVO2.Impl(100, "厂商属性", navWindow),

            FilterNavigationVO2.Impl(29, "服务标签", navWindow),
            FilterNavigationVO2.Impl(28, "发布来源", navWindow),
            FilterNavigationVO2.Impl(47, "车牌地", navWindow)
        )
        // The second list of the pair is always empty for this factory.
        return Pair(left, arrayListOf())
    }

    /**
     * Adds 14 blocks, one for each navigation entry and in the same order. Position i here belongs
     * to the navigation entry at position i.
     */
    override fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>> {
        val left: ArrayList<DataSet.Data> = arrayListOf()

        left.add(FilterMultiIdConditionWrapperVO2.Impl(featuredOptions))
        // The brand block is created fresh on every call and holds no lazily cached list.
        left.add(BrandConditionsVO2.Impl())
        left.add(priceCondition)
        left.add(FilterMultiIdImgConditionVO2.Impl(typeCondition)) // 摩托车部分多了一个图标样式
        left.add(carYear)
        left.add(mileage)
        // The multi-wrapper blocks allow several choices in one group, and the single-wrapper
        // blocks below allow only one.
        left.add(FilterMultiIdConditionWrapperVO2.Impl(ownership))

        left.add(FilterMultiRangeWrapperVO2.Impl(volumeCondition))
        left.add(FilterMultiIdConditionWrapperVO2.Impl(hub))
        // Environment standard, manufacturer type, release source and plate location are
        // single-choice groups.
        left.add(FilterSingleIdConditionWrapperVO2.Impl(envConfig))
        left.add(FilterSingleIdConditionWrapperVO2.Impl(manuType))

        left.add(FilterMultiIdConditionWrapperVO2.Impl(server))
        left.add(FilterSingleIdConditionWrapperVO2.Impl(source))
        left.add(FilterSingleIdConditionWrapperVO2.Impl(plateLocation))

        // As in createNavData, the second list is always empty.
        return Pair(left, arrayListOf())
    }

    /**
     * The option lists are the used-motor drawer's (UsedMotorFilterDataSet), without its "不限"
     * (NO_LIMIT_CODE) entry: in this panel no selection means no limit. Each list's group index
     * is the id of its navigation entry in createNavData.
     */
    private fun idConditions(
        names: List<String>,
        ids: List<Int>,
        create: (Int, String) -> IdCondition
    ): ArrayList<IdCondition> {
        // Walks the names by index and reads the id at the same index. An ids list shorter than
        // names therefore throws, and any extra ids are ignored.
        val list = ArrayList<IdCondition>()
        // Example: names ["不限", "A"] with ids [NO_LIMIT_CODE, 5] yield a single condition, created
        // with (5, "A").
        names.forEachIndexed { index, name ->
            if (ids[index] != UsedMotorFilterDataSet.NO_LIMIT_CODE) list.add(create(ids[index], name))
        }
        // If every id is NO_LIMIT_CODE, the result is an empty list rather than null.
        return list
    }

    /**
     * Group index 100 matches the 厂商属性 navigation entry. The lambda chooses the IdCondition
     * factory for this group.
     */
    private fun initManuTypeConfig() = IdConditionListEntity(100, idConditions(
        UsedMotorFilterDataSet.MANUFACTURER, UsedMotorFilterDataSet.MANUFACTURER_FILTER_ID) { id, name -> IdCondition.productType(id, name) })

    /**
     * Group index 12 matches the 环保标准 navigation entry.
     */
    private fun initENVConfig() = IdConditionListEntity(12, idConditions(
        UsedMotorFilterDataSet.ENVIRONMENT_FILTER, UsedMotorFilterDataSet.ENVIRONMENT_FILTER_ID) { id, name -> IdCondition.env(id, name) })

    /**
     * Group index 1002 matches the 过户次数 navigation entry.
     */
    private fun initOwnershipCondition() = IdConditionListEntity(1002, idConditions(
        UsedMotorFilterDataSet.OWNERSHIP_FILTER, UsedMotorFilterDataSet.ownershipFilterID) { id, name -> IdCondition.ownership(id, name) })

    /** Positions 0 to 11, as in the drawer. */
    private fun initCarYearCondition() = MotorUsedYearVO2.Impl(12)

    /**
     * Group index 47 matches the 车牌地 navigation entry.
     */
    private fun initPlateLocationConfig() = IdConditionListEntity(47, idConditions(
        UsedMotorFilterDataSet.PLATE_LOCATION_FILTER, UsedMotorFilterDataSet.PLATE_LOCATION_FILTER_ID) { id, name -> IdCondition.plateLocation(id, name) })

    /** Starts as "不限" with no bounds, as in the drawer. */
    private fun initMileageCondition() = UsedMotorIndexMultipleMileageFilterVO2.Impl("不限", null, null)

    /**
     * Group index 29 matches the 服务标签 navigation entry.
     */
    private fun initServerConfig() = IdConditionListEntity(29, idConditions(
        UsedMotorFilterDataSet.SERVER_FILTER, UsedMotorFilterDataSet.SERVER_FILTER_ID) { id, name -> IdCondition.server(id, name) })

    /**
     * Group index 28 matches the 发布来源 navigation entry.
     */
    private fun initFromConfig() = IdConditionListEntity(28, idConditions(
        UsedMotorFilterDataSet.FROM_FILTER, UsedMotorFilterDataSet.FROM_FILTER_ID) { id, name -> IdCondition.from(id, name) })

    /** 缸数 */
    private fun initHubConfig() = IdConditionListEntity(4, idConditions(
        UsedMotorFilterDataSet.CYLINDER_FILTER, UsedMotorFilterDataSet.cylinderFilterID) { id, name -> IdCondition.cylinder(id, name) })
}
