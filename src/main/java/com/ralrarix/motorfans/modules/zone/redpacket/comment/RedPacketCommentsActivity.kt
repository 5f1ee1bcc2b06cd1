/*
 * Shows the full, paginated comment list of one red-packet moment, taken from the intent extras,
 * and lets the user praise, reply to, delete, shield, report or copy comments. The presenter
 * fetches pages and fills a Pandora data set, which onDataSetInit hands to this activity to bind
 * to a RecyclerView with a load-more footer. Replies pass through CommentCommitManager, then login
 * and mobile checks, then the shared comment dialog, and end in presenter.addComment. EventBus is
 * registered in onCreate and unregistered in onDestroy, and it forwards praise and comment-success
 * events to the presenter.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.common.ui.appbarlayout.AppBarStatusChangeListener
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityRedPacketCommentsBinding
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.event.PraiseCommentEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.modules.global.widget.comment.commentDivider
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 红包评论详情页
 * 展示该红包动态的完整评论列表。
 */
@TrackedPager(pagerPoint = "P_60347")
class RedPacketCommentsActivity : DataBindingActivity<ActivityRedPacketCommentsBinding>(), RedPacketCommentsContract.View {

    /**
     * Intent extra keys that launch writes and the lazy properties below read back.
     */
    companion object {
        const val EXTRA_MOMENT_ID = "ext_str_moment_id"
        const val EXTRA_RED_PACKET = "EXT_SERI_RED_PACKET"
        const val EXTRA_FROM_HISTORY = "ext_bool_from_history"
        const val EXTRA_ZONE_ID = "ext_zone_id"

        /**
         * fromHistory changes what the "领取详情" button does. zoneId defaults to "" and is passed to
         * every queryCommentList call.
         */
        fun launch(
            context: Context,
            momentId: String,
            info: RedPacketDetailActivity.RedPacketInfo,
            fromHistory: Boolean = false,
            zoneId: String = ""
        ) {
            context.startActivity(
                Intent(context, RedPacketCommentsActivity::class.java)
                    .putExtra(EXTRA_MOMENT_ID, momentId)
                    .putExtra(EXTRA_RED_PACKET, info)
                    .putExtra(EXTRA_FROM_HISTORY, fromHistory)
                    .putExtra(EXTRA_ZONE_ID, zoneId)
            )
        }
    }

    /**
     * Building the presenter reads momentId. The extras are therefore first checked, with a
     * possible toast and finish, when initView makes its first query.
     */
    val presenter: RedPacketCommentsContract.Presenter by lazy {
        RedPacketCommentsPresenter(momentId, this)
    }

    /**
     * When the extra is missing, the toast is shown and finish() is called, but finish() does not
     * stop this code. The fallback "" is still returned to the caller and cached.
     */
    val momentId: String by lazy {
        intent.getStringExtra(EXTRA_MOMENT_ID) ?: run {
            CenterToast.showToast("红包不存在")
            finish()
            ""
        }
    }

    /**
     * When true, the "领取详情" button only finishes this screen instead of launching
     * RedPacketDetailActivity again.
     */
    val isFromHistory: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_FROM_HISTORY, false)
    }

    /**
     * When the extra is missing, a placeholder RedPacketInfo is returned after the toast and
     * finish(). It feeds the bury-point id, the header binding and the shield check in
     * showCommentOptions.
     */
    val redPacketInfo: RedPacketDetailActivity.RedPacketInfo by lazy {
        intent.getSerializableExtra(EXTRA_RED_PACKET) as RedPacketDetailActivity.RedPacketInfo?
            ?: RedPacketDetailActivity.RedPacketInfo("0", "", null, 0, "").also {
                CenterToast.showToast("红包不存在")
                finish()
            }
    }

    val zoneId: String by lazy {
        intent.getStringExtra(EXTRA_ZONE_ID) ?: ""
    }

    /**
     * Assigned only in onDataSetInit. Until then, onLoadSuccess and onLoadingFailure do nothing
     * because of the safe calls.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created on first use in showCommentDialog and reused for every later reply.
     */
    var commentDialog: CommentDialogFragment? = null

    /**
     * The same listener is passed to every queryCommentList call. A retry repeats the query with
     * itself as the listener, and setPage lets the caller reset the presenter's page counter.
     */
    val retryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter.queryCommentList(momentId, this, zoneId)
        }

        override fun setPage(_page: Int) {
            presenter.setMPage(_page)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_red_packet_comments

    /**
     * Left empty because the presenter is created lazily by the property above.
     */
    override fun initPresenter() {}

    /**
     * Every tracking event on this page carries the red packet id and the fixed tag "red_packet".
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(extra: String?): MutableList<Pair<String, String>> {
                return arrayListOf(
                    Pair("id", redPacketInfo.id),
                    Pair("tag", "red_packet")
                )
            }
        }
    }

    /**
     * Binds the StateView to the stub inside the decorated root, so the base class's stateView is
     * ready before initView runs.
     */
    override fun decorRootView(source: View?): View {
        val view = super.decorRootView(source)
        stateView = StateView.bind(view.findViewById(R.id.state_view_stub))
        return view
    }

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext
    }

    override fun initData(bundle: Bundle?) {}

    /**
     * The first page is requested before the toolbar is set up. Setting the title to "" keeps the
     * action bar from showing the activity label.
     */
    override fun initView() {
        presenter.queryCommentList(momentId, retryListener, zoneId)
        setSupportActionBar(binding?.toolbar)
        if (binding?.toolbar != null) {
            title = ""
        }

        binding?.bar?.run {
            displayLeft(com.ralrarix.mtvideo.R.drawable.ic_back_white) { finish() }
            tvTitle.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.white))
            hideDivider()
            // The right-hand "领取详情" button is added only when openSuccess() returns true.
            // Otherwise no right action is set.
            if (redPacketInfo.openSuccess()) {
                displayRight("领取详情") {
                    if (isFromHistory) {
                        finish()
                    } else {
                        RedPacketDetailActivity.launch(
                            context, momentId, redPacketInfo.id,
                            redPacketInfo, true, zoneId
                        )
                    }
                }
            }
            // Runs whether or not displayRight was called.
            rightTextView.setTextColor(Color.parseColor("#FFFFE2B1"))
        }

        binding?.info = redPacketInfo
    }

    /**
     * The offset listener switches the bar background only when the offset crosses dp10. barOpaque
     * makes repeated offsets on the same side return early. For example, if dp10 is 30, an offset
     * of -29 stays transparent, -30 turns opaque, and -45 then returns at once.
     */
    override fun initListener() {
        binding?.appBarLayout?.let { appbar ->
            appbar.addOnOffsetChangedListener(object : AppBarStatusChangeListener(44.toPx(context)) {
                val dp10 = 10.toPx(this@RedPacketCommentsActivity)
                var barOpaque = false
                override fun onIBarStatusChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                }

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (Math.abs(verticalOffset) >= dp10) {
                        if (barOpaque) return
                        barOpaque = true
                        binding?.bar?.run {
                            setTitle("")
                            setBackgroundResource(com.zennerel.emotofine.R.color.cf04838)
                        }
                    } else {
                        if (!barOpaque) return
                        barOpaque = false
                        binding?.bar?.run {
                            setTitle("")
                            setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
                        }
                    }
                }
            })
        }

        // The add-reply bar first runs the commit check, and only its success callback starts
        // onAddReplay.
        binding?.flAddReply?.setOnClickListener {
            runCommitCheck { onAddReplay() }
        }

        binding?.callback = this
    }

    /**
     * The load-more spinner always stops. The "no more" state is set only when the presenter
     * reports no next page, and showFooterView decides whether the footer stays visible.
     */
    override fun onLoadSuccess(
        currentPage: Int,
        hasNextPage: Boolean,
        showFooterView: Boolean
    ) {
        loadMoreSupport?.endLoadMore()
        if (!hasNextPage) {
            loadMoreSupport?.setNoMore(showFooterView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseCommentEvent(event: PraiseCommentEvent) {
        // Events whose flag is "p" are ignored. Other events with data are forwarded with detailId
        // as a string, so the presenter can match them against its own items.
        if (TextUtils.equals(event.flag, "p")) return
        if (event.data != null) {
            presenter.handlePraiseToggleEvent("${event.detailId}", event.data)
        }
    }

    /**
     * Uses the same color that the bar takes when it turns opaque.
     */
    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(
            this, ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cf04838)
        )
    }

    /**
     * Shows the error footer, whose retry goes to the listener the presenter passed in, normally
     * retryListener.
     */
    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMoreSupport?.showError(listener)
    }

    override fun navigate2EnergyMall() {
        EnergyExchangeActivity.newInstance(this)
    }

    /**
     * Called by the presenter with its data set. It registers the view-holder creators, sets up
     * the RecyclerView, and wraps the adapter in the load-more support. Root items use
     * RootCommentVHCreator with the callbacks below, and state placeholders use StateViewVH2.
     */
    override fun onDataSetInit(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val creator = RootCommentVHCreator(
            object : RootCommentItemInteract {
                // Clicking a child's more button opens the same option sheet as clicking the child
                // itself.
                override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View) {
                    childOnItemClicked(vo)
                }

                override fun onItemClicked(vo: RootCommentVO2) {
                    showCommentOptions(activity, vo.bean)
                }

                // Child comments of the root are paged in through EssayDetailManager instead of
                // the presenter.
                override fun showMoreBtn(vo: RootCommentVO2) {
                    EssayDetailManager.loadMoreData(vo, "video_detail")
                }

                // Opens the full reply history for one root comment. The id is turned into a
                // string by concatenating it with "".
                override fun viewAllReply(vo: RootCommentVO2) {
                    CommentHistoryActivity.Starter.start(
                        activity, "" + vo.id, momentId
                    )
                }

                // Delegates to onItemClicked, so the more button and a tap on the row show the
                // same options.
                override fun moreBtnClick(vo: RootCommentVO2, moreBtn: View) {
                    onItemClicked(vo)
                }

                /**
                 * 子评论的点击
                 */
                override fun childOnItemClicked(vo: CommentSubRootVO2) {
                    // The child is converted to a CommentBean so that showCommentOptions can treat
                    // roots and children alike.
                    showCommentOptions(context, vo.toCommentBean())
                }

                // Once a root is folded, it can no longer be folded. The whole data set is then
                // notified, not just this item.
                override fun foldBtn(vo: RootCommentVO2) {
                    vo.canFold = false
                    vo.isFold = true
                    dataSet.notifyChanged()
                }

                // Root praise goes through togglePraise and the presenter, unlike child praise
                // below.
                override fun onPraiseClick(vo: RootCommentVO2) {
                    togglePraise(activity, vo.bean)
                }

                // Replies target the root's id as replyCommentID and its bean's sourceId as the
                // main id. Both run only after the commit check passes.
                override fun requestAddReply(vo: RootCommentVO2) {
                    runCommitCheck { checkLoginAndReply("回复:" + vo.authorEntity.auther, "${vo.id}", vo.bean.sourceId) }
                }

                // Same as a root reply, but the author and sourceId come from the converted child
                // bean.
                override fun childRequestAddReply(vo: CommentSubRootVO2) {
                    runCommitCheck {
                        checkLoginAndReply(
                            "回复:" + vo.toCommentBean().auther,
                            vo.id.toString(), vo.toCommentBean().sourceId
                        )
                    }
                }

                // Child praise is sent straight to EssayDetailManager. The local state flips only
                // in its callback: praise 1 becomes 0, and any other value becomes 1, followed by
                // a full data set notify. Users who are not logged in are sent to login.
                override fun childCommentPraise(vo: CommentSubRootVO2) {
                    val entity = IUserInfoHolder
                        .userInfo
                    if (entity.hasLogin()) {
                        EssayDetailManager.praise(
                            EssayDetailManager.PraiseCommon().apply {
                                this.id = this@RedPacketCommentsActivity.momentId
                                codeSetBoo(vo.isPraise)
                                realityid = vo.id
                            }) {
                            when (vo.praise) {
                                1 -> {
                                    vo.updatePraiseStatus(0)
                                }
                                else -> {
                                    vo.updatePraiseStatus(1)
                                }
                            }
                            dataSet.notifyChanged()
                        }
                    } else {
                        Utility.startLogin(context)
                    }
                }
            },
            getBuryPointContext(),
            R.drawable.icon_tag_author, true, true
        )

        // 注册数据类型与对应的绑定关系
        dataSet.registerDVRelation(RootCommentVO2.Impl::class.java, creator)
        // State placeholders, such as empty or loading rows, use their own view-holder creator.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        binding?.rvRedPacketComments?.let { recyclerView ->
            val rvAdapter = RvAdapter2(dataSet)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Adds a zero-height spacing decoration with a left padding of 15 converted by toPx.
            recyclerView.addItemDecoration(
                Divider.space(0)
                    .setPadding(
                        recyclerView,
                        15.toPx(recyclerView),
                        0, 0, 0
                    )
            )
            // Both predicates treat an index as last when i + 1 >= count. For example, with 5
            // items, index 4 is last.
            recyclerView.rootCommentSpaceIfNecessary({ isLastItemForSpace(dataSet, it) })
            recyclerView.commentDivider { isLastItemForDivider(dataSet, it) }

            // The real adapter is wrapped in a HeaderFooterAdapter so the load-more footer can be
            // added. Reaching the end triggers loadNextPage.
            val loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(rvAdapter))
            loadMoreSupport.setOnLoadMoreListener {
                loadNextPage(this@RedPacketCommentsActivity)
            }
            // Data set changes are bound to the wrapping adapter, not to rvAdapter, so
            // notifications reach the adapter the RecyclerView actually holds.
            Pandora.bind2RecyclerViewAdapter(
                dataSet.realDataSet,
                loadMoreSupport.adapter
            )
            recyclerView.adapter = loadMoreSupport.adapter
            // Stored only after the adapter is attached, so earlier load callbacks still see null
            // and skip.
            this.loadMoreSupport = loadMoreSupport

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccessEvent(event: CommentSuccessEvent) {
        // Events without data are ignored.
        val entity = event.data
        if (entity != null) {
            // Every comment-success event is passed to the presenter. The list scrolls to the top
            // only when the event's article id equals this moment's id.
            presenter.handleCommentSuccess("${event.articleId}",entity)
            if ("${event.articleId}" == momentId) {
                val manager = binding?.rvRedPacketComments?.layoutManager as? LinearLayoutManager
                manager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Other load-success overloads of the contract are not used by this screen.
     */
    override fun onLoadSuccess(page: Int, pageCount: Int, has: Int) {
    }

    override fun onLoadSuccess(page: Int, pageCount: Int, total: Int, noMore: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().run { isRegistered(this@RedPacketCommentsActivity) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters first, so that no event reaches the presenter after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * 点赞/取消点赞
     */
    fun togglePraise(view: Context, commentModel: CommentBean?) {
        // A null comment is ignored. The action is chosen from the current state: praise 1 gives
        // "cancel", and any other value gives "collect".
        commentModel ?: return
        val doOption = if (commentModel.praise == 1) "cancel" else "collect"
        // Users who are not logged in go to login, and no request is sent.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(view)
            return
        }
        presenter.toggleCommentPraise(doOption, IUserInfoHolder.userInfo.uid, momentId, commentModel.id, commentModel)
    }

    /**
     * The author of the comment sees only delete, copy and cancel. Everyone else sees reply,
     * report, copy and cancel, plus shield when allowed. A null bean shows nothing.
     */
    fun showCommentOptions(context: Context, bean: CommentBean?) {
        bean ?: return

        ArrayList<DialogMultiItem>().apply {
            // 删除的 item
            if (bean.autherid == IUserInfoHolder.userInfo.uid) {
                add(DialogMultiItem("删除", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        // Deletion happens only after the confirmation dialog's positive button.
                        // Tracking is recorded just before the presenter call.
                        CommonDialog(
                            context, null,
                            "删除后评论下所有的回复都会被删除", "点错了", "删除"
                        ) { _ ->
                            buryPointContext.track("A_10245002017", Pair("replyid", "${bean.id}"))
                            presenter.deleteComment(IUserInfoHolder.userInfo.uid, bean.id)
                        }.showDialog()
                    }
                }))
            } else {
                add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        buryPointContext.track("A_60347001937", Pair("replyid", "${bean.id}"))
                        runCommitCheck { checkLoginAndReply("回复:" + bean.auther, "${bean.id}", bean.sourceId) }
                    }
                }))
                /*
                 * 屏蔽评论：用户必须已经登录，且满足下列条件之一;
                 *      1. 是动态的作者
                 *      2. 是安全保安
                 */
                val userInfo = IUserInfoHolder.userInfo
                // Shield is offered only to logged-in users whose uid, as a string, equals the red
                // packet's authorId, or who are security guards.
                if (userInfo.hasLogin() && (("${userInfo.uid}" == redPacketInfo.authorId) || userInfo.isSecurityGuard)) {
                    add(DialogMultiItem(context.getString(com.zennerel.emotofine.R.string.shieldComment), object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            presenter.blockComment("${bean.id}")
                        }
                    }))
                }

                add(DialogMultiItem("举报", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        // Reporting first runs a login check. The report page opens only when
                        // every check passes.
                        CheckableJobs.getInstance()
                            .next(HasLoginCheckJob(context, true))
                            .onAllCheckLegal(
                                object : AbsOnAllCheckLegalListener<CommentBean>(bean) {
                                    override fun onAllCheckLegal() {
                                        val reportX = ReportParam(
                                            bean.id, "essaypid",
                                            "${bean.autherid}", bean.auther, 7
                                        )
                                        CommitActivity.newInstance(
                                            context, reportX
                                        )
                                    }
                                }).start()
                    }
                }))
            }

            // The copy and cancel items are added for every comment, after the role-specific
            // items.
            add(DialogMultiItem("复制", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    ClipboardManagerUtils.copyText(context, bean.content, "复制成功")
                }
            }))

            // Cancel only records a tracking event. Closing the dialog is left to the dialog
            // helper.
            add(DialogMultiItem("取消", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    buryPointContext.track("A_60347001943", Pair("replyid", "${bean.id}"))
                }
            }))
        }.also {
            // Shows the items in the order they were added.
            MultiItemDialogHelper.showMultiItemDialog(context, *it.toTypedArray())
        }
    }

    /**
     * 提交评论前的检查
     */
    fun runCommitCheck(successCallback: (() -> Unit)) {
        // Builds a CommentCommitManager tied to this moment and lifecycle, and hands
        // successCallback to it. Every reply entry point in this screen goes through it.
        CommentCommitManager(
            relatedId = momentId,
            lifecycleOwner = lifecycle,
            fragmentManager = supportFragmentManager,
            successCallback = successCallback
        ).start()
    }

    /**
     * Checks login again, because this can be reached without checkLoginAndReply. The publish
     * listener is replaced on each call, so the shared dialog always posts to the latest reply
     * target.
     */
    fun showCommentDialog(hint: String, replyCommentID: String?, replyCommentMainID: String?) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        if (commentDialog == null) {
            commentDialog = CommentDialogFragment.instanceEmoji(true)
        }
        commentDialog?.setOnPublishClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                val comment = commentDialog?.text?.trim()?.toString()
                // Blank text is accepted when an image is attached. The content then falls back to
                // "".
                if (TextUtils.isEmpty(comment) && commentDialog?.commentImgUrl.isNullOrEmpty()) {
                    CenterToast.showToast("请输入评论内容")
                    return
                }
                val content = comment ?: ""
                submitComment(content, replyCommentID, replyCommentMainID, commentDialog?.mentionedUsers, commentDialog?.commentImgUrl)
                // The text and the selected image are cleared before dismissing, because the same
                // dialog instance is shown again for the next reply.
                commentDialog?.text = ""
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
                commentDialog?.dismiss()
            }
        })
        commentDialog?.setHint(hint)
        // Shows the dialog under the tag "replayDialog".
        commentDialog?.show(supportFragmentManager, "replayDialog")
    }

    /**
     * 发送评论
     */
    fun submitComment(content: String, replyID: String?, replyMainID: String?, atUsers: MutableList<HighlightPositionVO>?, localImg: String?) {
        // Forwards the comment to the presenter, including the mentioned users and any local image
        // path.
        presenter.addComment(content, replyID, replyMainID, atUsers, localImg)
    }

    /**
     * 发布评论 前置检查
     */
    fun checkLoginAndReply(hint: String, replyCommentID: String?, replyCommentMainID: String?) {
        // The checks run in order: login, then missing mobile. The comment dialog opens only after
        // both pass.
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(this, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, this))
            .onAllCheckLegal { showCommentDialog(hint, replyCommentID, replyCommentMainID) }
            .start()
    }

    /**
     * 发布评论
     */
    fun onAddReplay() {
        // Records two tracking events, then opens a top-level comment with no reply ids.
        buryPointContext.track("A_60347001939")
        buryPointContext.track("A_DT0042001948")
        checkLoginAndReply("评论一下...", null, null)
    }

    /**
     * Both predicates mark the last item of the real data set. They are used by the divider and
     * the root-comment spacing.
     */
    private fun isLastItemForDivider(dataSet: PandoraRealRvDataSet<DataSet.Data>, i: Int) = i + 1 >= dataSet.count
    private fun isLastItemForSpace(dataSet: PandoraRealRvDataSet<DataSet.Data>, i: Int) = i + 1 >= dataSet.count

    /**
     * The presenter keeps the page counter, so the same query call serves the first load, a retry
     * and the next page.
     */
    private fun loadNextPage(redPacketCommentsActivity: RedPacketCommentsActivity) {
        presenter.queryCommentList(momentId, retryListener, zoneId)
    }

}
