/*
 * Request object for sending one group-chat message: the group id, the content and a type code
 * that starts as text.
 */
package com.ralrarix.motorfans.message.chat.group.bean;

import androidx.annotation.Keep;

/**
 * A message to send to a group chat: text, or an uploaded image's address.
 */
@Keep
public class SendMsgRequest {
    private String groupId;
    private String content;
    /** "1" text, "2" image. */
    private String type = "1";

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setMsg and setImgType are shorthand for setType with "1" and "2". isImgType is true only for
     * "2", so any other value set through setType counts as not an image.
     */
    public void setMsg() {
        type = "1";
    }

    public void setImgType() {
        type = "2";
    }

    public boolean isImgType() {
        return "2".equals(type);
    }
}
