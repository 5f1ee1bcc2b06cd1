package com.ralrarix.motorfans.modules.mall.account

import com.google.gson.annotations.SerializedName

data class MoneyAccount(
  @SerializedName(value = "aliAccountNo") var aliAccountNo: String? = null,
  @SerializedName(value = "bankAccountNo") var bankAccountNo: String? = null,
  @SerializedName(value = "bankName") var bankName: String? = null
) {
  /**
   * Blank counts as absent, so "  " is not an account.
   */
  fun hasAli(): Boolean{
    return !(aliAccountNo.isNullOrBlank())
  }

  fun hasBank(): Boolean{
    return !(bankAccountNo.isNullOrBlank())
  }
}
