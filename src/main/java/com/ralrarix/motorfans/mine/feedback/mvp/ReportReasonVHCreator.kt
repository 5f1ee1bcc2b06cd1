/*
 * Makes the RecyclerView items for report reasons. The creator inflates the item layout through a
 * tracking inflater and gives the binding its view holder and the shared item interaction. Each
 * holder binds a reason to the layout at once and rebinds it whenever the reactive data changes.
 */
package com.ralrarix.motorfans.mine.feedback.mvp

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhReportReasonBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ReportReasonVHCreator(itemInteract: ReportReasonItemInteract?, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    private val itemInteract: ReportReasonItemInteract?
    private val parentContext: BuryPointContextWrapper
    /**
     * Inflates without attaching to the parent, as RecyclerView requires, then links the holder
     * and the interaction into the binding.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ReportReasonVO2, AppVhReportReasonBinding> {
        val viewBinding: AppVhReportReasonBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_report_reason,
                parent,
                false)
        val vh = ReportReasonViewHolder(viewBinding, this)
        viewBinding.setVh(vh)
        viewBinding.setItemInteract(itemInteract)
        return vh
    }

    /**
     * Keeps the current data so that the reactive binder can find it through
     * getReactiveDataIfExist.
     */
    private class ReportReasonViewHolder(private val dataBinding: AppVhReportReasonBinding, creator: ReportReasonVHCreator) : DataBindingViewHolder<ReportReasonVO2, AppVhReportReasonBinding>(dataBinding), IReactiveViewHolder<ReportReasonVO2> {
        var mData: ReportReasonVO2? = null
        val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(currentPageKey: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }

        /**
         * Any property change on the bound reason rebinds the whole item.
         */
        override fun onPropertyChanged(sender: Observable?, data: ReportReasonVO2, propertyId: Int) {
            setData(data)
        }

        override fun setData(data: ReportReasonVO2?) {
            super.setData(data)
            this.mData = data
            dataBinding.vo = data
            // Runs the bindings now rather than on the next frame, so the item shows the new data
            // before it is laid out.
            dataBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the last data given to setData; it is null before the first bind.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out ReportReasonVO2?>? {
            return mData
        }

        /**
         * The item's tracking context adds no data of its own and is chained to the page context
         * passed into the creator.
         */
        init {
            buryPointContext.wrapBy(creator.parentContext)
            dataBinding.bp = buryPointContext
        }
    }

    init {
        this.itemInteract = itemInteract
        this.parentContext = parentContext
    }
}
