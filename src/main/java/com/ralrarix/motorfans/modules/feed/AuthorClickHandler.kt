/*
 * Visitor that records a user-detail click tracking event on the presenter's bury-point context
 * when it is handed a feed item bean.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class AuthorClickHandler(private val presenter: DiscoveryFeedDvPresenter): FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        /*上报点击事件*/
        presenter.buryPointContext.track(
            BuryPointFactory.transfer("transfer_follow_user_detail"),
            Pair.create("userid", bean.userInfo.autherid.toString()),
            Pair.create("reality_id", bean.userInfo.autherid.toString()),
            Pair.create("reality_type", "user_detail"),
            Pair.create("type", "动态"))
    }
}
