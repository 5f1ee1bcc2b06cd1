/*
 * Presenter for a paged list of the current user's refit cases shown in a RecyclerView.
 * getClockInNoteList fetches one page and turns each row into a MyRefitChildItemVO2 in a Pandora
 * data set. On page 1 it replaces the list, and the load-more footer drives later pages through
 * page and noMorePages. initClockInRv must run first: it registers the view holders, builds the
 * adapter chain, attaches load-more and sets up CTR exposure tracking. Manager mode flips every
 * item into selectable state for batch delete. Per-item actions (edit, publish, permission,
 * delete, game) check award and contest status before calling the network or navigating.
 */
package com.zennerel.emotofine.refit

import android.app.Activity
import android.util.ArrayMap
import android.util.Pair
import android.view.View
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
import com.zennerel.emotofine.refit.bean.MyRefitHomeBean
import com.zennerel.emotofine.refit.bean.MyRefitListBean
import com.zennerel.emotofine.refit.bean.RefitBrandCarBean
import com.zennerel.emotofine.refit.game.RefitGameManager
import com.zennerel.emotofine.refit.vh.MyRefitChildItemItemInteract
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVHCreator
import com.zennerel.emotofine.refit.vh.MyRefitChildItemVO2
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.RealDataSet

/**
 * Lives as long as its view; every request is registered with addDisposable so the base presenter
 * owns the subscriptions.
 */
class MyRefitPresenter(view: MyRefitContract.View) : BasePresenter<MyRefitContract.View>(view) {
    /**
     * One-based page number sent as "page". It only advances when the server reports a next page,
     * and notifyData puts it back to 1.
     */
    var page: Int = 1
    /**
     * Holds the id of the last row of the latest non-empty page, or "" after notifyData; the
     * requests built in this file do not send it.
     */
    var lastId: String = ""
    /**
     * Holds item view objects and the empty-state placeholder together, so raw counts and indexes
     * include the placeholder.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Stays null until initClockInRv runs, so every use is null-safe.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Mirrors the last value passed to isManagerChange.
     */
    private var managerMode = false
    /**
     * Set once the server says there is no next page and cleared only by notifyData, so leaving
     * manager mode does not reopen load-more on a finished list.
     */
    private var noMorePages = false
    /**
     * Fetches the brand/car list on the IO scheduler. The listener runs only for a non-null
     * result; on failure the state view is dismissed before the default failure handling.
     */
    fun refitBrandCar(listener: (datas: RefitBrandCarBean) -> Unit) {
        val disposable = RefitApi.Factory.getApi().refitBrandCarList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RefitBrandCarBean?>() {
                override fun onSuccess(details: RefitBrandCarBean?) {
                    super.onSuccess(details)
                    details?.apply {
                        listener.invoke(this)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Same pattern as refitBrandCar for the home summary: a null success body is ignored and the
     * listener is not called.
     */
    fun mineHomeData(listener: (datas: MyRefitHomeBean) -> Unit) {
        val disposable = RefitApi.Factory.getApi().refitMyHome()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MyRefitHomeBean?>() {
                override fun onSuccess(details: MyRefitHomeBean?) {
                    super.onSuccess(details)
                    details?.apply {
                        listener.invoke(this)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Requests the page held in page, filtered by the user's uid and the view's brand/car id and
     * type.
     */
    fun getClockInNoteList() {
        val map: HashMap<String, String> = HashMap<String, String>()
        map["page"] = page.toString() + ""
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        map["goodsId"] = view.getBrandCarId()
        map["type"] = view.getTypeStr()
        val disposable = RefitApi.Factory.getApi().refitMyList(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MyRefitListBean>?>() {
                override fun onSuccess(details: List<MyRefitListBean>?) {
                    super.onSuccess(details)
                    view.dismissStateView()
                    // Page 1 covers both the first load and a refresh, so old rows and any
                    // placeholder are dropped before the new rows are added.
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    // The type is copied onto each view object so item-level actions know which
                    // list they came from.
                    if (!details.isNullOrEmpty()) {
                        val collect = details.map {
                            MyRefitChildItemVO2.Impl(
                                it
                            ).apply { type = view.getTypeStr() }
                        }
                        dataSet.addAll(collect)
                        // Only the first page forces a full redraw after the clear and add; later
                        // pages are appended without this call.
                        if (page == 1) {
                            dataSet.notifyChanged()
                        }
                        lastId = details.lastOrNull()?.id ?: ""
                    } else {
                        // An empty first page shows the empty-state placeholder, while an empty
                        // later page adds nothing. After either branch the host, if it is a
                        // ParentRefitHost, is told whether any real items exist.
                        if (page == 1) {
                            dataSet.add(StateViewVO2.Impl(2))
                        }
                    }
                    ((view.getAttachedContext() as? ParentRefitHost)?.showManager(dataCnt() > 0))
                }

                // With a next page the footer stops its spinner and page moves on, so page 1
                // becoming 2 means the next scroll requests page 2. Without one the footer shows
                // its no-more state and noMorePages is latched.
                override fun haveNextPage(result: Boolean) {
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                        page++
                    } else {
                        noMorePages = true
                        loadMoreSupport?.setNoMore()
                    }
                }

                // Returns true for every result code.
                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                // The retry action on the error view calls notifyData, so a retry restarts from
                // page 1 rather than repeating the failed page.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.showErrorView { notifyData() }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Requests whatever page currently holds, which haveNextPage has already advanced.
     */
    private fun onLoadMore(presenter: MyRefitPresenter) {
        presenter.getClockInNoteList()
    }

    /**
     * True only when the position is past count − 2. With 10 entries that means position 9 or
     * later, the last row. It is only handed to the divider as its predicate; loading itself is
     * triggered by LoadMoreSupport's listener.
     */
    private fun shouldLoadMore(
        presenter: MyRefitPresenter,
        lastVisibleItemPosition: Int
    ): Boolean {
        return lastVisibleItemPosition > presenter.dataSet.count - 2
    }

    /**
     * Must be called once before data arrives: the view-object-to-holder relations registered here
     * are what let the adapter render entries, and loadMoreSupport and ctrPresenter are created
     * here.
     */
    fun initClockInRv(rv: RecyclerView) {
        dataSet.registerDVRelation(
            MyRefitChildItemVO2.Impl::class.java,
            MyRefitChildItemVHCreator(object : MyRefitChildItemItemInteract {

                override fun onPermissionItem(vo: MyRefitChildItemVO2) {
                }

                // Awarded cases are blocked first. Then any ugcActivityId that parses to a
                // positive int blocks editing: "12" gives 12 and is blocked, while null or
                // non-numeric gives 0 and is allowed. The tracking event fires in all three
                // branches.
                override fun onEditItem(vo: MyRefitChildItemVO2) {
                    if (vo.myRefitListBean.isWinAnAward()) {
                        CenterToast.showToast("已评奖的案例30天内不可操作")
                    } else {
                        if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull() ?: 0) > 0) {
                            CenterToast.showToast("该案例已参赛，无法修改")
                        } else {
                            jumpToRefitEdit(vo.myRefitListBean.id ?: "")
                        }
                    }
                    MotorLogManager.track(
                        "A_40856004779",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("type", view.getTagStr())
                    )
                }

                // Tracks first, then publishes only when the attached context is an Activity; a
                // null id is sent as "".
                override fun onPublishItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track(
                        "A_40856004780",
                        Pair.create("id", vo.myRefitListBean.id),
                        Pair.create("type", view.getTagStr())
                    )
                    val activity = view.getAttachedContext() as? Activity
                    activity?.let { act ->
                        val publishRefitManager = PublishRefitManager()
                        publishRefitManager.publishRefit(act, vo.myRefitListBean.id ?: "", view.getTypeStr())
                    }
                }

                // In manager mode a tap toggles selection, except on awarded cases, then refreshes
                // the host's counters and redraws. Outside manager mode it tracks and opens the
                // detail page.
                override fun onClickItem(vo: MyRefitChildItemVO2) {
                    if (vo.canSelect) {
                        if (vo.myRefitListBean.isWinAnAward()) {
                            CenterToast.showToast("已评奖的案例30天内不可操作")
                        } else {
                            vo.isSelect = !vo.isSelect
                            setParentSelect()
                            dataSet.notifyChanged()
                        }
                    } else {
                        MotorLogManager.track(
                            "A_40856004655",
                            Pair.create("id", vo.myRefitListBean.id),
                            Pair.create("type", view.getTagStr())
                        )
                        jumpToRefitDetail(vo.myRefitListBean.id.toString())
                    }
                }

                // Passes the case id, the current list type, the logged-in user's uid and username
                // and a fixed status "3", with empty strings for the remaining arguments.
                fun jumpToRefitDetail(id: String) {
                    val tplId = ""
                    val contentId = ""
                    val category = view.getTypeStr()
                    val userInfo = IUserInfoHolder.userInfo
                    val myClothId = userInfo.uid.toString()
                    val userNickName = userInfo.username.toString()
                    val status = "3" // 固定状态
                    val goodsId = ""
                    
                    RefitJumpManager.jumpToRefit(
                        view.getAttachedContext(),
                        id,
                        tplId,
                        contentId,
                        "",
                        category,
                        myClothId,
                        userNickName,
                        status,
                        goodsId
                    )
                }

                // Tracks every tap, but only a case whose isPass() is true starts the game; any
                // other case gets a toast.
                override fun onStartGameItem(vo: MyRefitChildItemVO2) {
                    MotorLogManager.track(
                    "A_50153000036",
                    Pair("id", vo.myRefitListBean.id),
                    Pair("type", view.getTagStr())
                )
                if(vo.myRefitListBean.isPass()){
                        val gameManager = RefitGameManager()
                        gameManager.startGame(view.getAttachedContext(), vo.myRefitListBean.id?:""){

                        }
                    }else{
                        CenterToast.showToast("当前案例状态异常，无法挑战")
                    }
                }

                // Opens the bottom menu whose actions route to showPermissionDialog, onEditClick
                // and onDeleteClick.
                override fun onMoreItem(vo: MyRefitChildItemVO2) {
                    showMoreMenu(vo)
                }

            })
        )

        //空界面
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )

        // Pandora binding pushes data-set changes into RvAdapter2. LoadMoreSupport wraps it in a
        // HeaderFooterAdapter that adds the footer.
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        val support = LoadMoreSupport.attachedTo(rv)
            .withAdapter(HeaderFooterAdapter(adapter))
        // Each load-more event fetches the page stored in page.
        support.setOnLoadMoreListener {
            onLoadMore(this@MyRefitPresenter)
        }
        loadMoreSupport = support

        // The wrapped adapter is installed, not the raw RvAdapter2, so the footer appears.
        rv.adapter = support.adapter
        rv.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The divider gets shouldLoadMore for each position.
        rv.addItemDecoration(
            Divider.generalRvDividerM14(
                view.getAttachedContext(),
                1
            ) {
                shouldLoadMore(
                    this@MyRefitPresenter, it
                )
            })


        // 初始化CTR
        ctrPresenter = CtrRecyclerPresenter(
            rv,
            NormalCtrCollectListener {
                // The collector reads the live list on each call, so exposures follow later
                // appends and deletes.
                dataSet.dataSet
            },
            "P_40854",
            "A_40854004694",
            this.view.lifecycleCtr()
        )
        // Registers a handler only for item view objects. It reports the case id and the item's
        // index in the whole data set.
        ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            put(
                MyRefitChildItemVO2.Impl::class.java,
                object : CtrDataHandler<MyRefitChildItemVO2.Impl>() {
                    override fun handle(ctrBuilder: CtrBuilder, bean: MyRefitChildItemVO2.Impl) {
                        ctrBuilder.setRealityId(bean.myRefitListBean.id)
                            .setLocation(
                                indexOfItem(bean)
                            )
                    }
                })
        }.let {
            // Handlers are added after the CTR presenter exists, so ctrPresenter is non-null here.
            ctrPresenter?.appendCtrDataHandler(it)
        }
    }

    /**
     * Builds a menu with no share target and three actions, each bound to this row's view object.
     * If the context is not an Activity, null is passed to show.
     */
    private fun showMoreMenu(vo: MyRefitChildItemVO2) {
        val more = More.of(ShareEntityFactory.noShare())
        more.addAction(
            More.ActionConfig(
                R.drawable.refit_permission_setting_icon,
                "权限设置"
            ) {
                showPermissionDialog(vo, this@MyRefitPresenter)
            })
        more.addAction(
            More.ActionConfig(
                R.drawable.refit_more_edit_icon,
                "编辑"
            ) {
                onEditClick(vo, this@MyRefitPresenter)
            })
        more.addAction(
            More.ActionConfig(
                R.drawable.refit_more_delete_icon,
                "删除"
            ) {
                onDeleteClick(vo, this@MyRefitPresenter)
            })
        val activity = view.getAttachedContext() as? Activity
        more.show(activity)
    }

    /**
     * Tracks the current permission, then opens the permission dialog. A choice is blocked for
     * awarded or contest cases; otherwise it is resolved by the dialog into a permission string
     * and posted.
     */
    private fun showPermissionDialog(
        vo: MyRefitChildItemVO2,
        presenter: MyRefitPresenter
    ) {
        MotorLogManager.track(
            "A_40856004786",
            Pair.create("id", vo.myRefitListBean.id),
            Pair.create("tag", vo.myRefitListBean.permissionStr()),
            Pair.create("type", view.getTagStr())
        )
        val attachedContext = presenter.view.getAttachedContext()
        val refitPermissionSettingDialog = RefitPermissionBottomDialog(attachedContext)
        // The label lets the guard branches leave the callback without sending a request.
        refitPermissionSettingDialog.selectListener = setSelectListener@{
            if (vo.myRefitListBean.isWinAnAward()) {
                CenterToast.showToast("已评奖的案例30天内不可操作")
                return@setSelectListener
            }
            if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0){
                CenterToast.showToast("参赛案例不可设为私密")
                return@setSelectListener
            }
            val permission = refitPermissionSettingDialog.resolvePermission(it)
            // On success both the view object and the bean take the value that was sent, and the
            // second tracking event reports the new permission.
            presenter.modifyVisible(permission, vo.myRefitListBean.id?:"") { isVisible ->
                vo.permissionStatus = isVisible
                vo.myRefitListBean.visibleType = isVisible
                MotorLogManager.track(
                    "A_40856004787",
                    Pair.create("id", vo.myRefitListBean.id),
                    Pair.create("tag", vo.myRefitListBean.permissionStr()),
                    Pair.create("type", view.getTagStr())
                )
            }
        }
        refitPermissionSettingDialog.show()
        // Called after show so the dialog opens with the row's current permission preselected.
        refitPermissionSettingDialog.setPos(vo.permissionStatus)
    }

    /**
     * Same checks and order as onEditItem, reached from the more menu instead of the row button.
     */
    private fun onEditClick(vo: MyRefitChildItemVO2, presenter: MyRefitPresenter) {
        if (vo.myRefitListBean.isWinAnAward()) {
            CenterToast.showToast("已评奖的案例30天内不可操作")
        } else {
            if ((vo.myRefitListBean.ugcActivityId?.toIntOrNull()?:0) > 0){
                CenterToast.showToast("该案例已参赛，无法修改")
            } else {
                presenter.jumpToRefitEdit(vo.myRefitListBean.id ?: "")
            }
        }
        // Tracked even when editing was blocked; unlike onEditItem, a null id is sent as "".
        MotorLogManager.track(
            "A_40856004779",
            Pair.create("id", vo.myRefitListBean.id ?: ""),
            Pair.create("type", view.getTagStr())
        )
    }

    /**
     * Awarded cases cannot be deleted; others go through the confirmation dialog in
     * deleteSingleData.
     */
    private fun onDeleteClick(vo: MyRefitChildItemVO2, presenter: MyRefitPresenter) {
        if (vo.myRefitListBean.isWinAnAward()) {
            CenterToast.showToast("已评奖的案例30天内不可操作")
        } else {
            presenter.deleteSingleData(vo.myRefitListBean.id ?: "")
        }
    }

    /**
     * Does nothing unless the context is a ParentRefitHost. Only non-awarded items count. With 3
     * selectable items and 2 selected it sets select-all false and the count to 2; with no
     * selectable items it falls back to dataCnts() > 0.
     */
    fun setParentSelect() {
        val parent = view.getAttachedContext() as? ParentRefitHost
        parent?.apply {
            val dataList = dataSet.dataSet.filter { it is MyRefitChildItemVO2 }
                .filter { !(it as MyRefitChildItemVO2).myRefitListBean.isWinAnAward() }
            setSelectAll(if (dataList.isNotEmpty()) dataList.all { (it as MyRefitChildItemVO2).isSelect } else dataCnts() > 0)
            selectDataCnt(dataList.count { (it as MyRefitChildItemVO2).isSelect })
        }
    }

    /**
     * Posts id, list type and the new visibility. On success the listener gets the value that was
     * sent, not anything read from the response.
     */
    fun modifyVisible(isVisible: String, id: String, listener: (isVisible: String) -> Unit) {
        val map: HashMap<String?, String?> = HashMap<String?, String?>()
        map["id"] = id
        map["type"] = view.getTypeStr()
        map["isVisible"] = isVisible
        val disposable = RefitApi.Factory.getApi().postCommentAnswer(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }

                override fun onSuccess(details: Any?) {
                    super.onSuccess(details)
                    listener.invoke(isVisible)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Returns -1 for a null bean. Otherwise the index counts every data-set entry, placeholder
     * included.
     */
    private fun indexOfItem(bean: MyRefitChildItemVO2.Impl?): Int {
        return bean?.let { dataSet.dataSet.indexOf(it) } ?: -1
    }

    /**
     * Type "1" and type "2" open different web pages in edit mode; any other type does nothing.
     */
    fun jumpToRefitEdit(id: String) {
        when (view.getTypeStr()) {
            "1" -> {
                RefitWebActivity.newInstance(
                    view.getAttachedContext(),
                    "modify_posture", id, true
                )
            }
            "2" -> {
                RefitWebActivity.newInstance(
                    view.getAttachedContext(), "modify_goods"
                    , id, true
                )
            }
        }
    }

    /**
     * Full reset: paging state and the footer go back to their start before page 1 is requested.
     * That page's success then clears the old rows.
     */
    fun notifyData() {
        page = 1
        lastId = ""
        noMorePages = false
        loadMoreSupport?.reset()
        getClockInNoteList()
    }

    /**
     * Manager mode stops load-more so the list does not grow while items are being selected.
     * Leaving it calls reset, which allows loading again, unless every page is loaded.
     */
    fun isManagerChange(isManager: Boolean) {
        // The flag is stored before the footer is changed.
        managerMode = isManager
        if (isManager) {
            loadMoreSupport?.setNoMore()
        } else if (!noMorePages) {
            loadMoreSupport?.reset()
        }
        // canSelect is what switches onClickItem between toggling selection and opening details;
        // existing isSelect flags are left unchanged.
        dataSet.dataSet.filter { it is MyRefitChildItemVO2 }.forEach {
            (it as MyRefitChildItemVO2).canSelect = isManager
        }
        dataSet.notifyChanged()
        // Runs after the redraw so the host's select-all state and count match the new mode.
        setParentSelect()
    }

    /**
     * Awarded items keep their selection state. The host's counters are not refreshed here.
     */
    fun selectAllData(isSelect: Boolean) {
        val dataList = dataSet.dataSet.filter { it is MyRefitChildItemVO2 }
            .filter { !(it as MyRefitChildItemVO2).myRefitListBean.isWinAnAward() }
        dataList.forEach { (it as MyRefitChildItemVO2).isSelect = isSelect }
        dataSet.notifyChanged()
    }

    /**
     * Counts only real items, so a list holding just the placeholder reports 0.
     */
    fun dataCnt(): Int {
        return dataSet.dataSet.filter { it is MyRefitChildItemVO2 }.size
    }

    /**
     * Counts items that can be selected, that is, items that are not awarded. The local val
     * shadows the field inside this function.
     */
    fun dataCnts(): Int {
        val dataSet = dataSet.dataSet.filter { it is MyRefitChildItemVO2 }
        return dataSet.filter { !(it as MyRefitChildItemVO2).myRefitListBean.isWinAnAward() }.size
    }

    /**
     * Takes only selected, non-awarded items. With none it returns without showing the dialog;
     * otherwise confirming starts the batch delete.
     */
    fun deleteData() {
        val dataSet = dataSet.dataSet.filter { it is MyRefitChildItemVO2 }
        var dataList =
            dataSet.filter { (it as MyRefitChildItemVO2).isSelect }.filter { !(it as MyRefitChildItemVO2).myRefitListBean.isWinAnAward() }
        if (dataList.isEmpty()) {
            return
        }
        CommonDialog(
            view.getAttachedContext(),
            null,
            "确定要删除吗？",
            "点错了",
            "确定"
        ) {
            onBatchDeleteConfirm(
                this@MyRefitPresenter,
                dataList.map { it as MyRefitChildItemVO2 }, it
            )
        }.showDialog()
    }

    /**
     * Ids are joined with commas, so ids a, b and c give "a,b,c", and a null id leaves an empty
     * segment such as "a,,c". Local rows change only after the server succeeds.
     */
    private fun onBatchDeleteConfirm(
        presenter: MyRefitPresenter,
        dataList: List<MyRefitChildItemVO2>,
        it: View
    ) {
        presenter.deleteAllData(
            presenter.view.getTypeStr(),
            dataList.joinToString(",") { (it.myRefitListBean.id ?: "") }) {
            // The exact view objects that were sent are removed, so rows added since selection are
            // untouched.
            dataList.forEach {
                (presenter.dataSet.dataSet as RealDataSet).remove(it)
            }
            // Deleting the last row brings back the empty-state placeholder.
            if ((presenter.dataSet.dataSet as RealDataSet).dataCount == 0) {
                (presenter.dataSet.dataSet as RealDataSet).add(StateViewVO2.Impl(2))
            }
            presenter.dataSet.notifyChanged()
            // Reports the number of deleted rows to the view, then recomputes the host's selection
            // counters.
            presenter.view.deleteDataCnt(dataList.size)
            presenter.setParentSelect()
        }
    }

    fun deleteSingleData(refitId: String) {
        CommonDialog(
            view.getAttachedContext(),
            null,
            "确定要删除吗？",
            "点错了",
            "确定"
        ) {
            onSingleDeleteConfirm(this@MyRefitPresenter, refitId, it)
        }.showDialog()
    }

    /**
     * After server success, removes the first entry whose case id matches and shows the
     * placeholder if nothing is left.
     */
    private fun onSingleDeleteConfirm(
        presenter: MyRefitPresenter,
        clothingId: String,
        it: View
    ) {
        presenter.deleteAllData(presenter.view.getTypeStr(), clothingId) {
            (presenter.dataSet.dataSet as RealDataSet).remove(
                presenter.dataSet.dataSet.find {
                    (it as? MyRefitChildItemVO2.Impl)?.myRefitListBean?.id == clothingId
                }
            )
            if ((presenter.dataSet.dataSet as RealDataSet).dataCount == 0) {
                (presenter.dataSet.dataSet as RealDataSet).add(StateViewVO2.Impl(2))
            }
            presenter.dataSet.notifyChanged()
        }
    }

    /**
     * Sends the uid under both "autherid" and "uid", with the ids string. Type "1" and type "2"
     * use different delete endpoints. For any other type no request is made and the listener never
     * runs.
     */
    fun deleteAllData(type: String, ids: String, listener: () -> Unit) {
        val map: HashMap<String, String> = HashMap<String, String>()
        val userInfo = IUserInfoHolder.userInfo
        map["autherid"] = userInfo.uid.toString()
        map["uid"] = userInfo.uid.toString()
        map["ids"] = ids
        var disposable: Disposable? = null
        when (type) {
            "1" -> {
                disposable = RefitApi.Factory.getApi().ridingDeleteByIds(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                        override fun onFailure(e: RetrofitException?) {
                            view.dismissStateView()
                            super.onFailure(e)
                        }

                        override fun onSuccess(any: Any?) {
                            super.onSuccess(any)
                            listener.invoke()
                        }
                    })
            }
            "2" -> {
                disposable = RefitApi.Factory.getApi().modifyDeleteByIds(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                        override fun onFailure(e: RetrofitException?) {
                            view.dismissStateView()
                            super.onFailure(e)
                        }

                        override fun onSuccess(any: Any?) {
                            super.onSuccess(any)
                            listener.invoke()
                        }
                    })
            }
            else -> {}
        }
        // Registered only when a request was actually made.
        disposable?.let { addDisposable(it) }
    }
}
