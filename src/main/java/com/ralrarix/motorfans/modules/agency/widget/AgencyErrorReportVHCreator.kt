/*
 * Builds the recycler view holder for the agency error-report row: it inflates the data-binding
 * layout, wraps it in an anonymous holder that is also a reactive holder, and gives the layout
 * both the holder and the shared itemInteract once at creation. Each setData call stores the item,
 * rebinds vh and vo, and flushes the bindings at once. Property-change callbacks from the item
 * reach the holder but are ignored.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyErrorReportBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyErrorReportVHCreator(val itemInteract: AgencyErrorReportItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencyErrorReportVO2, AppVhAgencyErrorReportBinding> {

        // Inflated with attachToParent false, because the recycler view attaches the item view
        // itself; LayoutInflaterWrapper.from takes the parent's context.
        val binding: AppVhAgencyErrorReportBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_agency_error_report, parent, false);

        val vh = object : DataBindingViewHolder<AgencyErrorReportVO2, AppVhAgencyErrorReportBinding>
        (binding), IReactiveViewHolder<AgencyErrorReportVO2> {

            private var currentData: AgencyErrorReportVO2? = null

            var mData: AgencyErrorReportVO2?
                get() = currentData
                set(value) {
                    currentData = value
                }

            // Stores the item for getReactiveDataIfExist, then sets vh and vo and calls
            // executePendingBindings so the layout shows the new item now rather than on the next
            // frame, which matters when a recycled row is rebound.
            override fun setData(data: AgencyErrorReportVO2?) {
                super.setData(data)
                currentData = data

                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AgencyErrorReportVO2>? {
                return currentData
            }

            // Left empty, so property changes on the item do not touch the row; only a new setData
            // call redraws it.
            override fun onPropertyChanged(observable: Observable?, data: AgencyErrorReportVO2, i: Int) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
