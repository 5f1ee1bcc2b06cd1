/*
 * A bottom sheet that offers three actions on a driving coupon: close, online customer service and
 * coupon feedback. onCreate inflates the layout through data binding, sets it as content and then
 * wires each view's click to a static companion handler that receives this dialog. Every handler
 * dismisses the dialog first. The service handler logs an event carrying the optional clue and
 * shop ids, then opens the chat screen for a logged-in user or the login flow otherwise. The
 * feedback handler opens the feedback screen with a fixed coupon feedback type.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LayoutDialogDrivingCouponDetailActionBinding
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingCouponDetailActionBottomSheetDialog(private val context: Context, private val clueId: String? = null, private val shopId: String? = null) :
    BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {

    /**
     * Assigned only in onCreate, so the click wiring there has to come after the inflate.
     */
    private lateinit var binding: LayoutDialogDrivingCouponDetailActionBinding

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onCloseClick(dialog: DrivingCouponDetailActionBottomSheetDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun onServiceClick(dialog: DrivingCouponDetailActionBottomSheetDialog, v: View) {
            dialog.dismiss()
            // A null clue or shop id is logged as an empty string, so the event always carries
            // both keys.
            MotorLogManager.track("A_JKBD0579003164", Pair.create("clue_id", dialog.clueId ?: ""), Pair.create("shop_id", dialog.shopId ?: ""))
            // Without a login, the user is sent to login, and the chat is not opened afterwards by
            // this code.
            if (Utility.checkHasLogin()) {
                ConsultSource("", "在线客服", "").productDetail = ProductDetail.Builder()
                    .setTitle("")
                    .setDesc("")
                    .setShow(1)
                    .build()
                CusServiceManager.openChatActivity(dialog.context)
            } else {
                Utility.startLogin(dialog.context)
            }
        }


        @JvmStatic
        private fun onFeedbackClick(dialog: DrivingCouponDetailActionBottomSheetDialog, v: View) {
            dialog.dismiss()

            // The type id, the title and the input hint are fixed here, so every submission from
            // this dialog is filed under the same feedback type.
            val dto = FeedbackTypeDto("6", "优惠券反馈", "遇到什么问题了？在这里描述一下吧…")
            dto.typeNameIsFullTitle = true

            // The integer and string codes are passed through unchanged to SettingCommitActivity.
            SettingCommitActivity.newInstance3(dialog.context, dto, 0x6d, "15")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated with no parent, and the root is then handed to setContentView.
        binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(context), R.layout.layout_dialog_driving_coupon_detail_action, null, false
        )
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // The lambdas capture this dialog so that the static handlers can reach its context and
        // ids.
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
        binding.tvService.setOnClickListener { onServiceClick(this, it) }
        binding.tvFeedBack.setOnClickListener { onFeedbackClick(this, it) }
    }
}
