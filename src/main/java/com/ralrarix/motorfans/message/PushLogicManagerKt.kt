/*
 * Extension for any Activity that parses a push JSON payload into a PushResultEntity, hands it to
 * PushLogicManager, and finishes the activity on both the success and the failure path.
 */
package com.ralrarix.motorfans.message

import android.app.Activity
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.data.push.entity.PushResultEntity

fun Activity.doPushLogic(jsonData: String) {
    try {

        val pushResultEntity = GsonUtil.fromJson(jsonData, PushResultEntity::class.java)
        PushLogicManager.doPushLogic(this, pushResultEntity)
        finish()
    }catch (e:Exception){
        L.e("doPushLogic", "error = "+e.message)
        // Any parse or dispatch exception lands here, so the user is still sent to the main
        // activity and the click is still tracked before the activity closes.
        MTMainActivity.newInstance(this)
        PushLogicManager.trackClickEvent()
        finish()
    }

}
