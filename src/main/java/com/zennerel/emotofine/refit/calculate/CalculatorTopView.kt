/*
 * Header view shown above the calculator list. It inflates its own layout into itself and restyles
 * it by calculator type. setType swaps the top image and the right badge background, and it shows
 * hornLayout only for TYPE_EXTREME_SPEED. Each call overwrites the styling from the previous one.
 */
package com.zennerel.emotofine.refit.calculate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutCalculatorTopBinding
import com.zennerel.emotofine.R

class CalculatorTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_GEAR_RING = 0
        const val TYPE_EXTREME_SPEED = 1
        const val TYPE_ENDURANCE = 2
    }

    /**
     * attachToRoot is true, so the layout's views become direct children of this ConstraintLayout.
     */
    private val binding = LayoutCalculatorTopBinding.inflate(LayoutInflater.from(context), this, true)

    fun setType(type: Int) {
        when (type) {
            TYPE_EXTREME_SPEED -> {
                binding.hornLayout.visible()
                binding.topIcon.setImageResource(R.drawable.gear_ring_top_bg1)
                binding.topRightIcon.setBackgroundResource(R.drawable.calculator_top_right_bg2)
            }
            TYPE_ENDURANCE -> {
                binding.hornLayout.gone()
                binding.topIcon.setImageResource(R.drawable.gear_ring_top_bg2)
                binding.topRightIcon.setBackgroundResource(R.drawable.calculator_top_right_bg3)
            }
            else -> {
                binding.hornLayout.gone()
                binding.topIcon.setImageResource(R.drawable.gear_ring_top_bg)
                binding.topRightIcon.setBackgroundResource(R.drawable.calculator_top_right_bg1)
            }
        }
    }
}
