/*
 * Data for one exhaust-sound row that can push its own changes to a bound view holder. Impl owns a
 * BaseObservable with a single callback, which relays each notified property id, with this Impl as
 * the data, to the view holder registered through bindReactiveVh. When no view holder is bound,
 * notifications are dropped. State changes go through changePlayingStatus or onTimeChange, which
 * update the fields first and then fire PROP_SELECT or PROP_CHANGE_TIME.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ChooseExhaustVoiceVO2: DataSet.Data, ReactiveData<ChooseExhaustVoiceVO2>{

    var isSelect: Boolean

    var isPlaying: Boolean

    val itemInfo: CarportMeasuredEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
    class Impl(override val itemInfo: CarportMeasuredEntity,
               override var isPlaying: Boolean,
               override var isSelect: Boolean,): ChooseExhaustVoiceVO2{
        companion object{
            /**
             * The view holder switches on these same values to choose which part of the row to
             * refresh.
             */
            var PROP_SELECT = 101
            var PROP_CHANGE_TIME = 102
        }

        private var reactiveVh: IReactiveViewHolder<ChooseExhaustVoiceVO2>? = null

        // Forwards property changes to the bound view holder
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with the observable itself.
                    reactiveVh?.onPropertyChanged(sender?: this@apply,this@Impl,propertyId)
                }

            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ChooseExhaustVoiceVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun changePlayingStatus(isPlaying: Boolean,isSelect: Boolean) {
            this.isPlaying = isPlaying
            this.isSelect = isSelect
            // Both flags share one id, so a single refresh restyles the selection and the playback
            // icon together.
            observable.notifyPropertyChanged(PROP_SELECT)
        }

        override fun onTimeChange(time: Int) {
            // The count is written into the shared entity, and the view holder reads it back from
            // there in setTime.
            this.itemInfo.setCountThrottleRecordTime(time)
            observable.notifyPropertyChanged(PROP_CHANGE_TIME)
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

    fun changePlayingStatus(isPlaying: Boolean,isSelect: Boolean)
    fun onTimeChange(time: Int)

}
