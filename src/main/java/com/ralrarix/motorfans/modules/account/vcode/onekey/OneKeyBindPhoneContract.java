/*
 * MVP contract for one-key phone binding. The presenter offers WeChat-login binding, account
 * binding and a bind action switched by a boolean. The view gets the updated user info on success,
 * or the nullable Retrofit error on commit failure.
 */
package com.ralrarix.motorfans.modules.account.vcode.onekey;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.jetbrains.annotations.Nullable;

public interface OneKeyBindPhoneContract {

   interface Presenter extends IBasePresenter<View> {

      void weChatBindPhone();

      void accountBindPhone();

      void actionBindPhone(boolean isBind);
   }

   interface View extends ICommonView {
      /**
       * 一键登录成功----更新用户信息
       */
      void onOneKeyAuthBindSuccess(@Nullable UserInfoEntity responseBody);

      /**
       * 绑定提交失败
       */
      void disposeCommitFailure(@Nullable RetrofitException rError);
   }
}
