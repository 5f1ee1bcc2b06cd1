/*
 * Wraps an Agency for a contact row, builds its address line and tracks the reactive holder that
 * shows it. setToViewHolder passes the row to whichever holder the adapter supplies.
 */
package com.ralrarix.motorfans.cars.vovh

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarAgencyContractVO2 : DataSet.Data, ReactiveData<CarAgencyContractVO2> {
    val agencyInfo: Agency

    fun strAddressInfo(): String

    class Impl(override val agencyInfo: Agency) : CarAgencyContractVO2 {
        var reactiveVh: IReactiveViewHolder<CarAgencyContractVO2>? = null

        /**
         * The distance setting is read from the application context on every call, not stored in
         * the row. With distance shown, a distance of 3.2 and shop name A give "3.2km | A";
         * otherwise the result is just A.
         */
        override fun strAddressInfo(): String {
            return if (AgencyHelper.isDisplayAgencyDistance(ApplicationContext.getApplicationContext())) {
                "${agencyInfo.distance}km | ${agencyInfo.shopName}"
            } else {
                agencyInfo.shopName
            }
        }

        /**
         * Stores the holder so the row knows which view shows it; unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<CarAgencyContractVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
