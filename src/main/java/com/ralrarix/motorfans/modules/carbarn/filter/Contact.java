package com.ralrarix.motorfans.modules.carbarn.filter;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract between the "more filters" page (CarMoreFilterActivity) and its presenter.
 */
public interface Contact {

    interface View extends ICommonView {

        void displayAsFilters(boolean show);

        /** The number of motors that match the current conditions, as the server words it. */
        void displayFilterCnt(String cnt);

        void setRecommendBrandList(ArrayList<BrandEntity> brandEntities);
    }

    interface Presenter extends IBasePresenter<View> {

        void fetchFilterCnt(Map<String, ApiParam.MultiValue> params, String order);

        void getRecommendBrandList();
    }
}
