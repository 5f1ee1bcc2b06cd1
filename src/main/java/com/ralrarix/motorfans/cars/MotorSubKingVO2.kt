/*
 * Defines the item model for the category cells: display fields plus a type code and an enabled
 * flag. Impl keeps a BaseObservable whose property-change callbacks go to whichever reactive view
 * holder was last registered through bindReactiveVh. When unbindReactiveVh clears that holder, the
 * callbacks are dropped. setToViewHolder passes the item itself to the holder's setData.
 */
package com.ralrarix.motorfans.cars

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorSubKingVO2:DataSet.Data,ReactiveData<MotorSubKingVO2> {

    companion object {
        /**
         * These type codes come back through onItemClick, so the receiver can tell which category
         * was tapped.
         */
        const val TYPE_MEASURED_INFO = 0
        const val TYPE_DEAL_PRICE = 1
        const val TYPE_CALCULATOR = 2
        const val TYPE_RENTAL_CAR = 3
        const val TYPE_MEASURED =4
        const val TYPE_SALE_CAR=5
        const val TYPE_MAINTENANCE=6
        const val TYPE_HIGHLIGHT=7 //亮点配置
        const val TYPE_REFIT=8
        const val TYPE_PARTS=9 //配件
    }

    val drawableId:Int
    val kingName:String
    val carCnt:Int
    val type:Int
    /**
     * isEnable is the only mutable field, and the view holder uses it to pick the label colour.
     */
    var isEnable:Boolean
    class Impl(override val drawableId: Int,
               override val kingName: String,
               override val carCnt: Int,
               override val type: Int,
               override var isEnable: Boolean
    ):MotorSubKingVO2{
        private var reactiveVh: IReactiveViewHolder<MotorSubKingVO2>? =null
        val observable= BaseObservable()
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's observable, and with no holder
                    // bound the change is ignored.
                    reactiveVh?.onPropertyChanged(sender?:observable,this@Impl,propertyId)
                }

            })
        }
        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorSubKingVO2>?) {
            reactiveVh=holder
        }

        override fun unbindReactiveVh() {
            reactiveVh=null
        }
    }
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
