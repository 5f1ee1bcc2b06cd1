package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorUtils
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.modules.usedmotor.order.UserMakeSureOrderActivity
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.FragmentUriRequest
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_10312", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY, autoReport = false)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(), UsedMotorFragmentContract.View,
        ITrackedPager.FragmentInViewPager {

    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private var countDownTimer: CountDownTimer? = null
    private var autoScrollEnabled = false
    private var firstDialog: CommonDialog? = null
    private var enabled = false

    override fun showWXErrorDialog() {
        if (blockIfUMPatrol()) return
        // The dialog is built lazily on first use and reused on later calls.
        if (null == firstDialog)
            firstDialog = CommonDialog.newBuilder(context)
                    .content("卖家未提供微信，可与TA聊一聊索要微信")
                    .bgRightBtn(R.drawable.bg_ff5924_radius_45)
                    .contentGravity(Gravity.START)
                    .negative("取消") { dialog, _ -> dialog?.dismiss() }
                    .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener {
                        override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                            dialog?.dismiss()
                            startChat()
                        }

                    })
                    .build()
        firstDialog?.showDialog()
    }

    override fun startOrder() {
        context?.let {
            UserMakeSureOrderActivity.newInstance(it, usedMotorId)
        }
    }


    override fun startToEditUm(keepPost: Int) {
        // Falls back to -1 when the binding or info is absent, so the tracked status reads "-1".
        val status = binding?.info?.status ?: -1
        buryPointContext.track("A_ERSC0312001882", Pair("status", status.toString()))

        // The result comes back to this fragment with request code 65.
        FragmentUriRequest(this, "fun_used_motor_index_fb_tips")
                .putExtra("id", usedMotorId)
                .putExtra("extra_keep_post", keepPost)
                .activityRequestCode(65)
                .putExtra("isAppPost", true)
                .start()
    }

    // After 10 seconds, asks the presenter for chat tips unless the motor is sold or belongs to the current user.
    private fun scheduleChatTipsTimer() {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            return
        }
        // A sold motor (ifSell == 1) or an already-finished timer needs no countdown.
        if (presenter?.usedMotorDetailEntity?.ifSell == 1 || autoScrollEnabled) {
            return
        }

        // Cancelling first means that repeated calls never leave two timers running.
        countDownTimer?.cancel()

        // The timer runs 10 000 ms with 1 000 ms ticks. Only onFinish does any work.
        countDownTimer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // Set before the checks below, so the tips request runs at most once per fragment:
                // any later scheduling call returns at the early exit above.
                autoScrollEnabled = true

                // The entity may still be null or may have changed during the 10 seconds, so it is
                // checked again here. There are no tips for sold motors or for the user's own
                // listing.
                if (null == presenter?.usedMotorDetailEntity
                        || presenter?.usedMotorDetailEntity?.isSold == true
                        || (presenter?.usedMotorDetailEntity?.userId == IUserInfoHolder.userInfo.uid)) {
                    return
                }
                presenter?.getShowChatTips()
            }
        }
        countDownTimer!!.start()
    }

    override fun toggleCollect() {
        presenter?.toggleCollect()
    }

    private fun submitComment(content: String, realityId: String, sourceId: String) {
        presenter?.addComment(content, realityId, sourceId)
    }


    override fun wxRequest() {
        buryPointContext.track("A_ERSC0312002105", Pair("id", usedMotorId))
        if (IUserInfoHolder.userInfo.hasLogin()) {
            // Patrol users skip the BuyerBlockFraud check and pass the extra "1" argument. All
            // other users must get through that check first.
            if (isUMPatrol()) {
                presenter?.usedMotorDetailEntity?.id?.let { motorId ->
                    UsedMotorUtils.requestUmOwnerWechat(context, this, motorId.toInt().toString(), "1")?.let { presenter?.addDisposable(it) }
                }
            } else {
                BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                    presenter?.usedMotorDetailEntity?.id?.let { motorId ->
                        UsedMotorUtils.requestUmOwnerWechat(context, this, motorId.toInt().toString())?.let { presenter?.addDisposable(it) }
                    }
                }.start()
            }
        } else {
            Utility.startLogin(requireContext())
        }
    }

    companion object {

        const val NOTICE_ID_KEY = "ext_str_notice_id"
        /**
         * @param usedMotorId 二手摩托车id
         * @param needUpdate  刷新标识
         */
        @JvmStatic
        fun newInstance(usedMotorId: String, noticeId: String? = null, needUpdate: Boolean = false, ctrContext: String, isUmPatrol: Int = 0): Fragment {
            return UsedMotorDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ext_str_used_motor_id", usedMotorId)
                    // noticeId may be null. It is then stored as a null string.
                    putString(NOTICE_ID_KEY, noticeId)
                    putBoolean("extNeedUpdateFlag", needUpdate)
                    putString("extCtrContext", ctrContext)
                    putInt("isUmPatrol", isUmPatrol)
                }
            }
        }
    }
}
