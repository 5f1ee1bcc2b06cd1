/*
 * Builds a feed list from three stacked sections, banners first, then a related-zone section, then
 * the feed, and fetches that related zone on demand. The list's ad loader is attached to the
 * recycler view when one exists. Each fetch replaces the zone section inside one data-set
 * transaction. Overlapping fetches are dropped by a flag that each callback resets.
 */
package com.ralrarix.motorfans.modules.index.feed.female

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

class Presenter(v:FemaleContract.View) : AbsFeedChannelPresenter<FemaleContract.View>(v),FemaleContract.Presenter {
    private val listAdLoader = ListAdLoader("20",view.lifecycleOwner, ListAdExt("P_10524"))
    private val relatedZoneDataSet:RealDataSet<DataSet.Data> = Pandora.real()

    init {
        // The parent data set goes to the view first. The sub-sets are then added in display
        // order: banner, related zone, feed.
        view.onDataSetMounted(dataSet)

        dataSet.addSub(bannerDataSet)
        dataSet.addSub(relatedZoneDataSet)
        dataSet.addSub(feedDataSet)

        // Ads attach only when the view already has its recycler view.
        v.rvContent?.let {
            listAdLoader.attachView(it,dataSet)
        }
    }

    override fun getListAdLoader(): ListAdLoader = listAdLoader

    override fun getBannerClient(): String = "224"

    override fun loadMoreSupport(): LoadMoreSupport? {
        return view?.loadMoreSupport
    }

    override fun ptr(): SwipeRefreshLayout? {
        return view?.ptr
    }

    /**
     * Set while a request is in flight. Success and failure both clear it.
     */
    var fetchingRelated :Boolean = false

    override fun fetchRelatedZone() {
        if(fetchingRelated){
            return
        }
        fetchingRelated = true

        // A call made while one is pending returns at once, so two responses can't both write the
        // zone section.
        IndexApi.Factory.getInstance().getRelatedZone("1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ZoneInfo>() {
                    // Answers true for every failure code.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Empties the section on failure so a stale zone isn't left between banner
                        // and feed. The silent end plus one notifyChanged gives a single refresh.
                        dataSet.startTransaction()
                        relatedZoneDataSet.clearAllData()
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        fetchingRelated = false
                    }

                    override fun onSuccess(t: ZoneInfo?) {
                        super.onSuccess(t)
                        dataSet.startTransaction()
                        relatedZoneDataSet.clearAllData()
                        // A null body leaves the section empty. Otherwise exactly one zone wrapper
                        // sits in it.
                        if(t != null){
                            relatedZoneDataSet.add(MotorMomentSectionVo.ZoneWrapper(t))
                        }
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        fetchingRelated = false
                    }
                })
                ?.apply(::addDisposable)
    }

}
