/*
 * Describes the data for one collection row, which is a list of recommended cars, and its default
 * setToViewHolder passes the item itself to the holder. Impl adds a BaseObservable whose property
 * changes are forwarded to whichever reactive holder is currently bound. bindReactiveVh has to run
 * before a change can reach a holder, and unbindReactiveVh stops the forwarding.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportCompeteCollectionVO2 : DataSet.Data, ReactiveData<CarportCompeteCollectionVO2> {

    val list: java.util.ArrayList<MotorDetailRecommendCar>

    /**
     * A null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     *  页面内数据源  vo 实现
     */
    class Impl(
        override val list: java.util.ArrayList<MotorDetailRecommendCar>
    ) : CarportCompeteCollectionVO2 {

        /**
         * Holds at most one holder; binding a new one replaces the previous one.
         */
        var reactiveHolder: IReactiveViewHolder<CarportCompeteCollectionVO2>? = null
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (reactiveHolder != null) {
                        // When the callback's sender is null, the observable itself is passed on,
                        // so the holder always gets a non-null sender.
                        reactiveHolder?.onPropertyChanged(sender ?: this@apply,
                            this@Impl, propertyId)
                    }
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportCompeteCollectionVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }

}
