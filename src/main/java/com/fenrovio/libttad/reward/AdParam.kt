package com.fenrovio.libttad.reward

import org.json.JSONObject

/**
 * What a reward ad is loaded for: the ad slot, the reward shown to the user, who gets it, and the
 * task data ([extra]) that goes with the reward check.
 */
class AdParam(
    var adCode: String,
    val rewardName: String,
    val rewardCount: Int,
    val userId: String,
    val extra: JSONObject
) {
    /** The app's own id of the ad shown, once known. */
    var appAdId: String? = null

    /** The ad network that filled the slot, once known. */
    var adName: String? = null

    val taskId: String
        get() = extra.optString("taskId")

    val taskName: String
        get() = extra.optString("taskAction")

    val taskPointName: String
        get() = extra.optString("taskPointName")
}
