/*
 * Keeps three privacy switches in memory, reading them from shared preferences when constructed
 * and saving each change back. updateState folds the friend and stranger switches into one byte
 * code, and the constructor and both of their setters call it, so the code stays in step with
 * those flags.
 */
package com.ralrarix.motorfans.mine;

import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;

public class SingletonPositionShare {

    public static SingletonPositionShare instance;

    public boolean peopleSwitch;
    public boolean strangeSwitch;
    public boolean friendSwitch;

    public byte getStateForRequest() {
        return state;
    }

    public byte state ;// 0:close all ;1/3 open friend /strange; 2:open all

    public static synchronized SingletonPositionShare getInstance() {
        if (instance == null) {
            instance = new SingletonPositionShare();
        }
        return instance;
    }

    public SingletonPositionShare() {
        // With nothing stored, friend and stranger start on and people off, so a fresh state is 2.
        friendSwitch = ((Boolean) SharePrefrenceUtil.getInstance().read("k_p_s_f", Boolean.TRUE));
        strangeSwitch = ((Boolean) SharePrefrenceUtil.getInstance().read("k_p_s_s", Boolean.TRUE));
        peopleSwitch = ((Boolean) SharePrefrenceUtil.getInstance().read("k_p_s_p", Boolean.FALSE));
        updateState();
    }

    /**
     * Friend on with stranger off gives 1, while friend off with stranger on gives 3.
     */
    public final void updateState() {
        if (friendSwitch) {
            state = strangeSwitch ? (byte) 2 : (byte) 1;
        } else {
            state = strangeSwitch ? (byte) 3 : (byte) 0;
        }
    }

    public void setFriendSwitch(boolean friendSwitch) {
        this.friendSwitch = friendSwitch;
        SharePrefrenceUtil.getInstance().keep("k_p_s_f", this.friendSwitch);
        updateState();
    }

    /**
     * The people switch is not part of the state code, so nothing is recomputed here.
     */
    public void setPeopleSwich(boolean peopleSwich) {
        this.peopleSwitch = peopleSwich;
        SharePrefrenceUtil.getInstance().keep("k_p_s_p", peopleSwitch);
    }

    public void setStrangeSwitch(boolean strangeSwitch) {
        this.strangeSwitch = strangeSwitch;
        SharePrefrenceUtil.getInstance().keep("k_p_s_s", this.strangeSwitch);
        updateState();
    }

    public boolean getFriendSwitch() {
        return friendSwitch;
    }

    public boolean getStrangeSwitch() {
        return strangeSwitch;
    }
}
