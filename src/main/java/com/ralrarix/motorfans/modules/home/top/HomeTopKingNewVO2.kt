/*
 * Value object for the grid row. It carries the list of AdInfoBean and pushes itself into a holder
 * through setToViewHolder. Impl keeps a private BaseObservable whose callback forwards each
 * property change to the reactive holder bound at that moment, if any. bindReactiveVh and
 * unbindReactiveVh set and clear that target.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeTopKingNewVO2 : DataSet.Data, ReactiveData<HomeTopKingNewVO2> {
    /**
     * Read by HomeTopKingNewVH on every setData to rebuild its nested grid.
     */
    var adInfoBeanList: List<AdInfoBean>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var adInfoBeanList: List<AdInfoBean>) : HomeTopKingNewVO2 {

        private val observable = BaseObservable()

        private var reactiveViewHolder: IReactiveViewHolder<HomeTopKingNewVO2>? = null

        /**
         * The callback is registered once per Impl and lives as long as the object.
         */
        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (reactiveViewHolder != null) {
                        // A null sender is replaced by this object's own observable, so the holder
                        // always receives a non-null sender. Changes made while no holder is bound
                        // are dropped.
                        reactiveViewHolder!!.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeTopKingNewVO2>?) {
            // Replaces any earlier holder, so only one holder receives changes at a time.
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }


    }


}
