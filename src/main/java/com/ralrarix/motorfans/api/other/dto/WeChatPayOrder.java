package com.ralrarix.motorfans.api.other.dto;

import java.io.Serializable;

/**
 * A WeChat pay order as the server prepares it for the WeChat pay request.
 */
public class WeChatPayOrder implements Serializable {
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
