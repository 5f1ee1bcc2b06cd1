/*
 * Row model for one selectable car brand, holding a fixed car record and a mutable selection flag.
 * Setting isSelected fires notifyChange on a private BaseObservable, and its callback forwards the
 * change to the one bound reactive holder. With no holder bound, the change is dropped and only
 * shows on the next setData.
 */
package com.zennerel.emotofine.refit.select

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCarSelectBrandVO : DataSet.Data, ReactiveData<RefitCarSelectBrandVO> {
    val itemInfo: RefitCarBean?
    var isSelected: Boolean

    /**
     * The adapter hands the holder in here; a null holder makes this a no-op.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: RefitCarBean?): RefitCarSelectBrandVO {
        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<RefitCarSelectBrandVO>? = null

        override var isSelected: Boolean = false
            set(value){
                field = value
                observable.notifyChange()
            }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falling back to the own observable gives the holder a non-null sender.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarSelectBrandVO>?) {
            // Only one holder is tracked, so binding another replaces it.
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
