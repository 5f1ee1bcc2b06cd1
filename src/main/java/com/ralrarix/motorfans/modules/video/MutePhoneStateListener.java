/*
 * Mutes an Aliyun player after a phone call ends. When the call state becomes idle it waits 500 ms
 * on an IO scheduler, then on the main thread looks up the player through a weak reference and
 * mutes it if it still exists. changePlayer swaps the target at any time, and a null player clears
 * it so nothing is muted.
 */
package com.ralrarix.motorfans.modules.video;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.aliyun.player.AliPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class MutePhoneStateListener extends PhoneStateListener {

    public MutePhoneStateListener() {
        this(null);
    }

    public MutePhoneStateListener(AliPlayer player) {
        changePlayer(player);
    }

    /**
     * Weak, so this listener does not keep the player alive; null when no player is set.
     */
    public WeakReference<AliPlayer> playerRef;

    public void changePlayer(AliPlayer player) {
        playerRef = null == player ? null : new WeakReference<>(player);
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:

                // Every idle event schedules its own delayed mute; other call states are ignored.
                Observable.just(0)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                // The reference is read at delivery time, so a player changed or
                                // collected during the delay is honoured.
                                AliPlayer player = null != playerRef ? playerRef.get() : null;
                                if (null != player) {
                                    player.setMute(true);
                                }
                            }
                        });

                break;
            default:
                break;
        }

    }
}
