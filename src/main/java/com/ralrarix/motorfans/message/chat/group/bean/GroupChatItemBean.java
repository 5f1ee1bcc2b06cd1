package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * One message shown in a group chat: who sent it and its text or image.
 */
@Keep
public class GroupChatItemBean {
    public String userId;
    public String username;
    public String avatarImg;
    /** The text, or the image's address. */
    public String msg;
    /** "1" text, "2" image. */
    public String type;
    /** The time line shown above the message, if any. */
    public String dateLine;
    /** Why the server refused to send it, if it did. */
    public String checkFailReason;

    public boolean isMsg() {
        return !"2".equals(type);
    }

    /** Fills this from a history message and returns it. */
    @NonNull
    public GroupChatItemBean getBean(@NonNull GroupChatHistoryItemBean history) {
        userId = history.fromUid;
        username = history.username;
        avatarImg = history.avatarImg;
        msg = history.content;
        type = history.type;
        return this;
    }
}
