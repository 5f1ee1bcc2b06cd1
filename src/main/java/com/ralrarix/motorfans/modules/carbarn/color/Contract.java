/*
 * Declares a minimal MVP contract whose view receives a Pandora RecyclerView data set to mount,
 * with a presenter that adds nothing to the base presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.color;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface Contract {
    interface View extends ICommonView {

        void mountDataSource(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSource);
    }

    interface Presenter extends IBasePresenter<View> {
    }

}
