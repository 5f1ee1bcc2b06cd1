package com.ralrarix.motorfans.modules.mall.main;

import androidx.fragment.app.FragmentManager;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * The mall ranking page and its presenter: the page lends its fragment manager to the tab pager.
 */
public interface MallRankingContract {

    interface View extends ICommonView {
        FragmentManager supportFragmentManager();
    }

    interface Presenter extends IBasePresenter<View> {
    }
}
