/*
 * Loads the list of all activities into the shared data set, one page at a time. initRequestData
 * restarts at page 1 and shows the loading state. Each success appends that page and advances page
 * while more remain; otherwise it marks the end. A failure shows a full error view on the first
 * page and an inline retry on later pages. No divider is drawn for positions past the data, such
 * as the load-more footer row.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.home.IndexApi;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;

import java.util.ArrayList;

/**
 * 全部活动presenter
 */
public class AllActivityPresenter extends BaseActivityPresenter {

    /**
     * Next page to request, starting at 1. It advances only after a full page arrives and more
     * items remain.
     */
    public int page;

    public AllActivityPresenter(@NonNull ActivityContract.IView view) {
        super(view);
    }

    @Override
    public void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(view.getAttachedContext(), 1, R.drawable.divider_trans_h_15dp, new Divider.IgnoreDelegate() {
            @Override
            public boolean isIgnore(int position) {
                // Positions at or past dataSet.getCount() are rows beyond the data, such as the
                // footer, so they get no divider.
                return position >= dataSet.getCount();
            }
        }));
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // Adds 20dp of top padding before the shared setup. The city list does not add this
        // padding.
        recyclerView.setPadding(0, Utility.dip2px(20f), 0, 0);
        super.initRecyclerView(recyclerView);
    }

    @Override
    public String getType() {
        // Returns null, so click tracking records no type for this list.
        return null;
    }

    @Override
    public void initRequestData() {
        // Only restarts paging from page 1. It does not clear dataSet.
        page = 1;
        view.showLoadingView();
        loadData("");
    }

    @Override
    public void loadData(String requestId) {
        addDisposable(
                IndexApi.Factory.getInstance().getAllActivityList(page, 20)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<ActivityListEntity>() {
                            @Override
                            public void onSuccess(ActivityListEntity network) {
                                // A null or empty result on page 1 means there is nothing to show.
                                // On a later page it only stops further loading.
                                if (network == null || Check.isListNullOrEmpty(network.getListData())) {
                                    if (page == 1) {
                                        view.showEmptyView();
                                    } else {
                                        loadMoreSupport.setNoMore();
                                    }
                                } else {
                                    if (page == 1) {
                                        // Removes the loading view that initRequestData showed,
                                        // once the first page brings items.
                                        view.dismissStateView();
                                    }
                                    dataSet.addAll(new ArrayList<>(network.getListData()));
                                    // More pages exist only when this page is full and the items
                                    // counted so far are fewer than the total. With a total of 45:
                                    // page 1 returns 20 and 20 < 45, so page becomes 2. Page 2
                                    // returns 20 and 40 < 45, so page becomes 3. Page 3 returns 5,
                                    // which is under 20, so loading stops.
                                    if (network.getListData().size() >= PAGE_SIZE && (page * 20) < network.getTotal()) {
                                        page++;
                                        loadMoreSupport.endLoadMore();
                                    } else {
                                        loadMoreSupport.setNoMore();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                // page does not change on failure, so a retry requests the same
                                // page again.
                                if (page == 1) {
                                    view.showErrorView(e.msg, new StateView.OnRetryClickListener() {
                                        @Override
                                        public void onRetryClick() {
                                            loadData(AllActivityPresenter.this.requestId);
                                        }
                                    });
                                } else {
                                    loadMoreSupport.showError(new LoadMoreLayout.OnRetryClickListener() {
                                        @Override
                                        public void onRetryClick() {
                                            loadData(AllActivityPresenter.this.requestId);
                                        }
                                    });
                                }
                            }
                        })
        );
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Does not consume any activity result, so the fragment passes every result on.
        return false;
    }
}
