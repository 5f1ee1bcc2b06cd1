/*
 * Drives a mall browsing-history list whose entries can be multi-selected and deleted. On the
 * first resume it registers cacheListener with the MallHistoryManager singleton and requests the
 * list. Both the one-shot load callback and later change notifications push the list to the view,
 * clear the selection and keep the list as cachedList. selectedItems is observable, so every
 * change to it toggles the view's delete button. Deleting selected items goes through the manager,
 * and the refreshed list comes back through cacheListener; onDestroy unregisters it and resets
 * dataRequested so a later resume registers again.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean;
import com.ralrarix.motorfans.modules.mine.history.cache.MallHistoryListener;
import com.ralrarix.motorfans.modules.mine.history.cache.MallHistoryManager;
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache;

import java.util.List;

import kotlin.Unit;

public class MallHistoryPresenter extends BasePresenter<Contract.View>
        implements Contract.Presenter<MallHistoryBean> {
    /**
     * Entries the user has ticked. Every mutation fires the callback added in the constructor, so
     * the delete button always follows whether this list is empty. It is cleared whenever a new
     * list arrives, because old entries may no longer be shown.
     */
    public final ObservableArrayList<MallHistoryBean> selectedItems = new ObservableArrayList<>();
    /**
     * Makes onResume add the listener and request data only once until onDestroy resets it;
     * without it each resume would add the same listener again and re-request.
     */
    public boolean dataRequested = false;
    /**
     * Last list handed to the view. It stays null until the first load or change, and while null,
     * selectAll selects nothing and no all-selected state is reported.
     */
    @Nullable
    public List<MallHistoryBean> cachedList;
    public MallHistoryListener cacheListener;

    public MallHistoryPresenter(Contract.View<MallHistoryBean> historyView) {
        super(historyView);
        // Fired by the manager when the history changes, for example after deleteSelected. It does
        // nothing once the presenter's view is null, and it also hides the loading or error state,
        // which the initial load callback does not do.
        cacheListener = new MallHistoryListener() {
            @Override
            public void onDataChange(@NonNull List<MallHistoryBean> list) {
                if (view == null) return;
                view.dismissStateView();
                historyView.updateHistory(list);
                selectedItems.clear();
                cachedList=list;
            }
        };
        // Each kind of list change recomputes the button: ticking the first item gives size 1, so
        // delete becomes active; clear() gives 0, so it becomes inactive.
        selectedItems.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MallHistoryBean>>() {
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
        // Without an attached context it deletes at once with no prompt. Otherwise deletion waits
        // for the dialog's positive button, and the negative button leaves the selection as it
        // was.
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
    public void addSelected(MallHistoryBean bean) {
        selectedItems.add(bean);
        if (cachedList != null) {
            // The all-selected flag is size >= total: 5 ticked of 5 gives true, 4 of 5 gives
            // false. Nothing is reported before the first list arrives.
            view.notifySelectedAll(selectedItems.size()>=cachedList.size());
        }
    }

    @Override
    public void removeSelected(MallHistoryBean bean) {
        // Removes the first equal element, if any; the callback then refreshes the delete state.
        selectedItems.remove(bean);
        if (cachedList != null) {
            view.notifySelectedAll(selectedItems.size()>=cachedList.size());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so the manager stops calling into this presenter.
        MallHistoryManager.SingleHolder.INSTANCE.getInstance().removeListener(cacheListener);
        dataRequested = false;
        selectedItems.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("lmsg", "before onResume:" + System.currentTimeMillis());
        if (!dataRequested) {
            MallHistoryManager.SingleHolder.INSTANCE.getInstance().addListener(cacheListener);
            // The method reference is adapted to the Kotlin callback type that requestDataList
            // expects, which is why onHistoryLoaded returns Unit.
            MallHistoryManager.SingleHolder.INSTANCE.getInstance().requestDataList(this::onHistoryLoaded);
            dataRequested = true;
        }
        L.e("lmsg", "after onResume:" + System.currentTimeMillis());
    }

    /**
     * Handles the first load: shows the list, drops any stale selection and stores the list for
     * select-all checks. The view update is skipped when the view is already gone.
     */
    private  Unit onHistoryLoaded(List<MallHistoryBean> list) {
        if (view != null) {
            view.updateHistory(list);
            selectedItems.clear();
            cachedList = list;
        }
        return null;
    }

    public final int getUserId(){
        return IUserInfoHolder.userInfo.getUid();
    }

    /**
     * Passes the current selection to the manager; the view refresh and the clearing of the
     * selection arrive later through cacheListener.
     */
    public final void deleteSelected() {
        MallHistoryManager.SingleHolder.INSTANCE.getInstance().deleteListAsync(selectedItems);
    }

    @Override
    public void selectAll(boolean selected) {
        // Clearing first means select-all never duplicates entries, and passing false leaves
        // nothing selected; each step fires the list callback so the delete button updates.
        selectedItems.clear();
        if (selected && cachedList != null) {
            selectedItems.addAll(cachedList);
        }
    }

    @Override
    public void fetchHistory(int userId, int page, OnRetryClickListener listener) {
    }
}
