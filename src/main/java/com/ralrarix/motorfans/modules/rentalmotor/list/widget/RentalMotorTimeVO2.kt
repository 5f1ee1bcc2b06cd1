/*
 * Describes the rental period row and derives its display strings from a DateSelectCarrier. Impl
 * stores only the carrier, and each string is computed in a getter, so every read reflects the
 * current dates. An internal BaseObservable relays property changes to the holder last registered
 * through bindReactiveVh. unbindReactiveVh drops that holder. setToViewHolder hands the item
 * straight to a holder's setData.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.rentalmotor.date.DateSelectCarrier
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorPresenter
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalMotorTimeVO2 : DataSet.Data, ReactiveData<RentalMotorTimeVO2> {

    val startDayDesc: String
    val endDayDesc: String
    val startStr: String
    val endStr: String
    val days: String
    val rentalInformation: DateSelectCarrier
    val locationStr: String

    /**
     * A null holder is ignored; otherwise this item is passed to the holder's setData.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val rentalInformation: DateSelectCarrier) : RentalMotorTimeVO2 {
        private val observable: BaseObservable = BaseObservable()
        /**
         * Holds at most one holder; a new bindReactiveVh replaces the previous one.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RentalMotorTimeVO2>? = null

        init {
            // forwards property changes to the bound reactive view holder
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If sender is null, the item's own observable is passed in its place.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override val locationStr: String
            get() {
                // Read from the presenter's shared rentalLocation on each access, not from the
                // carrier; empty when there is no location or no address.
                return RentalMotorPresenter.rentalLocation?.shopAddress ?: ""

            }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<RentalMotorTimeVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override val days: String
            get() {
                // Example: a totalDay of 3 gives 共3天.
                return "共" + rentalInformation.totalDay + "天"
            }
        override val endDayDesc: String
            get() {
                // Empty when no end date is set.
                return rentalInformation.dateEnd?.weekStr ?: ""
            }
        override val endStr: String
            get() {
                // Without an end date, the current time is formatted instead, so the text never
                // comes out blank.
                return TimeUtil.sFormatStyle10(Date(rentalInformation.dateEnd?.timestamp
                        ?: System.currentTimeMillis()))
            }
        override val startDayDesc: String
            get() {
                return rentalInformation.dateStart?.weekStr ?: ""
            }
        override val startStr: String
            get() {
                return TimeUtil.sFormatStyle10(Date(rentalInformation.dateStart?.timestamp
                        ?: System.currentTimeMillis()))
            }

        /**
         * After this, changes are no longer forwarded and the item stops holding a reference to
         * the holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
