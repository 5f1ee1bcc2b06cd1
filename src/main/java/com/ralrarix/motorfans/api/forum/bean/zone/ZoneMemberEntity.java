package com.ralrarix.motorfans.api.forum.bean.zone;

import java.io.Serializable;

/**
 * A member of a zone as its preview head shows it.
 */
public class ZoneMemberEntity implements Serializable {
    public Integer uid;
    public String username;
    public String avatar;
    public Integer gender;
}
