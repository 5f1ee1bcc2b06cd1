/*
 * Defines the row item for the route publishing list: the content bean plus the cursor and focus
 * state that the text-or-image holder reads and writes during binding. Impl holds at most one
 * reactive holder, set by bindReactiveVh and cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 发表骑行线路输入框或者图片
 **/
interface PublishTextOrImageVO2 : DataSet.Data, ReactiveData<PublishTextOrImageVO2> {

    /**
     * A mutable bean whose content the holder overwrites on every text change.
     */
    val publishContentBean: PublishRideRouteBean.PublishContentBean

    var setFocus: Int
    var selectionCount: Int
    var hasFocus: Boolean
    var selectionLength: Int
    var editText: EditText?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Binding goes through the item, which passes itself to the holder's setData.
        holder?.setData(this)
    }

    class Impl(
        override val publishContentBean: PublishRideRouteBean.PublishContentBean
    ) : PublishTextOrImageVO2 {

        override var editText: EditText? = null
        override var hasFocus: Boolean = false
        override var selectionLength: Int = -1

        /**
         * -1 marks no pending cursor offset or line, and the holder resets these to -1 once it has
         * applied them.
         */
        override var setFocus: Int = -1
        override var selectionCount: Int = -1

        private var reactiveViewHolder: IReactiveViewHolder<PublishTextOrImageVO2>? = null

        // forwards property changes to the bound reactive view holder
        private val baseObservable: BaseObservable = BaseObservable().apply {
            // Property changes are forwarded only while a holder is bound; with none bound, they
            // are dropped.
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PublishTextOrImageVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
