package com.ralrarix.motorfans.business.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One ad slot of a client page, as the ad config sends it: where it sits, how it is shown and
 * which ad entities may fill it.
 */
public class ClientPageVO implements Serializable {

    /**
     * One ad that may fill the slot.
     */
    public static class Entity implements Serializable {
        public String entityId;
        public String extAdvertId;
    }

    public int advertStyle;
    /** Empty for the app's own ads, else the third-party ad source. */
    public String thirdPartyType;
    public int position;
    public int repeat;
    public String refreshCount;
    public boolean isThirdXS;
    public boolean isCarAssembly;
    /** The id of the ad last shown in this slot, as the config sends it. */
    public String lastShowId;
    public List<Entity> entityList;

    /**
     * Whether the slot is filled by a third-party ad.
     */
    public boolean isThirdAD() {
        return !TextUtils.isEmpty(thirdPartyType) && !"0".equals(thirdPartyType);
    }

    /**
     * Whether the same ad may be shown again in this slot.
     */
    public boolean isRepeat() {
        return repeat == 1;
    }

    /**
     * The id of the ad last shown in this slot of pageClient.
     */
    public String getLastShowId(String pageClient) {
        return lastShowId;
    }
}
