/*
 * Adapts a CommentGoodEntity to the read-only view model that the evaluation row binds to. Impl
 * reads each value from the entity at the moment it is asked, so a replaced entity shows up on the
 * next bind. Null text fields become empty strings. Impl also forwards change events from its own
 * BaseObservable to the reactive holder that is currently bound; bindReactiveVh and
 * unbindReactiveVh set and clear that link.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.CommentGoodEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MyMallEvaluateVO2 : DataSet.Data, ReactiveData<MyMallEvaluateVO2> {
    val firstImgInfo: ImageInfo? // 商品图
    val skuColor: String
    val skuSize: String
    val skuName: String
    val scoreNum: String
    val content: String
    val replyImgInfo: List<ImageInfo>?
    val replyMediaInfo: CommentGoodEntity.ReplyMediaInfo?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    class Impl(entity: CommentGoodEntity) : MyMallEvaluateVO2 {
        /**
         * Mutable; because every getter reads it live, assigning a new entity changes what the
         * next bind displays.
         */
        var entity: CommentGoodEntity = entity
        /**
         * Only one holder is kept; binding another one replaces it.
         */
        private var reactiveVh: IReactiveViewHolder<MyMallEvaluateVO2>? = null

        val observable =
            BaseObservable().apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // If the sender is null, the observable itself is passed instead. Events
                        // are dropped while no holder is bound.
                        reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                    }
                })
            }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MyMallEvaluateVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val content: String
            get() {
                return entity.replyContent ?: ""
            }
        override val firstImgInfo: ImageInfo?
            get() {
                return entity.firstImgInfo
            }

        override val skuColor: String
            get() {
                return entity.skuColor ?: ""
            }

        override val skuSize: String
            get() {
                return entity.skuSize ?: ""
            }

        override val skuName: String
            get() {
                return entity.skuName ?: ""
            }

        override val scoreNum: String
            get() {
                // The score is doubled as an integer: "4" gives "8", while null or a non-integer
                // value such as "4.5" gives "0".
                return ((entity.replyScore?.toIntOrNull() ?: 0) * 2).toString()
            }

        override val replyImgInfo: List<ImageInfo> ?
            get() {
                return entity.replyImgInfo
            }

        override val replyMediaInfo: CommentGoodEntity.ReplyMediaInfo ?
            get() {
                return entity.replyMediaInfo
            }
    }
}
