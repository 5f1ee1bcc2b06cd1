/*
 * Declares the view side of license publishing. The view is told when fetching the verify code
 * fails and receives the details bean when loading succeeds.
 */
package com.ralrarix.motorfans.modules.zone.detail.license;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.zone.detail.license.bean.LicenseBusinessDetailsBean;

import org.jetbrains.annotations.NotNull;

public interface LicensePublishContract {

    interface View extends ICommonView{

        void getVerifyCodeError();

        /**
         * 获取详情
         */
        void getDetailSuccess(@NotNull LicenseBusinessDetailsBean data);

    }

}
