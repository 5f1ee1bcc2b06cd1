/*
 * Wraps one recommended car as a list row for the Pandora RecyclerView data sets. setToViewHolder
 * hands the row itself to a holder, and Impl keeps a reactive holder between bindReactiveVh and
 * unbindReactiveVh. Property changes raised on its private BaseObservable are passed on to that
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorFeedBackRecItemVO2 : DataSet.Data, ReactiveData<MotorFeedBackRecItemVO2> {

    val item: MotorDetailRecommendCar


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl (override val item: MotorDetailRecommendCar) : MotorFeedBackRecItemVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MotorFeedBackRecItemVO2>? = null

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Changes reach the holder only while one is bound; after unbindReactiveVh
                    // they are dropped, and a null sender is replaced by this row's own
                    // observable.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }


        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorFeedBackRecItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

}
