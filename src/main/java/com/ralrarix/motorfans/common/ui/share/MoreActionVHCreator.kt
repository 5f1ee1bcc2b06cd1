/*
 * Builds RecyclerView holders for a more-actions list. Each holder inflates the action item layout
 * through a tracking-aware inflater, puts its own tracking context under the creator's parent
 * context and shows one MoreActionVO2 per bind. The holder and the creator's item interaction are
 * stored on the binding, and a tap on the row reaches that interaction's onClicked with the bound
 * item.
 */
package com.ralrarix.motorfans.common.ui.share

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMoreActionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MoreActionVHCreator(
    val itemInteract: MoreActionItemInteract?
    , val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MoreActionVO2, AppVhMoreActionBinding> {
        val c = DataBindingUtil.inflate<AppVhMoreActionBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_more_action, parent, false
        )
        val o = object : DataBindingViewHolder<MoreActionVO2, AppVhMoreActionBinding>(c) {
            var mData: MoreActionVO2? = null
            // Returns an empty list, so this holder's context adds no key/value pairs of its own;
            // init wraps it by parentContext before the first bind.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                c.bp = buryPointContext
            }

            // A null item still updates vo and flushes bindings, but the icon, text, colour and
            // click listener from the previous item stay in place.
            override fun setData(data: MoreActionVO2?) {
                super.setData(data)
                mData = data
                c.vo = data
                data?.apply {
                    c.moreActionIcon.setImageResource(iconId)
                    c.tvAction.text = name
                    c.tvAction.setTextColor(textColor)

                    itemView.setOnClickListener { view: View ->
                        dispatchClick(c, data, view)
                    }
                }
                c.executePendingBindings()
            }

            private fun dispatchClick(
                binding: AppVhMoreActionBinding,
                config: MoreActionVO2,
                view: View
            ) {
                // Reads itemInteract from the binding, which is set after construction in
                // createViewHolder; when it is null the tap does nothing.
                binding.itemInteract?.onClicked(config)

            }
        }

        c.vh = o
        c.itemInteract = itemInteract
        return o;
    }

}
