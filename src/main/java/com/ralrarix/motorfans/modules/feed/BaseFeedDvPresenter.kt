/*
 * Serves as the shared presenter for feed lists: it turns item actions such as follow, unfollow,
 * praise, share, collect, comment and opening details into API calls, tracking events and EventBus
 * posts. Subclasses and list view holders call its public methods. Every network call is switched
 * with RxSchedulers.applyFlowableIo and registered with disposableHelper, which onDestroy
 * disposes. Click counts go to the optional CtrRecyclerPresenter attached through
 * bindCtrPresenter, and those calls are skipped while it is null. fromFlag chooses the tracking
 * and navigation variant in a few places, such as the older toEssayDetail and unFollowUser.
 */
package com.ralrarix.motorfans.modules.feed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.MoreDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.group.GroupEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper
import com.ralrarix.motorfans.modules.home.vo.IndexAdvertisingVoImpl
import com.ralrarix.motorfans.modules.index.vh.ad.IndexAdvertisingVH2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager
import com.ralrarix.motorfans.util.IntentUtil
import com.zennerel.emotofine.R

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

import youth.lee.ssp.SSPCore

/**
 * 全局的列表处理。
 *
 * 现在是使用 数字标记 区分来源。
 */
abstract class BaseFeedDvPresenter(
    @JvmField val mContext: Context,
    @JvmField @param:FROM_FLAG val fromFlag: Int,
    @JvmField val buryPointContext: BuryPointContextWrapper,
    @JvmField val fragmentManager: FragmentManager,
    var inZone: Boolean? = false
) : IDVFeedManger {
    /**
     * Optional hook for detail clicks, set from outside; nothing in this class reads it.
     */
    var interceptOnclickListener: InterceptOnclickListener? = null

    /**
     * Built by injectCollectionFollowEvent with the fixed sub type
     * "MOTOR_DISCOVERY_RECOMMEND_USER"; stays null until that method runs.
     */
    @JvmField
    var collectionFollowEvent: GroupEvent? = null

    /**
     * Assigned by bindCtrPresenter. Every CTR call in this class checks it for null first, so
     * before binding, clicks are still handled but no click counts are uploaded.
     */
    @JvmField
    var mCtrPresenter: CtrRecyclerPresenter? = null

    /**
     * Stored by addOnActionCallBack; this class only holds it, and callers read it to forward
     * dislike, link, collection and car actions.
     */
    @JvmField
    var onIndexMainItemActionCallBack: OnActionCallBack? = null

    /**
     * Created lazily by showInputDialog and reused for every later comment, so one dialog instance
     * keeps its state across items.
     */
    @JvmField
    var replyDialogFragment: CommentDialogFragment? = null

    /**
     * Collects the subscription of every request started here, so onDestroy can end them all in
     * one call.
     */
    @JvmField
    val disposableHelper = RxDisposableHelper()

    /**
     * Registers only the advertising row type. Subclasses that register more rows should call this
     * too, or ad items get no view holder.
     */
    override fun bindDVRelation(set: DataSet<*>?) {
        // A null data set is ignored, so binding can be attempted before the list exists.
        if (set == null) {
            return
        }

        // An ad click first counts a CTR click when the item supports CtrConvert, then always
        // navigates using the banner's jump link, banner type and related type.
        set.registerDVRelation(
            IndexAdvertisingVoImpl::class.java,
            IndexAdvertisingVH2.Creator { vo ->

                if (vo is CtrConvert) {
                    onItemClickCtr(vo)
                }

                IntentUtil.toIntent(
                    mContext,
                    vo.bannerDtoEntity.jumpLink,
                    vo.bannerDtoEntity.bannerType,
                    vo.bannerDtoEntity.relatedType
                )
            }
        )
    }

    /**
     * followFromEssayId defaults to 0, and that 0 is sent to tracking as "0" when the follow does
     * not start from an essay.
     */
    fun followUser(userId: Int, followFromEssayId: Int = 0) {
        // Tracking is sent before the request, so it is recorded even if the follow later fails.
        buryPointContext.track(
            BuryPointFactory.transfer("transfer_follow_user"),
            Pair.create("userid", userId.toString()),
            Pair.create("essayId", followFromEssayId.toString())
        )

        // Sends the target user and the current user's uid; a uid read before login is sent as it
        // stands.
        disposableHelper.addDisposable(AccountApi.Manager.getApi()
            .followSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                override fun onSuccess(integer: Int?) {
                    // Other screens learn of the new follow only through this event, with status
                    // value 0.
                    EventBus.getDefault().post(FollowPeopleEvent(userId, 0))
                }

                override fun onFailure(e: RetrofitException) {
                    // Error code 118 is handled like a success: the server message is shown and
                    // the same FollowPeopleEvent(userId, 0) is posted, so listeners update their
                    // follow state anyway. Every failure still reaches super.onFailure afterwards.
                    if (118 == e.code) {
                        CenterToast.showToast(e.msg)
                        val followPeopleEvent = FollowPeopleEvent(userId, 0)
                        EventBus.getDefault().post(followPeopleEvent)
                    }

                    super.onFailure(e)
                }
            }))
    }

    /**
     * Asks the server for a share password of type "essay" keyed by businessId; it is only reached
     * from the password-share action added in handleShare.
     */
    private fun copyEssayPassword(essayId: String?) {
        val param: MutableMap<String?, String?> = HashMap()
        param["businessId"] = essayId
        param["type"] = "essay"

        disposableHelper.addDisposable(DetailApiManager.getApi().getEssayPwd(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // A null or empty answer counts as unusable and only shows a toast; a
                    // non-empty one opens the password dialog.
                    if (s == null || s.isEmpty()) {
                        CenterToast.showToast("无法复制口令！")
                    } else {
                        EssayPwdHelper.displayEssayPwdDialog(mContext, s)
                    }
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    CenterToast.showToast("口令复制失败：" + e.msg)
                }
            }))
    }

    /**
     * Leaves silently when the context cannot be resolved to an Activity, and sends the user to
     * login when signed out. In both cases no click is counted and no follow state changes.
     */
    fun handleFollowAuthorChanged(vo: FeedMomentAuthorVO2) {
        val activityOfCurrentContext = ApplicationContext.getActivityContext(mContext) ?: return

        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activityOfCurrentContext)
            return
        }

        // Counts the click before branching, so it is recorded even when the follow type matches
        // no branch.
        updateCtrClickTimes(vo.momentId, vo.type)

        try {
            // followType 0 or 1 asks to confirm an unfollow, and 2 follows right away. Any other
            // value does nothing.
            when (vo.authorEntity.followType) {
                0, 1 -> showUnFollowAlert(vo.authorEntity.autherid)
                2 -> followUser(vo.authorEntity.autherid)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 点赞/取消点赞
     */
    fun handlePraiseMoment(vo: FeedMomentActionVO2, needNotifyAuthor: Boolean = true) {
        // Tracking is sent for each tap, before the login check, so taps by signed-out users are
        // recorded too. The tag reflects the state before the tap: praise 1 reports a cancel.
        vo.accept(object : BaseFeedMomentChunkVO.TypeVisitor() {
            override fun visit(indexDTO: IndexDTO) {
                buryPointContext.track(
                    BuryPointFactory.transfer("transfer_bottom_praise"),
                    Pair.create("id", indexDTO.hoopId),
                    Pair.create("type", indexDTO.type),
                    Pair.create("reality_id", indexDTO.id.toString()),
                    Pair.create("tag", if (vo.praise == 1) "取消点赞" else "点赞")
                )
            }
        })

        // The CTR click is also uploaded before the login check.
        mCtrPresenter?.onCtrConvertClickUpload(vo.dto)

        val activityOfCurrentContext = ApplicationContext.getActivityContext(mContext) ?: return

        val mUserInfo = IUserInfoHolder.userInfo
        if (!mUserInfo.hasLogin()) {
            Utility.startLogin(activityOfCurrentContext)
            return
        }
        // The request code is chosen from the current state: praise == 1 sends "cancel", anything
        // else sends "collect".
        val opType = if (vo.praise == 1) "cancel" else "collect"

        val model = ContentPraiseModel()
        model.id = vo.momentId
        model.idtype = "essay_detail"
        model.code = opType
        model.autherId = mUserInfo.uid
        // notSendMessage stays null when the author should be notified, and becomes 1 to suppress
        // the notice.
        model.notSendMessage = if (needNotifyAuthor) null else 1
        disposableHelper.addDisposable(ForumApi.Factory.getApi()
            .postPraise(model.toRequestParams())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                // The local praise state is changed only after the server succeeds, so the UI does
                // not flip on a failed request.
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    val opBtsId: String
                    val list: MutableList<Pair<String, String>> = java.util.ArrayList()
                    list.add(Pair.create("reality_id", vo.dto.id.toString()))
                    list.add(Pair.create("reality_type", vo.dto.type))
                    // A cancel sets praise to 0 and reduces zone rank task "5" for the item; a
                    // praise sets it to 1 and adds the same task. Each path also picks its own log
                    // id for MotorLogManager.
                    if ("cancel" == opType) {
                        vo.updatePraiseStatus(0)
                        opBtsId = "S_00000000000246"
                        ZoneRankMineTaskManager.reduceZoneRankTask(
                            vo.dto.hoopId,
                            "5",
                            vo.dto.id.toString(),
                            disposableHelper
                        )
                    } else {
                        vo.updatePraiseStatus(1)
                        opBtsId = "S_00000000000243"
                        ZoneRankMineTaskManager.addZoneRankTask(
                            vo.dto.hoopId,
                            "5",
                            vo.dto.id.toString(),
                            disposableHelper
                        )
                    }

                    // Adds the page_id, tab and sec_tab values of the top page when SSPCore has
                    // them. Missing ones are skipped, so the list holds two to five pairs.
                    val sspCore = SSPCore.getInstance()
                    sspCore.getTopPageValue("page_id")?.let {
                        list.add(
                            it
                        )
                    }
                    sspCore.getTopPageValue("tab")?.let { list.add(it) }
                    sspCore.getTopPageValue("sec_tab")?.let { list.add(it) }
                    MotorLogManager.track(opBtsId, list)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Error code 603001 marks the item as praised locally; other failures leave
                    // the state unchanged.
                    if (e != null && e.code == 603001) {
                        vo.updatePraiseStatus(1)
                    }
                }
            }))
    }

    /**
     * Sharing needs a real Activity; with any other Context the method returns without showing a
     * dialog.
     */
    fun handleShare(dto: IndexDTO, inZoneDetail: Boolean? = false) {
        val fc = mContext as? Activity ?: return

        // Whether the item has no reprintedDto is passed as the second argument, along with the
        // zone detail flag.
        val config = ShareEntityFactory.essayShareConfig(
            dto,
            dto.reprintedDto == null,
            inZoneDetail
        )

        // The reprint action uploads a CTR click, opens the quick publish screen for this item and
        // records the share with its own channel label and no url.
        config.reprintListener = More.ActionClickListener {
            if (mCtrPresenter != null) {
                mCtrPresenter!!.onCtrConvertClickUpload(dto)
            }
            QuickPublishActivity.newReprintPublish(fc, dto)
            upDateSharePoint(dto, "摩友圈", null)
        }

        val more = More.of(config)
        // Adds a password-share action that fetches the password through copyEssayPassword; it
        // uploads no CTR click and records no share point.
        more.addAction(More.ActionConfig(
            R.drawable.bd_icon_kouling,
            "口令分享"
        ) {
            copyEssayPassword(dto.id.toString())
        })
        more.setMoreAdapter(object : MoreDialog.MoreAdapter {
            // Each working channel adds zone rank task "3" for the item, uploads a CTR click and
            // records the share under its own channel label with dto.shareUrl.
            override fun onWeChatClick() {
                ZoneRankMineTaskManager.addZoneRankTask(
                    dto.hoopId,
                    "3",
                    "" + dto.id,
                    disposableHelper
                )
                if (mCtrPresenter != null) {
                    mCtrPresenter!!.onCtrConvertClickUpload(dto)
                }

                upDateSharePoint(dto, "微信", dto.shareUrl)
            }

            override fun onWeChatFriendClick() {
                ZoneRankMineTaskManager.addZoneRankTask(
                    dto.hoopId,
                    "3",
                    "" + dto.id,
                    disposableHelper
                )
                if (mCtrPresenter != null) {
                    mCtrPresenter!!.onCtrConvertClickUpload(dto)
                }

                upDateSharePoint(dto, "朋友圈", dto.shareUrl)
            }


            override fun onQQClick() {
                ZoneRankMineTaskManager.addZoneRankTask(
                    dto.hoopId,
                    "3",
                    "" + dto.id,
                    disposableHelper
                )
                if (mCtrPresenter != null) {
                    mCtrPresenter!!.onCtrConvertClickUpload(dto)
                }

                upDateSharePoint(dto, "QQ", dto.shareUrl)
            }

            override fun onWechatMiniClick() {
                ZoneRankMineTaskManager.addZoneRankTask(
                    dto.hoopId,
                    "3",
                    "" + dto.id,
                    disposableHelper
                )
                if (mCtrPresenter != null) {
                    mCtrPresenter!!.onCtrConvertClickUpload(dto)
                }

                upDateSharePoint(dto, "微信小程序", dto.shareUrl)
            }

            override fun onSinaClick() {
            }

            override fun onQQZoneClick() {
            }
        })
        more.show(fc)
    }

    /**
     * Replaces any earlier event, so only the most recent event string is kept.
     */
    fun injectCollectionFollowEvent(event: String) {
        collectionFollowEvent = GroupEvent.newBuilder().recommendUserFollowEvent(
            event
        ).subType("MOTOR_DISCOVERY_RECOMMEND_USER").build()
    }

    /**
     * Ctr点击
     */
    fun onItemClickCtr(ctrBuilder: CtrBuilder) {
        // Skips the CTR upload when no presenter is bound, but always sends the feed item
        // tracking. Null reality ids and types become "", and an empty type falls into the article
        // branch of updateFeedItemEvent.
        if (mCtrPresenter != null) {
            mCtrPresenter!!.onCtrClick(ctrBuilder)
        }
        updateFeedItemEvent(
            ctrBuilder.realityId ?: "",
            ctrBuilder.realityType ?: ""
        )
    }

    /**
     * 评论弹框
     * @param hintInfo      默认提示信息
     * @param realityId     实体回复 普通评论为null
     * @param commentId     评论id
     * @param vo            当前对象
     * @param publishReplyType  回复类型
     */
    fun showInputDialog(
        hintInfo: String,
        realityId: String?,
        commentId: String?,
        vo: FeedMomentActionVO2,
        publishReplyType: Int?=null
    ) {
        // The listener is replaced on each call so that publish uses the current realityId,
        // commentId and vo, not the ones from the first call.
        if (replyDialogFragment == null) {
            replyDialogFragment = CommentDialogFragment.instanceEmoji(true)
        }
        replyDialogFragment?.let { dialog ->
            dialog.setOnPublishClickedListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    // Text that is empty after trimming is rejected with a toast, and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(dialog.text?.trim())) {
                        CenterToast.showToast("请输入评论内容")
                        return
                    }

                    // The untrimmed text is sent. The dialog is then cleared and dismissed at
                    // once, without waiting for the request; the result comes back through
                    // updateComment's subscriber.
                    updateComment(
                        dialog.text,
                        realityId,
                        commentId,
                        vo,
                        dialog.mentionedUsers,
                        publishReplyType
                    )
                    dialog.text = ""
                    dialog.hideSelectImg()
                    dialog.dismiss()
                }
            })
            dialog.setHint(hintInfo)
            dialog.show(fragmentManager, "replayDialog")
        }
    }

    /**
     * The cancel button does nothing; only the confirm button calls unFollowUser.
     */
    fun showUnFollowAlert(autherid: Int) {
        CommonDialog(mContext, "", "确定要取消关注吗？",
            "放弃", "确定",
            {
                /** Nothing **/
            }
        ) {
            unFollowUser(autherid)
        }.showDialog()
    }

    @Deprecated("不要用这个，参数已经不满足需求了", ReplaceWith("toEssayDetail(indexDTO-IndexDTO)"))
    fun toEssayDetail(id: String, type: String, mfrom: String? = null) {
        // fromFlag 0, 14 or 2 opens DetailActivity2, where a non-numeric id such as "abc" becomes
        // 0. Every other flag goes through IntentUtil.toIntentFowParadigm with mfrom.
        when (fromFlag) {
            0, 14, 2 -> DetailActivity2.newInstance(
                mContext,
                id.toIntOrNull()
                    ?: 0, type,
                "",
                fromFlag
            )

            else -> IntentUtil.toIntentFowParadigm(mContext, id, type, mfrom)
        }
    }

    /**
     * 收藏 or 取消收藏
     */
    fun toggleCollectOfPost(@AppApi.CollectState collectState: Int, contentType: Int, indexId: Int) {
        // Any negative argument ends the call before a request is made.
        if (collectState < 0 || contentType < 0 || indexId < 0) return
        disposableHelper.addDisposable(ApiManager.getApi().addFavorite(
            collectState, contentType, "essay_detail", indexId
        ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                ZoneCheckRetrofitSubscriber<String>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view()?.dismissLoadingDialog()
                    if (collectState == 1) {
                        CenterToast.showToast("收藏失败")
                    } else {
                        CenterToast.showToast("取消收藏失败")
                    }
                }

                // Resolves the hosting Activity on each call; the loading dialog is shown only
                // when that Activity implements ICommonView.
                fun view(): ICommonView? {
                    return ApplicationContext.getActivityContext(mContext) as? ICommonView
                }

                // The loading dialog shown here is dismissed on each end path handled below:
                // failure, zone forbid code, token invalid and success.
                override fun onStart() {
                    super.onStart()
                    view()?.showLoadingDialog(null)
                }

                override fun onZoneForbidCode(
                    forbidCode: Int,
                    result: Result<String?>?
                ): Boolean {
                    view()?.dismissLoadingDialog()

                    return super.onZoneForbidCode(
                        forbidCode,
                        result
                    )
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view()?.dismissLoadingDialog()
                }

                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    view()?.dismissLoadingDialog()

                    // collectState 1 means a collect was requested; every other value is reported
                    // as an uncollect.
                    if (collectState == 1) {
                        CenterToast.showToast("收藏成功")
                    } else {
                        CenterToast.showToast("已取消收藏")
                    }

                    // Listeners receive the item id and the requested state, with an empty first
                    // field.
                    EventBus.getDefault().post(CollectChangedEvent(
                        "", indexId, collectState
                    ))
                }

                // Returns true for every code, so the handling in onFailure above runs for any
                // error.
                override fun needInterceptFailureMsg(code: Int): Boolean {
                    return true
                }
            })
        )
    }

    fun unFollowUser(autherid: Int) {
        // Only fromFlag 6 sends the unfollow tracking event; the request itself is sent for every
        // flag.
        if (fromFlag == 6)
            buryPointContext.track(BuryPointFactory.transfer("transfer_unfollow_user"), Pair.create("userid", autherid.toString()))

        disposableHelper.addDisposable(AccountApi.Manager.getApi()
            .unFollowSomeone(autherid.toString(), IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(s: String?) {
                    // Status 2 is the value this class posts after an unfollow, and 0 after a
                    // follow.
                    val followPeopleEvent = FollowPeopleEvent(autherid, 2)
                    CenterToast.showToast("已取消关注")
                    EventBus.getDefault().post(followPeopleEvent)
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                }
            }))
    }

    /**
     * @param channel 分享的渠道 (微信，朋友圈，QQ，等)
     * @param url     分享的url
     */
    fun upDateSharePoint(dto: IndexDTO, channel: String, url: String?) {
        // url may be null, as in the reprint path of handleShare, and is then passed on as a null
        // value.
        buryPointContext.track(
            BuryPointFactory.transfer("transfer_bottom_share"),
            Pair.create("channel", channel),
            Pair.create("reality_id", dto.id.toString()),
            Pair.create("reality_type", dto.type),
            Pair.create("url", url)
        )
    }

    /**
     * 更新评论
     */
    fun updateComment(
        content: String,
        realityId: String?,
        commentId: String?,
        vo: FeedMomentActionVO2,
        highlightPositions: List<HighlightPositionVO?>?,
        publishReplyType:Int?=null
    ) {
        // Tracking is sent before the request, so a failed comment still counts as a publish.
        buryPointContext.track(BuryPoint.transfer("t_publish_reply"), Pair("momentid", vo.momentId))
        val param: MutableMap<String?, String?> = HashMap()
        param["type"] = vo.type
        param["repostid"] = vo.momentId
        val mUserInfo = IUserInfoHolder.userInfo
        // The author id is sent only for a positive uid, so a signed-out user sends no autherid.
        if (mUserInfo.uid > 0) param["autherid"] = mUserInfo.uid.toString()
        // realityid and sourceid are sent only when non-empty; a plain comment passes null for
        // both.
        if (!realityId.isNullOrEmpty()) {
            param["realityid"] = realityId
        }
        if (!commentId.isNullOrEmpty()) {
            param["sourceid"] = commentId
        }
        param["content"] = content
        // Mention positions are serialised to JSON only when there is at least one.
        if (!highlightPositions.isNullOrEmpty()) {
            param["highlightPosition"] = GsonUtil.toJson(highlightPositions)
        }
        if (publishReplyType!=null) {
            param["publishReplytype"] = publishReplyType.toString()
        }

        disposableHelper.addDisposable(ForumApi.Factory.getApi()
            .addComment(param)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : ZoneCheckRetrofitSubscriber<CommentVoImpl?>() {
                // A null result still dismisses the loading dialog and runs the notification
                // prompt, but adds no reply and posts no event.
                override fun onSuccess(commentVo: CommentVoImpl?) {
                    super.onSuccess(commentVo)
                    if (commentVo != null) {
                        /**
                         * 添加评论
                         */
                        vo.addReply(commentVo)

                        // The new comment is appended to vo and broadcast with the moment id, so
                        // other lists showing the same moment can update.
                        EventBus.getDefault().post(
                            ZoneListCommentEvent(vo.momentId, commentVo))
                    }
                    (mContext as? ICommonView)?.dismissLoadingDialog()

                    HintNotificationOpenHelper.notifyOpenNotificationOneTimeInDay(mContext) {}
                }

                override fun onTokenInvalid() {
                    (mContext as? ICommonView)?.dismissLoadingDialog()
                    super.onTokenInvalid()
                }

                // This loading dialog uses mContext directly, so it appears only when that context
                // itself implements ICommonView, unlike the Activity lookup in
                // toggleCollectOfPost.
                override fun onStart() {
                    super.onStart()
                    (mContext as? ICommonView)?.showLoadingDialog("")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    (mContext as? ICommonView)?.dismissLoadingDialog()
                }
            })
        )
    }

    @Deprecated("使用CtrConvert2", ReplaceWith("updateCtrClickTimes(ctrConvert-CtrConvert2)"))
    fun updateCtrClickTimes(realityId: String, realityType: String) {
        if (mCtrPresenter != null) {
            mCtrPresenter!!.onCtrClick(
                CtrBuilder()
                    .setRealityId(realityId)
                    .setRealityType(realityType)
            )
        }
    }

    /**
     * Passes the item straight to onCtrConvertClick instead of building a CtrBuilder.
     */
    fun updateCtrClickTimes(ctrConvert: CtrConvert2) {
        if (mCtrPresenter != null) {
            mCtrPresenter!!.onCtrConvertClick(ctrConvert)
        }
    }

    /**
     * Converts the item with convertCtr and reuses the CtrBuilder overload, which also sends the
     * feed item tracking.
     */
    fun onItemClickCtr(ctrConvert: CtrConvert) {
        onItemClickCtr(ctrConvert.convertCtr())
    }

    /**
     * Open so that subclasses can send their own tracking. All three branches send the same event
     * key and differ only in the reported labels.
     */
    open fun updateFeedItemEvent(id: String, type: String) {
        if ("moment_detail" == type) {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_item_key"),
                Pair("reality_id", id),
                Pair("reality_type", type),
                Pair("type", "动态")
            )
        } else if ("video_detail" == type) {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_item_key"),
                Pair("reality_id", id),
                Pair("reality_type", "pgc_video"),
                Pair("type", "视频")
            )
        } else {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_item_key"),
                Pair("reality_id", id),
                Pair("reality_type", type),
                Pair("type", "文章")
            )
        }
    }

    /**
     * Records the local read before navigating. Whether the hoop list is shown depends on
     * isFromHoop applied to fromFlag.
     */
    fun toEssayDetail(indexDTO: IndexDTO) {
        indexDTO.recordLocalRead();
        DetailIntentUtil.toVideoDetail(
            indexDTO,
            mContext,
            DetailIntentUtil.DetailConfig().apply {
                isShowHoopList = isFromHoop(fromFlag)
            })
    }

    fun addOnActionCallBack(callBack: OnActionCallBack) {
        onIndexMainItemActionCallBack = callBack
    }


    /**
     * Called by the list setup; until it runs, mCtrPresenter stays null and CTR uploads are
     * skipped.
     */
    override fun bindCtrPresenter(ctrPresenter: CtrRecyclerPresenter) {
        mCtrPresenter = ctrPresenter
    }

    /**
     * fromFlag 14 is one of the flags for which the older toEssayDetail opens DetailActivity2.
     */
    fun isFromMyPublish(): Boolean {
        return fromFlag == 14
    }

    /**
     * Subclasses must call super, or their requests are not disposed.
     */
    @CallSuper
    open fun onDestroy() {
        disposableHelper.dispose()
    }

    fun onPause() {}
    fun onResume() {}

    /**
     * Actions the presenter forwards to its owner through onIndexMainItemActionCallBack.
     */
    interface OnActionCallBack {
        fun onDislikeClicked(indexEntity: IndexDTO, view: View)
        fun onMomentLinkClickCallBack(link: String, linkText: String, linkTypeId: String)
        fun onCollectionMoreClick(
            followId: String,
            collectionId: String,
            type: String
        )

        fun navigate2CarMore(carId: String)
    }

    /**
     * Lets an owner take over detail clicks through interceptOnclickListener.
     */
    interface InterceptOnclickListener {
        fun onDetailClick(indexDTO: IndexDTO)
    }

    companion object {
        /**
         * Writes the paging markers into lastStr, which must have at least three slots. For an
         * empty list only slots 0 and 1 are set to "-1".
         */
        fun getFilterLastIds(lastStr: Array<String?>, vars: List<IndexDTO>) {
            if (vars.isEmpty()) {
                lastStr[0] = "-1"
                lastStr[1] = "-1"
            } else {
                // Walks backwards to the last item that is neither a collection type nor
                // "banner_detail". For [essay id 5, banner_detail id 9] it writes "5", that
                // essay's lastScore (or "" when null) and its dateline. If no item qualifies,
                // lastStr keeps its old values.
                var i = vars.size - 1
                while (i >= 0) {
                    if (vars[i] != null && !CollectionHelper.isCollectionType(vars[i].type) && "banner_detail" != vars[i].type) {
                        lastStr[0] = vars[i].id.toString()
                        lastStr[1] = vars[i].lastScore ?: ""
                        lastStr[2] = vars[i].dateline.toString()
                        break
                    }
                    i--
                }
            }
        }

        /**
         * 添加列表分割线
         */
        fun helperSetLineDivider(
            recyclerView: RecyclerView,
            ignoreDelegate: Divider.IgnoreDelegate
        ) {
            // Adds a vertical divider drawn with listview_divider; ignoreDelegate decides which
            // rows are skipped. Each call adds another decoration, so call it once per
            // RecyclerView.
            recyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(
                    recyclerView.context, LinearLayoutManager.VERTICAL,
                    R.drawable.listview_divider, ignoreDelegate
                )
            )
        }
    }
}
