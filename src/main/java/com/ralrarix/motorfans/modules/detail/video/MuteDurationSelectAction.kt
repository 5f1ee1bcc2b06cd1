/*
 * A function object that turns a chosen mute duration and text into a zone-mute request, then
 * opens CommitActivity with it.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam

internal class MuteDurationSelectAction(private val hoopId: Int,
                               private val targetUserId: String,
                               private val userName: String,
                               private val context: Context) : (Int?, String?) -> Unit? {
    override fun invoke(days: Int?, text: String?): Unit? {
        // A null days value becomes 0 and null text becomes an empty string. The ids are turned
        // into strings by concatenation.
        val param = MuteZoneUserParam("" + hoopId,
                "" + targetUserId,                    // 被操作的用户id
                userName, days ?: 0,
                text ?: "",
                0,
                null)
        CommitActivity.newInstance(context, param)
        // Returning null satisfies the nullable Unit return type.
        return null
    }
}
