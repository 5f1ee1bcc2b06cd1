/*
 * Read-only item that the header holder binds: motor id, cover, config entity, name, display-ready
 * price and score, usable as list data.
 */
package com.zennerel.emotofine.refit.parts.argument;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;

import osp.leobert.android.pandora.rv.DataSet;

public interface PartsResultHeadVO2 extends DataSet.Data {
    int getMotorId();

    String getCover();

    MotorConfigEntity getMotorConfigEntity();

    String getName();

    CharSequence getPrice();

    String getScore();

}
