/*
 * Models a recycler list item that carries one pinyin string for the Pandora list library. The
 * Impl passes data-binding property changes from a private BaseObservable to the reactive view
 * holder bound at the time. setToViewHolder gives the item to the holder's setData.
 */
package com.ralrarix.motorfans.modules.mine.address

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AddressPinyinVO2 : DataSet.Data, ReactiveData<AddressPinyinVO2> {

    var pinYin: String
    class Impl(pinYin: String) : AddressPinyinVO2 {

        override var pinYin : String= pinYin

        private val observable = BaseObservable().apply {

            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(dataBInd: Observable?, i: Int) {

                    // A null source observable is replaced by this observable. Events are dropped
                    // while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(dataBInd ?: this@apply, this@Impl, i)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<AddressPinyinVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<AddressPinyinVO2>?) {
            reactiveViewHolder = holder
        }


        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
