/*
 * Defines the item model for a parts detail tag row, wrapping one PartsTagBean. Impl owns a
 * BaseObservable whose property-change callback passes each change, with the Impl itself as the
 * data, to the reactive holder that is currently bound. bindReactiveVh and unbindReactiveVh swap
 * that holder, so changes raised while none is bound are dropped.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.parts.bean.PartsTagBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsDetailTagVO2 : DataSet.Data, ReactiveData<PartsDetailTagVO2> {

    var partsTagBean: PartsTagBean

    class Impl(part: PartsTagBean) : PartsDetailTagVO2 {
        override var partsTagBean: PartsTagBean = part
        private var reactiveViewHolder: IReactiveViewHolder<PartsDetailTagVO2>? = null
        val observable: BaseObservable
            get() = field

        /**
         * The callback is registered once here and reads reactiveViewHolder at each change, so
         * binding a new holder needs no new registration.
         */
        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl, propertyId
                    );
                }
            });
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsDetailTagVO2>?) {
            this.reactiveViewHolder = viewHolder;
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }
    }

    /**
     * Hands this item to the holder through setData; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }
}
