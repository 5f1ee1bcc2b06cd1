package com.ralrarix.motorfans.modules.zone

import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl

/**
 * 评论事件
 */
data class ZoneListCommentEvent(val postId: String, val commentVoImpl: CommentVoImpl)
