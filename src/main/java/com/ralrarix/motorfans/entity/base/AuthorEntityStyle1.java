package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the certified-owner lists send it (uid and names as strings).
 */
public class AuthorEntityStyle1 implements Serializable {
    public String uid;
    public String username;
    public String avatar;
    public int gender;
    public String brief;
    public List<AuthorCertifyEntity> certifyList;
}
