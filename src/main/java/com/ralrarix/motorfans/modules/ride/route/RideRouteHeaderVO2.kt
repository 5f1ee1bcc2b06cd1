/*
 * Header item data for the route comments list: gives a comment count label and forwards internal
 * property changes to the bound reactive view holder.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideRouteHeaderVO2 : DataSet.Data, ReactiveData<RideRouteHeaderVO2> {
    val commentCountStr: String


    /**
     * Hands itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        if (vh != null) {
            vh.setData(this)
        }
    }

    class Impl constructor(
        var replyCnt: String
    ) : RideRouteHeaderVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; change callbacks are dropped
         * while it is null.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RideRouteHeaderVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (null != reactiveViewHolder) {
                        // Passes the internal observable when the sender is null.
                        reactiveViewHolder!!.onPropertyChanged((sender ?: observable) as Observable?, this@Impl, propertyId)
                    }
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<RideRouteHeaderVO2>?) {
            this.reactiveViewHolder = vh
        }

        override val commentCountStr: String
            get() {
                // Non-numeric or non-positive counts give the bare label: "12" yields the label
                // followed by (12), while "0" or "abc" yields the label alone.
                return if ((replyCnt.toIntOrNull() ?: 0) > 0) "全部评论(${replyCnt})" else "全部评论"
            }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
