/*
 * When the positive button of the car-score failure dialog is clicked, this records a tracking
 * event tagged with the car id. It then opens the vehicle authentication web page for the current
 * user, passing a JSON payload that names the car. Only JSONException is caught, and the
 * RetrofitException given to the constructor is used only for logging inside that handler.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import android.view.View
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.json.JSONException
import org.json.JSONObject

/**
 * 获取汽车评分失败弹窗监听
 */
internal class CarScoreFailureListener(
    private val carId: String,
    private val webInterface: AndroidWebInterface,
    private val error: RetrofitException
) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        try {
            //log
            MotorLogManager.track("S_00000000000096", android.util.Pair.create("action_trace", "A_XCG0327001800"),
                Pair.create("car_id", carId))
            val json = JSONObject()
            json.apply {
                put("type", "newcar_detail")
                put("subjectId", carId)
                put("title", "")
            }
            // The context comes from the web page behind webInterface, and the uid is read from
            // IUserInfoHolder at click time rather than at construction.
            WebActivityStarter.startMotorAuthentication(webInterface.webBase.ownerContext,IUserInfoHolder.userInfo.getUid().toString(),"车辆认证",
                    json.toString())
        } catch (e: JSONException) {
            L.e(error)
            e.printStackTrace()
        }
    }
}
