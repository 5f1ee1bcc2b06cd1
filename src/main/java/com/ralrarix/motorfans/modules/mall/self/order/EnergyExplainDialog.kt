/*
 * Shows a bottom-sheet dialog with a fixed explanation layout whose only control is a close
 * button. The sheet's height is the screen height minus the status bar.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.AppDialogEnergyExplainBinding

class EnergyExplainDialog : BaseBottomSheetDialog<AppDialogEnergyExplainBinding> {
    private  var selectListener:OnPaySelectListener?=null

    constructor(context: Context, theme: Int) : super(context, theme) {}
    /**
     * Uses the app bottom-sheet theme and turns off cancelling, so the back key does not close the
     * sheet and only the close button does.
     */
    constructor(context: Context,  selectListener: OnPaySelectListener?=null) : this(
        context,
        R.style.AppTheme_BottomSheetDialog
    ) {
        this.selectListener = selectListener
        this.setCancelable(false)
    }
    override fun dismiss() {
        super.dismiss()
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_dialog_energy_explain
    }

    override fun setDialogHeight(): Int {
        // Example: a 2400 px screen with a 100 px status bar gives a 2300 px sheet.
        val screenHeight =
            ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)
        return screenHeight.toInt()
    }

}
