/*
 * MVP contract for the driving-test home screen. The presenter loads the user agreement, coupon
 * count, remote question-bank version, bank download and cached exam data. The view renders update
 * hints, city info and coupon count, and shows or dismisses the update dialogs. Host exposes
 * whether the bank needs an update and opens the update dialog.
 */
package com.ralrarix.motorfans.cars.driving;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.Nullable;

public interface DrivingTestMainContract {
    /**
     *视图回调
     * */
    interface View extends ICommonView{

        /**
         * 渲染题库版本更新文案
         * */
        void displayUpdateHintUI();

        /**
         * 渲染城市信息
         * */
        void displayCityInfo();

        /**
         * 渲染考试券情况
         * */
        void displayCouponCntUI();

        /**
         * 供city change时回调
         * 1.检查是否需要更新题库
         * 2.渲染更新信息
         * */
        void checkAndDisplayUpdateDialog();

        /**
         * 供下载题库成功时回调
         * 1.渲染题库信息
         * 2,dismiss题库更新dialog
         * */
        void displayCityExamDialog();
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * 获取用户协议
         */
        void getContractInfo();

        /**
         * 获取用户券
         */
        void fetchCouponCnt();


        /**
         * 请求题库远程版本
         * */
        void fetchExamDbVersion(boolean isUserClickLocationPanel);

        /**
         * 远传http下载题库
         * @param url 下载地址
         * */
        void requestUpdate(@Nullable String url,boolean isTest);

        /**
         * 请求远程
         * */
        void fetchUserCacheExam();
    }

    interface Host{

        /**
         * Boxed Boolean, so null is a third state besides true and false, and callers must check
         * it before unboxing.
         */
        @Nullable
        Boolean isUpdateExamDb();

        void displayUpdateDialog();
    }
}
