/*
 * Defines the view and presenter contract for the mine page. The presenter, typed on this View,
 * handles login and logout, refreshing user info and querying it; the view takes the list data
 * set, updates its header and supplies the tracking context.
 */
package com.ralrarix.motorfans.modules.mine.index.mine

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

interface EMMineContract {
    interface View: ICommonView {

        /**
         * Receives the full wrapped data set that backs the page's recycler list.
         */
        fun mountDataSource(wholeDataSet:PandoraWrapperRvDataSet<DataSet.Data>);

        /**
         * 检查头部信息以及是否显示，同时更新ui
         */
        fun checkHeader();

        /**
         * 获取埋点Context对象
         */
        fun obtainBuryPointContext():BuryPointContextWrapper;
    }

    interface Presenter:IBasePresenter<View> {
        /**
         * 处理登录\退出登录
         */
        fun processLoginOrOutAction(login:Boolean);
        /**
         * 刷新UserInfo
         */
        fun processRefreshUserInfoAction(data:UserInfoEntity);

        /**
         * query user info
         */
        fun queryUserInfo();
    }
}
