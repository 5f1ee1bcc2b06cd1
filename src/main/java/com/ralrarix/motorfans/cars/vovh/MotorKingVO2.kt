/*
 * Models an item with a title, a description and an integer type code. Impl stores the most
 * recently bound reactive view holder. It relays change callbacks from a private BaseObservable to
 * that holder, passing itself as the data. Callbacks reach the holder only between bindReactiveVh
 * and unbindReactiveVh; before a bind or after an unbind they are dropped.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorKingVO2 : DataSet.Data, ReactiveData<MotorKingVO2> {
    /**
     * 标题
     */
    var title: String
    /**
     * 描述
     */
    var desc: CharSequence
    var type:Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The constructor values seed mutable properties. type is compared against the companion's
     * codes, and no code has the value 3.
     */
    class Impl(title: String, desc: CharSequence,type:Int) : MotorKingVO2 {
        companion object {
            const val TYPE_AGENCY = 0  //经销商
            const val TYPE_USED = 1    //二手车
            const val TYPE_NC = 2    //摩托车库
            const val TYPE_ZONE = 4    //专区
            const val TYPE_DEAL_PRICE = 5  //成交价
            const val TYPE_CAR_COMPUTER = 6  //选车助手
            const val TYPE_CAR_SCORE = 7   //车型评分
        }

        /**
         * Null whenever no holder is bound.
         */
        private var reactiveVh:IReactiveViewHolder<MotorKingVO2>? = null

        override var title: String = title

        override var desc: CharSequence = desc

        override var type: Int = type

        // forwards property changes to the bound reactive view holder
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the BaseObservable itself, so the holder always
                    // receives a non-null source. The ?. call drops the change if no holder is
                    // bound.
                    reactiveVh?.onPropertyChanged(sender?:baseObservable,this@Impl,propertyId)
                }

            })
        }

        /**
         * Replaces any earlier holder, so only one holder gets changes at a time.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<MotorKingVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
