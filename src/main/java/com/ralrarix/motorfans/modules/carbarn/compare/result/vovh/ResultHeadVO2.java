package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * One car header cell of the compare result (ResultHeadVH2).
 */
public interface ResultHeadVO2 extends DataSet.Data {

    String getName();

    String getCover();

    CharSequence getPrice();

    int getMotorId();

    String getScore();

    /** Whether all compared cars share the brand, so the brand is left out of the name. */
    boolean isSameBrand();

    MotorConfigEntity getMotorConfigEntity();
}
