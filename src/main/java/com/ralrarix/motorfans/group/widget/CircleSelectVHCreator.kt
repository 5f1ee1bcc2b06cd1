/*
 * Builds list rows for selectable circles. The creator inflates the row, then gives the layout the
 * holder and the item interaction callback once. On each bind, setData shows or hides a tag label
 * from getTagInfo, binds the item, and flushes the bindings at once.
 */
package com.ralrarix.motorfans.group.widget

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCircleSelectBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CircleSelectVHCreator(val itemInteract: CircleSelectItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CircleSelectVO2, AppVhCircleSelectBinding> {
        val binding = DataBindingUtil.inflate<AppVhCircleSelectBinding>(LayoutInflater.from(parent.context)
            , R.layout.app_vh_circle_select, parent, false)

        val vh = object : DataBindingViewHolder<CircleSelectVO2, AppVhCircleSelectBinding>(binding) {
            var mData: CircleSelectVO2? = null

            // Rows are recycled, so every bind sets the tag's visibility both ways; otherwise a
            // row with no tag would keep the previous item's tag.
            override fun setData(data: CircleSelectVO2?) {
                super.setData(data)
                mData = data
                val ti = data?.getTagInfo()
                if (ti != null) {
                    binding.textTag.visible()
                    // The triple holds, in order, the tag text, the text color and the background
                    // color.
                    binding.textTag.text = ti.first
                    binding.textTag.setTextColor(ti.second)

                    // A new rectangle drawable with 3dp rounded corners is made on every bind and
                    // filled with the tag's background color, so recycled rows never share one
                    // drawable.
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    shape.cornerRadius = 3.dp.toFloat()
                    shape.setColor(ti.third)
                    binding.textTag.setBackgroundDrawable(shape)
                } else {
                    binding.textTag.gone()
                }

                binding.vo = data
                binding.vh = this
                // This applies the new values now instead of on the next frame, so the row does
                // not briefly draw the old item's data during fast scrolling.
                binding.executePendingBindings()
            }

        }

        binding.vh = vh
        binding.itemInteract = this.itemInteract

        return vh
    }
}
