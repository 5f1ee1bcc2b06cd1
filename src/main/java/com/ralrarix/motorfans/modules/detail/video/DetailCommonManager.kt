/*
 * Builds the share sheets for article and small-video detail pages and sends the network requests
 * behind their buttons: collect, praise, follow, delete, report, pin, essence, mute, remove,
 * download and share password. The sheet builders remember the last bean shown, and
 * showShareDialogAfterSave reads it to reopen a sheet once a download completes. Requests are
 * subscribed with handler classes from this package, and their disposables go into
 * disposableHelper. The manager observes its lifecycle owner from construction; on ON_DESTROY it
 * disposes everything and unregisters. Private companion handlers connect sheet buttons to these
 * methods, checking login and review status first.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.MoreDialog
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.ContentEditorJumper
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.log.DetailLogManager
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.detail.video.view.VideoSpeedSelectBottomSheetDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.modules.video.download.VideoDownloadParams
import com.ralrarix.motorfans.modules.video.download.WatchDownloadVideoWithUIUtil
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog
import com.ralrarix.motorfans.modules.zone.manage.ZoneDeleteActivity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * pointConfig supplies the tracking fields read by buryPointContext, requestSharePassword and the
 * video collect callback. It may be null, and then those fields come through as null; for example,
 * "" + pointConfig?.reality_id gives the text "null".
 */
class DetailCommonManager(private val lifecycleOwner: LifecycleOwner, var pointConfig: PointConfig? = null) : LifecycleEventObserver {
    /**
     * Set by createSmallVideoShareMore and never cleared. showShareDialogAfterSave checks it
     * before articleDetail, so once a video sheet has been built, the video is preferred.
     */
    private var smallVideoDetail: SmallVideoDetailBean? = null
    /**
     * Set by createArticleShareMore; it is used after a download only when smallVideoDetail is
     * still null.
     */
    private var articleDetail: ArticleDetailBean? = null
    /**
     * Created on the first downloadVideo call and reused afterwards, so the activity and
     * completion handler from that first call stay bound to it.
     */
    private var downloadUtil: WatchDownloadVideoWithUIUtil? = null
    private val sourceType = 1
    /**
     * Shared with the subscribers and listeners in this package, which hand it to
     * ZoneRankMineTaskManager so their requests are disposed together in destory.
     */
    var disposableHelper = RxDisposableHelper()
    private val REQUEST_CODE = 113

    /**
     * Supplies share tracking context for every sheet built here. Each point key gets shareInfo
     * built from pointConfig, and only the key "MoreDialog_transfer_share" is remapped to a fixed
     * point; other keys use the default mapping.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {

        override fun createContextDataInternal(pointKey: String): List<Pair<String, String>> {
            return ShareUtil.shareInfo("" + pointConfig?.reality_id, pointConfig?.reality_type, null, null, pointConfig?.pageId)
        }

        override fun transferKeyInternal(original: String): Set<BuryPoint> {
            if (TextUtils.equals("MoreDialog_transfer_share", original)) {
                return setOf(BuryPointFactory.normal("S_00000000000116"))
            }
            return super.transferKeyInternal(original)
        }
    }

    /**
     * Registering here links cleanup to the owner: ON_DESTROY reaches onStateChanged, which calls
     * destory.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 弹出文章分享弹窗
     * @param essay 文章
     * @param activity activity
     */
    fun shareConfig(essay: ArticleDetailBean, activity: Activity) {
        // Builds the full sheet with addAction true, so the collect, edit/delete or report, and
        // download actions are included before it is shown.
        val more = createArticleShareMore(essay,activity, true)
        more.show(activity)
    }

    /**
     * 弹出小视频分享弹窗
     * @param smallVideoDetailBean 小视频详情
     * @param activity activity
     */
    fun shareConfig(smallVideoDetailBean: SmallVideoDetailBean, activity: Activity) {
        // Uses the same full sheet as the article version, built from the video bean.
        val moreDialog = createSmallVideoShareMore(smallVideoDetailBean,activity, true)
        moreDialog.show(activity)
    }

    /**
     * 分享文章
     * @param essay 文章
     * @param activity activity
     * @param addAction more分享弹窗中是否有可操作的按钮
     * @return moreDialog
     */
    fun createArticleShareMore(essay: ArticleDetailBean, activity: Activity, addAction: Boolean = true): More {
        // Remembered so a finished download can rebuild this sheet without its action buttons.
        articleDetail = essay
        val more = More.of(ShareEntityFactory.essayShareConfig(essay).apply {
            // Inside apply, this is the share config, so the manager is referenced by its label.
            reprintListener = More.ActionClickListener { onArticleReprintClick(this@DetailCommonManager, essay, activity) }
        }, buryPointContext)
        // A status of "2" or "3" gives a blocking message for the share wording; a null status
        // becomes "", which gives no message and leaves sharing open.
        val mStrShareNull = getReviewBlockMessage("分享", essay.status?.toString() ?: "")
        if (mStrShareNull.isNotEmpty()) {
            more.setStrShareNull(mStrShareNull)
        }
        //转载和口令分享相关
        more.addAction(More.ActionConfig(R.drawable.bd_icon_kouling, "口令分享") {
            onArticleOralShareClick(this@DetailCommonManager, essay, activity)
        })
        //分享代区目标
        more.setMoreAdapter(object : MoreDialog.MoreAdapter {
            override fun onQQClick() {
                ZoneRankMineTaskManager.addZoneRankTask(essay.hoop?.takeIf { it.isNotEmpty() }
                    ?.get(0)?.id, "3", essay.id, disposableHelper)
            }

            override fun onQQZoneClick() {
            }

            override fun onSinaClick() {
            }

            override fun onWeChatClick() {
                ZoneRankMineTaskManager.addZoneRankTask(essay.hoop?.takeIf { it.isNotEmpty() }
                    ?.get(0)?.id, "3", essay.id, disposableHelper)
            }

            override fun onWeChatFriendClick() {
                ZoneRankMineTaskManager.addZoneRankTask(essay.hoop?.takeIf { it.isNotEmpty() }
                    ?.get(0)?.id, "3", essay.id, disposableHelper)
            }

            override fun onWechatMiniClick() {
                ZoneRankMineTaskManager.addZoneRankTask(essay.hoop?.takeIf { it.isNotEmpty() }
                    ?.get(0)?.id, "3", essay.id, disposableHelper)
            }

        })

        // addAction is false only for the sheet shown after a download, which then keeps just the
        // share channels and password share.
        if (addAction) {
            // 收藏
            more.addCollectAction(essay.collect) {
                onArticleCollectClick(this@DetailCommonManager, essay, activity)
            }

            // 编辑、删除 or 举报
            val userInfo = IUserInfoHolder.userInfo
            // The user must be logged in, and both ids are compared as text; for example, uid 42
            // and autherId 42 match as "42" == "42". A match offers edit and delete, and anything
            // else offers report.
            if (userInfo.hasLogin() && "${userInfo.uid}" == "${essay.autherId}") {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_edit, "编辑") {
                    onArticleEditClick(essay, activity)
                }).addAction(More.ActionConfig(R.drawable.bd_icon_rubbish, "删除") {
                    // Here this resolves to the manager, which is the type the handler's parameter
                    // needs.
                    onArticleDeleteClick(activity, this, essay)
                })
            } else {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_report, "举报") {
                    onArticleReportClick(this, activity, essay)
                })
            }

            // 下载
            if (essay.canDownload()) {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_more_download, "下载") {
                    onArticleDownloadClick(this@DetailCommonManager, essay, activity)
                })
            }
        }
        return more
    }

    /**
     * 分享小视频
     * @param smallVideoDetailBean 小视频详情
     * @param activity activity
     * @param addAction more分享弹窗中是否有可操作的按钮
     * @return moreDialog
     */
    fun createSmallVideoShareMore(smallVideoDetailBean: SmallVideoDetailBean, activity: Activity, addAction: Boolean = true): More {
        // Remembered for the sheet that showShareDialogAfterSave shows after a download.
        smallVideoDetail = smallVideoDetailBean
        val more = More.of(ShareEntityFactory.newSmallVideoShareConfig(smallVideoDetailBean).apply {
            reprintListener = More.ActionClickListener { onVideoReprintClick(smallVideoDetailBean, activity) }
        }, buryPointContext)

        // isReviewing returns a blocking message or an empty string, and the result is handled the
        // same way as the article review message.
        val mStrShareNull = smallVideoDetailBean.isReviewing("分享")
        if (mStrShareNull.isNotEmpty()) {
            more.setStrShareNull(mStrShareNull)
        }

        //转载和口令分享相关
        more.addAction(More.ActionConfig(R.drawable.bd_icon_kouling, "口令分享") {
            onVideoOralShareClick(this@DetailCommonManager, smallVideoDetailBean, activity)
        })
        // 定制分享页面
        more.setMoreAdapter(VideoMoreAdapter(smallVideoDetailBean, this))

        if (addAction) {
            //收藏
            more.addCollectAction(smallVideoDetailBean.collect?.toIntOrNull() ?: 0) {
                onVideoCollectClick(smallVideoDetailBean, this, activity)
            }
            //编辑，删除 or 举报
            val userInfo = IUserInfoHolder.userInfo
            // Unlike the article sheet, there is no login check here; a null author id never
            // equals the uid text, so report is offered.
            if ("${userInfo.uid}" == smallVideoDetailBean.author?.id) {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_edit, "编辑") {
                    onVideoEditClick(smallVideoDetailBean, activity)
                }).addAction(More.ActionConfig(R.drawable.bd_icon_rubbish, "删除") {
                    onVideoDeleteClick(activity, this, smallVideoDetailBean)
                })
            } else {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_report, "举报") {
                    onVideoReportClick(this, activity, smallVideoDetailBean)
                })
            }
            // 置顶、加精
            if (smallVideoDetailBean.config?.userType == 2) {
                if (smallVideoDetailBean.config?.stickStatus == 1) {
                    more.addAction(More.ActionConfig(R.drawable.bd_icon_moment_pinned, "取消置顶", ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924)) {
                        cancelVideoPin(activity, smallVideoDetailBean, this)
                    })
                } else {
                    more.addAction(More.ActionConfig(R.drawable.bd_icon_moment_unpined, "置顶", ContextCompat.getColor(MainApplication.getInstance(), R.color.c666666)) {
                        pinVideo(activity, smallVideoDetailBean, this)
                    })
                }
                if (smallVideoDetailBean.config?.essenceStatus == 1) {
                    more.addAction(More.ActionConfig(R.drawable.bd_icon_moment_essenced, "取消加精", ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924)) {
                        cancelVideoEssence(activity, smallVideoDetailBean, this)
                    })
                } else {
                    more.addAction(More.ActionConfig(R.drawable.bd_icon_zone_moment_unessenced, "加精", ContextCompat.getColor(MainApplication.getInstance(), R.color.c666666)) {
                        setVideoEssence(activity, smallVideoDetailBean, this)
                    })
                }
            }

            // UserType 2 or 4 gets remove content, and also a mute toggle unless the viewer is the
            // author; userType 2 therefore sees both the pin and essence set and this set.
            if (smallVideoDetailBean.config?.userType == 2 || smallVideoDetailBean.config?.userType == 4) {
                if ("${userInfo.uid}" != smallVideoDetailBean.author?.id) {
                    if (smallVideoDetailBean.config?.speakStatus == 1) {
                        more.addAction(More.ActionConfig(R.drawable.bd_icon_user_muted, "取消禁言", ContextCompat.getColor(MainApplication.getInstance(), R.color.cff5924)) {
                            unmuteVideoAuthor(activity, smallVideoDetailBean, this)
                        })
                    } else {
                        more.addAction(More.ActionConfig(R.drawable.bd_icon_user_mute_not, "禁言", ContextCompat.getColor(MainApplication.getInstance(), R.color.c666666)) {
                            muteVideoAuthor(activity, smallVideoDetailBean, this)
                        })
                    }
                }
                more.addAction(More.ActionConfig(R.drawable.bd_icon_zone_moment_remove, "移除内容") {
                    removeVideoFromZone(activity, smallVideoDetailBean, this)
                })
            }

            //下载
            if (smallVideoDetailBean.videoInfo?.isCanDownload == true) {
                more.addAction(More.ActionConfig(R.drawable.bd_icon_more_download, "下载") {
                    onVideoDownloadClick(smallVideoDetailBean, this, activity)
                })
            }
        }
        return more
    }

    /**
     * 获取口令提取码
     * @param essayId 文章id
     * @param context context
     */
    fun requestSharePassword(essayId: String, context: Context) {
        // Logged before the request is sent, so it is recorded even when the request later fails.
        MotorLogManager.track("S_00000000000116", Pair.create("channel", "口令分享"),
                Pair.create("pageId", pointConfig?.pageId), Pair.create("reality_id", pointConfig?.reality_id),
                Pair.create("reality_type", pointConfig?.reality_type), Pair.create("relation_id", "NULL"),
                Pair.create("relation_type", "NULL"), Pair.create("url", "NULL"))
        val param = HashMap<String, String>()
        param["businessId"] = essayId
        param["type"] = "essay"
        // The raw response is rewrapped as Result<SharePasswordEntity>, copying code, msg and ext
        // and wrapping value only when it is non-null, so a null value stays null for
        // PasswordShareSubscriber.
        val disposable = DetailApiManager.getApi()
                .getEssayPwd(param)
                .map { result ->
                    Result<SharePasswordEntity>().apply {
                        code = result.code
                        msg = result.msg
                        ext = result.ext
                        value = result.value?.let { SharePasswordEntity(it) }
                    }
                }
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(PasswordShareSubscriber(context, this))
        // The subscription is added to the helper only when it is non-null.
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 下载视频
     * @param activity activity
     *
     */
    fun downloadVideo(activity: Activity, video: VideoDownloadParams) {
        // Only the first call builds the helper; later calls reuse it even if a different activity
        // is passed.
        if (null == downloadUtil) {
            downloadUtil = WatchDownloadVideoWithUIUtil(activity, lifecycleOwner).apply {
                handleDownloadCompleteEvent { complete ->
                    if (complete) {
                        // Only a completed download reopens a share sheet, and it is built without
                        // actions.
                        showShareDialogAfterSave(activity)
                    }
                }
            }
        }
        downloadUtil?.download(video)
    }

    /**
     * 点击收藏
     * @param collectState 收藏状态
     * @param id 收藏的内容id
     * @param context context
     * @param type 收藏类型
     * @param listener 收藏回调
     */
    public fun collectDetail(collectState: Int, id: String, context: Context, type: String? = "essay_detail",
                             listener: ((code: String) -> Unit)? = null) {
        // When the user is not logged in, the login page opens, no request is sent and the
        // listener is not called.
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        // collectState is the target state (1 to collect, 0 to cancel), and
        // CollectDetailSubscriber passes it back to the listener on success.
        val disposable = ApiManager.getApi().addFavorite(collectState, userInfo.uid, type, id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(CollectDetailSubscriber(collectState, listener))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * Returns the target state: collect 1 gives 0 (cancel), and any other value, including null,
     * gives 1.
     */
    public fun collectStatus(essay: ArticleDetailBean): Int {
        return if (essay.collect == 1) 0 else 1
    }

    /**
     * 删除帖子接口
     * @param activity activity
     * @param id 帖子id
     * @param authorId 作者id
     */
    fun deletePost(activity: Activity, id: Long, authorId: Long) {
        // Ids of 0 or less are left out of the request; for example, deleteArticle passes 0 for a
        // non-numeric id, so "id" is not sent.
        val param = HashMap<String, Any>()
        if (id > 0) {
            param["id"] = id
        }
        if (authorId > 0) {
            param["autherid"] = authorId
        }
        val disposable = DetailApiManager.getApi()
                .deletePost(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(DeletePostSubscriber(id, activity))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 销毁重要数据
     */
    public fun destory(source: LifecycleOwner?) {
        // Disposes every request and zone rank task added to the helper. When source is null, only
        // the disposal happens.
        disposableHelper.dispose()
        source?.lifecycle?.removeObserver(this)
    }

    /**
     * 关注用户
     * @param id 用户id
     * @param context context
     * @param listener 关注回调
     */
    fun followUser(id: String, context: Context, listener: (() -> Unit)? = null) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        // FollowUserSubscriber calls the listener only on success and shows the server message on
        // a failure code.
        val disposable = AccountApi.Manager.getApi().followSomeone(id, "${userInfo.uid}")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FollowUserSubscriber(listener))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 小视频不感兴趣按钮网络请求
     */
    fun onNegative(zoneId: String?, essayId: String?) {
        // The current uid is sent as text, and zoneId and essayId are passed through even when
        // null.
        val disposable = DetailApiManager.getApi()
                .getNegative(IUserInfoHolder.userInfo.uid.toString(), zoneId, essayId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(NegativeSubscriber())
        disposable?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * 视频、文章 举报
     * @param context context
     * @param id 统计相关的Id
     * @param authorId 被举报者id
     * @param nickName 被举报者昵称
     */
    fun onReport(context: Context?, id: String, authorId: String, nickName: String) {
        // The report click is logged before the login check, so it is recorded even for users who
        // are not logged in.
        DetailLogManager.getInstance().onReportClick("video_detail", id)
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }

        val reportParam = ReportParam(CommonUtil.toInt(id, 0), "essay_detail",
                authorId, nickName, 1)
        // Requires a non-null context once the login check passes; !! throws otherwise.
        CommitActivity.newInstance(context!!, reportParam)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_DESTROY is the only event handled; the others are ignored.
            Lifecycle.Event.ON_DESTROY -> destory(source)
            else -> {
            }
        }
    }

    /**
     * 视频、文章、骑遇评论点赞
     * @param userId 评论者的userId
     * @param id 评论者id
     * @param idType 评论属性
     * @param context context
     * @param listener 点赞监听
     */
    fun praiseCommentDetail(praiseState: String, userId: String, id: String, realityId: Int, idType: String, context: Context, listener: ((Boolean, String) -> Unit)? = null) {
        // When the user is not logged in, the login page opens and the listener is not called,
        // unlike praiseDetail.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        val param = linkedMapOf<String, String>()
        param["autherid"] = userId
        param["id"] = id
        param["code"] = praiseState
        // An empty idType falls back to "essaypid".
        param["idtype"] = if (idType.isNullOrEmpty()) "essaypid" else idType
        // realityid is sent only when it is positive.
        if (realityId > 0) {
            param["realityid"] = "" + realityId
        }

        // CommentPraiseSubscriber reports true with praiseState on success and false with a fixed
        // state on codes 603001 and 603002.
        val disposable = ForumApi.Factory.getApi()
                .postPraise(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(CommentPraiseSubscriber(listener, praiseState, realityId))
        disposableHelper.addDisposable(disposable)
    }

    /**
     * 视频、文章 点赞
     * @param listener 点赞回调
     */
    fun praiseDetail(praiseState: String, id: String, hoopId: String, context: Context, listener: ((code: String) -> Unit)? = null) {
        // When the user is not logged in, the listener receives "" before returning.
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            listener?.invoke("")
            return
        }

        val param = linkedMapOf<String, String>()
        param["id"] = id
        param["code"] = praiseState
        // idtype is fixed, and autherid carries the current user's uid, not the content author's.
        param["idtype"] = "essay_detail"
        param["autherid"] = "${userInfo.uid}"

        val disposable = ForumApi.Factory.getApi()
                .postPraise(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(PraiseDetailSubscriber(praiseState, hoopId, id, this, listener))
        disposableHelper.addDisposable(disposable)
    }

    /**
     * 移除圈子内容
     * @param context context
     * @param id 被移除内容id
     * @param zoneId 内容所在的圈子id
     * @param essayPublisher 内容发布者id
     * @param essayPublisherName 内容发布者用户昵称
     */
    fun removePost(context: Context, id: String?, zoneId: String?, essayPublisher: String, essayPublisherName: String?) {
        // id, zoneId and essayPublisherName must be non-null, because !! throws otherwise;
        // removeVideoFromZone passes a default name. This opens ZoneDeleteActivity rather than
        // sending a request.
        val param = ZoneMotionDeleteParam("$essayPublisher", essayPublisherName!!, id!!, zoneId!!, 0, null)
        ZoneDeleteActivity.newInstance(context, param)
    }

    /**
     * 处理骑行相关收藏事件
     * @param collectState 收藏状态
     * @param id 骑行id
     * @param context context
     * @param point 埋点
     * @param listener 监听
     */
    fun rideRouteCollectDetail(collectState: Int, id: String, context: Context, point: String, listener: ((code: String) -> Unit)? = null) {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            // The login trigger is tracked with point before the login page opens.
            Utility.trackLoginTrigger(point)
            Utility.startLogin(context)
            return
        }

        // The uid is sent as text, and RideRouteCollectSubscriber passes collectState back to the
        // listener on success.
        val disposable = ApiManager.getApi().rideRouteAddFavorite(collectState, id, userInfo.uid.toString() + "")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(RideRouteCollectSubscriber(collectState, listener))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }


    /**
     * 弹出带倍速播放的小视频分享弹窗
     * @param smallVideoDetailBean 小视频详情
     * @param activity activity
     */
    fun shareConfigWithSpeed(smallVideoDetailBean: SmallVideoDetailBean, activity: Activity, speedSelected: (SmallVideoSpeed) -> Unit) {
        // The full video sheet is built first, so the speed action goes after all the other
        // actions.
        val more = createSmallVideoShareMore(smallVideoDetailBean, activity, true)
        //如果有倍速相关信息，则新增倍速点击事件
        smallVideoDetailBean.speed?.apply {
            more.addAction(
                More.ActionConfig(com.ralrarix.motorfans.R.drawable.ic_small_video_speed_action, "倍速播放") {
                    showSpeedSelectDialog(smallVideoDetailBean, this, activity, speedSelected)
                }
            )
        }
        more.show(activity)
    }

    /**
     * 视频置顶
     * @param autherid id
     * @param status 状态【0取消置顶 1置顶】
     * @param hoopId 圈子id
     * @param essayId 视频id
     * @param smallVideoDetailBean 视频bean
     */
    fun togglePinOfPost(autherid: Int, status: Int, hoopId: String?, essayId: String,
                        smallVideoDetailBean: SmallVideoDetailBean) {
        // A non-numeric essayId is sent as -1; for example, "12a" becomes -1.
        val disposable = ForumApi.Factory.getApi()
                .togglePinOfPost(autherid, status, hoopId, essayId.toIntOrNull() ?: -1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(TogglePinSubscriber(status, smallVideoDetailBean, hoopId, essayId))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 是否禁言
     * @param status 状态【1禁言 0取消禁言】
     * @param hoopId 圈子id
     * @param targetUserId 用户id
     * @param userName 用户昵称
     * @param smallVideoDetailBean 视频bean
     */
    fun toggleUserMute(context: Context, status: Int, hoopId: Int, targetUserId: String, userName: String,
                       smallVideoDetailBean: SmallVideoDetailBean) {
        // Muting shows the duration dialog and returns without a request; the selection goes to
        // MuteDurationSelectAction. Only unmuting sends a request from here.
        if (status == 1) {
            //只有禁言需要选择时长弹窗
            val muteDurationSelectDialog = MuteDurationSelectDialog(context) { index, text ->
                MuteDurationSelectAction(hoopId, targetUserId, userName, context).invoke(index, text)
            }
            muteDurationSelectDialog.show()
            return
        }
        val disposable = ZoneApi.Factory.getApi()
                .unMuteUserV2("0", IUserInfoHolder.userInfo.uid, "$targetUserId", "$hoopId")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(UserMuteSubscriber(hoopId, status, targetUserId, smallVideoDetailBean))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * 视频加精
     * @param autherid id
     * @param status 状态【1加精 0取消加精】
     * @param hoopId 圈子id
     * @param essayId 视频id
     * @param smallVideoDetailBean
     */
    fun toggleWonderfulOfPost(autherid: Int, status: Int, hoopId: String?, essayId: String,
                              smallVideoDetailBean: SmallVideoDetailBean) {
        // A non-numeric essayId is sent as -1, the same as for pinning; WonderfulOfPostSubscriber
        // then updates the rank task and essenceStatus.
        val disposable = ForumApi.Factory.getApi()
                .toggleWonderfulOfPost(autherid, status, hoopId, essayId.toIntOrNull() ?: -1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(WonderfulOfPostSubscriber(status, hoopId, essayId, this, smallVideoDetailBean))
        disposable?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * Reached only from the download completion callback.
     */
    private fun showShareDialogAfterSave(activity: Activity) {
        //这里直接判断需要展示视频分享还是文章分享
        smallVideoDetail?.let {
            val more = createSmallVideoShareMore(it, activity, false)
            more.displayTitle("已保存至相册，把快乐分享给好友吧")
            more.show(activity)
        } ?: run {
            articleDetail?.let {
                val more = createArticleShareMore(it, activity, false)
                more.displayTitle("已保存至相册，把快乐分享给好友吧")
                more.show(activity)
            }
        }

    }

    /**
     * For example, getReviewBlockMessage("下载", "3") gives the failed-review message that ends with
     * the download wording; any status other than "2" or "3" gives "".
     */
    private fun getReviewBlockMessage(str: String, status: String) = when {
        status == "2" -> "内容审核中，无法$str"
        status == "3" -> "内容审核不通过，无法$str"
        else -> ""

    }

    /**
     * Tracking fields default to empty strings, and collectType defaults to "essay_detail", which
     * the video collect handler passes as the favorite type.
     */
    public class PointConfig {
        public var reality_type = ""
        public var reality_id = ""
        public var collectPoint = ""
        public var pageId = ""
        public var collectType = "essay_detail"
    }

    companion object {


        /**
         * Review-blocked articles only get a toast; the others open the reprint publish page.
         */
        private fun onArticleReprintClick(manager: DetailCommonManager, essay: ArticleDetailBean, activity: Activity) {
            val mStrShareNull = manager.getReviewBlockMessage("分享", essay.status?.toString() ?: "")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
            } else {
                QuickPublishActivity.newReprintPublish(activity, essay)
            }
        }

        private fun onArticleOralShareClick(manager: DetailCommonManager, essay: ArticleDetailBean, activity: Activity) {
            // A null id is sent as an empty businessId.
            manager.requestSharePassword(essay.id ?: "", activity)
        }

        private fun onArticleCollectClick(manager: DetailCommonManager, essay: ArticleDetailBean, activity: Activity) {
            // Review-blocked articles only get a toast, and no request is sent.
            val mStrShareNull = manager.getReviewBlockMessage("收藏", essay.status?.toString() ?: "")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
                return
            }
            val collectStatus = manager.collectStatus(essay)
            // The type falls back to the collectDetail default, and ArticleCollectListener updates
            // the rank task on success.
            manager.collectDetail(collectStatus, essay.id ?: "", activity, listener = ArticleCollectListener(essay, manager))
        }

        private fun onArticleEditClick(essay: ArticleDetailBean, activity: Activity) {
            ContentEditorJumper().jump(essay.id.toString(), activity)
        }

        private fun onArticleDeleteClick(activity: Activity, manager: DetailCommonManager, essay: ArticleDetailBean) {
            // When the user is not logged in, the login page opens and no dialog is shown.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            // The delete lambda runs only when the delete button is pressed.
            val commonDialog = CommonDialog(activity, null, "确定要删除该视频吗？",
                    "点错了", "删除", deleteArticle(manager, essay, activity))
            commonDialog.showDialog()
        }

        /**
         * Returns the click handler, which tracks the click, removes the local draft, and then
         * requests deletion with the current user's uid as the author id. A non-numeric id becomes
         * 0, which deletePost leaves out.
         */
        private fun deleteArticle(manager: DetailCommonManager, essay: ArticleDetailBean, activity: Activity) = { _: View ->
            manager.buryPointContext.track("A_CSP0350001986")
            DraftUtil.deleteDraft(essay.type, essay.id ?: "")
            val mEssayId = essay.id?.toLongOrNull() ?: 0L
            manager.deletePost(activity, mEssayId, IUserInfoHolder.userInfo.uid.toLong())
        }

        private fun onArticleReportClick(manager: DetailCommonManager, activity: Activity, essay: ArticleDetailBean) {
            manager.onReport(activity, essay.id, "${essay.autherId}", essay.auther)
        }

        private fun onArticleDownloadClick(manager: DetailCommonManager, essay: ArticleDetailBean, activity: Activity) {
            val mStrShareNull = manager.getReviewBlockMessage("下载", essay.status?.toString() ?: "")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
                return
            }
            // Only PGC essays with a non-empty pgcContent can download. The first entry must be a
            // VideoDownloadParams, because the cast throws otherwise.
            if (essay.isPgc && null != essay.pgcContent && essay.pgcContent.isNotEmpty()) {
                manager.downloadVideo(activity, essay.pgcContent[0] as VideoDownloadParams)
            }
        }

        //region Video Share & Handler

        private fun onVideoReprintClick(bean: SmallVideoDetailBean, activity: Activity) {
            val mStrShareNull = bean.isReviewing("分享")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
            } else {
                QuickPublishActivity.newReprintPublish(activity, bean)
            }
        }

        private fun onVideoOralShareClick(manager: DetailCommonManager, bean: SmallVideoDetailBean, activity: Activity) {
            manager.requestSharePassword(bean.id ?: "", activity)
        }

        /**
         * Flips the collect state through bean.collectStatus and sends pointConfig's collectType.
         */
        private fun onVideoCollectClick(bean: SmallVideoDetailBean, manager: DetailCommonManager, activity: Activity) {
            val mStrShareNull = bean.isReviewing("收藏")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
                return
            }
            val collectStatus = bean.collectStatus()
            manager.collectDetail(collectStatus, bean.id ?: "", activity, manager.pointConfig?.collectType) {
                // Runs only on success. It passes the new state text ("1" or "0") in
                // CollectSmallVideoPostEvent and logs the tag for collected or not collected.
                EventBus.getDefault().post(CollectSmallVideoPostEvent(bean.id ?: "", it))
                MotorLogManager.track(manager.pointConfig?.collectPoint, Pair.create("reality_type", manager.pointConfig?.reality_type),
                        Pair.create("reality_id", manager.pointConfig?.reality_id),
                        Pair.create("tag", if (it == "1") "收藏" else "未收藏"))
            }
        }

        private fun onVideoEditClick(bean: SmallVideoDetailBean, activity: Activity) {
            ContentEditorJumper().jump("${bean.id}", activity)
        }

        private fun onVideoDeleteClick(activity: Activity, manager: DetailCommonManager, bean: SmallVideoDetailBean) {
            // When the user is not logged in, the login page opens and no dialog is shown.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            val commonDialog = CommonDialog(activity, null, "确定要删除该视频吗？",
                    "点错了", "删除", deleteVideo(manager, bean, activity))
            commonDialog.showDialog()
        }

        /**
         * Same steps as deleteArticle, using the video bean's type and id.
         */
        private fun deleteVideo(manager: DetailCommonManager, bean: SmallVideoDetailBean, activity: Activity) = { _: View ->
            manager.buryPointContext.track("A_CSP0350001986")
            DraftUtil.deleteDraft(bean.type, bean.id ?: "")
            val mEssayId = bean.id?.toLongOrNull() ?: 0L
            manager.deletePost(activity, mEssayId, IUserInfoHolder.userInfo.uid.toLong())
        }

        private fun onVideoReportClick(manager: DetailCommonManager, activity: Activity, bean: SmallVideoDetailBean) {
            // A null author id or name is passed as the text "null" or "" respectively.
            manager.onReport(activity, "" + bean.id, "${bean.author?.id}", bean.author?.nickName ?: "")
        }

        private fun cancelVideoPin(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            // Status 0 asks the server to unpin; a null bean id becomes "", which togglePinOfPost
            // sends as -1.
            MotorLogManager.track("A_60355003523", Pair.create("momentid", bean.id), Pair.create("id", bean.config?.hoopId ?: ""))
            manager.togglePinOfPost(IUserInfoHolder.userInfo.uid, 0, bean.config?.hoopId, bean.id ?: "", bean)
        }

        private fun pinVideo(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003523", Pair.create("momentid", bean.id), Pair.create("id", bean.config?.hoopId))
            // Status 1 asks the server to pin; the result is written to stickStatus by
            // TogglePinSubscriber.
            manager.togglePinOfPost(IUserInfoHolder.userInfo.uid, 1, bean.config?.hoopId, bean.id ?: "", bean)
        }

        private fun cancelVideoEssence(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003524", Pair.create("momentid", bean.id),
                    Pair.create("id", bean.config?.hoopId))
            // Status 0 clears the essence flag; WonderfulOfPostSubscriber reduces the rank task on
            // success.
            manager.toggleWonderfulOfPost(IUserInfoHolder.userInfo.uid, 0, bean.config?.hoopId, bean.id
                    ?: "", bean)
        }

        private fun setVideoEssence(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003524", Pair.create("momentid", bean.id),
                    Pair.create("id", bean.config?.hoopId ?: ""))
            // Status 1 sets the essence flag; WonderfulOfPostSubscriber adds the rank task on
            // success.
            manager.toggleWonderfulOfPost(IUserInfoHolder.userInfo.uid, 1, bean.config?.hoopId, bean.id
                    ?: "", bean)
        }

        private fun unmuteVideoAuthor(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003525", Pair.create("momentid", bean.id), Pair.create("id", bean.config?.hoopId))
            // Status 0 goes straight to the unmute request, without a duration dialog.
            manager.toggleUserMute(activity, 0, CommonUtil.toInt(bean.config?.hoopId), bean.author?.id
                    ?: "", bean.author?.nickName
                    ?: "", bean)
        }

        private fun muteVideoAuthor(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003525",
                    Pair.create("momentid", bean.id), Pair.create("id", bean.config?.hoopId))
            // Status 1 opens the duration dialog instead of sending a request.
            manager.toggleUserMute(activity, 1, CommonUtil.toInt(bean.config?.hoopId), bean.author?.id
                    ?: "", bean.author?.nickName ?: "", bean)
        }

        private fun removeVideoFromZone(activity: Activity, bean: SmallVideoDetailBean, manager: DetailCommonManager) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activity)
                return
            }
            MotorLogManager.track("A_60355003526", Pair.create("momentid", bean.id), Pair.create("id", bean.config?.hoopId))
            // A missing author id becomes "", and a missing nickname gets a default name, so
            // removePost's !! on the name holds.
            manager.removePost(activity, bean.id, bean.config?.hoopId, bean.author?.id ?: "", bean.author?.nickName
                    ?: "用户")

        }

        private fun onVideoDownloadClick(bean: SmallVideoDetailBean, manager: DetailCommonManager, activity: Activity) {
            val mStrShareNull = bean.isReviewing("下载")
            if (mStrShareNull.isNotEmpty()) {
                CenterToast.showToast(mStrShareNull)
                return
            }
            // Nothing happens when videoInfo is null.
            bean.videoInfo?.let {
                manager.downloadVideo(activity, it)
            }
        }

        //endregion

        //region Speed Handler

        private fun showSpeedSelectDialog(bean: SmallVideoDetailBean, speed: SmallVideoSpeed, activity: Activity, speedSelected: (SmallVideoSpeed) -> Unit) {
            // Two events are logged: a click, then the current speed with the mode status ("1"
            // when clsMode is on).
            MotorLogManager.track("A_CSP0350004705", Pair.create("reality_id", bean.id))
            MotorLogManager.track("S_00000000000247", Pair.create("speed", speed.desc),
                    Pair.create("status", if (bean.clsMode) "1" else "0"), Pair.create("reality_id", bean.id))
            // SpeedSelectListener forwards only the selected speed to speedSelected; confirmation
            // is ignored.
            VideoSpeedSelectBottomSheetDialog(activity, speed, SpeedSelectListener(speedSelected)).show()
        }

        //endregion
    }
}
