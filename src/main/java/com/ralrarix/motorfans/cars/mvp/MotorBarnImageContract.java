package com.ralrarix.motorfans.cars.mvp;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVH2;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The car port's image browser: the groups of a model's images as tabs, the big image pager, the
 * colour row and the bottom info. Shown by MotorBarnImageActivity and MotorImagePreviewFragment.
 */
public interface MotorBarnImageContract {

    interface IView extends ICommonView, BigImageVH2.OnMatrixChangedListener {
        void initTab(List<ImageList> imageLists);

        void setTabSelected(int position);

        void initColorRV();

        void showIndex(String index);

        void displayBottomInfo(@NotNull ImagesFunctionBean functionBean);

        void onBackgroundAlpha(float alpha);

        void notifyColorRvDisplay(boolean isDisplay);

        void displayBottomHookInfo(boolean isHookInfo, BigImageVO2Impl bigImageVO2);

        void displaySmallIv(boolean display);

        void showItemCarInfo(BigImageVO2Impl bigImageVO2);

        void displayAgencyAdInfo(AdInfoBean adInfo);

        void lazyTrack(String event);

        void switchOperateAreaDisplay(boolean isDisplay);
    }
}
