/*
 * Shows the feed of one fixed zone in a RecyclerView and runs the publish flow for that zone. The
 * constructor connects a wrapper data set, which holds a title sub-list and a content sub-list, to
 * an adapter wrapped with load-more support. showFeed loads the zone info into the title list and
 * pages feed items, merged with ads, into the content list, keeping pageNo as the paging state.
 * The fetched zoneInfo is shared state: showPublish reads it to decide whether the user may
 * publish and then offers to join or opens a publish sheet, and joinZone changes it before calling
 * showPublish again. showPublish does nothing until queryZoneDetail has succeeded at least once.
 */
package com.ralrarix.motorfans.cars.driving.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.util.Pair
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.grade.CommitScoreManager
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionNewVH2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarZoneTitleVHCreator
import com.ralrarix.motorfans.modules.carbarn.detail.index.CarZoneTitleVO2
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity
import com.ralrarix.motorfans.modules.feed.ZoneDetailDvPresenter
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetComplaint
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.mine.record.ZonePublishDialog
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.util.Transformation

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * init configures the recyclerView at construction time. showOrDismissPublishView gets false when
 * a publish sheet opens and true when it is dismissed, so the host can hide its own publish
 * control while a sheet is showing. Every subscription is handed to disposableHelper, so whoever
 * owns that helper controls when requests are cancelled.
 */
class FeedDrivingUtil(
    val recyclerView: RecyclerView,
    val fragment: Fragment,
    val activity: AppCompatActivity,
    val disposableHelper: RxDisposableHelper,

    val showOrDismissPublishView: (Boolean) -> Unit
) {

    /**
     * Null until queryZoneDetail succeeds. The publish checks and the publish sheets read it, and
     * joinZone changes its join fields in place.
     */
    var zoneInfo: ZoneInfo? = null
    /**
     * Fixed zone id used by every request, log event and screen launch in this class.
     */
    private val zoneId = "23"
    /**
     * Feed page to request next. A value of 1 means a refresh that replaces the content list.
     * showFeed resets it, and each successful page increments it, whether or not that page held
     * any items.
     */
    private var pageNo = 1
    /**
     * Passed unchanged to every feed request; no method here reassigns it.
     */
    private var lastId: String = ""
    /**
     * Root data set that the adapter renders. Its rows are the sub-lists added in init, in order,
     * so title rows always come before content rows.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> by lazy {
        PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    }
    /**
     * Holds the zone header rows; cleared and rebuilt on each successful queryZoneDetail.
     */
    private val titleDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * Holds the feed rows plus state rows. Page 1 replaces its contents and later pages append to
     * it.
     */
    private val contentDataSet: PandoraBoxAdapter<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    /**
     * Built lazily with this zone's id and the activity's fragment manager. init uses it to
     * register the feed item view types on dataSet, and its item click action is set to an empty
     * lambda.
     */
    private val feedPresenter: ZoneDetailDvPresenter by lazy {
        ZoneDetailDvPresenter(
            recyclerView.context,
            8,
            BuryPointContextWrapper.createDefault(),
            activity.supportFragmentManager,
            zoneId,
            false, "", "", true
        )
            .apply {
                // The click action is replaced with a lambda that does nothing.
                setOnItemClickAction { }
            }

    }
    /**
     * Attached to the recycler and dataSet in init, then used by loadFeedList to merge an ad
     * request into each feed page.
     */
    private val listAdLoader: ListAdLoader by lazy {
        ListAdLoader(
            "233", activity, ListAdExt("P_10286")
        )
    }
    /**
     * Passed to every DTO when it is converted into a row; it returns a constant string.
     */
    private val zoneOwnerProvider: () -> String = { "" }
    /**
     * Assigned in init from the adapter. The null-safe calls elsewhere keep working even if it was
     * never set.
     */
    private var loadMoreSupport: LoadMoreSupport? = null


    /**
     * Order matters: view types are registered before any data arrives, and the sub-lists are
     * added so that title rows precede content rows. The presenter binds its own types next, and
     * the ad loader attaches before the adapter is installed.
     */
    init {
        dataSet.registerDVRelation(CarZoneTitleVO2.Impl::class.java, CarZoneTitleVHCreator())
        // Tapping a section header row logs the tap and opens the zone detail screen.
        dataSet.registerDVRelation(MotorMomentSectionVoImpl::class.java, MotorMomentSectionNewVH2.Creator {
            zoneId, zoneName ->
            openZoneDetail(zoneId, zoneName)
        })
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )
        dataSet.addSub(titleDataSet)
        dataSet.addSub(contentDataSet)
        feedPresenter.bindDVRelation(dataSet)
        listAdLoader.attachView(recyclerView, dataSet)
        // The RecyclerView gets the load-more wrapper adapter, not RvAdapter2 itself, so that the
        // wrapper can watch scrolling and show its footer.
        RvAdapter2(dataSet).apply {
            loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(this)
            // Links changes in the data set to adapter notifications, so a call to
            // dataSet.notifyChanged redraws the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
        }
        recyclerView.let {
            it!!.layoutManager = LinearLayoutManager(it.context)
            it.adapter = loadMoreSupport?.adapter
        }
        // Reaching the end of the list requests the page held in pageNo.
        loadMoreSupport?.setOnLoadMoreListener { this@FeedDrivingUtil.loadFeedList() }
    }

    /**
     * Both the log event and the launched screen use this class's zoneId field.
     */
    private fun openZoneDetail(zoneId: String, zoneName: String) {
        MotorLogManager.track(
            "A_JKBD0411004561",
            Pair("hoop_id", this.zoneId)
        )
        ZoneDetailActivity.launch(recyclerView.context, this.zoneId)
    }

    /**
     * Complaint zones get a sheet with two choices. Other zones get the general sheet, whose
     * used-motor entry and evaluation entry are built only when zoneInfo's flags allow them. The
     * host's publish view is hidden while either sheet is showing and restored when the sheet is
     * dismissed.
     */
    private fun displaySelectorOrGoPublish(context: Activity, zoneId: String, name: String) {
        if (zoneInfo?.ifComplainHoop == 1) {
            val dialog = PublishSelectSheetComplaint(context, 0,
                {
                    MotorLogManager.track(
                        "A_10286003580",
                        Pair.create("hoop_id", zoneInfo?.id?.toString()?:"")
                    )
                    //发布爆料
                    CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(context, true))
                        .next(activity?.let {
                            MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_COMPLAINT,
                                it
                            )
                        })
                        .onAllCheckLegal {
                            onComplaintPublishClicked()
                        }
                        .start()
                    // The sheet is dismissed right after the check chain is started, not after it
                    // finishes.
                    it.dismiss()
                },
                {
                    MotorLogManager.track(
                        "A_10286003581",
                        Pair.create("hoop_id", zoneInfo?.id?.toString()?:"")
                    )
                    PublishRecordsActivity.startActivity(activity,
                        IUserInfoHolder.userInfo.uid, "103")
                    it.dismiss()
                })
            // The sheet's showView runs from the show callback, which fires after dialog.show().
            dialog.setOnShowListener {
                dialog.showView()
            }
            dialog.setOnDismissListener {
                showOrDismissPublishView(true)
            }
            dialog.show()
            // Called after show() so that the publish view stays hidden while the sheet is open;
            // the dismiss listener brings it back.
            showOrDismissPublishView(false)
        } else {
            val usedSellVisible = zoneInfo?.ifSecondHandCarHoop == 1
            // The video entry checks only for a bound mobile number. PublishStarter then decides
            // between reopening a draft and starting a new video through the sheet.
            val videoAction = { it: PublishSelectSheetNew ->
                MotorLogManager.track("A_JKBD0411004564")
                CheckableJobs.getInstance()
                    .next(activity?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    })
                    .onAllCheckLegal {
                        PublishStarter.checkAndPublishVideo(
                            context,
                            object : PublishDecideCallback {
                                override fun onUseDraft(draftEntity: DraftEntity) {
                                    PublishVideoActivity.newPublish(context, draftEntity)

                                }

                                override fun onUseNew() {
                                    it.publishMomentVideoDialog(
                                        context,
                                        fragment,
                                        PublishSelectSheetNew.REQUEST_VIDEO
                                    )
                                }

                            })
                    }
                    .start()
                it.dismiss()

            }

            // Quick post entry: checks login and a bound mobile number, then reopens a draft or
            // opens an empty post tied to the zoneId and name passed into this method.
            val motionAction = { it: PublishSelectSheetNew ->
                MotorLogManager.track("A_JKBD0411004562")
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .next(
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            activity
                        )
                    )
                    .onAllCheckLegal {
                        PublishStarter.checkAndPublishMotion(
                            context,
                            object : PublishDecideCallback {
                                override fun onUseDraft(draftEntity: DraftEntity) {
                                    QuickPublishActivity.newPublish(context, draftEntity)
                                }

                                override fun onUseNew() {
                                    QuickPublishActivity.newPublishEmptyFromZone(
                                        context,
                                        zoneId,
                                        name
                                    )
                                }

                            })
                    }
                    .start()
                it.dismiss()
            }
            // Article entry: checks login and a bound mobile number, then reads the zone id and
            // name from zoneInfo at click time. Each falls back to an empty string when zoneInfo
            // is null.
            val articleAction = { it: PublishSelectSheetNew ->
                MotorLogManager.track("A_JKBD0411004563")
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .next(activity?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    })
                    .onAllCheckLegal {
                        val zoneName =  zoneInfo?.name ?: ""
                        val zoneId = zoneInfo?.id?.toString() ?: ""
                        it.publishArticle(
                            context,
                            zoneId,
                            zoneName,
                            "",
                            ""
                        )
                    }
                    .start()
                it.dismiss()
            }
            // Null unless zoneInfo marks this as a second-hand car zone, and the dialog then
            // receives null for this entry.
            val sellAction = if (usedSellVisible) {
                { it: PublishSelectSheetNew ->
                    MotorLogManager.track(
                        "A_10286003582",
                        Pair.create("hoop_id", zoneInfo?.id?.toString()?:"")
                    )
                    UsedMotorPublishProcess(
                        UsedMotorPublishConfig(
                            activity,
                            activity,
                            activity.supportFragmentManager,
                            "P_10286"
                        )
                    ).start()
                    it.dismiss()
                }
            } else null

            // Built only for car-module zones. No login or mobile check runs here, and the sheet
            // is dismissed only after checkScore calls back.
            val evalAction = if (zoneInfo?.isCarModule == true) {
                { publishSelectSheet: PublishSelectSheetNew ->
                    val commitScoreManager = CommitScoreManager(activity)
                    commitScoreManager.checkScore(context) {
                        KtScoreCommitActivity.Starter.startForMotor(context, "")
                        publishSelectSheet.dismiss()
                    }
                }
            } else null

            // Same checks and same draft-or-new flow as motionAction, but logged under its own
            // event.
            val historyAction = { it: PublishSelectSheetNew ->
                MotorLogManager.track("A_JKBD0411004565")
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .next(activity?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    })
                    .onAllCheckLegal {
                        PublishStarter.checkAndPublishMotion(
                            context,
                            object : PublishDecideCallback {
                                override fun onUseDraft(draftEntity: DraftEntity) {
                                    QuickPublishActivity.newPublish(context, draftEntity)
                                }

                                override fun onUseNew() {
                                    QuickPublishActivity.newPublishEmptyFromZone(
                                        context,
                                        zoneId,
                                        name
                                    )
                                }

                            })
                    }
                    .start()
                it.dismiss()
            }

            // The sheet's zone id comes from zoneInfo.hoopId, not from the zoneId field or
            // zoneInfo.id.
            val config = PublishSelectConfig().apply {
                setZoneId(zoneInfo?.hoopId?.toString() ?: "")
                setZoneName(zoneInfo?.name?:"")
            }

            val dialog =
                ZonePublishDialog(context, videoAction, motionAction, articleAction, sellAction, evalAction, historyAction, config)
            dialog.setOnShowListener(DialogInterface.OnShowListener {
                dialog.showView()
            })
            dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                showOrDismissPublishView(true)
            })
            dialog.show()
            showOrDismissPublishView(false)
        }
    }

    /**
     * Always ends the current load-more cycle first. On success the support is reset so the next
     * scroll can load again; on failure, noMoreData decides whether further loads are blocked. For
     * example, hasMore true gives (true, false) and a reset, while hasMore false gives (false,
     * true) and setNoMore(true).
     */
    private fun finishLoadMore(isSuccess: Boolean, noMoreData: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (isSuccess) {
            loadMoreSupport?.reset()
        } else {
            loadMoreSupport?.setNoMore(noMoreData)
        }
    }

    /**
     * Fetches the zone info for the current user. On success it stores the result in zoneInfo and
     * rebuilds the title list with one title row and one section row. A null result leaves
     * zoneInfo and the list unchanged, and a failure only runs the base handling.
     */
    fun queryZoneDetail() {
        val disposable =
            ZoneJurisdiction.requestZoneInfo(
                zoneId,
                IUserInfoHolder.userInfo.uid.toString(),
                object : CommonRetrofitSubscriber<ZoneInfo>() {
                    override fun invokeOnStart() {
                        super.invokeOnStart()
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(data: ZoneInfo?) {
                        super.onSuccess(data)
                        data?.let { item ->
                            zoneInfo = item
                            // The transaction groups the clear and the two adds. Ending it
                            // silently and then notifying once gives a single adapter refresh.
                            dataSet.startTransaction()
                            titleDataSet.clearAllData()
                            titleDataSet.add(CarZoneTitleVO2.Impl())
                            titleDataSet.add(MotorMomentSectionVoImpl().also {
                                it.shortTopicId = item.id?.toString()
                                // The hint joins the formatted member count and the formatted
                                // content count with fixed text.
                                it.hintInfo = (Transformation.getWanCount(
                                    item.memberCnt
                                )
                                        + "圈友加入·" + Transformation.getWanCount(
                                    item.momentNum
                                ) + "内容数")
                                it.topicName = item.name
                                it.logo = item.logo
                            })
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                    }
                })
        // Registered with the helper so that it can cancel the request.
        disposableHelper.addDisposable(disposable)
    }

    /**
     * The zone info request and the first feed page run independently, so feed rows may appear
     * before zoneInfo is set.
     */
    fun showFeed() {
        this.queryZoneDetail()
        pageNo = 1
        loadFeedList()
    }


    /**
     * Checks run in this order: blocked user, login, membership, sex rule, mute. Each failed check
     * shows a toast or the login screen and stops. Nothing happens while zoneInfo is null.
     * Non-members get the join dialog, and a successful join in joinZone sets joinStatus to 1 and
     * calls this method again, so the member branch runs.
     */
    fun showPublish() {
        //判断用户入圈状态
        //判定用户是否可以发布
        zoneInfo?.let {
            if (it.isBlackStatus) {
                CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
                return
            }
            if (!IUserInfoHolder.userInfo.hasLogin()) {
                Utility.startLogin(recyclerView.context)
                return
            }
            // A null joinStatus, or any value other than 1, is treated as not joined.
            if (null == it.joinStatus || 1 != it.joinStatus) {
                //非会员
                showJoinThenPublishDialog()
            } else {
                /**
                 * 入圈用户，判断是否可以发布
                 */
                when (it.postPermission) {
                    // postPermission 1 accepts only sex 1, and 2 accepts only sex 2. A null sex is
                    // rejected in both cases, and any other postPermission lets everyone through.
                    1 -> {//仅男
                        if (null == it.sex || it.sex != 1) {
                            CenterToast.showToast("该圈子仅能男性用户发帖")
                            return
                        }
                    }
                    2 -> {
                        if (null == it.sex || it.sex != 2) {
                            CenterToast.showToast("该圈子仅能女性用户发帖")
                            return
                        }
                    }
                    else -> {
                    }
                }
                // A speakStatus of 1 blocks publishing; null or any other value lets it through.
                val speakStatus = it.speakStatus
                speakStatus?.let {
                    if (it == 1) {
                        CenterToast.showToast("已被禁言")
                        return
                    }
                }

                //到这里就可以发布了
                displaySelectorOrGoPublish(activity, zoneId, it.name ?: "")
            }
        }
    }

    /**
     * 同步用户关注状态
     * @param realUserId Int
     * @param i Int
     */
    fun syncUserFollowState(
        realUserId: Int,
        i: Int
    ) {
        // Walks only the content rows and passes the change to the two row types that track follow
        // state. Title rows and other row types are skipped.
        for (data in contentDataSet) {
            if (data is ZoneFeedMomentVoImpl) {
                data.syncUserFollowState(realUserId, i)
            } else if (data is FeedEssayVO2) {
                data.syncUserFollowState(realUserId, i)
            }
        }
    }

    /**
     * On success it posts a join event through EventBus and logs the join. It then updates
     * zoneInfo's membership fields in place and calls showPublish again, so the sheet opens
     * without fetching the zone info a second time. A failure only runs the base handling, so the
     * user stays a non-member.
     */
    private fun joinZone(userId: String, zoneId: String) {
        ZoneApi.Factory.getApi().requestJoinZone(userId, zoneId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    EventBus.getDefault()
                        .post(ZoneJoinOrLeaveChangedEvent(zoneId, 1, null))
                    MotorLogManager.track(
                        "S_00000000000101",
                        Pair.create("id", zoneId)
                    )
                    // These in-place changes make showPublish take the member branch. If zoneInfo
                    // is null they are skipped, and showPublish then does nothing.
                    zoneInfo?.joinStatus = 1
                    zoneInfo?.noJoinToJoin = 1
                    zoneInfo?.userType = 6
                    showPublish()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                }
            })
            .apply { disposableHelper.addDisposable(this) }
    }

    /**
     * If the user has already joined the complaint zone, the complaint screen opens directly.
     * Otherwise the join dialog is shown, and the screen opens only when that dialog reports true.
     */
    private fun onComplaintPublishClicked() {
        val disposable1 = ComplaintZoneCache.hasJoined { hasJoined ->
            MotorLogManager.track("A_60168003126")
            if (hasJoined) {
                PostComplaintActivity.start(activity)
            } else {
                ComplaintZoneCache.showJoinDialog(activity) {
                    if (it) PostComplaintActivity.start(activity)
                }
            }
        }
        disposableHelper.addDisposable(disposable1)
    }
    /**
     * Requests page pageNo of the feed. On page 1 a state row is appended to the content list
     * before the request, and a successful page 1 clears it along with the rest of the list.
     */
    private fun loadFeedList() {
        if (pageNo == 1) {
            dataSet.startTransaction()
            contentDataSet.add(StateViewVO2.Impl(4))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

        // The feed request is wrapped with read-record handling and merged with ad loading. The ad
        // request takes the same pageNo and drops ads already shown only on the first page.
        listAdLoader.mergeAdRequest(
            ZoneApi.Factory.getApi().fetchZoneList(
                "action-22103",
                zoneId,
                IUserInfoHolder.userInfo.uid,
                pageNo,
                10,
                lastId
            ).applyReadRecord(),
            AdParam(
                pageNo,
                extraParams = listOf(Pair.create("hoopId", zoneId)),
                isDrop = pageNo == 1
            ),
            { body ->

                val list = mutableListOf<DataSet.Data>()
                // Each DTO's activation rank and level are overwritten before it is converted.
                // DTOs that yield no row are dropped, so the list can be shorter than the
                // response.
                body?.forEach { dto ->
                    dto.userInfo.let {
                        it.activationRank = "0"
                        it.activationLevel = "0"
                    }
                    dto.getZoneContentItemVo(zoneOwnerProvider)?.run {
                        list.add(this)
                    }
                }
                list
            },
            object : AdLoadCallback<List<IndexDTO>> {
                override fun onFailed(error: RetrofitException) {
                    // Only a failed first page swaps the content for a retry row. Failures on
                    // later pages leave the rows already shown untouched. The retry action
                    // reloads the zone detail and the first feed page.
                    if (pageNo == 1) {
                        contentDataSet.startTransaction()
                        contentDataSet.clearAllData()
                        contentDataSet.add(StateViewVO2.Impl(1).also {
                            it.setOnRetryClickListener {
                                showFeed()
                            }
                        })
                        contentDataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }
                    // Calls setNoMore(false) and leaves pageNo unchanged, so the next scroll to
                    // the end requests the same page again.
                    finishLoadMore(false, false)
                }

                // Page 1 replaces the content list and later pages append to it. For example, a
                // page 1 with items and hasMore true shows those rows, moves pageNo to 2 and
                // resets load-more. A later page with hasMore false appends its rows and calls
                // finishLoadMore(false, true).
                override fun onSuccess(
                    originalData: List<IndexDTO>?,
                    transferredData: List<DataSet.Data>,
                    page: JsonElement?
                ) {
                    val refreshing = pageNo == 1
                    dataSet.startTransaction()
                    if (refreshing) {
                        contentDataSet.clearAllData()
                    }
                    if (refreshing) {
                        contentDataSet.setData(transferredData)
                    } else {
                        contentDataSet!!.addAll(transferredData)
                        // Adds a state row only when the list is still empty after appending.
                        if (contentDataSet!!.dataCount == 0)
                            contentDataSet!!.add(StateViewVO2.Impl(2))
                    }
                    pageNo++
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                    if (refreshing) {
                        // An empty first page with no further pages replaces the content with a
                        // single state row. This happens in its own transaction, after the main
                        // notify.
                        if (originalData == null || originalData.isEmpty()) {
                            if (!PagingResultData.parseHasMore(page)) {
                                contentDataSet!!.startTransaction()
                                contentDataSet!!.clearAllData()
                                contentDataSet!!.add(StateViewVO2.Impl(2))
                                contentDataSet!!.endTransactionSilently()
                                dataSet.notifyChanged()
                                finishLoadMore(false, false)
                            }
                        } else {
                            finishLoadMore(
                                PagingResultData.parseHasMore(page),
                                !PagingResultData.parseHasMore(
                                    page
                                )
                            )
                        }
                    } else {
                        finishLoadMore(
                            PagingResultData.parseHasMore(page),
                            !PagingResultData.parseHasMore(page)
                        )
                    }

                }
            }
        )

    }

    /**
     * Offers to join the zone; the negative button adds nothing beyond closing the dialog. The
     * join button logs the tap and checks the blocked flag again before calling joinZone with the
     * current uid.
     */
    private fun showJoinThenPublishDialog() {
        CommonDialog.newBuilder(recyclerView.context)
            .content("加入圈子后，可发布动态")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(
                    dialog: CommonDialog?,
                    v: View?
                ) {
                }
            })
            .positive("加入", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(
                    dialog: CommonDialog?,
                    v: View?
                ) {
                    MotorLogManager.track(
                        "A_10286002154",
                        Pair("id", zoneId)
                    )
                    if (zoneInfo?.isBlackStatus == true) {
                        CenterToast.showToast("您已被圈主移除该摩友圈，不可再次加入")
                    } else {
                        joinZone(IUserInfoHolder.userInfo.uid.toString(), zoneId)
                    }
                }
            })
            .build()
            .showDialog()
    }
}
