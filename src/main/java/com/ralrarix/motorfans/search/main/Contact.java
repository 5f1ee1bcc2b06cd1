package com.ralrarix.motorfans.search.main;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.search.entity.SearchHotDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the home search screen and HomeSearchPresenter.
 */
public interface Contact {

    interface View extends ICommonView {

        void displayBanner(ArrayList<AdInfoBean> adInfoBeans);

        void displaySearchHot(SearchHotDTO data);

        /**
         * The presenter's ad request runs in this owner's lifecycle scope.
         */
        LifecycleOwner getLifecycleOwner();

        void onGetRecommendationList(List<MotorCardVO> cardVOS);

        /**
         * Opens the search result page for the text; clickIndex is the tapped row, when any.
         */
        void notifySearch(String text, @Nullable Integer clickIndex);

        void notifySearchThenFinish(String text, @Nullable Integer clickIndex);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * Requests the ads, then the nearby recommendations.
         */
        void fetchData();

        /**
         * Requests the hot search list.
         */
        void fetch20085();
    }
}
