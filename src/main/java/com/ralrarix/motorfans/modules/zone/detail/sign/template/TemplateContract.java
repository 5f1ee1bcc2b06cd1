/*
 * MVP contract for a sign-in template screen: the presenter is asked to fetch the task list, and
 * the view receives the resulting list as a mounted Pandora data set.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface TemplateContract {
    interface View extends ICommonView{
        void onDataSetMounted(@NotNull PandoraRealRvDataSet<DataSet.Data> data);
    }
    interface Presenter extends IBasePresenter<View>{
        void getTaskList();
    }
}
