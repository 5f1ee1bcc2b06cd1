/*
 * Presents a MotorScore's tag list as one item in a Pandora data set and connects that item to a
 * reactive view holder. Impl wraps a single MotorScore and reads tagList each time list is
 * accessed, so it never holds a copy. It also keeps the bound holder and forwards each change
 * callback from its private BaseObservable to that holder. Once unbindReactiveVh has run, those
 * callbacks go nowhere. setToViewHolder hands the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.cars.vo.MotorScore
import com.ralrarix.motorfans.entity.base.CarScoreTag

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponLabelFlexVO2 : DataSet.Data, ReactiveData<SaleCouponLabelFlexVO2> {
    val list: List<CarScoreTag>?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val motorScore: MotorScore) : SaleCouponLabelFlexVO2 {
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // When the callback gets no source, the item's own observable is passed
                    // instead, and the item is always passed as the data.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<SaleCouponLabelFlexVO2>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SaleCouponLabelFlexVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override val list: List<CarScoreTag>?
            get() = motorScore.tagList

    }


}
