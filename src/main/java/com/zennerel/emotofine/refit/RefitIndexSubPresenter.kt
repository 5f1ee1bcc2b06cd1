/*
 * Loads a paged list of refit items into a two-column staggered RecyclerView and reports item
 * exposures and clicks for CTR tracking. initClockInRv must run first: it stores the type,
 * registers the item and state view holders, wires load-more and the CTR presenter, then calls
 * notifyData. notifyData resets paging and fetches page 1, and each later page is fetched when
 * load-more fires. The page counter and lastId cursor are shared state that the subscriber's
 * callbacks move forward, and indexOfItem lets the CTR handler find each item's position in the
 * same data set.
 */
package com.zennerel.emotofine.refit

import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.track.TrackCache
import com.zennerel.emotofine.refit.bean.RefitIndexBean

import ext.handleStaggeredGridTopShake

import java.util.HashMap

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

@Deprecated(message = "不用了")
class RefitIndexSubPresenter constructor(view: RefitIndexSubContract.View):BasePresenter<RefitIndexSubContract.View>(view) {
    /**
     * Starts at 1 and is incremented only when the server reports another page, and notifyData
     * sets it back to 1.
     */
    var page = 1                                                       //当前页
    /**
     * Id of the last item received, sent with the next request as a cursor, and empty on the first
     * page or when the last item has no id.
     */
    var lastId = ""
    var type: String = ""
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Single backing list shared by the adapter, the CTR collector and indexOfItem.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Returns -1 for a null bean and, through indexOf, also for a bean no longer in the list.
     */
    fun indexOfItem(bean: RefitIndexItemVO2.Impl?): Int = if (bean != null) dataSet.dataSet.indexOf(bean) else -1

    /*
     * 获取打卡笔记列表
     */
    fun getClockInNoteList() {
        val map = HashMap<String, String>()
        map.put("page", page.toString())
        map.put("type", type)
        map.put("lastId", lastId)
        // Search type "1" sorts by view count, and any other value sorts by id.
        map.put("sortType", if (view.getSearchType() == "1") "viewCnt" else "id")
        map.put("autherid", IUserInfoHolder.userInfo.uid.toString())
        val subscriber = RefitApi.Factory.getApi().modifyRecommendList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<RefitIndexBean>?>() {
                    override fun onSuccess(details: List<RefitIndexBean>?) {
                        super.onSuccess(details)
                        view.dismissStateView()
                        // A first-page response replaces the list, while later pages append to it.
                        if (page == 1) {
                            dataSet.clearAllData()
                        }
                        // A null or empty list counts as no data, so nothing is added and lastId
                        // stays unchanged.
                        details?.takeIf { it.isNotEmpty() }
                                ?.apply {
                                    dataSet.addAll(this.map { RefitIndexItemVO2.Impl(it) })
                                    // A full-list refresh is requested only after the first page.
                                    if (page == 1) dataSet.notifyChanged()
                            lastId = this.lastOrNull()?.id ?: ""
                        } ?: kotlin.run {
                            // An empty result on a later page leaves the existing items shown, and
                            // only the first page shows the empty view.
                            if (page == 1) view.showEmptyView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // Retrying calls notifyData, so a failed later page reloads from page 1.
                        view.showErrorView { notifyData() }

                    }

                    // Advancing page here means the next load-more requests the following page,
                    // and setNoMore stops further loads.
                    override fun haveNextPage(result: Boolean) {
                        if (result) {
                            loadMoreSupport?.endLoadMore(false)
                            ++page

                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }
                })
        // Registered so the request is disposed along with the presenter.
        subscriber?.run { addDisposable(this) }
    }

    /**
     * The type stored here is used both in every list request and in the CTR handler created
     * below.
     */
    fun initClockInRv(rv: RecyclerView, type: String) {
        this.type = type
        // A click reports a CTR conversion, logs a tracking event with the item id and tab, caches
        // the item's context, and opens login if the user is not logged in.
        dataSet.registerDVRelation(RefitIndexItemVO2.Impl::class.java, RefitIndexItemVHCreator(object : RefitIndexItemItemInteract {
            override fun onClickListener(vo: RefitIndexItemVO2) {
                ctrPresenter?.onCtrConvertClick(vo)
                MotorLogManager.track("A_40854004650", Pair("reality_id", vo.refitIndexBean.id.toString()), Pair("tab", view.getTagStr()))
                TrackCache.cache("feed_context", vo.refitIndexBean.context)
                if (!IUserInfoHolder.userInfo.hasLogin()) {
                    Utility.startLogin(view.getAttachedContext())
                }
            }
        }))
        // State views use a height of 300dp converted to pixels.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        // The RecyclerView gets the header/footer wrapper from load-more, not the raw adapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(adapter))

        loadMoreSupport?.setOnLoadMoreListener { getClockInNoteList() }
        rv.adapter = loadMoreSupport?.adapter
        rv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        // The collector is given a lambda, so it always reads the current list contents.
        ctrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener({ dataSet.dataSet }), "P_40854", "A_40854004694", view.lifecycleCtr())
        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
        // Only RefitIndexItemVO2.Impl items have a handler, so state view items are not reported.
        map.put(RefitIndexItemVO2.Impl::class.java, RefitIndexCtrDataHandler(type, this))
        ctrPresenter?.appendCtrDataHandler(map)

        rv.handleStaggeredGridTopShake()
        // Starts the first load as soon as the list is wired.
        notifyData()
    }


    /**
     * Resets paging before fetching, so the response takes the page 1 path and clears old items.
     */
    fun notifyData() {
        page = 1
        lastId = ""
        loadMoreSupport?.reset()
        getClockInNoteList()
    }
}
