/*
 * Finishes a favorite action once a chained login succeeds. It records a "key_collect" entry
 * through SSPCore for the activity, then calls the activity's presenter to add or remove motorId
 * as a favorite, passing true. Cancelling the login does nothing.
 */
package com.ralrarix.motorfans.cars;

import android.util.Pair;

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack;

import java.util.Collections;

import youth.lee.ssp.SSPCore;

public class MotorDetailLoginCallback implements OnChainLoginCallBack {
    /**
     * The activity's favoriteState, presenter and motorId are read directly at login time, so
     * presenter must be set before chainLoginSuccess runs.
     */
    private final MotorDetailActivity2 motorDetailActivity2;

    public MotorDetailLoginCallback(MotorDetailActivity2 motorDetailActivity) {
        this.motorDetailActivity2 = motorDetailActivity;
    }

    @Override
    public void chainLoginSuccess() {
        SSPCore.Companion.getInstance().replaceKeyData(
                motorDetailActivity2,
                "key_collect",
                Collections.singletonList(Pair.create("location", "…弹窗")));

        // favoriteState 0 takes the remove path; any other value takes the add path.
        if (motorDetailActivity2.favoriteState == 0) {
            motorDetailActivity2.presenter.removeMyFavorite(motorDetailActivity2.motorId, true);
        } else {
            motorDetailActivity2.presenter.addMyFavorite(motorDetailActivity2.motorId, true);
        }
    }

    @Override
    public void chainLoginCancel() {

    }
}
