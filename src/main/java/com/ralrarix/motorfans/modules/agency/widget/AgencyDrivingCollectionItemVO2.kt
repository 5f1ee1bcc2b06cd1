/*
 * Wraps a single AgencyDrivingBean for one cell of the horizontal collection and maps the bean's
 * numeric type to a drawable and a title string. The interface's default setToViewHolder hands the
 * object to whichever holder asks for it. Impl keeps at most one reactive holder: bindReactiveVh
 * attaches it and unbindReactiveVh clears it. While a holder is attached, Impl relays property
 * changes from its own BaseObservable to that holder, and changes raised while no holder is
 * attached are dropped.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.AgencyDrivingBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDrivingCollectionItemVO2:DataSet.Data,
        ReactiveData<AgencyDrivingCollectionItemVO2> {

    /**
     * A null holder is ignored; otherwise the holder receives this object as its data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val itemInfo:AgencyDrivingBean

    fun getImageResource():Int

    fun getTitle():String

    class Impl(override val itemInfo: AgencyDrivingBean) : AgencyDrivingCollectionItemVO2 {

        /**
         * Holds only the most recent holder, so a second bindReactiveVh replaces the first.
         */
        private var reactiveHolder: IReactiveViewHolder<AgencyDrivingCollectionItemVO2>? = null

        /**
         * The relay passes this observable as the sender when the callback's sender is null, so
         * the holder never sees a null sender.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun getImageResource(): Int {
            // Type 1 maps to the D icon and type 2 to the E icon; every other value, including 0
            // or unknown codes, falls to the F icon.
            return when (itemInfo.type) {
                1 -> {
                    R.drawable.icon_agency_driving_d
                }
                2 -> {
                    R.drawable.icon_agency_driving_e
                }
                else -> {
                    R.drawable.icon_agency_driving_f
                }
            }
        }

        override fun getTitle(): String {
            // Uses the same three-way split as getImageResource, so any type other than 1 or 2
            // gets the third title; keep the two when blocks in step.
            return when (itemInfo.type) {
                1 -> {
                    "驾考D照"
                }
                2 -> {
                    "驾考E照"
                }
                else -> {
                    "驾考F照"
                }
            }
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AgencyDrivingCollectionItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
