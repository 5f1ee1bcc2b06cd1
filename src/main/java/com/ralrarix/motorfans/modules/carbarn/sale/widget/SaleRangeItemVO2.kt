/*
 * Wraps a filter condition as a list item for the pandora RecyclerView data set. Impl adapts a
 * given BaseCondition, while KeyImpl builds a condition from a plain key string. Each item hands
 * itself to a holder through setToViewHolder and keeps at most one reactive view holder between
 * bindReactiveVh and unbindReactiveVh. keyStr gives the label text, and rangeInfo gives the
 * condition the item stands for.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MoreCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleRangeItemVO2: DataSet.Data, ReactiveData<SaleRangeItemVO2> {

    fun rangeInfo(): BaseCondition

    fun keyStr(): String

    /**
     * Passes this item to the holder's setData; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this);
    }

    class Impl(private val rangeCondition: BaseCondition) : SaleRangeItemVO2 {

        override fun keyStr(): String {
           // Reads displayText only from IdCondition or RangeCondition; any other BaseCondition
           // subtype yields an empty string.
           return when(rangeCondition){
               is IdCondition ->{
                   rangeCondition.displayText
               }
               is   RangeCondition ->{
                   rangeCondition.displayText
               }
               else ->{
                   ""
               }
           }
        }


        private val observable: BaseObservable = BaseObservable()

        init {
            // Forwards property changes from the private observable to whichever holder is bound
            // at that moment, using the observable itself when the source is null; reactiveHolder
            // is read only when a change fires, so declaring it below this block is fine.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(td: Observable?, i1: Int) {
                    if (reactiveHolder != null) {
                        reactiveHolder!!.onPropertyChanged(td ?: observable, this@Impl, i1)
                    }
                }
            })
        }

        private var reactiveHolder: IReactiveViewHolder<SaleRangeItemVO2>? = null
        /**
         * Only one holder is kept: binding again replaces the previous one, and unbindReactiveVh
         * clears it so later changes reach no holder.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleRangeItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        override fun rangeInfo(): BaseCondition {
            return rangeCondition
        }

    }

    class KeyImpl(val key: String) : SaleRangeItemVO2 {

        override fun keyStr(): String {
            return key
        }
        /**
         * Builds a new MoreCondition from the key on each call, so two calls return distinct
         * objects carrying the same key.
         */
        override fun rangeInfo(): BaseCondition {
            return MoreCondition(19, "",key)
        }

        private var reactiveHolder: IReactiveViewHolder<SaleRangeItemVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleRangeItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
