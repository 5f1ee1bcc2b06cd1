/*
 * Shows a row of five entries, each opening a page of a bundled local H5 driving-test app. The
 * property initializer inflates the layout into this LinearLayout, and the init block then binds
 * each entry id to a companion handler. Each handler records a click under one shared event id,
 * with a "tag" value telling the entries apart. It then passes its route constant to
 * navigate2LocalDrivingWebActivity, which builds a hash-route URL and starts LocalWebActivity.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.ui.LocalWebActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class DrivingKingView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Handlers and route constants live in the companion, so they need no instance and receive the
    // view's context explicitly. DrivingKingView2 reuses the navigation helper and TYPE_ACTION_6
    // from here.
    companion object {
        //驾照介绍
        const val TYPE_ACTION_0 = "driving-test-introduce"
        //考试流程
        const val TYPE_ACTION_1 = "driving-test-start-process"
        //费用组成
        const val TYPE_ACTION_2 = "driving-test-cost-composition"
        //体检须知
        const val TYPE_ACTION_3 = "driving-test-medical-examination"
        //色盲测试
        const val TYPE_ACTION_4 = "color-blindness-start"
        //预约查询
        const val TYPE_ACTION_5 = "reservation-search?formIndex="
        //驾考咨询
        const val TYPE_ACTION_6 = "driving-counseling"

        /**
         * 驾照介绍
         */
        private fun onDrivingIntroClick(context: Context, view: View) {
            // All five handlers share this event id and differ only in the "tag" value, so only
            // the tag separates the entries in the tracked data.
            MotorLogManager.track("A_JKBD0535004088", Pair.create("tag", "驾照介绍"))
            navigate2LocalDrivingWebActivity(context, TYPE_ACTION_0)
        }

        /**
         * 考试流程
         */
        private fun onExamProcessClick(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004088", Pair.create("tag", "考试流程"))
            navigate2LocalDrivingWebActivity(context, TYPE_ACTION_1)
        }

        /**
         * 费用组成
         */
        private fun onCostCompositionClick(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004088", Pair.create("tag", "费用组成"))
            navigate2LocalDrivingWebActivity(context, TYPE_ACTION_2)
        }

        /**
         * 体检须知
         */
        private fun onMedicalExamClick(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004088", Pair.create("tag", "体检须知"))
            navigate2LocalDrivingWebActivity(context, TYPE_ACTION_3)
        }

        /**
         * 色盲测试
         */
        private fun onColorBlindnessClick(context: Context, view: View) {
            MotorLogManager.track("A_JKBD0535004088", Pair.create("tag", "色盲测试"))
            navigate2LocalDrivingWebActivity(context, TYPE_ACTION_4)
        }

        /**
         * The local prefix arrives through a callback rather than a return value, so the activity
         * starts only when ExamLocalManager invokes the lambda, and nothing is started before
         * that. The prefix is joined to "index.html#/" with no separator added. For example,
         * prefix "P/" with TYPE_ACTION_1 gives "P/index.html#/driving-test-start-process", which
         * puts the route in the URL fragment.
         */
        fun navigate2LocalDrivingWebActivity(context: Context, path: String) {
            ExamLocalManager.SingleHolder.instance.getLocalDrivingTestPrePath {
                var url = "${it}index.html#/$path"
                L.d("DrivingKingView", "启动本地H5 = $url")
                LocalWebActivity.newInstance(context, url)
            }
        }
    }

    // With attachToRoot true, inflate returns this view itself, so kingView is the root holding
    // the inflated children. It must be declared above init because initializers and init blocks
    // run in declaration order, and otherwise kingView would still be null when the listeners are
    // bound.
    private val kingView: View = LayoutInflater.from(context).inflate(R.layout.driving_view_king, this, true)

    init {

        // The safe call skips any id missing from the layout, leaving that entry without a click
        // action instead of throwing.
        kingView.findViewById<View>(R.id.vKing1LL)?.setOnClickListener { view ->
            onDrivingIntroClick(context, view)
        }

        kingView.findViewById<View>(R.id.vKing2LL)?.setOnClickListener { view ->
            onExamProcessClick(context, view)
        }

        kingView.findViewById<View>(R.id.vKing3LL)?.setOnClickListener { view ->
            onCostCompositionClick(context, view)
        }

        kingView.findViewById<View>(R.id.vKing4LL)?.setOnClickListener { view ->
            onMedicalExamClick(context, view)
        }

        kingView.findViewById<View>(R.id.vKing5LL)?.setOnClickListener { view ->
            onColorBlindnessClick(context, view)
        }

    }

}
