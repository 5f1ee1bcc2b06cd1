/*
 * Bottom sheet that lets the user pick a rest-reminder interval on a seek control and saves it.
 * The constructor supplies the title and an optional tip. Close and cancel only dismiss. Confirm
 * logs the choice, stores it through GlobalSetting, restarts AddictChecker's count and then
 * dismisses.
 */
package com.ralrarix.motorfans.mine.addict

import android.content.Context
import android.util.Pair
import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.MfAddictDialogBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Bottom sheet for confirming the rest reminder. sheetHeight is returned unchanged as the sheet
 * height.
 */
class AddictBottomSheetDialog(context: Context, private val textTitle: String, private val textTip: String, private val sheetHeight: Int) : BaseBottomSheetDialog<MfAddictDialogBinding>(context, R.style.BottomSheetDialog) {
    override fun setContentViewId(): Int {
        return R.layout.mf_addict_dialog
    }

    override fun setDialogHeight(): Int {
        return sheetHeight
    }

    override fun initListener() {
        binding.imageClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                dismiss()
            }
        })
        binding.textCancel.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                dismiss()
            }
        })
        binding.textConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // The value is divided by 60 and labelled "h" when logged, so it is handled as
                // minutes. Integer division truncates: 120 logs "2h", and 90 logs "1h".
                val addictTime = binding.seek.getCurrentTime()
                MotorLogManager.track("S_00000000000241", Pair.create("time_interval", "${addictTime / 60}h"))
                GlobalSetting.getInstance().syncAddictTime(addictTime)
                // This zeroes the accumulated seconds, so the new interval counts from now rather
                // than including time already used.
                AddictChecker.restTime()
                dismiss()
            }
        })
    }

    override fun initView() {
        binding.textTitle.text = textTitle
        // An empty or whitespace-only tip hides the tip view instead of showing a blank line.
        if (textTip.isBlank())
            gone(binding.textTip)
        else {
            visible(binding.textTip)
            binding.textTip.text = textTip
        }
    }

}
