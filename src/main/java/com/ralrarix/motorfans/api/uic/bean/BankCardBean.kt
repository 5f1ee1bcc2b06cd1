/*
 * Describes a bound bank card as parsed from JSON and also serves as the request for card actions.
 * toRequestParams converts the annotated fields, with nulls sent as empty strings, then adds the
 * current user's uid and the AES-encrypted mobile. unbind sends that map to the unbind endpoint.
 */
package com.ralrarix.motorfans.api.uic.bean

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.Flowable
import java.io.Serializable

data class BankCardBean(
    @ApiParam(name = "cardNum", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    @SerializedName("cardNum")
    val cardNum: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("bankIcon")
    val bankIcon: String? = null,
    @ApiParam(name = "idNumber", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    @SerializedName("idNumber")
    var idNumber: String? = null,
    @ApiParam(name = "realName", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    @SerializedName("realName")
    var realName: String? = null,
) : Serializable, IRequestDto {

    /**
     * Transient keeps code and mobile out of Java serialization and, by Gson's default, out of
     * JSON parsing.
     */
    @Transient
    @ApiParam(name = "code", state = ParamState.Necessary, config = ApiParam.Transform(whenNull = ""))
    var code: String? = null
    @Transient
    var mobile: String? = null

    /**
     * A card number shorter than four characters is returned whole. For example, null gives "",
     * "123" gives "123", and "6222001234" gives "1234".
     */
    fun lastFourDigits(): String {
        return if (cardNum.isNullOrEmpty() || cardNum.length < 4) cardNum ?: ""
        else cardNum.subSequence(cardNum.length - 4, cardNum.length).toString()
    }

    override fun toRequestParams(): Map<String, String> =
        IRequestDto.Helper.transform(this).apply {
            // put overwrites any entry of the same name produced by transform.
            put("uid","${IUserInfoHolder.userInfo.uid}")
            put("mobile", AESUtils.encrypt(mobile))
        }

    /**
     * A null bankName or cardType shows as the text "null", since string templates print null that
     * way.
     */
    fun getSummary() = "$bankName$cardType (${lastFourDigits()})"

    fun unbind(): Flowable<Result<Any>> = AccountApi.Manager.getApi().unbindBankCard(toRequestParams())
}
