/*
 * Shows a CalendarSelectView in a popup, passes it the given data when shown as a drop-down, and
 * reports the chosen result through resultCallback on dismiss. A pick is held in pendingResult
 * until then.
 */
package com.ralrarix.motorfans.view.calendar

import android.content.Context
import android.view.View
import android.view.WindowManager

import com.zenderen.android.framework.BasePopupWindow

/**
 * 日期选择弹窗
 */
class CalendarSelectPopWin(
    context: Context,
    private val data: CalendarResult?,
    width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(context, CalendarSelectView(context), width, height) {
    var resultCallback: ((CalendarResult?) -> Unit)? = null
    /**
     * Set only by the view's resultBack, so it stays null if the popup closes without a pick.
     */
    private var pendingResult: CalendarResult? = null

    override fun initData() {

    }

    override fun dismiss() {
        resultCallback?.invoke(pendingResult)
        // Cleared so a later dismiss without a new pick reports null.
        pendingResult = null
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        (contentView as CalendarSelectView).setData(data)
    }

    override fun initListener() {
        (contentView as CalendarSelectView).resultBack = {
            this.pendingResult = it
            dismiss()
        }
    }

    override fun setContentViewId(): Int {
        return 0
    }

    override fun initView() {

    }
}
