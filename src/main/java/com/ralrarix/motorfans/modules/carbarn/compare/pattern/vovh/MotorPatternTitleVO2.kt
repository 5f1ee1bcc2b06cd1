/*
 * Describes a title item with a name and a selection flag that a list holder can display and
 * observe. setToViewHolder hands the item itself to the holder's setData. Impl copies the name
 * from the entity, keeps at most one bound reactive holder and forwards each property change of
 * its private observable to that holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorPatternTitleVO2 : DataSet.Data, ReactiveData<MotorPatternTitleVO2> {

    var name: String

    var isSelect: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(data: SimpleMotorStyleModelListEntity, isSelect: Boolean) : MotorPatternTitleVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MotorPatternTitleVO2>? = null

        override var isSelect: Boolean = false
        override var name: String = ""

        /**
         * Declared before init so that it exists when the callback is registered there.
         */
        private val observable = BaseObservable()

        init {
            this.isSelect = isSelect
            this.name = data.name

            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable; with no bound holder
                    // the change is dropped.
                    reactiveViewHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorPatternTitleVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

}
