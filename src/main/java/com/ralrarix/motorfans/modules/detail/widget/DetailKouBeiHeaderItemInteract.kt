package com.ralrarix.motorfans.modules.detail.widget

import com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract

/**
 * Callbacks of the koubei header of a moment detail: the follow-up comments it lists (handed on to
 * FollowCommentChunkVHCreator) and a tap that opens the detail.
 */
interface DetailKouBeiHeaderItemInteract : FollowCommentChunkItemInteract, BaseFeedChunkItemInteract
