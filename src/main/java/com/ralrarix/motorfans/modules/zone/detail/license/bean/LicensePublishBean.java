package com.ralrarix.motorfans.modules.zone.detail.license.bean;

import androidx.annotation.Keep;

/**
 * The answer to publishing a licence plate trade: the id of the trade.
 */
@Keep
public class LicensePublishBean {
    private String tradeId;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
