/*
 * Defines the item model for a parts image row, holding one image URL. Impl passes each change
 * raised on its BaseObservable to the reactive holder that is currently bound, along with itself
 * as the data. When the reported sender is null, the observable itself is passed as the sender.
 * With no holder bound, the change is ignored.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsImageVO2 : DataSet.Data, ReactiveData<PartsImageVO2> {

    var imageUrl: String

    /**
     * Hands this item to the holder through setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(img: String) : PartsImageVO2 {
        override var imageUrl: String = img
        private var reactiveViewHolder: IReactiveViewHolder<PartsImageVO2>? = null


        val observable: BaseObservable = BaseObservable()
            get() = field

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl, propertyId
                    );
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsImageVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }


}
