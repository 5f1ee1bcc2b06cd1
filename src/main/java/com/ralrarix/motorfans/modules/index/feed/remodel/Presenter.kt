/*
 * Builds the remodel feed channel's list from one composite data set that stacks banner,
 * related-zone and feed sections in that order, and attaches a list ad loader to the view's
 * recycler view. fetchRelatedZone allows one related-zone request at a time through a loading
 * flag. On success it replaces the zone section with the result, and on failure it empties that
 * section. Both outcomes end with a single change notice. The view supplies the load-more and
 * pull-to-refresh widgets used by the base presenter.
 */
package com.ralrarix.motorfans.modules.index.feed.remodel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVo
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class Presenter(v: RemodelContract.View) :
        AbsFeedChannelPresenter<RemodelContract.View>(v), RemodelContract.Presenter {

    private val listAdLoader = ListAdLoader(
            "21", view.lifecycleOwner,
            ListAdExt("P_10525")
    )

    /**
     * Holds at most one ZoneWrapper item, because every result clears it before adding.
     */
    private val relatedZoneDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Set while a request is in flight so repeated calls are ignored instead of starting
     * overlapping requests. Both callbacks reset it.
     */
    private var relatedZoneLoading: Boolean = false

    /**
     * The order of the addSub calls fixes the display order: banner, then related zone, then feed.
     */
    init {
        view.onDataSetMounted(getDataSet())
        getDataSet().addSub(getBannerDataSet())
        getDataSet().addSub(relatedZoneDataSet)
        getDataSet().addSub(getFeedDataSet())
        // The ad loader is attached only if the view already has its recycler view when the
        // presenter is built. Otherwise no ads are attached.
        v.rvContent?.let {
            listAdLoader.attachView(
                    it, getDataSet()
            )
        }
    }

    override fun getBannerClient(): String {
        return "225"
    }

    override fun loadMoreSupport(): LoadMoreSupport? {
        return view?.loadMoreSupport
    }

    override fun ptr(): SwipeRefreshLayout? {
        return view?.ptr
    }

    override fun fetchRelatedZone() {
        if (relatedZoneLoading) {
            return
        }
        relatedZoneLoading = true
        // The subscription is registered through addDisposable alongside the presenter's other
        // subscriptions.
        IndexApi.Factory.getInstance().getRelatedZone("2")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ZoneInfo>() {
                    override fun onSuccess(info: ZoneInfo?) {
                        super.onSuccess(info)
                        // The edits are wrapped in a transaction that ends silently, followed by
                        // one notifyChanged, so the list gets a single update for the clear and
                        // the add.
                        dataSet.startTransaction()
                        relatedZoneDataSet.clearAllData()
                        // A null info leaves the zone section empty rather than keeping the old
                        // entry.
                        info?.let {
                            relatedZoneDataSet.add(MotorMomentSectionVo.ZoneWrapper(it))
                        }
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        relatedZoneLoading = false
                    }

                    // Clearing the section on failure keeps an earlier zone result from staying on
                    // screen.
                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)
                        relatedZoneLoading = false
                        dataSet.startTransaction()
                        relatedZoneDataSet.clearAllData()
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })?.let { addDisposable(it) }
    }

    override fun getListAdLoader(): ListAdLoader {
        return listAdLoader
    }
}
