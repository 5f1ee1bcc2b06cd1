/*
 * Wraps an Agency record as a list item for the pandora RecyclerView data set and formats its
 * address line. Impl owns a BaseObservable whose single callback passes any property change, with
 * this item as data, to the reactive view holder last given to bindReactiveVh. unbindReactiveVh
 * clears that holder, so changes fired before the next bind reach no view.
 */
package com.ralrarix.motorfans.cars.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarCityAgencyItemVO2 : DataSet.Data, ReactiveData<CarCityAgencyItemVO2> {
    fun strAddressInfo(): String
    val agencyInfo: Agency

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this);
    }

    class Impl(override val agencyInfo: Agency) : CarCityAgencyItemVO2 {
        private var reactiveHolder: IReactiveViewHolder<CarCityAgencyItemVO2>? = null
        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CarCityAgencyItemVO2>?) {
            reactiveHolder = reactiveViewHolder
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

        override fun strAddressInfo(): String {
            // Whether to prefix the distance is decided through AgencyHelper on every call. For
            // example, with distance 3.2 and address A the result is "3.2km | A"; otherwise it is
            // only the complete address.
            return if (AgencyHelper.isDisplayAgencyDistance(ApplicationContext.getApplicationContext())) {
                "${agencyInfo.distance}km | ${agencyInfo.completeAddress}"
            } else {
                agencyInfo.completeAddress!!
            }
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}
