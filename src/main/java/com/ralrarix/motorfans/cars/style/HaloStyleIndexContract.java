package com.ralrarix.motorfans.cars.style;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the style index page, covering location, 4S agency lists, recommended used motors
 * and related motors with ads.
 */
public interface HaloStyleIndexContract {

    interface View extends ICommonView {

        /**
         * 维护当前选择的tab 项
         *
         * @return 选中的tab 的下标
         */
        int getCurrentSelectTabIndex();

        /**
         * Together with getCurrentSelectTabIndex, this keeps the selected tab index on the view
         * side.
         */
        void setCurrentSelectTabIndex(int currentSelectTabIndex);

        /**
         * Called with the location cache once location has been obtained.
         */
        void notifyLocationSuccess(@NotNull LocationCache locationCache);

        /**
         *
         * @return AdList Presenter
         */
        @NotNull AdListPresenter getAdPresenter();

        /**
         * 展示4S店列表,可空来让该tab显示空布局
         *
         * @param list 4S店列表
         */
        void displayAgencyList(@Nullable List<? extends Agency> list);

        /**
         * 绑定数据源到RecyclerView
         *
         * @param dataSet 数据源
         */
        void bindDataSet2Rv(@NotNull HaloStyleIndexDataSet dataSet);

        /**
         *
         * @return 提供生命周期管理相关的宿主
         */
        @NotNull LifecycleOwner obtainLifecycleOwner();

    }

    /**
     * The three agency fetches differ only in scope: province, city or country. Each pages by
     * pageNo, uses isRefresh to tell a refresh from a further page, and accepts a null car model.
     */
    interface Presenter extends IBasePresenter<View> {

        /**
         * 打开定位权限设置
         */
        void processOpenLocationPermissionAction();

        /**
         * 停止定位
         */
        void processStopCheckLocationPermissionAction();

        /**
         * 开始定位
         */
        void processCheckLocationPermissionAction();

        /**
         * 根据当前位置拉取省内4s店列表
         *
         * @param locationCache 当前位置缓存
         * @param carModelInfoEntity 车型id 缓存,可为空
         * @param pageNo 检索的页
         * @param isRefresh 标识是否是刷新
         */
        void fetchAgencyListInProvince(@NotNull LatAndLonEntity locationCache,
                                       @Nullable CarModelInfoEntity carModelInfoEntity, int pageNo,
                                       boolean isRefresh);

        /**
         * 根据当前位置拉取市内4s店列表
         *
         * @param locationCache 当前位置缓存
         * @param carModelInfoEntity 车型id 缓存,可为空
         * @param pageNo 检索的页
         * @param isRefresh 标识是否是刷新
         */
        void fetchAgencyListInCity(@NotNull LatAndLonEntity locationCache,
                                   @Nullable CarModelInfoEntity carModelInfoEntity, int pageNo,
                                   boolean isRefresh);

        /**
         * 根据当前位置拉取国内4s店列表
         *
         * @param locationCache 当前位置缓存
         * @param carModelInfoEntity 车型id 缓存,可为空
         * @param pageNo 检索的页
         * @param isRefresh 标识是否是刷新
         */
        void fetchAgencyListInCountry(@NotNull LatAndLonEntity locationCache,
                                      @Nullable CarModelInfoEntity carModelInfoEntity, int pageNo,
                                      boolean isRefresh);

        /**
         * 获取该城市4sContact 信息
         *
         * @param shopId 4s 店id
         */
        void getShopContactInfo(@NotNull String shopId);

        /**
         * 获取推荐的二手车
         *
         * @param locationCache 定位缓存
         */
        void fetchRecommendUsedMotors(@NotNull LatAndLonEntity locationCache);

        /**
         * Takes the same location as fetchRecommendUsedMotors plus an optional car model, which
         * may be null.
         */
        void fetchRelatedMotorsWithAd(@NotNull LatAndLonEntity locationCache,
                                      @Nullable CarModelInfoEntity carModelInfoEntity);
    }
}
