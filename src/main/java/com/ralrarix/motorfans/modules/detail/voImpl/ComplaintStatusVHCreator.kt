/*
 * Creates the view holder for the complaint status label. Each holder gets its own tracking
 * context, chained under the creator's parentContext and bound into the layout. setData then binds
 * the ComplaintStatusVO2 and applies the text color and background shape that the VO computed when
 * it was built.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhComplaintStatusBinding
import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ComplaintStatusVHCreator(
    private val itemInteract: ComplaintStatusItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ComplaintStatusVO2, AppVhComplaintStatusBinding> {

        val binding = DataBindingUtil.inflate<AppVhComplaintStatusBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_complaint_status, parent, false
        )

        // Local class so it can capture the binding inflated just above; each createViewHolder
        // call makes one instance.
        class StatusViewHolder(creator: ComplaintStatusVHCreator) :
            DataBindingViewHolder<ComplaintStatusVO2, AppVhComplaintStatusBinding>(binding),
            IReactiveViewHolder<ComplaintStatusVO2> {

            var mData: ComplaintStatusVO2? = null
            val buryPointContext: ComplaintStatusBuryPointContext

            init {
                this.buryPointContext = ComplaintStatusBuryPointContext()
                buryPointContext.wrapBy(creator.parentContext)

                binding.bp = this.buryPointContext
            }

            // Stores the data for getReactiveDataIfExist, rebinds the layout, styles the status
            // text and then flushes the bindings at once.
            override fun setData(data: ComplaintStatusVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // With null data the text color and background are left alone, so they keep the
                // values from the previous item.
                data?.let { binding.tvStatus.setTextColor(it.getStatusColorInt()) }
                data?.let { binding.tvStatus.daVinCi(it.getStatusBg()) }
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: ComplaintStatusVO2,
                propertyId: Int
            ) {
                TODO("not implemented")
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ComplaintStatusVO2>? {
                return mData
            }

        }

        // Binds vh and itemInteract once, so the layout has them before any data arrives.
        return StatusViewHolder(this).apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }

    }
}
