/*
 * Item model for the style list. select and canEdit are mutable flags that the holder reads when
 * it binds, and itemInfo supplies the shown name. Impl forwards property callbacks from its
 * private BaseObservable to whichever reactive holder is bound. setToViewHolder hands the item to
 * the holder's setData, which draws it.
 */
package com.ralrarix.motorfans.cars.img

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DialogMotorStyleItemVO2 : DataSet.Data, ReactiveData<DialogMotorStyleItemVO2> {
    /**
     * Changes the look only while canEdit is true.
     */
    var select: Boolean

    /**
     * When false, the item is greyed out and its clicks are ignored.
     */
    var canEdit: Boolean

    val itemInfo: MotorStyleModelEntity?
    class Impl(override var select: Boolean = false
               , override var canEdit: Boolean = true
               ,override val itemInfo: MotorStyleModelEntity?) : DialogMotorStyleItemVO2 {
        // Only one holder is linked at a time; each bind replaces the previous one, and unbind
        // clears it.
        private var reactiveVh: IReactiveViewHolder<DialogMotorStyleItemVO2>? = null

        private val observable: BaseObservable

        init {
            this.observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(propertyObservable: Observable?, propertyId: Int) {
                    // A null sender falls back to this item's own observable.
                    reactiveVh?.onPropertyChanged(propertyObservable ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DialogMotorStyleItemVO2>?) {
            this.reactiveVh = holder
        }

        // Defers to the interface default, which calls holder.setData(this).
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder means nothing is drawn.
        holder?.setData(this)
    }
}
