/*
 * Shows a CalendarSelectView inside a full-height bottom sheet and reports one result per
 * dismissal through resultCallback. A pick in the view stores its result in pendingResult and then
 * dismisses. Tapping the dimmed area outside the view clears pendingResult first, so the callback
 * gets null. show pushes lastSelectedData into the view, while setData updates the view only if
 * the dialog is already showing.
 */
package com.ralrarix.motorfans.view.calendar

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp

/**
 * 底部选择菜单
 */
class CalendarSelectBottomDialog @JvmOverloads constructor(
    context: Context,
    private var lastSelectedData: CalendarResult? = null
    ) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    var resultCallback: ((CalendarResult?) -> Unit)? = null

    private var pendingResult: CalendarResult? = null

    /**
     * Being clickable makes taps inside the view get consumed there, so they never reach the
     * root's dismiss-on-click listener.
     */
    private val selectView = CalendarSelectView(context).apply {
        isClickable = true
    }

    override fun dismiss() {
        // The callback runs before the reset, so it sees the pending value. pendingResult is
        // cleared after every dismiss, so a dismiss that no pick preceded passes null.
        resultCallback?.invoke(pendingResult)
        pendingResult = null
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(context).apply {
            setOnClickListener(object : OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    pendingResult = null
                    this@CalendarSelectBottomDialog.dismiss()
                }
            })
        }

        rootView.addView(selectView, FrameLayout.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        })
        setContentView(rootView)
        window?.setDimAmount(0.4f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        selectView.resultBack = { data ->
            pendingResult = data
            this@CalendarSelectBottomDialog.dismiss()
        }
    }

    /**
     * Zero means the sheet has not been sized yet, so the sizing block in show runs only on the
     * first show of each dialog instance.
     */
    private var sheetHeight: Int = 0

    fun setData(data: CalendarResult?) {
        this.lastSelectedData = data
        if (this.isShowing) {
            selectView.setData(data)
        }
    }

    fun setOptionVisibility(showAll: Boolean = true, showWeek: Boolean = true, showMonth: Boolean = true) {
        selectView.setOptionVisibility(showAll, showWeek, showMonth)
    }

    override fun show() {
        super.show()

        selectView.setData(lastSelectedData)

        try {

            window?.setLayout(MATCH_PARENT, MATCH_PARENT)

            if(sheetHeight == 0) {
                // Take a 2400 px screen, an 80 px status bar and a density of 3 (so 96 dp is 288
                // px): the height is 2400 - 80 - 288 = 2032 px.
                val contentHeight: Int = ScreenUtil.getScreenHeight(context) -
                        MImmersionBar.getStatusBarHeight(context) - 96.dp

                sheetHeight = contentHeight

                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)

                val lp = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = sheetHeight
                bottomSheet!!.layoutParams = lp
                bottomSheet.setBackgroundResource(android.R.color.transparent)

                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                // 控制拖动关闭弹框的高度
                bottomSheetBehavior.peekHeight = sheetHeight
                // The peek height equals the full sheet height and the state is set to expanded,
                // so the sheet opens at full size at once.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        } catch (e: Exception) {
            // Any failure while sizing the sheet is only logged, and the dialog stays shown.
            L.e(e)
        }

    }


}
