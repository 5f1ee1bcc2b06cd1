/*
 * Drives a comment-thread screen: it pages one root comment and its replies from the detail API
 * into a two-part list, shows them in a RecyclerView, and handles reply, praise, adopt, block,
 * delete and report actions on the items. getData fills rootDataSet and notRootDataSet, which sit
 * as subsets inside dataSet. initRecyclerView has to run before any page arrives, because it
 * registers the view holder creators for both item types and creates loadMoreSupport, which
 * getData's callbacks use. Paging state lives in lastPartId and params, and getData rewrites both
 * before each request. Write actions run as Rx calls tracked with addDisposable; their callbacks
 * check the view, update the matching VO and call dataSet.notifyChanged to redraw.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.burylog.essay.BP_CommentHistory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.config.MotorTypeManager
import com.ralrarix.motorfans.event.PraiseCommentEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.ZoneUtils
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener

/**
 * Presenter for the comment-group view. It is built with a DataBundle that fixes the source id,
 * essay id and type used by its requests and menus.
 */
@BP_CommentHistory
class CommentGroupPresenter(view: ICommentGroupContract.IView, private val dataBundle: DataBundle) :
    BasePresenter<ICommentGroupContract.IView>(view),
    ICommentGroupContract.IPresenter {

    /**
     * Sent as the limit parameter, and written into params once when the presenter is built.
     */
    private val pageSize = 20
    /**
     * Paging cursor. It is 0 for the first page, then the id of the last item of the latest
     * non-empty page, and it is sent as lastPartId.
     */
    private var lastPartId = 0
    /**
     * Query map reused for every page. The fixed keys are set here; getData adds or removes
     * autherid and overwrites lastPartId before each call.
     */
    private val params: ArrayMap<String, String> = ArrayMap<String, String>()
        .apply {
            put("sourceid", dataBundle.mSourceId)
            put("limit", pageSize.toString())
            put("type", dataBundle.type)
            // secondReplyId is only put in the map when the bundle carries one, so a null never
            // reaches the request.
            dataBundle.secondReplyId?.let {
                put("secondReplyId", it)
            }
        }

    /**
     * Supplies extra bury-point pairs to both view holder creators. Only the single trace id
     * checked below gets the essay id attached; every other trace id gets an empty list.
     */
    private val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(traceId: String?): List<Pair<String, String>> {
            return if ("A_10245002009" == traceId) {
                arrayListOf<Pair<String, String>>().apply {
                    add(
                        Pair("id", dataBundle.mEssayId)
                    )
                }
            } else {
                emptyList()
            }
        }
    }

    /**
     * Set to true after a successful delete. It is part of the contract, so the view can read it.
     */
    override var isDeleted: Boolean = false

    /**
     * The composite list the adapter reads. Root items come before replies because rootDataSet is
     * added as a subset first in init.
     */
    internal val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    private val rootDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    internal val notRootDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Assigned in initRecyclerView. getData's callbacks use it, so a page that arrives before
     * initRecyclerView has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    private val keyboardManager: SoftKeyboardManager = SoftKeyboardManager()

    /**
     * Filled from the root comment in getData, together with rootUserId and spaceUid.
     */
    override var rootUser: String? = null
    override var rootUserId: Int = 0
    /**
     * In onCommentItemClick it is parsed as an Int and compared with the current uid to decide
     * whether the block option is offered.
     */
    private var spaceUid: String? = null
    /**
     * Copied from the last tapped bean in onCommentItemClick and exposed read-only through
     * commentForbidden.
     */
    private var forbid: Boolean = false
    internal val commentForbidden: Boolean get() = forbid
    internal val essay: DataBundle get() = dataBundle
    /**
     * Set from initRecyclerView. When it is true, any logged-in user gets the block option on
     * replies.
     */
    private var viewSourceEnabled: Boolean = false

    private val rootAlias = "root"
    private val notRootAlias = "not_root"

    /**
     * The order matters: the root subset is added first, so its items always precede reply items
     * in dataSet.
     */
    init {
        rootDataSet.alias = rootAlias
        notRootDataSet.alias = notRootAlias
        dataSet.addSub(rootDataSet)
        dataSet.addSub(notRootDataSet)
    }

    /**
     * Created on the first showInputDialog call and reused afterwards. Its listeners are set again
     * on every show.
     */
    private var commentDialog: CommentDialogFragment? = null

    /**
     * -1 means unset. Only a value other than -1 that equals the current uid grants block rights.
     */
    var mUsedMotorUserId: Int = -1

    /**
     * Used by the spacing decoration. Any item that is not a NotRootComment2VO2 counts as root,
     * and a failed lookup, such as an index past the end, also returns true after logging.
     */
    private fun isRootAt(position: Int): Boolean {
        return try {
            dataSet.getDataByIndex(position) !is NotRootComment2VO2
        } catch (e: Exception) {
            L.e(e)
            true
        }
    }

    /**
     * Adopts a reply as the answer. Without a login it opens the login screen and sends nothing;
     * on success it marks the bean adopted and redraws the whole list.
     */
    fun adoptAnswer(sourceId: String?, commentId: String?, vo: NotRootComment2VO2) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(view.getAttachedContext())
            return
        }

        val d: CommonRetrofitSubscriber<Any> = object : CommonRetrofitSubscriber<Any>() {
            override fun onStart() {
                super.onStart()
                view?.showLoadingDialog()
            }

            override fun onSuccess(o: Any?) {
                super.onSuccess(o)
                // The view may detach while the request runs. In that case the toast, the bean
                // update and the redraw are all skipped.
                if (view != null) {
                    view.showToastMessage("已采纳")
                    vo.bean.setAnswerAdopt()
                    dataSet.notifyChanged()
                }
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }
        }

        // Tracked with addDisposable, so it is bound to the presenter's disposable handling.
        addDisposable(ForumApi.Factory
            .getApi()
            .acceptAnswer(sourceId, commentId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(d)
        )
    }

    /**
     * Runs CommentCommitManager's limit check and passes success on through LimitCheckCallback. If
     * the attached context is not an AppCompatActivity it returns without doing anything, and
     * success is never called.
     */
    override fun baseCommentLimitCheck(success: () -> Unit) {
        val activity = (view?.getAttachedContext() as? AppCompatActivity) ?: return
        CommentCommitManager(
            dataBundle.type,
            dataBundle.mEssayId,
            activity.lifecycle,
            activity.supportFragmentManager,
            LimitCheckCallback(success)
        ).start()
    }

    /**
     * Deletes a comment by rootId and commentId. On success it walks every position of dataSet
     * with DeleteCommentVisitor inside a transaction, so the whole delete ends in a single
     * notifyChanged.
     */
    fun deleteComment(commentId: Int, rootId: Int) {

        addDisposable(
            DetailApiManager.getApi()
                .deleteComment(rootId, commentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(s: String?) {
                        view?.dismissLoadingDialog()
                        // The flag and the toast are set before the view null check, so they still
                        // happen after the view has detached.
                        isDeleted = true
                        CenterToast.showToast("删除成功")

                        if (view == null) {
                            return
                        }

                        dataSet.startTransaction()
                        val visitor = DeleteCommentVisitor(
                            rootId,
                            this@CommentGroupPresenter,
                            BaseCommentVO::class.java
                        )

                        // The index range is fixed from the count taken when the loop starts. A
                        // visitor failure at one index is logged and the walk goes on with the
                        // next index.
                        for (i in 0 until dataSet.count) {
                            try {
                                dataSet.dataSet.accept(i, visitor)
                            } catch (e: Exception) {
                                L.e(e)
                            }
                        }
                        // The transaction is closed without its own notification, and then the
                        // list is notified once.
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }
                })
        )

    }

    /**
     * Blocks a reply. It shows a cancelable loading dialog first, and if the view is already gone
     * it returns at once without sending a request.
     */
    internal fun blockComment(sourceId: String?, blockCommentId: String?, vo: NotRootComment2VO2) {
        (view ?: return)
            .showLoadingDialog("正在屏蔽...", true)
        addDisposable(
            ForumApi.Factory.getApi()
                .postBlockComment(sourceId, blockCommentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        if (view == null) {
                            return
                        }
                        view.dismissLoadingDialog()
                        CenterToast.showToastPicHook("屏蔽成功！")
                        // The block state is applied to the VO itself; this callback does not call
                        // dataSet.notifyChanged.
                        vo.blockComment()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A block failing with code 1005 also clears the user's security-guard flag,
                        // which removes that route to the block option.
                        if (e?.code == 1005) IUserInfoHolder.userInfo.closeSecurityGuard()
                        view?.dismissLoadingDialog()
                    }
                })
        )
    }

    /**
     * Loads the next page. Each call sets or removes autherid according to the current login state
     * and sends the current cursor, so repeated calls move forward page by page. The full-screen
     * loading view only appears while the list is still empty.
     */
    override fun getData() {
        if (Utility.checkHasLogin()) {
            params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        } else {
            params.remove("autherid")
        }
        params["lastPartId"] = lastPartId.toString()

        if (dataSet.count < 1) {
            view.showLoadingView()
        }

        val commentHistorySubscriber: CommonRetrofitSubscriber<List<CommentVoImpl>?> =
            object : CommonRetrofitSubscriber<List<CommentVoImpl>?>() {

                override fun onSuccess(list: List<CommentVoImpl>?) {
                    //控制全部数据不显示活力值部分
                    val zoneDetailGo = ZoneUtils.isZoneDetailGo(2)
                    if (!zoneDetailGo) {
                        list?.forEach {
                            it.activationRank = null
                            it.activationLevel = "0"
                        }
                    }

                    // For a null or empty page, the empty view is shown only if nothing is loaded
                    // yet, and load-more is always stopped.
                    if (list.isNullOrEmpty()) {

                        if (dataSet.count < 1) {
                            view.showEmptyView()
                        }
                        loadMoreSupport.setNoMore()
                        return
                    }

                    if (dataSet.count < 1) {
                        view.dismissStateView()
                    }
                    // Both subsets change inside one transaction, which is closed silently and
                    // followed by a single notifyChanged.
                    dataSet.startTransaction()

                    // The root is the item whose id equals its sourceId; for example, sourceId
                    // "88" matches the item with id 88. Only the first match is used. It replaces
                    // any earlier root, so a later page that carries the root again does not
                    // duplicate it, and it sets the forbid display, rootUser, rootUserId and
                    // spaceUid.
                    list.filter {
                        it.sourceId != null && it.id.toString() == it.sourceId
                    }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            view.displayIsForbid(it.get(0).forbidCommentStatus)

                            rootDataSet.clearAllData()
                            it[0].run {
                                rootUser = this.auther
                                rootUserId = this.userId
                                this@CommentGroupPresenter.spaceUid = this.spaceUid

                                rootDataSet.add(
                                    RootComment2VO2.Impl(
                                        this,
                                        dataBundle.enableViewSource,
                                        false
                                    )
                                )

                                // A root with status "3" makes the view switch to its blocked-root
                                // display.
                                if (this.status == "3") {
                                    view?.rootCommentBlock()
                                }
                            }
                        }

                    // Replies are items with a non-empty sourceId that differs from their own id.
                    // They are appended, so pages accumulate. An item with a null or empty
                    // sourceId matches neither filter and is dropped.
                    list.filter {
                        !it.sourceId.isNullOrEmpty() && it.id.toString() != it.sourceId
                    }
                        .takeIf { it.isNotEmpty() }
                        ?.let { sl ->
                            sl.map {
                                NotRootComment2VO2.Impl(it)
                            }.takeIf { it.isNotEmpty() }?.let { tl ->
                                notRootDataSet.addAll(tl)
                            }
                        }

                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()

                    // The next cursor is the last item's id, whether that item is a root or a
                    // reply. For example, a page ending with id 512 makes the next request send
                    // lastPartId=512.
                    val last = list.lastOrNull()
                    lastPartId = last?.id ?: lastPartId

                    if (list.isEmpty()) {
                        loadMoreSupport.setNoMore()
                    } else {
                        loadMoreSupport.endLoadMore()
                    }
                }

                // With nothing loaded, an error shows the full-screen error view with the server
                // message or a fallback text; otherwise the load-more footer shows the error. Both
                // retry by calling getData with the unchanged cursor.
                override fun onFailure(e: RetrofitException?) {
                    if (dataSet.count < 1) {
                        view.showErrorView(
                            e?.msg
                                ?: "无法连接服务器",
                            { getData() })
                    } else {
                        loadMoreSupport.showError { getData() }
                    }
                }

                override fun onFailureCode(code: Int, result: Result<List<CommentVoImpl>?>?) {
                    // Code 9527 switches the view to its deleted state; every other code goes to
                    // the base handler.
                    if (code == 9527) {
                        view?.showDeleteView()
                    } else {
                        super.onFailureCode(code, result)
                    }
                }
            }

        addDisposable(
            DetailApiManager.getApi()
                .queryCommentHistoryList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(commentHistorySubscriber)
        )

    }

    /**
     * @param hotPraiseVO 可空，若为空则根评论
     */
    internal fun onCommentItemClick(context: Context, bean: CommentBean?, hotPraiseVO: NotRootComment2VO2? = null) {
        // A null bean shows no menu and leaves forbid unchanged.
        if (bean == null) {
            return
        }
        this.forbid = bean.isForbid

        // The menu is built in this order: reply, copy, then either delete for the user's own
        // comment or the optional block item plus report for other comments, and cancel always
        // comes last.
        val items: MutableList<DialogMultiItem> = mutableListOf()
        items.add(DialogMultiItem("回复", CommentMenuClickListener(hotPraiseVO, bean, this)))
        items.add(DialogMultiItem("复制", CopyCommentClickListener(context, bean)))

        //如果是自己的评论，可删除
        if (bean.autherid == IUserInfoHolder.userInfo.uid) {
            items.add(DialogMultiItem("删除", DeleteCommentItemClickListener(hotPraiseVO, bean, this, context)))
        } else {
            // Block is offered only on replies (hotPraiseVO is non-null) and only to a logged-in
            // user who owns the space, is the used-motor user, is a security guard, or when view
            // source is enabled. For example, spaceUid "42" with uid 42 qualifies; a non-numeric
            // spaceUid parses to null and never matches.
            if (hotPraiseVO != null && IUserInfoHolder.userInfo.hasLogin()) {
                val hasRightToBlocked =  spaceUid?.toIntOrNull() == IUserInfoHolder.userInfo.uid ||
                        ((-1 != mUsedMotorUserId) && mUsedMotorUserId == IUserInfoHolder.userInfo.uid) || IUserInfoHolder.userInfo.isSecurityGuard() || viewSourceEnabled
                if (hasRightToBlocked){
                    items.add(
                        DialogMultiItem(
                            "屏蔽该条评论",
                            ReplyCommentItemClickListener(bean, this, hotPraiseVO)
                        )
                    )

                }
            }

            items.add(DialogMultiItem("举报", ReportCommentItemClickListener(hotPraiseVO, bean, this, context)))
        }

        items.add(DialogMultiItem("取消", TrackCommentItemClickListener(hotPraiseVO, bean, this)))

        MultiItemDialogHelper.showMultiItemDialog(context, *items.toTypedArray())
    }

    /**
     * Registers one view holder creator per VO type, wraps the adapter with header/footer and
     * load-more support, and connects load-more to getData. Both creators get the car-owner tag
     * icon when the bundle type is "used_car" and the author icon otherwise.
     */
    override fun initRecyclerView(recyclerView: RecyclerView, canClick: Boolean,
                                  isBlockerEnabled: Boolean, type: String,
                                  isViewSourceEnabled: Boolean, isPraiseEnabled: Boolean) {

        viewSourceEnabled = isViewSourceEnabled

        dataSet.registerDVRelation(
            RootComment2VO2.Impl::class.java,
            RootComment2VHCreator(
                RootCommentItemListener(isPraiseEnabled, this, isBlockerEnabled, type),
                buryPointContext,
                when (dataBundle.type) {
                    "used_car" -> R.drawable.icon_tag_car_owner
                    else -> R.drawable.icon_tag_author
                },
                true,
                true,
                isPraiseEnabled
            )
        )

        dataSet.registerDVRelation(
            NotRootComment2VO2.Impl::class.java,
            NotRootComment2VHCreator(
                NotRootCommentItemListener(isPraiseEnabled, this, isBlockerEnabled, type),
                buryPointContext,
                when (dataBundle.type) {
                    "used_car" -> R.drawable.icon_tag_car_owner
                    else -> R.drawable.icon_tag_author
                },
                true,
                true,
                isPraiseEnabled
            )
        )

        val rvAdapter2 = RvAdapter2(dataSet)
        // Links the inner data set to the adapter that the RecyclerView ends up using through the
        // load-more wrapper.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter2)

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(rvAdapter2))

        recyclerView.adapter = loadMoreSupport.adapter
        recyclerView.layoutManager = LinearLayoutManager(view.getAttachedContext())

        // The predicate is true for positions at or past dataSet.count, which covers the footer
        // row that load-more adds after the data.
        val divider = Divider.generalRvDividerM14(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        ) {
            it >= dataSet.count
        }
        recyclerView.addItemDecoration(divider)

        // The spacing is chosen per position through isRootAt, with all four extra offsets set to
        // 0.
        recyclerView.rootCommentSpaceIfNecessary(
            {
                isRootAt(it)
            }, 0, 0, 0, 0)

        loadMoreSupport.setOnLoadMoreListener {
            getData()
        }
    }

    /**
     * Only the hide event has an effect: it hides the view's comment input bar. The show callback
     * does nothing.
     */
    override fun injectKeyboard(activity: Activity) {
        keyboardManager.inject(activity)
        keyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun show() {
            }

            override fun hide() {
                view.hideInputCommentBar()
            }
        })
    }

    /**
     * Opens the reply dialog after the login check and the missing-mobile check pass in sequence.
     * A detached view or a context that is not a FragmentActivity ends the call silently.
     */
    internal fun addReply(hintInfo: String, replyId: String?,
                                   secondReplyId: String?, replyUserId: String?, rootId: Int?) {
        val activity = (view?.getAttachedContext() ?: return) as? FragmentActivity ?: return

        CheckableJobs.getInstance().next(
            HasLoginCheckJob(activity, true)
        ).next(
            MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity)
        ).onAllCheckLegal {
            showInputDialog(activity, hintInfo, replyId, secondReplyId, replyUserId, rootId)
        }.start()
    }

    /**
     * Toggles praise on a reply: praise == 1 sends "cancel" and any other value sends "collect".
     * When the user is not logged in, it logs the same track event and opens login instead.
     */
    internal fun praiseNotRootComment(b: NotRootComment2VO2, cancelable: Boolean, type: String?) {
        if (!Utility.checkHasLogin()) {
            MotorLogManager.track("A_10245001315", Pair("id", "${b.id}"))
            Utility.startLogin(view.getAttachedContext())
            return
        }

        val code = if (b.praise == 1) "cancel" else "collect"

        if (code == "collect") {
            MotorLogManager.track("A_10245001315", Pair("id", "${b.id}"))
        }

        // Reply praise always uses idtype "essaypid". replyType is "1" for used_car, "2" for
        // driving_topic_pid and null otherwise. A cancelable call leaves notSendMessage null; a
        // non-cancelable one sets it to 1.
        val dto = ContentPraiseModel().apply {
            this.id = dataBundle.mEssayId
            this.idtype = "essaypid"
            this.code = code
            replyType = when (type) {
                "used_car" -> "1"
                "driving_topic_pid" -> "2"
                else -> null
            }
            autherId = IUserInfoHolder.userInfo.uid
            realityid = b.id.toString()
            notSendMessage = if (cancelable) null else 1
        }

        val map = dto.toRequestParams()

        addDisposable(ForumApi.Factory.getApi()
            .postPraise(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                // On success the local praise flag flips and the list redraws. A
                // PraiseCommentEvent is then posted with a copy of the bean made by serializing it
                // to JSON and parsing it back; an essay id that is not numeric is sent as 0.
                override fun onSuccess(s: String?) {
                    view?.dismissLoadingDialog()
                    b.updatePraiseStatus(if (b.praise == 1) 0 else 1)
                    dataSet.notifyChanged()
                    EventBus.getDefault()
                        .post(
                            PraiseCommentEvent(
                                dataBundle.mEssayId.toIntOrNull() ?: 0,
                                CommentVoImpl.cloneFromJson(
                                    GsonUtil.toJson(
                                        b.bean
                                    )
                                ), "d"
                            )
                        )
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }
            }))

    }


    /**
     * Same flow as praiseNotRootComment, with two differences: idtype comes from MotorTypeManager
     * for the type (an empty string when type is null), and only used_car gets a replyType.
     */
    internal fun praiseRootComment(b: RootComment2VO2, cancelable: Boolean, type: String?) {
        if (!Utility.checkHasLogin()) {
            MotorLogManager.track("A_10245001315", Pair("id", "${b.id}"))
            Utility.startLogin(view.getAttachedContext())
            return
        }

        val code = if (b.praise == 1) "cancel" else "collect"

        if (code == "collect") {
            MotorLogManager.track("A_10245001315", Pair("id", "${b.id}"))
        }

        val dto = ContentPraiseModel().apply {
            this.id = dataBundle.mEssayId
            this.idtype = MotorTypeManager.getIdType(type ?: "")
            this.code = code
            replyType = when (type) {
                "used_car" -> "1"
                else -> null
            }
            autherId = IUserInfoHolder.userInfo.uid
            realityid = b.id.toString()
            notSendMessage = if (cancelable) null else 1
        }

        val map = dto.toRequestParams()

        addDisposable(ForumApi.Factory.getApi()
            .postPraise(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }

                override fun onSuccess(s: String?) {
                    view?.dismissLoadingDialog()
                    b.updatePraiseStatus(if (b.praise == 1) 0 else 1)
                    dataSet.notifyChanged()
                    EventBus.getDefault()
                        .post(
                            PraiseCommentEvent(
                                dataBundle.mEssayId.toIntOrNull() ?: 0,
                                CommentVoImpl.cloneFromJson(
                                    GsonUtil.toJson(
                                        b.bean
                                    )
                                ), "d"
                            )
                        )
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }
            }))
    }

    /**
     * The keyboard manager is destroyed before the base presenter's teardown runs.
     */
    override fun onDestroy() {
        keyboardManager.destroy()
        super.onDestroy()
    }

    /**
     * Rejects the request with a toast when both the text and the image are blank. Otherwise
     * upLoadImg hands AddCommentRequest either an empty string, when there is no image, or the
     * result delivered through ImageUploadListener.
     */
    override fun requestComment(defaultHint: String?, mentionedList: List<HighlightPositionVO>?,
                                recommendType: String, recommend: Int?, source: String?,
                                commentId: String?, rootId: Int?,
                                recommendFeedbackExtra: String?,
                                imgUrl: String?) {
        if (defaultHint.isNullOrBlank() && imgUrl.isNullOrBlank()) {
            CenterToast.showToast("请输入内容！")
            return
        }

        upLoadImg(
            imgUrl,
            AddCommentRequest(
                recommendType, this, defaultHint ?: "", source, mentionedList, recommend, commentId,
                rootId))
    }

    /**
     * Checks the login again, then shows the shared dialog under the tag "replayDialog". The
     * listeners are replaced on every call, so publishing always uses the latest reply target.
     */
    private fun showInputDialog(activity: FragmentActivity, hint: String?,
                                commentId: String?, secondReplyId: String?,
                                replyUserId: String?, rootId: Int?) {
        val userInfo = IUserInfoHolder.userInfo

        if (!userInfo.hasLogin()) {
            Utility.startLogin(activity)
            return
        }

        if (null == commentDialog) {
            commentDialog =  CommentDialogFragment
                .instanceEmoji(true)
        }
        commentDialog?.setOnPublishClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                //评论内容
                val text: String? = commentDialog?.text?.trim()
                val isContentEmpty = TextUtils.isEmpty(text)
                // Publishing is refused only when the text and the selected image are both empty.
                if (isContentEmpty
                    && commentDialog?.commentImgUrl.isNullOrEmpty()
                ) {
                    CenterToast.showToast("请输入评论内容")
                    return
                }

                //@的用户
                val mentionedUsers = commentDialog?.mentionedUsers
                //红包时传1
                val recommend = if (dataBundle.redPacket) 1 else null

                requestComment(
                    text ?: "", mentionedUsers, dataBundle.type, recommend, commentId, replyUserId,
                    rootId, imgUrl = commentDialog?.commentImgUrl)
                // Text and image are cleared before dismissing, so the reused dialog opens empty
                // the next time.
                commentDialog?.text = ""
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
            }
        })

        commentDialog?.setTrackInfo(dataBundle.mEssayId, dataBundle.type, commentId)
        commentDialog?.setOnOutClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                commentDialog?.dismissAllowingStateLoss()
            }
        })

        // An empty hint leaves whatever hint the reused dialog had from an earlier call.
        if (!hint.isNullOrEmpty()) {
            commentDialog?.setHint(hint)
        }

        commentDialog?.show(activity.supportFragmentManager, "replayDialog")
    }

    /**
     * With no image it calls function with an empty string right away. Otherwise it uploads that
     * single path as CONTENT and leaves ImageUploadListener to deliver the result.
     */
    fun upLoadImg(imgUrl: String?, function: ((String) -> Unit)? = null) {
        if (imgUrl.isNullOrEmpty()) {
            function?.invoke("")
            return
        }
        val pathList = arrayListOf<String>()
        pathList.add(imgUrl)

        PictureUploadHandler(pathList, ImageUploadListener(function), PicUploadType.CONTENT).startUpload()
    }

    /**
     * Fixed inputs for one screen. mSourceId drives the query; mEssayId feeds tracking, praise and
     * the limit check; type selects the icons and praise fields; and redPacket makes the dialog
     * send recommend 1.
     */
    class DataBundle(
        val mSourceId: String, val mEssayId: String,
        val type: String, val redPacket: Boolean,
        val secondReplyId: String?, val enableViewSource: Boolean,
    )

    /**
     * Delete menu item. It logs the tap with the reply id (the VO's id for a reply, otherwise the
     * bean's id), then asks for confirmation with wording chosen for used_car or other types. The
     * dialog's two listeners handle the outcome.
     */
    internal class DeleteCommentItemClickListener(
            private val vo   : NotRootComment2VO2?,
            private val bean : CommentBean,
            private val presenter: CommentGroupPresenter,
            private val context: Context
    ) : MultiSingleItemClickListener {

        override fun onClick(item: DialogMultiItem) {
            val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
            val essayId = presenter.essay.mEssayId
            MotorLogManager.track("A_10245002015"
                    , Pair("replyid", replyid)
                    , Pair("id", essayId))

            val hint = if (presenter.essay.type == "used_car") "确定要删除该条留言吗？"
            else "确定要删除该条评论吗？"

            CommonDialog(context, hint, "点错了", "删除",
                    CommentDialogNegativeListener(vo, bean, presenter),
                    DeleteCommentPositiveListener(vo, bean, presenter))
                    .showDialog()
        }
    }

    /**
     * Logs the tap, then calls presenter.blockComment. Here vo is non-null, unlike the other comment
     * menu handlers.
     */
    internal class ReplyCommentItemClickListener(
            private val bean: CommentBean,
            private val presenter: CommentGroupPresenter,
            private val vo: NotRootComment2VO2
    ) : MultiSingleItemClickListener {

        override fun onClick(item: DialogMultiItem) {
            MotorLogManager.track("A_DT0042002258"
                    , Pair.create("reply_id", bean.id.toString())
                    , Pair.create("reality_id", presenter.essay.mEssayId))

            // The current user's uid is passed as the second argument, which blockComment receives
            // as blockCommentId.
            presenter.blockComment(bean.id.toString(),
                    IUserInfoHolder.userInfo.uid.toString(),
                    vo)
        }

    }

    /**
     * Report menu item. It logs the tap, then runs a login check; CheckLegalReportListener takes
     * over once the check passes.
     */
    internal class ReportCommentItemClickListener(
            private val vo   : NotRootComment2VO2?,
            private val bean : CommentBean,
            private val presenter: CommentGroupPresenter,
            private val context: Context
    ) : MultiSingleItemClickListener {

        override fun onClick(item: DialogMultiItem) {
            val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
            val essayId = presenter.essay.mEssayId
            MotorLogManager.track("A_10245002011"
                    , Pair("replyid", replyid)
                    , Pair("id", essayId))

            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context, true))
                    .onAllCheckLegal(CheckLegalReportListener(bean, context))
                    .start()
        }
    }

    /**
     * Cancel menu item. Its onClick only logs the tap and does nothing else.
     */
    internal class TrackCommentItemClickListener(
            private val vo   : NotRootComment2VO2?,
            private val bean : CommentBean,
            private val presenter: CommentGroupPresenter
    ) : MultiSingleItemClickListener {

        override fun onClick(item: DialogMultiItem) {
            val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
            val essayId = presenter.essay.mEssayId
            MotorLogManager.track("A_10245002014"
                    , Pair("replyid", replyid)
                    , Pair("id", essayId))

        }


    }
}
