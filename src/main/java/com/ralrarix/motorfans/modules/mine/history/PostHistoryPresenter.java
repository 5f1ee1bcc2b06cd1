/*
 * Loads the user's post history page by page through UserHistoryApi.fetchPraisedPosts, 20 items
 * per page, and appends each page to the view. A nested subscriber maps request states to the
 * view: loading, error, empty and token-invalid. Whether it shows a full-screen state or a
 * load-more state depends on whether the request is for the first page. Items already delivered
 * are dropped from later pages by the shared loadedIds set, which page 1 resets. The selection and
 * delete methods have empty bodies on this screen.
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

public class PostHistoryPresenter extends BasePresenter<Contract.View> implements Contract.Presenter<PostRecordItemBean> {

    /**
     * A view reference typed to the item type, used for appendHistory; onDestroy nulls it so a
     * late response leaves the view alone.
     */
    private Contract.View<PostRecordItemBean> historyView;

    /**
     * 已经加载的数据的id集合
     */
    private final Set<Integer> loadedIds = new HashSet<>();

    public PostHistoryPresenter(Contract.View<PostRecordItemBean> view) {
        super(view);
        historyView = view;
    }

    @Override
    public void fetchHistory(int userId, int page, OnRetryClickListener listener) {

        // Page 1 means a fresh load, so earlier ids are forgotten and items seen before can appear
        // again.
        if (page==1){
            loadedIds.clear();
        }
        // The subscriber gets the page number so it can tell the first page from later ones when
        // routing states.
        addDisposable(UserHistoryApi.Factory.getInstance().fetchPraisedPosts(userId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new PostHistorySubscriber(listener, page))
        );
    }

    @Override
    public void addSelected(PostRecordItemBean data) {

    }

    @Override
    public void deleteCurrentSelected() {

    }

    @Override
    public void removeSelected(PostRecordItemBean data) {

    }

    @Override
    public void deleteAll() {

    }

    @Override
    public void selectAll(boolean selected) {
    }

    @Override
    public void clearTmpSelected() {

    }

    @Override
    public void onDestroy() {
        historyView = null;
        loadedIds.clear();
        super.onDestroy();
    }

    private int getUserId() {
        return IUserInfoHolder.userInfo.getUid();
    }

    class PostHistorySubscriber extends PaginationRetrofitSubscriber3<List<PostRecordItemBean>> {

        PostHistorySubscriber(OnRetryClickListener listener, int pageIndex) {
            super(pageIndex, listener);
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener listener) {
            if (null == view) return;
            // A first-page failure replaces the screen with an error view; a later page only
            // reports a load-more error and keeps the items already shown.
            if (isFirstPage()) {
                view.showErrorView(listener);
            } else {
                view.onLoadMoreError(listener);
            }
        }

        @Override
        public void onAlwaysEmpty() {
            if (null != view) {
                view.showEmptyView();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading view is shown only for the first page, so paging does not blank a list
            // that is already showing.
            if (isFirstPage() && null != view) {
                view.showLoadingView();
            }
        }

        @Override
        public void onTokenInvalid() {
            super.onTokenInvalid();
            if (null != view) {
                view.dismissStateView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<PostRecordItemBean> data) {

            if (null != historyView) {
                List<PostRecordItemBean> newData=CommonUtil.nonnullList(data);

                List<PostRecordItemBean> dedu = new ArrayList<>();
                // Null items and ids already loaded are skipped. E.g., page 1 gives ids 1, 2 and
                // 3; if page 2 returns 3 and 4, only 4 goes into dedu.
                for (PostRecordItemBean itemDto : newData){
                    if (null==itemDto)continue;
                    if (loadedIds.contains(itemDto.id))continue;
                    dedu.add(itemDto);
                    loadedIds.add(itemDto.id);
                }

                // The view gets both the raw page data and the deduplicated items to append.
                historyView.appendHistory(page, data, dedu);
                historyView.dismissStateView();
            }

            // The base class handles the result only after the view has been updated.
            super.onSuccess(data);
        }

    }

}
