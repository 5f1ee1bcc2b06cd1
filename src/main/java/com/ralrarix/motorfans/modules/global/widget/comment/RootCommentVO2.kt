/*
 * Wraps a root-level forum comment bean as a list item view object and derives its display values
 * (praise and reply counts, IP city, formatted time, deleted or blocked state) from the bean on
 * each read. It also keeps a parallel list of sub-reply view objects built from the bean's
 * second-level replies. Mutating methods write to the bean first, then fire a property id through
 * a private BaseObservable. A callback registered in init forwards that id to the bound reactive
 * view holder. Updates reach the screen only while a holder is bound with bindReactiveVh; after
 * unbindReactiveVh they are dropped.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.bean.NotRootCommentBean
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RootCommentVO2 : BaseCommentVO, DataSet.Data, ReactiveData<RootCommentVO2> {
    val id: Int
    val bean: CommentBean
    val content: String
    val praise: Int
    val praisecnt: Int
    val tagUser: Int
    val cityName: String
    val dateline: String

    val authorEntity: AuthorEntity

    val isContentDeleted: Boolean

    val displayPraiseCnt: String
    val displayReplyCnt: String

    val replyCount: String

    val isBlackTheme: Boolean

    val isBlocked: Boolean

    val isPublisher: Boolean

    val isTop: Boolean

    fun accepted(): Boolean

    fun showAdopt(): Boolean

    /**
     * The default only defers to BaseCommentVO's default; Impl overrides it to call
     * visitor.visit(this) so the visitor receives the concrete type.
     */
    override fun accept(visitor: BaseCommentVO.Visitor) {
        super.accept(visitor)
    }

    fun topOrNot()

    /**
     * 作为回复内容的一部分
     */
    var canFold: Boolean
    var isFold: Boolean
    var loadMore: Boolean
    fun getShowMoreLayout(): Boolean
    var lastPartId: String
    var replyCnt: Int
    val replyContents: MutableList<CommentSubRootVO2.Impl>?

    /**
     * 应用初次拉回数据更新VO
     */
    fun upDateChild()

    fun updatePraiseStatus(@PraiseState praiseStatus: Int)
    fun updateContentStatus()

    fun addReply(data: CommentVoImpl)

    fun hasReplyData(): Boolean

    fun blockComment()

    /**
     * Hands this object to the holder as its data; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(
        bean: CommentBean,
        private val stringProvider: StringProvider? = null,
        tagUser: Int
    ) : RootCommentVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RootCommentVO2>? = null
        override var isFold: Boolean = false
        override var canFold: Boolean = false
        override var loadMore: Boolean = true
        override fun getShowMoreLayout(): Boolean = true
        override var lastPartId: String = ""
        /**
         * Starts as the comment count minus 3, so a commentNum of "10" gives 7 and a non-numeric
         * count gives -3; addReply does not change it.
         */
        override var replyCnt: Int = (bean.commentNum.toIntOrNull() ?: 0) - 3
        override val tagUser: Int = tagUser
        final override val bean: CommentBean = bean
        override val id: Int get() = bean.id

        /**
         * Copied once at construction, so later edits to the bean's author fields are not
         * reflected here.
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

        override val isBlackTheme: Boolean = false

        /**
         * Built once from the bean's second-level replies. isBlackTheme must stay declared above
         * this line because initializers run in textual order.
         */
        private val replyList: MutableList<CommentSubRootVO2.Impl> =
                bean.secondReplyList?.map { CommentSubRootVO2.Impl(it, isBlackTheme) }?.toMutableList() ?: mutableListOf()

        /**
         * Starts as the same list instance as replyList, so insertions made by addReply show
         * through it until it is reassigned.
         */
        override var replyContents: MutableList<CommentSubRootVO2.Impl>? = replyList

        override val content: String get() = bean.content ?: ""

        override val praise: Int get() = bean.praise

        override val praisecnt: Int get() = bean.praisecnt

        override val cityName: String get() {
            return if (TextUtils.isEmpty(bean.cityName)) "" else "IP属于"+bean.cityName;
        }

        override val dateline: String get() {
            // The bean's dateline is in seconds and is scaled to milliseconds. The Long literal
            // keeps the multiplication from overflowing Int.
            return TimeFormatChain.getDefaultHandler().format(1000L*bean.dateline);
        }

        override val isPublisher: Boolean get() = bean.ifLocalAuther != 0

        override val isTop: Boolean get() = bean.isTop()

        /**
         * A count of zero or below shows the fixed praise label instead of a number.
         */
        override val displayPraiseCnt: String get() {
            val praiseCnt = bean.praisecnt

            return when {
                praiseCnt > 0 -> Transformation.useKunitIfOverThousand(praiseCnt)
                else -> "点赞"
            }
        }

        override val displayReplyCnt: String get() {
            return Transformation.useKunitIfOverThousand(bean.commentNum?.toIntOrNull() ?: 0)
        }

        override val replyCount: String get() {
            return "查看"+"全部" + displayReplyCnt + "条评论 >"
        }

        /**
         * A null or empty reply list gives false even when the count is positive.
         */
        override fun hasReplyData(): Boolean {
            val commentNum: Int = bean.commentNum?.toIntOrNull() ?: 0
            return commentNum > 0 && bean.secondReplyList?.isNotEmpty() ?: false
        }

        /**
         * Status "-1" or "2" means deleted; the blocked status "3" is checked separately by
         * isBlocked.
         */
        override val isContentDeleted: Boolean get() {
            val status = bean.status
            return TextUtils.equals(status, "-1") || TextUtils.equals(status, "2")
        }

        override fun accepted(): Boolean = bean.isAnswerAdopt()

        override fun showAdopt(): Boolean = bean.isAnswerNoAdopt()

        override fun accept(visitor: BaseCommentVO.Visitor) {
            visitor.visit(this)
        }

        /**
         * Only rewrites the bean and sends no notification; updateContentStatus fires the shield
         * id.
         */
        override fun blockComment() {
            bean.content = "该条评论内容已屏蔽"
            bean.status = "3"
        }

        override val isBlocked: Boolean get() {
            return bean.status == "3"
        }

        override fun topOrNot() {
            bean.changeTopState()
        }

        override fun updatePraiseStatus(@PraiseState praiseStatus: Int) {
            // The early return makes a repeated state a no-op, so the count is not bumped twice.
            // With praise 0 and count 5, passing 1 gives count 6, and passing 1 again changes
            // nothing. Passing 0 then gives 5, never dropping below 0; other values only set
            // praise.
            if (praise == praiseStatus) return
            bean.praise = praiseStatus
            when (praiseStatus) {
                1 -> bean.praisecnt += 1
                0 -> bean.praisecnt =
                        Math.max(0, bean.praisecnt - 1)
            }
            observable.notifyPropertyChanged(PROP_ROOT_COMMENT_ACTION_PRAISE)
        }

        override fun updateContentStatus() {
            observable.notifyPropertyChanged(PROP_ROOT_COMMENT_ACTION_SHIELD)
        }

        override fun upDateChild() {
            observable.notifyPropertyChanged(PROP_ROOT_COMMENT_ACTION_REPLY)
        }

        override fun addReply(data: CommentVoImpl) {
            data.hasQuote()
            // Converts the new reply into a second-level bean so it can sit in the same list as
            // server-loaded replies.
            val n = NotRootCommentBean(
                    data.autherid.toString(),
                    data.auther,
                    data.quoteAuthorName,
                    data.content,
                    data.quoteAuthorId,
                    null,
                    data.id.toString(),
                    data.sourceId,
                    data.imageInfo,
                    null,
                    null,
                    0,
                    data.dateline,
                    data.cityName,
                    data.autherimg,
                    data.localAuthorId,
                    data.highlightPositionList
            )
            // Creates the list when absent so the first local reply has somewhere to go.
            if (bean.secondReplyList == null) bean.secondReplyList = ArrayList<NotRootCommentBean>()
            bean.secondReplyList?.apply {
                // Duplicates are detected by NotRootCommentBean equality and skip both inserts and
                // the count bump, but the notification below still fires. Inserting at index 0 in
                // both lists keeps them aligned newest-first, and a count of "4" becomes "5".
                if (!contains(n)) {
                    add(0, n)
                    replyList.add(0, CommentSubRootVO2.Impl(n, isBlackTheme))
                    bean.commentNum = ((bean.commentNum.toIntOrNull() ?: 0) + 1).toString()
                }
            }

            observable.notifyPropertyChanged(PROP_ROOT_COMMENT_ACTION_REPLY)
        }

        /**
         * Only one holder is kept, so binding another replaces the previous one.
         */
        override fun bindReactiveVh(m: IReactiveViewHolder<RootCommentVO2>?) {
            this.reactiveViewHolder = m
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Must stay above init, since the init block reads it and initializers run in declaration
         * order.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // Falls back to this object's own observable when the sender is null and
                    // passes this Impl as the changed data.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }
    }

    /**
     * Adds nothing over Impl and forwards tag as tagUser.
     */
    class SmallVideoImpl(
            commentBean: CommentBean,
            localAuthorIds: StringProvider,
            val tag: Int): RootCommentVO2.Impl(commentBean, localAuthorIds, tag)

    class SubCommentImpl(commentBean: CommentBean,
                         stringProvider: StringProvider? = null, val tag: Int) : RootCommentVO2.Impl(commentBean, stringProvider, tag) {
        /**
         * Always false here, since showMoreLayout is private and never assigned after
         * initialization.
         */
        override fun getShowMoreLayout(): Boolean = showMoreLayout

        private var showMoreLayout = false
    }
}
