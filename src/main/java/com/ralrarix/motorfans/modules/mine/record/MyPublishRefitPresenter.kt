/*
 * Drives a paged list of the current user's refit cases. Pages are fetched through RefitApi into a
 * Pandora data set, which is bound to a RecyclerView with load-more, and item actions are handled
 * here: open detail, publish, edit, change visibility, delete and start a game. The paging state
 * (page, noMorePages) and the data set are shared by loading, deleting and manager-mode code.
 * initClockInRv must run before paging so that loadMoreSupport exists, and notifyData restarts
 * from page 1. Award-winning cases (isWinAnAward) are kept out of selection and deletion, and
 * cases with a positive ugcActivityId are blocked from editing and from visibility changes.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.app.Activity
import android.util.ArrayMap
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.ParentRefitHost
import com.zennerel.emotofine.refit.PublishRefitManager
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.RefitJumpManager
import com.zennerel.emotofine.refit.RefitPermissionBottomDialog
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.bean.MyRefitListBean
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.zennerel.emotofine.refit.game.RefitGameManager
import com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVHCreator
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Holds the list state for one view and reports selection state to a ParentRefitHost parent when
 * the view's fragment parent is one.
 */
class MyPublishRefitPresenter(view: MyPublishRefitContract.View) : BasePresenter<MyPublishRefitContract.View>(view) {

    /**
     * Stays null until initClockInRv runs, and every use goes through ?. so paging calls before
     * that do nothing to the footer.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created in initClockInRv, where item exposure is collected from the current data set.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    private var managerMode: Boolean = false
    /**
     * Set once the server reports no next page, so leaving manager mode does not reopen paging.
     * Only notifyData clears it.
     */
    private var noMorePages: Boolean = false

    /**
     * The next page to request. It starts at 1 and is advanced only by haveNextPage(true). A
     * response for page 1 replaces the list instead of appending to it.
     */
    var page = 1
    var lastId = ""

    /**
     * Holds the case item VOs and, when the list is empty, one StateViewVO2 placeholder. Counting
     * methods filter by type so that the placeholder is never counted.
     */
    val clockInNoteDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * 取指定数据在列表中的位置
     */
    private fun indexOfBean(bean: MyRefitChildItemVO2.Impl?): Int {
        // A null bean returns -1, the same value indexOf gives for a miss.
        if (null == bean) return -1
        // The index counts every entry, placeholder included, and is used as the exposure
        // location.
        return clockInNoteDataSet.dataSet.indexOf(bean)
    }

    fun dataCnt(): Int {
        // Only case items are counted, so an empty list showing the placeholder gives 0.
        // notifyManager uses this count to decide whether to show the manager entry.
        return clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>().size
    }

    /**
     * Counts only the cases that can be deleted, which are the ones not marked as award winners.
     */
    fun dataCnts(): Int {
        var count = 0
        clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>().forEach {
            if (!it.myRefitListBean.isWinAnAward()) {
                count++
            }
        }
        return count
    }

    /**
     * The type picks the endpoint: "1" uses ridingDeleteByIds and "2" uses modifyDeleteByIds. Any
     * other type yields null, so no request is sent and the listener never runs. ids is a
     * comma-joined list such as "11,12".
     */
    fun deleteAllData(type: String, ids: String, listener: () -> Unit) {
        val params = hashMapOf<String, String>()
        params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["ids"] = ids
        val disposable = when (type) {
            "1" -> RefitApi.Factory.getApi().ridingDeleteByIds(params)
            "2" -> RefitApi.Factory.getApi().modifyDeleteByIds(params)
            else -> null
        }?.compose(RxSchedulers.applyFlowableIo())
            ?.subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(details: Any?) {
                    super.onSuccess(details)
                    // The listener runs only after the server confirms, so local rows are removed
                    // only after a successful delete.
                    listener() // 删除成功
                }

                override fun onFailure(e: RetrofitException?) {
                    // The state view is dismissed before the base failure handling runs.
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
        disposable?.also { addDisposable(it) }
    }

    /**
     * Batch-deletes the selected, non-award cases after a confirmation dialog. For example, with 3
     * items selected of which one is award-winning, 2 ids are sent, 2 rows are removed and
     * deleteDataCnt(2) is reported.
     */
    fun deleteData() {
        val selectedList = clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>()
            .filter { it.isSelect }
            // 取非中奖的案例。已中奖的案例30天内不可删除
            .filter { !it.myRefitListBean.isWinAnAward() }
        // When nothing deletable is selected, no dialog appears.
        if (selectedList.isNotEmpty()) {
            CommonDialog(view.getAttachedContext(), null, "确定要删除吗？", "点错了", "确定") {
                val type = view.getTypeStr()
                val ids = selectedList.map { it.myRefitListBean.id }.joinToString(",")
                deleteAllData(type, ids) {
                    // The rows removed are the ones captured when the dialog was built, not a
                    // fresh selection.
                    selectedList.forEach {
                        clockInNoteDataSet.dataSet.remove(it)
                    }
                    // Once the last case is gone, the empty-state placeholder is added so the list
                    // is not left blank.
                    if (clockInNoteDataSet.dataSet.dataCount == 0) {
                        clockInNoteDataSet.dataSet.add(StateViewVO2.Impl(2))
                    }
                    clockInNoteDataSet.notifyChanged()
                    view.deleteDataCnt(selectedList.size)

                    // Recomputes the parent's select-all flag and selected count from the rows
                    // that remain.
                    setParentSelect()
                }
            }.showDialog()
        }
    }

    /**
     * Deletes one case by id after confirmation, then removes the first row whose bean id matches.
     */
    fun deleteSingleData(refitId: String) {
        CommonDialog(view.getAttachedContext(), null, "确定要删除吗？", "点错了", "确定") {
                val type = view.getTypeStr()
                deleteAllData(type, refitId) {
                    val data = clockInNoteDataSet.dataSet.firstOrNull {
                        (it as? MyRefitChildItemVO2.Impl)?.myRefitListBean?.id == refitId
                    }
                    clockInNoteDataSet.dataSet.remove(data)
                    // Adds the same empty-state placeholder as the batch path when nothing is
                    // left.
                    if (clockInNoteDataSet.dataSet.dataCount == 0) {
                        clockInNoteDataSet.dataSet.add(StateViewVO2.Impl(2))
                    }
                    clockInNoteDataSet.notifyChanged()
                }
            }.showDialog()
    }

    /**
     * Requests the current page for the current user, using the brand/car id and type from the
     * view. The list is changed only in the success callback, so on failure the old rows stay on
     * screen.
     */
    fun getClockInNoteList() {
        val params = hashMapOf<String, String>()
        params["page"] = page.toString()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        params["goodsId"] = view.getBrandCarId()
        params["type"] = view.getTypeStr()

        RefitApi.Factory.getApi().refitMyList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MyRefitListBean>>() {
                override fun onSuccess(details: List<MyRefitListBean>?) {
                    super.onSuccess(details)
                    view.dismissStateView()

                    // 首页刷新清空数据
                    if (page == 1) {
                        // Clearing happens when the response arrives rather than before the
                        // request, so a refresh does not blank the list while it loads.
                        clockInNoteDataSet.clearAllData()
                    }

                    // A null page and an empty page are handled the same way.
                    details?.takeIf { it.isNotEmpty() }?.also {
                        val list = it.map { bean ->
                            MyRefitChildItemVO2.Impl(bean).also { impl -> impl.type = view.getTypeStr() }
                        }
                        clockInNoteDataSet.addAll(list)

                        // Only page 1 calls notifyChanged here.
                        if (page == 1) clockInNoteDataSet.notifyChanged()
                        // Remembers the id of the last item of the latest non-empty page.
                        lastId = it.lastOrNull()?.id ?: ""
                    } ?: run {
                        if (page == 1) {
                            // 第一页没数据展示空
                            clockInNoteDataSet.add(StateViewVO2.Impl(2))
                        }
                    }

                    // Runs after every successful load, so the parent's manager entry reflects
                    // whether any case item exists.
                    notifyManager()
                }

                // When another page exists, the load-more footer is finished and page is advanced,
                // so after page 1 the next load-more requests page 2. When none exists,
                // noMorePages is recorded and the footer shows no-more.
                override fun haveNextPage(result: Boolean) {
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                        page++
                    } else {
                        noMorePages = true
                        loadMoreSupport?.setNoMore()
                    }
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // Retrying from the error view calls notifyData, which reloads from page 1.
                    view.showErrorView { notifyData() }
                }
            }).also { addDisposable(it) }
    }

    /**
     * Wires the data set to the adapter, load-more footer, layout manager, divider and exposure
     * tracking. It must be called before paging, because load-more callbacks and haveNextPage
     * depend on loadMoreSupport.
     */
    fun initClockInRv(rv: RecyclerView) {
        clockInNoteDataSet.registerDVRelation(MyRefitChildItemVO2.Impl::class.java,
            MyRefitChildItemVHCreator(object : MyRefitChildItemItemInteract {
                override fun onClickItem(vo: MyRefitChildItemVO2) {
                    //跳转到详情 先上报埋点
                    if (vo.canSelect) {
                        // 中奖案例不可删除
                        if (vo.myRefitListBean.isWinAnAward()) {
                            CenterToast.showToast("已评奖的案例30天内不可操作")
                        } else {
                            vo.isSelect = !vo.isSelect
                            // The parent's select state is recomputed before the list redraws.
                            setParentSelect()
                            clockInNoteDataSet.notifyChanged()
                        }
                    } else {
                        MotorLogManager.track("A_50153000782",
                            Pair.create("id", vo.myRefitListBean.id),
                            Pair.create("type", view.getTagStr()),
                            Pair.create("tag", "改装"))
                        jumpToRefitDetail(vo.myRefitListBean.id ?: "")
                    }
                }

                override fun onPublishItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track("A_50153004782",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("type", view.getTagStr()),
                        Pair.create("tag", "改装"))
                    // Publishing needs an Activity. If the context is not one, the click is logged
                    // but nothing is published.
                    val activity = view.getAttachedContext() as? Activity ?: return
                    val clockInPublishHelper = PublishRefitManager()
                    clockInPublishHelper.publishRefit(activity, vo.myRefitListBean.id ?: "", view.getTypeStr())
                }

                override fun onMoreItem(vo: MyRefitChildItemVO2) {
                   showMoreMenu(vo)
                }

                override fun onPermissionItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track(
                        "A_50153004788",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("tag", vo.myRefitListBean.permissionStr()),
                        Pair.create("type", view.getTagStr())
                    )
                    val bottomDialog = RefitPermissionBottomDialog(view.getAttachedContext())
                    // Checks run in order: award winner, then contest entry, then the change
                    // itself. ugcActivityId counts as a contest entry only when it parses to an
                    // int above 0, so "12" is blocked while null or "abc" counts as 0 and is
                    // allowed.
                    bottomDialog.selectListener = {
                        if (vo.myRefitListBean.isWinAnAward()) {
                            CenterToast.showToast("已评奖的案例30天内不可操作")
                        } else if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0) {
                            CenterToast.showToast("参赛案例不可设为私密")
                        } else {
                        modifyVisible(bottomDialog.resolvePermission(it), vo.myRefitListBean.id ?: "") {
                            // `it` is the isVisible string that modifyVisible passes back. The VO
                            // and bean are updated only after the server accepts the change.
                            vo.permissionStatus = it
                            vo.myRefitListBean.visibleType = it
                            // 修改成功埋点
                            MotorLogManager.track(
                                "A_50153004789",
                                Pair.create("id", vo.myRefitListBean.id),
                                Pair.create("tag", vo.myRefitListBean.permissionStr()),
                                Pair.create("type", view.getTagStr())
                            )
                        }
                        }
                    }
                    bottomDialog.show()
                    // Preselects the case's current permission in the dialog after it is shown.
                    bottomDialog.setPos(vo.permissionStatus)
                }

                override fun onEditItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track("A_50310004118",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("type", view.getTagStr()),
                        Pair.create("tag", "改装"))
                    if (vo.myRefitListBean.isWinAnAward()) {
                        CenterToast.showToast("已评奖的案例30天内不可操作")
                    } else if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0) {
                        CenterToast.showToast("该案例已参赛，无法修改")
                    } else {
                        jumpToRefitEdit(vo.myRefitListBean.id ?: "")
                    }
                }

                override fun onStartGameItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track("A_50153000035",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("type", view.getTagStr()),
                        Pair.create("tag", "改装"))
                    // A game starts only for cases where isPass() is true; otherwise a toast is
                    // shown.
                    if (vo.myRefitListBean.isPass()) {
                        RefitGameManager().startGame(view.getAttachedContext(), vo.myRefitListBean.id
                            ?: "") { }
                    } else {
                        CenterToast.showToast("当前案例状态异常，无法挑战")
                    }
                }

                // Opens the detail page with the current type and the signed-in user's uid and
                // username.
                private fun jumpToRefitDetail(id: String) {
                    RefitJumpManager.jumpToRefit(
                        view.getAttachedContext(),
                        id,
                        "",
                        "",
                        "",
                        view.getTypeStr(),
                        IUserInfoHolder.userInfo.uid.toString(),
                        IUserInfoHolder.userInfo.username.toString(),
                        "3",
                        "")
                }

            }))

        // The placeholder row is given a fixed height of 300dp.
        clockInNoteDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val rvAdapter = RvAdapter2(clockInNoteDataSet)
        // Binds the data set to the adapter so that its changes reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(clockInNoteDataSet.dataSet, rvAdapter)

        // HeaderFooterAdapter wraps the real adapter to host the load-more footer. Each load-more
        // fetches the value of page at that moment.
        val loadMoreSupport = LoadMoreSupport.attachedTo(rv)
            .withAdapter(HeaderFooterAdapter(rvAdapter))
        loadMoreSupport.setOnLoadMoreListener { getClockInNoteList() }
        this.loadMoreSupport = loadMoreSupport

        rv.adapter = loadMoreSupport.adapter
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        rv.addItemDecoration(Divider.generalRvDividerM14(view.getAttachedContext(), 1) {
            // The predicate is true only from the last position onward; for example, with a count
            // of 5 it is true for positions 4 and above.
            it > clockInNoteDataSet.count - 2
        })

        ctrPresenter = CtrRecyclerPresenter(
            rv,
            NormalCtrCollectListener { clockInNoteDataSet.dataSet },
            "P_40854",
            "A_40854004694",
            view.lifecycleCtr()
        )

        val handlerCtrMap = ArrayMap<Class<*>, CtrDataHandler<*>>()
        handlerCtrMap[MyRefitChildItemVO2.Impl::class.java] =
            object : CtrDataHandler<MyRefitChildItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, bean: MyRefitChildItemVO2.Impl) {
                    // Reports the bean id and its index in the whole data set.
                    ctrBuilder.setRealityId(bean.myRefitListBean.id)
                        .setLocation(indexOfBean(bean))
                }
            }
        ctrPresenter?.appendCtrDataHandler(handlerCtrMap)
    }

    /**
     * Switches manager mode, updates each item's selectability, redraws and resyncs the parent's
     * selection state.
     */
    fun isManagerChange(isManager: Boolean) {
        managerMode = isManager
        // 管理模式不加载更多
        if (isManager) {
            // Load-more is blocked while managing so selections are not mixed with new pages.
            // Leaving manager mode resets it so paging can resume, unless every page is loaded.
            loadMoreSupport?.setNoMore()
        } else if (!noMorePages) {
            // Paging is reopened only if the server has not already reported the last page.
            loadMoreSupport?.reset()
        }
        // 可选状态改变
        clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>().forEach {
            it.canSelect = isManager
        }
        clockInNoteDataSet.notifyChanged()
        // 父fragment选择数据改变
        setParentSelect()
    }

    /**
     * Type "1" opens the modify_posture page and "2" opens modify_goods; any other type does
     * nothing.
     */
    fun jumpToRefitEdit(id: String) {
        when (view.getTypeStr()) {
            "1" -> RefitWebActivity.newInstance(view.getAttachedContext(), "modify_posture", id, true)
            "2" -> RefitWebActivity.newInstance(view.getAttachedContext(), "modify_goods", id, true)
        }
    }

    /**
     * Builds a menu with no share target and three actions: permission settings, edit and delete.
     */
    private fun showMoreMenu(vo: MyRefitChildItemVO2) {
        val more = More.of(ShareEntityFactory.noShare())
        more.addAction(More.ActionConfig(R.drawable.refit_permission_setting_icon, "权限设置") {
            showPermissionPop(vo)
        })
        more.addAction(More.ActionConfig(R.drawable.refit_more_edit_icon, "编辑") {
            editRefit(vo)
        })
        more.addAction(More.ActionConfig(R.drawable.refit_more_delete_icon, "删除") {
            deleteRefit(vo)
        })
        val ctx = view.getAttachedContext()
        // A context that is not an Activity is passed as null.
        more.show(if (ctx is Activity) ctx else null)
    }

    /**
     * Same check order and update flow as onPermissionItem, but logs under different event ids.
     */
    private fun showPermissionPop(vo: MyRefitChildItemVO2) {
        MotorLogManager.track(
            "A_40856004786",
            Pair.create("id", vo.myRefitListBean.id),
            Pair.create("tag", vo.myRefitListBean.permissionStr()),
            Pair.create("type", view.getTagStr())
        )
        val bottomDialog = RefitPermissionBottomDialog(view.getAttachedContext())
        bottomDialog.selectListener = {
            // 中奖案例不可修改权限
            if (vo.myRefitListBean.isWinAnAward()) {
                CenterToast.showToast("已评奖的案例30天内不可操作")
            } else if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0) {
                // 参赛案例不可设为隐私
                CenterToast.showToast("参赛案例不可设为私密")
            } else {
                modifyVisible(bottomDialog.resolvePermission(it), vo.myRefitListBean.id ?: "") {
                    vo.permissionStatus = it
                    vo.myRefitListBean.visibleType = it
                    // 修改成功埋点
                    MotorLogManager.track(
                        "A_40856004787",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("tag", vo.myRefitListBean.permissionStr()),
                        Pair.create("type", view.getTagStr())
                    )
                }
            }
        }
        bottomDialog.show()
        bottomDialog.setPos(vo.permissionStatus)
    }

    /**
     * Applies the same award and contest guards as onEditItem. The tracking event is logged
     * afterwards whether or not the edit opened.
     */
    private fun editRefit(vo: MyRefitChildItemVO2) {
        if (vo.myRefitListBean.isWinAnAward()) {
            // 中奖案例不可删除,且编辑
            CenterToast.showToast("已评奖的案例30天内不可操作")
        } else if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0) {
            // 参赛案例不可编辑
            CenterToast.showToast("该案例已参赛，无法修改")
        } else {
            jumpToRefitEdit(vo.myRefitListBean.id?:"")
        }

        MotorLogManager.track(
            "A_40856004779",
            Pair.create("id", vo.myRefitListBean.id ?: ""),
            Pair.create("type", view.getTagStr())
        )
    }

    /**
     * Only award-winning cases are blocked here; contest cases can still be deleted.
     */
    private fun deleteRefit(vo: MyRefitChildItemVO2) {
        if (vo.myRefitListBean.isWinAnAward()) {
            // 中奖案例不可删除,且编辑
            CenterToast.showToast("已评奖的案例30天内不可操作")
        } else {
            deleteSingleData(vo.myRefitListBean.id ?: "")
        }
    }

    /**
     * Posts the id, the current type and the requested visibility. On success, the listener
     * receives the same isVisible string that was sent.
     */
    fun modifyVisible(isVisible: String, id: String, listener: (visible: String) -> Unit) {
        val params = hashMapOf<String, String>()
        params["id"] = id
        params["type"] = view.getTypeStr()
        params["isVisible"] = isVisible

        RefitApi.Factory.getApi().postCommentAnswer(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(details: Any?) {
                    super.onSuccess(details)
                    listener(isVisible)
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            }).also { addDisposable(it) }
    }

    /**
     * Resets the paging state before loading, so the response for page 1 replaces the list and
     * load-more is usable again.
     */
    fun notifyData() {
        page = 1
        lastId = ""
        noMorePages = false
        loadMoreSupport?.reset()
        getClockInNoteList()
    }

    /**
     * Only a ParentRefitHost parent is told; any other parent is ignored.
     */
    fun notifyManager() {

        val parent = view.getFragmentParent()

        when (parent) {
            is ParentRefitHost -> {
                parent.showManager(dataCnt() > 0)
            }
            else -> {

            }
        }
    }

    /**
     * The listener is called only when the response carries a non-null bean.
     */
    fun refitBrandCar(listener: (RefitBrandCarBean) -> Unit) {
        RefitApi.Factory.getApi().refitBrandCarList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RefitBrandCarBean>() {
                override fun onSuccess(details: RefitBrandCarBean?) {
                    super.onSuccess(details)
                    details?.also { listener(it) }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            }).also { addDisposable(it) }
    }

    /**
     * Award-winning cases are skipped, so "select all" never marks them. This method does not
     * update the parent's count itself.
     */
    fun selectAllData(isSelect: Boolean) {
        clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>()
            // 已中奖的案例在30天内不可删除
            .filter { !it.myRefitListBean.isWinAnAward() }
            .forEach {
            it.isSelect = isSelect
        }
        clockInNoteDataSet.notifyChanged()
    }

    /**
     * Works over non-award case items only. all{} on an empty list returns true, so with no
     * deletable cases the parent gets select-all true and a count of 0; with 3 deletable cases and
     * 2 selected it gets false and 2.
     */
    fun setParentSelect() {
        (view.getFragmentParent() as? ParentRefitHost)?.also {
            val selectedCount = clockInNoteDataSet.dataSet.filterIsInstance<MyRefitChildItemVO2>()
                // 已中奖的案例在30天内不可删除
                .filter { !it.myRefitListBean.isWinAnAward() }
            val isSelectAll = selectedCount.all { it.isSelect }
            it.setSelectAll(isSelectAll)
            it.selectDataCnt(selectedCount.count { it.isSelect })
        }
    }
}
