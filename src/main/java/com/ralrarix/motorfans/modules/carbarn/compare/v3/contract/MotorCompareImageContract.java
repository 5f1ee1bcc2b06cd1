/*
 * Declares the view and presenter pair for comparing two motorcycles side by side by image. The
 * presenter pushes a left and a right entity to showMotorInfo, binds one data set per side and
 * passes the tab labels. The view in turn supplies its activity and the ids of the motorcycles to
 * compare, and shows or dismisses the motorcycle popup. User actions (add, share, tab and item
 * clicks) and activity results reach the presenter through its process methods and
 * onActivityResult.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.contract;

import android.app.Activity;
import android.content.Intent;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface MotorCompareImageContract {

    interface View extends ICommonView{

        /**
         * 展示左右数据
         * @param leftMotorEntity
         * @param rightMotorEntity
         */
        void showMotorInfo(@NotNull MotorConfigEntity leftMotorEntity, @NotNull MotorConfigEntity rightMotorEntity);

        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> leftDataSet, @NotNull PandoraRealRvDataSet<DataSet.Data> rightDataSet);

        /**
         * 展示tab信息
         * @param positions
         */
        void displayTabInfo(@NotNull ArrayList<String> positions);

        @NotNull
        Activity obtainActivity();

        /**
         * May return null, so a presenter reading the ids has to handle a missing list.
         */
        @Nullable
        ArrayList<Integer> obtainMotoIds();

        void showOrDismissMotorPop(boolean isShow, boolean isTargetPop);
    }

    interface Presenter extends IBasePresenter<View>{

        void onCreate();

        /**
         * 处理 add 事件
         */
        void processAddMotorAction();

        boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

        void processShareAction();

        /**
         * 用于处理底层tab点击事件，展示或隐藏车型弹窗
         * @param isShowCDPopup  是否展示车型弹窗
         * @param cdShouldShow 当前应该显示的车型弹窗
         */
        void processShowMotorPopClickAction(boolean isShowCDPopup,boolean cdShouldShow);

        /**
         * 处理车辆展示Adapter点击事件
         * @param position 点击的位置
         */
        void processItemClickAction(int position);
    }

}
