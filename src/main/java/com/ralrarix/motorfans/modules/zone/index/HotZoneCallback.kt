/*
 * Shares state with ZoneIndexPresenter: it writes the presenter's hotZoneSet inside its
 * wrapperDataSet and registers its request with the presenter.
 */
package com.ralrarix.motorfans.modules.zone.index

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import com.ralrarix.motorfans.modules.home.near.NearLocationPO

/**
 * Receives the recently browsed zone ids ("" for none) and loads the zone index's hot zones of the
 * user's city with them into the hot-zone section; the listener runs once the request ends, on
 * success or failure.
 */
class HotZoneCallback(private val uid: Int?,
                      private val carport: NearLocationPO,
                      private val listener: (() -> Unit)?,
                      private val presenter: ZoneIndexPresenter) : (String) -> Unit {

    override fun invoke(zoneIds: String) {
        // Requests page 1 with 20 zones for carport's city and registers the subscription with the
        // presenter through addDisposable.
        presenter.addDisposable(ForumApi.Factory.getApi()
            .fetchZoneIndexHotListCopy(uid, 1, 20, carport.cityName, zoneIds)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
                override fun onSuccess(data: List<ZoneEntity>?) {
                    super.onSuccess(data)
                    // The clear and the add run in one transaction that ends silently, followed by
                    // a single notifyChanged on the wrapper set, so the list is told once instead
                    // of once per step.
                    presenter.wrapperDataSet.startTransaction()
                    presenter.hotZoneSet.clearAllData()
                    // Null or empty data still leaves the section cleared, so old hot zones
                    // disappear; otherwise every zone goes into one group row.
                    if (!data.isNullOrEmpty()) {
                        presenter.hotZoneSet.add(ZoneIndexMineVO2.Impl(data.toMutableList(), ZoneIndexMineVO2.Impl.TYPE_GROUP_HOT))
                    }
                    presenter.hotZoneSet.endTransactionSilently()
                    presenter.wrapperDataSet.notifyChanged()
                    listener?.invoke()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On failure the section keeps what it showed before, and only the listener
                    // runs.
                    listener?.invoke()
                }
            }))
    }
}
