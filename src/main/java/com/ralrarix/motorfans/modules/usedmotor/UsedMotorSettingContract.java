/*
 * MVP contract for the used-motor settings screen: the presenter handles the phone-hiding toggle,
 * and the view is notified when the hidden state changes.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

public interface UsedMotorSettingContract {

    interface View extends ICommonView{
        void notifyUserMobileHideStatusChanged(boolean hideMobile);
    }

    interface Presenter extends IBasePresenter<UsedMotorSettingContract.View>{

        void   onCreate();
        /**
         * 用户手机隐藏状态
         */
        void   processPhoneStatusChangedAction(boolean status);

    }
}
