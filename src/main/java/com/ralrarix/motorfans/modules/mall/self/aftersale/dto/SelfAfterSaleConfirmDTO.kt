/*
 * Gson-mapped data for the after-sale confirm screen: the order and SKU, customer expectation
 * codes, refund count, price and energy, return way and delivery address.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale.dto

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData

/**
 * Each property defaults to null, so the class has a no-arg constructor and keys missing from the
 * JSON stay null.
 */
data class SelfAfterSaleConfirmDTO(
    @SerializedName("orderNum")
    var orderNum: String? = null,
    @SerializedName("skuInfo")
    var skuInfo: SkuInfoEntity? = null,
    @SerializedName("customerExpectList")
    var customerExpectList: List<Int>? = null,
    @SerializedName("refundCount")
    var refundCount: String? = null,
    @SerializedName("refundPrice")
    var refundPrice: String? = null,
    @SerializedName("returnWay")
    var returnWay: String? = null,
    @SerializedName("refundEnergy")
    var refundEnergy: String? = null,
    @SerializedName("deliveryAddress")
    var deliveryAddress: SelfMallOrderDetailsData.DeliveryAddress? = null
)
