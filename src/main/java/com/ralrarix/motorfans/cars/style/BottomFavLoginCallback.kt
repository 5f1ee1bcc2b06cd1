/*
 * Runs after a chained login succeeds: it first records the collect location under key_collect,
 * then toggles the favourite through the activity's presenter with the argument false. A cancelled
 * login does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

import youth.lee.ssp.SSPCore

class BottomFavLoginCallback(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {

    override fun chainLoginSuccess() {
        SSPCore.getInstance().replaceKeyData(activity, "key_collect",
                listOf(Pair("location", "\u5e95\u90e8\u5173\u6ce8")))

        // A followType of 0 deletes the favourite, and any other value adds it. If the presenter
        // is null, nothing is sent.
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(false)
        } else {
            activity.presenter?.actionFav(false)
        }
    }

    override fun chainLoginCancel() {}

}
