/*
 * Maps one feed entry to the display values of a text-and-image chunk. Every value is computed
 * once in the constructor rather than on each read. setToViewHolder hands the chunk to a holder,
 * and accept passes the raw entry to a visitor.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.text.Html
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedTextAndImageChunkVO2 : DataSet.Data, FeedChunkVO {

    val text: CharSequence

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
     * showClose defaults to showAction. Impl(bean) shows both, Impl(bean, false) hides both, and
     * passing showClose explicitly lets them differ.
     */
    class Impl(val bean: IndexDTO,
               override val showAction: Boolean = true,
               override val showClose: Boolean = showAction) : FeedTextAndImageChunkVO2 {

        override val text: CharSequence
        override val img1: String?
        override val author: AuthorEntity
        override val countsInfo: CharSequence
        override val isOriginal: Boolean

        init {
            // A null title becomes an empty string, so text is never null.
            this.text = Html.fromHtml(SearchUtil.parasEmLable2FontLable((bean.title ?: "").toString()))
            this.img1 = bean.firstImageUrl
            this.author = bean.userInfo ?: AuthorEntity()
            // Joins the view, like and reply counts and the formatted time with " · ". dateline is
            // multiplied by 1000 first, so 5 becomes 5000.
            this.countsInfo = StringBuilder()
                    .append(Transformation.getViewCount(bean.viewcnt))
                    .append("浏览")
                    .append(" · ")
                    .append(Transformation.getViewCount(bean.praisecnt))
                    .append("赞")
                    .append(" · ")
                    .append(Transformation.getViewCount(bean.replycnt))
                    .append("评论")
                    .append(" · ")
                    .append(TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000))
                    .toString()

            // Only the exact string "1" counts as original; null or any other value gives false.
            isOriginal = bean.isOriginal == "1"
        }

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

    }
}
