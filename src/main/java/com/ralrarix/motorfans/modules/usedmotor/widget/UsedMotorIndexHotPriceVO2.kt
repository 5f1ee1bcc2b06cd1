/*
 * Item model for one price-range card: a RangeCondition, a hint string and an optional title that
 * the holder shows instead of the range text when it is non-empty. setToViewHolder hands the item
 * to the holder's setData. Impl holds at most one reactive holder, set by bindReactiveVh and
 * cleared by unbindReactiveVh. A callback registered in init on Impl's private BaseObservable
 * forwards each property change, together with this item, to that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexHotPriceVO2 : DataSet.Data, ReactiveData<UsedMotorIndexHotPriceVO2>{

    /**
     * 价格区间
     */
    val rangeCondition:RangeCondition

    val hintInfo:String

    /**
     * 指定 显示的文字
     */
    val titleStr:String?

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // The holder receives this same item instance as its data.
        vh?.setData(this)
    }

    class Impl(
            override val rangeCondition: RangeCondition,
            override val hintInfo: String,
            override val titleStr: String?)
        : UsedMotorIndexHotPriceVO2 {

        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexHotPriceVO2>?=null

        private val observable = BaseObservable()

        override fun bindReactiveVh(vh: IReactiveViewHolder<UsedMotorIndexHotPriceVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // Null sources become this item's observable, and changes that arrive while no
                    // holder is bound are lost.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }
    }
}
