package com.ralrarix.motorfans.api.forum.bean;

import java.io.Serializable;

/**
 * The agency's reply to a complaint: the agency's logo and name, the text and when it was sent
 * (milliseconds as text).
 */
public class BusinessReplyContent implements Serializable {
    public String shopLogo;
    public String shopName;
    public String content;
    public String createTime;

    public String getShopName() {
        return shopName;
    }

    public String getContent() {
        return content;
    }
}
