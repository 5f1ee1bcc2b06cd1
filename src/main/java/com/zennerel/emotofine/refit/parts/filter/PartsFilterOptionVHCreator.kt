/*
 * Builds the item for one option in the option dialog. setData shows the option label, makes it
 * bold with the selected background when isSelected is true, and applies a minimum width computed
 * once per holder. A tap forwards the bound PartsFilterOptionVO itself to the
 * PartsFilterOptionItemInteract, which decides the new selection; the holder changes no state
 * itself.
 */
package com.zennerel.emotofine.refit.parts.filter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsFilterOptionBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsFilterOptionVHCreator(
    private val itemInteract: PartsFilterOptionItemInteract
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsFilterOptionVO, AppVhPartsFilterOptionBinding> {
        val binding: AppVhPartsFilterOptionBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_parts_filter_option,
            parent,
            false
        )
        return object : DataBindingViewHolder<PartsFilterOptionVO, AppVhPartsFilterOptionBinding>(binding) {

            private var boundData: PartsFilterOptionVO? = null

            // Room for four options per row
            var minWidth = (ScreenUtil.getScreenWidth(context) - (24.getDp() + 8.getDp() * 4)) / 4

            init {
                binding.optionContent.setOnClickListener(this::onContentClick)
            }

            // A null bind clears boundData so taps become no-ops, but it keeps the views as last
            // bound.
            override fun setData(data: PartsFilterOptionVO?) {
                super.setData(data)
                boundData = data
                if (data == null) return

                binding.optionText.text = data.option.label
                binding.optionText.typeface = if (data.isSelected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
                binding.optionContent.background = ContextCompat.getDrawable(
                    context,
                    if (data.isSelected) R.drawable.bg_parts_filter_selected
                    else R.drawable.bg_parts_filter_default
                )
                // This is only a minimum, so a long label can still make the item wider.
                binding.optionContent.minimumWidth = minWidth
                binding.executePendingBindings()
            }

            fun onContentClick(view: View) {
                boundData?.let(itemInteract::onItemClick)
            }
        }
    }
}
