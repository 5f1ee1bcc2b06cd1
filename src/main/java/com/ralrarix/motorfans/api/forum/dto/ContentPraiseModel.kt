/*
 * Holds optional request fields and flattens them into a string map via
 * IRequestDto.Helper.transform in toRequestParams. It sends nothing itself.
 */
package com.ralrarix.motorfans.api.forum.dto

import androidx.annotation.Keep
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState

/**
 * 话题帖子点赞取消点赞 请求实体
 */
@Keep
class ContentPraiseModel : IRequestDto {

    /**
     * This value is sent under the key autherid.
     */
    @ApiParam(name = "autherid", state = ParamState.Optional)
    var autherId: Int? = null

    @ApiParam(name = "code", state = ParamState.Optional)
    var code: String? = null

    @ApiParam(name = "id", state = ParamState.Optional)
    var id: String? = null

    @ApiParam(name = "idtype", state = ParamState.Optional)
    var idtype: String? = null

    @ApiParam(name = "realityid", state = ParamState.Optional)
    var realityid: String? = null

    /**
     * The property name differs from its wire key, ifSendMessage. The value is sent under that key
     * exactly as set.
     */
    @ApiParam(name = "ifSendMessage", state = ParamState.Optional)
    var notSendMessage: Int? = null

    @ApiParam(name = "replyType", state = ParamState.Optional)
    var replyType: String? = null

    override fun toRequestParams(): MutableMap<String, String> {
        return IRequestDto.Helper.transform(this)
    }

}
