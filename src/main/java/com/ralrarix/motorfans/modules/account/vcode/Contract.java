/*
 * MVP contract for binding a phone number to a WeChat login. The presenter first requests a
 * verification code for a phone, then submits the phone with that code. The view hears back when
 * the code is sent, when the bind succeeds, with an account uid, or with a prompt to log in by
 * mobile.
 */
package com.ralrarix.motorfans.modules.account.vcode;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface Contract {

   interface WechatBindPresenter extends IBasePresenter<View> {

      /**
       * 微信登录后的手机号绑定
       * @param phone 手机号
       * @param vCode 验证码
       */
      void bindPhone2Wechat(@NotNull String phone, @NotNull String vCode);

      void fetchVerifyCode(@NotNull String phone);
   }

   interface View extends ICommonView {

      void onSendVerifyCodeSuccess();

      void onBusinessSuccess();

      void onEnvelopAccount(@NotNull String accountUid);

      /**
       * 使用手机号登录的引导说明
       *
       * @param title   标题
       * @param mobile  手机号
       */
      void showAccountGuideDialog(@NotNull String title,@NotNull String mobile);
   }
}
