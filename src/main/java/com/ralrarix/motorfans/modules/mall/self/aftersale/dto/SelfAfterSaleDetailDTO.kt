package com.ralrarix.motorfans.modules.mall.self.aftersale.dto

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData
import java.io.Serializable

/**
 * One after-sale record of a self-run mall order (OrderApi.getSelfAfterSaleDetail).
 *
 * afterSaleStatus 1..7: pending audit, awaiting buyer shipment, awaiting merchant audit, awaiting
 * shipment, refunded/shipped, finished, cancelled. customerExpect: "1" return, "2" exchange,
 * "4" refund only. cancelType "2" means the platform refused (refuseReason). Times are epoch
 * millis as text. userAddressInfo is the buyer's address, haloAddressInfo the address to send the
 * goods back to; userLogistics/userTrackNumber the buyer's shipment, backLogistics/backTrackNumber
 * the merchant's.
 */
data class SelfAfterSaleDetailDTO(
    @SerializedName("afterSaleNum") val afterSaleNum: String? = null,
    @SerializedName("orderNum") val orderNum: String? = null,
    @SerializedName("afterSaleStatus") val afterSaleStatus: Int? = null,
    @SerializedName("customerExpect") val customerExpect: String? = null,
    @SerializedName("refundReturnWay") val refundReturnWay: String? = null,
    @SerializedName("refundPrice") val refundPrice: String? = null,
    @SerializedName("refundEnergy") val refundEnergy: String? = null,
    @SerializedName("refundCount") val refundCount: String? = null,
    @SerializedName("skuInfo") val skuInfo: SkuInfoEntity? = null,
    @SerializedName("exchangeSkuInfo") val exchangeSkuInfo: SkuInfoEntity? = null,
    @SerializedName("applyReason") val applyReason: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("remarkPic") val remarkPic: String? = null,
    @SerializedName("userAddressInfo") val userAddressInfo: SelfMallOrderDetailsData.DeliveryAddress? = null,
    @SerializedName("haloAddressInfo") val haloAddressInfo: SelfMallUserAddressDTO? = null,
    @SerializedName("userLogistics") val userLogistics: String? = null,
    @SerializedName("userTrackNumber") val userTrackNumber: String? = null,
    @SerializedName("backLogistics") val backLogistics: String? = null,
    @SerializedName("backTrackNumber") val backTrackNumber: String? = null,
    @SerializedName("cancelType") val cancelType: String? = null,
    @SerializedName("refuseReason") val refuseReason: String? = null,
    @SerializedName("applyTime") val applyTime: String? = null,
    @SerializedName("cancelTime") val cancelTime: String? = null,
    @SerializedName("finishTime") val finishTime: String? = null,
    @SerializedName("refundTime") val refundTime: String? = null
) : Serializable
