/*
 * Drives the used-motorcycle detail page. It fetches the listing detail, comments,
 * recommendations, the seller's other cars and a feed ad through RxJava subscribers, and lays
 * their view objects into one composite list data set, which the view receives once during
 * construction. That set is split into ordered sub-sections, so each result clears and refills
 * only its own section, usually inside startTransaction/endTransaction. State shared across calls
 * includes the cached detail entity, the comment page number, the reply count, the collect state,
 * and the flags that gate video autoplay. Owner actions (price change, shelving, marking sold,
 * deleting, replenishing contact data) post to the API and then patch the cached entity and the
 * matching view objects in place.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.app.Activity
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.annotation.IntRange
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.MotorMessageApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.business.ad.feed.FeedAdAttach
import com.ralrarix.motorfans.business.ad.feed.FeedAdExt
import com.ralrarix.motorfans.business.ad.feed.FeedAdOnlyOneCallback
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.toast.BottomToast
import com.ralrarix.motorfans.common.utils.USED_MOTOR_PHONE
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.usedmotor.ERROR_UM_ONLINE_TRADE_NOT_SUPPORT
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDeleteEvent
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorNotSupport
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPhoneAppealHelper
import com.ralrarix.motorfans.modules.usedmotor.bean.UMDetailDeleteUMSuccessEvent
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorChatResult
import com.ralrarix.motorfans.modules.usedmotor.checker.LimitChecker
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.CollectionContact
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.visitor.TypeVisitor
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Takes the listing id as a string, plus the view contract. The id goes into almost every request
 * and is compared with ids carried by comment events. Where an API wants a number, the id is
 * converted with toIntOrNull and falls back to 0. checkSeemShopThenEdit is the exception: it uses
 * toInt, which throws on a non-numeric id.
 */
class UsedMotorFgPresenter(
    usedMotorId: String,
    v: UsedMotorFragmentContract.View
) : BasePresenter<UsedMotorFragmentContract.View>(v), UsedMotorFragmentContract.Presenter{
    private val usedMotorIdValue: String = usedMotorId
    /**
     * Cached listing detail, null until bindDetailEntity stores one. Price change, shelving,
     * marking sold, the WeChat and phone clicks, and the message senders all read or patch this
     * copy rather than refetching it.
     */
    override var usedMotorDetailEntity: UsedMotorDetailEntity? = null

    // 车辆状态是否已过期
    override fun isExpired() = usedMotorDetailEntity?.isSold == true || usedMotorDetailEntity?.status != 1

    /**
     * Created only by addVideoBanner, which runs only when the detail has video info. Every
     * lifecycle and scroll forward below uses a safe call, so pages without video do nothing.
     */
    private var videoHelper: VideoFullScreenPagerHelper? = null

    /**
     * Height of the comment-section state views. It is converted with Utility.dip2px each time a
     * retry or empty state view is built.
     */
    val localStateViewH = 220f // dp

    // region dataset

    // 1.used motor source
    var dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Next comment page to request. The retry listener's setPage and setmPageOne reset it. It
     * advances only after a successful page, except when the first page is empty with nothing
     * more, in which case it stays at 1.
     */
    @IntRange(from = 1)
    private var pageNum = 1
    /**
     * The on-screen order of these sections comes from the addSub calls in init, not from the
     * declaration order: banner, desc, selling info, server, driving info, report, misc, ad,
     * agency cars, user cars, comments, recommends.
     */
    private val bannerDataSet = Pandora.real<DataSet.Data>() // video banner
    private val miscDataSet = Pandora.real<DataSet.Data>() // misc
    private val adDataSet = Pandora.real<DataSet.Data>()
    private val sellingInfoDataSet = Pandora.real<DataSet.Data>()
    private val drivingInfoDataSet = Pandora.real<DataSet.Data>()
    val serverDataSet = Pandora.real<DataSet.Data>()
    private val descDataSet = Pandora.real<DataSet.Data>()
    // 1.1 comments
    val commentDataSet = Pandora.real<DataSet.Data>()
    // 1.2 recommends
    private val recommendDataSet = Pandora.real<DataSet.Data>()

    private val reportDataSet = Pandora.real<DataSet.Data>()
    private val agencyCarDataSet = Pandora.real<DataSet.Data>()
    private val userCarDataSet = Pandora.real<DataSet.Data>()
    /**
     * One header instance is re-added on every comment-section reset. upDateMessageCount and
     * upDateSedMessage change its text in place, so a reset keeps the last count and right-hand
     * text.
     */
    private val commentSubHeader = UsedMotorSubHeaderVO2.Impl("全部评论", "")
    /**
     * Shared recommend header. It is re-added by resetRecommendDataSet only when a non-empty
     * recommendation list arrives.
     */
    private val recommendSubHeader = UsedMotorSubHeaderRecommendVO2.Impl()
    /**
     * Filled from the detail's userId on the network load path. It stays empty when the detail is
     * supplied directly or its userId is null.
     */
    private var sellerUserId: String = ""
    /**
     * Reads sellerUserId on every getValue. Comment view objects created before the detail arrives
     * therefore still see the seller id once it is set. This provider goes to every comment VO
     * together with the car-owner tag icon.
     */
    private val localAuthorIdProvider = object : StringProvider("") {
        override fun getValue(): String {
            return sellerUserId
        }
    }

    /**
     * Registers the sections in display order and hands the composite set to the view right away.
     * The view must therefore accept a data set while the presenter is still being constructed.
     * Banner, misc and ad have no alias, and both car-list sections share the alias USED_MOTOR.
     */
    init {
        dataSet.addSub(bannerDataSet)
        descDataSet.alias = "info3"
        dataSet.addSub(descDataSet)
        sellingInfoDataSet.alias = "info1"
        dataSet.addSub(sellingInfoDataSet)
        serverDataSet.alias = "server"
        dataSet.addSub(serverDataSet)
        drivingInfoDataSet.alias = "info2"
        dataSet.addSub(drivingInfoDataSet)
        reportDataSet.alias = "report"
        dataSet.addSub(reportDataSet)
        dataSet.addSub(miscDataSet)
        dataSet.addSub(adDataSet)
        agencyCarDataSet.alias = "USED_MOTOR"
        dataSet.addSub(agencyCarDataSet)
        userCarDataSet.alias = "USED_MOTOR"
        dataSet.addSub(userCarDataSet)
        commentDataSet.alias = "MSG_GROUP"
        dataSet.addSub(commentDataSet)
        recommendDataSet.alias = "RECOMMEND_GROUP"
        dataSet.addSub(recommendDataSet)
        view.onDataSetMounted(dataSet)
    }

    /**
     * Retry reloads comments for this listing, starting at whatever page setPage last stored.
     * queryCommentList is called without a messageId, so a retry never scrolls to the comment
     * section.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            queryCommentList(usedMotorIdValue)
        }

        override fun setPage(page: Int) {
            pageNum = page
        }

    }

    private var provideServiceValue = ApiParam.MultiValue(",")

    /**
     * Comma-joined multi-value parameters. provideServiceNum is written into the replenishUsedCar
     * request through its toString.
     */
    override var provideService: ApiParam.MultiValue = ApiParam.MultiValue(",")
    override var provideServiceNum: ApiParam.MultiValue = ApiParam.MultiValue(",")

    /**
     * Shared map used only by postOnShelve. Each call overwrites id and userId, and the map is
     * cleared only after a successful shelving.
     */
    val params: MutableMap<String, String> = LinkedHashMap()

    /**
     * Pending delayed autoplay. onDestroy cancels it if it has neither completed nor been
     * cancelled.
     */
    private var autoPlayJob: Job? = null

    /**
     * Builds a one-item video pager from the detail's video info; the list is empty if the info is
     * null. The pager is attached to the hosting activity's state view container and back-press
     * handling. When the context is not a UsedMotorDetailActivity2 or an AppCompatActivity, those
     * calls receive null. The helper is stored for the lifecycle and scroll forwards. Each call
     * appends a banner VO, so bindDetailEntity clears the banner section first.
     */
    private fun addVideoBanner(detail: UsedMotorDetailEntity) {
        val video = arrayListOf<MallGoodDetailMediaPagerItem>().apply {
            detail.getVideoInfo()?.let {
                add(it)
            }
        }
        val helper = VideoFullScreenPagerHelper(
                null,
                VideoBP(
                        eventFullScreen = "A_ERSC0312001962",
                        eventPagerChange = "A_10312001729"
                )
        ).apply {
            hideIndicatorText = true
            rootView = (view?.getAttachedContext() as? UsedMotorDetailActivity2)?.stateViewContainer
            registerBackPressCallback(view?.getAttachedContext() as? AppCompatActivity)
            setData(video)
        }
        videoHelper = helper
        // The banner VO also receives the verify-failed flag from the detail.
        bannerDataSet.add(DetailVideoBannerChangeVO2.Impl(helper, detail.isVerifyFailed))
    }

    /**
     * Comment total shown in the header. Each comment page overwrites it with the server count,
     * each new root comment adds one, and each delete subtracts one, stopping at 0.
     */
    private var replyCount = 0

    /**
     * Tips appear only when showStatus is present and exactly 0. The count passed is
     * communicateCount, or 0 when absent. Any other status, or a null body, leaves the view
     * unchanged.
     */
    override fun getShowChatTips() {
        addDisposable(
            UsedMotorApi.Factory.getApi()
                .getShowChatTips(IUserInfoHolder.userInfo.uid.toString(), usedMotorIdValue)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorChatResult>() {

                    override fun onSuccess(data: UsedMotorChatResult?) {
                        super.onSuccess(data)
                        data?.let {
                            if (it.showStatus != null && it.showStatus == 0) {
                                view.showChatTips(it.communicateCount?:0)
                            }
                        }
                    }
                })
        )

    }

    /**
     * Requests the seller's mobile for this listing, passing the current uid in both user slots.
     * onStart shows a loading dialog, and the success, failure and token-invalid paths each
     * dismiss it.
     */
    override fun decryptMobile() {
        val userInfo = IUserInfoHolder.userInfo
        addDisposable(UsedMotorApi.Factory.getApi()
            .getMobile(usedMotorIdValue, userInfo.uid, userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }

                // Any failure code ends with the generic "fetch failed" toast after the base
                // handling.
                override fun onFailureCode(errorCode: Int, result: Result<String>?) {
                    super.onFailureCode(errorCode, result)
                    CenterToast.showToast("获取失败")
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                // A null body only closes the dialog. A non-null number is handed back to the
                // view.
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    if (data != null) {
                        view?.returnDecryptMobile(data)
                    }
                }

                // Answers true to the base subscriber's needInterceptFailureMsg only for code 49.
                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return errorCode == 49
                }
            }))
    }

    /**
     * The boolean is sent as 1 or 0. A loading dialog covers the request, and on success the view
     * is told to refresh.
     */
    override fun refreshUsedMotorInfo(z: Boolean) {
        val userInfo = IUserInfoHolder.userInfo
        addDisposable(UsedMotorApi.Factory.getApi()
            .refreshUsedMotorInfo(usedMotorIdValue, userInfo.uid, userInfo.uid, if (z) 1 else 0)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onReqSuccess(result: Result<String>?) {
                    super.onReqSuccess(result)
                    // Shows the server's message, or "refresh succeeded" when the result or its
                    // msg is null.
                    CenterToast.showToast(result?.msg ?: "刷新成功")
                    view?.dismissLoadingDialog()
                    view?.refreshSuccess()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }
            }))
    }

    // region comments 评论逻辑
    override fun addComment(content: String, topicId: String?, sourceId: String?) {
        // Builds the comment form. autherid is added only for a positive uid; realityid and
        // sourceid only when given. The type is fixed to used_car, with this listing as repostid.
        val params = HashMap<String, String?>()
        params["type"] = "used_car"
        params["repostid"] = usedMotorIdValue

        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.uid>0){
            params["autherid"] = userInfo.uid.toString()
        }
        if (topicId!=null){
            params["realityid"] = topicId
        }
        if (sourceId!=null){
            params["sourceid"] = sourceId
        }
        params["content"] = content
        addDisposable(ForumApi.Factory.getApi()
                .addComment(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    // The list is not touched here. Only a CommentSuccessEvent is posted, carrying
                    // the listing id as Int (0 if not numeric), a clone of the returned comment
                    // and the tag "p".
                    override fun onSuccess(data: CommentVoImpl?) {
                        super.onSuccess(data)
                        view?.dismissLoadingDialog()

                        data?.let {
                            EventBus.getDefault().post(CommentSuccessEvent(
                                usedMotorIdValue.toIntOrNull() ?: 0,
                                it.clone(),
                                "p"
                            ))
                        }
                    }
                }))
    }

    /**
     * On success, replyCount drops by one (never below 0) and the header is refreshed first. When
     * a view exists, every BaseCommentVO in the comment section is handed to
     * DeleteCommentVoVisitor, which receives the comment id and this presenter.
     */
    override fun deleteComment(userId: Int, commentId: Int) {
        addDisposable(DetailApiManager.getApi()
                .deleteComment(commentId, userId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        CenterToast.showToast("删除成功")
                        if (replyCount > 0) {
                            replyCount--
                        }
                        L.d("replyCount", replyCount.toString())
                        upDateMessageCount(replyCount.toString())
                        if (view != null) {
                            // The removals and the optional empty-state insert share one
                            // transaction, so the list refreshes once.
                            dataSet.startTransaction()
                            // 移除被删除的评论
                            val deleteVisitor = DeleteCommentVoVisitor(commentId, this@UsedMotorFgPresenter)
                            val visitor = object : TypeVisitor<BaseCommentVO>(BaseCommentVO::class.java) {
                                override fun onHit(element: BaseCommentVO) {
                                    element.accept(deleteVisitor)
                                }
                            }
                            // Each index is visited inside its own try. An exception from one
                            // index is logged and the walk continues with the next.
                            for (index in 0..commentDataSet.dataCount) {
                                try {
                                    commentDataSet.accept(index, visitor)
                                } catch (e: Exception) {
                                    L.e(e)
                                }
                            }
                            // When hasEmptyStateView reports a state view at index 1, the section
                            // is rebuilt as header plus a type-2 state view with a no-op retry.
                            // This is the same empty state that onAlwaysEmpty builds.
                            if (hasEmptyStateView()) {
                                resetCommentDataSet().add(StateViewVO2.Impl(2, -1,
                                        Utility.dip2px(localStateViewH)).apply { setOnRetryClickListener { } })
                            }
                            dataSet.endTransaction()
                        }
                    }
                }))
    }

    /**
     * Works only on the comment section, whose index 0 is the header placed by
     * resetCommentDataSet. Examples: [header, stateView] gives true, [header, comment] gives
     * false, and [header, c1, c2] gives false without inspecting any element.
     */
    private fun hasEmptyStateView(): Boolean {
        return if (commentDataSet.dataCount > 2) {
            false // 第一个位置为评论标题占位，必有一项，另一项为条目，则空状态不存在
        } else {
            commentDataSet.getDataByIndex(1) is StateViewVO2 // 第一个位置为评论标题占位，必有一项
        }
    }

    /**
     * Events for other listings are ignored. A comment counts as root when its sourceId is empty
     * or equals its own id. Otherwise it is a reply, and HandleCommentSuccessVisitor offers it to
     * every item in the comment section.
     */
    override fun handleCommentSuccess(articleId: String, data: CommentVoImpl) {
        if (articleId != usedMotorIdValue) return
        // 发布根评论--RootCommentVO2可插入至[commentDataSet]
        if (TextUtils.isEmpty(data.sourceId) || TextUtils.equals(data.sourceId, data.id.toString())) {
            // When only the empty state is showing, the section is reset so the new comment sits
            // right under the header. Otherwise the comment is inserted at index 1, above older
            // ones, so the newest root comment shows first.
            if (hasEmptyStateView()) { // 没数据
                dataSet.startTransaction()
                val rootVO2 = RootCommentVO2.Impl(data, localAuthorIdProvider, R.drawable.icon_tag_car_owner)
                resetCommentDataSet().add(rootVO2)
                // The transaction closes silently and notifyChanged then refreshes the whole list
                // once.
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            } else {
                // 有根评论，非回复
                dataSet.startTransaction()
                val rootVO2 = RootCommentVO2.Impl(data, localAuthorIdProvider, R.drawable.icon_tag_car_owner)
                commentDataSet.add(1, rootVO2)
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            }
            // Only root comments raise replyCount and rewrite the header count; replies leave it
            // unchanged.
            replyCount++
            L.d("replyCount",replyCount.toString())
            upDateMessageCount(replyCount.toString())
        } else { // 源评论中追加数据--可插入二级回复[sourceId]

            // The visitor is built with the reply and targets RootCommentVO2.Impl items. The loop
            // offers it every item, header and state views included.
            val visitor = HandleCommentSuccessVisitor(data, RootCommentVO2.Impl::class.java)
            dataSet.startTransaction()
            for (dataDatum in commentDataSet) {
                visitor.visit(dataDatum)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    /**
     * Runs after shieldComment has already edited the bean's content and status. Every root
     * comment VO with the same id then refreshes its displayed content.
     */
    private fun updateCommentStatus(data: CommentBean) {
        val visitor = object : TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl::class.java) {
            override fun onHit(element: RootCommentVO2.Impl) {
                // The shielded bean is the one the list shows: refresh its content.
                if (element.id == data.id) element.updateContentStatus()
            }
        }
        commentDataSet.startTransaction()
        for (i in 0 until commentDataSet.dataCount) {
            visitor.visit(commentDataSet.getDataByIndex(i))
        }
        commentDataSet.endTransaction()
    }

    /**
     * target 1 marks matching root comments as praised and 0 as not. A null bean is ignored, and
     * only RootCommentVO2.Impl items are compared by id.
     */
    private fun onCommentPraiseToggled(data: CommentBean?, target: Int) {
        if (null == data) return

        val visitor = object : TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl::class.java) {
            override fun onHit(element: RootCommentVO2.Impl) {
                if (element.id == data.id) element.updatePraiseStatus(target)
            }
        }
        commentDataSet.startTransaction()

        for (i in 0 until commentDataSet.dataCount) {
            visitor.visit(commentDataSet.getDataByIndex(i))
        }
        commentDataSet.endTransaction()
    }

    /** 屏蔽评论 */
    override fun shieldComment(data: CommentBean) {
        // view is called directly, not through a safe call, so this must run while a view is
        // attached. The dialog flag passed is true.
        view.showLoadingDialog("正在屏蔽...", true)
        addDisposable(ForumApi.Factory.getApi()
                .postBlockComment(data.id.toString(), IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // The bean is edited in place: its content becomes the "this comment has been
                    // shielded" text and its status becomes "3". A success toast follows, then
                    // matching list items refresh from the edited bean.
                    override fun onSuccess(data1: String?) {
                        view?.dismissLoadingDialog()
                        // 更新UI状态
                        data.content = "该条评论已被屏蔽"
                        data.status ="3"
                        CenterToast.showToastPicHook("屏蔽成功！")
                        updateCommentStatus(data)
                    }

                    // Dismissal is repeated on error, completion and failure codes, so the dialog
                    // closes however the stream ends.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view?.dismissLoadingDialog()
                    }

                    override fun onFailureCode(errorCode: Int, result: Result<String>) {
                        super.onFailureCode(errorCode, result)
                        view?.dismissLoadingDialog()
                        // Code 1005 also calls closeSecurityGuard on the current user's info,
                        // after the base handling.
                        if (errorCode==1005){ IUserInfoHolder.userInfo.closeSecurityGuard() }
                    }
                }))
    }

    /** 置顶/取消置顶评论 */
    override fun postTopComment(data: String?, content: String?, status: String?) {
        // Returns without a view. The API receives data, content and status unchanged, plus the
        // type used_car. The success path treats content as the comment id.
        view?:return
        view.showLoadingDialog("正在置顶...", true)
        addDisposable(ForumApi.Factory.getApi()
                .postCommentUmTopOrNot(data, content, status,"used_car")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(data1: String?) {
                        super.onSuccess(data1)
                        view?:return
                        view.dismissLoadingDialog()
                        // A status of "1" shows the "pinned" toast; any other value, null
                        // included, shows the "unpinned" toast.
                        if (TextUtils.equals(status, "1")) {
                            CenterToast.showToastPicHook("置顶成功！")
                        } else {
                            CenterToast.showToastPicHook("取消置顶成功！")
                        }
                        dataSet.startTransaction()
                        // Scans the whole composite list, not just the comment section. It toggles
                        // topOrNot on the first RootCommentVO2 whose id, as a string, equals
                        // content, and stops there.
                        for (i in 0 until dataSet.count) {
                            val dataByIndex: DataSet.Data = dataSet.getDataByIndex(i)
                            if (dataByIndex is RootCommentVO2) {
                                if ("" + dataByIndex.id == content) {
                                    dataByIndex.topOrNot()
                                    break
                                }
                            }
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    }
                }))
    }

    /** 评论点赞/取消 */
    override fun toggleCommentPraise(@CommentBean.OpCode code: String, authorId: Int, id: String, realityId: Int, vo: CommentBean?) {
        // Negative author ids return before any request. realityid is sent only when positive;
        // otherwise it is null. The id type is fixed to essaypid with replyType "1".
        if (authorId < 0) {
            return
        }
        val model = ContentPraiseModel()
        model.id = id
        model.idtype = "essaypid"
        model.replyType = "1"
        model.code = code
        model.autherId = authorId
        model.realityid = if (realityId > 0) realityId.toString() else null
        val map = model.toRequestParams()
        addDisposable(ForumApi.Factory.getApi().postPraise(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    // Two failure codes still update the list. 603001 toasts the server message
                    // and sets the praised state (1). 603002 sets the unpraised state (0). Other
                    // codes get only the base handling.
                    private val alreadyToggledCode = 603001
                    private val notToggledCode = 603002
                    override fun onFailureCode(errorCode: Int, result: Result<String>) {
                        super.onFailureCode(errorCode, result)
                        if (errorCode == alreadyToggledCode) {
                            CenterToast.showToast(result.msg)
                            onCommentPraiseToggled(vo, 1)
                        } else if (errorCode == notToggledCode) {
                            onCommentPraiseToggled(vo, 0)
                        }
                    }

                    // Without a view nothing changes. Otherwise code "collect" maps to praised (1)
                    // and any other code to 0, applied to the bean's matching root comments.
                    override fun onSuccess(data: String?) {
                        if (view == null) return
                        onCommentPraiseToggled(vo, if ("collect" == code) 1 else 0)
                    }
                }))
    }

    override fun queryCommentList(id: String, messageId: String?) {
        // With comments hidden for this listing, no comment request is made. A messageId scrolls
        // to the comment section's start, recommendations are fetched, and loading is reported as
        // finished with no more pages.
        if (commentHidden) {
            messageId?.let {
                view?.scroll2(commentDataSet.startIndex)
            }
            fetchRecommends(usedMotorIdValue)
            view?.onLoadSuccess(pageNum, false, false)
            return
        }
        // Builds the page query. The author id is set only when logged in, lastPartId is fixed to
        // "0" and type to used_car, and noticeId is set only when messageId is given.
        val model = CommentsQueryModel()
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            model.authorId = userInfo.uid
        }
        model.repostid = id
        model.page = pageNum
        model.lastPartId = "0"
        model.type = "used_car"
        messageId?.let {
            model.noticeId = it
        }

        // asRequestV2 receives the seller-id provider and the owner tag icon for the comment VOs
        // it builds. The subscriber gets the list of BaseCommentVO items.
        addDisposable(model.asRequestV2(localAuthorIdProvider,R.drawable.icon_tag_car_owner)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<BaseCommentVO>>() {

                    // On the first page, a failure replaces the section with header plus a type-1
                    // state view whose click runs the listener, and loading is reported finished.
                    // On later pages, the view's loading-failure handler receives the listener
                    // instead.
                    private fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage()) { // retry as freshing
                            dataSet.startTransaction()

                            val sVO2 = StateViewVO2.Impl(1, -1,
                                    Utility.dip2px(localStateViewH))
                            sVO2.setOnRetryClickListener { listener?.onRetryClick() }
                            resetCommentDataSet().add(sVO2)
                            dataSet.endTransaction()
                            view?.onLoadSuccess(pageNum, false, false)

                        } else {
                            view?.onLoadingFailure(listener)
                        }
                    }

                    // Shows header plus a type-2 state view with a no-op retry, and reports
                    // loading finished with no more pages.
                    private fun onAlwaysEmpty() {
                        dataSet.startTransaction()
                        val sVO2 = StateViewVO2.Impl(2, -1,
                                Utility.dip2px(localStateViewH)).apply { setOnRetryClickListener { } }
                        resetCommentDataSet().add(sVO2)
                        dataSet.endTransaction()
                        view?.onLoadSuccess(pageNum, false, false)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // retry as freshing
                        super.onFailure(e)
                        dispatchRetryListener(retryClickListener)
                    }

                    // Each VO goes through a TypeVisitor for DataSet.Data, so only items the list
                    // can hold are collected into objList.
                    override fun onSuccess(data: List<BaseCommentVO>?, element: JsonElement?) {
                        if (data != null) {
                            val objList = ArrayList<DataSet.Data>()
                            val visitor = object : TypeVisitor<DataSet.Data>(DataSet.Data::class.java) {
                                override fun onHit(element: DataSet.Data) {
                                    objList.add(element)
                                }
                            }
                            for (vo in data) {
                                visitor.visit(vo)
                            }
                            // The first page replaces the section (header re-added) inside a
                            // transaction. Later pages are appended directly after the existing
                            // items.
                            if (isFirstPage()) {
                                dataSet.startTransaction()
                                resetCommentDataSet().addAll(objList)
                                dataSet.endTransaction()
                            } else {
                                commentDataSet.addAll(objList)
                            }
                            // A messageId scrolls to the comment section start after every page
                            // that returns data, not only the first.
                            if (messageId != null) {
                                view?.scroll2(commentDataSet.startIndex)
                            }
                        }

                        // When the server reports no further pages, recommendations are requested
                        // so they can fill the section below the comments.
                        if (!PagingResultData.parseHasMore(element)) {
                            // 没有更多了，获取推荐同车
                            fetchRecommends(getUsedMotorId())
                        }
                        // The count is parsed leniently: missing or non-numeric text gives
                        // replyCount 0. The header receives the raw string, which
                        // upDateMessageCount shows unless it is blank or "0".
                        replyCount = PagingResultData.parseGetCommentCount(element).toIntOrNull()?:0
                        L.d("replyCount",replyCount.toString())
                        upDateMessageCount(PagingResultData.parseGetCommentCount(element))
                        view?.onLoadSuccess(pageNum, PagingResultData.parseHasMore(element), false)
                        super.onSuccess(data, element)
                        // Page bookkeeping runs after the base success handling. An empty first
                        // page with nothing more shows the empty state and leaves pageNum at 1;
                        // every other success advances it. Example: page 1 with ten items and
                        // hasMore moves pageNum to 2. Page 1 with no items and no more keeps 1.
                        if (isFirstPage() && (data == null || data.isEmpty()) && !PagingResultData.parseHasMore(element)) {
                            onAlwaysEmpty()
                        } else {
                            pageNum++
                        }
                    }

                    private fun isFirstPage(): Boolean {
                        return pageNum == 1
                    }
                }))
    }

    /**
     * Clears the section, re-adds the shared header and returns the section so callers can chain
     * additions. This keeps the header at index 0, which hasEmptyStateView and the insert at index
     * 1 depend on.
     */
    private fun resetCommentDataSet(): RealDataSet<DataSet.Data> {
        commentDataSet.clearAllData()
        commentDataSet.add(commentSubHeader)
        return commentDataSet
    }

    /**
     * Same pattern for recommendations: clear, re-add the shared header, return the section for
     * chaining.
     */
    private fun resetRecommendDataSet(): RealDataSet<DataSet.Data> {
        recommendDataSet.clearAllData()
        recommendDataSet.add(recommendSubHeader)
        return recommendDataSet
    }

    /**
     * Skipped when the viewer owns the listing. Before the detail loads, isMine is false, so the
     * fetch goes ahead. The request uses this presenter's listing id, the current uid and page 1.
     */
    override fun fetchRecommends(id: String) {
        val isMine = this.usedMotorDetailEntity?.let {
            IUserInfoHolder.userInfo.uid == it.userId
        } ?: false
        if (isMine) {
            return
        }
        addDisposable(UsedMotorApi.Factory.getApi()
                .fetchRecommendUsedMotors(usedMotorIdValue,IUserInfoHolder.userInfo.uid,1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RecommendUsedMotorEntity>>() {

                    // Answers true to needInterceptFailureMsg for every error code.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(data: List<RecommendUsedMotorEntity>?) {
                        super.onSuccess(data)
                        // A null or empty result leaves the recommend section as it was, header
                        // absent included. A non-empty one replaces it with one VO per entity. The
                        // list is refreshed in both cases.
                        dataSet.startTransaction()
                        data?.let {
                            if (it.isNotEmpty()) {
                                resetRecommendDataSet().addAll(it.map { entity ->
                                    RecommendUsedMotorVO2.Impl(entity)
                                })
                            }
                        }
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        // When comments are hidden, loading is reported as finished once more
                        // after the recommendations arrive. view is called directly here.
                        if (commentHidden) {
                            view.onLoadSuccess(pageNum, false, false)
                        }
                    }
                }))
    }

    // endregion

    // region self @methods

    override fun onUserVisible() {
        // Marks the page visible and uncovers the video. Unlike onFirstUserVisible, it does not
        // try autoplay.
        visible = true
        videoHelper?.unCover()
    }

    override fun onUserInvisible() {
        videoHelper?.covered()
    }

    private var visible = false

    /**
     * One of the two autoplay triggers; bindDetailEntity is the other. tryAutoPlayVideo starts
     * playback on whichever of the two comes second.
     */
    override fun onFirstUserVisible() {
        visible = true
        tryAutoPlayVideo()
    }

    /**
     * Plays at most once per presenter. It needs the detail loaded and the page visible, then
     * waits 500 ms in a main-thread scope before asking the helper to autoplay. The job is kept so
     * onDestroy can cancel a start that is still pending.
     */
    private fun tryAutoPlayVideo() {
        if (!autoPlayStarted && detailLoaded && visible) {
            autoPlayStarted = true
            autoPlayJob = MainScope().launch {
                delay(500)
                videoHelper?.tryAutoPlay()
            }
        }
    }

    private var detailLoaded = false

    /**
     * The video pauses before the base pause; on resume, the base resume runs first.
     */
    override fun onPause() {
        videoHelper?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoHelper?.onResume()
    }

    /**
     * Cancels a pending autoplay so it cannot fire after destruction, then releases the video
     * helper before the base cleanup.
     */
    override fun onDestroy() {
        autoPlayJob?.run {
            if (!isCancelled && !isCompleted) {
                cancel()
            }
        }
        videoHelper?.onDestroy()
        super.onDestroy()
    }

    /**
     * Pauses and destroys the video helper. The videoHelper field keeps its reference.
     */
    override fun hasLogin() {
        videoHelper?.run {
            onPause()
            onDestroy()
        }
    }

    override fun toFullScreen() {
        videoHelper?.switchFullScreen()
    }

    override fun videoScrollIn() {
        videoHelper?.scrollIn()
    }

    override fun videoScrollOut() {
        videoHelper?.scrollOut()
    }

    //endregion

    // region feed ad

    private var feedAdAttach: FeedAdAttach?=null

    /**
     * Returns null in patrol mode. Otherwise the attach is created once and reused. insertPos
     * answers countVisibleItems minus one. insertAd appends to adDataSet and notifies an insertion
     * at countVisibleItems. Example: one item each in desc, selling, server, driving and report
     * with empty misc gives 5, so insertPos is 4 and the insert is notified at 5.
     */
    override fun getFeedAdAttach():FeedAdAttach? {
        if (view.isUMPatrol()) return null
        if (feedAdAttach == null) {
            feedAdAttach = FeedAdAttach(
                FeedAdExt("P_10312", 2, true)
            ).apply {
                onlyOneCallback = object : FeedAdOnlyOneCallback {

                    override fun insertPos(): Int {
                        return countVisibleItems()-1
                    }

                    override fun insertAd(data: DataSet.Data): Int {
                        dataSet.startTransaction()
                        adDataSet.add(data)
                        dataSet.endTransactionSilently()
                        val pos = countVisibleItems()
                        dataSet.notifyItemInserted(pos)
                        return pos
                    }
                }
            }
        }
        return feedAdAttach
    }

    /**
     * Does nothing until getFeedAdAttach has created the attach. The load is started with false.
     */
    override fun queryFeedAd() {
        feedAdAttach?.loadAd(false)
    }


    // endregion

    private var autoPlayStarted = false

    /**
     * Sums the detail sections between the banner and the ad. The banner, the ad and all later
     * sections are left out of the count.
     */
    private fun countVisibleItems(): Int {

        return descDataSet.dataCount +
                sellingInfoDataSet.dataCount +
                serverDataSet.dataCount +
                drivingInfoDataSet.dataCount +
                reportDataSet.dataCount +
                miscDataSet.dataCount
    }

    /**
     * Requests page 1, size 7, of the seller's cars, with this listing as currentId. Personal
     * listings pass a user id and an empty shop id; shop listings pass the reverse. Any success
     * dismisses the state view.
     */
    override fun fetchSellerOnSellCars(agencyId: String,userId: String, usedMotorId: String) {
        val params = mutableMapOf<String, String>()
        params["userId"] = userId
        params["currentId"] = usedMotorId
        params["pageNum"] = "1"
        params["pageSize"] = "7"
        params["shopId"] = agencyId

        addDisposable(UsedMotorApi.Factory.getApi()
            .fetchSellerOnSellCarsList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<UsedMotorDetailEntity>>() {

                override fun onSuccess(data: List<UsedMotorDetailEntity>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    view.dismissStateView()
                    val count = data?.size ?: 0
                    // The widget is added only when more than one car comes back. Example: 1 car
                    // adds nothing; 3 cars add one widget holding all three and the cached detail.
                    // The section is appended to without clearing.
                    if (count > 1) {
                        dataSet.startTransaction()
                        data?.let {
                            if (it.isNotEmpty()) {
                                agencyCarDataSet.add(
                                    UesdMotorDetailsAgencyCarWidgetVO2.Impl(it, usedMotorDetailEntity)
                                )
                            }
                        }
                        dataSet.endTransaction()
                    }
                }
            }))
    }

    /**
     * Uses the count field from the response extras, not the list size. The widget is added only
     * when that count is above 2 and the list is non-empty. Example: count 5 with 3 items gives a
     * widget with those items and a total of 5; count 2 gives nothing.
     */
    override fun fetchUserUsedMotors(userId: String, usedMotorId: String) {
        addDisposable(UsedMotorApi.Factory.getApi()
            .fetchPersonOtherSourceList(userId,usedMotorId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<UsedMotorDetailEntity>>() {

                override fun onSuccess(data: List<UsedMotorDetailEntity>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    val count = ext?.asJsonObject?.get("count")?.asInt
                    if ((count ?: 0) > 2) {
                        dataSet.startTransaction()
                        data?.let {
                            if (it.isNotEmpty()) {
                                userCarDataSet.add(
                                    ext?.asJsonObject?.get("count")?.let { it1 ->
                                        UsedMotorDetailsUserCarVO2.Impl(it.toMutableList(), it1.asInt)
                                    }
                                )
                            }
                        }
                        dataSet.endTransaction()
                    }
                }
            }))
    }

    /**
     * After the follow succeeds, sendMessage runs with the same content and flow type, before the
     * base success handling.
     */
    override fun followUser(userId: Int, content: String, flowType: Int) {
        val d = AccountApi.Manager.getApi()
            .followSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                override fun onSuccess(data: Int?) {
                    sendMessage(content, flowType)
                    super.onSuccess(data)
                }

                override fun onStart() {
                    super.onStart()
                }
            })
        addDisposable(d)
    }

    /**
     * Set from the detail's favorite field or from queryCollectState, and flipped by
     * toggleCollect.
     */
    @AppApi.CollectState
    private var collectState = 0// 1收藏，0取消收藏
    /**
     * Set from hideCommentLayout on the network load path. When true, queryCommentList skips the
     * comment request.
     */
    private var commentHidden = false

    override fun queryUsedMotorDetailInfo(usedMotorId: String, messageId: String?, detailDto: UsedMotorDetailEntity?) {
        // A supplied detail is bound directly, with no request. sellerUserId, commentHidden, the
        // verify-failed notice, the seller's other cars and the feed ad are set up only on the
        // network path.
        if (detailDto == null) {
            addDisposable(UsedMotorApi.Factory.getApi()
                    .queryUsedMotorDetail(IUserInfoHolder.userInfo.uid, usedMotorId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<UsedMotorDetailEntity>() {

                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingView()
                        }

                        override fun onSuccess(data: UsedMotorDetailEntity?) {
                            super.onSuccess(data)
                            // A null body, or a detail that isShowEmpty reports as hidden for the
                            // current user, goes through onFailureCode(14) with a "content no
                            // longer exists" message. That reuses the not-exist handling below.
                            if (data != null && !data.isShowEmpty(IUserInfoHolder.userInfo.uid)) {
                                checkVerifyFailed(data)
                                // commentHidden and sellerUserId are set before binding, so
                                // anything bound afterwards sees them.
                                commentHidden = data.hideCommentLayout() == true
                                sellerUserId = data.userId?.toString()?:""
                                bindDetailEntity(data, messageId)
                                view?.setUsedMotorDetail(data)
                                // Personal listings query by seller user id, skipped when userId
                                // is null. Shop listings query by shop id, falling back to an
                                // empty string when the shop is missing.
                                if (data.personLogic()){//判断是否为个人车源。
                                    data.userId?.let { it1 -> fetchSellerOnSellCars("",it1.toString(), usedMotorId) }
                                }else{
                                    val shopId = data.shopEntity?.shopId?.toString()
                                    fetchSellerOnSellCars(shopId?:"",
                                        "",
                                        usedMotorId)
                                }
                                queryFeedAd()
                            } else {
                                val result = Result<UsedMotorDetailEntity>()
                                result.msg = "内容已不存在，再出去看看其他内容吧"
                                onFailureCode(14,result)
                            }

                        }

                        // Codes 12, 13 and 15 clear the banner, selling, driving and desc
                        // sections, show the empty view and toast any non-empty server message.
                        // Code 14 does the same and also shows the not-exist view. Other codes go
                        // to the base handler. Server and report sections are not cleared on these
                        // paths.
                        @Deprecated("迁移到onFailure(RetrofitException)")
                        override fun onFailureCode(errorCode: Int, result: Result<UsedMotorDetailEntity>?) {
                            when (errorCode) {
                                12 -> {
                                    dataSet.startTransaction()
                                    bannerDataSet.clearAllData()
                                    sellingInfoDataSet.clearAllData()
                                    drivingInfoDataSet.clearAllData()
                                    descDataSet.clearAllData()
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                    view?.showEmptyView()
                                    result?.let {
                                        it.msg?.let { msg ->
                                            if (msg.isNotEmpty()) {
                                                CenterToast.showToast(msg)
                                            }
                                        }
                                    }
                                }
                                13, 15 -> {
                                    dataSet.startTransaction()
                                    bannerDataSet.clearAllData()
                                    sellingInfoDataSet.clearAllData()
                                    drivingInfoDataSet.clearAllData()
                                    descDataSet.clearAllData()
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                    view?.showEmptyView()
                                    result?.let {
                                        it.msg?.let { msg ->
                                            if (msg.isNotEmpty()) {
                                                CenterToast.showToast(msg)
                                            }
                                        }
                                    }

                                }
                                14 -> {
                                    dataSet.startTransaction()
                                    bannerDataSet.clearAllData()
                                    sellingInfoDataSet.clearAllData()
                                    drivingInfoDataSet.clearAllData()
                                    descDataSet.clearAllData()
                                    dataSet.endTransactionSilently()
                                    dataSet.notifyChanged()
                                    view?.showEmptyView()
                                    view.showNotExistView()
                                    result?.let {
                                        it.msg?.let { msg ->
                                            if (msg.isNotEmpty()) {
                                                CenterToast.showToast(msg)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    super.onFailureCode(errorCode, result)
                                }
                            }
                        }

                        // A network failure shows the empty view and an error view whose retry
                        // reruns this query without a supplied detail. It then clears the same
                        // four detail sections.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.showEmptyView()
                            view?.showErrorView {
                                queryUsedMotorDetailInfo(usedMotorId,messageId,null)
                            }
                            dataSet.startTransaction()
                            bannerDataSet.clearAllData()
                            sellingInfoDataSet.clearAllData()
                            drivingInfoDataSet.clearAllData()
                            descDataSet.clearAllData()
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }))
        } else {
            bindDetailEntity(detailDto, messageId)
        }
    }

    /**
     * Shows the failure description only to the listing's owner, only when verification failed,
     * and only when a reason or a remark is non-empty.
     */
    public fun checkVerifyFailed(detail: UsedMotorDetailEntity){
        if (detail.isVerifyFailed){
            if (detail.userId == IUserInfoHolder.userInfo.uid){
                if (!detail.auditFailReason.isNullOrEmpty() || !detail.auditFailRemark.isNullOrEmpty()) {
                    view.showVerifyFailedDesc(detail)
                }
            }
        }
    }

    /**
     * v is the final balance payment. It is sent as given, and stored on the entity as its string,
     * or as an empty string when null. The success work runs only while a view exists. The
     * callback goes first, then the cached price and every OrderCarSellingInformationVO2 in the
     * list are updated and the list refreshed.
     */
    override fun changePrice(usedMotorId: String, price: Int, v: Int?, callback: () -> Unit) {
        val userId = IUserInfoHolder.userInfo.uid
        val carFinalBalancePayment = v
        val d = UsedMotorApi.Factory.getApi()
            .changePrice(usedMotorId, userId, price, carFinalBalancePayment, userId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    view?.run {
                        callback.invoke()

                        CenterToast.showToast("改价成功")
                        usedMotorDetailEntity?.setPrice(price)
                        usedMotorDetailEntity?.setCarBalancePayment(carFinalBalancePayment?.toString()
                            ?: "")

                        dataSet.startTransaction()
                        dataSet.dataSet.forEach {
                            if (it is OrderCarSellingInformationVO2) {
                                it.ordernewMoney = price
                            }
                        }
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }
                }
            })
        addDisposable(d)
    }

    /**
     * Shelving always passes through checkLimit. postOnShelve runs only from LimitChecker's
     * callback, and nothing happens when the view's context is not an Activity.
     */
    override fun requestOnShelve(id: Int, mobile: String) {
        checkLimit(id, mobile)
    }

    // 检查是否超过上架数量限制
    private fun checkLimit(id: Int, mobile: String) {
        val activity = view.getAttachedContext() as? Activity
        activity?.run {
            LimitChecker().startCheckForShelf(
                activity,
                {
                    postOnShelve(id, mobile)
                }
            )
        }
    }

    // 上架
    fun postOnShelve(id: Int, mobile: String) {
        // Writes into the shared params map. Keys from an earlier failed attempt remain until this
        // call overwrites them or a success clears the map.
        val p = params.also {
            it["id"] = "$id"
            it["userId"] = IUserInfoHolder.userInfo.uid.toString()
        }
        val d = UsedMotorApi.Factory.getApi()
            .onShelveManual(p)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                // The base failure handler is not called. Every failure code goes to
                // UsedMotorPhoneAppealHelper with the mobile and "2". Its two actions are
                // PostOnShelveCodeAction, built from this presenter, id and mobile, and
                // PostOnShelveNoop.
                override fun onFailureCode(errorCode: Int, result: Result<Any>?) {
                    view?.dismissLoadingDialog()

                    UsedMotorPhoneAppealHelper(
                        view.getAttachedContext() as Activity,
                        mobile,
                        "2",
                        PostOnShelveCodeAction(this@UsedMotorFgPresenter, id, mobile),
                        PostOnShelveNoop
                    ).checkPhone(errorCode, result?.msg ?: "")
                }

                // Setting status to 1 makes isExpired false again, unless the car is marked sold.
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    if (view != null) {
                        CenterToast.showToast("上架成功")
                        usedMotorDetailEntity?.setStatus(1)
                        params.clear()
                    }
                }
            })
        addDisposable(d)
    }

    /**
     * Stores the entity and rebuilds the detail sections in one transaction. The banner is built
     * only when there is video info, the desc VO is flagged in patrol mode, and the report entry
     * is added only when the viewer is not the seller. A null entity leaves those sections empty,
     * and nothing is bound to the view.
     */
    public fun bindDetailEntity(detailDto: UsedMotorDetailEntity?, messageId: String?) {
        usedMotorDetailEntity = detailDto
        dataSet.startTransaction()
        bannerDataSet.clearAllData()
        sellingInfoDataSet.clearAllData()
        descDataSet.clearAllData()
        reportDataSet.clearAllData()
        drivingInfoDataSet.clearAllData()
        detailDto?.let {
            if (it.getVideoInfo() != null) {
                addVideoBanner(it)
            }
            val descVO2 = UsedMotorDescInfoVO2.Impl(it)
            if (view.isUMPatrol()){
                descVO2.umPatrol = true
            }
            descDataSet.add(descVO2)
            sellingInfoDataSet.add(OrderCarSellingInformationVO2.Impl(it))
            // The server section is cleared only when an entity is present, unlike the other
            // sections, which are cleared up front.
            serverDataSet.clearAllData()
            serverDataSet.add(UsedMotorServerVO2.Impl(it))
            drivingInfoDataSet.add(OrderCarDrivingInformationVO2.Impl(it))
            if (IUserInfoHolder.userInfo.uid != it.userId) {
                reportDataSet.add(UsedMotorReportVO2.Impl(it))
            }
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        detailDto?.let { view?.bindUsedMotorInfo(it) }
        view?.dismissStateView()
        // Stays false when favorite is null or the view is gone. In that case the collect state is
        // asked from the server instead.
        var catchCollectStateSuccess = false
        detailDto?.favorite?.let { favorite ->
            val state = favorite.toInt()
            val intId = usedMotorIdValue.toIntOrNull()?: 0
            // 1 means collected; any other value counts as not collected. Either way a
            // CollectChangedEvent is posted with the listing id, or 0 if the id is not numeric.
            when (state) {
                1 -> {
                    collectState = 1
                    EventBus.getDefault().post(
                        CollectChangedEvent("used_car", intId, 1)
                    )
                }
                else -> {
                    collectState = 0
                    EventBus.getDefault().post(
                        CollectChangedEvent("used_car", intId, 0)
                    )
                }
            }
            view?.let {
                it.onCollectChanged(collectState)
                catchCollectStateSuccess = true
            }
        }
        if (!catchCollectStateSuccess) {
            queryCollectState()
        }
        // Set only after the banner is built, so an autoplay start has a helper to drive.
        detailLoaded = true
        tryAutoPlayVideo()
    }

    /**
     * Skipped for guests. A reply of 1 means collected; any other value, null included, becomes 0.
     * The result is broadcast and pushed to the view in the same way as in bindDetailEntity.
     */
    override fun queryCollectState() {
        if (!Utility.checkHasLogin()) {
            return
        }
        val intId = usedMotorIdValue.toIntOrNull()?: 0
        addDisposable(ApiManager.getApi()
                .hasFavored(IUserInfoHolder.userInfo.uid, "used_car", intId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {

                    override fun onSuccess(data: Int?) {
                        when (data) {
                            1 -> {
                                collectState = 1
                                EventBus.getDefault().post(
                                    CollectChangedEvent("used_car", intId, 1)
                                )
                            }
                            else -> {
                                collectState = 0
                                EventBus.getDefault().post(
                                    CollectChangedEvent("used_car", intId, 0)
                                )
                            }
                        }
                        view?.onCollectChanged(collectState)
                    }
                }))
    }

    /**
     * Guests are sent to login and nothing is posted. The target is the flip of collectState.
     * doOnTerminate closes the dialog whether the call succeeds or fails.
     */
    override fun toggleCollect() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            Utility.startLogin(view?.getAttachedContext())
            return
        }
        val target = if (collectState == 1) 0 else 1
        val intId = usedMotorIdValue.toIntOrNull() ?: 0
        addDisposable(ApiManager.getApi()
                .addFavorite(target, userInfo.uid, "used_car", intId)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnTerminate { view?.dismissLoadingDialog() }
                .subscribeWith(object : ZoneCheckRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    // On success, the new state goes to the view, a toast reads either "collected"
                    // or "uncollected", and each driving-info VO's favorite count moves by +1 or
                    // -1. The two events are posted only when the id parses as Int, unlike the
                    // request, which falls back to 0.
                    override fun onSuccess(data: String?) {
                        MotorLogManager.track(
                            "A_DT0042001951",
                            Pair("reality_id", getUsedMotorId()),
                            Pair("reality_type", "second_hand_car"),
                            Pair("tag", if (target == 0) "取消收藏" else "收藏")
                        )
                        collectState = target
                        view?.onCollectChanged(collectState)
                        CenterToast.showToast((if (target == 1) "" else "取消") + "收藏成功")
                        drivingInfoDataSet.forEach {
                            (it as? OrderCarDrivingInformationVO2)?.let { vo ->
                                vo.setFavoriteCnt(vo.getFavoriteCnt() + (if (target == 1) 1 else -1))
                            }
                        }
                        getUsedMotorId().toIntOrNull()?.let { id ->
                            EventBus.getDefault().post(CollectChangedEvent("used_car", id, target))
                            EventBus.getDefault().post(CollectionContact.UsedMotorCollectStateChangedEvent(id, target))
                        }
                    }

                    // A success that carries a message shows it as a toast, then runs the normal
                    // success path.
                    override fun onSuccessButToast(data: String?, msg: String, ext: JsonElement) {
                        CenterToast.showToastPicHook(msg)
                        onSuccess(data)
                    }
                }))
    }

    fun getUsedMotorId(): String {
        return usedMotorIdValue
    }

    override fun setmPageOne() {
        this.pageNum = 1
    }

    /**
     * Records interest in this car. uid is sent only when positive, and ifChated carries the flag.
     * The response body is not read.
     */
    override fun wantUsedCarRecord(usedCarId: String, flag: Int) {
        val params = HashMap<String, String>().apply {
            put("id", usedCarId)
            val user = IUserInfoHolder.userInfo;
            if (user.uid > 0) {
                put("uid", user.uid.toString())
            }
            put("ifChated", flag.toString())
        }

        addDisposable(ForumApi.Factory.getApi()
                .postWantUsedCarRecord(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void>() {
                }))
    }

    override fun queryBlackState(notBlackCallback: () -> Unit) {
    }

    /**
     * Does nothing until the detail loads. hideWechat equal to 1, or a null or empty WeChat name,
     * shows the error dialog; otherwise the view starts the WeChat request.
     */
    override fun processWXClickAction() {
        val fdEntity = usedMotorDetailEntity ?: return
        if (fdEntity.getHideWechat()==1 || fdEntity.wechatName.isNullOrEmpty()) {
            view.showWXErrorDialog()
        } else {
            view.wxRequest()
        }
    }


    /**
     * Shop-published listings get a notice that they are managed in the shop edition, and the
     * method returns true even when there is no context to show the notice in. Other listings
     * return false.
     */
    override fun managerActionCheckShop(): Boolean {
        if (usedMotorDetailEntity?.isShopPublish == true) {
            view?.getAttachedContext()?.run {
                CommonDialog.Builder(this)
                    .title("温馨提示")
                    .content("该车辆通过商家版发布，请前往商家版管理车源")
                    .singlePositive()
                    .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                    })
                    .positive("打开商家版") {
                    }
                    .build()
                    .showDialog()
            }
            return true
        }
        return false
    }


    /**
     * Does nothing until the detail loads. hideMobile equal to 1 shows the error dialog; otherwise
     * the view starts the phone request.
     */
    override fun processPhoneClickAction() {
        val fdEntity = usedMotorDetailEntity?:return
        if (fdEntity.hideMobile==1) {
            view.showPhoneErrorDialog()
        } else {
            view.phoneRequest()
        }
    }


    /**
     * Runs the force-upgrade check with id "1002" first. Only its success continues to the shop
     * check.
     */
    override fun checkSeemShopEdit(type: Int) {
        val betaId = "1002"

        addDisposable(UsedMotorApi.Factory.getApi().checkForceUpgrade(betaId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    checkSeemShopThenEdit(type)
                }
            }))
    }

    /**
     * Invoice cars (placeStatus 1) and order cars (placeStatus 2) stop with a toast. After that,
     * success or any failure code other than 52 opens the editor with the given type, and code 52
     * shows the seem tips instead.
     */
    private fun checkSeemShopThenEdit(type: Int) {
        if (usedMotorDetailEntity?.placeStatus  ==  1) {
            CenterToast.showToast("发票车不支持重新发布")
            return
        }
        if (usedMotorDetailEntity?.placeStatus  ==  2) {
            CenterToast.showToast("订单车不支持重新发布")
            return
        }
        addDisposable(
            UsedMotorApi.Factory.getApi()
            .checkSeemShop(
                    IUserInfoHolder.userInfo.uid,
                    IUserInfoHolder.userInfo.uid,
                    usedMotorIdValue.toInt()
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onFailureCode(errorCode: Int, result: Result<String>?) {
                        super.onFailureCode(errorCode, result)
                        view?.dismissLoadingDialog()
                        if (errorCode == 52){
                            view?.showSeemTips()
                        }else{
                            view.startToEditUm(type)
                        }
                    }

                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.run {
                            dismissLoadingDialog()
                            startToEditUm(type)
                        }
                    }
                })
        )
    }

    /**
     * A non-empty response means an existing order, which the view shows; an empty response starts
     * a new order. Codes 1000 and ERROR_UM_ONLINE_TRADE_NOT_SUPPORT answer true to
     * needInterceptFailureMsg.
     */
    override fun getOrderDetail(usedMotorId: String) {
        addDisposable(UsedMotorApi.Factory.getApi()
            .checkValidOrder(
                usedMotorId,
                IUserInfoHolder.userInfo.uid.toString()
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<String>() {
                override fun onComplete() {
                    super.onComplete()
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    if (!TextUtils.isEmpty(data)) {
                        view.showHasOrderTips(data)
                    } else {
                        view.startOrder()
                    }
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return errorCode == 1000
                            || errorCode == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT
                }

                override fun onFailureCode(errorCode: Int, result: Result<String>?) {
                    super.onFailureCode(errorCode, result)
                    view?.dismissLoadingDialog()
                    // For the not-supported code, a dialog is opened on the activity found from
                    // the view's context. Any exception on that path is logged.
                    try {
                        if (errorCode == ERROR_UM_ONLINE_TRADE_NOT_SUPPORT) {
                            (ApplicationContext.getActivityContext(view?.getAttachedContext()))
                                ?.let {
                                    UsedMotorNotSupport.notSupportOnlineTrade(it)
                                }
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            }))
    }

    override fun queryCenterBanner() {
    }

    /**
     * Sends the text to the seller's chat. The listing id falls back to 0, and the seller id
     * becomes the string "null" when the detail is missing. On success, a true boolean in the
     * extras asks the view to show identification. The ask state then advances through ChangeAskP,
     * a toast confirms the send, and the question is tracked.
     */
    override fun sendMessage(content: String, flowType: Int) {
        val params = HashMap<String, String>().apply {
            put("itemId", "${usedMotorDetailEntity?.id?:0}")
            put("uid", IUserInfoHolder.userInfo.uid.toString())
            put("source", "transaction_detail")
            put("toid", usedMotorDetailEntity?.userId.toString())
            put("content", content)
        }
        val disposable = MotorMessageApi.Factory.getInstance()
                .updateChatInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onSuccess(data: String, element: JsonElement?) {
                        super.onSuccess(data)
                        view?.run {
                            try {
                                if (element != null && element.asBoolean) {
                                    view.showIdentify()
                                }
                            } catch (e: Exception) {
                                L.e(e)
                            }
                            ChangeAskP(flowType)
                            BottomToast.showToast("消息已发送，进入聊一聊可以继续沟通")

                            val usedcarId = usedMotorDetailEntity?.id?:0
                            MotorLogManager.track(
                                "A_ERSC0312003295",
                                Pair.create("usedcar_id", "$usedcarId"),
                                Pair.create("question", content),
                            )
                        }
                    }

                    override fun onFailureCode(errorCode: Int, result: Result<String>) {
                        super.onFailureCode(errorCode, result)
                        view?.run {
                            dismissLoadingDialog()
                            // Code 175 opens the follow dialog with the same content and flow
                            // type. Any other code toasts the server message.
                            if (errorCode == 175) {
                                displayFollowDialog(content, flowType)
                            } else {
                                CenterToast.showToast(result.msg)
                            }
                        }
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Sends a listing card first (image, seller, deposit, price, sale flag, title), then the text
     * through sendMessage once the card succeeds. Missing fields reach the server as the string
     * "null", through toString on null.
     */
    override fun sendMessageMotor(content: String,flowType: Int) {
        val params = HashMap<String, String>().apply {
            put("sourceId", "${usedMotorDetailEntity?.id?:0}")
            put("img", usedMotorDetailEntity?.firstImage.toString())
            put("carOwnerUserId", usedMotorDetailEntity?.userId.toString())
            put("dPrice", usedMotorDetailEntity?.earnest.toString())
            put("sourceType", "1")
            put("autherid", IUserInfoHolder.userInfo.uid.toString())
            put("price", usedMotorDetailEntity?.price.toString())
            put("sell", usedMotorDetailEntity?.ifSell.toString())
            put("content", usedMotorDetailEntity?.title.toString())
        }
        val disposable = MotorMessageApi.Factory.getInstance()
            .sendExtendMsg(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String) {
                    super.onSuccess(data)
                    view?.run {
                        sendMessage(content,flowType)
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * The emitter runs on the IO dispatcher and the collector on the activity's lifecycle scope,
     * so the work ends with the activity. Without an attached activity nothing runs.
     */
    fun ChangeAskP(position: Int) {
        view.getAttachActivity()?.lifecycleScope?.launch {
            flow {
                ChangeAskEmitter(this@UsedMotorFgPresenter, position).emitTo(this)
            }.flowOn(Dispatchers.IO)
                .collect(ChangeAskCollector(this@UsedMotorFgPresenter))
        }
    }

    /**
     * Same emitter and collector arrangement as ChangeAskP, for the initial ask data.
     */
    override fun initAskData() {
        view.getAttachActivity()?.lifecycleScope?.launch {
            flow {
                InitAskEmitter(this@UsedMotorFgPresenter).emitTo(this)
            }.flowOn(Dispatchers.IO)
                .collect(InitAskCollector(this@UsedMotorFgPresenter))
        }
    }

    /**
     * Deletes the listing whose id the view supplies, not usedMotorIdValue, with no reason.
     * Success posts UMDetailDeleteUMSuccessEvent only while a view exists.
     */
    override fun processDeleteUMAction() {
        val userId = IUserInfoHolder.userInfo.uid
        val umId = view.obtainUMId()
        val d = UsedMotorApi.Factory.getApi()
            .deleteUsedMotor(umId,userId, userId,null)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)

                    view?.run {
                        dismissLoadingDialog()
                        CenterToast.showToast("删除成功")
                        EventBus.getDefault().post(UMDetailDeleteUMSuccessEvent(true))
                    }
                }
            })
        addDisposable(d)
    }

    /**
     * WeChat replenishment is type "4". The name goes both into the params and to the subscriber.
     */
    override fun replenishWeChat(id: Int, wechatName: String) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["wechatName"] = wechatName
        params["type"] = "4"
        replenish(params, wechatName, id, "4")
    }

    /**
     * Shared sender for the three replenish calls. ReplenishSubscriber receives the WeChat value,
     * this presenter, the id, the type tag and a mutable copy of the params.
     */
    fun replenish(
        params: Map<String, String>,
        wxNub: String,
        id: Int,
        tag: String
    ) {
        addDisposable(UsedMotorApi.Factory.getApi()
                .replenishUsedCar(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ReplenishSubscriber(wxNub, this, id, tag, params.toMutableMap())))
    }

    /**
     * Service replenishment is type "2" and sends provideServiceNum as its comma-joined string.
     */
    override fun replenishUsedCar(id: Int) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["provideService"] = provideServiceNum.toString()
        params["type"] = "2"
        replenish(params, "", id, "2")
    }

    /**
     * On success, the cached entity's status becomes 6, which makes isExpired true.
     */
    override fun requestOffShelve(id: Int, offShelveTypeReason: String?) {
        val d = UsedMotorApi.Factory.getApi()
            .offShelveManual(id, IUserInfoHolder.userInfo.uid, offShelveTypeReason)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    if (view != null) {
                        CenterToast.showToast("下架成功")
                        usedMotorDetailEntity?.setStatus(6)
                    }
                }
            })
        addDisposable(d)
    }

    /**
     * Phone replenishment is type "3", with the mobile and its verification code.
     */
    override fun replenishPhone(id: Int, mobile: String, mobileCode: String) {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        params["mobile"] = mobile
        params["mobileCode"] = mobileCode
        params["type"] = "3"
        replenish(params, "", id, "3")
    }

    /**
     * On success, the cached entity is marked sold (ifSell 1, scene "5") and rebound to the view,
     * and each selling-info VO is switched to sale status 1.
     */
    override fun markUsedMotorSaled(reasonText: String?) {
        val d = UsedMotorApi.Factory.getApi()
            .markUsedMotorSale(usedMotorIdValue, IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid, reasonText)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    usedMotorDetailEntity?.let {
                        it.ifSell = 1
                        it.scene = "5"
                        view?.bindUsedMotorInfo(it)
                    }

                    sellingInfoDataSet.forEach {
                        if (it is OrderCarSellingInformationVO2.Impl) {
                            it.changeSaleStatus(1)
                        }
                    }
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }
            })
        addDisposable(d)
    }

    /**
     * Deletes this listing with the given reason, then posts UsedMotorDeleteEvent. If the previous
     * page in the chain is P_10310, the activity just finishes; otherwise the app routes to
     * /my-used-post.
     */
    override fun deleteUsedMotor(reasonText: String?) {
        val d = UsedMotorApi.Factory.getApi()
            .deleteUsedMotor(usedMotorIdValue, IUserInfoHolder.userInfo.uid, IUserInfoHolder.userInfo.uid, reasonText)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("删除成功")
                    EventBus.getDefault().post(UsedMotorDeleteEvent(getUsedMotorId()))
                    val pageFrom = PagerChainTracker.currentPagerChain(1).second
                    if (pageFrom == "P_10310"){
                        (view.getAttachedContext() as? Activity)?.finish()
                    }else{
                        (view.getAttachedContext() as? Activity)?.run {
                            Router.startUri(this,"/my-used-post")
                        }
                    }
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }
            })
        addDisposable(d)
    }

    /**
     * A blank or "0" count gives the plain header; any other string is appended in full-width
     * parentheses. Example: "12" becomes 全部评论（12）. The whole list is refreshed afterwards.
     */
    override fun upDateMessageCount(messageCount: String){
        commentDataSet.startTransaction()
        commentDataSet.forEach {
            if (it is UsedMotorSubHeaderVO2.Impl){
                it.header = if (messageCount.isBlank() || messageCount=="0") "全部评论" else "全部评论"+"（"+messageCount+"）"
            }
        }
        commentDataSet.endTransaction()
        dataSet.notifyChanged()
    }

    /**
     * Sets the header's right-hand text without a transaction, then refreshes the whole list.
     */
    override fun upDateSedMessage(message: String){
        commentDataSet.forEach {
            if (it is UsedMotorSubHeaderVO2.Impl){
                it.rightStr = message
            }
        }
        dataSet.notifyChanged()
    }

    /**
     * Uses the cached detail's id, or 0 when the detail is missing. The view receives the returned
     * string.
     */
    override fun getReferencePrice() {
        val api = CarportApi.Factory.getApi()
        val id = usedMotorDetailEntity?.id ?: 0
        val d = api.getReferencePrice(id)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String) {
                    view.doNext(data)
                }
            })
        addDisposable(d)
    }

    /**
     * Returns without a context. The phone used is the stored one if not blank, otherwise the
     * user's own mobile when one is bound, otherwise an empty string. The virtual-number request
     * then goes out with this listing's id.
     */
    override fun getFicPhone() {
        val context = view?.getAttachedContext()?:return
        dataStoreGet(context, USED_MOTOR_PHONE,"") { phone: String ->
            var hPhone = phone
            if (hPhone.isBlank()){
                val user = IUserInfoHolder.userInfo
                hPhone = if(user.hasPhone()) user.mobile else "";

            }
            UsedMotorApi.Factory.getApi()
                .getUsedMotorVirtualMobile(getUsedMotorId(), hPhone)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<VirtualResult>() {
                    override fun onSuccess(data: VirtualResult?) {
                    }
                })
        }
    }
}
