/*
 * Declares the one-key login contract. The presenter starts one-key login or authorisation and
 * accepts a WeChat authorisation result. The view hears of login success, or of skipping one-key
 * login after a failure.
 */
package com.ralrarix.motorfans.modules.account.login.onekey;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OneKeyLoginContract {
    interface Presenter extends IBasePresenter<OneKeyLoginContract.View> {

        void oneKeyLogin();

        void oneKeyAuth();

        void weChatSuccess(@NotNull WxAuthResBean wxAuthResBean);
    }

    interface View extends ICommonView {
        void onLoginSuccess();

        /**
         * The exception is nullable, so a failure can be reported without a RetrofitException.
         */
        void onSkipOneKeyLoginWhenFailed(@Nullable RetrofitException exception);
    }
}
