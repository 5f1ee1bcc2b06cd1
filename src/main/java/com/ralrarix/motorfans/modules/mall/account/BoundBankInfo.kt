/*
 * Bank card details parsed from JSON by Gson and passed between activities as a Parcelable.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoundBankInfo(

  @SerializedName("bankCard")
  var bankCard: String? = null,
  @SerializedName("bankName")
  var bankName: String? = null,
  @SerializedName("bankType")
  var bankType: String? = null

) : Parcelable {

  /**
   * True only when bankCard holds a non-blank string; bankName and bankType are not checked.
   */
  fun isUseful(): Boolean {
    return null != bankCard && bankCard?.isNotBlank() == true
  }

}
