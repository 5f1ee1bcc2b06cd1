/*
 * Ties pause, resume and destroy events to one current mini video view and its AliPlayer, and
 * keeps a weak handle to every view it has been given so that all of them can be torn down
 * together. delegate sets the current view and takes its player. It records the view in a cache
 * keyed by hashCode, then points the call-state listener at the new player. onPause records
 * whether the view was playing, and onResume restarts it only in that case. Both always end in the
 * subclass hooks, and onDestroy unregisters the listener and stops and destroys each cached view
 * that is still reachable.
 */
package com.ralrarix.motorfans.modules.video.mini;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.aliyun.player.AliPlayer;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.modules.video.MutePhoneStateListener;

import java.lang.ref.WeakReference;

public abstract class AbsMiniVideoViewLifecycleDelegate<T extends IMiniVideoView> {

    @Nullable
    public AliPlayer player;
    @Nullable
    public T view;

    /**
     * While false, updatePhoneListener does nothing, so it must be set before delegate runs for
     * calls to be watched.
     */
    public boolean phoneListenEnabled;
    public MutePhoneStateListener phoneStateListener;

    public boolean resumePending = false;

    /**
     * Keys are view hashCodes. Weak references let views be collected while still cached, and two
     * views with the same hash share one slot.
     */
    public final SparseArrayCompat<WeakReference<T>> viewCache;

    public AbsMiniVideoViewLifecycleDelegate(@Nullable T view) {
        // The cache must exist before delegate runs below, because delegate writes into it.
        this.viewCache = new SparseArrayCompat<>();
        delegate(view);
    }

    /**
     * The listener is created and registered with TelephonyManager once. Later calls only hand it
     * the current player, which may be null.
     */
    public final void updatePhoneListener() {
        if (phoneListenEnabled) {
            if (null == phoneStateListener) {
                phoneStateListener = new MutePhoneStateListener(player);
                ((TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } else {
                phoneStateListener.changePlayer(player);
            }
        }
    }

    public final void removePhoneListener() {
        if (phoneStateListener != null) {
            ((TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            // Dropping the reference makes the next updatePhoneListener register a fresh listener.
            phoneStateListener = null;
        }
    }

    public void delegate(@Nullable T newView) {
        this.view = newView;
        if (null == view) {
            player = null;
        } else {
            // If getAliPlayer throws, the exception is logged and player keeps its previous value,
            // but the phone listener is still updated below.
            try {
                player = view.getAliPlayer();

                int hash = view.hashCode();
                WeakReference<T> targetView = viewCache.get(hash);
                // An existing entry for the same hash is left as it is, so delegating the same
                // view again adds nothing.
                if (null == targetView) {
                    targetView = new WeakReference<>(view);
                    viewCache.put(hash, targetView);
                }
            } catch (Exception e) {
                L.e(e);
            }
        }

        updatePhoneListener();
    }


    /**
     * Walks every cached view, not only the current one. Views that were already collected are
     * just skipped.
     */
    public final void onDestroy(Context ctx) {
        removePhoneListener();

        for (int idx = 0; idx < viewCache.size(); ++idx) {
            WeakReference<T> wekView = viewCache.valueAt(idx);
            if (null == wekView) continue;

            T video = wekView.get();
            if (null != video) {
                video.stopPlay(true);
                video.destroy();
            }

            wekView.clear();
        }

        viewCache.clear();
    }

    public final void onPause(Context ctx) {
        if ((null == player) || (null == view)) {
            resumePending = false;
            onContextPause(ctx, player);
            return;
        }

        // For example, if the view was playing when paused, this is true and the next onResume
        // calls view.resume().
        resumePending = view.isPlaying();
        view.pause();

        onContextPause(ctx, player);
    }

    public final void onResume(Context ctx) {
        if ((null == player) || (null == view)) {
            resumePending = false;
            onContextResume(ctx, player);
            return;
        }

        // Resumes only while resumePending is set. onPause sets it only when the view was playing.
        if (resumePending) {
            view.resume();
            resumePending = false;
        }

        onContextResume(ctx, player);
    }

    public void setPauseCallbackIgnore(boolean ignore) {
        if (null != view) {
            view.setPauseCallbackIgnore(ignore);
        }
    }

    public @Nullable T getVideoView() {
        return view;
    }

    abstract public void onContextPause(Context ctx, @Nullable AliPlayer player);

    abstract public void onContextResume(Context ctx, AliPlayer player);
}
