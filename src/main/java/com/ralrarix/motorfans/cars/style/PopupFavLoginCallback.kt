/*
 * Runs after a chained login succeeds: it replaces the key_collect tracking data with this popup's
 * location, then toggles the favourite through the presenter with the argument true. A cancelled
 * login does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

import youth.lee.ssp.SSPCore

class PopupFavLoginCallback(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {

    override fun chainLoginSuccess() {
        SSPCore.getInstance().replaceKeyData(activity, "key_collect",
                listOf(Pair("location", "\u2026\u5f39\u7a97")))

        // A followType of 0 removes the favourite, and any other value adds it. A null presenter
        // skips the call.
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(true)
        } else {
            activity.presenter?.actionFav(true)
        }
    }

    override fun chainLoginCancel() {}

}
