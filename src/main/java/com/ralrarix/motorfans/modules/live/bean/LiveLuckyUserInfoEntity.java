package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A user in a live room list, or a winner of a lucky bag with what was won (type "1" energy, else
 * the bag's name).
 */
@Keep
public class LiveLuckyUserInfoEntity implements Serializable {
    public String uid;
    public String username;
    public String avatar;
    public String type;
    public String winEnergyNum;
    public String luckyBagName;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
