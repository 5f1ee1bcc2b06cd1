/*
 * MVP contract for the self-run mall order details screen. The presenter loads details with no
 * arguments. The view receives the order status string that decides which parts are shown, along
 * with a refund flag, and must supply a lifecycle owner. Views is a separate callback with the
 * same method name, whose flag asks for a pack refresh.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface SellMallOrderDetailsContract {
    interface View extends ICommonView {
        /**
         * 订单详情状态，各元素显示状态
         * @param orderStatus
         */
        void orderStatus(@NotNull String orderStatus, boolean isRefund);

        @NotNull
        LifecycleOwner getLifecycleOwner();
    }

    interface Views {
        /**
         * 订单详情状态，各元素显示状态
         * @param orderStatus
         * @param needRefreshPack
         */
        void orderStatus(@NotNull String orderStatus,boolean needRefreshPack);
    }


    interface Presenter extends IBasePresenter<SellMallOrderDetailsContract.View> {

        /**
         * 订单详情获取
         */
        void getOrderDetails();
    }
}
