/*
 * Drives a motorcycle browsing-history list whose entries can be multi-selected and deleted,
 * backed by the CarViewHistoryCache singleton. On the first resume it only registers cacheListener
 * and makes no explicit request; data reaches the view through the listener's mounting, mounted
 * and changed callbacks. Each delivered list replaces cachedList and clears the selection.
 * selectedItems is observable, so the view's delete button tracks whether anything is ticked.
 * Deletion hands the selection to the cache, and onDestroy unregisters the listener and resets
 * dataRequested so the next resume re-registers.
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
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache;

import java.util.List;

public class MotorHistoryPresenter extends BasePresenter<Contract.View>
        implements Contract.Presenter<MotorHistoryPO> {
    /**
     * Most recent list shown; null until the cache first delivers one, in which case select-all
     * and the all-selected check do nothing.
     */
    @Nullable
    public List<MotorHistoryPO> cachedList;

    /**
     * Ticked entries. Any mutation fires the callback added in the constructor, which enables
     * delete only while the list is non-empty.
     */
    public final ObservableArrayList<MotorHistoryPO> selectedItems = new ObservableArrayList<>();
    public CarViewHistoryCache.OnCacheChangedListener cacheListener;
    /**
     * Set on the first resume so the listener is added once per presenter lifetime; onDestroy
     * clears it.
     */
    public boolean dataRequested = false;

    public MotorHistoryPresenter(Contract.View<MotorHistoryPO> historyView) {
        super(historyView);
        // Callbacks from the cache. Changed and mounted handle a list the same way: dismiss the
        // state view, show the list, drop the selection and keep the list. Mounting shows a
        // loading view and clears the selection. Each one returns early once the view is null.
        cacheListener = new CarViewHistoryCache.OnCacheChangedListener() {
            @Override
            public void onChanged(List<MotorHistoryPO> allHistory) {
                if (view == null) return;

                view.dismissStateView();
                historyView.updateHistory(allHistory);
                selectedItems.clear();
                cachedList = allHistory;
            }

            @Override
            public void onMounted(List<MotorHistoryPO> allHistory) {
                if (view == null) return;

                view.dismissStateView();
                historyView.updateHistory(allHistory);
                selectedItems.clear();
                cachedList = allHistory;
            }

            @Override
            public void onMounting() {
                if (view == null) return;
                view.showLoadingView();
                selectedItems.clear();
            }
        };

        // Every change type funnels into one check, so for example removing the last ticked item
        // (size 0) disables the delete button.
        selectedItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MotorHistoryPO>>() {
            private void updateDeleteState() {
                if (view == null) return;
                view.setDeleteActive(selectedItems.size() > 0);
            }

            @Override
            public void onChanged(ObservableList sender) {
                updateDeleteState();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                updateDeleteState();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                updateDeleteState();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                updateDeleteState();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                updateDeleteState();
            }
        });
    }

    @Override
    public void deleteAll() {
        ViewHistoryCache.getInstance(this.getUserId()).deleteAll();
    }

    @Override
    public void deleteCurrentSelected() {
        // With no attached context it deletes immediately; otherwise only the dialog's positive
        // button deletes, and the negative button leaves the selection untouched.
        Context context = view.getAttachedContext();
        if (context == null) {
            deleteSelected();
        } else {
            CommonDialog dialog = CommonDialog.newBuilder(context)
                    .content("是否确认删除")
                    .negative("否", new CommonDialog.OnNegativeClickedListener() {
                        @Override
                        public void onNegativeClicked(CommonDialog dialog, View v) {

                        }
                    }).positive("是", new CommonDialog.OnPositiveClickedListener() {
                        @Override
                        public void onPositiveClicked(CommonDialog dialog, View v) {
                            deleteSelected();
                        }
                    }).build();
            dialog.showDialog();
        }
    }

    @Override
    public void clearTmpSelected() {
        selectedItems.clear();
    }

    @Override
    public void addSelected(MotorHistoryPO bean) {
        selectedItems.add(bean);
        if (cachedList != null) {
            // Reports all-selected when the ticked count reaches the list size, e.g. 3 of 3 gives
            // true, 2 of 3 false; before any list arrives nothing is reported.
            view.notifySelectedAll(selectedItems.size()>=cachedList.size());
        }
    }

    @Override
    public void removeSelected(MotorHistoryPO bean) {
        selectedItems.remove(bean);
        if (cachedList != null) {
            view.notifySelectedAll(selectedItems.size()>=cachedList.size());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so the cache stops calling into this presenter during and after
        // teardown.
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(cacheListener);
        dataRequested = false;
        selectedItems.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("lmsg", "before onResume:" + System.currentTimeMillis());
        // Registering the listener is the only data trigger here; there is no separate request
        // call as in the mall presenter.
        if (!dataRequested) {
            CarViewHistoryCache.getInstance()
                    .addOnCacheChangedListener(cacheListener);
            dataRequested = true;
        }
        L.e("lmsg", "after onResume:" + System.currentTimeMillis());
    }

    public final int getUserId(){
        return IUserInfoHolder.userInfo.getUid();
    }

    public final void deleteSelected() {
        // Gives the current selection to the cache; any updated list comes back through onChanged,
        // which also clears the selection.
        CarViewHistoryCache.getInstance().delete(selectedItems);
    }

    @Override
    public void selectAll(boolean selected) {
        // Clears before adding so repeated select-all calls never duplicate entries; false leaves
        // the selection empty, which disables delete through the list callback.
        selectedItems.clear();
        if (selected && cachedList != null) {
            selectedItems.addAll(cachedList);
        }
    }

    @Override
    public void fetchHistory(int userId, int page, OnRetryClickListener listener) {

    }
}
