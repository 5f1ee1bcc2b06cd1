/*
 * Wraps a MotorRelationModel as a list item that binds itself into a view holder. Impl keeps a
 * private BaseObservable whose property changes it forwards to whichever reactive holder is
 * currently bound. bindReactiveVh and unbindReactiveVh set and clear that holder. Changes made
 * while no holder is bound are dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandChooseHeaderVO2 : DataSet.Data, ReactiveData<BrandChooseHeaderVO2> {

    var motorRelationModel: MotorRelationModel

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped.
        holder?.setData(this)
    }

    class Impl(motorRelationModel: MotorRelationModel): BrandChooseHeaderVO2 {

        override var motorRelationModel: MotorRelationModel

        /**
         * Nothing in this class calls notify on the observable, so forwarding only happens if
         * something else triggers it.
         */
        private val observable = BaseObservable()

        private var reactiveVh: IReactiveViewHolder<BrandChooseHeaderVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<BrandChooseHeaderVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        init {
            this.motorRelationModel = motorRelationModel
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the observable is passed as the source. If no
                    // holder is bound, the call does nothing.
                    this@Impl.reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

    }

}
