/*
 * Holds the list of AgencyDrivingBean entries for one horizontal collection row. The holder from
 * AgencyDrivingCollectionVHCreator reads this list on each bind to build its nested items. Impl
 * follows the same reactive pattern as the item object: it keeps one attached holder and relays
 * callbacks from its BaseObservable, using that observable as the sender when none is given.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.bean.AgencyDrivingBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AgencyDrivingCollectionVO2:DataSet.Data,
        ReactiveData<AgencyDrivingCollectionVO2> {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * List order is the order of the nested items, and an empty list produces an empty row.
     */
    val list:List<AgencyDrivingBean>


    class Impl(override val list:List<AgencyDrivingBean>) : AgencyDrivingCollectionVO2 {

        private var reactiveHolder: IReactiveViewHolder<AgencyDrivingCollectionVO2>? = null

        // Changes are forwarded only while a holder is bound through bindReactiveVh.
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<AgencyDrivingCollectionVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
