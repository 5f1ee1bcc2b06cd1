/*
 * Shows a sign-in success dialog with the streak, today's energy and tomorrow's energy from
 * SignSuccessData. When the data has a reward-video energy value and a non-zero ad code, and the
 * energy-page config does not turn the video off, the confirm button is enlarged and relabelled to
 * offer extra energy. Confirm passes the data to the listener, and close calls closeListener; both
 * then dismiss the dialog.
 */
package com.ralrarix.motorfans.mine.sign

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.mine.vovh.SignSuccessData
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.getDp

class SignSuccessDialog(context: Context,
                        private val data: SignSuccessData,
                        private val listener: (SignSuccessData) -> Unit,
                        private val closeListener: View.OnClickListener) : Dialog(context) {

    private var closeIcon: AppCompatImageView? = null
    private var confirmText: TextView? = null
    private var tomorrowText: TextView? = null
    private var energyAddText: TextView? = null
    private var continueText: TextView? = null

    /**
     * Called from onCreate after setContentView, so the findViewById lookups can resolve against
     * the layout.
     */
    private fun bindViews() {

        continueText = findViewById(R.id.tv_continue)
        energyAddText = findViewById(R.id.tv_energy_add)
        tomorrowText = findViewById(R.id.tv_tomorrow)
        confirmText = findViewById(R.id.tv_confirm)
        closeIcon = findViewById(R.id.iv_close)

        window?.run {
            // Replaces the default dialog window background with a transparent one.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCanceledOnTouchOutside(true)

        continueText?.text = "您已连续签到 ${data.times} 天"
        energyAddText?.text = "今日+${data.earn}能量"
        tomorrowText?.text = "明日签到+${data.tomorrowValue}能量"
        // 是配置了激励视频，且有广告位置，则展示
        if (data.rewardVideoEnergy?.isNotBlank() == true && data.androidAdCode?.isNotBlank() == true && data.androidAdCode != "0") {

            // A missing energyPage config counts as not closed, so the video offer is shown by
            // default.
            if (IConfigsHolder.sConfigs.conf.energyPage == null
                    || IConfigsHolder.sConfigs.conf.energyPage?.closeSignPopupVid()==false) {
                confirmText?.apply {
                    // Taller button with smaller text to fit the two-line label set below.
                    layoutParams.height = getDp(60)
                    textSize = 15f
                }
                confirmText?.text = "看内容或广告\n再赚${data.rewardVideoEnergy}能量"
            }
        }

        confirmText?.setOnClickListener { onConfirmClick(it) }
        closeIcon?.setOnClickListener { onCloseClick(it) }
    }

    private fun onConfirmClick(v: View) {
        // The listener runs before dismiss, while the dialog is still showing.
        listener.invoke(data)
        dismiss()
    }

    private fun onCloseClick(v: View) {
        closeListener.onClick(v)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; Android rejects window feature requests after content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_sign)
        bindViews()
    }
}
