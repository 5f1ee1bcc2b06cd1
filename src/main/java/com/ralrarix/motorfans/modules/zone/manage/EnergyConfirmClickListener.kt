/*
 * Validates a custom energy amount typed into the activity's input and, if it passes, applies it
 * as the selected reward option. All state lives on UserZoneEnergyRedActivity: the listener reads
 * shuruedit, balance, totalNumber and trueNumberEdit, and writes energyNumber,
 * balanceInsufficient, count and the option styling. A failed amount check shows a message in
 * tisi_zhidingyi and leaves the dialog open. A passing amount restyles the options, closes
 * energyDialog and then re-checks any typed recipient count against the new amount.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.view.View
import androidx.core.content.ContextCompat
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.zennerel.emotofine.R

/**
 * Holds the activity directly, so each click reads and changes its views and fields in place.
 */
class EnergyConfirmClickListener(private val activity: UserZoneEnergyRedActivity) : OnSingleClickListener() {
    override fun onClicked(v: View?) {
        if (activity.shuruedit.text.toString().isNotEmpty()) {
            // Amounts below 10 are rejected: for example, "9" shows the minimum message and
            // returns before any state changes.
            if (activity.shuruedit.text.toString().toInt() < 10) {
                activity.tisi_zhidingyi.visible()
                activity.tisi_zhidingyi.text = "自定义能量数不能小于10"
                return
            }
            // Compared as doubles against balance: with a balance of 50, typing 60 shows the
            // insufficient-balance message and returns.
            if (activity.shuruedit.text.toString()
                    .toInt().toDouble() > activity.balance.toDouble()
            ) {
                activity.tisi_zhidingyi.visible()
                activity.tisi_zhidingyi.text = "余额不足"
                return
            }
            // From here the amount is accepted. The hint hides, the play button turns active, and
            // the five preset options get the unselected grey style with their images hidden.
            activity.tisi_zhidingyi.gone()
            activity.playButton?.setBackgroundResource(R.drawable.bg_ff3c08_radius_90)
            activity.energyOneLayout?.setBackgroundResource(R.drawable.bg_f7f7f7_radius_6)
            activity.energyOneImage?.gone()
            activity.energyOneText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
            activity.energyTwoLayout?.setBackgroundResource(R.drawable.bg_f7f7f7_radius_6)
            activity.energyTwoImage?.gone()
            activity.energyTwoText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
            activity.energyThreeLayout?.setBackgroundResource(R.drawable.bg_f7f7f7_radius_6)
            activity.energyThreeImage?.gone()
            activity.energyThreeText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
            activity.energyFourLayout?.setBackgroundResource(R.drawable.bg_f7f7f7_radius_6)
            activity.energyFourImage?.gone()
            activity.energyFourText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
            activity.energyFiveLayout?.setBackgroundResource(R.drawable.bg_f7f7f7_radius_6)
            activity.energyFiveImage?.gone()
            activity.energyFiveText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))

            // Clears the insufficient-balance flag and stores the input text as the chosen amount,
            // which the recipient check below reads.
            activity.balanceInsufficient = 0
            activity.energyNumber = activity.shuruedit.editableText?.toString() ?: ""
            // The sixth, custom option gets the selected outline style, so only it appears chosen.
            activity.energySexLayout?.setBackgroundResource(R.drawable.bg_ff3c08_stroke_radius_6)
            activity.energySexImage?.visible()
            activity.energySexText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
            // The dialog closes only on accepted input; every rejection above returns with it
            // still open.
            activity.energyDialog.dismiss()

            // Parsing and reprinting builds the label, e.g. input 25 shows "25能量".
            activity.energySexText?.setText(activity.shuruedit.text.toString().toInt()
                    .toString() + "能量")

            // A recipient count that is already typed is re-checked, because the new amount
            // changes its upper bound.
            if (activity.trueNumberEdit?.text.toString().isNotEmpty()) {
                activity.balanceInsufficient = 0
                // Checks run in order: 0 or 1, then above totalNumber, then above energyNumber.
                // Each failure turns the texts red and greys the play button.
                if (activity.trueNumberEdit?.text.toString().toInt() == 1 || activity.trueNumberEdit?.text.toString().toInt() == 0) {
                    activity.tipLayout?.visible()
                    activity.tipText?.text = "打赏人数不能少于2人"
                    activity.rewardPeopleText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.rewardCountText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.trueNumberEdit?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.playButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_90)
                } else if (activity.trueNumberEdit?.text.toString()
                        .toInt() > activity.totalNumber.toInt()
                ) {
                    activity.tipLayout?.visible()
                    activity.tipText?.text = "打赏人数不能超过圈子成员数"
                    activity.rewardPeopleText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.rewardCountText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.trueNumberEdit?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.playButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_90)
                } else if (activity.energyNumber.toInt() < activity.trueNumberEdit?.text.toString()
                        .toInt()
                ) {
                    // Example: 20 energy with 30 recipients lands here even if the circle has more
                    // members.
                    activity.tipLayout?.visible()
                    activity.tipText?.text = "打赏人数不能超过打赏能量数"
                    activity.rewardPeopleText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.rewardCountText?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.trueNumberEdit?.setTextColor(ContextCompat.getColor(activity, com.ralrarix.mtvideo.R.color.cff3c08))
                    activity.playButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_90)
                } else {
                    // All checks pass, so the tip hides, the button is active again and the
                    // colours reset.
                    activity.tipLayout?.gone()
                    activity.playButton?.setBackgroundResource(R.drawable.bg_ff3c08_radius_90)
                    activity.rewardPeopleText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
                    activity.rewardCountText?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
                    activity.trueNumberEdit?.setTextColor(ContextCompat.getColor(activity, R.color.th1))
                }
                // Set after every branch, rejected ones included, so count holds the last typed
                // recipient text.
                activity.count = activity.trueNumberEdit?.text.toString()
            }
        } else {
            // Empty input only shows the hint; no fields change and the dialog stays open.
            activity.tisi_zhidingyi.visible()
            activity.tisi_zhidingyi.text = "自定义能量数不能小于10"
        }
    }
}
