package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * Contract of the brand detail screen: the host activity that loads the brand info (HostView and
 * its presenter) and the motor list pages it holds (View and its presenter).
 */
public interface Contract {

    /** The brand page host; its pages attach to it to receive the brand info. */
    interface HostView extends IBaseView {
        void displayBrandInfo(@Nullable BrandInfo info);

        @Nullable
        BrandInfo getBrandInfo();

        void retryIfNecessary(int brandId);

        void syncFollowView(int brandId, boolean follow);

        void onBrandPageAttach(View view);

        void onBrandPageDetach(View view);

        void turnToUnSaleTab();
    }

    interface BrandDetailHostPresenter extends IBasePresenter<HostView> {
        void fetchBrandInfo(int brandId, String energyType);

        /** Loads again only when the last load failed. */
        void retryIfNecessary(int brandId);
    }

    /** A motor list page of the brand. */
    interface View extends ICommonView {
        void displayBrandInfo(@Nullable BrandInfo brandInfo);

        void displayMotors(int page, List<MotorInfoVoImpl> motors);

        void displayRecommendMotors(List<DataSet.Data> list);

        LifecycleOwner getLifecycleOwner();

        boolean hasData();

        void onLoadMoreError(OnRetryClickListener retryListener);

        void showDefaultEmptyForSale();

        void onLoginEvent(LoginEvent event);

        /** The error view whose retry button runs the list's retry listener. */
        default void showErrorView(OnRetryClickListener listener) {
            showErrorView(listener == null ? null : (StateView.OnRetryClickListener) listener::onRetryClick);
        }

        /** A host that shows the "more" entry for new-energy brands. */
        interface NewEnergyPageHost {
            void displayMore(boolean canMore);
        }
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchMotorList(int brandId, MotorsQueryDTO queryDto, OnRetryClickListener listener);

        void fetchRecommendMotors(int brandId);

        /** Re-requests what failed before: the recommendations, then the list page. */
        void retryIfNecessary(int brandId, MotorsQueryDTO queryDto, OnRetryClickListener listener);
    }
}
