/*
 * Builds the info part of a feed item from an IndexDTO: the author, the counts or time line, the
 * original, moment and complaint flags, the status and the scheduled-publish text. The
 * implementations compute these values once, when they are constructed. setToViewHolder hands the
 * chunk itself to a holder, and accept gives the underlying bean to a visitor. Impl and Impl2
 * differ in the spacing of the counts text, in showName, and in whether isOriginal also needs an
 * empty publishTiming. Impl3 extends Impl for the publish page and replaces four properties with
 * getters backed by its own fields.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.edit.dialog.SelectPublishTimingUtils
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedInfoChunkVO2 : DataSet.Data, FeedChunkVO {

    /**
     * A null holder is ignored. The holder receives this chunk, not the bean.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Reassigning bean does not refresh the values the implementations derived from it in their
     * constructors, such as author, countsInfo or isOriginal.
     */
    var bean: IndexDTO
    val showClose: Boolean
    val author: AuthorEntity
    /**
     * 是否展示小站名称
     */
    val showName: Boolean
    /**
     * 是否我的发布(包含我的草稿)
     */
    val isMyPublish: Boolean
    /**
     * 数据信息，如浏览、回复、收藏等
     */
    val countsInfo: CharSequence

    /**
     * Starts as bean.status in every implementation and may later be changed independently of the
     * bean.
     */
    @EssayStatus.Status
    var essayStatus: Int?

    /**
     * @return 是否原创
     */
    val isOriginal: Boolean

    /**
     * @return 是否by自投诉和帖子详情接口的type
     */
    val isComplaint: Boolean

    /**
     *@return 是否为帖子
     */
    val isNotMoment: Boolean

    /**
     * @return 发布时间
     */
    val publishTiming: String?

    fun syncEssayPraise(praiseCount: Int, replyCount: Int)

    /**
     * With complaint data present, the counts line is the time of dateline. Otherwise it is the
     * view count plus "浏览  ", followed by " <replies>评论  " only when replycnt > 0. With replycnt
     * 0, only the view part remains.
     */
    open class Impl(override var bean: IndexDTO,
               override val showClose: Boolean = true,
               override val countsInfo: CharSequence = if (bean.complainData != null) {
                   // dateline is multiplied by 1000 before it is passed to the feed time handler.
                   TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000L)
               } else {
                   Transformation.getViewCount(bean.viewcnt).plus("浏览  ")
                           .plus(if (bean.replycnt > 0) " ".plus(Transformation.getViewCount(bean.replycnt)).plus("评论  ") else "")
               },
               override val isComplaint: Boolean = bean.isComplainType()) : FeedInfoChunkVO2 {

        override val showName: Boolean = false

        override val isMyPublish: Boolean = false

        override fun accept(v: FeedChunkVO.InternalDataVisitor) {
            v.visit(bean)
        }

        override val publishTiming: String? = ""
        // A missing userInfo falls back to a new empty AuthorEntity, so author is never null.
        override val author: AuthorEntity = bean.userInfo ?: AuthorEntity()
        // Original only when the flag equals "1" and the bean has no publishTiming. For example,
        // "1" together with a scheduled time yields false.
        override val isOriginal: Boolean = bean.isOriginal == "1" && bean.publishTiming.isNullOrEmpty()
        // Any type other than "moment_detail" counts as not a moment, including a null type.
        override val isNotMoment: Boolean = bean.type != "moment_detail"
        override var essayStatus: Int? = bean.status

        // Empty here, so the praise and reply counts shown are not updated.
        override fun syncEssayPraise(praiseCount: Int, replyCount: Int) {
        }
    }

    /**
     * Works like Impl, except for three things. The reply part has no leading space and no
     * trailing spaces ("<views>浏览  <replies>评论"). isOriginal ignores publishTiming. showName is
     * true.
     */
    class Impl2(override var bean: IndexDTO,
                override val showClose: Boolean = true,
                override val countsInfo: CharSequence = if (bean.complainData != null) {
                    TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000L)
                } else {
                    Transformation.getViewCount(bean.viewcnt).plus("浏览  ")
                            .plus(if (bean.replycnt > 0) Transformation.getViewCount(bean.replycnt).plus("评论") else "")
                },
                override val isComplaint: Boolean = bean.isComplainType()) : FeedInfoChunkVO2 {

        override fun accept(v: FeedChunkVO.InternalDataVisitor) {
            v.visit(bean)
        }

        override val publishTiming: String? = ""
        override val author: AuthorEntity = bean.userInfo ?: AuthorEntity()
        override val isOriginal: Boolean = bean.isOriginal == "1"
        override var essayStatus: Int? = bean.status
        override val isNotMoment: Boolean = bean.type != "moment_detail"
        override val showName: Boolean = true
        override val isMyPublish: Boolean = false

        override fun syncEssayPraise(praiseCount: Int, replyCount: Int) {
        }
    }

    /**
     * 发布页
     */
    class   Impl3(bean: IndexDTO) : Impl(bean, false) {
        /**
         * Impl3 passes showClose = false to Impl. Impl still computes its own default countsInfo,
         * but the getters below return Impl3's fields instead.
         */
        private val myPublish2 = true
        /**
         * Only status -2 with a positive dateline gets text: the formatted date followed by
         * "定时发布". For example, status -2 with dateline 0 gives "".
         */
        private val publishTiming2 = if (bean.status == -2 && bean.dateline > 0) {
            SelectPublishTimingUtils.formatDateToDisplayStr(bean.dateline) + "定时发布"
        } else {
            ""
        }
        /**
         * Without complaint data, only the reply part is shown, even for 0 replies. The view count
         * is left out.
         */
        private val countsInfo2 = if (bean.complainData != null) {
            TimeFormatChain.getFeedTimeHandler().format(bean.dateline * 1000L)
        } else {
            " ".plus(Transformation.getViewCount(bean.replycnt)).plus("评论  ")
        }
        /**
         * Never reassigned in this class, so showName stays false.
         */
        private var showName2 = false

        override val countsInfo: CharSequence
            get() = countsInfo2
        override val isMyPublish: Boolean
            get() = myPublish2
        override val publishTiming: String
            get() = publishTiming2
        override val showName: Boolean
            get() = showName2
    }
}
