/*
 * Wraps a NotRootCommentBean reply to a root comment as list row data for a reactive view holder.
 * Impl copies the author, id and content fields once at construction, turning nulls into "", while
 * praise, count, city, dateline, image and highlights are read from replyContent on each access.
 * updatePraiseStatus changes the bean and fires a property change through a private
 * BaseObservable, whose callback forwards it to the holder set by bindReactiveVh. toCommentBean
 * turns the reply back into a CommentBean flagged as a child comment.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.bean.NotRootCommentBean
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 回复主评论的评论实体
 */
interface CommentSubRootVO2 : DataSet.Data, ReactiveData<CommentSubRootVO2> {
    var replyContent: NotRootCommentBean

    val author: String
    val authorLogo: String
    val authorId: String
    val toAuthor: String
    val toAuthorId: String
    val firstReplyAuthorId: String
    val id: String
    val content: String
    var accepted: Boolean
    val isPraise: Boolean
    val praise: Int
    val praiseCnt: String
    val firstAutherId: String

    /**
     * 首次回复采用标记
     */
    var showAdopt: Boolean

    val highlightPositionList: List<HighlightPositionVO>?

    val isBlackTheme: Boolean
    val cityName: String
    val dateline: String
    val imageInfo: ImageInfo?

    fun updatePraiseStatus(@PraiseState status: Int)

    /**
     * Ids go through toIntOrNull, so an empty or non-numeric id such as "abc" becomes 0. Content
     * comes from replyContent, not the content property, so it can be null where content is "".
     */
    fun toCommentBean(): CommentBean {
        val commentBean = CommentBean()
        commentBean.id = id.toIntOrNull() ?: 0
        commentBean.autherid = authorId.toIntOrNull() ?: 0
        commentBean.auther = author
        commentBean.sourceId = replyContent.sourceId
        commentBean.content = replyContent.content
        commentBean.answerStatus = replyContent.answerStatus
        commentBean.isChildComment = true
        return commentBean
    }

    /**
     * A null holder is ignored. Otherwise the holder receives this object through an unchecked
     * cast.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        @Suppress("UNCHECKED_CAST")
        viewHolder?.setData(this)
    }

    class Impl(
            override var replyContent: NotRootCommentBean,
            override val isBlackTheme: Boolean
    ) : CommentSubRootVO2 {
        //修改该属性时更新绑定VH对应的数据
        private val observable: BaseObservable = BaseObservable().apply {
            // Registered once at construction. A null sender falls back to this observable. If no
            // holder is bound, the change is dropped.
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override var showAdopt: Boolean = false
        /**
         * Only the starting value comes from the bean. Later writes to accepted do not update
         * replyContent.
         */
        override var accepted: Boolean = replyContent.isAnswerAdopt()
        override val author: String = replyContent.auther ?: ""
        override val authorLogo: String = replyContent.autherLogo ?: ""
        override val authorId: String = replyContent.autherId ?: ""
        override val toAuthor: String = replyContent.toAuther ?: ""
        override val toAuthorId: String = replyContent.toAutherId ?: ""
        /**
         * firstAutherId is read from localAuthorId, while firstReplyAuthorId on the next line is
         * read from the bean's firstAutherId. Assigning a new replyContent leaves these copied
         * values unchanged.
         */
        override val firstAutherId: String = replyContent.localAuthorId ?: ""
        override val firstReplyAuthorId: String = replyContent.firstAutherId ?: ""
        override val id: String = replyContent.id ?: ""
        override val content: String = replyContent.content ?: ""
        override val isPraise: Boolean get() = replyContent.praise == 1
        /**
         * A null praise counts as 0 here, and isPraise is then false.
         */
        override val praise: Int get() = replyContent.praise ?: 0
        override val praiseCnt: String
            get() {
                // A count of 0 or below shows the fixed label instead of a number.
                if (replyContent.praisecnt > 0) {
                    return Transformation.useKunitIfOverThousand(replyContent.praisecnt)
                }
                return "点赞"
            }

        override val highlightPositionList: List<HighlightPositionVO>? get() = replyContent.highlightPositionList
        /**
         * A null or empty city gives "". Any other value is wrapped in the prefixed text.
         */
        override val cityName: String get() {
            return if (TextUtils.isEmpty(replyContent.cityName)) {
                ""
            } else {
                "IP属于${replyContent.cityName}"
            }
        }
        /**
         * Formatted anew on every read; the result is not cached.
         */
        override val dateline: String
            get() = TimeFormatChain.getDefaultHandler().formatNew(replyContent.dateline)

        override val imageInfo: ImageInfo? get() = replyContent.imageInfo

        /**
         * 用于根据点赞状态的改变，更新对应的点赞文案，注意无论是在主动还是被动点赞的情况下，都需要调用该方法
         */
        override fun updatePraiseStatus(@PraiseState status: Int) {
            //判断最近一次的点赞状态和该状态是否一样，如果一样，就不需要更新点赞数目
            if (praise == status) return

            // The early return above keeps repeat calls from counting twice. For example, with
            // praise 0 and count 5, status 1 gives praise 1 and count 6, and a second status 1
            // leaves 6. Status 0 then gives 5. With count 0, max keeps it at 0. Any other status
            // sets praise without changing the count, but still notifies.
            replyContent.praise = status
            when (status) {
                1 -> {
                    replyContent.praisecnt = replyContent.praisecnt + 1
                }
                0 -> {
                    //避免点赞减少后，点赞数小于0
                    replyContent.praisecnt = Math.max(0, replyContent.praisecnt - 1)
                }
            }

            // binding id of the praise count
            observable.notifyPropertyChanged(2)
        }

        /**
         * Holds at most one holder. Binding another replaces it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<CommentSubRootVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CommentSubRootVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        /**
         * After this, praise changes are no longer forwarded to any holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
