/*
 * Defines the data item behind the ride-entrance card: an interface for riding state, mileage and
 * weekly ranking, plus an Impl that stores them. Each change in Impl goes through its
 * BaseObservable with a fixed property id (0 state, 1 mileage, 2 ranking) and is forwarded to the
 * reactive holder currently bound; with none bound, the notice is dropped.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.home.center.bean.RidingListEntity

import kotlin.properties.Delegates

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideEntranceVO2 : DataSet.Data, ReactiveData<RideEntranceVO2> {

    @RidingType
    fun voType(): Int

    /**
     * 骑行进行中
     */
    fun onRidingType()

    /**
     * 骑行暂停中
     */
    fun onPauseType()

    /**
     * 默认状态
     */
    fun onNormalType()

    /**
     * 当前骑行里程数变动
     */
    fun onRindingMileageChanged(mileage: String)

    fun distance(): String

    var ridingRank: RidingListEntity?

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        // Hands this item to the holder as its data; a null holder does nothing.
        vh?.setData(this)
    }

    class Impl : RideEntranceVO2 {
        /**
         * Holds one holder at a time: bindReactiveVh replaces it and unbindReactiveVh clears it,
         * so an unbound holder gets no more notices.
         */
        var viewHolder: IReactiveViewHolder<RideEntranceVO2>? = null

        val observable: BaseObservable = BaseObservable()

        init {
            // Forwards each notice with this item as the data, so the holder reads the new values
            // from it.
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewHolder?.onPropertyChanged(sender, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<RideEntranceVO2>?) {
            viewHolder = vh
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }

        // 0: 默认, 1: 骑行中, 2: 暂停中
        @RidingType
        var type: Int by Delegates.observable(0) { _, oldValue: Int, newValue: Int ->
            if (newValue != oldValue) observable.notifyPropertyChanged(0); Unit
        }

        /**
         * Unlike type, notifies id 1 on every assignment, even when the text is unchanged.
         */
        var mileage: String by Delegates.observable("") { _, _, _ ->
            observable.notifyPropertyChanged(1)
        }

        override fun onRidingType() {
            this.type = (1)
        }

        override fun onPauseType() {
            this.type = (2)
        }

        override fun distance(): String {
            // An empty mileage reads as "0.00", which is what the card shows before any update.
            return if (mileage.isNullOrEmpty()) "0.00" else mileage
        }

        override fun onNormalType() {
            this.type = (0)
        }

        override fun onRindingMileageChanged(mileage: String) {
            this.mileage = mileage
        }

        override fun voType(): Int = this.type


        /**
         * Each assignment, including null, notifies id 2.
         */
        override var ridingRank: RidingListEntity? = null
            set(value) {
                field = value
                observable.notifyPropertyChanged(2)
            }

    }


}
