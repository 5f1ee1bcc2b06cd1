/*
 * Pairs the view and presenter of the mine page. The presenter refreshes user info, reacts to
 * login, logout and profile-update events, and passes its rows to the view through
 * mountDataSource.
 */
package com.ralrarix.motorfans.modules.mine.index.mine;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public interface EMMineContract {
    interface View extends ICommonView {
        /**
         * Takes the wrapped recycler data set holding the page's rows; the argument must not be
         * null.
         */
        void mountDataSource(@NotNull PandoraWrapperRvDataSet<DataSet.Data> dataSet);

        void checkHeader();

        @NotNull
        BuryPointContextWrapper obtainBuryPointContext();
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * 刷新用户信息
         */
        void queryUserInfo();

        /**
         * 处理登录 或者 登出 的事件
         */
        void processLoginOrOutAction(boolean isLogin);

        /**
         * 处理资料页信息刷新的事件
         */
        void processRefreshUserInfoAction(@NotNull UserInfoEntity event);
    }
}
