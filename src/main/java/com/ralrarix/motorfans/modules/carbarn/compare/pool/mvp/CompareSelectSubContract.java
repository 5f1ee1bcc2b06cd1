package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import androidx.annotation.Nullable;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;
import java.util.List;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * The screen (view) and presenter of CompareSelectSub.
 */
public interface CompareSelectSubContract {

    interface View extends ICommonView {

        LoadMoreSupport getLoadMore();

        void onDataChanged(@Nullable List<DataSet.Data> datas);

        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void onDataError();

        void onDataEmpty();

        void onDataAppend(@Nullable List<DataSet.Data> datas);

        /** A motor of the tab was tapped: its display name and goods id. */
        void onItemClick(String name, String goodId);
    }
}
