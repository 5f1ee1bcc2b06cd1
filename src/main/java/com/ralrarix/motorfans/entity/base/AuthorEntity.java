package com.ralrarix.motorfans.entity.base;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The author of a post or comment, as the server sends it.
 */
public class AuthorEntity implements Serializable {
    public int autherid;
    public String auther;
    public String autherimg;
    /** @see com.ralrarix.motorfans.entity.GenderTag */
    public int gender;
    public int followType;
    public String followers;
    public String signature;
    public String brief;
    public String activationLevel;
    /** Medal rank code, copied from the comment beans (CommentBean.activationRank). */
    public String activationRank;
    public Integer redName;
    public Integer userType;
    /** Speaking state in a zone: 0 may speak, 1 muted. */
    public Integer speakStatus;
    public List<AuthorCertifyEntity> certifyList;
    /** When true, {@link #displayName()} shortens a long name. */
    public boolean needFormat;
    /** Set locally once the user follows or unfollows from a feed card; keeps the follow button shown. */
    public boolean hasManualChangedFollow;

    private static final int MAX_NAME_LENGTH = 10;

    public int getAutherid() {
        return autherid;
    }

    public String getAuther() {
        return auther;
    }

    public String getAutherimg() {
        return autherimg;
    }

    /**
     * followType as the follow buttons take it (0 followed, 1 mutual, 2 not followed); any other
     * value shows as not followed.
     */
    public int trimFollowType() {
        return followType == 0 || followType == 1 ? followType : 2;
    }

    /**
     * The name to show: empty for none, shortened to ten characters and "..." when
     * {@link #needFormat} is set.
     */
    public String displayName() {
        if (TextUtils.isEmpty(auther)) return "";
        if (needFormat && auther.length() > MAX_NAME_LENGTH) {
            return auther.substring(0, MAX_NAME_LENGTH) + "...";
        }
        return auther;
    }
}
