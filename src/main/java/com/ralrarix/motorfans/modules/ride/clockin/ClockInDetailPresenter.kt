/*
 * Presenter for a punch-point detail screen. getDetail stores the id and the loaded bean, which
 * share, deleteDetail, getClockIn and the notes list all read later, so it should run first.
 * initClockInRv binds the two-column notes grid to rvDataSet and sets up load-more.
 * getClockInNoteList then fills the grid page by page, using the page counter that haveNextPage
 * advances. Praise, favourite and clock-in requests report back through callbacks or by changing
 * the item locally. Every subscription is registered for disposal with the presenter.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.View
import android.app.Activity
import android.content.Context
import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInNoteBean
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.route.RideRouteListEvent
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * State lives in this presenter and is shared by all methods, so requests depend on what earlier
 * calls stored.
 */
class ClockInDetailPresenter(view: ClockInDetailContract.View) : BasePresenter<ClockInDetailContract.View>(view) {
    /**
     * Stays null until initClockInRv runs. Calls made through it use ?., so paging signals before
     * that point are silently dropped.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Holds the most recent detail response, or null before the first success. share and
     * deleteDetail read it at the moment they run.
     */
    private var clockInDetail: ClockInDetailBean? = null
    /**
     * Empty until getDetail sets it. getClockInNoteList and getClockIn send whatever value it has.
     */
    var detailId = ""
    /**
     * The next notes page to request. It starts at 1 and only haveNextPage increases it. When page
     * is 1, a response replaces the list instead of appending to it.
     */
    var page = 1
    /**
     * Data behind the notes grid. initClockInRv links it to the adapter, and notifyChanged pushes
     * edits to it into the view.
     */
    private val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Fills the share dialog from clockInDetail, falling back to fixed texts when fields are
     * missing. Edit and delete actions appear only if hasAuth is true and the current user created
     * the point.
     */
    fun share(hasAuth: Boolean) {
        More.of(More.ShareConfig(
                clockInDetail?.punchPointName ?: "最新最火的摩托内容",
                clockInDetail?.punchPointIntroduct ?: "骑行派——国内最大的摩托车社区，要不要围观一下！",
                clockInDetail?.imageInfoList?.firstOrNull()?.imgUrl,
                "https://m.ridesite.example/punch-point/${clockInDetail?.id}?share=1",
                null,
                CommonUtil.toInt(clockInDetail?.id)
        ).apply {
            this.type = 7
            this.enableReprint = true
            // The review flags are read when the reprint action is clicked, not when the dialog is
            // built.
            this.reprintListener = More.ActionClickListener {
                // a later "not passed" state overrides the "reviewing" message
                var message = if (clockInDetail?.isReviewing == true) {
                    "内容审核中，无法分享"
                } else ""
                if (clockInDetail?.isPass == true) {
                    message = "内容审核不通过，无法分享"
                }
                // A blank message means neither flag was set. The reprint publisher then opens
                // with the current detail, and nothing happens if the detail is null.
                if (message.isNotBlank())
                    CenterToast.showToast(message)
                else
                    clockInDetail?.let {
                        QuickPublishActivity.newReprintPublish(view.getAttachedContext(), it)
                    }
            }
        }, object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>> {
                return ShareUtil.shareInfo(clockInDetail?.id, "cycling_route", null, null, "P_YJ0817")
            }

            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                return if ("MoreDialog_transfer_share" == original) {
                    setOf(BuryPointFactory.normal("S_00000000000116"))
                } else {
                    super.transferKeyInternal(original)
                }

            }

        }).run {
            // These are the same two flags the reprint listener checks, read here once while the
            // dialog is being built.
            if (clockInDetail?.isReviewing == true) {
                setStrShareNull("内容审核中，无法分享")
            }
            if (clockInDetail?.isPass == true) {
                setStrShareNull("内容审核不通过，无法分享")
            }
            // createby is compared with the uid as a string. If clockInDetail is null, null never
            // equals that string, so no actions are added.
            if (clockInDetail?.createby == IUserInfoHolder.userInfo.uid.toString() && hasAuth) {
                addAction(More.ActionConfig(R.drawable.bd_icon_edit, "编辑", More.ActionClickListener {
                    if (clockInDetail?.isReviewing == true) {
                        CenterToast.showToast("内容审核中，无法编辑")
                    } else {
                        // Opens the editor with the id, or an empty string when it is missing,
                        // then finishes the current activity if the context is one.
                        PublishClockInActivity.newInstance(view.getAttachedContext(), clockInDetail?.id
                                ?: "")
                        (view.getAttachedContext() as? Activity)?.finish()
                    }
                }))
                addAction(More.ActionConfig(R.drawable.bd_icon_rubbish, "删除", More.ActionClickListener {
                    if (clockInDetail?.isReviewing == true) {
                        CenterToast.showToast("内容审核中，无法删除")
                    } else {
                        // Login is checked before the confirmation dialog, so a logged-out user
                        // never sees it.
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(view.getAttachedContext())
                            return@ActionClickListener
                        }
                        // deleteDetail runs only from the confirming button of this dialog.
                        CommonDialog(view.getAttachedContext(), null, "确定要删除该线路吗？", "点错了", "删除", View.OnClickListener {
                            deleteDetail()
                        }).showDialog()
                    }
                }))
            }
            (view.getAttachedContext() as? Activity)?.let { show(it) }
        }
    }

    /**
     * Requests page `page` of notes for detailId and wraps each bean in ClockInNoteItemVO2.Impl. A
     * null or empty page adds nothing and triggers no notify.
     */
    fun getClockInNoteList() {
        val map = HashMap<String, String>()
        map["punchPointId"] = detailId
        map["page"] = page.toString()
        Api.ApiManager.getApi().getClockInNoteList(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<ClockInNoteBean>>() {
                    override fun onSuccess(t: List<ClockInNoteBean>?) {
                        super.onSuccess(t)
                        if (page == 1) {
                            rvDataSet.clearAllData()
                            // The notes section is shown only when the first page has items. An
                            // empty later page never hides it.
                            view.showNoteView((t?.size ?: 0) > 0)
                        }
                        t?.takeIf { it.isNotEmpty() }?.map { ClockInNoteItemVO2.Impl(it) }?.let {
                            rvDataSet.addAll(it)
                            rvDataSet.notifyChanged()
                        }
                    }

                    // Any failed page, not only the first, hides the notes section and clears the
                    // state view.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showNoteView(false)
                        view.dismissStateView()
                    }

                    // Example: page 1 reports more data, so page becomes 2 and the next load-more
                    // asks for page 2. Without more data, load-more is marked finished and page
                    // stays unchanged.
                    override fun haveNextPage(haveNext: Boolean) {
                        if (haveNext) {
                            loadMoreSupport?.endLoadMore(false)
                            page++
                        } else {
                            loadMoreSupport?.setNoMore()
                        }
                    }

                    // Returns true for every code, whatever the base subscriber does with that
                    // answer.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * Stores detailId before the request so a retry, the notes list and getClockIn all use the
     * same id. The retry closure calls getDetail again with the same id.
     */
    fun getDetail(detailId: String) {
        this.detailId = detailId
        view.showLoadingView()
        val map = HashMap<String, String>()
        map["punchPointId"] = detailId
        // Coordinates are sent only when a cached location exists; otherwise the request carries
        // just the id.
        if (LocationManager.getInstance().haveCache()) {
            map["selfLon"] = LocationManager.getInstance().locationCache.longitude.toString()
            map["selfLat"] = LocationManager.getInstance().locationCache.latitude.toString()
        }
        Api.ApiManager.getApi().getClockInDetail(map).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<ClockInDetailBean>() {
            override fun onSuccess(t: ClockInDetailBean?) {
                super.onSuccess(t)
                // A null body still replaces the earlier detail, though the view is only updated
                // with a non-null one.
                clockInDetail = t
                t?.let {
                    view.getDetail(it)
                }
                view.dismissStateView()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissStateView()
                view.showErrorView {
                    getDetail(detailId)
                }
            }
        }).also {
            addDisposable(it)
        }
    }

    /**
     * A logged-out user gets login tracking under aPoint and is sent to the login screen, and no
     * request is made. On success, type is passed to listener as a string; on failure, only a
     * toast is shown.
     */
    fun clockInCollectDetail(aPoint: String, type: Int, id: String, context: Context, listener: ((String) -> Unit)? = null) {
        val iUserInfoProvider = IUserInfoHolder.userInfo
        if (!iUserInfoProvider.hasLogin()) {
            Utility.trackLoginTrigger(aPoint)
            Utility.startLogin(context)
        } else {

            ApiManager.getApi().addFavorite(type, iUserInfoProvider.getUid(), "punch_point", id)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onSuccess(p0: String?) {
                            // type 1 selects the first tracking id; any other value selects the
                            // second.
                            MotorLogManager.track(if (type == 1) "S_00000000000244" else "S_00000000000245", SSPCore.getInstance().catchNowData(null, null))
                            listener?.invoke(type.toString())
                        }

                        override fun onFailure(e: RetrofitException?) {
                            CenterToast.showToast("操作失败！")
                        }

                    }).also {
                        disposableHelper.addDisposable(it)
                    }
        }
    }

    /**
     * Must run before paging works: it creates loadMoreSupport, whose load-more listener calls
     * getClockInNoteList with the current page.
     */
    fun initClockInRv(recyclerView: RecyclerView) {
        rvDataSet.registerDVRelation(ClockInNoteItemVO2.Impl::class.java, ClockInNoteItemVHCreator(object : ClockInNoteItemItemInteract {
            override fun onPraiseItemClick(vo: ClockInNoteItemVO2) {
                // operate_type is computed before the request, so it describes the action about to
                // happen and not the resulting state.
                MotorLogManager.track("A_YJ0817004399", Pair("reality_id", vo.bean.punchPointId), Pair("relation_id", vo.bean.momentId), Pair("operate_type", if (vo.bean.isPraise()) "取消点赞" else "点赞"))
                getClockInNotePraise(vo)
            }

            override fun onHeaderClick(vo: ClockInNoteItemVO2) {
                // A null or non-numeric userId opens the profile with 0.
                UserBio2Activity.startActivity(view.getAttachedContext(), vo.bean.userId?.toIntOrNull()
                        ?: 0)
                MotorLogManager.track("A_YJ0817004398", Pair("reality_id", vo.bean.punchPointId), Pair("relation_id", vo.bean.momentId))
            }

            override fun onItemClick(vo: ClockInNoteItemVO2) {
                DetailActivity2.newInstance(view.getAttachedContext(), vo.bean.momentId?.toIntOrNull()
                        ?: 0, "moment_detail")
                MotorLogManager.track("A_YJ0817004397", Pair("reality_id", vo.bean.punchPointId), Pair("relation_id", vo.bean.momentId))
            }
        }))
        val rvAdapter = RvAdapter2(rvDataSet)
        Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, rvAdapter)
        // The 2 here must match the span count of the GridLayoutManager set below.
        recyclerView.addItemDecoration(Divider.generalGridSpace(2, 10.dp, 10.dp, false))
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(rvAdapter))
        loadMoreSupport?.setOnLoadMoreListener {
            getClockInNoteList()
        }
        recyclerView.layoutManager = GridLayoutManager(view.getAttachedContext(), 2)
        // The RecyclerView gets the load-more wrapper adapter, not rvAdapter, so the footer row
        // can be shown.
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    /**
     * Toggles praise on a note: a praiseFlag of "1" sends cancel, and any other value sends
     * collect. The item changes only after the server succeeds.
     */
    fun getClockInNotePraise(vo: ClockInNoteItemVO2) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.trackLoginTrigger("A_YJ0817004399")
            Utility.startLogin(view.getAttachedContext())
            return
        }
        val status = if (vo.bean.praiseFlag == "1") {
            "cancel"
        } else {
            "collect"
        }
        val data = ContentPraiseModel()
        data.id = "${vo.bean.momentId}"
        data.idtype = "essay_detail"
        data.code = status
        data.autherId = userInfo.getUid()
        val extraParams = data.toRequestParams()
        ForumApi.Factory.getApi().postPraise(extraParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        vo.bean.praiseFlag = if (status == "cancel") {
                            "0"
                        } else {
                            "1"
                        }
                        // Example: "5" with cancel becomes "4". A null or non-numeric count counts
                        // as 0, so collect gives "1" and cancel is clamped to "0".
                        vo.bean.praiseCnt = ((vo.bean.praiseCnt?.toIntOrNull()
                                ?: 0) + if (status == "cancel") -1 else 1).coerceAtLeast(0).toString()
                        // The bean was changed in place, so notifying the data set is what redraws
                        // its cell.
                        rvDataSet.notifyChanged()
                        val bpId = if (status == "collect") {
                            "S_00000000000243"
                        } else {
                            "S_00000000000246"
                        }
                        val list = mutableListOf(Pair.create("reality_id", vo.bean.momentId
                                ?: ""), Pair.create("reality_type", "moment_detail"))
                        // The page_id pair is added only when SSPCore returns one.
                        SSPCore.getInstance().getTopPageValue("page_id")?.let {
                            list.add(it)
                        }
                        MotorLogManager.track(bpId, list)
                    }
                }).also {
                    disposableHelper.addDisposable(it)
                }
    }

    /**
     * Sends a clock-in for detailId, plus location when cached, so getDetail must have set the id
     * first. listener runs only on success.
     */
    fun getClockIn(listener: () -> Unit) {
        val map = HashMap<String, String>()
        map["punchPointId"] = detailId
        if (LocationManager.getInstance().haveCache()) {
            map["selfLon"] = LocationManager.getInstance().locationCache.longitude.toString()
            map["selfLat"] = LocationManager.getInstance().locationCache.latitude.toString()
        }
        Api.ApiManager.getApi().userClockIn(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        listener.invoke()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }).also {
                    addDisposable(it)
                }
    }

    /**
     * The id comes from clockInDetail, or an empty string if nothing has loaded. On success it
     * posts a RideRouteListEvent to the default EventBus, then closes the screen if the context is
     * an Activity.
     */
    fun deleteDetail() {
        val map = HashMap<String, String>()
        map["punchPointId"] = clockInDetail?.id ?: ""
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        Api.ApiManager.getApi().deleteClockIn(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        EventBus.getDefault().post(RideRouteListEvent())
                        (view.getAttachedContext() as? Activity)?.finish()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                }).also {
                    addDisposable(it)
                }
    }
}
