package com.ralrarix.motorfans.entity.energy;

import com.ralrarix.motorfans.entity.base.ImageEntity;

import java.io.Serializable;

/**
 * The "crazy Thursday" energy activity: the time left to the draw (seconds, as text) and, for a
 * draw with goods rewards, the picture of the goods.
 */
public class EnergyCrazyThursdayEntity implements Serializable {
    public String id;
    public String remainTime;
    public ImageEntity goodsFirstImgInfo;
    /** Title of the goods to win. */
    public String snatchName;
    /** Price of the goods, as text. */
    public String goodsPrice;
    /** The activity's own cover picture; none shows the default game layout. */
    public String customCoverUrl;

    /**
     * The normal tier has no goods reward; the other one shows its goods.
     */
    public boolean isNormal() {
        return goodsFirstImgInfo == null;
    }
}
