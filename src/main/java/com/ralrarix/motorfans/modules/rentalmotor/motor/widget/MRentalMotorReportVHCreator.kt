/*
 * Builds the list row for a rental motor report. createViewHolder inflates a data-bound layout,
 * creates the holder, and sets both the holder and the constructor's itemInteract on the binding.
 * setData stores the VO, binds it with the holder, and flushes bindings at once so the row shows
 * the new values before layout.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorReportBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MRentalMotorReportVHCreator(val itemInteract: MRentalMotorReportItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalMotorReportVO2, AppVhMRentalMotorReportBinding> {
        val binding = DataBindingUtil.inflate<AppVhMRentalMotorReportBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_m_rental_motor_report,
                parent,
                false);

        val vh = object :  DataBindingViewHolder<MRentalMotorReportVO2, AppVhMRentalMotorReportBinding> (binding) ,
                IReactiveViewHolder<MRentalMotorReportVO2>{


            // Holds the last VO passed to setData, which getReactiveDataIfExist returns. It is
            // null until the first call.
            var mData: MRentalMotorReportVO2? = null

            // Property changes on the VO are ignored here; only setData refreshes the row.
            override fun onPropertyChanged(observable: Observable?, data: MRentalMotorReportVO2, propertyId: Int) {
            }

            override fun setData(vo: MRentalMotorReportVO2?) {
                super.setData(vo)
                mData = vo

                binding.vh = this
                binding.vo = vo

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MRentalMotorReportVO2>? {
                return mData
            }

        }
        // The holder is put on the binding right away, so the layout has it before any setData
        // call, which sets it again.
        binding.vh=vh
        binding.itemInteract=itemInteract
        return vh
    }


}
