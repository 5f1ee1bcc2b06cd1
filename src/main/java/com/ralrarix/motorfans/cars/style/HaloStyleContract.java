/*
 * Connects the car style detail view with its presenter. The presenter loads the simple model list
 * and style detail, drives location-based fetching inside a coroutine scope the caller supplies,
 * and reads, adds or deletes the favourite. The view receives style and city info, favourite
 * status and action results, model lists, score labels and zone-join results.
 */
package com.ralrarix.motorfans.cars.style;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 光环解析类接口,相当于总入口,维护车型信息及关联车型信息刷新等
 */
public interface HaloStyleContract {

    /**
     * The same key text is also defined as Companion.COLLECT_KEY, so the two must change together.
     */
    String COLLECT_KEY = "key_collect";
    /**
     * COMPANION refers to the one Companion instance created eagerly in that class's static field.
     */
    Companion COMPANION = Companion.instance;

    final class Companion {
        public static final Companion instance = new Companion();

        public static final String COLLECT_KEY = "key_collect";
    }
    /**
     * Parent returns the current location and car model info together as one non-null pair.
     */
    interface Parent{
        @NotNull Pair<LatAndLonEntity, CarModelInfoEntity> useLocationAndCarInfo();
    }

    interface View extends ICommonView {
        void displayStyleInfo(@NotNull CarModelInfoEntity carModelInfoEntity);
        void displayCityInfo(@NotNull String city);
        void displayFavStatus(boolean favStatus);// action fav 成功后,可能会有特殊处理
        void actionFavSuccess(boolean isSuccess);
        void actionDeleteFavSuccess(boolean isSuccess);
        void displayNcBanner();

        void onCarModelListFetched(@Nullable List<? extends SimpleMotorStyleModelListEntity> list);

        void onGetMotorScoreLabels(@NotNull MotorRelatedZoneEntity motorRelatedZoneEntity);

        void joinZoneSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchCarModelListSimple();
        void fetchStyleDetailInfo();

        /**
         * 判断是否有定位,无则定位,有则直接使用去拉取二手车等接口
         */
        void useLocationAndFetchDetailInfo(@NotNull CoroutineScope scope);

        void fetchFavStatus();

        void actionFav(boolean force);

        void actionDeleteFav(boolean force);
    }
}
