package com.ralrarix.motorfans.modules.agency.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;

/**
 * A model a dealer sells, with the shop's styles of it (carList, which the answer may name carInfoList).
 */
@Keep
public class AgencyOnSaleMotorEntity extends MotorModelEntity {
    /** The first style on sale (sale status 1), null when none is. */
    @Nullable
    public CarModelInfoEntity getFirstOnSalCarStyleInfo() {
        if (carList == null) return null;
        for (CarModelListEntity group : carList) {
            if (group == null) continue;
            for (CarModelInfoEntity info : group.getCarInfoList()) {
                if (info != null && info.getSaleStatus() == 1) return info;
            }
        }
        return null;
    }
}
