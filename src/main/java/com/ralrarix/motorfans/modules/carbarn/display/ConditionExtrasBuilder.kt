/*
 * Fills a router request with the source object id and a list of up to two IdCondition entries,
 * one for the brand and one for the car model. Each entry is built in its own try block. If one
 * fails, for example when relatedId is not numeric, it is logged and skipped while the other is
 * still added. The list may therefore be empty.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.sankuai.waimai.router.common.DefaultUriRequest

internal class ConditionExtrasBuilder(private val contentBean: ContentBean, private val carBrand: CarBrand) : Function1<DefaultUriRequest,Unit>{
    override fun invoke(request: DefaultUriRequest) {
        request.putExtra("sourceObjectId", contentBean.relatedId)
        val list = ArrayList<IdCondition>()
        try {
            val condition = IdCondition.brand(carBrand.brandId, carBrand.brandName)
            list.add(condition)
        } catch (e: Exception) {
            L.e(e)
        }

        try {
            val condition = IdCondition.carModel(
                contentBean.relatedId.toInt(),
                MotorInfoCache.caches["name"]?.read(contentBean.relatedId, "")
            )
            list.add(condition)
        } catch (e: Exception) {
            L.e(e)
        }

        request.putExtra("EXT_STRI_LIST_CONDITIONS", list)
    }

}
