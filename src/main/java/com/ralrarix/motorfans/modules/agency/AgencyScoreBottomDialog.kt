/*
 * Bottom sheet that offers five review ordering or filter options and a cancel row, and reports
 * the choice through callbacks. onCreate inflates the layout, binds the six rows and then wires
 * their clicks through initListener. Each option click clears pointNoAction, passes a code from
 * "1" to "5" to onSelectListener, logs a tracking event tagged with that option's label, and
 * dismisses. dismiss calls onCancelSelectListener only while pointNoAction is still true, so
 * cancel, back or outside-tap closes are reported but closes after a pick are not. show logs an
 * exposure event.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.log.MotorLogManager

class AgencyScoreBottomDialog(context: Context, themeResId: Int = 0) : BottomSheetDialog(context, themeResId) {
    /**
     * These views stay null until onCreate binds them, so calling initListener earlier attaches
     * nothing because of the safe calls.
     */
    var vFirstCondition: TextView? = null
    var vSecondCondition: TextView? = null
    var vThirdCondition: TextView? = null
    var vFourSectionTV: TextView? = null
    var vFiveSectionTV: TextView? = null
    var vCancelTV: TextView? = null
    /**
     * Receives the option code as a string, for example "3" when the third row is tapped.
     */
    var onSelectListener: ((String) -> Unit)? = null
    var onCancelSelectListener: (() -> Unit)? = null

    // Stays true until an option is picked, so dismissing without a choice notifies the cancel listener
    var pointNoAction = true

    /**
     * Nothing sets pointNoAction back to true, so once an option has been picked, every later
     * dismissal of the same instance skips the cancel listener.
     */
    override fun dismiss() {
        if (pointNoAction) {
            onCancelSelectListener?.invoke()
        }
        super.dismiss()

    }

    /**
     * Must run after the views are bound in onCreate, which is where it is called.
     */
    fun initListener() {
        vCancelTV?.setOnClickListener(this::onCancelClick)
        vFirstCondition?.setOnClickListener(this::onMostHelpfulClick)
        vSecondCondition?.setOnClickListener(this::onLatestReviewClick)
        vThirdCondition?.setOnClickListener(this::onMostLikedClick)
        vFourSectionTV?.setOnClickListener(this::onNegativeOnlyClick)
        vFiveSectionTV?.setOnClickListener(this::onAllReviewsClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with a null root, so the layout's root layout parameters are not applied here.
        val contentView = LayoutInflater.from(context).inflate(R.layout.agency_score_bottom_dialog, null)
        setContentView(contentView)
        vFirstCondition = contentView.findViewById(R.id.vFirstSectionTV)
        vSecondCondition = contentView.findViewById(R.id.vSecondSectionTV)
        vThirdCondition = contentView.findViewById(R.id.vThirdSectionTV)
        vFourSectionTV = contentView.findViewById(R.id.vFourSectionTV)
        vFiveSectionTV = contentView.findViewById(R.id.vFiveSectionTV)
        vCancelTV = contentView.findViewById(R.id.tv_cancel)
        // The parent is the sheet container that setContentView placed the view in; clearing its
        // background lets only the inflated layout's own background show, and a missing parent
        // throws and is only logged.
        try {
            (contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
        }
        super.onCreate(savedInstanceState)
        initListener()
    }

    override fun show() {
        super.show()
        // Logged after super.show, so the event fires only once the dialog has been shown.
        MotorLogManager.track("A_40238004294")
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onMostHelpfulClick(v: View) {
        // Cleared before dismiss so that dismiss treats this close as a choice, not a cancel.
        pointNoAction = false
        onSelectListener?.invoke("1")
        MotorLogManager.track("A_40238004295", Pair("tag", "最有帮助"))
        dismiss()
    }

    private fun onLatestReviewClick(v: View) {
        pointNoAction = false
        onSelectListener?.invoke("2")
        MotorLogManager.track("A_40238004295", Pair("tag", "最新评价"))
        dismiss()
    }

    private fun onMostLikedClick(v: View) {
        pointNoAction = false
        onSelectListener?.invoke("3")
        MotorLogManager.track("A_40238004295", Pair("tag", "点赞最多"))
        dismiss()
    }

    private fun onNegativeOnlyClick(v: View) {
        pointNoAction = false
        onSelectListener?.invoke("4")
        MotorLogManager.track("A_40238004295", Pair("tag", "只看差评"))
        dismiss()
    }

    private fun onAllReviewsClick(v: View) {
        pointNoAction = false
        onSelectListener?.invoke("5")
        MotorLogManager.track("A_40238004295", Pair("tag", "全部口碑"))
        dismiss()
    }
}
