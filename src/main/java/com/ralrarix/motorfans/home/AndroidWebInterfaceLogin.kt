/*
 * Handles a login request from the page. If a user is already signed in, it clears the stored user
 * info and posts token-error and logged-out events. It then opens the login screen with the given
 * event text, unless a login screen is already in front.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.ActivityCollector
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import org.greenrobot.eventbus.EventBus

internal fun AndroidWebInterface.login(contentEvent : String){
    if (IUserInfoHolder.userInfo.getUid() > 0) {//已登录,清除用户信息并发出TokenError事件
        // User info is cleared before the events are posted, so subscribers see the signed-out
        // state.
        UserInfoEntity.clearUserInfo();
        EventBus.getDefault().post(TokenErrorEntity());
        EventBus.getDefault().post(LoginEvent(false));
    }
    // This check keeps a second login screen from stacking on one already shown.
    if (!ActivityCollector.isLoginFrontend) {
        Utility.startLogin(webBase.ownerContext, contentEvent);
    }
}
