/*
 * Pairs a view that shows one motor configuration, shows dialogs and can finish the page with a
 * presenter that fetches the configuration by name, applies changes and submits modifications.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.config.vh.MotorConfigItemVO2;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

public interface Contract {

    interface View extends ICommonView {

        void asModifyMode();

        /**
         * 展示配置
         */
        void displayConfig(MotorConfigEntity motorConfigEntity);

        /**
         * 展示对话框
         */
        void showDialog(CommonDialog dialog);


        void finishPage();
    }

    interface Presenter extends IBasePresenter<View> {

        void fetchMotorConfig(String motorName, OnRetryClickListener listener);

        @Deprecated
        void cancelModify();

        void maybeChange(MotorConfigItemVO2 vo2);

        /**
         * extraConfId and isTrue are boxed types, so unlike confId they can be passed as null.
         */
        void trySubmitModify(int confId, Integer extraConfId, Boolean isTrue);

        void trySubmitRefitModify(String id);

        void try2CancelModify();
    }
}
