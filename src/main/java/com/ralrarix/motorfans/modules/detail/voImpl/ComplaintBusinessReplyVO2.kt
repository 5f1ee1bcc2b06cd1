/*
 * Wraps one business reply to a complaint as a list item that the pandora adapter can bind,
 * exposing the reply, its shop logo and a formatted creation time. A reactive view holder is
 * attached through bindReactiveVh and cleared by unbindReactiveVh. While one is attached, property
 * changes raised on the private BaseObservable are forwarded to it together with this item.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.forum.bean.BusinessReplyContent
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ComplaintBusinessReplyVO2: DataSet.Data,ReactiveData<ComplaintBusinessReplyVO2> {

    fun complaintBusinessReply(): BusinessReplyContent
    fun getShopLogo(): String
    fun getTime(): String
    /**
     * Hands this item to the holder as its data; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        val complaintBusinessReply: BusinessReplyContent,
        val index: Int
    ): ComplaintBusinessReplyVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<ComplaintBusinessReplyVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ComplaintBusinessReplyVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(source: Observable?, propertyId: Int) {
                    // Falls back to the BaseObservable itself when the callback gets no source, so
                    // the holder always receives a non-null observable.
                    reactiveViewHolder?.onPropertyChanged(source ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun complaintBusinessReply(): BusinessReplyContent {
            return complaintBusinessReply
        }

        override fun getShopLogo(): String {
            // A missing logo becomes an empty string, so callers never see null.
            return complaintBusinessReply.shopLogo?:""
        }

        override fun getTime(): String {
            // A null createTime yields an empty string instead of a formatted time.
            return complaintBusinessReply.createTime?.toLong()?.let { TimeUtil.getTime(it) }?.toString() ?: ""
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

}
