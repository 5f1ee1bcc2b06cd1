/*
 * Maps one feed entry to the display values of a text-and-video chunk, including a parsed duration
 * and a time-first counts line. All values except holder are fixed in the constructor. The raw
 * entry stays reachable through accept for visitors, and setToViewHolder passes the chunk itself
 * to a holder.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.text.Html
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.base.CharSequenceHolder
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * CharSequenceHolder adds the mutable holder property implemented in Impl.
 */
interface FeedTextAndVideoChunkVO2 : DataSet.Data, FeedChunkVO, CharSequenceHolder {

    val mentionedUsers: List<HighlightPositionVO>?

    val text: CharSequence

    val duration: CharSequence

    val img1: String?

    val author: AuthorEntity

    val countsInfo: CharSequence

    val isOriginal: Boolean

    val showAction: Boolean

    val showClose: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {

        holder?.setData(this)
    }

    /**
     * As with the image chunk, showClose follows showAction unless it is given explicitly.
     */
    class Impl(val bean: IndexDTO,
               override val showAction: Boolean = true,
               override val showClose: Boolean = showAction) : FeedTextAndVideoChunkVO2 {

        /**
         * Impl never fills this from bean, so it is always null here.
         */
        override val mentionedUsers: List<HighlightPositionVO>? = null
        /**
         * This is the only mutable state. It starts null and is left for callers to set.
         */
        override var holder: CharSequence? = null
        override val text: CharSequence
        override val duration: CharSequence
        override val img1: String?
        override val author: AuthorEntity
        override val countsInfo: CharSequence
        override val isOriginal: Boolean

        init {
            this.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable((bean.title ?: "").toString()))
            // A duration string that does not parse as a Long becomes 0. For example, "90" passes
            // 90L and "abc" or an empty string passes 0L.
            this.duration = CommonUtil.parseDuration(bean.duration.toLongOrNull() ?: 0L)
            this.img1 = bean.firstImageUrl
            this.author = bean.userInfo ?: AuthorEntity()
            // The time comes first, then three spaces, then the like and view counts joined by " ·
            // ". No reply count is shown. dateline is multiplied by 1000 before formatting.
            this.countsInfo = StringBuilder()
                    .append(TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000))
                    .append("   ")
                    .append(Transformation.getViewCount(bean.praisecnt))
                    .append("赞")
                    .append(" · ")
                    .append(Transformation.getViewCount(bean.viewcnt))
                    .append("浏览")
                    .toString()

            // Only the exact string "1" marks the entry as original.
            isOriginal = bean.isOriginal == "1"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

    }
}
