/*
 * Parses a certification result JSON into MotorCertifyBean and returns it to the calling activity
 * as a RESULT_OK extra under RESULT_KEY_SERI_MOTOR_CERTIFY. It then closes the web page's
 * activity.
 */
package com.ralrarix.motorfans.home

import android.app.Activity
import android.content.Intent
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean

internal class CertifiedVehicleDataTask (
    private val json : String,
    private val webInterface: AndroidWebInterface
) {
    suspend fun run(){
        try {
            val motorCertifyResultData = GsonUtil.fromJson(
                json,
                MotorCertifyBean::class.java
            )
            val it = Intent()
            it.putExtra("RESULT_KEY_SERI_MOTOR_CERTIFY", motorCertifyResultData)
            webInterface.webBase.getAppCompatActivity()?.setResult(Activity.RESULT_OK, it)
        } catch (e: Exception) {
            L.e(e)
        }
        // This runs after the catch, so the activity finishes even when parsing throws; in that
        // case no result is set.
        webInterface.webBase.getAppCompatActivity()?.finish()
    }
}
