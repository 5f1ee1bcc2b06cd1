/*
 * Finishes a follow action started from the bottom bar once chain login succeeds: it records the
 * collect location, then toggles the favourite through the activity's presenter; a cancelled login
 * does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

import youth.lee.ssp.SSPCore

class BottomChainLoginListener(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        SSPCore.getInstance().replaceKeyData(activity, "key_collect", listOf(Pair.create("location", "底部关注")))
        // followType 0 removes the favourite and any other value adds it; this variant passes
        // false, where the popup variant passes true.
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(false)
        } else {
            activity.presenter?.actionFav(false)
        }
    }

    override fun chainLoginCancel() {
    }
}
