/*
 * Loads the user's commented posts page by page, 20 per request, and appends them to the history
 * view. Each fetch is tracked with addDisposable and subscribed through HistoryPageSubscriber,
 * which picks loading, error, empty or load-more-error views depending on whether the page is the
 * first. Post ids already shown are kept in loadedIds, so a post repeated on a later page is not
 * appended twice. This list has no selection or deletion behaviour, and those contract methods do
 * nothing.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostRecordHistoryPresenter extends BasePresenter<Contract.View>
        implements Contract.Presenter<PostRecordItemBean> {

    /**
     * Ids appended so far across every page; kept until onDestroy clears it.
     */
    public final Set<Integer> loadedIds = new HashSet<>();
    /**
     * Set to null in onDestroy so late responses skip the view updates.
     */
    public Contract.View<PostRecordItemBean> historyView;

    public PostRecordHistoryPresenter(Contract.View<PostRecordItemBean> view) {
        super(view);
        this.historyView = view;
    }

    @Override
    public void deleteAll() {

    }

    @Override
    public void deleteCurrentSelected() {

    }

    @Override
    public void clearTmpSelected() {

    }

    @Override
    public void addSelected(PostRecordItemBean bean) {

    }

    @Override
    public void removeSelected(PostRecordItemBean bean) {

    }

    @Override
    public void selectAll(boolean selected) {

    }

    @Override
    public void fetchHistory(int userId, final int page, OnRetryClickListener listener) {
        // Requests a page of 20 on the IO scheduler; the page number goes to the subscriber so it
        // can tell first-page from load-more results.
        addDisposable(UserHistoryApi.Factory.getInstance()
                .fetchCommentedPosts(userId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new HistoryPageSubscriber(listener, page)));
    }

    @Override
    public void onDestroy() {
        this.historyView = null;
        this.loadedIds.clear();
        super.onDestroy();
    }

    public final int getUserId() {
        return IUserInfoHolder.userInfo.getUid();
    }

    /**
     * Maps paging outcomes onto the view: a first-page failure shows a full error view with the
     * retry listener, while a later-page failure only signals a load-more error.
     */
    public class HistoryPageSubscriber extends PaginationRetrofitSubscriber3<List<PostRecordItemBean>> {

        public HistoryPageSubscriber(OnRetryClickListener listener, int page) {
            super(page, listener);
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener listener) {
            if (view == null) return;
            if (isFirstPage()) {
                view.showErrorView(listener);
            } else {
                view.onLoadMoreError(listener);
            }
        }

        @Override
        public void onAlwaysEmpty() {
            if (view != null) view.showEmptyView();
        }

        @Override
        public void onStart() {
            super.onStart();
            if (isFirstPage() && view != null) {
                view.showLoadingView();
            }
        }

        @Override
        public void onTokenInvalid() {
            super.onTokenInvalid();
            if (view != null) {
                view.dismissStateView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<PostRecordItemBean> beanList) {
            if (historyView != null) {
                List<PostRecordItemBean> raw = CommonUtil.nonnullList(beanList);
                List<PostRecordItemBean> filter = new ArrayList<>();
                for (PostRecordItemBean bb : raw) {
                    if (bb == null || loadedIds.contains(bb.id)) continue;
                    filter.add(bb);
                    loadedIds.add(bb.id);
                }

                historyView.appendHistory(page, beanList, filter);
                historyView.dismissStateView();
            }
            super.onSuccess(beanList);
        }
    }
}
