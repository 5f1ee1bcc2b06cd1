package com.ralrarix.motorfans.modules.mall.main;

import androidx.fragment.app.FragmentManager;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity;

import java.util.List;

import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * The self-run mall list page and its presenter: banner, category tabs with their pages, share.
 */
public interface SelfMallListContract {

    interface View extends ICommonView {
        FragmentManager supportFragmentManager();
    }

    interface Presenter extends IBasePresenter<View> {
        void onMallTabsLoaded(List<MallTabEntity> mallMallChosenTabEntity);

        void share(BuryPointContextWrapper buryPointContext);

        void initFragment();
    }
}
