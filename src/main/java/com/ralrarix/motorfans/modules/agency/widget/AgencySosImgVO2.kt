/*
 * Describes one SOS image row for a pandora RecyclerView list. Impl holds the image URL and a
 * private BaseObservable whose property changes are forwarded to whichever reactive view holder is
 * currently bound. setToViewHolder hands the item to the holder. bindReactiveVh and
 * unbindReactiveVh set and clear a single holder reference, so only the latest bound holder hears
 * about changes.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc:AgencySosImgVO2
 */
interface AgencySosImgVO2 : DataSet.Data, ReactiveData<AgencySosImgVO2> {
    fun getImgUrl(): String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val imgUrl: String) : AgencySosImgVO2 {

        @Suppress("INACCESSIBLE_TYPE")
        private val observable = BaseObservable()

        @Suppress("INACCESSIBLE_TYPE")
        private var reactiveVh: IReactiveViewHolder<AgencySosImgVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(@Suppress("INACCESSIBLE_TYPE")
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(source: Observable?, propertyId: Int) {
                    // A null source is replaced by this item's own observable, so the holder
                    // always receives a non-null Observable.
                    reactiveVh?.onPropertyChanged(source ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AgencySosImgVO2>?) {
            this.reactiveVh = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun getImgUrl(): String = imgUrl

    }
}
