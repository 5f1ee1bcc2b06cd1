/*
 * Shows the user's mall browsing history as one tab of a parent history screen, with rows grouped
 * under day titles. When the tab becomes visible it hands its presenter and data set to the
 * parent, clears select-all, and enables the manage control based on the current row count.
 * updateHistory rebuilds the whole list from the given records, adding a title row whenever the
 * day label changes. Item rows share the parent's select-mode provider, so they can follow that
 * mode.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallTitleVO2;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2;
import com.ralrarix.motorfans.util.PageName;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

@PageName("个人资料-浏览记录")
public final class MallHistoryListFragment extends HistoryListFragment<MallHistoryBean,DataSet.Data> {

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
            // The count check is wrapped in a try, so a failure only logs and leaves the parent's
            // manage-enabled state as it was.
            enabled = dataSet.getCount()>0;
            parent.setManagerEnable(enabled);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        // Outside select mode, leftover selections from an earlier visit are cleared in both the
        // presenter and the data set, so no row shows as checked.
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
    public void updateHistory(List<MallHistoryBean> data) {
        back2NormalState();
        if(data!=null && data.size()>0){
            List<DataSet.Data> dataList = new ArrayList<>();
            String tmpDate = "";
            for (MallHistoryBean item : data) {
                // insert a date title whenever the day changes
                if (!tmpDate.equals(DateUtils.getMallHistoryNotice(item.getSaveTime()))) {
                    tmpDate = DateUtils.getMallHistoryNotice(item.getSaveTime());
                    dataList.add(new HistoryMallTitleVO2.Impl(tmpDate));
                }
                // Every item row gets the same provider, so all rows follow the parent's select
                // mode together.
                dataList.add(new HistoryMallVO2.Impl(item,parent.onSelectModeBooleanProvider()));
            }
            dataSet.setData(dataList);
            dismissStateView();
        }else {
            // Null or empty input removes the old rows and shows the empty view instead.
            dataSet.clear();
            showEmptyView();
        }

        // Managing is allowed only when at least one record arrived.
        if(null!=parent)parent.setManagerEnable(data!=null && data.size()>0);

    }

    @Override
    public AbsHistoryDataSet<DataSet.Data> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        return new AbsHistoryDataSet.MallHistoryDataSet(dataSet);
    }

    @Override
    public void initPresenter() {
        presenter = new MallHistoryPresenter(this);
    }

    @Override
    public void setDeleteActive(boolean enable) {
        parent.setDeleteActive(enable);
    }
}
