package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.Keep;

/**
 * One earlier message of a group chat, as the history call returns it: a member's message
 * (msgType "group") or a system notice (msgType "system").
 */
@Keep
public class GroupChatHistoryItemBean {
    public String contentId;
    /** When it was sent, in ms, as text. */
    public String createTime;
    public String fromUid;
    public String username;
    public String avatarImg;
    public String content;
    /** "1" text, "2" image. */
    public String type;
    public String msgType;

    public boolean isGroupMsg() {
        return "group".equals(msgType);
    }

    public boolean isSystemMsg() {
        return "system".equals(msgType);
    }
}
