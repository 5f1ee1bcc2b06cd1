/*
 * Holds two lookup tables for used-motorcycle search: old price brackets keyed by code, and
 * vehicle type names keyed by id. It also builds a router request to "/used-list" from a
 * SearchEntity. Only entities with flag 4 are accepted. The entity's type becomes either a keyword
 * or a list of brand, model, price or vehicle-type conditions. A region extra is then added, and
 * the request is returned without being started.
 */
package com.ralrarix.motorfans.dbcache.entity

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * In priceRanges a null bound is open-ended: code 1 has no lower bound and code 9 no upper bound.
 * Codes 6 and 7 have no entry, so get returns null for them.
 */
object SearchEntityExt {
    /**
     * 老的价格筛选条件
     */
    private val priceRanges = SparseArray<RangeCondition>().apply {
        //    '1', '0-5', '5000'
        append(1, RangeCondition.price(RangeCondition.rangeKey("price", null, 5000), null, 5000))
        //    '2', '1-2', '2万'
        append(2, RangeCondition.price(RangeCondition.rangeKey("price", 10000, 20000), 10000, 20000))
        //    '3', '2-3', '3万'
        append(3, RangeCondition.price(RangeCondition.rangeKey("price", 20000, 30000), 20000, 30000))
        //    '4', '3-4', '4万'
        append(4, RangeCondition.price(RangeCondition.rangeKey("price", 30000, 40000), 30000, 40000))
        //    '5', '4-6', '6万'
        append(5, RangeCondition.price(RangeCondition.rangeKey("price", 40000, 60000), 40000, 60000))
        //    '8', '6-8', '8万'
        append(8, RangeCondition.price(RangeCondition.rangeKey("price", 60000, 80000), 60000, 80000))
        //    '9', '8-', '8万以上'
        append(9, RangeCondition.price(RangeCondition.rangeKey("price", 80000, null), 80000, null))
    }


    /**
     * 车辆类型
     */
    private val goodTypes = SparseArray<String>().apply {
        // Keys are appended out of order; SparseArray.append falls back to put when a key is
        // smaller than the largest so far, so the array stays sorted by id and index order differs
        // from this listing.
        append(9, "跑车")
        append(8, "街车")
        append(3, "踏板")
        append(13, "复古")
        append(4, "巡航太子")
        append(11, "拉力")
        append(1, "跨骑")
        append(10, "旅行")
        append(15, "MINI")
        append(5, "越野")
        append(2, "弯梁")
        append(12, "三轮")
        append(14, "其他")
    }

    /**
     * 同[goodTypes]
     */
    val goodTypef: SparseArray<String>
        get() = goodTypes

    /**
     * 老的价格筛选条件
     */
    @Deprecated(message = "改方案了")
    val h5LimitedPriceEnum: SparseArray<RangeCondition>
        get() = priceRanges

    fun navigate2UsedMotorSearch(context: Context,
                                 entity: SearchEntity,
                                 allCountry: Boolean,
                                 ownerCity: String? = null,
                                 ownerProvince: String? = null): DefaultUriRequest? {

        // Any other flag yields null, so callers must handle a null request.
        if (entity.flag != 4) return null

        val request = DefaultUriRequest(context, "/used-list")
        val conditions = ArrayList<BaseCondition>()



        // A type not listed below adds no condition, and the request is still built with an empty
        // list.
        when (entity.type) {
            0,
            1 -> {
                // Types 0 and 1 search by free text and leave the conditions list empty.
                request.putExtra("keyword", entity.name)
            }
            2,
            3,
            6 -> {
                //品牌
                if (entity._id1() != null && entity.name1 != null) {
                    // If id1/name1 and brandId/brandName are both filled, two brand conditions are
                    // added; nothing here removes duplicates.
                    conditions.add(
                            IdCondition.brand(entity.id1.toInt(),
                                    entity.name1))
                }
                //品牌
                if (!TextUtils.isEmpty(entity.brandId)
                        && !TextUtils.isEmpty(entity.brandName)) {
                    // A non-numeric brandId throws NumberFormatException; it is logged, only this
                    // brand condition is skipped, and the model condition below is still added.
                    try {
                        conditions.add(
                                IdCondition.brand(Integer.parseInt(entity.brandId),
                                        entity.brandName))
                    } catch (e: Exception) {
                        L.e(e)
                    }

                }

                //车系列
                if (entity._id2() != null && entity.name2 != null) {
                    conditions.add(
                            IdCondition.carModel(entity.id2.toInt(),
                                    entity.name2))
                }
            }
            4 -> {
                // 价格查询
                if (null != entity._id1()
                        || null != entity._id2()) {

                    // A lower bound of 0 is turned into null, so _id1 0 with _id2 5000 gives an
                    // open range up to 5000; _id1 20000 with _id2 null gives 20000 and above.
                    conditions.add(
                            RangeCondition.price(
                                    RangeCondition.rangeKey(
                                            "price",
                                            if (entity._id1() == 0)
                                                null
                                            else
                                                entity._id1(),
                                            entity._id2()
                                    ),
                                    if (entity._id1() == 0)
                                        null
                                    else
                                        entity._id1(),
                                    entity._id2()
                            )
                    )
                }
            }
            5 -> {
                // 车辆类型筛选
                if (entity._id1() != null
                        && entity.name1 != null) {
                    // Both id1 and name1 must be present, otherwise no vehicle-type filter is
                    // sent.
                    conditions.add(
                            IdCondition.goodType(entity.id1.toInt(),
                                    entity.name1))
                }

            }
        }

        // Put for every accepted entity, even when the list is empty.
        request.putExtra("EXT_STRI_LIST_CONDITIONS", conditions)

        // 全国车源
        if (allCountry) {
            // All-country takes priority; otherwise city and province are sent only when both are
            // non-empty, and if either is missing no region extra is added.
            request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
        } else if (null != ownerCity && ownerCity.isNotEmpty() && !ownerProvince.isNullOrEmpty()) {
            // 同城车源
            request.putExtra("ownerCity", ownerCity)
            request.putExtra("ownerProvince", ownerProvince)

        }

        return request
    }

}
