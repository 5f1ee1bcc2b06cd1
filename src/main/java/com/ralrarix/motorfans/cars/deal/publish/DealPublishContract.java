/*
 * MVP contract for publishing a listing: the presenter fetches the coin cost and submits a
 * DealPublishDto, reporting back through showEnergy and publishSuccess.
 */
package com.ralrarix.motorfans.cars.deal.publish;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * <p>
 *     二手车发布协议
 * </p>
 * */
public interface DealPublishContract {
    interface View extends ICommonView{
        /**
         * 设置发布所需金币
         * @param energy 金币数量
         * */
        void showEnergy(@Nullable String energy);

        /**
         * 二手车信息发布成功
         * */
        void publishSuccess();
    }

    interface Presenter extends IBasePresenter<View>{
        void getEnergy();

        void publishDealInfo(@NotNull DealPublishDto publishDto);
    }

    /**
     * Host role that hands out one DealPublishDto, which must never be null, plus optional extra
     * model info that may be absent.
     */
    interface Parent{
        @NotNull
        DealPublishDto useDealPublishDto();     // 中转的数据载体

        @Nullable
        MotorDealPublishActivity.DealPublishExtra useExtraInfo();     // 车型信息
    }
}
