/*
 * Holds the fields for submitting a comment and builds its parameter map. toRequestParams starts
 * from the map that IRequestDto.Helper.transform produces. It then adds mentionedUsers as a JSON
 * string under highlightPosition, but only when that list has entries.
 */
package com.ralrarix.motorfans.api.forum.dto

import androidx.annotation.Keep
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

/**
 * 帖子评论请求实体
 */
@Keep
class EssayCommentModel : IRequestDto {

    @ApiParam(name = "repostid", state = ParamState.Optional)
    var repostId: String? = null

    @ApiParam(name = "autherid", state = ParamState.Optional)
    var autherId: Int? = null

    @ApiParam(name = "type", state = ParamState.Optional)
    var type: String? = null

    @ApiParam(name = "sourceId", state = ParamState.Optional)
    var sourceId: String? = null

    @ApiParam(name = "realityid", state = ParamState.Optional)
    var realityid: String? = null

    @ApiParam(name = "content", state = ParamState.Optional)
    var content: String? = null

    /**
     * 用户被@到的信息
     */
    var mentionedUsers: List<HighlightPositionVO>? = null

    @ApiParam(name = "publishReplytype", state = ParamState.Optional)
    var publishReplytype: Int? = null


    override fun toRequestParams(): MutableMap<String, String> {
        val params = IRequestDto.Helper.transform(this)

        // The property is copied to a local so that the null check, the empty check and
        // serialization all see the same list.
        val tempHighlightPosList = mentionedUsers
        // An empty list is treated like null, so no highlightPosition key is sent for it.
        val tempActualHighlightPosList = tempHighlightPosList?.takeIf { !tempHighlightPosList.isEmpty() }

        if (tempActualHighlightPosList != null)
            // This entry is written after transform, so it replaces any existing highlightPosition
            // value. For example, a list with two mentions becomes one JSON array string with two
            // elements.
            params["highlightPosition"] = GsonUtil.toJson(tempActualHighlightPosList)

        return params
    }

}
