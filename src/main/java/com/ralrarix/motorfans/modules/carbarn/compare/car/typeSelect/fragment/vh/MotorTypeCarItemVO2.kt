/*
 * Defines the row data for the car-model list, plus one implementation that wraps a
 * MotorInfoVoImpl. setToViewHolder passes the object to the holder's setData, which is how the
 * list reaches MotorTypeCarItemVH. Impl builds the styled name from itemInfo and keeps at most one
 * reactive holder, which bindReactiveVh sets and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh

import android.text.Spannable

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorTypeCarItemVO2:DataSet.Data,ReactiveData<MotorTypeCarItemVO2> {
    val itemInfo: MotorInfoVoImpl

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun spanCarName(): Spannable


    class Impl(override val itemInfo: MotorInfoVoImpl):MotorTypeCarItemVO2{
        override fun spanCarName(): Spannable {
            // Uses the application context, so the styled name does not depend on any view's
            // context.
            return CarportHelper.spanCarNameWithSaleStatus(ApplicationContext.getApplicationContext(), itemInfo.brandAndMotorName, itemInfo.saleStatus, false)
        }

        var reactiveVh: IReactiveViewHolder<MotorTypeCarItemVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MotorTypeCarItemVO2>?) {
            // Replaces any holder bound earlier.
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null

        }

    }
}
