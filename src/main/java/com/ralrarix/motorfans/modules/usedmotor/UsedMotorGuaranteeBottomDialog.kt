/*
 * Bottom sheet showing the guarantee-trade layout at the cached full screen height. Each of its
 * three buttons dismisses the sheet, and only the sure button then runs the optional confirm
 * callback. When showBottom is false, the bottom bar is hidden and the close icon is shown
 * instead.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogUmPublishedDanbaoJiaoyiBinding

/**
 * 二手摩托车担保交易弹窗
 */
class UsedMotorGuaranteeBottomDialog(
    context: Context,
    private val confirmCallBack: (() -> Unit)?,
    private val showBottom: Boolean = true,
    theme: Int = 0
) : BaseBottomSheetDialog2<DialogUmPublishedDanbaoJiaoyiBinding>(context, theme) {

    override fun initView() {
        if (!showBottom) {
            binding.llBottom.gone()
            binding.ivDelete.visible()
        }
    }

    override fun initListener() {
        binding.run {
            tvCancel.setOnClickListener { onCancelClick() }
            tvSure.setOnClickListener { onSureClick() }
            ivDelete.setOnClickListener { onDeleteClick() }
        }
    }

    private fun onCancelClick() = dismiss()

    private fun onSureClick() {
        // Dismiss runs before the callback, and a null callback makes this a plain close.
        dismiss()
        confirmCallBack?.invoke()
    }

    private fun onDeleteClick() = dismiss()

    override fun setContentViewId(): Int = R.layout.dialog_um_published_danbao_jiaoyi

    override fun setDialogHeight(): Int = ScreenUtil.getScreenHeightWitchCache(context)
}
