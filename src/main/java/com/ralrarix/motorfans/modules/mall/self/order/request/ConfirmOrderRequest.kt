/*
 * Collects the fields of an order confirmation and flattens them into a string-keyed map through
 * convertToMap, where the SKU list is serialized into one JSON string. The consignee, price, uid,
 * remark, coupon and energy keys are always put, even when their values are null or empty, while
 * source and cartIds are added only when they hold text.
 */
package com.ralrarix.motorfans.modules.mall.self.order.request

import androidx.collection.ArrayMap
import com.zenderen.android.util.GsonUtil
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.mall.self.order.SelfOrderSourceType
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData

class ConfirmOrderRequest {
    @SerializedName("skuInfo")
    var skuInfo: MutableList<SkuInfoData>? = null

    @SerializedName("consigneeId")
    var consigneeId: String? = null

    @SerializedName("totalPrice")
    var totalPrice: String? = null

    @SerializedName("uid")
    var uid: String? = null

    //订单来源
    @SelfOrderSourceType
    @SerializedName("source")
    var source: String? = null

    //直播间id
    @SerializedName("liveId")
    var liveId: String? = null

    //购物车id，不为空白时才传递
    @SerializedName("cartIds")
    var cartIds: String? = null

    //备注
    @SerializedName("customerRemark")
    var customerRemark: String = ""

    //优惠券编号
    @SerializedName("couponCode")
    var couponCode: String = ""

    //使用能量值
    @SerializedName("useEnergyCnt")
    var useEnergyCnt: String = ""

    /**
     * Builds a new map on each call, so any field set afterwards needs another call.
     */
    fun convertToMap(): ArrayMap<String?, String?> {
        return ArrayMap<String?, String?>().apply {
            put("consigneeId", consigneeId)
            put("totalPrice", totalPrice)
            put("uid", uid)
            // A null list still puts the skuInfo key, with a null value.
            put("skuInfo", skuInfo?.let { GsonUtil.toJson(it) })

            // Only a null or empty source is left out; a whitespace-only value is still sent.
            if (source != null && source!!.isNotEmpty()) {
                put("source", source)
            }
            // 直播间id取自当前直播信息，而不是本对象的 liveId
            ILiveInfoHolder.getCurrentLiveInfo()?.liveId?.takeIf { it.isNotEmpty() }?.let {
                put("liveId", it)
            }
            // cartIds uses a blank check, so whitespace-only ids are dropped as well.
            if (cartIds != null && cartIds!!.isNotBlank()) {
                put("cartIds", cartIds)
            }
            // These three default to empty strings, so they are always sent even when never set.
            put("customerRemark", customerRemark)
            put("couponCode", couponCode)
            put("useEnergyCnt", useEnergyCnt)
        }
    }

}
