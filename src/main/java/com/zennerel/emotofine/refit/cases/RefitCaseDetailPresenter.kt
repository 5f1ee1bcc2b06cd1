/*
 * Presenter for a refit case detail screen that drives three lists: a paged list of cases on the
 * right, label/value detail rows and grouped modification records. It also sends one-off requests
 * for shares, views, praise and refreshes. Paging state lives in page and loadMoreSupport.
 * notifyData resets both and calls refitCaseList, which picks single-case, prime or list mode from
 * the view's detailConfig; in list mode, caseRefit picks one of four request builders. Each paged
 * result goes through loadData, which clears the lists on page 1 and appends otherwise.
 * initRightRv must run before paging works, because it creates loadMoreSupport and ctrPresenter
 * and then starts the first load.
 */
package com.zennerel.emotofine.refit.cases

import android.util.ArrayMap
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.CenterLayoutManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.RefitCaseConfigBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import com.zennerel.emotofine.refit.bean.RefitCaseModifyUpdateBean
import com.zennerel.emotofine.refit.bean.RefitCasePrimeListBean
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.vh.RefitCaseRightContentItemInteract
import com.zennerel.emotofine.refit.vh.RefitCaseRightContentVHCreator
import com.zennerel.emotofine.refit.vh.RefitCaseRightContentVO2

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 改装案例详情页
 */
class RefitCaseDetailPresenter constructor(view: RefitCaseDetailContract.View) :
        BasePresenter<RefitCaseDetailContract.View>(view) {

    /**
     * Assigned in initRightRv; until then the paging callbacks' safe calls on it do nothing.
     */
    var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Created in initRightRv over the right list; selectRightDataPos uses it to report a simulated
     * click when the selection moves to another row.
     */
    var ctrPresenter: com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter? = null
    /**
     * Written when the user taps a right-list item; nothing in this class reads it.
     */
    var selectedBean: RefitCaseListBean? = null
    /**
     * One-based page sent by every paged request. notifyData sets it back to 1, and haveNextPage
     * adds one only when the server reports more, so after page 1 reports more, the next load-more
     * asks for page 2. A failed request leaves it unchanged, so the same page is requested again.
     */
    var page = 1
    /**
     * Rows of the right-hand case list; bound to its adapter in initRightRv and filled by
     * loadData.
     */
    val rightDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Last position applied in selectRightDataPos; -1 means none yet, so the first selection
     * neither logs nor reports a CTR click.
     */
    var selectedPos = -1

    /**
     * Grouped modification rows, rebuilt by modifyListData and read by haveModifyData.
     */
    val modifyDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Label/value rows of the case detail, replaced on each successful loadCaseDetail.
     */
    val detailDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Reports a share of the given case id; the response is not used beyond the base subscriber's
     * handling.
     */
    fun addShareSuccess(id: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        addDisposable(RefitApi.Factory.getApi().shareSuccess(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(details: Any?) {
                        super.onSuccess(details)

                    }
                }))
    }

    /**
     * Records a view of the case. type falls back to "2" when there is no config or typeStr is
     * null, and uid is sent as a string with no login check.
     */
    fun addView(id: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        val type = view.detailConfig()?.typeStr ?: "2"
        paramsMap["type"] = type
        paramsMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(RefitApi.Factory.getApi().addView(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onSuccess(details: Any?) {
                        super.onSuccess(details)
                    }
                }))
    }

    /**
     * Position of the bean in the right list, used as the CTR location; a null bean gives -1
     * without searching.
     */
    fun indexOfItem(bean: RefitCaseRightContentVO2.Impl?): Int =
            if (null != bean) {
                rightDataSet.dataSet.indexOf(bean)
            } else -1

    /**
     * Chooses the paged request for list mode. Checks run in order, so a config that is both a
     * user case and UGC uses userCase. A null config returns null, and refitCaseList then sends
     * nothing.
     */
    fun caseRefit(): Flowable<Result<List<RefitCaseListBean>>>? {
        return view.detailConfig()?.let {
            return if (it.isUserCase()) userCase()//个人主页
            else if (it.isUgc()) ugcCase()//UGC话题
            else if (it.isFromSearch()) searchCase()//搜索改装案例
            else modifyRecord()//改装案例改装记录
        }
    }

    /**
     * Toggles praise. A logged-out user is sent to login and no request is made. The code is
     * "cancel" when the bean is already praised and "collect" otherwise. The bean is flipped with
     * praiseSelect and the event posted only after the server succeeds, so a failure leaves the
     * local state unchanged.
     */
    fun getClockInNotePraise(config: RefitCaseDetailConfig, bean: RefitCaseListBean) {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin().not()) {
            Utility.startLogin(view.attachedContext)
            return
        }
        val code = if (bean.praiseBoo) "cancel" else "collect"
        val requestParams = ContentPraiseModel()
                .apply {
                    id = bean.id
                    idtype = config.typeDetailStr()
                    this.code = code
                    autherId = userInfo.uid
                }.toRequestParams()
        disposableHelper.addDisposable(
                ForumApi.Factory.getApi()
                        .postPraise(requestParams)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                            override fun onSuccess(data: String?) {
                                super.onSuccess(data)
                                bean.praiseSelect()
                                EventBus.getDefault().post(RefitCasePraiseEvent(bean))
                            }

                            override fun onFailureCode(resultCode: Int, result: Result<String>?) {
                                super.onFailureCode(resultCode, result)
                            }
                        })
        )
    }

    /**
     * Invokes call with the case at pos only when that index exists and holds an Impl; otherwise
     * call is never invoked. The whole list is walked either way.
     */
    fun getSelectRefitCaseListBean(pos: Int, call: (RefitCaseListBean) -> Unit) {
        return rightDataSet.dataSet.forEachIndexed { index, data ->
            if (index == pos) {
                if (data is RefitCaseRightContentVO2.Impl) {
                    call.invoke(data.refitIndexBean)
                }
            }
        }
    }

    /**
     * True once modifyListData has added at least one group row.
     */
    fun haveModifyData(): Boolean = modifyDataSet.dataSet.dataCount > 0

    /**
     * Fetches the same update list as modifyListData but only hands the raw result to listener,
     * leaving modifyDataSet untouched. listener is not called on failure.
     */
    fun havemodifyListData(id: String, listener: (RefitCaseModifyUpdateBean?) -> Unit) {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id

        addDisposable(RefitApi.Factory.getApi().getUpdateList(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseModifyUpdateBean>() {
                    override fun onSuccess(details: RefitCaseModifyUpdateBean?) {
                        super.onSuccess(details)
                        listener.invoke(details)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }))
    }

    /**
     * Binds the detail rows to rv; its item interaction overrides nothing.
     */
    fun initCaseDetailRv(rv: RecyclerView) {
        detailDataSet.registerDVRelation(
                RefitCaseDetailVO2.Impl::class.java,
                RefitCaseDetailVHCreator(object : RefitCaseDetailItemInteract {})
        )
        val adapter = RvAdapter2(detailDataSet)
        Pandora.bind2RecyclerViewAdapter(detailDataSet.dataSet, adapter)
        rv.adapter = adapter
        rv.layoutManager = CenterLayoutManager(view.attachedContext)
    }

    /**
     * Binds the right list, wraps its adapter in HeaderFooterAdapter so LoadMoreSupport can add
     * its footer, and sets up CTR collection. The final notifyData call starts the first load, so
     * the view's detailConfig must already be available.
     */
    fun initRightRv(rv: RecyclerView) {

        rightDataSet.registerDVRelation(RefitCaseRightContentVO2.Impl::class.java,
                RefitCaseRightContentVHCreator(object : RefitCaseRightContentItemInteract {
                    // Logs the tap and remembers the bean before asking the view to select pos;
                    // this callback does not change isSelect itself.
                    override fun selectItem(vo: RefitCaseRightContentVO2, pos: Int) {
                        val id = vo.refitIndexBean.id
                        MotorLogManager.track("A_40878004772",
                                Pair("related_id", id),
                                Pair("type", view.detailConfig()?.typeLogStr()),
                                Pair("page_type", view.detailConfig()?.pageType()),
                                Pair("source_id", view.detailConfig()?.detailId)
                        )

                        selectedBean = vo.refitIndexBean
                        view.selectPos(pos)


                    }
                }))
        val adapter = RvAdapter2(rightDataSet)
        Pandora.bind2RecyclerViewAdapter(rightDataSet.dataSet, adapter)
        val support = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(adapter))
        // Each load-more request goes through refitCaseList with the current page value.
        support.setOnLoadMoreListener {
            refitCaseList()
        }
        loadMoreSupport = support

        rv.adapter = support.adapter
        rv.layoutManager = CenterLayoutManager(view.attachedContext)

        // The collector lambda reads rightDataSet each time it runs, so it sees rows appended
        // after setup.
        ctrPresenter = CtrRecyclerPresenter(rv, NormalCtrCollectListener { rightDataSet.dataSet }, "P_40878",
                "A_40854004694", view.getLifeOwner().lifecycle)

        ctrPresenter?.appendCtrDataHandler(
                ArrayMap<Class<*>, CtrDataHandler<RefitCaseRightContentVO2.Impl>>().apply {
                    put(
                            RefitCaseRightContentVO2.Impl::class.java,
                            object : CtrDataHandler<RefitCaseRightContentVO2.Impl>() {
                                // Fills CTR fields for one visible case row. Location comes from
                                // indexOfItem, so it follows the row's current index.
                                override fun handle(ctrBuilder: CtrBuilder, bean: RefitCaseRightContentVO2.Impl) {

                                    ctrBuilder.setRealityType(view.detailConfig()?.typeLogStr())
                                            .setRealityId(bean.refitIndexBean.id)
                                            .setRealityName(bean.refitIndexBean.title)
                                            .setContext(bean.refitIndexBean.context)
                                            .setLocation(indexOfItem(bean))
                                            .setTab("改装案例")
                                            .setSource(when (view.detailConfig()?.fromPage) {
                                                "1" -> "0"
                                                "2" -> "1"
                                                else -> ""
                                            })
                                }

                            }
                    )
                }
        )

        notifyData()
    }

    /**
     * Loads the detail rows for refitId. On success the old rows are cleared first so stale rows
     * never mix with new ones; each spec entry becomes one label/value row.
     */
    fun loadCaseDetail(refitId: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = refitId
        paramsMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(RefitApi.Factory.getApi().positionUserDetail(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseConfigBean>() {
                    override fun onSuccess(details: RefitCaseConfigBean?) {
                        super.onSuccess(details)
                        detailDataSet.clearAllData()
                        detailDataSet.addAll(
                                details?.specList()?.map { RefitCaseDetailVO2.Impl(it.label, it.value) }
                        )

                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }))
    }

    /**
     * Merges one page of cases. On page 1 the right list and the pager's fragments are cleared
     * first. A non-empty page appends one row per bean and adds the same beans to the pager, which
     * keeps the two index-aligned. For example, page 1 with 3 beans gives 3 rows with row 0
     * selected and 3 pager entries, and a later page of 2 brings both to 5 without changing the
     * selection.
     */
    fun loadData(details: List<RefitCaseListBean>?) {
        if (page == 1) {
            rightDataSet.clearAllData()
            view.refitCaseViewPagerAdapter()?.fragmentList?.clear()
            view.refitCaseViewPagerAdapter()?.notifyDataSetChanged()
        }
        details?.takeIf { it.isNotEmpty() }?.let { data ->
            rightDataSet.addAll(
                    data.map {
                        RefitCaseRightContentVO2.Impl(it)
                    }
            )

            // Only the first page marks its first row as selected.
            if (page == 1) {
                (rightDataSet.dataSet.firstOrNull() as? RefitCaseRightContentVO2.Impl)?.apply {
                    changeSelectStatus(true)
                }
            }

            view.refitCaseViewPagerAdapter()?.let { adapter ->
                adapter.fragmentList.addAll(data)
                adapter.notifyDataSetChanged()
            }
        }

        // An empty first page clears everything but never calls selectFirstData, because
        // firstOrNull yields null.
        if (page == 1 && details != null) {
            details.firstOrNull()?.let {
                view.selectFirstData(it)
            }
        }
    }

    /**
     * 加载单个案例信息（singleCaseMode = true 时使用）
     */
    fun loadSingleCase() {
        // Single-case mode: id and type come from the config and are empty strings when missing.
        // The result only goes to selectFirstData; the right list, page and load-more state are
        // untouched.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = view.detailConfig()?.detailId ?: ""
        paramsMap["type"] = view.detailConfig()?.typeDetailStr() ?: ""

        addDisposable(
            RefitApi.Factory.getApi().caseSingleDetail(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseListBean>() {
                    override fun onSuccess(details: RefitCaseListBean?) {
                        super.onSuccess(details)
                        details?.let { view.selectFirstData(it) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        )
    }

    /**
     * Prime mode: a 20-item page keyed by goodsId, with detailId sent as firstId, whose listData
     * goes through loadData. When more exists, the footer is released and page advances; otherwise
     * the footer shows no more. A failure releases the footer so the same page can be retried.
     */
    fun primeCase() {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["limit"] = "20"
        paramsMap["goodsId"] = view.detailConfig()?.goodsId ?: ""
        paramsMap["firstId"] = view.detailConfig()?.detailId ?: ""
        RefitApi.Factory.getApi().primeCase(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                ?.subscribeWith(object : PaginationRetrofitSubscriber5<RefitCasePrimeListBean>() {
                    override fun onSuccess(details: RefitCasePrimeListBean?) {
                        super.onSuccess(details)
                        loadData(details?.listData)
                    }

                    override fun haveNextPage(result: Boolean) {
                        if (result) {
                            loadMoreSupport?.endLoadMore(false)
                            page += 1
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loadMoreSupport?.endLoadMore(false)
                    }
                })
                ?.let { addDisposable(it) }
    }


    /**
     * 刷新当前案例（登录后更新数据）：调用详情接口获取最新数据
     */
    fun refreshCurrentCase(id: String) {
        // Uses the same single-detail endpoint as loadSingleCase but with the given id, and passes
        // the result to view.refreshCurrentCase. Both the requested and returned ids are logged so
        // a mismatch can be seen.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        paramsMap["type"] = view.detailConfig()?.typeDetailStr() ?: ""

        addDisposable(
            RefitApi.Factory.getApi().caseSingleDetail(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseListBean>() {
                    override fun onSuccess(details: RefitCaseListBean?) {
                        super.onSuccess(details)
                        L.d("RefitCaseLoginRefresh", "refit/detail 请求成功：请求案例ID=$id，响应案例ID=${details?.id}")
                        details?.let { view.refreshCurrentCase(it) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        L.d("RefitCaseLoginRefresh", "refit/detail 请求失败：案例ID=$id")
                    }
                })
        )
    }

    /**
     * 登录后根据案例ID列表批量刷新点赞状态。
     */
    fun refreshPraiseStatus(caseIds: List<String>) {
        // Drops blank ids and duplicates while keeping the first-seen order, so ["a", "", "a",
        // "b"] is sent as "a,b". When nothing is left, no request is made. The id-to-Int map from
        // the server goes straight to the view.
        val validIds = caseIds
            .filter { it.isNotBlank() }
            .distinct()
        if (validIds.isEmpty()) {
            return
        }
        addDisposable(
            RefitApi.Factory.getApi().casePraiseStatus(validIds.joinToString(","))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableMap<String, Int>>() {
                    override fun onSuccess(data: MutableMap<String, Int>?) {
                        super.onSuccess(data)
                        data?.let { view.refreshPraiseStatus(it) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        L.d("RefitCaseLoginRefresh", "批量获取案例点赞状态失败：案例ID=$validIds")
                    }
                })
        )
    }

    /**
     * Dispatches one load for the current page. singleCaseMode is checked before isPrime, so a
     * config with both set loads a single case. Called by notifyData and by every load-more.
     */
    fun refitCaseList() {
        val config = view.detailConfig()
        if (config != null && config.singleCaseMode) {
            // 方式2：单个案例详情模式（singleCaseMode = true）
            loadSingleCase()
        } else if (view.detailConfig()?.isPrime() == true) {
            // 方式3：案例列表 + 第一个案例（isPrime = true）
            primeCase()
        } else {
            // 方式1：案例列表模式（默认）
            caseRefit()?.compose(RxSchedulers.applyFlowableIo())?.subscribeWith(object : PaginationRetrofitSubscriber5<List<RefitCaseListBean>>() {
                // The list-mode callbacks match primeCase, except that the response itself is the
                // list passed to loadData.
                override fun onSuccess(details: List<RefitCaseListBean>?) {
                    super.onSuccess(details)
                    loadData(details)
                }

                override fun haveNextPage(result: Boolean) {
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                        page += 1
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    loadMoreSupport?.endLoadMore(false)
                }
            })?.let { addDisposable(it) }
        }
    }

    /**
     * Modification-record page: type defaults to "2" and sortType to "3", while a missing
     * modifyGoodsId or id is sent as an empty string.
     */
    fun modifyRecord(): Flowable<Result<List<RefitCaseListBean>>> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["limit"] = "20"
        paramsMap["type"] = view.detailConfig()?.typeStr ?: "2"
        paramsMap["modifyGoodsId"] = view.detailConfig()?.modifyGoodsId ?: ""
        paramsMap["id"] = view.detailConfig()?.detailId ?: ""
        paramsMap["sortType"] = view.detailConfig()?.sortType ?: "3"
        return RefitApi.Factory.getApi().recordList(paramsMap)
    }

    /**
     * Binds the modification rows with a linear layout. A part tap is always logged, but it opens
     * the parts detail only when isShowDetail is 1; a null modelId is passed as an empty string.
     */
    fun modifyList(rv: RecyclerView) {
        modifyDataSet.registerDVRelation(
                RefitCaseModifyListNewVO2.Impl::class.java,
                RefitCaseModifyListNewVHCreator(object : RefitCaseModifyListNewItemInteract {
                    override fun partsItem(vo: RefitCaseModifyChildNewVO2) {
                        MotorLogManager.track("A_40878000175",
                                Pair("model_id", vo.bean.modelId),
                                Pair("id", view.detailConfig()?.detailId),
                                Pair("type", view.detailConfig()?.typeLogStr()),
                                Pair("page_type", view.detailConfig()?.pageType())
                        )
                        if (vo.bean.isShowDetail == 1) {

                            PartsDetailActivity.actionStart(view.attachedContext, vo.bean.modelId ?: "")
                        }

                    }
                })
        )
        val adapter = RvAdapter2(modifyDataSet)
        Pandora.bind2RecyclerViewAdapter(modifyDataSet.dataSet, adapter)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(view.attachedContext)


    }

    /**
     * Rebuilds the grouped modification rows and passes the whole bean to the view. Groups are
     * added in a fixed order: eic, front, back, only. Null or empty groups are skipped, so a
     * response with only front and only non-empty gives 2 rows. listener runs after notifyChanged,
     * so it sees the new rows; it is not called on failure.
     */
    fun modifyListData(id: String, listener: () -> Unit) {
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id

        addDisposable(RefitApi.Factory.getApi().getUpdateList(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RefitCaseModifyUpdateBean>() {
                    override fun onSuccess(details: RefitCaseModifyUpdateBean?) {
                        super.onSuccess(details)
                        details?.let { view.showRefitCaseModifyUpdateBean(it) }

                        modifyDataSet.clearAllData()
                        details?.modifyUpdate?.eic?.takeIf { it.isNotEmpty() }?.let { data ->
                            modifyDataSet.add(RefitCaseModifyListNewVO2.Impl(data, "三电改装"))
                        }
                        details?.modifyUpdate?.front?.takeIf { it.isNotEmpty() }?.let { data ->
                            modifyDataSet.add(RefitCaseModifyListNewVO2.Impl(data, "前轮改装"))
                        }
                        details?.modifyUpdate?.back?.takeIf { it.isNotEmpty() }?.let { data ->
                            modifyDataSet.add(RefitCaseModifyListNewVO2.Impl(data, "后轮改装"))
                        }

                        details?.modifyUpdate?.only?.takeIf { it.isNotEmpty() }?.let { data ->
                            modifyDataSet.add(RefitCaseModifyListNewVO2.Impl(data, "其他改装"))
                        }

                        modifyDataSet.notifyChanged()

                        listener.invoke()


                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }))
    }

    /**
     * The reset must happen before refitCaseList so the request asks for page 1 and loadData
     * clears the old rows.
     */
    fun notifyData() {
        page = 1
        loadMoreSupport?.reset()
        refitCaseList()
    }

    /**
     * Search page: the config's goodsId is sent under modifyGoodsId, and type defaults to "2".
     */
    fun searchCase(): Flowable<Result<List<RefitCaseListBean>>> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["limit"] = "20"
        paramsMap["modifyGoodsId"] = view.detailConfig()?.goodsId ?: ""
        paramsMap["id"] = view.detailConfig()?.detailId ?: ""
        paramsMap["type"] = view.detailConfig()?.typeStr ?: "2"
        return RefitApi.Factory.getApi().refitSearchAll(paramsMap)

    }

    /**
     * UGC topic page: detailId is sent as modifyId along with the current user's uid, and a
     * missing orderBy is sent as an empty string.
     */
    fun ugcCase(): Flowable<Result<List<RefitCaseListBean>>> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["limit"] = "20"
        paramsMap["activityId"] = view.detailConfig()?.activityId ?: ""
        paramsMap["modifyId"] = view.detailConfig()?.detailId ?: ""
        paramsMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        paramsMap["orderBy"] = view.detailConfig()?.orderBy ?: ""

        return RefitApi.Factory.getApi().activityCase(paramsMap)
    }

    /**
     * Moves the highlight to pos by clearing isSelect on every row and then setting it on the row
     * at pos. The tracking event fires only while the user is dragging and the selection moved
     * from an earlier, different position. The CTR click report fires on any such move. For
     * example, going from 0 to 2 while dragging does both, and without dragging it only reports
     * the CTR click. selectedPos changes only when pos holds an Impl.
     */
    fun selectRightDataPos(pos: Int, isUserDragging: Boolean) {
        rightDataSet.dataSet.forEach {
            (it as? RefitCaseRightContentVO2.Impl)?.apply {
                isSelect = false
            }
        }
        (rightDataSet.dataSet.getDataByIndex(pos) as? RefitCaseRightContentVO2.Impl)?.apply {
            isSelect = true
            if (isUserDragging) {
                if (selectedPos != -1 && selectedPos != pos) run {
                    val id = refitIndexBean.id
                    MotorLogManager.track("A_GZ0878000066",
                            Pair("related_id", id),
                            Pair("type", view.detailConfig()?.typeLogStr()),
                            Pair("page_type", view.detailConfig()?.pageType()),
                            Pair("source_id", view.detailConfig()?.detailId)
                    )
                }
            }

            if (selectedPos != -1 && selectedPos != pos) {
                //流经模拟点击上报
                ctrPresenter?.onCtrConvertClickUpload(this)

            }
            selectedPos = pos
        }
        rightDataSet.notifyChanged()
    }

    /**
     * User-homepage page: lookUid and id come from the config and are empty strings when missing,
     * and type defaults to "2".
     */
    fun userCase(): Flowable<Result<List<RefitCaseListBean>>> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["limit"] = "20"
        paramsMap["lookUid"] = view.detailConfig()?.lookUid ?: ""
        paramsMap["id"] = view.detailConfig()?.detailId ?: ""
        paramsMap["type"] = view.detailConfig()?.typeStr ?: "2"

        return RefitApi.Factory.getApi().userCase(paramsMap)
    }
}
