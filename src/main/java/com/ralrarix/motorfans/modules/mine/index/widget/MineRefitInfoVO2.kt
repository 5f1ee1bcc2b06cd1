/*
 * Defines the refit info card's value object and its reactive wiring. Impl owns a BaseObservable
 * and forwards each property change, together with the Impl itself, to whichever reactive view
 * holder is currently bound.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MineRefitInfoVO2: DataSet.Data,
    ReactiveData<MineRefitInfoVO2> {

    /**
     * Binding data to a holder is just setData(this); a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl : MineRefitInfoVO2 {
        var reactiveViewHolder: IReactiveViewHolder<MineRefitInfoVO2>? = null

        val observable: BaseObservable = BaseObservable()


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MineRefitInfoVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * The callback is registered once but reads reactiveViewHolder at notify time, so changes
         * reach the holder bound then and are dropped while unbound.
         */
        init {
            with(observable) {
                addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by observable, so the holder never receives a
                        // null sender from here.
                        reactiveViewHolder?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                    }
                })
            }
        }

    }
}
