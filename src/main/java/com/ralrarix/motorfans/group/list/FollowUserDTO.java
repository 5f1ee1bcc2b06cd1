package com.ralrarix.motorfans.group.list;

import androidx.annotation.Keep;

/**
 * A user who follows a short topic.
 */
@Keep
public class FollowUserDTO {
    public String autherid;
    public String auther;
    public String autherimg;
    public String gender;
    /** The user's own line about themself. */
    public String signature;
}
