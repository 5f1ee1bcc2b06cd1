/*
 * Carries the fields of an extended chat message and turns them into a request. ApiParam
 * annotations mark which fields become parameters and which may be absent. toRequestParams builds
 * the map through IRequestDto.Helper.transform, and asRequest sends that map with
 * MotorMessageApi.sendExtendMsg. The bargain and used-motor checks are available both as functions
 * and as properties whose JVM getters are renamed.
 */
package com.ralrarix.motorfans.api.uic

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import io.reactivex.Flowable
import java.io.Serializable

class ExtendMsgModel(
    @field:ApiParam(name = "checkHaveSend", state = ParamState.Optional)
    var checkHaveSend: String? = null,
    @ChatSourceType
    @field:ApiParam(name = "sourceType")
    val sourceType: String,
    @field:ApiParam(name = "sourceId")
    val sourceId: String,
    @field:ApiParam(name = "autherid")
    val autherid: String,
    @field:ApiParam(name = "img", state = ParamState.Optional)
    val img: String? = null,
    @field:ApiParam(name = "price", state = ParamState.Optional)
    val price: String? = null,
    @field:ApiParam(name = "dPrice", state = ParamState.Optional)
    val dPrice: String? = null,
    @field:ApiParam(name = "content", state = ParamState.Optional)
    val content: String? = null,
    @field:ApiParam(name = "sell", state = ParamState.Optional)
    val sell: Int? = null,
    @field:ApiParam(name = "carOwnerUserId", state = ParamState.Optional)
    val carOwnerUserId: String? = null,

    @field:ApiParam(name = "bid", state = ParamState.Optional)
    var bid: String? = null,
    @field:ApiParam(name = "chatType", state = ParamState.Optional)
    var chatType: Int? = null,
    @field:ApiParam(name = "mobile", state = ParamState.Optional)
    var mobile: String? = null,
    val shopId: Int? = null,
    val source: Int? = null,
    val askValue: String? = null
) : IRequestDto, Serializable {


    fun asRequest(): Flowable<Result<String>> {
        // toRequestParams is called on each send, so the map follows the object's state at that
        // moment, including any var fields such as bid, chatType or mobile that were changed after
        // construction.
        return MotorMessageApi.Factory.getInstance().sendExtendMsg(toRequestParams())
    }

    /** Property form of isBargain() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isBargainValue")
    val isBargain: Boolean
        get() = isBargain()

    fun isBargain(): Boolean {     //是否是砍价
        // A null, empty or whitespace-only bid counts as no bargain; any other text, for example
        // "0", counts as a bargain.
        return !bid.isNullOrBlank()
    }


    fun isFromUsedMotor(): Boolean {
        // Only the exact string "1" matches; other values such as "01" or " 1" return false.
        return sourceType == "1"
    }

    /** Property form of [isFromUsedMotor] for the Kotlin callers that read it that way. */
    @get:JvmName("isFromUsedMotorValue")
    val isFromUsedMotor: Boolean
        get() = isFromUsedMotor()

    //二手车详情
    var usedMotorDetailEntity: UsedMotorDetailEntity? = null

    override fun toRequestParams(): Map<String, String> {
        return IRequestDto.Helper.transform(this)
    }

}
