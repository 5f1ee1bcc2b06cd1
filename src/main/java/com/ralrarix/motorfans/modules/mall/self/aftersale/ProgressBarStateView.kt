/*
 * Draws a horizontal step indicator: each label in a list becomes one inflated item whose left and
 * right connector lines, icon background and text color show whether that step has been reached.
 * setData rebuilds the whole row on every call, so callers pass the full list and the current
 * index each time. Items before and at the current index are highlighted, later ones are grey, and
 * each item gets an equal share of the screen width minus 50dp.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateBinding
import com.ralrarix.motorfans.databinding.AppViewProgressBarStateItemBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.textColor

class ProgressBarStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding : AppViewProgressBarStateBinding
    /**
     * Null unless the view was inflated with attributes, since only the attrs branch of init
     * assigns it.
     */
    private var selectedBgResId: Int? = null
    private var noBgResId: Int? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_view_progress_bar_state,
            this,
            true
        )
        // Runs only when attributes are supplied, as in XML inflation; each id falls back to its
        // default drawable when the attribute is absent, and the typed array is recycled right
        // after reading.
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.MallFilterPadding)
            selectedBgResId = arr.getResourceId(1, com.zennerel.emotofine.R.drawable.app_view_progress_state_select_bg)
            noBgResId = arr.getResourceId(0, com.zennerel.emotofine.R.drawable.app_progress_no_bg)
            arr.recycle()
        }
    }

    /**
     * stateList 状态列表
     * currentPosition 当前状态
     */
    public fun setData(stateList: List<String>, currentPosition: Int) {
        // Clears the items from any earlier call, so calling again replaces the row instead of
        // appending to it.
        binding.linear.removeAllViews()
        stateList.forEachIndexed { index, name ->
            val itemBinding = DataBindingUtil.inflate<AppViewProgressBarStateItemBinding>(
                LayoutInflater.from(context),
                R.layout.app_view_progress_bar_state_item,
                binding.linear,
                false
            )
            // The first item has no left connector and the last has no right one; with a single
            // state both lines are hidden.
            if (index == 0) {
                itemBinding.leftLine.gone()
            } else {
                itemBinding.leftLine.visible()
            }

            if (index == stateList.size - 1) {
                itemBinding.rightLine.gone()
            } else {
                itemBinding.rightLine.visible()
            }

            itemBinding.name.text = name
            // Steps up to and including currentPosition count as reached. Example with 4 states
            // and currentPosition 1: items 0 and 1 are highlighted, item 0's right line is
            // highlighted, item 1's right line is grey because the next step is not reached, and
            // items 2 and 3 are fully grey. A currentPosition of -1 leaves all grey; one at or
            // past the last index highlights all.
            if (index <= currentPosition) {
                itemBinding.leftLine.setBackgroundColor(Color.parseColor("#FF5924"))
                itemBinding.img.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_view_progress_state_select_bg)
                itemBinding.name.textColor(com.zennerel.emotofine.R.color.cff5924)
                if (index == currentPosition) {
                    itemBinding.rightLine.setBackgroundColor(Color.parseColor("#DCDEE4"))
                } else {
                    itemBinding.rightLine.setBackgroundColor(Color.parseColor("#FF5924"))
                }
            } else {
                itemBinding.leftLine.setBackgroundColor(Color.parseColor("#DCDEE4"))
                itemBinding.rightLine.setBackgroundColor(Color.parseColor("#DCDEE4"))
                itemBinding.name.textColor(com.zennerel.emotofine.R.color.cdcdee4)
                itemBinding.img.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_progress_no_bg)
            }

            val itemParam = itemBinding.linear.layoutParams
            // Width is computed per item, so the division never runs on an empty list. Example: a
            // 1080px screen at 3x density gives (1080 - 150) / 3 = 310px per item for three
            // states.
            itemParam.width = (ScreenUtil.getScreenWidth(context) - 50.dp) / stateList.size
            itemBinding.linear.layoutParams = itemParam

            binding.linear.addView(itemBinding.root)
        }
    }
}
