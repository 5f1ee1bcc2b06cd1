/*
 * MVP contract for the used-motor certificate page. The presenter is told when the view is created
 * and is given certificate data to check. The view can return data to the previous page and close
 * itself, or show a vehicle-type warning dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorCertificateContract {

    interface Presenter extends IBasePresenter<View> {

        /**
         * 被调用于视图创建时
         */
        void onCreate();

        /**
         * 处理校验单数据动作
         * @param certificate 校验单数据
         */
        void processCheckCertificateInfoAction(@NotNull CertificateDTO certificate);
    }

    interface View extends ICommonView {

        /**
         * 将数据返回上页并关闭到当前页
         */
        void activityBackDataAndFinish();

        /**
         * 展示车型警告弹窗
         */
        void showCarTypeWarningDia();
    }
}
