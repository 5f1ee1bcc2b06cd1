/*
 * Fills a router request with extras for the parts image page: the content's related id as the
 * source, plus a list of id conditions for brand and car model. Each condition is built in its own
 * try block, so if one throws, the error is logged and only that entry is skipped. The list can
 * end up with zero, one or two conditions. The class is itself a function of the request, so it
 * can be passed wherever a request configurator is expected.
 */
package com.zennerel.emotofine.refit.parts.preview

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.sankuai.waimai.router.common.DefaultUriRequest

class PartsImageRouteExtras(
    private val contentBean: ContentBean,
    private val carBrand: CarBrand
) : (DefaultUriRequest) -> Unit {
    override fun invoke(request: DefaultUriRequest) {
        request.putExtra("sourceObjectId", contentBean.relatedId)
        val idConditions = ArrayList<IdCondition>()
        try{
            val idCondition = IdCondition.brand(carBrand.brandId, carBrand.brandName)
            idConditions.add(idCondition)
        }catch (ignore: java.lang.Exception){
            L.e(ignore)
        }

        // Both the relatedId-to-Int conversion and the name lookup sit inside this block. If the
        // "name" cache is missing, the safe call passes null as the name.
        try{
            val idCondition = IdCondition.carModel(
                contentBean.relatedId.toInt(),
                MotorInfoCache.caches["name"]?.read(contentBean.relatedId, "")
            )
            idConditions.add(idCondition)
        }catch (ignore:java.lang.Exception){
            L.e(ignore)
        }

        request.putExtra("EXT_STRI_LIST_CONDITIONS", idConditions)
    }

}
