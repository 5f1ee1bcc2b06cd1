/*
 * A FrameLayout that inflates its own data-bound layout and sets the width of a progress strip
 * from how many items remain out of a maximum. The room for the strip is fixed once at
 * construction from the screen width, not from the view's measured width. setLiveSecondsKillInfo
 * turns the count ratio into a pixel width inside that room, never below a floor.
 */
package com.ralrarix.motorfans.modules.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ViewLiveSaleCountBarBinding

class LiveSaleCountBarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Computed once at construction from the screen width minus 181 dp of fixed amounts; the view's
   * own measured width is never used.
   */
  private val totalWidth =
    ScreenUtil.getScreenWidth(context) - Utility.dip2px(15f) * 2 - Utility.dip2px(
      80f
    ) - Utility.dip2px(10f) - Utility.dip2px(8f) - Utility.dip2px(58f)
  private val minBarWidth: Int = Utility.dip2px(58f)
  private val endTagWidth: Int = Utility.dip2px(50f)
  val dataBinding: ViewLiveSaleCountBarBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    R.layout.view_live_sale_count_bar,
    this,
    true
  )

  fun setLiveSecondsKillInfo(count: Int, maxCount: Int) {
    dataBinding.vSKCountTV.text = ("剩余" + count + "件")
    // The larger of the two becomes the denominator, so the ratio never exceeds 1: count 30 with
    // maxCount 20 gives 30 / 30 = 1.0.
    val countNew = if (maxCount < count) count else maxCount
    val barWidth = totalWidth - endTagWidth
    // A zero or negative denominator gives 0.0 instead of dividing by zero; count 30 with maxCount
    // 100 gives 0.3 of barWidth.
    val countRadius = if (countNew > 0) (1.0 * count / countNew) else 0.0
    var realBarWidth = barWidth * countRadius
    // Low or empty stock still shows a 58 dp strip, so a ratio of 0 or a negative count never
    // yields a zero width.
    if (realBarWidth < minBarWidth) realBarWidth = minBarWidth.toDouble()
    val layoutParams = dataBinding.vBarProgressFL.layoutParams
    layoutParams.width = realBarWidth.toInt()
    // Assigning the params back is what requests a new layout; changing the width field alone
    // would not resize the strip.
    dataBinding.vBarProgressFL.layoutParams = layoutParams
    L.d(
      TAG,
      "width = " + minBarWidth + " ,endTagWidth = " + endTagWidth + " ,totalWidth = " + totalWidth + " ,barWidth = " + barWidth + " ,countRadius = " + countRadius + " ,realBarWidth = " + realBarWidth
    )
  }

  companion object {
    private const val TAG = "LiveSaleCountBarView"
  }
}
