package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * A group chat: its name, how many are in it, whether the user is, and the date-ride (约骑) it
 * belongs to (businessId).
 */
@Keep
public class QueryGroupChatDetailBean {
    public String groupId;
    public String groupName;
    /** The number of members, as text. */
    public String chatUserNum;
    /** "1" for a date-ride group. */
    public String businessType;
    public String businessId;
    public String activityId;
    /** "1" when the user is in the group. */
    public String inGroup;

    public boolean isDateRide() {
        return "1".equals(businessType);
    }

    public boolean notInGroupChat() {
        return !"1".equals(inGroup);
    }

    /** The name with the member count, e.g. "周末约骑(12)". */
    @NonNull
    public String getTitleStr() {
        String name = groupName == null ? "" : groupName;
        return chatUserNum == null || chatUserNum.isEmpty() ? name : name + "(" + chatUserNum + ")";
    }
}
