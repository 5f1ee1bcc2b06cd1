/*
 * Gson model of a forum comment-forbid flag, parsed through IntegerTypeAdapter.
 */
package com.ralrarix.motorfans.api.forum.essay

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * If the JSON omits the flag, it keeps 0, which its note marks as commentable.
 */
class CommentForbidStatusBean(
    @SerializedName("forbidCommentStatus")// 0 可评论 1禁止评论
    @JsonAdapter(IntegerTypeAdapter::class)
    val forbidCommentStatus: Int = 0
)
