/*
 * Defines the data for one comparison item: a title plus optional image info. setToViewHolder
 * passes the item itself into the given holder, and does nothing when the holder is null. Impl
 * forwards each property change of its own BaseObservable to the single reactive holder currently
 * bound, and drops the change when no holder is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MImgPreviewCompareItemVO2:DataSet.Data,ReactiveData<MImgPreviewCompareItemVO2> {
    val itemInfo: BigImageVO2Impl?
    val titleStr: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val titleStr:String,
               override val itemInfo: BigImageVO2Impl?
    ):MImgPreviewCompareItemVO2{

        val observable:BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<MImgPreviewCompareItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the callback receives a null sender, the item's own observable is passed
                    // on instead.
                    reactiveVh?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })

        }

        /**
         * Only one holder is kept, so binding a new one replaces the previous one.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<MImgPreviewCompareItemVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
