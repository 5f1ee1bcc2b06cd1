/*
 * Declares the MVP contract for the used-motorcycle order detail screen. The View renders an order
 * bean, reacts to login, refund and token-error events, and shows a title or the remit-check
 * dialog. The ViewModel is driven by the View's click handlers. It also implements the interaction
 * callbacks of the snapshot, status-info, log and status list items, so one object can serve the
 * actions of those rows. It keeps an optional sub-view-model for order-state queries and exposes
 * LiveData flags and text for the View to observe.
 */
package com.ralrarix.motorfans.modules.usedmotor.order;

import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.TokenErrorEntity;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.IUmOrderSubViewModel;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.OrderCancelItemVO2;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderLogItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderSnapshotItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusInfoItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.order.widget.UmOrderStatusItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundStateChanged;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.tracker.BuryPointContext;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public interface UsedMotorOrderDetailContract {
    interface View extends ICommonView {

        void onLoginEvent(@NotNull LoginEvent event);

        void onRefundEvent(@NotNull RefundStateChanged event);

        void displayOrderDetail(@NotNull UsedMotorOrderBean data);

        void onTokenInValidEvent(@NotNull TokenErrorEntity event);

        void showTitleString(@NotNull String title);

        // 显示打款检测弹框
        void showRemitCheckDialog();

        @NotNull
        BuryPointContextWrapper buryPointContext();
    }

    interface ViewModel extends IBasePresenter<View>, UmOrderSnapshotItemInteract,
            UmOrderStatusInfoItemInteract, UmOrderLogItemInteract, UmOrderStatusItemInteract {
        /**
         * This is nullable and the setter accepts null, so every caller must null-check the result
         * before asking it about status or role.
         */
        @Nullable
        IUmOrderSubViewModel getBaseSubViewModel();

        void setBaseSubViewModel(@Nullable IUmOrderSubViewModel baseSubViewModel);

        /**
         * These LiveData objects are non-null and mutable, so the View observes them while the
         * ViewModel posts new values into the same instances.
         */
        @NotNull
        MutableLiveData<Boolean> getOp4Review();

        @NotNull
        MutableLiveData<Boolean> getOp3Review();

        @NotNull
        MutableLiveData<Boolean> getOp3RequestPlead();

        @NotNull
        MutableLiveData<String> getRequestPleadInfo();

        /**
         * 获取title统一文字
         */
        void getTitleString();

        void processOpenUMDetailAction();

        /**
         * 打款检测
         */
        void processRequestRemitAction();

        void onKeFuClicked();

        void onRequestPleadClicked();

        void onViewPleadClicked();

        void onPayClicked();

        void onConfirmSaleClicked();

        void onConfirmReceiveMotorClicked();

        void onCancelOrderClicked();

        /**
         * 订单关闭
         */
        void onCloseOrderClicked();

        void onPermitPleadClicked();

        void onRefusePleadClicked();

        void onRollbackPlead();

        void cancelOrder(@NotNull OrderCancelItemVO2 itemVO);

        /**
         * 关闭订单
         */
        void closeOrder(@NotNull OrderCancelItemVO2 itemVO);

        void confirmReceiveMotorByCustomer();

        void confirmOrderByOwner();

        void refreshOrderInfo();

        /**
         * This is a plain BuryPointContext held by the ViewModel. It is separate from the View's
         * buryPointContext(), which returns a wrapper instead.
         */
        void setBuryPointContext(@NotNull BuryPointContext buryPointContext);

        @NotNull
        BuryPointContext getBuryPointContext();
    }
}
