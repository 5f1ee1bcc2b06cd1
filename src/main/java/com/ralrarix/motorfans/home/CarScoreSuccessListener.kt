/*
 * Handles the positive button of the car-score success dialog by tracking a click event with the
 * car id. It then opens the vehicle authentication web page for the current user, with a JSON
 * payload built from the car id. The body matches CarScoreFailureListener, except that a
 * JSONException is logged itself.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.json.JSONException
import org.json.JSONObject

/**
 * 获取汽车评分成功弹窗监听
 */
internal class CarScoreSuccessListener(
    private val carId: String,
    private val webInterface: AndroidWebInterface
) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        try {
            MotorLogManager.track("S_00000000000096", android.util.Pair.create("action_trace", "A_XCG0327001800"),
                Pair.create("car_id", carId))
            val json = JSONObject()
            json.apply {
                put("type", "newcar_detail")
                put("subjectId", carId)
                put("title", "")
            }
            // The uid is read from IUserInfoHolder at click time.
            WebActivityStarter.startMotorAuthentication(webInterface.webBase.ownerContext,IUserInfoHolder.userInfo.getUid().toString(),"车辆认证",
                    json.toString())
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
