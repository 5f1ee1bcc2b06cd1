/*
 * Builds the rental-motorcycle filter panel as seven navigation entries and seven condition
 * panels, listed in the same category order. The fixed option groups are hot tags, daily price
 * bands, vehicle types, displacement bands and plate location. Each is built lazily on first
 * access and then reused by later calls. The brand and registration-time panels are created fresh
 * on each call. Every navigation entry receives the same navWindow field from the constructor, and
 * both methods return an empty second list.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import androidx.databinding.ObservableField
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdImgConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiRangeWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorFilterDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVO2
import kotlin.Pair
import osp.leobert.android.pandora.rv.DataSet

/**
 * navWindow is passed unchanged to every navigation item, so all seven share one observable field.
 */
class MRentalFilterDataFactory(val navWindow: ObservableField<NavWindow>) : IMCarportFilterDataFactory {

    /**
     * The entity is built once and reused across createRightData calls, although each call wraps
     * it in a new view object.
     */
    val hotTag: IdConditionListEntity by lazy {
        val list: ArrayList<IdConditionListEntity.IdConditionDataEntity> = arrayListOf(
                IdConditionListEntity.IdConditionDataEntity(33, "低价车"),
                IdConditionListEntity.IdConditionDataEntity(34, "性价比"),
                IdConditionListEntity.IdConditionDataEntity(35, "品质车"),
                IdConditionListEntity.IdConditionDataEntity(36, "好提车"),
                IdConditionListEntity.IdConditionDataEntity(37, "本地"),
                IdConditionListEntity.IdConditionDataEntity(38, "全国")
        )

        // Group index 32 matches the id of the hot-tag navigation entry in createNavData.
        IdConditionListEntity.Builder().groupIndex(32).list(list).build()
    }

    /** Daily price, the same steps as the rental list's drawer (RentalMotorFilterDataSet). */
    val priceCondition: RentalMotorIndexFilterPriceVO2.Impl by lazy {
        val unit = RentalMotorFilterDataSet.priceUnit
        // With unit u the steps are null, u, 2u, 4u, 6u, 8u, 10u, null. zipWithNext pairs
        // neighbours into seven bands from (null, u) to (10u, null), so only the first and last
        // bands have a null end.
        val steps = listOf(null, unit, unit * 2, unit * 4, unit * 6, unit * 8, unit * 10, null)
        // Each band's key is built from the "price" prefix and its bounds. This Impl goes straight
        // into the right-hand list without a wrapper, so repeated createRightData calls add this
        // same instance.
        RentalMotorIndexFilterPriceVO2.Impl(ArrayList(steps.zipWithNext { min, max ->
            RangeCondition.priceYuan(RangeCondition.rangeKey("price", min, max), min, max)
        }))
    }

    /**
     * Ids are listed as 0, 2, 1, 3, 4 rather than in numeric order. The ArrayList keeps that
     * listed order, and all five entries share one drawable.
     */
    private val typeCondition: IdConditionListEntity by lazy {
        val list: ArrayList<IdConditionListEntity.IdConditionDataEntity> = arrayListOf(
                IdConditionListEntity.IdConditionDataEntity(0, "跨线摩托(太子车)", R.drawable.tab_car_other),
                IdConditionListEntity.IdConditionDataEntity(2, "弯梁摩托", R.drawable.tab_car_other),
                IdConditionListEntity.IdConditionDataEntity(1, "摩托车", R.drawable.tab_car_other),
                IdConditionListEntity.IdConditionDataEntity(3, "踏板摩托", R.drawable.tab_car_other),
                IdConditionListEntity.IdConditionDataEntity(4, "电动摩托", R.drawable.tab_car_other)
        )

        IdConditionListEntity.Builder().groupIndex(0).list(list).build()
    }

    /**
     * The seven bands run without gaps from open below 50 to open above 1000. Each lower bound is
     * one more than the previous upper bound, so adjacent bands never overlap.
     */
    val volumeCondition: RangeConditionListEntity by lazy {
        val list: ArrayList<RangeCondition> = arrayListOf(
                RangeCondition.volume(null, 50),
                RangeCondition.volume(51, 150),
                RangeCondition.volume(151, 250),
                RangeCondition.volume(251, 400),
                RangeCondition.volume(401, 600),
                RangeCondition.volume(601, 1000),
                RangeCondition.volume(1001, null)

        )
        // The entity is filled by field assignment rather than a builder, and groupIndex 3 matches
        // the displacement navigation id.
        val entity = RangeConditionListEntity()
        entity.groupIndex = 3
        entity.list = list
        entity
    }

    val plateLocation: IdConditionListEntity by lazy {
        val list: ArrayList<IdConditionListEntity.IdConditionDataEntity> = arrayListOf(
                IdConditionListEntity.IdConditionDataEntity(71, "不限"),
                IdConditionListEntity.IdConditionDataEntity(72, "外地车"),
                IdConditionListEntity.IdConditionDataEntity(70, "沪牌"),
                IdConditionListEntity.IdConditionDataEntity(73, "非沪牌")
        )

        // Ids are again not in numeric order, and group index 47 matches the plate-location
        // navigation id.
        IdConditionListEntity.Builder().groupIndex(47).list(list).build()
    }

    override fun createNavData(): Pair<ArrayList<FilterNavigationVO2.Impl>, ArrayList<FilterNavigationVO2.Impl>> {
        // Ids 32, 0, 3 and 47 match the groupIndex values above. The order of these entries
        // matches the panels appended in createRightData.
        val navVo1: ArrayList<FilterNavigationVO2.Impl> = arrayListOf(
                FilterNavigationVO2.Impl(32, "热门标签", navWindow),
                FilterNavigationVO2.Impl(30, "价格", navWindow),
                FilterNavigationVO2.Impl(10, "品牌", navWindow),
                FilterNavigationVO2.Impl(0, "车辆类型", navWindow),
                FilterNavigationVO2.Impl(3, "排量", navWindow),
                FilterNavigationVO2.Impl(27, "上牌时间", navWindow),
                FilterNavigationVO2.Impl(47, "车牌地", navWindow)
        )

        // This second list is always returned empty.
        val navVo2: ArrayList<FilterNavigationVO2.Impl> = arrayListOf()


        return Pair(navVo1, navVo2)
    }

    override fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>> {
        // Panels are appended in the same order as the navigation entries built in createNavData.
        val dataList: ArrayList<DataSet.Data> = arrayListOf()

        // 热门标签
        dataList.add(FilterMultiIdConditionWrapperVO2.Impl(hotTag))

        // 价格
        dataList.add(priceCondition)


        // 品牌
        dataList.add(BrandConditionsVO2.Impl())

        // 车辆类型
        dataList.add(FilterMultiIdImgConditionVO2.Impl(typeCondition))

        // 排量
        dataList.add(FilterMultiRangeWrapperVO2.Impl(volumeCondition))

        // 上牌时间
        dataList.add(RentalMotorAddCardTimeVO2.Impl("不限", arrayListOf()))

        // 车牌地
        dataList.add(FilterSingleIdConditionWrapperVO2.Impl(plateLocation))

        // This second list is always returned empty.
        val dataList2: ArrayList<DataSet.Data> = arrayListOf()


        return Pair(dataList, dataList2)
    }
}
