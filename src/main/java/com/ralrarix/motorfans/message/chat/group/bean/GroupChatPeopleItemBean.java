package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

/**
 * A member of a group chat.
 */
@Keep
public class GroupChatPeopleItemBean {
    public String userId;
    public String userName;
    public String avatar;
    /** "1" male, "2" female. */
    public String gender;
    public boolean isGroupLeader;

    /** The gender mark, or 0 when the gender is unknown. */
    @DrawableRes
    public int genderIcon() {
        if ("1".equals(gender)) return com.zennerel.emotofine.R.drawable.check_gender_male;
        if ("2".equals(gender)) return com.zennerel.emotofine.R.drawable.check_gender_female;
        return 0;
    }
}
