/*
 * Shows the posts the current user has praised as a paged list with a load-more footer.
 * initPresenter builds a PostHistoryPresenter and requests page 1. Results come back through
 * appendHistory, which drops any response whose page no longer matches the field page, appends the
 * wrapped items and tells the footer whether more remain. Reaching the end of the list calls
 * loadNextPage, which advances page before fetching. A PraisePostEvent only sets pendingRefresh;
 * the reset and refetch from page 1 wait for the next onVisible, so several events lead to a
 * single rebuild.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.event.PraisePostEvent;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 点过赞的列表Fragment
 */
public final class PraiseHistoryListFragment extends HistoryListFragment<PostRecordItemBean, PraiseOrCommentHistoryWrapper> {

    /**
     * Holds the page being requested or last requested. loadNextPage, the retry listener and the
     * refresh in onVisible all read and write it.
     */
    @IntRange(from = 1)
    public int page = 1;

    /**
     * Set in initView and null before that, which appendHistory checks for.
     */
    public LoadMoreSupport loadMoreSupport3;

    /**
     * Praise history arrives only page by page through appendHistory, so full-list updates do
     * nothing here.
     */
    @Override
    public void updateHistory(List<PostRecordItemBean> t) {
        //ignore
    }

    @Override
    public void appendHistory(int targetPage, List<PostRecordItemBean> t, List<PostRecordItemBean> pending) {
        // Drops stale responses. If a refresh reset page to 1 while page 3 was in flight, the late
        // result has targetPage 3, which differs from 1, so it is discarded.
        if (this.page != targetPage) {
            return;
        }

        // pending is the list that gets shown; t only decides below whether more pages exist.
        dataSet.addData(PraiseOrCommentHistoryWrapper.wrapper(parent.onSelectModeBooleanProvider(), pending));
        if (null == loadMoreSupport3) return;
        // A null or empty page ends paging by switching the footer to no-more. Otherwise the
        // footer returns to idle so the next scroll can trigger loadNextPage.
        if (t == null || t.isEmpty()) {
            loadMoreSupport3.setNoMore(true);
        } else {
            loadMoreSupport3.endLoadMore();
        }
    }

    private void loadNextPage() {
        // page is advanced before the request, so after a failure it still points at the page that
        // failed and onRetryClick refetches that same page.
        this.page += 1;
        presenter.fetchHistory(IUserInfoHolder.userInfo.getUid()
                , page
                , retryListener);
    }

    /**
     * Passed with every fetch. setPage lets the caller move page, and onRetryClick resends the
     * current page, passing itself so later retries reuse this listener.
     */
    public OnRetryClickListener retryListener = new OnRetryClickListener() {

        @Override
        public void onRetryClick() {
            if (null != presenter) {
                presenter.fetchHistory(IUserInfoHolder.userInfo.getUid()
                        , page
                        , this);
            }

        }

        @Override
        public void setPage(int targetPage) {
            page = targetPage;
        }
    };

    @Override
    public void initPresenter() {
        presenter = new PostHistoryPresenter(this);
        presenter.fetchHistory(IUserInfoHolder.userInfo.getUid()
                , page
                , retryListener);
    }

    @Override
    public AbsHistoryDataSet<PraiseOrCommentHistoryWrapper> createDataSet(
            PandoraWrapperRvDataSet<DataSet.Data> rvDataSet) {
        return new AbsHistoryDataSet.PraiseHistoryDataSet(rvDataSet);
    }

    @Override
    public void initView() {
        super.initView();
        // The row adapter is wrapped in a HeaderFooterAdapter so the load-more footer can follow
        // the items. The RecyclerView must use the wrapped adapter, and the data set is bound to
        // that same adapter so change notifications reach what is on screen.
        loadMoreSupport3 = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(rvAdapter2));
        recyclerView.setAdapter(loadMoreSupport3.getAdapter());

        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet().getDataSet(), loadMoreSupport3.getAdapter());
        loadMoreSupport3.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener listener) {
        super.onLoadMoreError(listener);
        loadMoreSupport3.showError(listener);
    }

    /**
     * Set by onPraisePostEvent and consumed once by onVisible.
     */
    public boolean pendingRefresh = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraisePostEvent(PraisePostEvent praisePostEvent) {
        pendingRefresh = true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The parent's manage action is turned off whenever this tab is shown.
        parent.setManagerEnable(false);
        if (pendingRefresh) {
            pendingRefresh = false;

            // The order matters: clear the rows, go back to page 1, cancel in-flight requests so
            // old pages cannot append, take the footer out of its no-more state, then fetch page
            // 1.
            dataSet.clear();
            page = 1;
            // Failures here are caught. Because pendingRefresh is already cleared, the refresh is
            // not repeated on the next visit.
            try {
                presenter.disposeAllApiRequest();
                loadMoreSupport3.reset();
                presenter.fetchHistory(
                        IUserInfoHolder.userInfo.getUid()
                        , page
                        , retryListener);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }
}
