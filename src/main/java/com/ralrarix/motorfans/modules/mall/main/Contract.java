/*
 * Defines the contract between the mall main screen's presenter and its view, plus a small
 * interface for pages hosted under it. The presenter is an IBasePresenter bound to View. It
 * fetches tab, banner, order and cart data and hands results back through View callbacks such as
 * displayKingTabBannerInfo and refreshShoppingCartCount. View exposes its lifecycle owner,
 * fragment manager and Lifecycle, so presenter work can be tied to them.
 */
package com.ralrarix.motorfans.modules.mall.main;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity;
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity;
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity;
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO;
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contract {
    interface Presenter extends IBasePresenter<View>{
        void fetchTabAndBannerInfo();
        void fetchOrderNewInfo();

        /**
         * cart is nullable, so callers may pass no TextView.
         */
        void getShoppingCartCount(@Nullable TextView cart);

        void initHeadRecycler(@NotNull RecyclerView recyclerView);
    }

     interface View extends ICommonView {
         @NotNull
         LifecycleOwner getLifeOwner();
         @NotNull
         FragmentManager getMFFragmentManager();
         @NotNull
         Lifecycle lifecycleCtr();

        void getChosenTabLayout(@NotNull List<? extends MallChosenTabEntity> data);

        void defaultSearch(@Nullable List<? extends DefaultSearchEntity> search);

        void displayKingTabBannerInfo(@NotNull List<? extends MallTabEntity> data);

        void displayOrderNewDot(boolean dotVisibility);

        void attachSingleLifecycleObserver(@NotNull LifecycleObserver observer);

         void refreshSubFragment( );

         void refreshShoppingCartCount(@NotNull String cartCount);

         void otherScrollToTop();

         void refreshFinish();

         void noCouponShow();

         /**
          * coupon is nullable, so implementations must accept a call that carries no coupon.
          */
         void notifyBottomCoupon(@Nullable FallCouponDTO coupon);

         void showCouponDialog(@NotNull NewPeopleCouponBean coupon);
    }

    /**
     * Hosted pages implement these two actions so that a parent can make them reload or jump back
     * to the top.
     */
    interface PagerChild {
        void refresh();

        void scrollToTop();
    }
}
