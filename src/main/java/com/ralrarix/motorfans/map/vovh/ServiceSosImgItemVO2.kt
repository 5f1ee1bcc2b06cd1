/*
 * Defines the data for an SOS image row: an item that carries an image URL, fills whichever view
 * holder the list gives it, and can forward property changes to one bound reactive holder. Impl's
 * callback on its private BaseObservable passes each change on to the holder set through
 * bindReactiveVh. Before any bind, or after an unbind, changes are dropped.
 */
package com.ralrarix.motorfans.map.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ServiceSosImgItemVO2 : DataSet.Data, ReactiveData<ServiceSosImgItemVO2> {

    val imgUrl: String

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(url: String) : ServiceSosImgItemVO2 {
        /**
         * Holds at most one holder; binding a new one replaces the previous one.
         */
        var reactiveViewHolder: IReactiveViewHolder<ServiceSosImgItemVO2>? = null
        override val imgUrl: String = url

        val url: String
            get() = imgUrl

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(executer: Observable?, id: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        executer ?: observable,
                        this@Impl, id
                    )
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<ServiceSosImgItemVO2>?) {
            this.reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
