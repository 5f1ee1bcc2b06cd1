/*
 * Holds three immutable publish counts that Gson maps from the essayCnt, monentsCnt and pgcCnt
 * JSON keys; the constructor sets them and the getters read them back.
 */
package com.ralrarix.motorfans.api.forum.bean;

import com.google.gson.annotations.SerializedName;

public final class PublishCountBean {

    @SerializedName(value = "essayCnt")
    private final int essayCount;
    /**
     * Gson matches this key exactly as spelled, so it must stay identical to the key in the
     * payload.
     */
    @SerializedName(value = "monentsCnt")
    private final int momentsCount;
    @SerializedName(value = "pgcCnt")
    private final int pgcCount;

    public PublishCountBean(int essayCount,
        int momentsCount,
        int pgcCount) {
        this.essayCount = essayCount;
        this.momentsCount = momentsCount;
        this.pgcCount = pgcCount;
    }

    public final int getEssayCnt() {
        return essayCount;
    }

    public final int getMomentsCnt() {
        return momentsCount;
    }

    public final int getPgcCnt() {
        return pgcCount;
    }

}
