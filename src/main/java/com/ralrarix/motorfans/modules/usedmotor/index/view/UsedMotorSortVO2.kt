/*
 * Models one sort option: its type code, display name, and a selected flag that pushes each change
 * to a bound reactive view holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorSortVO2 : DataSet.Data, ReactiveData<UsedMotorSortVO2> {
    val propertySelected: Int
    @UsedMotorSortByType
    val sortBy: String
    var selected: Boolean
    val showName: String


    /**
     * A row gets its content by the item handing itself to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl constructor(
        @UsedMotorSortByType override val sortBy: String,
        override val showName: String,
    ) : UsedMotorSortVO2 {

        override val propertySelected: Int = 1
        override var selected: Boolean = false
            set(value) {
                // Notifies even when the value is unchanged; with no holder bound only the field
                // updates, and the row catches up on its next setData.
                field = value
                reactiveVh?.onPropertyChanged(null, this, propertySelected)
            }

        private var reactiveVh: IReactiveViewHolder<UsedMotorSortVO2>? = null
        override fun bindReactiveVh(vh: IReactiveViewHolder<UsedMotorSortVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
