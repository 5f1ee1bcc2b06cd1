/*
 * Models one row of maintenance content for a data-set-backed list, holding a MaintenanceContentVO
 * and a flag for empty content. Impl owns a BaseObservable whose single callback forwards each
 * change to the reactive view holder bound at that moment. Notifications reach a holder only
 * between bindReactiveVh and unbindReactiveVh and are dropped outside that window.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.config.maintain.dto.MaintenanceContentVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MaintainContentValueVO2 : DataSet.Data, ReactiveData<MaintainContentValueVO2>{
    val isEmptyContent: Boolean
    val itemInfo: MaintenanceContentVO
    /**
     * Hands the row itself to the view holder; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: MaintenanceContentVO, override val isEmptyContent: Boolean):MaintainContentValueVO2{

        /**
         * Null until bindReactiveVh is called and again after unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MaintainContentValueVO2>?=null
        val observable=BaseObservable().apply {
            addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself, and this row is passed
                    // as the data so the holder can tell which item changed.
                    reactiveViewHolder?.onPropertyChanged(sender?:this@apply,this@Impl,propertyId)
                }
            })
        }
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MaintainContentValueVO2>?) {
            this.reactiveViewHolder=viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder=null
        }
    }
}
