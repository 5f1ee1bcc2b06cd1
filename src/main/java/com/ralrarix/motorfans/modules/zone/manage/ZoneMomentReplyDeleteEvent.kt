/*
 * Event payload carrying only the id of a deleted moment reply.
 */
package com.ralrarix.motorfans.modules.zone.manage

data class ZoneMomentReplyDeleteEvent(val replyId: String)
