/*
 * Immutable record of a car shop's id, name, address, distance and logo, each with a default
 * value, kept from code shrinking.
 */
package com.ralrarix.motorfans.modules.detail.vh

import androidx.annotation.Keep

@Keep
data class UGCMerchant(val buyCarShopId: Int=0,
                       val buyCarShopName: String="",
                       val buyCarShopAddress: String="",
                       val buyCarShopDistance: String="",
                       val buyCarShopLogo: String="")
