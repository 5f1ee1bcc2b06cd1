package com.ralrarix.motorfans.modules.mall.self.detail;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * The mall's motorcycle list page and its presenter; the presenter draws the list's own
 * loading, empty and error rows.
 */
public interface MallMotoListContract {

    interface View extends ICommonView {
        Lifecycle lifecycleCtr();
    }

    interface Presenter extends IBasePresenter<View> {
        void initData();

        void initRecycler();

        void share(BuryPointContextWrapper buryPointContext);

        void showEmptyView();

        void showErrorView();

        void showLoadingView();
    }
}
