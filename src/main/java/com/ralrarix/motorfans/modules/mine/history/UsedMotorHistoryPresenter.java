/*
 * Runs the used-motorcycle browsing-history screen. On the first onResume, stored history records
 * (id and save time) come from the UsedMotorHistoryUtils singleton into pendingHistory.
 * loadNextPage slices them 15 at a time, sends the comma-joined ids to UsedMotorApi, copies each
 * save time onto the matching returned entity and appends the entities to historyEntities for the
 * view. Selection is kept both as list positions and as observable entities, and the entity list
 * drives the delete button. Deletion turns the selected entities back into history beans for
 * asynchronous removal, and the listener's onDataChange then strips them from historyEntities and
 * resets the selection.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean;
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryListener;
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryUtils;
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import osp.leobert.android.pandora.rv.DataSet;

public class UsedMotorHistoryPresenter extends BasePresenter<Contract.View> implements Contract.UsedMotorHistoryPresenter<UsedMotorDetailEntity> {

    /**
     * Raw set of Integer list positions; processCheckSelectedStatusAction reads it to show each
     * row's checked state.
     */
    private Set selectedPositions = new HashSet();
    private final ObservableArrayList<UsedMotorDetailEntity> selectedEntities = new ObservableArrayList<>();

    /**
     * Every history record delivered by the utils, in delivered order; each page is a slice of it.
     */
    private List<UsedMotorHistoryBean> pendingHistory = new ArrayList<>();
    private final List<UsedMotorDetailEntity> historyEntities = new ArrayList<>();
    /**
     * Zero-based page number; page 0 is loaded from onHistoryLoaded, and processLoadMoreAction
     * increments it before each later load.
     */
    private int pageIndex = 0;
    private final int pageSize = 15;
    /**
     * Turns false once a slice reaches the end of pendingHistory, and stays false, which stops
     * further paging.
     */
    private boolean hasMore = true;
    private boolean listenerRegistered = false;


    public UsedMotorHistoryPresenter(Contract.View<UsedMotorDetailEntity> view) {
        super(view);
        // The delivered data is not used; instead each locally held entity whose id matches a
        // still-selected entity is removed. The selection is therefore cleared only after this
        // loop.
        historyListener = new UsedMotorHistoryListener() {
            @Override
            public void onDataChange(@NonNull List<UsedMotorHistoryBean> data) {
                if (null == UsedMotorHistoryPresenter.this.view) return;

                // 删除旧浏览记录
                for (int i = historyEntities.size() - 1; i >= 0; i--) {
                    UsedMotorEntity usedMotorEntity = historyEntities.get(i);
                    for (int j = 0; j < selectedEntities.size(); j++) {
                        if (Objects.equals(usedMotorEntity.getId(), selectedEntities.get(j).getId())) {
                            historyEntities.remove(i);
                        }
                    }
                }

                UsedMotorHistoryPresenter.this.view.dismissStateView();
                selectedPositions.clear();
                selectedEntities.clear();
                UsedMotorHistoryPresenter.this.view.updateHistory(historyEntities);
            }
        };
        selectedEntities.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<UsedMotorDetailEntity>>() {
            @Override
            public void onChanged(ObservableList<UsedMotorDetailEntity> sender) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeChanged(ObservableList<UsedMotorDetailEntity> sender, int positionStart, int itemCount) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeInserted(ObservableList<UsedMotorDetailEntity> sender, int positionStart, int itemCount) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeMoved(ObservableList<UsedMotorDetailEntity> sender, int fromPosition, int toPosition, int itemCount) {
                refreshDeleteState();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<UsedMotorDetailEntity> sender, int positionStart, int itemCount) {
                refreshDeleteState();
            }

            private void refreshDeleteState() {
                if (null == UsedMotorHistoryPresenter.this.view) return;
                UsedMotorHistoryPresenter.this.view.setDeleteActive(selectedEntities.size() > 0);
            }
        });
    }

    /**
     * Assigned in the constructor, added in onResume and removed in onDestroy.
     */
    private UsedMotorHistoryListener historyListener;

    @Override
    public boolean processCheckSelectedStatusAction(Integer position) {
        // Checked state is keyed by list position, not by entity.
        return selectedPositions.contains(position);
    }

    @Override
    public void processSelectedStatusChangedAction(Integer position, UsedMotorDetailEntity data, boolean selected) {
        if (selected) {
            selectedPositions.add(position);
            addSelected(data);
        } else {
            selectedPositions.remove(position);
            removeSelected(data);
        }
        // Both flags come from the position set; e.g. with 15 rows loaded and 15 positions
        // selected, the view is told that all rows are selected.
        view.setDeleteActive(selectedPositions.size() > 0);
        view.notifySelectedAll(selectedPositions.size() == historyEntities.size());
    }

    @Override
    public void processLoadMoreAction() {
        // 分页加载
        if (hasMore) {
            // Incremented before loading so loadNextPage computes the slice for the next page.
            pageIndex += 1;
            loadNextPage();
        }
    }

    /**
     * @return void
     * @Title: loadNextPage
     * @Description: 分页加载
     */
    private void loadNextPage() {

        // With nothing pending or no further pages, the view is simply redrawn with what is
        // already loaded.
        if (pendingHistory.size() > 0 && hasMore) {
            view.showLoadingDialog();
            // E.g. pageIndex 1 gives start 15 and end 30; with 20 records, end is clamped to 20
            // and hasMore becomes false, so records 15 to 19 are requested.
            int start = pageIndex * pageSize;
            int end = pageIndex * pageSize + pageSize;
            if (end >= pendingHistory.size()) {
                end = pendingHistory.size();
                hasMore = false;
            }
            final List<UsedMotorHistoryBean> saveHistory = new ArrayList<>();
            StringBuilder ids = new StringBuilder();
            // The first id is added without a separator and each later one with a leading comma,
            // giving a string like "7,9,12".
            saveHistory.add(pendingHistory.get(start));
            ids.append(pendingHistory.get(start).getUsedMotorId());
            start = start + 1;
            while (start < end) {
                saveHistory.add(pendingHistory.get(start));
                ids.append(",").append(pendingHistory.get(start).getUsedMotorId());
                start = start + 1;
            }
            view.showLoadingDialog();
            UsedMotorApi.Factory.getApi()
                    .queryUsedMotoHistoryListById(ids.toString())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<UsedMotorDetailEntity>>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (null == view) return;
                            view.dismissLoadingDialog();
                        }

                        @Override
                        public void onSuccess(List<UsedMotorDetailEntity> useMotorDetailEntityList) {
                            if (null == view) return;
                            view.dismissLoadingDialog();
                            // An empty response leaves the list and the load-more state unchanged.
                            if (useMotorDetailEntityList.size() > 0) {
                                // Entities are matched to records by comparing the entity id as a
                                // string; each match receives the save time that deleteSelected
                                // later sends back.
                                for (int i = 0; i < saveHistory.size(); i++) {
                                    for (int j = 0; j < useMotorDetailEntityList.size(); j++) {
                                        if (useMotorDetailEntityList.get(j).getId().toString().equals(saveHistory.get(i).getUsedMotorId())) {
                                            useMotorDetailEntityList.get(j).setHistorySaveTime(saveHistory.get(i).getSaveTime());
                                        }
                                    }
                                }

                                // Entities are appended in the order the API returns them, not in
                                // record order.
                                historyEntities.addAll(useMotorDetailEntityList);
                                view.updateHistory(historyEntities);
                                view.onLoadMoreEnd(hasMore);
                            }
                        }
                    });
        } else {
            view.updateHistory(historyEntities);
        }
    }

    /**
     * Used as a callback through a method reference in onResume. It clears the selection, appends
     * to pendingHistory without clearing it, then loads the page at the current pageIndex.
     */
    private Unit onHistoryLoaded(List dataSource) {
        selectedEntities.clear();
        if (null != dataSource) {
            pendingHistory.addAll(dataSource);
            loadNextPage();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("lmsg","before onResume:"+System.currentTimeMillis());
        if (!listenerRegistered) {
            UsedMotorHistoryUtils.SingleHolder.INSTANCE.getInstance().addListener(historyListener);
            // History is requested only on the first resume, together with the listener
            // registration.
            UsedMotorHistoryUtils.SingleHolder.INSTANCE.getInstance().requestDataList(this::onHistoryLoaded);
            listenerRegistered = true;
        }
        L.e("lmsg","after onResume:"+System.currentTimeMillis());

    }

    @Override
    public void onDestroy() {
        UsedMotorHistoryUtils.SingleHolder.INSTANCE.getInstance().removeListener(historyListener);
        listenerRegistered = false;
        selectedEntities.clear();
        selectedPositions.clear();
        super.onDestroy();
    }

    private int getUserId() {
        return IUserInfoHolder.userInfo.getUid();
    }

    @Override
    public void fetchHistory(int userId, int page, OnRetryClickListener listener) {

    }

    @Override
    public void addSelected(UsedMotorDetailEntity data) {
        // The contains check, which uses the entity's equals, keeps the same entity from being
        // counted twice.
        if (!selectedEntities.contains(data)) {
            L.d("UMHistory", "addSelected: " + data.getId());
            selectedEntities.add(data);
            if (historyEntities != null) {
                // E.g. 4 selected out of 4 loaded makes the view show the select-all control as
                // checked.
                view.notifySelectedAll(selectedEntities.size() >= historyEntities.size());
            }
        }
    }

    @Override
    public void deleteCurrentSelected() {
        L.d("UMHistory", "del list size: " + selectedEntities.size());
        Context context = view.getAttachedContext();
        if (null == context) {
            deleteSelected();
        } else {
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
    public void removeSelected(UsedMotorDetailEntity data) {
        selectedEntities.remove(data);
        if (historyEntities != null) {
            view.notifySelectedAll(selectedEntities.size() >= historyEntities.size());
        }
    }

    @Override
    public void deleteAll() {
        // Goes through ViewHistoryCache for the current user id rather than the utils used
        // elsewhere, and does not touch historyEntities or the selection here.
        ViewHistoryCache.getInstance(getUserId()).deleteAll();
    }


    @Override
    public void selectAll(boolean selected) {
        if (selected) {
            // Walks the view's own data set; only the two item types that carry an entity are
            // selected, and their data-set indexes are recorded as positions.
            int count = view.obtainDataSet().getCount();
            for (int index = 0; index < count; index++) {
                DataSet.Data barrageItem = (DataSet.Data) view.obtainDataSet().getDataSet().getDataByIndex(index);
                UsedMotorDetailEntity info = null;
                if (barrageItem instanceof UserOldCarCollectionItemVO2.Impl) {
                    info = ((UserOldCarCollectionItemVO2.Impl) barrageItem).getInfo();
                }
                if (barrageItem instanceof UserOldCarCollectionItemVO2.NImpl) {
                    info = ((UserOldCarCollectionItemVO2.NImpl) barrageItem).getInfo();
                }

                if (null != info) {
                    // The contains check skips entities that are already selected, so only missing
                    // ones are added.
                    if (!selectedEntities.contains(info)) { // 添加，
                        selectedEntities.add(info);
                    }
                    selectedPositions.add(index);
                }
            }
            L.d("UMHistory", "all selected: " + selectedPositions.size() + "; " + selectedEntities.size());
        } else {
            selectedPositions.clear();
            selectedEntities.clear();
        }
    }

    @Override
    public void clearTmpSelected() {
        selectedEntities.clear();
    }

    private void deleteSelected() {
        // With an empty selection nothing is sent and the positions stay as they are.
        if (selectedEntities.size() > 0) {
            List<UsedMotorHistoryBean> history = new ArrayList<>();
            for (UsedMotorDetailEntity entity : selectedEntities) {
                UsedMotorHistoryBean bean = new UsedMotorHistoryBean();
                // Each bean carries the id as a string and the save time copied during paging,
                // which is what the utils get to identify the record.
                bean.setUsedMotorId(entity.getId().toString());
                bean.setSaveTime(entity.getHistorySaveTime());
                history.add(bean);
            }

            UsedMotorHistoryUtils.SingleHolder.INSTANCE.getInstance().deleteListAsync(history);

            // Only positions are cleared here; selectedEntities must survive until onDataChange
            // uses them to remove the deleted rows.
            selectedPositions.clear();
        }
    }


}
