/*
 * Declares the click actions for recommended search conditions. Impl opens the "/used-list" route
 * through the router from the given context. For brand, price and type clicks it passes the tapped
 * condition as a one-item list under the conditions extra. The more action opens the same route
 * without that extra. Impl is open so callers can override single handlers.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.content.Context
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import com.sankuai.waimai.router.common.DefaultUriRequest

interface UMSearchConditionRecItemInteract {

    fun onBrandClick(brand: ConditionRec.HotBrand)
    fun onPriceClick(price: ConditionRec.HotPrice)
    fun onTypeClick(type: ConditionRec.GoodType)
    fun onMoreClick()

    open class Impl(val context: Context) : UMSearchConditionRecItemInteract {

        override fun onBrandClick(brand: ConditionRec.HotBrand) {

            val request = DefaultUriRequest(
                    context, "/used-list")

            val list = arrayListOf<Any>()
            // A null or non-numeric brandId becomes 0; for example, "12a" yields 0. A missing
            // brandName gets a fixed fallback label.
            list.add(IdCondition.brand(brand.brandId?.toIntOrNull() ?: 0, brand.brandName ?: "未知品牌"))
            request.putExtra("EXT_STRI_LIST_CONDITIONS", list)

            request.start()

        }

        override fun onPriceClick(price: ConditionRec.HotPrice) {

            val request = DefaultUriRequest(
                    context, "/used-list")

            val list = arrayListOf<Any>()
            // Each bound is passed as null when missing or not numeric; for example, min "5000"
            // and max null pass 5000 and null.
            list.add(RangeCondition.price("price", price.minPrice?.toIntOrNull(), price.maxPrice?.toIntOrNull()))
            request.putExtra("EXT_STRI_LIST_CONDITIONS", list)

            request.start()
        }

        override fun onTypeClick(type: ConditionRec.GoodType) {

            val request = DefaultUriRequest(
                    context, "/used-list")

            val list = arrayListOf<Any>()
            // Uses the same rule as brands: a null or non-numeric goodType becomes 0, and a
            // missing title gets a fixed fallback label.
            list.add(IdCondition.goodType(type.goodType?.toIntOrNull() ?: 0, type.title ?: "未知类型"))
            request.putExtra("EXT_STRI_LIST_CONDITIONS", list)

            request.start()
        }

        override fun onMoreClick() {

            val request = DefaultUriRequest(
                    context, "/used-list")

            // No conditions extra is put, unlike the other three handlers.
            request.start()

        }
    }
}
