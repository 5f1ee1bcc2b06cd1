/*
 * Declares the view and presenter roles of a multi-select screen. The presenter pushes the title
 * and help text, the list adapter, the submit button state and the empty view through View. It
 * reads the incoming config string with obtainConfigJsonStr and returns its result string with
 * setResultAndFinish.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface PattenMultiSelectContract {
    interface View extends ICommonView {
        void bindTitleStr(@NotNull String showTitleMotorPattern, @NotNull String showHelpMotorPattern);

        void setSubmitEnable(boolean enable);
        void showEmptyViewBySelf();
        void bindRVAdapter(@NotNull PandoraRealRvDataSet<DataSet.Data> adapter);

        @NotNull
        String obtainConfigJsonStr();
        /**
         * Takes the result config string that the presenter builds when the user submits the
         * selection.
         */
        void setResultAndFinish(@NotNull String configJsonStrResult);
    }

    interface Presenter extends IBasePresenter<PattenMultiSelectContract.View> {
        void processSelectSubmitAction();
        void onCreate();
    }
}
