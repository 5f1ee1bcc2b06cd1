/*
 * Declares the view and presenter pair for a history screen: the presenter loads and deletes
 * history entries, and the view receives the list data set and toggles its right button.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public final class Contract {
    public interface View extends ICommonView {
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> realDataSetApi);

        void displayRightBtn(boolean isEmpty);
    }

    public interface Presenter extends IBasePresenter<View> {

        void loadAllHistory();

        void deleteHistory(@NotNull HistoryConditionVO2 vo2);
    }
}
