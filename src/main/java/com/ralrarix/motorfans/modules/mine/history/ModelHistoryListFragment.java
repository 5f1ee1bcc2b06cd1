/*
 * Shows the user's motorcycle model browsing history as one tab of a parent history screen. It
 * follows the same visibility and refresh steps as the mall history tab, without day titles. Here,
 * ModelHistoryWrapper builds the rows from the records together with the parent's select-mode
 * provider.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.util.PageName;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

@PageName("个人资料-浏览记录")
public final class ModelHistoryListFragment extends HistoryListFragment<MotorHistoryPO,ModelHistoryWrapper> {

    @Override
    public void notifySelectedAll(boolean selectAll) {
        if(null!=parent) parent.notifySelectedAll(selectAll);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        parent.attachPresenter(presenter);
        parent.attachDataSet(dataSet);

        boolean enabled;

        parent.notifySelectedAll(false);

        try {
            // A failure while counting is logged, and the manage control is left unchanged.
            enabled = dataSet.getCount()>0;
            parent.setManagerEnable(enabled);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        // When the parent is not in select mode, pending selections in the presenter and the data
        // set are discarded.
        if(!parent.onSelectModeBooleanProvider().getValue()){
            if(presenter!=null){
                presenter.clearTmpSelected();
            }

            if(dataSet!=null){
                dataSet.unSelectAll();
            }
        }
    }


    @Override
    public void updateHistory(List<MotorHistoryPO> data) {
        back2NormalState();
        if(data!=null&&data.size()>0){
            // The shared select-mode provider lets every wrapped row react to the parent's select
            // mode.
            List<ModelHistoryWrapper> dataList = ModelHistoryWrapper.wrapper(parent.onSelectModeBooleanProvider(),data);
            dataSet.setData(dataList);
            dismissStateView();
        }else {
            // Null or empty input clears the previous rows and shows the empty view.
            dataSet.clear();
            showEmptyView();
        }

        // The manage control stays enabled only while records exist.
        if(null!=parent)parent.setManagerEnable(data!=null && data.size()>0);
    }

    @Override
    public AbsHistoryDataSet<ModelHistoryWrapper> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        return new AbsHistoryDataSet.ModelHistoryDataSet(dataSet);
    }
    @Override
    public void initPresenter() {
        presenter = new MotorHistoryPresenter(this);
    }

    @Override
    public void setDeleteActive(boolean enable) {
        parent.setDeleteActive(enable);
    }
}
