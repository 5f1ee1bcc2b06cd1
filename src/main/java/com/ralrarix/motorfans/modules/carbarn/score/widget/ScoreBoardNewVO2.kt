/*
 * Row model for the score board. It carries a title, a MotorScore and five dimension labels. As
 * ReactiveData it lets one view holder bind to it, and property-change callbacks go to that
 * holder. setToViewHolder passes the item itself to the holder.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.MotorScore
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreBoardNewVO2 : DataSet.Data, ReactiveData<ScoreBoardNewVO2> {

    class Impl(override val title: String, override val score: MotorScore) : ScoreBoardNewVO2 {

        /**
         * The view holder checks this list only for non-null before it draws the chart. The
         * chart's axis labels come from ScoreChatManager's own array.
         */
        override val scoreStr: List<String> = listOf("外观", "动力", "操控", "质量", "舒适")

        private var reactiveVh: IReactiveViewHolder<ScoreBoardNewVO2>? = null

        /**
         * A private observable whose change callbacks go to the holder bound at that moment. If no
         * holder is bound, the change is dropped. A null observable argument is replaced by this
         * one.
         */
        private val observable: BaseObservable = (BaseObservable()).apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, i)
                }
            })
        }

        /**
         * Only one holder is kept. Binding a new one replaces the previous one, and passing null
         * has the same effect as unbind.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<ScoreBoardNewVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    val title: String

    val score: MotorScore
    val scoreStr: List<String>
    /**
     * A null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

}
