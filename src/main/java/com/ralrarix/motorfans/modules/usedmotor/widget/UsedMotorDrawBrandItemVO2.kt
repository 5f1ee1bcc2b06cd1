/*
 * Defines the item model for brand picker rows: the select flag, the strFrom marker and the brand.
 * setToViewHolder hands the item to a holder's setData. Impl also keeps the reactive holder set by
 * bindReactiveVh and forwards its internal observable's property changes to it until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.BrandEntity
import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDrawBrandItemVO2 :DataSet.Data,ReactiveData<UsedMotorDrawBrandItemVO2>{
    var strFrom:String
    var select:Boolean
    val brandEntity:BrandEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(
        override var select: Boolean = false,
        override val brandEntity: BrandEntity,
        override var strFrom: String
    ):UsedMotorDrawBrandItemVO2, Serializable {

        /**
         * Null until bindReactiveVh is called and again after unbindReactiveVh; while it is null,
         * forwarded changes are dropped.
         */
        private var viewHolder: IReactiveViewHolder<UsedMotorDrawBrandItemVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to this item's own observable when the sender is null, so the
                    // holder always receives a non-null sender.
                    viewHolder?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorDrawBrandItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            // Adds nothing of its own and defers to the interface default.
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            viewHolder=null
        }
    }
}
