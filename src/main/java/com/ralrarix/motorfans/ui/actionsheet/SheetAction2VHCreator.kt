/*
 * Builds data-bound view holders for action-sheet rows. Each holder gets its own tracking context
 * chained under the creator's parent context. The shared item handler and the holder itself are
 * placed into the binding so the layout can reach them. On setData the holder stores the item,
 * binds it, sets the button's text and color from the item, then flushes the bindings.
 */
package com.ralrarix.motorfans.ui.actionsheet

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.ui.R
import com.ralrarix.motorfans.ui.databinding.AppVhSheetAction2Binding

import java.util.Collections

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SheetAction2VHCreator(
    private val itemInteract: SheetActionVH2.ItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    /**
     * The parent context passed to the constructor. Each holder's own context is wrapped by it in
     * the holder's init block.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SheetActionVO2, AppVhSheetAction2Binding> {
        val binding: AppVhSheetAction2Binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_sheet_action2, parent, false
        )

        val vh = object : DataBindingViewHolder<SheetActionVO2, AppVhSheetAction2Binding>(binding) {

            var mData: SheetActionVO2? = null

            // Adds no entries of its own (an empty list), so tracking data comes only from the
            // wrapped parent chain.
            val buryPointContext = object :
                BuryPointContextWrapper() {
                override fun createContextDataInternal(node: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(this@SheetAction2VHCreator.buryPointContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: SheetActionVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // For null data the manual text and color update is skipped, so the button keeps
                // what it showed before. textColor() is used as a color resource ID.
                data?.run {
                    (viewDataBinding as AppVhSheetAction2Binding).vhSheetActionBtn.text = action
                    (viewDataBinding as AppVhSheetAction2Binding).vhSheetActionBtn.setTextColor(
                        context.resources.getColor(textColor())
                    )
                }
                // Applies the binding now instead of on the next frame, so a reused row shows the
                // new item at once.
                binding.executePendingBindings()
            }

        }
        // Set after construction because the holder must exist first. The holder's init has
        // already set bp.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
