/*
 * Describes one comment image as an interface with a plain immutable implementation holding its
 * url, tag flag and image count text. Impl keeps one reactive view holder, set by bindReactiveVh
 * and cleared by unbindReactiveVh, and sends any change from its private observable to that
 * holder. setToViewHolder passes the item to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 商详-SKU评论图片
 */
interface MallDetailSkuCommentImageVO2 : DataSet.Data,
    ReactiveData<MallDetailSkuCommentImageVO2> {
    val url: String
    val isShowTag: Boolean
    val imgCount: String



    class Impl(
        override val url: String,
        override val isShowTag: Boolean,
        override val imgCount: String,
    ) : MallDetailSkuCommentImageVO2 {
        private var reactiveHolder: IReactiveViewHolder<MallDetailSkuCommentImageVO2>? = null
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(ob: Observable?, i: Int) {
                    // A null source falls back to this item's own observable, so the holder is
                    // never handed a null one.
                    reactiveHolder?.onPropertyChanged(ob ?: observable, this@Impl, i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallDetailSkuCommentImageVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
