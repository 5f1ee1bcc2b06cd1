package com.ralrarix.motorfans.modules.usedmotor;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MVP contract for the bottom action bar of a used motorcycle detail page.
 */
public interface UsedMotorDetailBottomContract{

    interface View extends ICommonView{

        void onCollectChanged(int collected);

        boolean isCarOwner();


        /**
         * May return null. Callers must check before reading the detail.
         */
        @Nullable
        UsedMotorDetailEntity getUsedMotorDetail();

        void bindUsedMotorInfo(@NotNull UsedMotorDetailEntity usedMotorDetailEntity);
        void showWXErrorDialog();
        void showPhoneErrorDialog();
        void toggleCollect();

        /**
         * The server refused a contact edit (replenish) of listing id with code 54: its limit is
         * reached. type is the edit's kind ("2" service, "3" phone, "4" WeChat).
         */
        void showLimitDialog(int id, @NotNull String type);
    }

    /**
     * Contact, booking, collect and owner-panel actions for the bottom bar.
     */
    interface Presenter extends IBasePresenter<View>{

        void queryCollectState();

        void onPhoneClicked();

        void onLineChat();

        /***
         * 获取手机号
         */
        void getMobile();

        void onWxRequest();

        /**
         * 预定二手车
         */
        void orderUsedMotor();

        /**
         * toggle收藏状态
         */
        void toggleCollect();


        void onManagerPanelRequest();
    }
}
