/*
 * Gives the tracker its context data for the publish screen: new publishes add an empty list,
 * while edit mode throws with the event name.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

internal class UsedMotorPublishBuryPointContext(private val activity: UsedMotorPublishActivity) : BuryPointContextWrapper() {
    override fun createContextDataInternal(event: String?): List<Pair<String, String>> {
        return if (activity.isNewPublish()) {
            Collections.emptyList()
        } else {
            // Any tracking event raised while editing ends here with an exception.
            throw RuntimeException("修改用不着埋点：${event}")
        }
    }
}
