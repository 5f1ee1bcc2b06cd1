/*
 * Defines the view object for one motor style row: selection and edit flags, the model entity it
 * shows, and whether it is the all-styles entry. Impl keeps the reactive view holder the adapter
 * binds to it, and forwards each property change raised on its observable to that holder, passing
 * itself as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorStyleItemVO2 : DataSet.Data, ReactiveData<MotorStyleItemVO2> {
    var select: Boolean
    var canEdit: Boolean
    val itemInfo: MotorStyleModelEntity?
    val isAllStyleItem: Boolean

    /**
     * The adapter calls this to push the row data into its holder; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        select: Boolean = false,
        canEdit: Boolean = true,
        itemInfo: MotorStyleModelEntity?,
        isAllStyleItem: Boolean = false
    ) : MotorStyleItemVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, changes on
         * observable reach no holder.
         */
        var holder: IReactiveViewHolder<MotorStyleItemVO2>? = null
        override var select: Boolean = select

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorStyleItemVO2>?) {
            this.holder = holder
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }

        override var canEdit: Boolean = canEdit
        override val itemInfo: MotorStyleModelEntity? = itemInfo
        override val isAllStyleItem: Boolean = isAllStyleItem
        val observable: BaseObservable = BaseObservable()
                .also {
                    it.addOnPropertyChangedCallback(
                        object :Observable.OnPropertyChangedCallback(){
                            override fun onPropertyChanged(
                                sender: Observable?,
                                propertyId: Int
                            ) {
                                // When the change comes with no sender, the observable itself is
                                // passed as the sender.
                                holder?.onPropertyChanged(sender ?:it, this@Impl, propertyId)
                            }
                        }
                    )
                }

    }

}
