/*
 * Builds the equipment feed channel's list out of one parent data set that holds four sections:
 * banner, a mall self-spike entry, a recommended-circle row, and the feed. The init block mounts
 * the parent set on the view, registers the sections, and attaches the list ad loader. After that,
 * fetchRelated and mallBrand each load data on an IO scheduler and rewrite only their own section.
 * Both requests are registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.RxSchedulers
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneList
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class Presenter(v: EquipmentContract.View) : AbsFeedChannelPresenter<EquipmentContract.View>(v),
    EquipmentContract.Presenter {
    /**
     * Built during construction, before init runs, so the view must already expose its
     * lifecycleOwner at that point.
     */
    private val listAdLoader = ListAdLoader("173", view.lifecycleOwner, ListAdExt("P_10626"))
    override fun getBannerClient(): String = "172"

    override fun getListAdLoader(): ListAdLoader = listAdLoader

    override fun loadMoreSupport(): LoadMoreSupport? = view?.loadMoreSupport

    override fun ptr(): SwipeRefreshLayout? = view?.ptr

    private val recommendCircleDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val selfEntryDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    init {
        view.onDataSetMounted(dataSet)
        // Sections are registered in this order: banner, self entry, recommended circles, feed.
        dataSet.addSub(bannerDataSet)
        dataSet.addSub(selfEntryDataSet)
        dataSet.addSub(recommendCircleDataSet)
        dataSet.addSub(feedDataSet)
        // When the view has no rvContent, the ad loader is never attached to any list.
        v.rvContent?.let {
            listAdLoader.attachView(it, dataSet)
        }
    }

    /**
     * Always clears the section first, so null or an entity that fails isUseful leaves it empty.
     * Otherwise it holds exactly one item.
     */
    fun bindSelfInfo(entity: MallSelfSpikeEntity?) {
        selfEntryDataSet.startTransaction()
        selfEntryDataSet.clearAllData()
        entity?.takeIf {
            it.isUseful()
        }?.let {
            selfEntryDataSet.add(
                MallSelfSpikeVO2.Impl(it)
            )
        }
        selfEntryDataSet.endTransaction()
    }

    private var relatedLoading: Boolean = false
    /**
     * Guard flag stops overlapping requests; a second call while one is pending returns at once.
     */
    override fun fetchRelated() {
        if (relatedLoading) return
        relatedLoading = true
        IndexApi.Factory.getInstance().relatedZone
            .compose(RxSchedulers.applyFlowableIo())
            .doFinally { relatedLoading = false }
            .subscribeWith(
                object : CommonRetrofitSubscriber<ZoneList>() {

                    override fun onSuccess(data: ZoneList) {
                        super.onSuccess(data)
                        // The transaction is on the parent set, and it ends silently followed by
                        // one explicit notifyChanged.
                        this@Presenter.dataSet.startTransaction()
                        this@Presenter.recommendCircleDataSet.clearAllData()
                        // The whole zone list becomes a single row item; a null list leaves the
                        // section cleared.
                        data.hoopVOList?.let {
                            this@Presenter.recommendCircleDataSet.add(RecommentCircleVO2.Impl(it.toMutableList()))
                        }
                        this@Presenter.dataSet.endTransactionSilently()
                        this@Presenter.dataSet.notifyChanged()
                        relatedLoading = false
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                }
            )?.let {
                addDisposable(it)
            }

    }


    /**
     * Has no loading guard, so repeated calls can overlap; each success replaces the section
     * through bindSelfInfo.
     */
    override fun mallBrand() {

        MallApi.Factory.getApi().getMallSelfSpike()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MallSelfSpikeEntity>() {
                override fun onSuccess(data: MallSelfSpikeEntity) {
                    super.onSuccess(data)
                    this@Presenter.bindSelfInfo(data)
                }

            })?.let {
                addDisposable(it)
            }
    }

}
