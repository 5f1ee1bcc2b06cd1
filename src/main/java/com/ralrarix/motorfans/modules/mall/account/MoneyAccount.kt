/*
 * Holds the user's withdrawal accounts as Gson reads them, with checks for which account exists
 * and which one is the default.
 */
package com.ralrarix.motorfans.modules.mall.account

import com.google.gson.annotations.SerializedName

data class MoneyAccount(
  @SerializedName(value = "aliAccountNo") var aliAccountNo: String? = null,
  @SerializedName(value = "bankAccountNo") var bankAccountNo: String? = null,
  @SerializedName(value = "bankName") var bankName: String? = null,
  /** The default way, as postDefaultWithdrawalMethod sets it: "1" Alipay, "2" bank card. */
  @SerializedName(value = "defaultAccountType") var defaultAccountType: String? = null
) {
  fun isDefaultAli(): Boolean = defaultAccountType == "1"

  fun isDefaultBank(): Boolean = defaultAccountType == "2"

  fun hasAli(): Boolean{
    // A null, empty or whitespace-only number counts as no account.
    return !(aliAccountNo.isNullOrBlank())
  }

  fun hasBank(): Boolean{
    return !(bankAccountNo.isNullOrBlank())
  }
}
