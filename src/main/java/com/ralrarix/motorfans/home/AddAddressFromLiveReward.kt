/*
 * Handles a web page request to add a delivery address for a live reward. It reads bagId from the
 * JSON string and, once the login check passes, opens the gift address screen for that bag. A
 * missing or empty bagId does nothing, and any parse error is only logged.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.modules.live.gift.address.AddGiftAddressActivity
import org.json.JSONObject

fun AndroidWebInterface.addAddressFromLiveReward(jsonStr: String) {
    try {
        val bagId = JSONObject(jsonStr).optString("bagId", "")
        if (bagId.isNotEmpty()) {
            // The activity starts only inside onAllCheckLegal, after the queued login check
            // passes; start() runs the chain.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(webBase.ownerContext))
                    .onAllCheckLegal {
                        AddGiftAddressActivity.actionStart(webBase.ownerContext,bagId);
                    }.start()
        }
    } catch (e: Exception) {
        L.d(tag,"============= addAddressFromLiveReward: error!!")
    }
}
