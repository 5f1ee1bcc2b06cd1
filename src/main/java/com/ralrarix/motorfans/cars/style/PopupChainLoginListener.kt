/*
 * Finishes a follow action started from a popup once chain login succeeds: it records the collect
 * location, then removes the favourite when followType is 0 and adds it otherwise, passing true. A
 * cancelled login does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

import youth.lee.ssp.SSPCore

class PopupChainLoginListener(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        SSPCore.getInstance().replaceKeyData(activity, "key_collect", listOf(Pair.create("location", "…弹窗")))
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(true)
        } else {
            activity.presenter?.actionFav(true)
        }
    }

    override fun chainLoginCancel() {
    }
}
