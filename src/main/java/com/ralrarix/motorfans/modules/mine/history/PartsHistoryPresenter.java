/*
 * Runs the parts viewing-history screen from the PartsViewHistoryCache singleton. The first
 * onResume registers a cache listener, and onDestroy removes it. Each cache callback shows the
 * loading or content state, pushes the new list to the view, resets the selection and stores the
 * list in historyList. The selection is an observable list, and its change callback enables the
 * view's delete action whenever it is non-empty. The delete methods never touch the view or
 * historyList directly; those change only through the cache callbacks.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.PartsHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.history.cache.PartsViewHistoryCache;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

public class PartsHistoryPresenter extends BasePresenter<Contract.View> implements Contract.Presenter<PartsHistoryPO> {

    /**
     * Every change to this list fires the callback registered in the constructor, so the delete
     * button always follows whether anything is selected.
     */
    private final ObservableArrayList<PartsHistoryPO> selectedItems = new ObservableArrayList<>();
    /**
     * Stays null until the cache first delivers data; until then add and remove skip the
     * all-selected check, and selectAll(true) selects nothing.
     */
    @Nullable
    private List<PartsHistoryPO> historyList;
    private PartsViewHistoryCache.OnCacheChangedListener cacheListener;
    /**
     * Stops repeated onResume calls from adding the same listener more than once; onDestroy resets
     * it so a later resume can register again.
     */
    private boolean listenerRegistered = false;

    public PartsHistoryPresenter(Contract.View<PartsHistoryPO> view) {
        super(view);
        // Each callback returns early when the presenter's view is null, so a cache event after
        // detachment does nothing.
        cacheListener = new PartsViewHistoryCache.OnCacheChangedListener() {
            @Override
            public void onMounting() {
                if (null == PartsHistoryPresenter.this.view) return;
                PartsHistoryPresenter.this.view.showLoadingView();
                // Clearing here drops selections that belong to the list being replaced, and the
                // clear fires the callback that disables delete.
                selectedItems.clear();
            }

            @Override
            public void onMounted(List<PartsHistoryPO> data) {
                if (null == PartsHistoryPresenter.this.view) return;
                PartsHistoryPresenter.this.view.dismissStateView();
                view.updateHistory(data);
                selectedItems.clear();
                // Keeping the delivered list lets selectAll and the all-selected check compare
                // against the newest contents.
                historyList = data;
            }

            @Override
            public void onChanged(List<PartsHistoryPO> data) {
                if (null == PartsHistoryPresenter.this.view) return;
                PartsHistoryPresenter.this.view.dismissStateView();
                view.updateHistory(data);
                selectedItems.clear();
                historyList = data;
            }
        };
        // Every kind of list change, whether insert, remove, move or a full change, just
        // recomputes the delete state from the current size.
        selectedItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<PartsHistoryPO>>() {
            @Override
            public void onChanged(ObservableList<PartsHistoryPO> motorHistoryPOS) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeChanged(ObservableList<PartsHistoryPO> motorHistoryPOS, int i, int i1) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeInserted(ObservableList<PartsHistoryPO> motorHistoryPOS, int i, int i1) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeMoved(ObservableList<PartsHistoryPO> motorHistoryPOS, int i, int i1, int i2) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<PartsHistoryPO> motorHistoryPOS, int i, int i1) {
                refreshDeleteState();
            }

            private void refreshDeleteState() {
                if (null == PartsHistoryPresenter.this.view) return;
                PartsHistoryPresenter.this.view.setDeleteActive(selectedItems.size() > 0);
            }
        });
    }

    @Override
    public void fetchHistory(int userId, int page, OnRetryClickListener listener) {

    }

    @Override
    public void selectAll(boolean selected) {
        // Clearing first keeps selectAll from duplicating entries: with 2 of 5 selected,
        // selectAll(true) ends with 5 items, not 7.
        selectedItems.clear();
        if (selected && historyList != null) {
            selectedItems.addAll(historyList);
        }
    }

    @Override
    public void deleteCurrentSelected() {
        // Without an attached context no dialog can be built, so the selection is deleted with no
        // confirmation.
        Context context = view.getAttachedContext();
        if (null == context) {
            deleteSelected();
        } else {
            // The negative button has an empty handler, so it only closes the dialog; only the
            // positive button deletes.
            CommonDialog dialog = CommonDialog.newBuilder(context)
                    .content("是否确认删除")
                    .negative("否", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View v) {

                        }
                    })
                    .positive("是", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View v) {
                            deleteSelected();
                        }
                    })
                    .build();

            dialog.showDialog();
        }
    }

    @Override
    public void deleteAll() {
        // The cache has no deleteAll, so every stored entry is deleted through delete.
        ObservableArrayList<PartsHistoryPO> all = new ObservableArrayList<>();
        // Every stored entry is read from the cache's fallbackDao and wrapped in the same list
        // type that deleteSelected passes.
        all.addAll(PartsViewHistoryCache.getInstance().fallbackDao.queryAll());
        PartsViewHistoryCache.getInstance().delete(all);
    }


    private void deleteSelected() {
        // The live selection list is handed over as is; it is cleared later, when a cache callback
        // arrives.
        PartsViewHistoryCache.getInstance().delete(selectedItems);
    }

    @Override
    public void addSelected(PartsHistoryPO data) {
        selectedItems.add(data);
        if (historyList != null) {
            // The view is told all items are selected once the selection is at least as large as
            // the history, e.g. 3 selected of 3 gives true.
            view.notifySelectedAll(selectedItems.size() >= historyList.size());
        }
    }

    @Override
    public void removeSelected(PartsHistoryPO data) {
        selectedItems.remove(data);
        if (historyList != null) {
            view.notifySelectedAll(selectedItems.size() >= historyList.size());
        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops the cache from calling into this presenter after it is
        // destroyed.
        PartsViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
        listenerRegistered = false;
        selectedItems.clear();
        super.onDestroy();
    }

    private int getUserId() {
        return IUserInfoHolder.userInfo.getUid();
    }

    @Override
    public void clearTmpSelected() {
        selectedItems.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("lmsg","before onResume:"+System.currentTimeMillis());
        // Registration happens once per presenter, however many times the screen resumes.
        if (!listenerRegistered) {
            PartsViewHistoryCache.getInstance().addOnCacheChangedListener(cacheListener);
            listenerRegistered = true;
        }
        L.e("lmsg","after onResume:"+System.currentTimeMillis());

    }
}
