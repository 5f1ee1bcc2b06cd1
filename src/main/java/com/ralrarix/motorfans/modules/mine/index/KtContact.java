/*
 * Defines both halves of an MVP contract. The presenter handles login and logout, frozen-account
 * checks, loading and refreshing user info, WeChat login, signing, new fans, notifications and
 * medals. The view is told to redraw on state changes, show a time string, show the frozen state
 * and mount a list data source.
 */
package com.ralrarix.motorfans.modules.mine.index;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.mine.index.vh.NotificationVO2;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public interface KtContact {
    interface Presenter extends IBasePresenter<View> {

        void onLogin();

        void onLogout();
        /**
         * 检查账户是否已经被冻结
         * @param error
         */
        void checkFrozen(int error);

        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 刷新用户信息
         * @param userInfo
         */
        void refreshUserInfo(@NotNull UserInfoEntity userInfo);


        /**
         * 微信登录
         */
        void wechatLogin();

        /**
         * sign
         */
        void sign();
        /**
         * 获取新粉丝
         */
        void getNewFan();

        void readUserNotify(@NotNull NotificationVO2 vo);

        /**
         * 获取勋章信息
         */
        void fetchOwnMedalInfo();

        //判断是否支持认证
        boolean ifSupportCertification(int authType);

        void postShakeEnergySign();
    }

    interface View extends ICommonView {
        void onStateChanged();
        void showTime(@NotNull String time);
        void showNoFrozen(int gag_forever);
        /**
         * The view receives a wrapped Pandora recycler data set rather than raw items and binds
         * its list to that wrapper.
         */
        void mountDataSource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> wrapper);
    }
}
