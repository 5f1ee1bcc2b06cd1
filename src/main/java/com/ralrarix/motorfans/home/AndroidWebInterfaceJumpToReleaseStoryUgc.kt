/*
 * Launches the media selection screen for a result, passing the current user's video duration as
 * the last argument.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 打开媒体选择页并等待返回结果,优先从fragment启动
 */
internal fun AndroidWebInterface.jumpToReleaseStoryUgc(){
    if (webBase.getFragment() != null) {
        // The fragment branch is used whenever the host has a fragment. Both branches pass the
        // same fixed arguments and differ only in the launching host.
        SelectMediaActivity.newInstanceForResult(
            webBase.getFragment(),
            600,
            1,
            9, 1,
            IUserInfoHolder.userInfo.getVideoDuration()
        )
    }else{
        SelectMediaActivity.newInstanceForResult(
            webBase.getAppCompatActivity(),
            600,
            1,
            9, 1,
            IUserInfoHolder.userInfo.getVideoDuration()
        )
    }
}
