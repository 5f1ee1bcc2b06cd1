/*
 * Drives a two-column staggered list of refit cases, plus a separate car-info fetch. Header, case
 * and state items share one data set, which feeds an adapter wrapped in header/footer and
 * load-more support, with click tracking on top. notifyData restarts paging from page 1, and the
 * load-more listener fetches each next page. Every list request captures requestVersion, so
 * successful responses and next-page signals from older requests are ignored. initClockInRv must
 * run before loading, or loadMoreSupport and ctrPresenter stay null and the paging-end calls are
 * skipped.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.RefitIndexItemItemInteract
import com.zennerel.emotofine.refit.RefitIndexItemVHCreator
import com.zennerel.emotofine.refit.RefitIndexItemVO2
import com.zennerel.emotofine.refit.RefitIndexTopEmptyItemInteract
import com.zennerel.emotofine.refit.RefitIndexTopEmptyVHCreator
import com.zennerel.emotofine.refit.RefitIndexTopEmptyVO2
import com.zennerel.emotofine.refit.RefitJumpManager
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean
import com.zennerel.emotofine.refit.bean.RefitIndexBean
import ext.handleStaggeredGridTopShake
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class NewRefitSubPresenter(view: NewRefitSubContract.View) :
    BasePresenter<NewRefitSubContract.View>(view) {

    private var loadMoreSupport: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Next page to request. It starts at 1, notifyData puts it back to 1, and only haveNextPage
     * moves it forward. Page 1 replaces the list; later pages append to it.
     */
    var page = 1
    /**
     * Raised by notifyData. A response is applied only if the value it captured still matches.
     */
    private var requestVersion = 0

    /**
     * The one backing list read by the adapter, the span lookup, the CTR collector and
     * indexOfBean.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())

    /**
     * Returns the bean's position in the data set, or -1 for null or absent. On a page-1 list the
     * header sits at index 0, so the first case reports 1.
     */
    fun indexOfBean(dataBean: RefitIndexItemVO2.Impl?): Int {
        return if(dataBean!=null){
            dataSet.dataSet.indexOf(dataBean)
        } else {
            -1
        }
    }

    fun getClockInNoteList(){
        // Captured now and compared when the response arrives. A refresh in between makes this
        // request stale.
        val version = requestVersion
        val hashMap= HashMap<String,String>()
        hashMap["page"] = page.toString()
        hashMap["type"] = view.getRefitType()
        hashMap["modifyGoodsId"]=view.getSearchGoodId()
        hashMap["limit"]="20"
        hashMap["sortType"]=view.getSearchType()

        RefitApi.Factory.getApi()
            .modifyList(hashMap)
            .compose(RxSchedulers.applyFlowableIo<List<RefitIndexBean>>())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<RefitIndexBean>>() {

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // Retry goes through notifyData, so it restarts from page 1 under a new
                    // version rather than repeating this page.
                    view.showErrorView { notifyData() }
                }

                override fun onSuccess(details: List<RefitIndexBean>?) {
                    super.onSuccess(details)
                    // Drops stale data. For example, this request captured 0, the user refreshed
                    // (requestVersion is now 1), and this late reply is skipped.
                    if (version != requestVersion) return
                    view.dismissStateView()
                    if (page == 1){
                        dataSet.clearAllData()
                    }

                    // Null and empty lists both become null here, so either one takes the empty
                    // branch.
                    val nonEmptyList = details.takeIf { it?.isNotEmpty() == true }

                    if (nonEmptyList != null) {
                        if (page == 1){
                            // The header item is added only with page 1, after the clear, so it is
                            // always at index 0.
                            dataSet.add(RefitIndexTopEmptyVO2.Impl())
                        }


                        val refitNoteVo2 = nonEmptyList.map { biBean->
                            RefitIndexItemVO2.Impl(biBean)
                        }
                        dataSet.addAll(refitNoteVo2)
                        // Page 1 has just been cleared and refilled, so it is notified as a whole.
                        // Later pages do not call notifyChanged here.
                        if (page == 1){
                            dataSet.notifyChanged()
                        }

                    } else {
                        //为空时,展示空页面
                        if (page == 1){
                            // Only an empty first page shows the empty view. An empty later page
                            // adds nothing.
                            view.showEmptyView()
                        }
                    }

                }

                // The page counter advances here, not in onSuccess. After page 1 reports more
                // results, page becomes 2 for the next load-more. When there is no next page, page
                // stays as it is and load-more is ended.
                override fun haveNextPage(result: Boolean) {
                    if (version != requestVersion) return
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                        page++

                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }
            })?.let {
                // Registered with the presenter so the request can be disposed with it.
                addDisposable(it)
            }
    }

    /**
     * Not versioned. A null body is ignored, and failure gets only the base subscriber's handling.
     */
    fun getInfo(goodId:String){
        val hashMap= HashMap<String,String>()
        hashMap["goodsId"] = goodId

        RefitApi.Factory.getApi()
            .refitCarInfo(hashMap)
            .compose(RxSchedulers.applyFlowableIo<RefitCarInfoBean>())
            .subscribeWith(object :CommonRetrofitSubscriber<RefitCarInfoBean>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(details: RefitCarInfoBean?) {
                    super.onSuccess(details)
                    if (details != null) {
                        view.getRefitCarInfoBean(details)
                    }
                }
            })
            ?.let {
                disposableHelper.addDisposable(it)
            }
    }


    fun initClockInRv(rv: RecyclerView){


        // The header item's holder hands its views and setup callback to the view.
        dataSet.registerDVRelation(RefitIndexTopEmptyVO2.Impl::class.java,
            RefitIndexTopEmptyVHCreator(object :RefitIndexTopEmptyItemInteract{
                override fun initTop() {
                    view.initTop()
                }

                override fun topContent(content: TextView) {
                    view.setTopView(content)
                }

                override fun topParentLayout(content: ConstraintLayout) {
                    view.setTopParentView(content)
                }

                override fun filterView(dataFilterView: DataFilterView) {
                    view.setDataFilterViews(dataFilterView)
                }

            }))

        dataSet.registerDVRelation(RefitIndexItemVO2.Impl::class.java,
            RefitIndexItemVHCreator(object :RefitIndexItemItemInteract{
                // Reports the CTR click and logs the event before navigating. Null fields of the
                // bean are passed as empty strings.
                override fun onClickListener(vo: RefitIndexItemVO2) {
                    ctrPresenter?.onCtrConvertClick(vo)
                    MotorLogManager.track(
                        "A 40072004801", Pair("reality_id", vo.refitIndexBean.id.toString()),
                        Pair("goods_id", view.getSearchGoodId())
                    )
                    RefitJumpManager.jumpToRefit(view.getAttachedContext(),vo.refitIndexBean.id ?: "","",
                        view.getSearchType()
                        ,view.getSearchGoodId(),vo.refitIndexBean.type ?: "",vo.refitIndexBean.uid ?:""
                        ,vo.refitIndexBean.userName ?: "","2"
                        ,vo.refitIndexBean.context ?:"")

                }
            }))


        // State items are full width and a fixed 300dp tall.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300.0F)))

        val rvAdapter2= RvAdapter2(dataSet)

        val headerFooterAdapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter2){
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                holder?.let {
                    // Converts an adapter position into a data index by removing headers. For
                    // example, one header and layoutPosition 1 give index 0, the top item, which
                    // spans both columns. Out-of-range indexes, such as headers and footers, also
                    // span both columns.
                    val rvPosition = it.layoutPosition - headerViewsCount
                    GridSpanUtil.makeStaggeredGridFullSpan(it) { rvPosition < 0 || rvPosition >= dataSet.count || dataSet.getDataByIndex(rvPosition) is StateViewVO2.Impl
                    || dataSet.getDataByIndex(rvPosition) is RefitIndexTopEmptyVO2.Impl
                    }
                }

            }
        }

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,rvAdapter2)
        // Each load-more call requests whatever page currently holds, which haveNextPage has
        // already advanced.
        loadMoreSupport = LoadMoreSupport.attachedTo(rv)
            .withAdapter(headerFooterAdapter)
            .apply {
                setOnLoadMoreListener {
                    getClockInNoteList()
                }
            }
        rv.adapter=loadMoreSupport?.adapter
        // Two vertical columns. Full-span items are chosen in makeStaggeredGridFullSpan above.
        rv.layoutManager=StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


        // Reads items lazily from dataSet, so exposures always see the current list.
        ctrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { dataSet.dataSet },
            "P_40072", "A_40854004694", view.getLifeOwner().lifecycle)
        val dataHandlers = ArrayMap<Class<*>, CtrDataHandler<*>>()
        dataHandlers[RefitIndexItemVO2.Impl::class.java] =
            object : CtrDataHandler<RefitIndexItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, dataBean: RefitIndexItemVO2.Impl) {
                    // Location comes from indexOfBean, so it counts the header item too.
                    ctrBuilder.setRealityType(dataBean.refitIndexBean.typeStr())
                        .setRealityId(dataBean.refitIndexBean.id)
                        .setRealityName(dataBean.refitIndexBean.title)
                        .setTag(view.getTagStr())
                        .setGoodsId(view.getSearchGoodId())
                        .setContext(dataBean.refitIndexBean.context)
                        .setLocation(indexOfBean(dataBean))
                        .setTag(view.getRefitStr())
                        .setModifyType(view.getModifyStr())
                        .setTab("改装案例")
                }
            }
        ctrPresenter?.appendCtrDataHandler(dataHandlers)

        rv.handleStaggeredGridTopShake()

    }


    /**
     * The version is raised before the request starts, so replies to in-flight requests are
     * discarded. Load-more is reset before page 1 is fetched again.
     */
    fun notifyData() {
        page = 1
        requestVersion++
        loadMoreSupport?.reset()
        getClockInNoteList()
    }

}
