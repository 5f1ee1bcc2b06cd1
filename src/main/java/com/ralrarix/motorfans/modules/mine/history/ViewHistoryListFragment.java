/*
 * Shows viewed topics and articles from ViewedCacheEntityV150 records. Each record is wrapped in a
 * ViewHistoryWrapper that reads select mode from the parent's shared provider.
 * ViewHistoryPresenter supplies the records, and updateHistory replaces the whole list each time.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150;
import com.ralrarix.motorfans.util.PageName;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 话题/文章 Fragment
 */
@PageName("个人资料-浏览记录")
public final class ViewHistoryListFragment extends HistoryListFragment<ViewedCacheEntityV150, ViewHistoryWrapper> {

    @Override
    public void updateHistory(List<ViewedCacheEntityV150> viewedCaches) {
        back2NormalState();
        // Null or empty input clears the rows, shows the empty view and disables the parent's
        // manage action. Otherwise the list is replaced, not appended to.
        if (viewedCaches != null && viewedCaches.size() > 0) {
            List<ViewHistoryWrapper> wrappers = ViewHistoryWrapper.wrapper(parent.onSelectModeBooleanProvider(), viewedCaches);
            this.dataSet.setData(wrappers);
            dismissStateView();
        } else {
            this.dataSet.clear();
            this.showEmptyView();
        }
        if (null != parent) {
            parent.setManagerEnable(viewedCaches != null && viewedCaches.size() > 0);
        }
    }

    @Override
    public AbsHistoryDataSet<ViewHistoryWrapper> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        return new AbsHistoryDataSet.ViewHistoryDataSet(dataSet);
    }

    @Override
    public void initPresenter() {
        // Only constructs the presenter; this method starts no fetch.
        presenter = new ViewHistoryPresenter(this);
    }
}
