/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. One ad supplier of a strategy. */
package com.pribefen.android.model;

public class SdkSupplier {
    private String adId;
    private boolean bidding;

    public String getAdId() {
        return adId;
    }

    public boolean isBidding() {
        return bidding;
    }

    @Override
    public String toString() {
        return "SdkSupplier{" + adId + ", bidding=" + bidding + "}";
    }
}
