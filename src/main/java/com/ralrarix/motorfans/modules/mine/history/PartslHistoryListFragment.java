/*
 * A history page for parts records. It builds its own parts data set and presenter. Each time it
 * becomes visible, it hands them to the host activity and resets the select-all box. Each loaded
 * list of parts records becomes wrappers tied to the host's select-mode flag. Select-all and
 * delete-button notices pass straight up to the host.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;
import com.ralrarix.motorfans.util.PageName;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

@PageName("个人资料-浏览记录")
public final class PartslHistoryListFragment extends HistoryListFragment<PartsHistoryPO, PartsHistoryWrapper> {

    @Override
    public AbsHistoryDataSet<PartsHistoryWrapper> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> wrapper) {
        return new AbsHistoryDataSet.PartsHistoryDataSet(wrapper);
    }

    @Override
    public void initPresenter() {
        this.presenter = new PartsHistoryPresenter(this);
    }

    @Override
    public void notifySelectedAll(boolean shouldCheck) {
        if (this.parent != null)
            this.parent.notifySelectedAll(shouldCheck);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Registering with the host on each show lets the host's select-all, delete and mode
        // toggle act on this page.
        this.parent.attachPresenter(this.presenter);
        this.parent.attachDataSet(this.dataSet);
        this.parent.notifySelectedAll(false);
        // A failure while reading the count is logged instead of being thrown.
        try {
            this.parent.setManagerEnable(this.dataSet.getCount() > 0);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        // Outside select mode, any selection left over from an earlier visit is dropped.
        if (!this.parent.onSelectModeBooleanProvider().getValue()) {
            if (this.presenter != null) presenter.clearTmpSelected();
            if (null != this.dataSet) {
                this.dataSet.unSelectAll();
            }
        }
    }

    @Override
    public void setDeleteActive(boolean active) {
        parent.setDeleteActive(active);
    }

    @Override
    public void updateHistory(List<PartsHistoryPO> partHis) {
        back2NormalState();
        // A non-empty list is wrapped with the host's shared provider, so new items follow its
        // select mode. A null or empty list clears the data set and shows the empty view, and the
        // manage flag uses the same test.
        if (partHis != null && partHis.size() > 0) {
            List<PartsHistoryWrapper> list = PartsHistoryWrapper.wrapper(parent.onSelectModeBooleanProvider(), partHis);
            dataSet.setData(list);
            dismissStateView();
        } else {
            // show empty
            dataSet.clear();
            showEmptyView();
        }
        if (this.parent != null)
            this.parent.setManagerEnable(partHis != null && partHis.size() > 0);
    }
}
