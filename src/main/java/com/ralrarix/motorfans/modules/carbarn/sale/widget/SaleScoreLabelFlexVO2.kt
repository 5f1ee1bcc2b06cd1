/*
 * Wraps a MotorScore as a list item whose tag list feeds the score label view holder.
 * setToViewHolder hands the item to a holder's setData, and getList reads tagList from the wrapped
 * score on each call. Impl keeps at most one reactive holder and forwards property changes from
 * its private observable to it.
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

interface SaleScoreLabelFlexVO2 : DataSet.Data, ReactiveData<SaleScoreLabelFlexVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getList(): List<CarScoreTag>?

    class Impl(val motorScore: MotorScore) : SaleScoreLabelFlexVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveHolder: IReactiveViewHolder<SaleScoreLabelFlexVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleScoreLabelFlexVO2>?) {
            reactiveHolder = holder
        }

        // May return null; the view holder treats null and empty alike by hiding the tag box.
        override fun getList(): List<CarScoreTag>? {
            return motorScore.tagList
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        init {
            // A null source is replaced by the observable itself before the change is forwarded to
            // the bound holder.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(td: Observable?, i1: Int) {
                    if (reactiveHolder != null) {
                        reactiveHolder!!.onPropertyChanged(td ?: observable, this@Impl, i1)
                    }
                }
            })
        }
    }
}
