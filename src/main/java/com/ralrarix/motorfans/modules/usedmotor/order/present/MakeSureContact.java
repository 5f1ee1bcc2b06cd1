/*
 * Defines the MVP contract for the order confirmation screen. The presenter loads the confirmation
 * details by order id, sends a verification code to a phone number, and submits the signing with
 * phone, address, order id, code and a confirmation type. The view displays the details, reports
 * success with a file number and reacts to the code being sent.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.present;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorMakeSureInfo;

import org.jetbrains.annotations.NotNull;

public interface MakeSureContact {

    interface View extends ICommonView {

        //查询订单确认书信息详情
        void displayMakesureDetailInfo(@NotNull UserMotorMakeSureInfo entity);

        void onSuccess(@NotNull String fileNumber);

        // 点击获取验证码
        void onSendYzm();
    }

    interface Presenter extends IBasePresenter<View> {
        /*查询订单确认书信息详情*/
        void userMakeSureDetail(int orderId);

        /*签收*/
        void userMakeSureSubmit(@NotNull String userPhoneNumber, @NotNull String userAddress, int orderId, @NotNull String code, @NotNull String confirmType);

        // 发送验证码
        void sendVerifyCode(@NotNull String userPhoneNumber);
    }
}
