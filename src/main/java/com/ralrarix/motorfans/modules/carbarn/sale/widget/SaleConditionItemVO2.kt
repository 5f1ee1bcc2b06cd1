/*
 * Models one sale condition list item as a BaseCondition plus a hot-marker flag (false by default)
 * for the pandora data set. setToViewHolder hands the item to the holder that binds it. Impl keeps
 * at most one reactive holder, which bindReactiveVh sets and unbindReactiveVh clears, and its
 * observable forwards every property change to that holder while one is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleConditionItemVO2 : DataSet.Data,ReactiveData<SaleConditionItemVO2>{
    val condition:BaseCondition
    val hotVisible:Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl (
        override val condition:BaseCondition,
        override val hotVisible:Boolean = false
    ) :SaleConditionItemVO2{
        private var reactiveViewHolder:IReactiveViewHolder<SaleConditionItemVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

                // 绑定属性变化回调
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // If the callback has no source, the item's own observable is passed instead,
                    // so the holder always gets a non-null observable. Changes fired while no
                    // holder is bound are dropped.
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@apply , this@Impl , i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleConditionItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
