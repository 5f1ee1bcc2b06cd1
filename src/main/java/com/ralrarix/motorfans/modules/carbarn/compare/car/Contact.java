/*
 * Pairs a presenter that loads the motors of a brand id, either page by page or filtered by a
 * MotorsQueryDTO, with a view that shows each batch through displayMotors and gets a retry hook
 * when loading more fails.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car;

import androidx.annotation.Nullable;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreLayout;
import java.util.List;

/**
 * The screen (view) and presenter of Contact.
 */
public interface Contact {

    interface Presenter extends IBasePresenter<View> {

        void fetchMotorsByBrandId(String brandId, int page, OnRetryClickListener listener);

        void fetchMotorList(String brandId, MotorsQueryDTO dto, OnRetryClickListener listener);
    }

    interface View extends ICommonView {

        /**
         * The list is nullable, so implementations must handle a missing list as well as an empty
         * one.
         */
        void displayMotors(int mode, @Nullable List<MotorInfoVoImpl> data);

        void onLoadMoreError(LoadMoreLayout.OnRetryClickListener l);
    }
}
