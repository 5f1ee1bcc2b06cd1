/*
 * Wraps a forum CommentBean as a list item for a recycler view, reading the bean live to build its
 * display strings. Blocking and praise changes write straight back into that bean. A praise change
 * fires a BaseObservable whose callback passes the event to whichever reactive view holder is
 * bound through bindReactiveVh. After unbindReactiveVh clears the holder, notifications reach
 * nobody.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RootComment2VO2 : DataSet.Data,
    ReactiveData<RootComment2VO2> {
    val id: Int

    val praise: Int

    val praisecnt: Int

    val cityName: String

    val content: CharSequence

    val replycnt: String

    val dateline: String

    val displayPraiseCnt: String

    val displayReplyCnt: String

    val isPublisher: Boolean

    val authorEntity: AuthorEntity

    /**
     * 是否显示评论来源
     */
    val showViewSource: Boolean

    /**
     * 是否包含子评论数据
     */
    fun hasReplyData(): Boolean

    fun blockComment()

    fun addReply(data: CommentVoImpl)

    fun isContentDeleted(): Boolean

    fun updatePraiseStatus(@PraiseState praise: Int)

    /**
     * A null holder is ignored; otherwise this item is handed to the holder as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.apply {
            holder.setData(this@RootComment2VO2)
        }
    }

    fun isBlock(): Boolean

    var isPGC: Boolean

    val bean: CommentBean

    class Impl(
        override val bean: CommentBean,
        override val showViewSource: Boolean,
        pgc: Boolean
    ) : RootComment2VO2 {
        override val id: Int get() = bean.id

        override val praise: Int get() = bean.praise

        override val praisecnt: Int get() = bean.praisecnt

        /**
         * A null or empty city yields an empty string, so the view gets no bare "IP属于" prefix.
         */
        override val cityName: String
            get() = if (TextUtils.isEmpty(bean.cityName))
                "" else
                "IP属于" + bean.cityName

        override val content: CharSequence get() = bean.content ?: ""

        override val replycnt: String get() = bean.commentNum ?: ""

        override val dateline: String
            get() {
                // The bean's dateline is multiplied by 1000 before formatting, so it is read as
                // seconds; 1700 becomes 1700000 ms.
                return TimeFormatChain.getDefaultHandler().format(bean.dateline*1000L)
            }

        /**
         * A count of zero or below shows the placeholder label "点赞" instead of a number.
         */
        override val displayPraiseCnt: String
            get() = if (bean.praisecnt > 0) {
                Transformation.useKunitIfOverThousand(bean.praisecnt)
            } else {
                "点赞"
            }

        /**
         * A null or non-numeric commentNum counts as 0.
         */
        override val displayReplyCnt: String
            get() = Transformation
                .useKunitIfOverThousand(
                    (
                            bean.commentNum?.toIntOrNull() ?: 0
                            )
                )

        override val isPublisher: Boolean get() = bean.ifLocalAuther != 0

        /**
         * The author fields are copied once at construction, so later changes to the bean's author
         * fields do not show up here.
         */
        override val authorEntity: AuthorEntity = AuthorEntity().apply {
            this.auther = bean.auther
            this.autherid = bean.autherid
            this.autherimg = bean.autherimg
            this.certifyList = bean.certifyList
            this.gender = bean.gender
            this.activationRank = bean.activationRank
            this.activationLevel = bean.activationLevel
        }

        override fun isBlock(): Boolean = bean.status == "3"

        override fun isContentDeleted(): Boolean = TextUtils.equals(bean.status, "-1") ||
                TextUtils.equals(bean.status, "2")

        /**
         * This overwrites the bean's content and sets status "3", so isBlock returns true from
         * then on.
         */
        override fun blockComment() {
            bean.content = "该条评论内容已屏蔽"
            bean.status = "3"
        }

        /**
         * Both a positive count and a non-empty list are needed: commentNum "5" with an empty
         * secondReplyList returns false.
         */
        override fun hasReplyData(): Boolean {
            val replyCount = bean.commentNum?.toIntOrNull() ?: 0
            return replyCount > 0 && !bean.secondReplyList.isNullOrEmpty()
        }

        /**
         * Passing the current state returns without notifying. Otherwise 0 lowers the count,
         * floored at zero, so 0 stays 0. A 1 raises it by one. Any other value changes praise
         * without touching the count, yet still notifies the bound holder.
         */
        override fun updatePraiseStatus(@PraiseState praise: Int) {
            if (this.praise == praise) {
                return
            }
            bean.praise = praise
            when (praise) {
                0 -> {
                    bean.praisecnt = Math.max(0, bean.praisecnt - 1)
                }
                1 -> {
                    bean.praisecnt += 1
                }
                else -> {

                }
            }
            observable.notifyPropertyChanged(2)
        }

        override fun addReply(data: CommentVoImpl){

        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<RootComment2VO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * bindReactiveVh sets this and unbindReactiveVh clears it; while it is null, property
         * changes are dropped.
         */
        var reactiveViewHolder: IReactiveViewHolder<RootComment2VO2>? = null
        /**
         * When the callback receives a null sender, it falls back to this observable, so the
         * holder always gets a non-null source.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override var isPGC: Boolean = pgc
    }
}
