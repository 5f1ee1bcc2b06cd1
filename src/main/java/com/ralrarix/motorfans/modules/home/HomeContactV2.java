/*
 * Defines the MVP contract for the home screen. A Presenter typed on the nested View issues fetch
 * and check requests, and the View exposes the display and notify callbacks that receive results.
 */
package com.ralrarix.motorfans.modules.home;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity;
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean;

import java.util.List;

public interface HomeContactV2 {
    /**
     * Its type argument is the nested contract View, not android.view.View.
     */
    interface Presenter extends IBasePresenter<View> {

        void fetchHotSearchKeys();

        void intervalSearchKeys();

        //检查签到状态
        void checkSignStatus();

        void fetchBanner21Data();

        // 查询首页悬浮广告数据
        void fetchHomeSuspensionAd();
        // 查询首页标签广告项数据
        void fetchHomeTabAdd();
        void fetchUnreadFeedsIfNecessary();

    }

    /**
     * Inside HomeContactV2 this name hides android.view.View, so any Android View here must be
     * fully qualified.
     */
    interface View extends ICommonView {

        void getSearchKeys(List<RecommendEntity> data);

        void displayHotSearchKey(String key);

        void notifyUnreadFeeds(UnreadFeedsCounts counts);

        void displayFabBanner(boolean show, BannerEntity bannerEntity);

        //回传首页悬浮广告数据
        void displaySuspensionAdInfo(List<AdInfoBean> adList);

        //回传签到状态的信息
        void displaySignInfo(CheckSignResBean info);

        void notifyFetchHintInfo();

        void displayHintInfo(BannerEntity bannerEntity);

        // 更新首页标签广告信息
        void refreshHomeTabAdd(String advertWordTag);
    }
}
