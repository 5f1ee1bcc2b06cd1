/*
 * Describes one goods comment in the shape the row needs and adapts a CommentGoodEntity to that
 * shape. The interface lists the values the holder binds, and setToViewHolder lets the list hand
 * the item to a holder. Impl computes each value on every read from the entity it holds, and
 * missing fields fall back to empty strings or zero. It keeps at most one reactive holder so that
 * property changes can be forwarded.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailCommentGoodsItemVO2 : DataSet.Data, ReactiveData<MallDetailCommentGoodsItemVO2> {

    val headImg: String

    val name: String

    val commentImg: String

    val content: String

    val scoreNum: String

    val replyMediaInfo: CommentGoodEntity.ReplyMediaInfo?

    val replyImgInfo: List<ImageInfo>?

    val commentImgCount: Int

    val showBottom: Boolean

    fun isVideo(): Boolean

    /**
     * The item passes itself to the holder, whose setData then reads the values below. A null
     * holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /** 实现类 **/
    class Impl (
            commentGoodEntity: CommentGoodEntity,
            showBottom: Boolean
    ) : MallDetailCommentGoodsItemVO2 {

        /**
         * Every getter reads through this field, so assigning a new entity changes what the next
         * setData shows without rebuilding the Impl.
         */
        var commentGoodEntity: CommentGoodEntity = commentGoodEntity

        override var showBottom: Boolean = showBottom

        /**
         * Holds at most one holder: bindReactiveVh replaces it and unbindReactiveVh clears it.
         */
        private var reactiveVh: IReactiveViewHolder<MallDetailCommentGoodsItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MallDetailCommentGoodsItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        /**
         * Change callbacks on this observable are forwarded to the bound holder with this Impl as
         * the data. When the callback receives null, the observable itself is passed, and with no
         * holder bound the change is dropped.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override val headImg: String
            get() = commentGoodEntity.userInfo?.autherimg ?: ""

        override val name: String
            get() = commentGoodEntity.userInfo?.auther ?: ""

        /** 如果有图片,默认取第一张，没有则取视频封面 */
        override val commentImg: String
            get() {
                // Images take precedence over video. With two images, the first image's url is
                // used even when a video cover exists, and with neither the result is "".
                return if (!commentGoodEntity.replyImgInfo.isNullOrEmpty()) {
                    commentGoodEntity.replyImgInfo?.firstOrNull()?.imgUrl ?: ""
                } else {
                    commentGoodEntity.replyMediaInfo?.coverUrl ?: ""
                }
            }

        override val content: String
            get() = commentGoodEntity.replyContent ?: ""

        /**
         * Doubles the stored score, so "4" gives "8". A null or non-integer value such as "4.5"
         * counts as 0 and gives "0".
         */
        override val scoreNum: String
            get() = ((commentGoodEntity.replyScore?.toIntOrNull() ?: 0) * 2).toString()

        override val replyMediaInfo: CommentGoodEntity.ReplyMediaInfo?
            get() = commentGoodEntity.replyMediaInfo

        override val replyImgInfo: List<ImageInfo>?
            get() = commentGoodEntity.replyImgInfo


        /**
         * True whenever media info is present, whatever its fields hold. The holder uses this to
         * show the video badge instead of the image count.
         */
        override fun isVideo(): Boolean {
            return commentGoodEntity.replyMediaInfo != null
        }

        override val commentImgCount: Int
            get() {
                // A null image list counts as 0, which makes the holder hide the count badge.
                return commentGoodEntity.replyImgInfo?.size ?: 0
            }
    }
}
