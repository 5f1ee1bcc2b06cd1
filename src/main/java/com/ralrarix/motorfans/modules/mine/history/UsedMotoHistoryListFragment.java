/*
 * Shows the user's browsing history of used-motorcycle listings, grouped under date titles. A
 * single UsedMotorHistoryPresenter is created with the fragment and doubles as the base presenter.
 * It handles the selection, load-more and on-sale changes that the fragment forwards by position.
 * updateHistory turns the entity list into title rows and item rows, sets the filled or empty
 * state and enables the parent's manage action only when entries exist. Each time the tab becomes
 * visible, it re-attaches the shared parent to this tab's presenter and data set and resets
 * select-all. When select mode is off, it also drops temporary selections.
 */
package com.ralrarix.motorfans.modules.mine.history;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.common.utils.DateUtils;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVO2;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2;
import com.ralrarix.motorfans.util.PageName;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

/**
 * 车市 Fragment
 */
@PageName("个人资料-浏览记录")
public class UsedMotoHistoryListFragment extends HistoryListFragment<UsedMotorDetailEntity, DataSet.Data> {

    /**
     * Created at field initialization, so it already exists when initPresenter assigns it and when
     * the forwarding methods call it.
     */
    public final Contract.UsedMotorHistoryPresenter usedMotorPresenter = new UsedMotorHistoryPresenter(this);

    @Override
    public void notifySelectedAll(boolean b) {
        if (null != parent) {
            parent.notifySelectedAll(b);
        }
    }

    /**
     * Passes a changed on-sale status of the item at the given position to the presenter.
     */
    public void processSelectedStatusChangedAction(Integer pos, boolean onSaleStatus) {
        // Date titles are rows too, so pos may point at a title. Only the two item row types carry
        // an entity; any other row is ignored.
        Object ob;
        ob = dataSet.dataSet.getDataByIndex(pos);
        UsedMotorDetailEntity detailEntity = null;
        if (ob instanceof UserOldCarCollectionItemVO2.NImpl) {
            detailEntity = ((UserOldCarCollectionItemVO2.NImpl) ob).getInfo();
        } else if (ob instanceof UserOldCarCollectionItemVO2.Impl) {
            detailEntity = ((UserOldCarCollectionItemVO2.Impl) ob).getInfo();
        }
        if (detailEntity != null) {
            usedMotorPresenter.processSelectedStatusChangedAction(pos, detailEntity, onSaleStatus);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // The parent is shared between tabs, so it is pointed at this tab's presenter and data set
        // on every show. Manage is enabled only when the data set has rows.
        this.parent.attachPresenter(this.presenter);
        this.parent.attachDataSet(this.dataSet);
        this.parent.notifySelectedAll(false);
        try {
            this.parent.setManagerEnable(this.dataSet.getCount() > 0);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        if (!parent.onSelectModeBooleanProvider().getValue()) {

            // 已经不在编辑模式。清除之前的临时选择数据。
            {
                // Both the presenter's temporary selection and the rows' selected flags are
                // cleared, so select mode starts empty next time.
                if (null != usedMotorPresenter) {
                    usedMotorPresenter.clearTmpSelected();
                }
            }

            {
                if (null != this.dataSet) {
                    this.dataSet.unSelectAll();
                }
            }
        }
    }

    @Override
    public void updateHistory(List<UsedMotorDetailEntity> dataList) {
        back2NormalState();
        if (dataList != null && dataList.size() > 0) {
            List<DataSet.Data> data = new ArrayList<>();
            String notice = "";
            for (UsedMotorDetailEntity detailEntity : dataList) {
                // A title is added whenever the notice text differs from the previous entity's.
                // Entities with notices A, A, B produce title A, item, item, title B, item, so
                // only consecutive entities share a title.
                if (!notice.equals(DateUtils.getMallHistoryNotice(detailEntity.getHistorySaveTime()))) {
                    // 查询日期有变更，添加一个title到列表中
                    notice = DateUtils.getMallHistoryNotice(detailEntity.getHistorySaveTime());
                    data.add(new UsedMotoHistoryTitleVO2.Impl(notice));
                }
                // On-shelf entities become Impl rows and the rest NImpl rows.
                // processSelectedStatusChangedAction reads entities back from both types.
                if (detailEntity.isOnShelves()) {
                    data.add(new UserOldCarCollectionItemVO2.Impl(detailEntity));
                } else {
                    data.add(new UserOldCarCollectionItemVO2.NImpl(detailEntity));
                }
            }
            this.dataSet.setData(data);
            dismissStateView();
        } else {
            dataSet.clear();
            showEmptyView();
        }
        if (null != parent) {
            // Here manage depends on the entity count, whereas onVisible checks the row count,
            // which includes titles.
            parent.setManagerEnable(dataList != null && dataList.size() > 0);
        }
    }

    @Override
    public AbsHistoryDataSet<DataSet.Data> createDataSet(PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        return new AbsHistoryDataSet.UsedMotoHistoryDataSet(dataSet);
    }

    @Override
    public void initPresenter() {
        presenter = usedMotorPresenter;
    }

    public Boolean processCheckSelectedStatusAction(Integer pos) {
       return usedMotorPresenter.processCheckSelectedStatusAction(pos);
    }

    public void processLoadMoreAction() {
       usedMotorPresenter.processLoadMoreAction();
    }

    @Override
    public void setDeleteActive(boolean isActive) {
        parent.setDeleteActive(isActive);
    }
}
