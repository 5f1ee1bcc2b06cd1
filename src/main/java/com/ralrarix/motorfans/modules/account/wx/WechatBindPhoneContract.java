/*
 * MVP contract for binding a phone after WeChat login. The presenter fetches a code and submits
 * phone plus code. The view hears that the code was fetched, that binding succeeded, or receives
 * an account uid.
 */
package com.ralrarix.motorfans.modules.account.wx;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface WechatBindPhoneContract {

   interface Presenter extends IBasePresenter<View> {

      /**
       * 微信登录后的手机号绑定
       *
       * @param phone 手机号
       * @param vCode 验证码
       */
      void bindPhone2Wechat(@NotNull String phone, @NotNull String vCode);

      void fetchVerifyCode(@NotNull String phone);
   }

   interface View extends ICommonView {

      void onFetchCodeSuccess();

      void onBusinessSuccess();

      void onEnvelopAccount(@NotNull String accountUid);
   }
}
