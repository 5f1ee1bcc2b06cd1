/*
 * Sends analytics events to EventManager, first writing them to the debug log when the app is
 * debuggable. The static track overloads take no parameters, a varargs or list of key/value pairs,
 * or a raw string. The pair forms go through the synchronized updateLog methods of the single
 * instance. The string form adds the current user's uid and calls EventManager directly. The
 * static initializer registers an adapter with Tracker, so calls made through Tracker reach these
 * same methods, and then creates the instance.
 */
package com.ralrarix.motorfans.modules.log;

import android.util.Pair;

import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.GsonUtil;
import com.ralrarix.motorfans.burylog.ITrackerStub;
import com.ralrarix.motorfans.burylog.Tracker;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.milero.log.EventManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MotorLogManager {
    public static final String LOG_TAG = "MotorLogManager";
    public static final MotorLogManager INSTANCE;

    /**
     * Debug logging sits in a try block so an error while building the message cannot stop the
     * event from being recorded.
     */
    public static void track(String event) {
        if (AppUtil.isDebuggable()) {
            try{
                L.d("track_msg", "track 1,point key:" + event+ "\r\nparams:null");
            }catch (Exception e){
                L.e(e);
                e.printStackTrace();
            }
        }
        getInstance().updateLog(event);
    }

    public synchronized void updateLog(String event) {
        // The cast selects the List overload; a bare null would be ambiguous with the varargs
        // overload.
        updateLog(event, (List<Pair<String, String>>) null);
    }

    @SafeVarargs
    public final synchronized void updateLog(String event, Pair<String, String>... paramsPair) {
        EventManager.getInstance().updateLogPair(event, paramsPair);
    }


    /**
     * Both updateLog overloads lock the instance, so events sent through it reach EventManager one
     * at a time.
     */
    public final synchronized void updateLog(String event, @Nullable List<Pair<String, String>> paramsPair) {
        EventManager.getInstance().updateLogPair(event, paramsPair);
    }

    @SafeVarargs
    public static void track(String event, Pair<String, String>... paramsPair) {
        if (AppUtil.isDebuggable()) {
            try {
                L.d("track_msg", "track 2,point key:" + event + "\r\nparams:" + GsonUtil.toJson(paramsPair));
            } catch (Exception e) {
                L.e(e);
            }
        }

        getInstance().updateLog(event, paramsPair);
    }

    public static void track(String event, List<Pair<String, String>> paramsPair) {
        if (AppUtil.isDebuggable()) {
            try {
                L.d("track_msg", "track 3,point key:" + event + "\r\nparams:" + GsonUtil.toJson(paramsPair));
            } catch (Exception e) {
                L.e(e);
            }
        }

        getInstance().updateLog(event, paramsPair);
    }

    /**
     * Skips the debug log and the synchronized path, and needs IUserInfoHolder.userInfo to be set
     * when called.
     */
    public static void track(String event, String params) {
        EventManager.getInstance().updateEventStr(event,
                String.valueOf(IUserInfoHolder.userInfo.getUid()), params);
    }

    public static MotorLogManager getInstance() {
        return INSTANCE;
    }

    static {
        Tracker.INSTANCE.setImpl(new ITrackerStub() {
            @Override
            public void track(@NotNull String key) {
                MotorLogManager.track(key);
            }

            @Override
            public void track(@NotNull String key, @NotNull List<? extends Pair<String, String>> paramList) {
                // Copies the wildcard-typed list into an ArrayList of the exact element type so it
                // matches the List overload.
                MotorLogManager.track(key, new ArrayList<Pair<String, String>>(paramList));
            }
        });
        // INSTANCE is created after the Tracker adapter is installed; getInstance returns null
        // until this line has run.
        INSTANCE = new MotorLogManager();
    }
}
