/*
 * Launches the media selection screen for a result from the hosting activity. It passes the
 * current user's video duration and the same fixed arguments as jumpToReleaseStoryUgc.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 打开媒体选择页并等待返回结果
 */
internal fun AndroidWebInterface.jumpToReleaseVideo(){
    SelectMediaActivity.newInstanceForResult(webBase.getAppCompatActivity(),
        600,
        1,
        9,
        1,
        IUserInfoHolder.userInfo.getVideoDuration());
}
