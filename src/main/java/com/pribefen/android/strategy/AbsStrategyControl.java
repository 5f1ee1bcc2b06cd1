/*
 * Base for ad strategy controllers, holding a log tag, the strategy model, lists of channel
 * adapters keyed by integer and a listener. Subclasses supply checkStrategy and runStrategy.
 * Adapter success is passed on to the listener. Loaded adapters can be put into, and read back
 * from, a cache per ad id kept by the DataManager singleton.
 */
package com.pribefen.android.strategy;

import com.pribefen.android.core.BaseChanelAdapter;
import com.pribefen.android.custom.MiniSingleVideoPresenter;
import com.pribefen.android.db.DataManager;
import com.pribefen.android.model.SdkSupplier;
import com.pribefen.android.model.StrategyModel;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.YFLog;

import java.util.List;
import java.util.Map;

public abstract class AbsStrategyControl {
    public String tag;
    public StrategyListener strategyListener;
    public StrategyModel mStrategyModel;
    public Map<Integer, List<BaseChanelAdapter>> chanelAdapters;
    public YFAdError yfAdError;
    public AbsStrategyControl(
            String tag,
            StrategyModel model,
            Map<Integer, List<BaseChanelAdapter>> chanelAdapters,
            StrategyListener listener) {
        this.tag = tag;
        this.mStrategyModel = model;
        this.chanelAdapters = chanelAdapters;
        this.strategyListener = listener;
    }
    public abstract boolean checkStrategy();
    public abstract void runStrategy();
    public void destroy() {}
	public void adapterDidSuccess(BaseChanelAdapter adapter, SdkSupplier supplierBean) {
        // With no listener set, the success is dropped without notice.
        if (strategyListener != null) {
            strategyListener.adapterDidSuccess(adapter, supplierBean);
        }
    }
    public void addCache(BaseChanelAdapter adapter, SdkSupplier supplierBean) {
		// Bidding suppliers and adapters without cache support are never cached. Both arguments
		// are dereferenced, so neither may be null.
		if(supplierBean.isBidding() || !adapter.isSupportCache()){
			MiniSingleVideoPresenter.log(new StringBuilder(), tag, "add cache is not support or isBidding, return. ");
			return;
		}
		// 启动展示的不用缓存
		if(adapter.isStartShow()){
			MiniSingleVideoPresenter.log(new StringBuilder(), tag, "cache has start show, do not add. ");
			return;
		}
        YFLog.traceDebug("add cache start " + supplierBean);
        // The cache limit comes from the model, so mStrategyModel must be non-null by this point.
        DataManager.getInstance().addAdsCache(supplierBean.getAdId(), adapter, mStrategyModel.getCacheMax());
	}

    /**
     * Reads the same DataManager cache that addCache fills, looked up by ad id.
     */
    public BaseChanelAdapter loadAdapterFromCache(String adId) {
        return DataManager.getInstance().getAdsCache(adId);
    }
}
