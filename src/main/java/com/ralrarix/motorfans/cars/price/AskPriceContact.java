package com.ralrarix.motorfans.cars.price;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

/**
 * The older ask-price / test-drive booking contract (BookTestDriveActivity), and the callback for
 * the client location that AskPricePresenterKt resolves.
 */
public interface AskPriceContact {

    interface View extends ICommonView {

        /** Shows the chosen motor; cityToEnsure asks the user to confirm the city. */
        void displayCarInfo(boolean cityToEnsure);

        void displayNearByAgencyDates(List<Agency> agencies);

        void displayRecommendAgencyDates(List<Agency> agencies);

        void displayErrorAgencyDates();

        void checkAndUpdateAskInfo();

        /** Result of sending the request; ret false carries the failure message. */
        void onAskNewResult(boolean ret, String msg, String province, String city, String extra1, String extra2);

        void dispenseMotorStyleInfo(@Nullable LatAndLonEntity location, @Nullable CarModelInfoEntity pageInfoEntity);

        void displayCityInfo(String cityName);

        void displayDefaultDate();

        /** The lifecycle CTR tracking is tied to. */
        Lifecycle getLifecycleCtr();

        void displayRecommendCarList(@Nullable AskRecommendBean vo);
    }

    interface OnClientLocationListener {
        void onClientLocation(@NonNull LatAndLonEntity latAndLonEntity);
    }
}
