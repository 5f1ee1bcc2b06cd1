package com.ralrarix.motorfans.search.tab.all

import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

/**
 * After a successful login, refreshes whether the user has joined the searched zone.
 */
class ChainLoginCallback(private val fragment: AllSearchTabFragmentV2) : OnChainLoginCallBack {
    /**
     * Cancelling the login leaves the join state unchanged.
     */
    override fun chainLoginCancel() {

    }

    override fun chainLoginSuccess() {
        // Uses the zone value stored under search_zone_state, defaulting to an empty string.
        fragment.presenter?.getIsJoin(
            SharePrefrenceUtil.getInstance().read("search_zone_state", "") as String, false)
    }
}
