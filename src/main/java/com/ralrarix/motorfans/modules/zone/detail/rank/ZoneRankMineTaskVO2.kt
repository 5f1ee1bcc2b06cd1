/*
 * Models one task row of the personal rank list as reactive row data built from an
 * ActivationDayInfoBean. Impl copies the display fields out of the bean once, when the row is
 * constructed. It keeps at most one reactive view holder, set by bindReactiveVh and cleared by
 * unbindReactiveVh. Property changes on its internal observable are forwarded to that holder.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationDayInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneRankMineTaskVO2 : DataSet.Data, ReactiveData<ZoneRankMineTaskVO2> {

    var myActivationInfo: ActivationDayInfoBean

    var taskIcon: Int

    var title: String

    var activeValue: String

    var times: String

    var compareFlag: Boolean


    /**
     * The row binds itself by handing this object to the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(myActivationInfo: ActivationDayInfoBean) : ZoneRankMineTaskVO2 {

        private var viewHolder: IReactiveViewHolder<ZoneRankMineTaskVO2>? = null

        override var myActivationInfo: ActivationDayInfoBean = myActivationInfo

        override var taskIcon: Int = myActivationInfo.getTaskIcon()

        override var title: String = myActivationInfo.getTitle()

        /**
         * A null earn becomes "0", which the row then shows as "+0".
         */
        override var activeValue: String = myActivationInfo.earn ?: "0"

        override var times: String = myActivationInfo.getTimesStr()

        /**
         * These values are read from the bean only at construction; assigning a new
         * myActivationInfo later does not recompute them.
         */
        override var compareFlag: Boolean = myActivationInfo.isFinishTask()

        // forwards property changes to the bound reactive view holder
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, prop: Int) {
                    // A null sender is replaced by the row's own observable, and the row itself is
                    // passed as the data; with no bound holder the change is dropped.
                    viewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, prop)
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneRankMineTaskVO2>?) {
            viewHolder = vh
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}
