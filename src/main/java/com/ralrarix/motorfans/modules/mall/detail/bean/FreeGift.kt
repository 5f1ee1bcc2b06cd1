/*
 * Holds a serializable gift entry with four text fields; any field not passed to the constructor
 * is the empty string rather than null.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FreeGift(val giftCnt: String = "",
                    val firstImg: String = "",
                    val goodsId: String = "",
                    val goodsName: String = "") : Serializable
