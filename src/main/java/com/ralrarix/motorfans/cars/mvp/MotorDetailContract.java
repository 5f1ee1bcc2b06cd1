/*
 * Declares the contract for a motor detail screen, split into three roles. Presenter2 takes
 * requests keyed by a goods id string. View2 holds the display callbacks, including separate
 * success and failure calls for base info. HostActivity is what the hosting screen supplies to its
 * parts: the current car detail and location, both possibly null, plus actions for calling,
 * publishing and tracking clicks. The favorite add and remove requests and their View2 success
 * callbacks all carry the same isFrom flag.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

public interface MotorDetailContract {

    /**
     * Fields in an interface are implicitly public static final, so this key is a shared constant
     * for any implementer.
     */
    String keyCollect = "key_collect"; // 收藏


    /**
     * Besides display callbacks, the view also supplies the attached Activity and the motor name.
     */
    interface View2 extends ICommonView {

        void showCityInfo(String cityInfo);

        void showMotorBaseInfo(CarDetailEntity detailBeanV2, List<AdInfoBean> activeList);

        void showMotorBaseInfoFailed();

        /**
         * Receives the same isFrom flag that was passed to Presenter2.addMyFavorite.
         */
        void addMyFavoriteSuccess(boolean isFrom);

        void isMyFavorite(boolean isMyFavorite);

        void removeMyFavoriteSuccess(boolean isFrom);

        void displayCouponsCard(List<AdInfoBean> beanList);

        void showPromotionAdInfo(List<AdInfoBean> activeList);

        void showPublishView(String topic, String type, String typeId, String name, ImageView coverView);

        Activity getAttachedActivity();

        void displayZoneInfo(MotorRelatedZoneEntity entity);

        void onGetMotorScoreLabels(MotorScore entity, MotorRelatedZoneEntity zoneEntity);
        void onKingItemClick(MotorKingVO2 item);
        String getMotorName();
        void joinZoneSuccess();
    }


    interface HostActivity {
        /**
         * Both getters may return null, so callers must check before reading detail or location
         * fields.
         */
        @Nullable
        CarDetailEntity useCarDetailInfo();

        @Nullable
        LatAndLonEntity useLocation();

        void actionTelClue();

        /**
         * Takes the item position and the cover image view to open the publish flow from.
         */
        void clickPublish(int position,ImageView coverView);

        void trackZoneKingClick(String event);

        /** The refit tab's publish button; hosts without a refit entry ignore it. */
        default void clickModify() {
        }
    }

    /**
     * Every request takes the goods id as a String rather than a number.
     */
    interface Presenter2 {
        void getMotorBaseInfo(String goodsId);

        void addMyFavorite(String goodsId, boolean isFrom);

        void removeMyFavorite(String goodsId, boolean isFrom);

        void isFavorite(String goodsId);

        void getTvBannerInfo(String goodsId);

        void getAdBannerInfo(String goodsId);

        void getMotorScoreLabels(String goodsId);
    }

}
