/*
 * Shows the signed-in user's comment history as pages loaded by PostRecordHistoryPresenter, each
 * appended to the year-grouped CommentHistoryDataSet. The page counter drives the first fetch,
 * load-more and retry, and is reset through the retry listener. Load-more wraps the base recycler
 * adapter, and the Pandora data set is bound to that wrapper so changes reach the list.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.IntRange;

import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 我的评论列表fragment
 */

public final class CommentHistoryListFragment extends HistoryListFragment<PostRecordItemBean, PraiseOrCommentHistoryWrapper> {
    public LoadMoreSupport loadMoreSupport;

    /**
     * The page to request next and the only page whose reply is accepted; it starts at 1.
     */
    @IntRange(from = 1)
    public int page = 1;

    @Override
    public AbsHistoryDataSet<PraiseOrCommentHistoryWrapper> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        return new AbsHistoryDataSet.CommentHistoryDataSet(dataSet);
    }

    @Override
    public void initPresenter() {
        presenter = new PostRecordHistoryPresenter(this);
        presenter.fetchHistory(IUserInfoHolder.userInfo.getUid(), page, retryListener);
    }

    @Override
    public void updateHistory(List<PostRecordItemBean> infoBeans) {

    }

    @Override
    public void appendHistory(int page, List<PostRecordItemBean> infoBeans, List<PostRecordItemBean> psts) {
        // Replies for any page other than the current one are dropped, for example a late page 2
        // reply after page has moved to 3.
        if (page != this.page) {
            return;
        }

        //数据处理
        dataSet.addData(PraiseOrCommentHistoryWrapper.<PostRecordItemBean>wrapper(parent.onSelectModeBooleanProvider(), psts));
        // loadMore支持
        if (loadMoreSupport == null) {
            return;
        }

        // Items shown come from psts, but the end-of-list test uses infoBeans: an empty or null
        // infoBeans marks no more pages.
        if (infoBeans == null || infoBeans.isEmpty()) {
            loadMoreSupport.setNoMore(true);
        } else {
            loadMoreSupport.endLoadMore();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The load-more wrapper becomes the recycler adapter, so the data set is bound to it
        // rather than to rvAdapter2 alone.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(rvAdapter2));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet().getDataSet(), loadMoreSupport.getAdapter());

        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载更多

                page++;
                // page is incremented before the fetch, so each load-more asks for the next page
                // and appendHistory then accepts only that page.
                presenter.fetchHistory(IUserInfoHolder.userInfo.getUid(), page, retryListener);
            }
        });
    }

    public OnRetryClickListener retryListener = new OnRetryClickListener() {
        @Override
        public void onRetryClick() {
            if (presenter != null) {
                // Retries the current page with this listener, so a repeated failure can be
                // retried again.
                presenter.fetchHistory(IUserInfoHolder.userInfo.getUid(), page, this);
            }
        }

        @Override
        public void setPage(int page) {
            // Lets the presenter set which page the fragment expects next.
            CommentHistoryListFragment.this.page = page;
        }
    };

    @Override
    public void onLoadMoreError(OnRetryClickListener onRetryClick) {
        super.onLoadMoreError(onRetryClick);
        // The parent handling runs first, then the load-more footer shows the error with the given
        // retry callback.
        loadMoreSupport.showError(onRetryClick);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Turns off the parent's manager control each time this tab becomes visible.
        parent.setManagerEnable(false);
    }
}
