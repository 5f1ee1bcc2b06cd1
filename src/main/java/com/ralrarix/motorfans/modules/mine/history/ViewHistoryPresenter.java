/*
 * Shows the current user's locally cached view history, refreshes each entry's post status from
 * the forum API before display, and tracks which entries are selected for deletion. onResume
 * registers cacheListener once with the ViewHistoryCache for the current uid. The cache's events
 * then pass through checkEssayStates to showHistory, which pushes the list to the view, resets the
 * selection and keeps the list in historyList. selectedItems is shared state: every change to it
 * updates the view's delete control, and addSelected and removeSelected compare its size with
 * historyList to drive the select-all indicator. Deletions go to the same per-uid cache instance,
 * and onDestroy unregisters the listener so a later onResume registers it again.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.history.bean.EssayStateBean;
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache;
import com.ralrarix.motorfans.util.Check;

import java.util.List;

public class ViewHistoryPresenter extends BasePresenter<Contract.View> implements Contract.Presenter<ViewedCacheEntityV150> {

    /**
     * Entries the user has ticked; the callback added in the constructor keeps the view's delete
     * control active only while this holds at least one item.
     */
    public final ObservableArrayList<ViewedCacheEntityV150> selectedItems = new ObservableArrayList<>();

    /**
     * Keeps repeated onResume calls from adding cacheListener more than once; onDestroy sets it
     * back to false.
     */
    public boolean registered = false;

    /**
     * Last list handed to the view by showHistory; while null, selectAll(true) selects nothing and
     * the select-all indicator is not updated.
     */
    @Nullable
    public List<ViewedCacheEntityV150> historyList;

    public ViewHistoryPresenter(Contract.View<ViewedCacheEntityV150> view) {
        super(view);
        // Every kind of list change ends in the same check, so clearing, adding, removing or
        // replacing selections all recompute the delete state from the current size.
        selectedItems.addOnListChangedCallback(new ObservableArrayList.OnListChangedCallback<ObservableList<ViewedCacheEntityV150>>() {
            @Override
            public void onChanged(ObservableList<ViewedCacheEntityV150> sender) {
                notifySelectedItemCountChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ViewedCacheEntityV150> sender, int positionStart, int itemCount) {
                notifySelectedItemCountChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ViewedCacheEntityV150> sender, int positionStart, int itemCount) {
                notifySelectedItemCountChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ViewedCacheEntityV150> sender, int fromPosition, int toPosition, int itemCount) {
                notifySelectedItemCountChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ViewedCacheEntityV150> sender, int positionStart, int itemCount) {
                notifySelectedItemCountChanged();
            }

            public final void notifySelectedItemCountChanged() {
                if (null!=view) {
                    view.setDeleteActive(selectedItems.size()>0);
                }
            }
        });
    }

    /**
     * Each handler returns at once when the presenter has no view, so cache events that arrive
     * after detaching change nothing.
     */
    public ViewHistoryCache.OnCacheChangedListener cacheListener = new ViewHistoryCache.OnCacheChangedListener() {
        @Override
        public void onMounting() {
            if (null==view) return;
            view.showLoadingView();

            // Drops the old selection while the cache reloads, since the selected entries may not
            // be in the new list.
            selectedItems.clear();
        }

        @Override
        public void onMounted(List<ViewedCacheEntityV150> cacheList) {
            if (null==view) return;
            ViewHistoryPresenter.this.checkEssayStates(cacheList);
        }

        @Override
        public void onChanged(List<ViewedCacheEntityV150> cacheList) {
            if (null==view) return;

            ViewHistoryPresenter.this.checkEssayStates(cacheList);
        }
    };

    public final void deleteSelectedFromCache() {
        int uid = getCurrentUid();

        ViewHistoryCache.getInstance(uid)
                .delete(selectedItems);
    }

    /**
     * Joins every cacheId into one comma-separated query, e.g. ids "12" and "34" give "12,34,",
     * trimmed to "12,34". A null or empty list skips the request; either way the list ends up in
     * showHistory.
     */
    public final void checkEssayStates(List<ViewedCacheEntityV150> cacheList){
        if (Check.isListNullOrEmpty(cacheList)) {
            showHistory(cacheList);
        }else{
            StringBuilder stringBuilder = new StringBuilder();

            for (ViewedCacheEntityV150 viewedCacheEntityV150 : cacheList) {
                stringBuilder
                        .append(viewedCacheEntityV150.cacheId)
                        .append(",");
            }
            // The list is non-empty in this branch, so there is always a trailing comma to cut.
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

            addDisposable(ForumApi.Factory.getApi()
                    .getEssayState(stringBuilder.toString())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<EssayStateBean>>() {

                        @Override
                        public boolean needInterceptFailureMsg(int code) {
                            return true;
                        }

                        @Override
                        public void onFailure(RetrofitException error) {
                            super.onFailure(error);

                            // 任何错误，均不处理新返回的数据，直接交给 showHistory() 处理。
                            showHistory(cacheList);


                        }

                        @Override
                        public void onSuccess(List<EssayStateBean> essayStateList) {
                            super.onSuccess(essayStateList);

                            // 适配异常帖子
                            if (!Check.isListNullOrEmpty(essayStateList)) {
                                // Each returned state is matched to a cached entry by string
                                // equality of cacheId and state id; the inner loop stops at the
                                // first match, so only the first entry with a duplicate id is
                                // updated, and entries with no returned state keep their stored
                                // fields.
                                for (int i = 0; i < essayStateList.size(); i++) {

                                    EssayStateBean essayStateBean = essayStateList.get(i);

                                    for (ViewedCacheEntityV150 viewedCacheEntityV150 : cacheList) {

                                        // 如果相同则判断是否异常，如果是则直接设置并跳过，各个字段均不再处理。
                                        if (TextUtils.equals(viewedCacheEntityV150.cacheId, essayStateBean.getId())) {

                                            // 如果异常，则设置为异常显示
                                            if (EssayStatus.INSTANCE.isAbnormal(essayStateBean.getStatus())) {

                                                // Entries are changed in place: an abnormal status
                                                // gives the entry displayType -1 and replaces its
                                                // title with the status text, while a normal status
                                                // leaves it unchanged.
                                                viewedCacheEntityV150.displayType = -1;

                                                viewedCacheEntityV150.title = EssayStatus.INSTANCE.getShowText(essayStateBean.getStatus());
                                            }

                                            break;
                                        }

                                    }
                                }
                            }

                            showHistory(cacheList);
                        }
                    }));

        }
    }

    /**
     * Clearing selectedItems fires the list callback, so after each new list the delete control
     * turns inactive and the user starts with nothing selected.
     */
    public final void showHistory(List<ViewedCacheEntityV150> cacheList) {

        if (null==view) return;

        view.dismissStateView();

        view.updateHistory(cacheList);

        selectedItems.clear();
        historyList = cacheList;
    }

    @Override
    public void fetchHistory(int page, int limit, OnRetryClickListener retryClickListener) {

    }

    /**
     * Clearing first means a second select-all does not add the entries twice; passing false
     * leaves the selection empty.
     */
    @Override
    public void selectAll(boolean isSelectedAll) {

        selectedItems.clear();

        if (isSelectedAll && null!=historyList) {
            selectedItems.addAll(historyList);
        }

    }

    @Override
    public void clearTmpSelected() {
        selectedItems.clear();
    }

    @Override
    public void deleteAll() {
        int uid = getCurrentUid();

        ViewHistoryCache.getInstance(uid)
                .deleteAll();
    }

    @Override
    public void deleteCurrentSelected() {

        // With no attached context no dialog can be built, so the selection is deleted without
        // asking.
        Context attachedContext = view.getAttachedContext();

        //  noinspection ConstantConditions
        if (null == attachedContext) {
            deleteSelectedFromCache();
            return;
        }

        // Deletion runs only from the positive button; the negative handler does nothing, and the
        // dialog leaves the selection as it is.
        CommonDialog.newBuilder(attachedContext)
                .content("是否确认删除")
                .negative("否", new CommonDialog.OnNegativeClickedListener() {
                    @Override
                    public void onNegativeClicked(CommonDialog dialog, View view) {

                    }
                })
                .positive("是", new CommonDialog.OnPositiveClickedListener() {
                    @Override
                    public void onPositiveClicked(CommonDialog dialog, View view) {
                        deleteSelectedFromCache();
                    }
                })
                .build()
                .showDialog();


    }

    @Override
    public void addSelected(ViewedCacheEntityV150 item) {
        selectedItems.add(item);

        // The select-all indicator turns on once the selected count reaches the list size, e.g. 3
        // selected of 3 shown gives true and 2 of 3 gives false.
        if (null != historyList)
            view.notifySelectedAll(
                    selectedItems.size() >= historyList.size());
    }

    @Override
    public void removeSelected(ViewedCacheEntityV150 item) {
        // Removes one occurrence matched by equals, then recomputes the select-all indicator the
        // same way addSelected does.
        selectedItems.remove(item);

        if (null != historyList)
            view.notifySelectedAll(
                    selectedItems.size() >= historyList.size());
    }

    /**
     * Each cache call reads the uid at the moment it runs, and that uid picks the ViewHistoryCache
     * instance used.
     */
    public final int getCurrentUid() {
        return IUserInfoHolder.userInfo.getUid();
    }

    @Override
    public void onDestroy() {

        int uid = getCurrentUid();

        // Unregisters from the current uid's cache and resets the flag, so the next onResume
        // registers again; the selection is cleared before the base teardown runs.
        ViewHistoryCache.getInstance(uid).removeOnCacheChangedListener(cacheListener);

        registered = false;

        selectedItems.clear();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        L.e("lmsg", "before onResume:" + System.currentTimeMillis());

        if (!registered) {
            int uid = getCurrentUid();
            ViewHistoryCache.getInstance(uid)
                    .addOnCacheChangedListener(cacheListener);
            registered = true;
        }

        L.e("lmsg", "after onResume:" + System.currentTimeMillis());

    }

}
