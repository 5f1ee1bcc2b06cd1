/*
 * Declares the contract for the driving-test main screen, in which the presenter fetches coupon
 * counts, cached exam answers, contact info and question-bank updates, then calls back into the
 * view to redraw.
 */
package com.ralrarix.motorfans.cars.driving

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

interface DrivingTestMainContract {

    /**
     * Callbacks a host supplies for showing the update dialog and reporting whether the exam
     * database needs updating.
     */
    interface Host {
        fun displayUpdateDialog()

        /**
         * Nullable, so callers must handle an unknown answer as well as true or false.
         */
        fun isUpdateExamDb(): Boolean?
    }

    interface View : ICommonView {

        fun displayCityExamDialog()

        /**
         * 显示城市信息
         */
        fun displayCityInfo()

        /**
         * 显示优惠券数量
         */
        fun displayCouponCntUI()

        /**
         * 检查并显示更新弹窗
         */
        fun checkAndDisplayUpdateDialog()

        /**
         * 当题库有更新时,展示提示文案
         */
        fun displayUpdateHintUI()
    }

    /**
     * Network operations whose results are pushed to the View through its display methods.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 请求优惠券数量
         */
        fun fetchCouponCnt()

        /**
         * 获取题库版本
         */
        fun fetchExamDbVersion(showUpdate: Boolean)

        /**
         * 获取用户缓存答案信息
         */
        fun fetchUserCacheExam()

        /**
         * 获取推广的联系方式信息
         */
        fun getContractInfo()

        /**
         * 请求最新版本的VersionInfo更新
         */
        fun requestUpdate(dbVersion: String?, showUpdate: Boolean)
    }
}
