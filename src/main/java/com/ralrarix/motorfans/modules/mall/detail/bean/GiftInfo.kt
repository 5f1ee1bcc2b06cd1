package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A "buy leastCnt, get giftCnt free" offer of a goods item (GoodDetailBean.giftVO), with the gifts.
 * isUseful tells whether the offer is active. Every parameter has a default, so Gson can build it.
 */
@Keep
data class GiftInfo(
    val leastCnt: String = "",
    val giftCnt: String = "",
    val isUseful: Boolean? = null,
    val giftList: List<FreeGift>? = null
) : Serializable
