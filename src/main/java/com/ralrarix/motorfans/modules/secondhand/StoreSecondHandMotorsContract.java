/*
 * Defines the contract for the store's second-hand motorcycle list. The presenter fetches a target
 * page for a brankId and is given a retry listener. The view receives the mounted data set and
 * also has the shared single-list view methods.
 */
package com.ralrarix.motorfans.modules.secondhand;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface StoreSecondHandMotorsContract {

    // 使用限定名访问,避免初始化时引用自身
    @NotNull
    Companion Companion = StoreSecondHandMotorsContract.Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * The flag starts true. Because it is static, one write through the setter below changes
         * the value that every reader of INSTANCE sees.
         */
        public static boolean useNewApi = true;

        public final boolean getUse_new_api() {
            return useNewApi;
        }

        public final void setUse_new_api(boolean value) {
            useNewApi = value;
        }
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchSecondHandsMotors(int targetPage, @NotNull String brankId, @NotNull OnRetryClickListener listener);
    }

    interface View extends ICommonView, SingleMainListView {
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);
    }
}
