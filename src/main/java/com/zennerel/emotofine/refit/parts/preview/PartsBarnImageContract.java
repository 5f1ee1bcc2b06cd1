/*
 * Declares the view and presenter pair for a parts image preview screen. The view shows image
 * tabs, a color list, an index title, bottom and hook info, car info and agency ad info. The
 * presenter receives the recycler view, tab selections, color picks, scroll codes, download and ad
 * requests. The view also satisfies MotorBarnImageContract.IView and the matrix listener.
 */
package com.zennerel.emotofine.refit.parts.preview;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.mvp.MotorBarnImageContract;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVH2;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.modules.global.api.CarColor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PartsBarnImageContract {
    /**
     * The view also implements BigImageVH2.OnMatrixChangedListener, so big-image holders can
     * report matrix changes to it directly. It is the car port image browser's view, so the parts
     * preview runs on that browser's presenter (MotorBarnImagePresenter).
     */
    interface IView extends ICommonView, BigImageVH2.OnMatrixChangedListener, MotorBarnImageContract.IView {
        void initTab(List<ImageList> imageLists);

        void setTabSelected(int position);

        void initColorRV();

        void showIndex(String title);

        void displayBottomInfo(@NotNull ImagesFunctionBean functionBean);

        void onBackgroundAlpha(float alpha);

        void notifyColorRvDisplay(boolean isDisplay);

        void displayBottomHookInfo(boolean isHookInfo, BigImageVO2Impl bigImageVO2);

        void displaySmallIv(boolean smallIv);

        void showItemCarInfo(BigImageVO2Impl bigImageVO2);

        void displayAgencyAdInfo(AdInfoBean adInfo);

        void lazyTrack(String trackSource);

        void switchOperateAreaDisplay(boolean isDisplay);
    }

    /**
     * Bound to an IView through IBasePresenter. Its inputs arrive as widgets and models from the
     * view: the RecyclerView to set up, the selected XTabLayout.Tab and the chosen CarColor.
     */
    interface Presenter extends IBasePresenter<IView> {

        void initRecyclerView(RecyclerView recyclerView);

        void onTabSelected(XTabLayout.Tab tab);

        void onMoreClick();

        /**
         * Returns a boolean to the caller for the given request code. Only the request code is
         * passed, with no result code or data.
         */
        boolean onActivityResult(int requestCode);

        void decideImage(int item, boolean isFront);

        /**
         * isFront is a boxed Boolean here, unlike decideImage's primitive, so callers may pass
         * null.
         */
        void notifyColorSelect(CarColor model, Boolean isFront, String isFrom);

        void scroll(int code);

        void prepareDownload();

        void fetchAdAgencyInfo(String adPositionCode, String destinationCityId, String destinationProvinceId, String destinationId);
    }
}
