/*
 * Adapts a CommentGoodEntity into the display strings a comment row binds to. Missing text becomes
 * an empty string, and unparsable numbers become zero. Impl keeps the entity in a var, so the same
 * object can be pointed at another comment. It also holds the reactive view holder from
 * bindReactiveVh until unbindReactiveVh. Changes raised on its BaseObservable are passed on to
 * that holder, so a holder only gets updates while it is bound.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallCommentDetailItemVO2 : DataSet.Data, ReactiveData<MallCommentDetailItemVO2> {
    fun getName(): String
    fun getTime(): String
    fun getScoreNum(): String
    fun getHeadImg(): String
    fun getContent(): String
    fun getReplyImgInfo(): MutableList<ImageInfo>?
    fun getReplyMediaInfo(): CommentGoodEntity.ReplyMediaInfo?
    val showBottom: Boolean
    /**
     * The default binding hands this object to the holder's setData, and a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(var commentGoodEntity: CommentGoodEntity, override var showBottom: Boolean) : MallCommentDetailItemVO2 {
        /**
         * This is null until bindReactiveVh runs and again after unbindReactiveVh, and property
         * changes raised while it is null reach no holder.
         */
        var reactiveVh: IReactiveViewHolder<MallCommentDetailItemVO2>? = null
        val observable = BaseObservable().apply {
            //receive change from vo ==> notify vh
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null source is replaced with this BaseObservable, so the holder always
                    // gets a non-null observable.
                    reactiveVh?.onPropertyChanged(p0 ?: this@apply, this@Impl, p1)
                }
            })
        }

        override fun getTime(): String {
            // A missing or non-numeric replyTime falls back to 0 before it is formatted.
            val time = commentGoodEntity.replyTime?.toLongOrNull() ?: 0
            return TimeFormatChain.getDefaultHandler().format(time)
        }

        override fun bindReactiveVh(c: IReactiveViewHolder<MallCommentDetailItemVO2>?) {
            this.reactiveVh = c
        }

        override fun getContent(): String {
            return commentGoodEntity.replyContent.orEmpty()
        }

        override fun getHeadImg(): String {
            return commentGoodEntity.userInfo?.autherimg.orEmpty()
        }

        override fun getName(): String {
            return commentGoodEntity.userInfo?.auther.orEmpty()
        }

        override fun getReplyImgInfo(): MutableList<ImageInfo>? {
            return commentGoodEntity.replyImgInfo
        }

        override fun getReplyMediaInfo(): CommentGoodEntity.ReplyMediaInfo? {
            return commentGoodEntity.replyMediaInfo
        }

        /**
         * replyScore is parsed and doubled: "4" gives "8", while null or non-numeric text gives
         * "0".
         */
        override fun getScoreNum(): String {
            return (commentGoodEntity.replyScore?.toIntOrNull() ?: 0)
                .times(2)
                .toString()
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
