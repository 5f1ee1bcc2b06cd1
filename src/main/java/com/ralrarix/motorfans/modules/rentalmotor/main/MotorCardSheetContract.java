/*
 * Pairs a price presenter that loads data by area code, brand id and model id with a view that
 * receives a possibly null rental detail.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main;

import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorCardSheetContract {

    interface IPricePresenter {

        void getData(@NotNull String adCode, @NotNull String brandId, @NotNull String modelId);

    }

    interface IPriceView {

        void setData(@Nullable RentalDetailEntity entity);

    }
}
