/*
 * Adapts a ScoreCommentItemBean into the time and moment id shown on a score list row. Impl
 * formats the creation time on each read and keeps a private observable whose change events are
 * relayed to whichever reactive holder is bound at that moment.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreItemTimeVO2 : DataSet.Data, ReactiveData<ScoreItemTimeVO2> {

    val createTime: String
    val momentId: String
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?)

    class Impl(val dto: ScoreCommentItemBean) : ScoreItemTimeVO2 {

        private var reactiveVh: IReactiveViewHolder<ScoreItemTimeVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            // Events that arrive while no holder is bound are dropped, and a null sender is
            // replaced by this object's own observable before the event is relayed.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ScoreItemTimeVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override val createTime: String
            get() {
                // Formatted anew on every read with the shared default formatter.
                return TimeFormatChain.getDefaultHandler().format(dto.createTime)
            }

        override val momentId: String
            get() {
                // Uses dto.momentId, not dto.id.
                return dto.momentId.toString()
            }

        // Does nothing for a null holder.
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.let {
                viewHolder.setData(this)
            }
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
