/*
 * Starts video publishing from a web request. It stores the publish params on the web host, then
 * launches media selection for a result, passing the user's video duration.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

internal suspend fun startVideoPublishFlowAction(
    awi: AndroidWebInterface,
    params: PublishParams
) {

    val fragment = awi.webBase.getFragment()
    val appCompatActivity = awi.webBase.getAppCompatActivity()
    // With neither a fragment nor an activity, nothing happens and the params are not stored.
    if (null != fragment || null != appCompatActivity) {

        awi.webBase.setPublishParams(params)

        // The fragment is preferred; both branches pass identical arguments.
        if (null != fragment) {
            SelectMediaActivity.newInstanceForResult(
                fragment,
                600,
                1,
                9,
                1,
                IUserInfoHolder.userInfo.videoDuration
            )
        } else {

            SelectMediaActivity.newInstanceForResult(
                appCompatActivity,
                600,
                1,
                9,
                1,
                IUserInfoHolder.userInfo.videoDuration
            )
        }
    }
}
