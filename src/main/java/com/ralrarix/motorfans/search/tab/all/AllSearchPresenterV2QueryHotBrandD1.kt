/*
 * Turns an ad into the brand it carries and points that brand back at the ad; the brand object
 * itself is changed, not copied.
 */
package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.BrandEntity

//- 热门品牌广告转换：广告携带的品牌，回挂该广告 -
internal class AllSearchPresenterV2QueryHotBrandD1 : AdOuterTransform<BrandEntity> {

    override fun invoke(adInternal: AdInfoBean): BrandEntity? {
        val brandEntity = adInternal.brandVO
        brandEntity.adInfoBean = adInternal
        return brandEntity
    }
}
