/*
 * Declares the callbacks a view implements for a car barn home screen: banner ads, hot search
 * text, a count string, collected and recommended motor cards, top items, and brand data. Each
 * list has its own success callback, and two of the lists have separate failure callbacks.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.List;
import java.util.Map;

public interface CarportHomeContract {
    interface View extends ICommonView {
        void showBanner(List<AdInfoBean> bean);

        void displayHotSearchKey(String content);

        void onGetCount(String count);

        void onGetMyCollectionsList(List<CollectedMotorBean> list);

        void onGetRecommendationList(List<MotorCardVO> list);

        /**
         * Failure counterpart of onGetRecommendationList, separate from the collections failure
         * callback below.
         */
        void onGetRecommendationListFailed();

        void onGetMyCollectionsListFailed();

        void displayKingInfo(List<HomeTopItem> kingInfo);

        void showMoreGuide();

        /**
         * Receives the brand list along with a map from string keys to BrandRelativeCardVO2.Impl
         * card values.
         */
        void onGetAllBrandsFromLocal(List<BrandEntity> allBrands, Map<String, BrandRelativeCardVO2.Impl> resultMap);

        void startLoadConditionData();

        /**
         * The wildcard accepts a list of any BrandEntity subtype without conversion.
         */
        void finalHandleBrandData(List<? extends BrandEntity> allBrands);

        void onBindAdPresenter(AdListPresenter adListPresenterWrapper);

        void onGetHotBrandList(List<BrandEntity> hotBrands);

        /**
         * Exposes the view's LifecycleOwner so callers can tie work to its lifecycle.
         */
        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter{

    }
}
