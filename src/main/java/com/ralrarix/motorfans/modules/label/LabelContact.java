package com.ralrarix.motorfans.modules.label;

import androidx.annotation.Nullable;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Contract for a label's post list: the presenter loads a page of the label's posts (merged with
 * the list ads when the view has an ad loader) and the view shows them or the error.
 */
public interface LabelContact {

    interface View extends ICommonView {
        @Nullable
        ListAdLoader getListAdLoader();

        PandoraRealRvDataSet<DataSet.Data> getDataSet();

        void showHttpErrorView();

        void showLabelList(List<DataSet.Data> labelList);
    }

    interface Presenter extends IBasePresenter<View> {
        void httpGetLabelList(LabelRequestEntity inputParams, int pageNumber);
    }
}
