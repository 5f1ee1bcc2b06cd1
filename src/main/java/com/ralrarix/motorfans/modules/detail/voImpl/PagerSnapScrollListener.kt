/*
 * Lines up the card row after a scroll stops by nudging it with smoothScrollBy. When the row goes
 * idle it reads the left edges of the cards at the last visible position and the one before it. It
 * then scrolls so that one of them lands getDp(15) from the start of the list. isScroll marks that
 * the next idle state comes from this listener's own nudge, so that state is skipped and the
 * listener does not trigger itself again.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.modules.global.binding.getDp

class PagerSnapScrollListener(private val manager: LinearLayoutManager,
                              private val holder: EssayMotorCardPagerVH) : RecyclerView.OnScrollListener() {
    var isScroll =false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            if (isScroll) {
                isScroll = false
                return

            }

            //滚动停止
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            // When only one card is visible there is nothing to align.
            if (first == last) {
                //没有滚动，不需要规矩卡片对齐位置
                return
            }

            //滚动到目标位置之后，判断目标卡片的左侧和右侧占屏幕的比例，取比例大的一侧进行平滑移动对齐
            val lastLeft=manager.findViewByPosition(last-1)?.left?:0
            val firstLeft = manager.findViewByPosition(last)?.left?:0
            L.d("test", "FirstPos = $first, LastPos = $last, lastLeft = $firstLeft, firstLeft = $lastLeft")

            if (firstLeft > 0) {


                // Example: on a 1080 px wide screen, if the card at last has its left edge at 400,
                // then 400 <= 540, so the row scrolls by 400 - getDp(15). At 700 it would instead
                // scroll by the previous card's left edge, provided that edge is non-zero.
                if (firstLeft <= ScreenUtil.getScreenWidth(holder.context) / 2) {
                    //右边已经过半
                    isScroll = true
                    recyclerView.smoothScrollBy(
                            firstLeft - getDp(15),
                            0)
                } else if (lastLeft != 0) {
                    //左边
                    isScroll = true
                    recyclerView.smoothScrollBy(lastLeft - getDp(15), 0)
                }
            }
        }
    }
}
