/*
 * Pairs the presenter and view of the splash ad screen: the presenter fetches the ad details and
 * starts navigation either at once or delayed, and the view either shows a normal ad or is handed
 * the source and ids of a third-party ad.
 */
package com.ralrarix.motorfans.ad;

import com.zenderen.android.mvp.IBasePresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.splash.contract.BaseSplashContract;

import org.jetbrains.annotations.NotNull;

public interface Contract {

    interface Presenter extends IBasePresenter<View> {
        /**
         * 获取广告内容
         */
        void getAdDetailInfo();

        void startIntent();

        void startDelayIntent();
    }

    interface View extends BaseSplashContract.View {

        /**
         * 获取广告的具体信息
         * @param adInfo 广告信息实体
         */
        void displayNormalAd(@NotNull AdInfoBean adInfo);

        /**
         * 通知接口获取广告已经完成
         */
        void notifyGetThirdAdInfo(@NotNull String adSource, @NotNull String adId, @NotNull String adCodeId);
    }
}
