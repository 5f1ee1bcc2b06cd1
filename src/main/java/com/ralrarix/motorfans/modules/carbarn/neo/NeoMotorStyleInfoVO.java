/*
 * Read-only view of one motorcycle model entry that list rows bind to, extending DataSet.Data so
 * it can be held in a Pandora DataSet. Prices come as int pairs, min and max for the regular and
 * act price, beside a separate int good price. The search key is the only property with a setter,
 * so callers can attach it after the object is built.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public interface NeoMotorStyleInfoVO extends DataSet.Data {
    int getCarId();

    String getCarName();

    int getGoodId();

    String getSeriesName();
    String getBrandName();
    String getGoodCylinder();

    /**
     * 车款主图
     */
    String getGoodPic();

    String getEnergyType();
    String getGoodTime();

    /**
     * Kept only for older callers.
     */
    @Deprecated
    String getGoodName();

    int intMinActPrice();

    int intMinPrice();

    int intMaxActPrice();

    int intMaxPrice();

    /**
     * 车款评测标题
     */
    String getEssayTitle();

    /**
     * essay id
     */
    Integer getEssayId();

    @MotorSaleStatus
    int getSaleStatus();

    int iGetGoodPrice();

    String getNewCar();

    String getUsePreSellPrice();

    String getCarLableDesc();

    String getPressConferenceTitle();

    String getPressConferenceLink();

    String getPressConferenceJumpUrl();

    String getSearchKey();
    /**
     * The only mutator: the key can be set or replaced after the entry is built.
     */
    void setSearchKey(String key);

    List<MotorStyleModelEntity> getCarInfoVOList();

    String getBrandAndMotorName();
}
