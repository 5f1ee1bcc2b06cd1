/*
 * Extends UserInfoEntity, reading and writing the inherited token and uid fields directly through
 * overridden getters and setters. It adds no state of its own. Its toString prints the inherited
 * profile fields, so the class holds a user record and exposes these two values.
 */
package com.ralrarix.motorfans.modules.account.wx.bean;

import com.ralrarix.motorfans.modules.account.UserInfoEntity;

public class WxAuthResBean extends UserInfoEntity {


    @Override
    public String getToken() {
        return token;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }


    @Override
    public void setUid(int uid) {
        this.uid = uid;
    }



    @Override
    public String toString() {
        // Built only from inherited fields. String fields are wrapped in single quotes, numbers
        // and flags are not, and certifyList and medals print through their own toString.
        return "WxAuthResBean{" +
                "shopCount=" + shopCount +
                ", videoDuration=" + videoDuration +
                ", gender='" + gender + '\'' +
                ", city='" + city + '\'' +
                ", mobile='" + mobile + '\'' +
                ", wechat='" + wechat + '\'' +
                ", avatar='" + avatar + '\'' +
                ", passwordFlg=" + passwordFlg +
                ", token='" + token + '\'' +
                ", uid=" + uid +
                ", province='" + province + '\'' +
                ", state=" + state +
                ", email='" + email + '\'' +
                ", createDate='" + createDate + '\'' +
                ", username='" + username + '\'' +
                ", certifyList=" + certifyList +
                ", followees=" + followees +
                ", followers=" + followers +
                ", essayCount=" + essayCount +
                ", available=" + available +
                ", medals=" + medals +
                ", medalRedHot=" + medalRedHot +
                ", nameChangeTime='" + nameChangeTime + '\'' +
                ", renameDays=" + renameDays +
                '}';
    }
}
