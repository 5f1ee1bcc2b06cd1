/*
 * MVP contract for the user's coupon list: the presenter exposes onCreate and a share action, and
 * gives the view one data set to bind to its adapter.
 */
package com.ralrarix.motorfans.cars.driving.coupon.contract;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface DrivingUserCouponListContract {
    interface View extends ICommonView{
        /**
         * 绑定dataSet
         * */
        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }

    interface Presenter extends IBasePresenter<View>{
        void onCreate();

        /**
         * 分享查询券
         * */
        void processShareAction();
    }
}
