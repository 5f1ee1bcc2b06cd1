/*
 * Loads a user's refit entries page by page from RefitApi into a Pandora data set that backs a
 * RecyclerView with load-more paging and click-through tracking. initClockInRv wires everything
 * up. It registers holders for item and state-view entries, wraps the adapter in
 * HeaderFooterAdapter and LoadMoreSupport, and points load-more at getClockInNoteList. Each
 * request sends the current page. A first-page success replaces the list, and haveNextPage either
 * advances page or marks the list finished. notifyData resets paging and fetches again, and it is
 * also the retry action of the error view.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.RefitJumpManager
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.bean.MyRefitListBean
import com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVHCreator
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Description:个人改装列表
 *
 */
class PersonRefitPresenter(view: PersonRefitContract.View) : BasePresenter<PersonRefitContract.View>(view) {

    /**
     * Assigned only in initClockInRv; until then the safe calls in haveNextPage and notifyData do
     * nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null

    private var loading = false
    /**
     * The next page to request. It starts at 1, is incremented only when the server reports
     * another page, and is set back to 1 by notifyData.
     */
    var page = 1//当前页码
    /**
     * Id of the last item in the latest non-empty response, or "" when that id is null or after a
     * reset; the shown request does not send it.
     */
    var lastId: String = ""//最后一条的id

    /**
     * Holds item entries and, for an empty first page, a single state placeholder; its order is
     * the on-screen order.
     */
    val clockInNoteDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Returns -1 for null or for a bean not in the list; the result becomes the tracking location.
     */
    private fun indexOfBean(bean: MyRefitChildItemVO2.Impl?): Int {
        if (null == bean)
            return -1
        return clockInNoteDataSet.dataSet.indexOf(bean)
    }

    /**
     * Description:获取改装列表
     *
     */
    fun getClockInNoteList() {
        val map: HashMap<String, String> = HashMap()
        map["page"] = page.toString()
        map["lookUid"] = view.lookUid
        map["type"] = view.getTypeStr()
        // Page size is fixed at 20; page is sent as a decimal string, e.g. "3".
        map["limit"] = "20"
        // The request is switched to IO scheduling and its subscription is handed to
        // addDisposable.
        val subscribeWith = RefitApi.Factory.getApi().refitOwnerList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MyRefitListBean>>() {

                    override fun onSuccess(detailS: List<MyRefitListBean>?) {
                        super.onSuccess(detailS)
                        view.dismissStateView()
                        // Only a first-page result replaces the list. For example, a page-2 result
                        // of 20 items is appended after the first 20.
                        if (page == 1)
                            clockInNoteDataSet.clearAllData()

                        // An empty first page shows the placeholder with state code 2, while an
                        // empty later page adds nothing.
                        if (detailS.isNullOrEmpty()) {
                            if (page == 1) {
                                clockInNoteDataSet.add(StateViewVO2.Impl(2))
                            }
                        } else {
                            val demandVOList: List<MyRefitChildItemVO2.BioImpl> = detailS.map {
                                MyRefitChildItemVO2.BioImpl(it)
                            }
                            clockInNoteDataSet.addAll(demandVOList)
                            // Page 1 gets a full notifyChanged after the clear and add; later
                            // pages only call addAll.
                            if (page == 1) clockInNoteDataSet.notifyChanged()
                            lastId = detailS.lastOrNull()?.id ?: ""
                        }
                    }

                    // The page counter advances here rather than in onSuccess, so load-more
                    // fetches the next page only when the server says one exists; otherwise
                    // setNoMore stops further loading.
                    override fun haveNextPage(havePage: Boolean) {
                        if (havePage) {
                            loadMoreSupport?.endLoadMore(false)
                            page++
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    /**总是拦截失败信息*/
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        // Returns true for every result code; the failure is shown through
                        // showErrorView in onFailure instead.
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // Retry restarts from page 1 through notifyData.
                        view.showErrorView { notifyData() }
                    }

                })
        addDisposable(subscribeWith)
    }


    fun initClockInRv(rv: RecyclerView) {
        clockInNoteDataSet.registerDVRelation(MyRefitChildItemVO2.BioImpl::class.java,
                MyRefitChildItemVHCreator(
                        object : MyRefitChildItemItemInteract {
                            // Tracks the click with the item id, the viewed uid and the tab tag,
                            // then opens the refit detail.
                            override fun onClickItem(vo: MyRefitChildItemVO2) {
                                MotorLogManager.track("A_501260364",
                                        Pair<String, String>("reality_id", vo.myRefitListBean.id),
                                        Pair<String, String>("userid", view.lookUid),
                                        Pair<String, String>("type", view.getTagStr()))

                                jumpToRefitCase(vo.myRefitListBean.id.toString())
                            }

                            override fun onPublishItem(vo: MyRefitChildItemVO2) {

                            }

                            override fun onStartGameItem(vo: MyRefitChildItemVO2) {
                            }

                            override fun onEditItem(vo: MyRefitChildItemVO2) {
                            }

                            override fun onMoreItem(vo: MyRefitChildItemVO2) {
                            }

                            override fun onPermissionItem(vo: MyRefitChildItemVO2) {
                            }

                            fun jumpToRefitEdit(id: String) {
                                when (view.getTypeStr()) {
                                    "1" -> {
                                        RefitWebActivity.newInstance(view.getAttachedContext(), "modify_posture", id, true)
                                    }
                                    "2" -> {
                                        RefitWebActivity.newInstance(view.getAttachedContext(), "modify_goods", id, true)
                                    }
                                }
                            }

                            fun jumpToRefitCase(id: String) {
                                jumpToRefitDetail(id)
                            }

                            // Passes the current type, viewed uid and name, with the remaining
                            // arguments fixed.
                            fun jumpToRefitDetail(id: String) {
                                RefitJumpManager.jumpToRefit(view.getAttachedContext(), id, "", "", "",
                                        view.getTypeStr(),
                                        view.lookUid,
                                        view.lookUName,
                                        "3", "")
                            }


                        }))

        // The state placeholder's holder is given a height of 300dp converted to pixels.
        clockInNoteDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))


        val clockInNoteAdapter = RvAdapter2(clockInNoteDataSet)
        // Binding makes changes to the data set reach the adapter.
        Pandora.bind2RecyclerViewAdapter(clockInNoteDataSet.dataSet, clockInNoteAdapter)

        // The RecyclerView must use support.adapter rather than clockInNoteAdapter, so the
        // load-more footer is part of the list.
        val support = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(clockInNoteAdapter))
        support.setOnLoadMoreListener { getClockInNoteList() }
        loadMoreSupport = support


        rv.adapter = support.adapter
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The lambda is true only for positions of count-1 and above. With 5 entries that means
        // position 4 and any footer.
        rv.addItemDecoration(Divider.generalRvDividerM14(view.getAttachedContext(), 1) { it > clockInNoteDataSet.count - 2 })

        // The collect listener reads the data set's current list each time, so later pages are
        // covered without rebinding.
        ctrPresenter = CtrRecyclerPresenter(rv,
                NormalCtrCollectListener { clockInNoteDataSet.dataSet },
                "P_40854",
                "A_40854004694",
                view.lifecycleCtr())

        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()

        // Tracking data for this class takes the item id and its current list index.
        map[MyRefitChildItemVO2.Impl::class.java] = object : CtrDataHandler<MyRefitChildItemVO2.Impl>() {
            override fun handle(ctrBuilder: CtrBuilder, bean: MyRefitChildItemVO2.Impl) {
                ctrBuilder.setRealityId(bean.myRefitListBean.id)
                        .setLocation(indexOfBean(bean))
            }
        }

        ctrPresenter?.appendCtrDataHandler(map)
    }

    /**
     * 外部关联刷新
     */
    fun notifyData() {
        // Resets the page, lastId and load-more state before fetching, so the first-page branch
        // clears the old list.
        page = 1
        lastId = ""
        loadMoreSupport?.reset()
        getClockInNoteList()
    }


}
