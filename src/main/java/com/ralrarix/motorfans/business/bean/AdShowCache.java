package com.ralrarix.motorfans.business.bean;

import androidx.annotation.Nullable;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * The ad last shown at one slot: page client, position and refresh batch, with the ad's id (a
 * LitePal row; a null page client or batch is kept as "").
 */
public class AdShowCache extends LitePalSupport {
    private String clientPage;
    private int position;
    private String adId;
    private String refreshCount;

    public AdShowCache() {
    }

    public AdShowCache(@Nullable String clientPage, int position, String adId, @Nullable String refreshCount) {
        this.clientPage = clientPage == null ? "" : clientPage;
        this.position = position;
        this.adId = adId;
        this.refreshCount = refreshCount == null ? "" : refreshCount;
    }

    /**
     * The row of the slot, or null when no ad was shown there yet.
     */
    @Nullable
    public static AdShowCache getShowId(@Nullable String clientPage, int position, @Nullable String refreshCount) {
        return LitePal.where("clientPage = ? and position = ? and refreshCount = ?",
                clientPage == null ? "" : clientPage, String.valueOf(position), refreshCount == null ? "" : refreshCount)
                .findFirst(AdShowCache.class);
    }

    /**
     * Stores another ad id for this slot.
     */
    public void updateAdId(String adId) {
        this.adId = adId;
        save();
    }
}
