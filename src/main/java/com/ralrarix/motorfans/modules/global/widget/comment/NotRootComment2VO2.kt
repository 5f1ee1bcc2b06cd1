/*
 * View-model for one reply inside a comment's reply list, wrapping a mutable CommentBean and
 * deriving its display values from that bean. Most properties are getters over the bean, so
 * changes made by blockComment and updatePraiseStatus show up in later reads. Both of those
 * methods then call notifyPropertyChanged on an internal BaseObservable. The observable's single
 * callback forwards each change to the reactive view holder that is currently bound. A holder only
 * gets updates after bindReactiveVh; after unbindReactiveVh, notifications are dropped.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.PraiseState
import com.ralrarix.motorfans.modules.at.core.parse
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 回复的回复列表数据
 */
interface NotRootComment2VO2: DataSet.Data, ReactiveData<NotRootComment2VO2>, BaseCommentVO {

    /**
     * Hands this item to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val bean: CommentBean
    val isContentDeleted: Boolean
    val cityName: String
    val isBlock: Boolean
    val authorEntity: AuthorEntity
    val dateline: String
    val forbidStatus: Int
    fun hasReplyData(): Boolean

    /**
     * 点赞状态
     */
    @PraiseState
    val praise: Int

    /**
     * 点赞数
     */
    val praisecnt: Int
    val id: Int

    /**
     * 展示的点赞数
     */
    val displayPraiseCnt: String

    /**
     * 展示的回复数
     */
    val displayReplyCnt: String
    val replycnt: String
    /**
     * 内容
     */
    val content: CharSequence
    val isPublisher: Boolean

    /**
     * 是否需要显示采纳的标记
     */
    fun showAdopt():Boolean

    /**
     * 是否已被采纳
     */
    fun accepted():Boolean

    /**
     * 添加回复的回复
     */
    fun addReply(data: CommentVoImpl)
    fun updatePraiseStatus(@PraiseState praiseStatus:Int)
    fun blockComment()

    class Impl(bean: CommentBean) : NotRootComment2VO2 {

        override fun accept(visitor: BaseCommentVO.Visitor) {
            visitor.visit(this)
        }

        override val bean: CommentBean = bean

        // Status "-1" or "2" counts as deleted and "3" counts as blocked; any other value,
        // including null, is neither.
        override val isContentDeleted: Boolean get() = TextUtils.equals(bean.status,"-1") || TextUtils.equals(bean.status,"2")
        override val isBlock: Boolean get() = TextUtils.equals(bean.status,"3")

        // Author fields are read once at construction, so later reassignments of those bean fields
        // do not reach this entity.
        override val authorEntity: AuthorEntity = AuthorEntity().apply {
            this.auther=bean.auther
            this.autherid=bean.autherid
            this.autherimg=bean.autherimg
            this.certifyList=bean.certifyList
            this.gender=bean.gender
            this.activationRank=bean.activationRank
            this.activationLevel=bean.activationLevel
        }

        override val forbidStatus: Int get() = bean.forbidCommentStatus


        // Marks the bean as blocked and overwrites its content, so isBlock and content change on
        // their next read; the notification reaches a holder only if one is bound.
        override fun blockComment() {
            bean.status="3"
            bean.content="该条评论已被屏蔽"
            observable.notifyPropertyChanged(0)
        }
        // An empty or null city gives an empty string rather than a bare prefix.
        override val cityName: String get() = if(TextUtils.isEmpty(bean.cityName)) "" else "IP属于"+bean.cityName
        override val id: Int get() = bean.id
        // bean.dateline is multiplied by a Long literal, so the seconds-to-milliseconds product is
        // computed as Long and cannot overflow Int.
        override val dateline: String get() = TimeFormatChain.getDefaultHandler().format(bean.dateline * 1000L)
        override val praise: Int get() = bean.praise
        override val praisecnt: Int get() = bean.praisecnt

        // A count of 0 or less shows the fixed label text instead of a number.
        override val displayPraiseCnt: String get() =
            if (bean.praisecnt > 0) Transformation.useKunitIfOverThousand(bean.praisecnt) else "点赞"

        // A null or non-numeric commentNum is treated as 0.
        override val displayReplyCnt: String get() = Transformation.useKunitIfOverThousand(bean.commentNum?.toIntOrNull() ?: 0)
        override val replycnt: String get() = bean.commentNum?:""

        // Needs both a positive count and a loaded list: commentNum "5" with an empty
        // secondReplyList gives false, and so does "abc" with a full list.
        override fun hasReplyData(): Boolean {
            return ((bean.commentNum?.toIntOrNull() ?: 0) > 0) && !bean.secondReplyList.isNullOrEmpty()
        }

        // Rebuilt on every read. When replyUserId is positive, a "回复 name：" prefix with the name
        // span comes before the parsed content; with 0, the result is only the parsed content.
        override val content: CharSequence get() {
            val spannableStringBuilder = SpannableStringBuilder()
            if (bean.replyUserId > 0) {
                spannableStringBuilder.append("回复 ").append(
                    User(bean.replyUserId.toString(), bean.replyUserName?:"").span(R.color.c3484de)
                )
                    .append("：")
            }
            return spannableStringBuilder.append(parse(2,bean.content?: "",bean.highlightPositionList))
        }

        override val isPublisher: Boolean get() =bean.ifLocalAuther!=0

        override fun showAdopt(): Boolean = bean.isAnswerNoAdopt() && !isPublisher

        override fun accepted(): Boolean = bean.isAnswerAdopt()

        override fun addReply(data: CommentVoImpl) {
        }

        // Returns early when the state is unchanged, so a repeated call does not shift the count
        // twice. Status 0 lowers the count with a floor of 0 (0 stays 0), status 1 raises it, and
        // any other value changes only praise.
        override fun updatePraiseStatus(@PraiseState praiseStatus: Int) {
            if(praise == praiseStatus) return
            bean.praise=praiseStatus
            when(praiseStatus){
                0->bean.praisecnt=Math.max(0,bean.praisecnt-1)
                1->bean.praisecnt+=1
            }
            observable.notifyPropertyChanged(2)
        }

        // Set and cleared by the bind and unbind methods, and read by the observable callback.
        var reactiveVh:IReactiveViewHolder<NotRootComment2VO2>?=null

        override fun bindReactiveVh(holder: IReactiveViewHolder<NotRootComment2VO2>?) {
            reactiveVh=holder
        }

        override fun unbindReactiveVh() {
            reactiveVh=null
        }

        // Declared before the init block, so it is already constructed when the callback is
        // registered.
        val observable= BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
                // If no holder is bound, the change is dropped; a null sender falls back to this
                // observable.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender?:observable,this@Impl, propertyId)
                }
            })
        }
    }
}
