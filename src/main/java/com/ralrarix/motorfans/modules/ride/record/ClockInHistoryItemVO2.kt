/*
 * Defines the view object behind a clock-in history row and a default implementation backed by a
 * ClockInListBean. Impl derives each display string from the bean on every read, so replacing bean
 * changes what the row shows on the next bind. A row puts itself into a holder through
 * setToViewHolder. Impl keeps the reactive holder given by bindReactiveVh, and its BaseObservable
 * forwards property changes to that holder until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.ride.record

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ClockInHistoryItemVO2 : DataSet.Data, ReactiveData<ClockInHistoryItemVO2> {

    val bean: ClockInListBean

    /**
     * Passed in at construction and not derived from the bean.
     */
    val showTime: Boolean

    val time: String

    val routeImage: String

    val title: String

    val cntStr: String

    val rideMileage: String

    /**
     * Hands this object to the holder's setData. A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            override var bean: ClockInListBean,
            override val showTime: Boolean
    ) : ClockInHistoryItemVO2 {

        override val time: String
            get() = bean.getTimeStr()

        override val title: String
            get() = bean.punchPointName ?: ""

        /**
         * The count is interpolated as-is into a fixed suffix. For example, 12 produces the number
         * 12 followed by that suffix.
         */
        override val cntStr: String
            get() = "${bean.punchPointNum}人已打卡"

        /**
         * Despite the name, this is the punch point's location text, not a distance, and it is
         * empty when that text is null.
         */
        override val rideMileage: String
            get() = bean.punchPointLocation ?: ""

        /**
         * Only the first image is used. A null or empty list, or a null URL, yields an empty
         * string.
         */
        override val routeImage: String
            get() = bean.imageInfoList?.firstOrNull()?.imgUrl ?: ""

        private var reactiveVh: IReactiveViewHolder<ClockInHistoryItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ClockInHistoryItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * Forwards every property change to the bound holder with this Impl as the data. A null
         * sender is replaced by the observable itself. Nothing happens when no holder is bound.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

    }
}
