/*
 * Value object for a driving-school row. It wraps one ExamEnrollDTO plus a mutable isDisplayCity
 * flag, passes itself to any non-null holder and builds the address text the row shows. Impl keeps
 * a reference to its reactive holder until it is unbound.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingSchoolMainItemVO2 : DataSet.Data,
        ReactiveData<DrivingSchoolMainItemVO2> {

    val item: ExamEnrollDTO
    var isDisplayCity: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (null != holder) {
            holder.setData(this)
        }
    }

    fun strAddress(): String

    /*双向绑定*/
    class Impl(override val item: ExamEnrollDTO,
               override var isDisplayCity: Boolean = false
    ) : DrivingSchoolMainItemVO2 {

        override fun strAddress(): String {
            // AgencyHelper joins province, city, district and addr into one address. A distance
            // prefix is added only when AgencyHelper allows distances for the application context,
            // which gives text such as "3.2km | " followed by the address.
            val address: String = AgencyHelper.contractAgencyLocation(item.province, item.city, item.district, item.addr)
            return if (AgencyHelper.isDisplayAgencyDistance(ApplicationContext.getApplicationContext())) {
                "${item.distance}km | $address"
            } else {
                address
            }
        }

        var reactiveVh: IReactiveViewHolder<DrivingSchoolMainItemVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<DrivingSchoolMainItemVO2>?) {
            reactiveVh = vh;
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
