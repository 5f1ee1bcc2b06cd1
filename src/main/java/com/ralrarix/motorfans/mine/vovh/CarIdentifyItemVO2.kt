/*
 * Wraps a ContentBean as a reactive list item whose display fields are computed once, in the
 * constructor, so later changes to the bean are not reflected. Impl keeps the reactive view holder
 * it is bound to and forwards property-change callbacks from its own BaseObservable to that
 * holder. Changes reach a view only between bindReactiveVh and unbindReactiveVh; with no holder
 * bound they are dropped.
 */
package com.ralrarix.motorfans.mine.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarIdentifyItemVO2 : DataSet.Data, ReactiveData<CarIdentifyItemVO2> {

    val contentBean: ContentBean

    val goodImage: String?

    val goodName: String?

    val goodPrice: CharSequence?

    val similarity:String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val contentBean: ContentBean,
    ) : CarIdentifyItemVO2 {
        override val goodImage: String?
        override val goodName: String?
        override val similarity: String?
        override val goodPrice: CharSequence?

            init {
            // Uses the first imageInfo entry's imgUrl and falls back to img when the list is empty
            // or that url is null.
            this.goodImage = contentBean.imageInfo.firstOrNull()?.imgUrl
                ?: (contentBean.img)
            this.goodName = contentBean.content
            // Appends a fixed suffix to the similarity text.
            this.similarity = contentBean.similarity + "相似"
            // Price text is built for a 12dp size, converted to pixels when the item is created.
            this.goodPrice = contentBean.getShowPrice(Utility.dip2px(12f))
        }

        var reactiveVh: IReactiveViewHolder<CarIdentifyItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<CarIdentifyItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passes the observable itself when the sender is null, so the holder always
                    // receives a non-null sender.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

    }


}
