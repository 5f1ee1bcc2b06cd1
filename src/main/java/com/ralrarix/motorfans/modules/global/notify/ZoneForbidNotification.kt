/*
 * Asks the user, in a two-button dialog, whether to join a zone they have not joined. display
 * shows nothing unless an activity was set beforehand and the dto has a zone id. Each button first
 * records its own tracking event with the zone id. The positive button then shows a toast or opens
 * the zone's detail page, depending on joinStatus.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity
import android.util.Pair
import android.view.View
import com.zenderen.android.http.ZoneSimpleInfoDTO
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

/*
 * 新板块禁止弹窗
 */
class ZoneForbidNotification(val dto: ZoneSimpleInfoDTO) : Notification() {

    /**
     * Assigned by the controller just before display; while null, display shows nothing.
     */
    var activity: Activity? = null

    override fun display() {
        activity?.let {
            // This return leaves display entirely, so no dialog is built when the zone id is null.
            val zoneId = dto.zoneId ?: return
            CommonDialog.newBuilder(it)
                .content("您还没加入${dto.zoneName}，加入后可进行发言等操作，是否申请加入")
                .negative(
                    "先不了",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                            // Tracking errors are only logged, so the dialog is still dismissed.
                            try {
                                MotorLogManager.track(
                                    "A_10029001604",
                                    Pair("id", zoneId)
                                )
                            } catch (e: Exception) {
                                L.e(e)
                            }
                            dialog?.dismiss()
                        }
                    }
                )
                .positive(
                    "加入",
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            // The dialog is dismissed before tracking and navigation, so it closes
                            // even if those steps misbehave.
                            dialog?.dismiss()

                            try {
                                MotorLogManager.track(
                                    "A_10029001605",
                                    Pair("id", zoneId)
                                )
                            } catch (e: Exception) {
                                L.e(e)
                            }
                            // Any other joinStatus, null included, opens the detail page for this
                            // zone from the same activity.
                            if (dto.joinStatus == "0") {
                                // 提示"圈子申请通过中，请稍后操作"
                                CenterToast.showToast("圈子申请通过中，请稍后操作")
                            } else {
                                // 跳转到圈子详情
                                ZoneDetailActivity.launch(it, zoneId)
                            }
                        }
                    }
                )
                .build()
                .showDialog()
        }

    }
}
