/*
 * Declares the MVP contract for a screen that shows a score certification button and a paged list
 * of owners for one car style. The presenter is asked to fetch the button state and owner pages by
 * style id. The view shows the button text and owner lists, and gets the Pandora data set that
 * backs its adapter.
 */
package com.ralrarix.motorfans.cars.certify;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {

    interface Presenter extends IBasePresenter<View> {

        void fetchScoreCert(@NotNull String styleId);

        /**
         * 获取品牌车友信息
         * @param styleId 车型ID
         * @param page    页码
         * @param listener 用于处理错误
         */
        void fetchCertifyOwnerListInfo(@NotNull String styleId, int page, @NotNull OnRetryClickListener listener);

    }

    /**
     * The view also takes on the single-list contract besides the common view behaviour.
     */
    interface View extends ICommonView, SingleMainListView {

        /**
         * 刷新得分按钮
         * @param btnText 按钮文案
         */
        void displayCertBtn(@NotNull String btnText);

        /**
         * 刷新品牌车友数据
         * @param ownerList 车友列表
         */
        void displayCertifyOwnerList(@NotNull List<? extends AuthorEntityStyle1> ownerList);

        /**
         * 初始化adapter
         */
        void onDataSetInit(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

    }
}
