package com.ralrarix.motorfans.modules

import com.ralrarix.motorfans.modules.account.UserInfoEntity

/**
 * Whether the user may start a certification entry (clickType names the entry) and, when not, the
 * reason to show. Only a loaded, logged-in user may: after logout the mine page holds no user.
 */
fun canApplyCert(userInfo: UserInfoEntity?, clickType: Int): Pair<Boolean, String> {
    if (userInfo == null || !userInfo.hasLogin()) {
        return Pair(false, "请先登录")
    }
    return Pair(true, "")
}
