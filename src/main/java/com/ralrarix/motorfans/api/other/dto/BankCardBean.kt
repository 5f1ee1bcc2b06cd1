/*
 * Describes a bank card for binding, with JSON fields for reading and a request builder for
 * sending. The four holder fields are @Transient, so Gson skips them. Callers set them before
 * calling toRequestParams or bindCard, and both read the bean's current state. lastFourDigits
 * feeds summary, which shows the card to the user.
 */
package com.ralrarix.motorfans.api.other.dto

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.Flowable

data class BankCardBean(
        /*绑定银行的银行编码*/
        @SerializedName("bankcode") val bankCode: String? = null,
        /*绑定银行的银行卡号*/
        @ApiParam(name = "cardNum", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
        @SerializedName("bankcard") val bankCard: String? = null,
        /*是否验证已绑定*/
        @SerializedName("validated") val validated: Boolean? = null,
        /*绑定银行的银行类型*/
        @ApiParam(name = "cardType", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
        @SerializedName("banktype") val bankType: String? = null,
        /*绑定银行的图标*/
        @ApiParam(name = "bankIcon", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
        @SerializedName("icon") val icon: String? = null,
        /*绑定银行的银行名称*/
        @ApiParam(name = "bankName", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
        @SerializedName("bankname") val bankName: String? = null
) : IRequestDto {
    /*持卡人身份证*/
    @Transient
    @ApiParam(name = "idNumber", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    var idNumber: String? = null

    /*持卡人姓名*/
    @Transient
    @ApiParam(name = "realName", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    var realName: String? = null

    /*持卡人绑定手机号*/
    @Transient
    @ApiParam(name = "mobile", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    var mobile: String? = null

    /*持卡人校验码*/
    @Transient
    @ApiParam(name = "code", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    var code: String? = null

    /**
     * Returns the whole card number when it is shorter than four characters and an empty string
     * when it is null, so "123" gives "123" and "6222021234" gives "1234".
     */
    fun lastFourDigits(): String {
        if (bankCard.isNullOrEmpty() || bankCard!!.length < 4) return bankCard ?: ""

        return bankCard.subSequence(bankCard.length - 4, bankCard.length).toString()
    }

    /**
     * Starts from the map built by IRequestDto.Helper.transform. It adds the current user's uid.
     * It then replaces the "mobile" entry with the AESUtils-encrypted phone, so the plain number
     * is not sent under that key.
     */
    override fun toRequestParams(): MutableMap<String, String> {
        val map = IRequestDto.Helper.transform(this)
        map["uid"] = (IUserInfoHolder.userInfo.uid).toString()
        map["mobile"] = AESUtils.encrypt(mobile)
        return map
    }

    /**
     * Builds the parameters each time it is called, so holder fields changed after construction
     * are included.
     */
    fun bindCard(): Flowable<Result<Any>> {
        return AccountApi.Manager.getApi().bindBankCard(toRequestParams())
    }

    /**
     * Joins name and type with no separator, so "ABC", "Debit" and a card ending 5678 give
     * "ABCDebit (5678)".
     */
    val summary: String
        get() = "$bankName$bankType (${lastFourDigits()})"
}
