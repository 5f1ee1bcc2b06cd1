/*
 * MVP contract for the used-motorcycle deal detail screen. The presenter loads the page summary,
 * then the latest deals for one city at a time, and deletes a price item. The view renders each
 * result through its own callback. Record replies and record errors both carry the queried city
 * ID, so the view can ignore replies for a card that has since switched city. The view owns the
 * LoadMoreSupport, and the presenter reaches it through the setter and getter.
 */
package com.ralrarix.motorfans.cars.deal.detail;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.cars.bean.DealCityEntity;
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity;
import com.ralrarix.motorfans.cars.bean.DealRecordInfoEntity;
import com.ralrarix.motorfans.cars.deal.widget.DealDetailPriceItemVO2;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *     摩托车二手车详情业务
 * </p>
 * */
public interface DealDetailContract{
    interface View extends ICommonView{
        /**
         * 首页详情业务渲染
         * @param homeSummaryEntity 首页详情基本资料
         * @param recommendCar 推荐的车型，可为null
         * */
        void displayDetailInfo(@NotNull DealHomeSummaryEntity homeSummaryEntity, @Nullable CarModelInfoEntity recommendCar);

        /**
         * 设置加载更多接口
         * */
        void setLoadMoreSupport(@Nullable LoadMoreSupport support);

        /**
         * May return null, so callers must check it before driving load-more.
         */
        @Nullable
        LoadMoreSupport getLoadMoreSupport();

        /**
         * 渲染区域最新成交记录
         * <p>
         *     每个card支持中，只能对应一个具体的城市，如果前端存在阻塞等待请求情况，可能会存在数据错乱问题，所以这里必须带上
         *     请求城市信息进行匹配
         * </p>
         * @param recordInfoEntities 满足城市类型的区域最新成交
         * @param queryCityId 查询时的城市ID
         * */
        void displayDealRecordList(@NotNull List<? extends DealRecordInfoEntity> recordInfoEntities, int queryCityId);


        /**
         * 查询过程中的异常处理
         * @param cityId 查询的城市ID
         * */
        void displayRecordError(int cityId, @NotNull DealCityEntity dealCityEntity);

        /**
         * 删除收购车辆
         * */
        void notifyDeleteSuccess(@NotNull DealDetailPriceItemVO2 data);
    }

    /**
     * Bound to a View through IBasePresenter; each fetch answers through the View callbacks above.
     */
    interface Presenter extends IBasePresenter<View>{
        /**
         * Location is nullable, so implementations must handle a missing position.
         */
        void fetchDealDetailInfo(@Nullable LatAndLonEntity latAndLonEntity);

        /**
         * The same city entity is handed back to displayRecordError, so the failing card can be
         * identified.
         */
        void fetchDealRecordList(@NotNull DealCityEntity dealCityEntity);

        void deleteDealInfo(@NotNull DealDetailPriceItemVO2 data);
    }
}
