/*
 * Declares the calls between the new-model list view and its presenter: the presenter loads models
 * for a search dto and tag, and the view either takes the pages or offers a retry.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import androidx.annotation.NonNull;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorInfo;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

/**
 * Contract between the new-model list page (NeoMotorListFragment) and its presenter.
 */
public interface Contract {

    interface View extends ICommonView {

        /** One page of models; page 1 replaces the list. */
        void appendData(int page, List<NeoMotorInfo> list);

        /**
         * Shows a load-more failure; the given listener retries that load.
         */
        void onLoadMoreError(LoadMoreLayout.OnRetryClickListener loadMoreRetryClickListener);
    }

    interface Presenter extends IBasePresenter<View> {

        /**
         * dto and retryListener are marked non-null; tag is not.
         */
        void getNewMotorList(@NonNull NeoMotorsSearchDto dto, NeoTagBean tag, @NonNull OnRetryClickListener retryListener);
    }
}
