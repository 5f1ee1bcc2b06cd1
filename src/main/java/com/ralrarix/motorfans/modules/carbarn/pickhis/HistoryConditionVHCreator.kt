/*
 * Builds the view holders for history condition rows in a list. It inflates the row layout through
 * LayoutInflaterWrapper and wraps the binding in an anonymous DataBindingViewHolder. That holder's
 * setData stores the item and pushes both the holder and the item into the binding. Every holder
 * gets its own tracking context, attached to the creator's parentContext. All holders share the
 * creator's single itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHistoryConditionBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HistoryConditionVHCreator(private val itemInteract: HistoryConditionItemInteract?
                                ,private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup):
            DataBindingViewHolder<HistoryConditionVO2, AppVhHistoryConditionBinding> {
        val binding = DataBindingUtil.inflate<AppVhHistoryConditionBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_history_condition, parent, false)

        val vh =
                object : DataBindingViewHolder<HistoryConditionVO2, AppVhHistoryConditionBinding>(binding) {
                    override fun setData(data: HistoryConditionVO2?) {
                        super.setData(data)
                        mData = data
                        binding.vh = this
                        binding.vo = data
                        // Binding runs now rather than on the next frame, so a recycled row never
                        // briefly shows the previous item's values.
                        binding.executePendingBindings()
                    }

                    var mData: HistoryConditionVO2? = null
                    val buryPointContext = object: BuryPointContextWrapper() {
                        // This context adds no key/value pairs of its own.
                        override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                            return emptyList()
                        }
                    }

                    // Kotlin runs initializers in source order, so buryPointContext above is
                    // already set here; moving this block before that property would break it.
                    init {
                        buryPointContext.wrapBy(this@HistoryConditionVHCreator.parentContext)
                        binding.bp = buryPointContext
                    }
                }

        // The holder is set here as well as in setData, so layout expressions that refer to vh
        // have it before any data arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
