/*
 * Declares the user actions available on the info chunk. Only onDislikeClicked has no default.
 * canEdit returns false by default, and the other methods do nothing unless they are overridden.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO

interface FeedInfoChunkItemInteract : BaseFeedChunkItemInteract {

    fun onDislikeClicked(author: AuthorEntity, chunk: FeedChunkVO, dislike: View)

    fun canEdit(): Boolean {
        return false
    }

    /*编辑*/
    fun onEditClick(bean: IndexDTO) {

    }

    fun onDataDetail(bean: IndexDTO) {

    }

    fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {

    }
}
