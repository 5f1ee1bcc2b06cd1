/*
 * Defines the value object for one day cell as a thin view over a SignDayVO2Impl, exposing the day
 * number, a weekday label and the today flag. Impl also holds the reactive holder that is
 * currently bound to it. It forwards property-change events from its own observable to that
 * holder, with itself as the data.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Every implementation is both list data and reactive data, so one object can be placed in a data
 * set and can push changes to its holder.
 */
interface SignDayMainVO2: DataSet.Data, ReactiveData<SignDayMainVO2>{
    val signDay: SignDayVO2Impl

    val dayNumStr:String

    val weekStr:String

    val isToday:Boolean

    class Impl(override val signDay: SignDayVO2Impl) : SignDayMainVO2{
        override val dayNumStr: String
            get() = signDay.day

        /**
         * Maps the week codes "1" to "7" to weekday labels; any other code, including an empty
         * one, gets the fallback label.
         */
        override val weekStr: String
            get() = when (signDay.week) {
                "1" -> "周一"
                "2" -> "周二"
                "3" -> "周三"
                "4" -> "周四"
                "5" -> "周五"
                "6" -> "周六"
                "7" -> "周日"
                else -> "异常"
            }

        override val isToday: Boolean
            get() = signDay.isToday

        /**
         * Holds the holder bound to this item between bindReactiveVh and unbindReactiveVh; it is
         * null at other times, and change events are then dropped.
         */
        private var reactiveVh: IReactiveViewHolder<SignDayMainVO2>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SignDayMainVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
        /**
         * When a property changes, the callback passes it to the bound holder with this Impl as
         * the data; a null sender is replaced by this observable.
         */
        private val observable:BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val observable = sender ?: this@apply
                    reactiveVh?.onPropertyChanged(observable, this@Impl, propertyId)
                }
            })
        }

    }

    /**
     * A default in the interface, so every implementation hands itself to the holder's setData
     * without needing its own override.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
