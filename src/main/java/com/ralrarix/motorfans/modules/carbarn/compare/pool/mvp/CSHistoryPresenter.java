/*
 * Shows the car browsing-history tab from CarViewHistoryCache. It registers as a cache listener
 * when constructed and unregisters in onDestroy. Both the first onMounted callback and later
 * onChanged callbacks rebuild the whole list through setData, which turns each history record into
 * a row object. The tab has no paging, so onMounted marks loading as finished.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp;

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.HistoryMotorInfoVoImpl;
import com.ralrarix.motorfans.modules.carbarn.history.cache.CarViewHistoryCache;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

public class CSHistoryPresenter extends BaseCompareSelectSubPresenter implements CarViewHistoryCache.OnCacheChangedListener {
    public CSHistoryPresenter(CompareSelectSubContract.View view) {
        super(view);
        CarViewHistoryCache.getInstance().addOnCacheChangedListener(this);
    }

    @Override
    public void onMounting() {

    }

    @Override
    public void resetData() {

    }

    @Override
    public void onMounted(List<MotorHistoryPO> data) {
        setData(data);

        view.getLoadMore().setNoMore();
    }

    /**
     * Returns null rather than an empty list for null or empty input; setData checks for that
     * case.
     */
    public final List<HistoryMotorInfoVoImpl> toVoList(List<MotorHistoryPO> data) {
        if (Check.isListNullOrEmpty(data)) {
            return null;
        }

        List<HistoryMotorInfoVoImpl> motorInfoBarVOS = new ArrayList<>();

        for (MotorHistoryPO datum : data) {
            motorInfoBarVOS.add(new HistoryMotorInfoVoImpl(datum));
        }
        return motorInfoBarVOS;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means later cache changes no longer reach this
        // presenter's view.
        CarViewHistoryCache.getInstance().removeOnCacheChangedListener(this);
        super.onDestroy();
    }

    /**
     * Always replaces the whole list; an empty history clears the view by passing null to
     * onDataChanged.
     */
    public final void setData(List<MotorHistoryPO> data) {
        List<HistoryMotorInfoVoImpl> vos = toVoList(data);
        if (Check.isListNullOrEmpty(vos)) {
            view.onDataChanged(null);
        } else {
            view.onDataChanged(new ArrayList<DataSet.Data>(vos));
        }
    }

    @Override
    public String getTabName() {
        return "浏览历史";
    }

    @Override
    public void onChanged(List<MotorHistoryPO> data) {
        setData(data);
    }

    @Override
    public void registerDataSet() {
        view.getDataSet().registerDVRelation(HistoryMotorInfoVoImpl.class, new MotorInfoBarVH.Creator3(this::onItemClick));
    }
}
