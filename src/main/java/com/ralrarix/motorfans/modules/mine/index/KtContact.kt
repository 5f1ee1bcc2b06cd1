package com.ralrarix.motorfans.modules.mine.index

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.mine.index.vh.NotificationVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Contract between a mine page view and its presenter. EMMineFragment declares
 * EMMineContract.View, not this View.
 */
interface KtContact {
    interface View : ICommonView {


        /**
         * 数据变更
         */
        fun onStateChanged()

        /**
         * 显示签到时间
         * @param time 签到时间
         */
        fun showTime(time: String)

        /**
         * 显示冻结信息
         * @param clickType 类型
         */
        fun showNoFrozen(clickType: Int)

        /**
         * Receives the wrapped data set. The view registers its view-holder mappings on it and
         * binds it to its list adapter.
         */
        fun mountDataSource(wholeDataSet: PandoraWrapperRvDataSet<DataSet.Data?>)
    }

    /**
     * The view is attached through IBasePresenter. Methods with a clickType take the same value
     * the view gets back in showNoFrozen.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 签到
         */
        fun sign()

        /**
         * 上传微信id
         */
        fun wechatLogin()

        /**
         * 锁定判断状态
         * @param clickType 类型
         */
        fun checkFrozen(clickType: Int)

        /**
         * 上传登陆信息
         */
        fun onLogin()

        /**
         * 上传退出登录信息
         */
        fun onLogout()

        /**
         * 获取个人信息
         */
        fun getUserInfo()

        /**
         * 拉取新鲜事
         */
        fun getNewFan()

        /**
         * 摇一摇摇
         */
        fun postShakeEnergySign()

        /**
         * 更新个人认证信息
         *
         * @param data data
         */
        fun refreshUserInfo(data: UserInfoEntity)

        /**
         * 判断是否进行人骑车或者表妹认证
         *
         * @param clickType clickType
         * @return 是否锁定 true 锁定不继续| false 不锁定,继续执行
         */
        fun ifSupportCertification(
            clickType: Int
        ): Boolean

        /**
         * 查询用户铁人和沙皇等级
         */
        fun fetchOwnMedalInfo()

        /**
         * 已读数据上报
         */
        fun readUserNotify(data: NotificationVO2)
    }
}
