/*
 * Declares the view side of the license business details screen. The view receives the loaded
 * details bean and is told when the user's mobile number hide state changes.
 */
package com.ralrarix.motorfans.modules.zone.detail.license;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean;

import org.jetbrains.annotations.NotNull;

public interface LicenseBusinessDetailsContract {

    interface View extends ICommonView{
        /**
         * 获取详情
         */
        void getDetails(@NotNull LicenseBusinessDetailsBean data);

        /**
         * 通知手机号隐藏状态变更
         * @param hide
         */
        void notifyUserMobileHideStatusChanged(boolean hide);
    }

}
