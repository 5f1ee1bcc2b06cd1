package com.ralrarix.motorfans.modules.agency.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

import java.util.List;

/**
 * A model a dealer sells, with the shop's styles of it (carInfoList).
 */
@Keep
public class AgencyOnSaleMotorEntity extends MotorModelEntity {
    @SerializedName("carInfoList")
    public List<CarModelInfoEntity> carInfoList;

    /** The first style on sale (sale status 1), null when none is. */
    @Nullable
    public CarModelInfoEntity getFirstOnSalCarStyleInfo() {
        if (carInfoList == null) return null;
        for (CarModelInfoEntity info : carInfoList) {
            if (info != null && info.getSaleStatus() == 1) return info;
        }
        return null;
    }
}
