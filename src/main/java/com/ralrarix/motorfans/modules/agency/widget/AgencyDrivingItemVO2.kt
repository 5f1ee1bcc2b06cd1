/*
 * Wraps one AgencyDrivingBean for a single product card. The card's icon and title are derived
 * from the bean's type, and the title carries the class name. The item is a var, so the bean can
 * be swapped on the same object. Impl keeps one reactive holder and relays its BaseObservable
 * callbacks to it, using the observable as the sender when none is given.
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

interface AgencyDrivingItemVO2:DataSet.Data,
        ReactiveData<AgencyDrivingItemVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    var item:AgencyDrivingBean

    fun getImageResource():Int

    fun getTitle():String

    class Impl(override var item: AgencyDrivingBean) : AgencyDrivingItemVO2 {

        private var reactiveHolder: IReactiveViewHolder<AgencyDrivingItemVO2>? = null

        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only types 1 and 2 have their own icons; type 4 falls into the else branch and gets the
         * F icon even though its title differs.
         */
        override fun getImageResource(): Int {
            return when(item.type){
                1 -> R.drawable.icon_agency_driving_d
                2 -> R.drawable.icon_agency_driving_e
                else -> R.drawable.icon_agency_driving_f
            }
        }

        /**
         * The title is a type prefix, a space, then className, with a null className becoming
         * empty. For example, type 2 with className "A" gives "E证 A", and type 4 with a null
         * className ends in a trailing space.
         */
        override fun getTitle(): String {
            return when(item.type){
                1 -> "D证 ${item.className ?: ""}"
                2 -> "E证 ${item.className ?: ""}"
                4 -> "安驾培训 ${item.className ?: ""}"
                else -> "F证 ${item.className ?: ""}"
            }
        }

        /**
         * A later call replaces any earlier holder; unbindReactiveVh stops forwarding.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<AgencyDrivingItemVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
