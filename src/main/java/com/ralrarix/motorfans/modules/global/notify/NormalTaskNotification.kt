/*
 * Renders a task-completion banner into a host ViewGroup, built from a TaskStateDTO. The
 * controller must set viewGroup, and may set onclickgo, before display, because mRootView reads
 * the lateinit field. The banner appears only when needGuide is true and the finished count has
 * reached the total. It replaces any earlier banner remembered in a tag on the root, then hands
 * the new view to startShowTimerInternal.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.http.TaskStateDTO
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity

class NormalTaskNotification(val dto: TaskStateDTO) : TaskNotification<TaskStateDTO>() {

    override fun display() {

        // data returns dto, so display does nothing when needGuide is false.
        data?.takeIf { it.needGuide }?.apply {
            // Missing or non-numeric counts become 0: "3" of "5" shows nothing, while both being
            // absent gives 0 >= 0 and the banner shows.
            val finishedCount = this.finishedCount?.toIntOrNull() ?: 0
            val total = this.total?.toIntOrNull() ?: 0

            if (finishedCount >= total) {

                // READ完毕

                val inflate = LayoutInflater.from(mRootView.context).inflate(R.layout.view_read_sucess, mRootView, false)
                // Tagging the view with its layout id lets a later display recognise its own
                // banner among the views stored on the root.
                inflate.setTag(R.layout.view_read_sucess)
                val tvTip: TextView = inflate.findViewById(R.id.tv_tip)
                val tvGo: TextView = inflate.findViewById(R.id.tv_go)

                tvTip.setText(createNotify(this))
                // The go button is hidden, so its listener below runs only if something makes the
                // button visible again.
                tvGo.visibility = View.GONE
                tvGo.setText("去领取")


                // Tapping anywhere on the banner removes it from the root.
                inflate.setOnClickListener {
                    mRootView.removeView(inflate)
                }

                tvGo.setOnClickListener {
                    onGoClicked(this)
                    mRootView.removeView(inflate)
                    EnergyExchangeActivity.newInstance(mRootView.context)
                }

                // The root's read_finish_view tag holds the last banner; it is removed only if it
                // is still a View tagged with this layout, so two completions do not stack.
                var lastView = mRootView.getTag(com.zennerel.emotofine.R.id.read_finish_view);
                if (lastView != null && lastView is View) {
                    if (lastView.getTag() == R.layout.view_read_sucess) {
                        // 上一个view还在，需要remove
                        mRootView.removeView(lastView)
                    }
                }
                mRootView.setTag(com.zennerel.emotofine.R.id.read_finish_view, inflate);
                mRootView.addView(inflate)
                startShowTimerInternal(inflate)
            }
        }
    }

    var onclickgo: ((TaskStateDTO) -> Unit)? = null

    override val data: TaskStateDTO?
        get() = dto

    override fun createNotify(t: TaskStateDTO): CharSequence {

        // With taskName "Sign" and energyCount 5, this gives "完成Sign +5能量". start is taken after
        // the trailing space, so only "+5能量" gets the brand colour.
        val ssb = SpannableStringBuilder("完成${t.taskName} ")
        val start = ssb.length
        ssb.append("+${t.energyCount}能量")
        val end = ssb.length
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(mRootView.context,
                com.zennerel.emotofine.R.color.colorAppBrand))
        ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ssb
    }

    override val mRootView: ViewGroup
        get() = viewGroup

    override fun onGoClicked(t: TaskStateDTO) {
        onclickgo?.invoke(t)
    }

    /**
     * This must be assigned before display or createNotify runs; otherwise reading mRootView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewGroup: ViewGroup
}
