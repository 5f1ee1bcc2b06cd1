/*
 * Builds the list item for one filter condition. setData sizes the item to the VO's width, shows
 * its label, and switches text weight and background depending on whether a specific option is
 * selected. A tap forwards the bound VO's FilterCondition to the PartsFilterConditionItemInteract
 * given to the constructor, so the holder keeps the last bound VO for its click listener.
 */
package com.zennerel.emotofine.refit.parts.filter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsFilterConditionBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsFilterConditionVHCreator(
    private val itemInteract: PartsFilterConditionItemInteract
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsFilterConditionVO, AppVhPartsFilterConditionBinding> {
        // Inflating against the parent without attaching still gives the root layout params from
        // that parent, which setData edits below.
        val binding: AppVhPartsFilterConditionBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_filter_condition,
            parent,
            false
        )
        return object : DataBindingViewHolder<PartsFilterConditionVO, AppVhPartsFilterConditionBinding>(binding) {

            private var boundData: PartsFilterConditionVO? = null

            init {
                binding.filterContent.setOnClickListener(this::onContentClick)
            }

            // A null bind clears boundData, so later taps do nothing, but it leaves the views as
            // they were last bound.
            override fun setData(data: PartsFilterConditionVO?) {
                super.setData(data)
                boundData = data
                if (data == null) return

                // Assigning the params back, not only mutating them, makes the view request a
                // layout with the new width.
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = data.getItemWidth()
                }

                binding.filterText.text = data.getDisplayLabel()
                binding.filterText.typeface = if (data.getHasSpecificSelection()) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
                binding.filterContent.background = ContextCompat.getDrawable(
                    context,
                    if (data.getHasSpecificSelection()) R.drawable.bg_parts_filter_selected
                    else R.drawable.bg_parts_filter_default
                )
                binding.executePendingBindings()
            }

            fun onContentClick(view: View) {
                boundData?.getCondition()?.let { itemInteract.onItemClick(it) }
            }
        }
    }
}
