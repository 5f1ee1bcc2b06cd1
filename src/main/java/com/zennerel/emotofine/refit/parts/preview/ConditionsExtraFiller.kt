/*
 * Puts the content's related id into a router request, then a list of id conditions: a brand
 * condition from the car brand and a car-model condition from the related id. Each condition is
 * built in its own try block, so a failure in one is logged and the other still goes into the
 * list.
 */
package com.zennerel.emotofine.refit.parts.preview

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * 路由请求 fillExtras —— 构建品牌 / 车型筛选条件并放入请求参数
 */
internal class ConditionsExtraFiller(
    private val contentBean: ContentBean,
    private val carBrand: CarBrand
) : (DefaultUriRequest) -> Unit {

    override fun invoke(request: DefaultUriRequest) {
        request.putExtra("sourceObjectId", contentBean.relatedId)
        val idConditionList = ArrayList<IdCondition>()
        try {
            val idCondition = IdCondition.brand(carBrand.brandId, carBrand.brandName)
            idConditionList.add(idCondition)
        } catch (e: Exception) {
            L.e(e)
        }
        try {
            val relatedId = contentBean.relatedId
            // relatedId.toInt() throws when the id is not numeric, which leaves only the brand
            // condition in the list. The name is null when no "name" cache exists.
            val idCondition = IdCondition.carModel(
                relatedId.toInt(),
                MotorInfoCache.caches["name"]?.read(contentBean.relatedId, "")
            )
            idConditionList.add(idCondition)
        } catch (e: Exception) {
            L.e(e)
        }
        request.putExtra("EXT_STRI_LIST_CONDITIONS", idConditionList)
    }
}
