package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A recommended motor card on the brand page (RecommendMotorVH2); it may be an ad.
 */
public interface RecommendMotorVO2 extends DataSet.Data {

    String getCarId();

    String getName();

    String getBrandName();

    String getGoodPic();

    /** Corner badge text and its colour (e.g. "#FF3C08"); an empty badge hides it. */
    String getBadge();

    String getBadgeColor();

    String getNewMark();

    boolean isAdInfo();

    String getAdId();

    String getExtAdvertId();
}
