package com.ralrarix.motorfans.api.zone.bean;

import java.io.Serializable;

/**
 * A member of a zone (hoop) that can be invited.
 */
public class MysqlHoopMember implements Serializable {
    public int uid;
    public String username;
    public String avatar;
    public Integer gender;

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getGender() {
        return gender;
    }
}
