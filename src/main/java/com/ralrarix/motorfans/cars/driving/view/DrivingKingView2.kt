/*
 * Shows a row of three entries. Two open the driving-school coupon page through the URI router
 * with different pageType extras, and one opens the local H5 counseling page. The init block binds
 * each layout id to a companion handler, which first tracks a click event and then navigates.
 * Counseling goes through DrivingKingView's companion helper, while a member copy of that helper
 * uses this view's own context.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.withEventId
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.ui.LocalWebActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest

class DrivingKingView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each handler tracks its own event id with no extra pairs, and the two coupon handlers also
     * attach that same id to the route through withEventId.
     */
    companion object {
        /**
         * 驾校领券，pageType 0
         */
        private fun onSchoolCoupon0Click(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004567")
            // Both coupon entries target the same route. Only the string extra pageType, "0" here
            // and "1" in the next handler, tells the page which variant it is showing.
            DefaultUriRequest(context, "/driving/schoolGetCoupon".withEventId("A_JKBD0535004567"))
                    .apply { putExtra("pageType", "0") }.start()
        }

        /**
         * 驾校领券，pageType 1
         */
        private fun onSchoolCoupon1Click(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004568")
            DefaultUriRequest(context, "/driving/schoolGetCoupon".withEventId("A_JKBD0535004568"))
                    .apply { putExtra("pageType", "1") }.start()

        }

        /**
         * 驾考咨询
         */
        private fun onCounselingClick(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004569")
            DrivingKingView.navigate2LocalDrivingWebActivity(context, DrivingKingView.TYPE_ACTION_6)
        }
    }

    /**
     * Inflated with attachToRoot true, so kingView is this view itself, and it must be initialized
     * before the init block below binds listeners.
     */
    private val kingView: View = LayoutInflater.from(context).inflate(R.layout.layout_driving_view_king_02, this, true)

    init {
        // The safe call skips any id the layout lacks, leaving that entry without a click action.
        kingView.findViewById<View>(R.id.action01)?.setOnClickListener { view ->
            onSchoolCoupon0Click(context, view)
        }

        kingView.findViewById<View>(R.id.action02)?.setOnClickListener { view ->
            onSchoolCoupon1Click(context, view)
        }

        kingView.findViewById<View>(R.id.action03)?.setOnClickListener { view ->
            onCounselingClick(context, view)
        }

    }


    /**
     * Builds the same prefix + "index.html#/" + path URL as DrivingKingView's companion helper but
     * uses this view's context, and its log line keeps the tag "DrivingKingView".
     */
    fun navigate2LocalDrivingWebActivity(path: String) {
        ExamLocalManager.SingleHolder.instance.getLocalDrivingTestPrePath {
            var url = "${it}index.html#/$path"
            L.d("DrivingKingView", "启动本地H5 = $url")
            LocalWebActivity.newInstance(context, url)
        }
    }

}
