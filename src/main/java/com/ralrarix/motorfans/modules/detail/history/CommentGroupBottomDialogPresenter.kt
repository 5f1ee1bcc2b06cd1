/*
 * Shows one comment thread in a bottom dialog: a root comment and its replies, loaded page by page
 * from the comment-history API for the source id in DataBundle. getData splits each page into two
 * Pandora data sets joined by wrapperDataSet, and initRecyclerView binds that set to a
 * RecyclerView with load-more support. initRecyclerView must run before any getData callback,
 * because those callbacks use loadMoreSupport. Tapping an item opens a menu whose actions call
 * back into the delete, block and reply methods here. Replies go through login and mobile checks
 * before showInputDialog opens a single shared CommentDialogFragment, and praise requests flip the
 * view-object's state only after the server confirms.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.util.PictureHandlerListener
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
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
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.event.PraiseCommentEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2ItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Paging state and root-author data live in this presenter across requests, so one instance serves
 * one thread for the dialog's whole life.
 */
@BP_CommentHistory
class CommentGroupBottomDialogPresenter(
    var view: ICommentGroupBottomDialogContract.IView,
    val dataBundle: DataBundle
) : BasePresenter<ICommentGroupBottomDialogContract.IView>(view)
    , ICommentGroupBottomDialogContract.IPresenter{
    /**
     * Paging cursor sent as "lastPartId". It is 0 for the first page, and after each non-empty
     * page it becomes the id of that page's last item. For example, a page ending with id 812
     * makes the next request send "812".
     */
    private var lastPartId = 0
    /**
     * rootUser and rootUserId stay null and 0 until a page containing the root comment arrives.
     * After that they take that root's author name and user id.
     */
    override var rootUser: String? = null
    override var rootUserId: Int = 0
    /**
     * Used only in showCommentItemMenu. It is parsed as an Int and compared with the current uid;
     * null or non-numeric text counts as "not the root author".
     */
    private var rootSpaceUid: String? = null
    /**
     * Set to true after any successful delete and never reset in this class.
     */
    override var isDeleted: Boolean = false
    /**
     * Created lazily once in showInputDialog and then reused. Its listeners are replaced on every
     * showInputDialog call.
     */
    var commentDialog: CommentDialogFragment? = null
    private  val pageSize = 20
    /**
     * -1 means unset. When it equals the logged-in uid, the block option is offered in the item
     * menu.
     */
    var mUsedMotorUserId: Int = -1
    override var isPgc: Boolean = false

    /**
     * Query map reused for every page. init fills the fixed keys once, and getData rewrites
     * "autherid" and "lastPartId" before each request.
     */
    private val requestParams = ArrayMap<String, String>()

    /**
     * Adds tracking pairs for the item creators' events. Only "A_10245002009" gets the essay id;
     * every other uri gets an empty list.
     */
    private val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(uri: String?): List<Pair<String, String>> {
            return when(uri){
                "A_10245002009" -> arrayListOf(Pair("id", dataBundle.mEssayId))
                else -> emptyList()
            }
        }

    }

    /**
     * Fixed inputs for the dialog. type "used_car" changes routing in viewSource, the author icon
     * and the praise replyType. totalNum is shown as given, isOwner enables blocking, and
     * redPacket becomes redNum 1 when a comment is sent.
     */
    class DataBundle(val mSourceId: String,
                     val mEssayId: String,
                     val type:String,
                     val redPacket: Boolean,
                     val secondReplyId: String?,
                     val enableViewSource: Boolean,
                     val dateline: String,
                     val totalNum: String,
                     val isOwner: Boolean)

    /**
     * 1：单层recyclerview ，支持两种Dataset，[rootDataSet]与[notRootDataSet]组成层级关系;
     *
     * 2：使用[rootDataSet]展示来源评论，[notRootDataSet]展示所有回复。
     */
    val wrapperDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    /**
     * Holds at most one root VO, because getData clears it before adding the root.
     */
    private val rootDataSet = Pandora.real<DataSet.Data>()
    /**
     * Replies from every page pile up here; nothing in this class clears this set.
     */
    val notRootDataSet = Pandora.real<DataSet.Data>()

    /**
     * Assigned in initRecyclerView. Any getData callback that runs before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport

    /**
     * Attached in injectKeyboard and released in onDestroy.
     */
    private val keyboardManager = SoftKeyboardManager()

    private val rootAlias = "root"
    private val notRootAlias = "not_root"

    init {
        rootDataSet.setAlias(rootAlias)
        notRootDataSet.setAlias(notRootAlias)

        // Adding the root set first puts the root item above all replies in the flattened index
        // order.
        wrapperDataSet.addSub(rootDataSet)
        wrapperDataSet.addSub(notRootDataSet)

        requestParams["sourceid"]=dataBundle.mSourceId
        requestParams["limit"]=pageSize.toString()
        requestParams["type"]=dataBundle.type
        // The optional secondReplyId is sent only when it is non-null.
        dataBundle.secondReplyId?.let {
            requestParams["secondReplyId"] = it
        }
    }

    /**
     * Runs function only through CommentCommitManager's success callback, and only when the
     * attached context is an AppCompatActivity. For any other context, a toast is shown and
     * function never runs. The manager receives the activity's lifecycle and fragment manager.
     */
    fun baseCommentLimitCheck(function: () -> Unit) {
        val context = view.getAttachedContext()
        when (context) {
            is AppCompatActivity -> {
                CommentCommitManager(
                    relatedId = dataBundle.mEssayId,
                    lifecycleOwner = context.lifecycle,
                    fragmentManager = context.supportFragmentManager,
                    successCallback = function
                ).start()
            }
            else -> {
                CenterToast.showToast("CommentHistoryBottomDialog is not AppCompatActivity")
            }
        }
    }

    /**
     * The loading dialog opens in onStart and is closed on failure, on token invalidation and on
     * success. Local items are removed only after the server confirms the delete.
     */
    fun deleteComment(essayId:Int,commentId:Int){
        addDisposable(
                DetailApiManager.getApi().deleteComment(commentId,essayId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                view?.dismissLoadingDialog()
                            }

                            override fun onStart() {
                                super.onStart()
                                view?.showLoadingDialog("")
                            }

                            override fun onTokenInvalid() {
                                super.onTokenInvalid()
                                view?.dismissLoadingDialog()
                            }

                            override fun onSuccess(t: String?) {
                                view?.dismissLoadingDialog()
                                isDeleted = true
                                CenterToast.showToast("删除成功")
                                view?.let{
                                    // DeleteCommentTypeVisitor removes items inside one
                                    // transaction. The transaction ends without a notification,
                                    // and the single notifyChanged call then refreshes the list
                                    // once.
                                    wrapperDataSet.startTransaction()

                                    // 逐项访问，移除被删除的评论
                                    val visitor = DeleteCommentTypeVisitor(commentId, this@CommentGroupBottomDialogPresenter, BaseCommentVO::class.java)
                                    // Every index is visited. An exception at one index is logged
                                    // and the loop moves on to the next index.
                                    for (index in 0..wrapperDataSet.count) {
                                        try {
                                            wrapperDataSet.dataSet.accept(index, visitor)
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                    }

                                    wrapperDataSet.endTransactionSilently()
                                    wrapperDataSet.notifyChanged()
                                }
                            }
                        })
        )
    }

    /**
     * Nothing is sent when view is null. On success, a toast is shown and callback runs; from the
     * item menu this callback is the Block*CommentAction that updates the matching VO.
     */
    fun blockComment(sourceId: String, commentId: String, callback: (() -> Unit)?) {
        if(null == view) return
        view.showLoadingDialog("正在屏蔽...",true)
        addDisposable(ForumApi.Factory.getApi()
            .postBlockComment(sourceId,
                commentId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On error code 1005 the current user's security-guard state is closed before
                    // the dialog is dismissed.
                    if (e?.code == 1005) IUserInfoHolder.userInfo.closeSecurityGuard()
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    // If the view went away while the request was in flight, the dialog is not
                    // touched and callback is not invoked.
                    if(view==null){
                        return
                    }
                    view?.dismissLoadingDialog()
                    CenterToast.showToastPicHook( "屏蔽成功！")
                    callback?.invoke()
                }
            }))
    }

    /**
     * Each call fetches the page after lastPartId. The same method serves the first load,
     * load-more and both retry paths.
     */
    override fun getData() {
        // Because requestParams persists between calls, autherid has to be removed when logged
        // out. Otherwise a uid from an earlier login would still be sent.
        if(Utility.checkHasLogin()){
            requestParams["autherid"]= IUserInfoHolder.userInfo.uid.toString()
        }else {
            requestParams.remove("autherid")
        }
        requestParams["lastPartId"] = lastPartId.toString()

        // The full-screen loading view appears only while nothing is listed; later pages rely on
        // the load-more footer instead.
        if (wrapperDataSet.count<1) {
            view.showLoadingView()
        }
        addDisposable(
            DetailApiManager.getApi().queryCommentHistoryList(requestParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CommentVoImpl>>() {
                    // With an empty list, the full error view is shown with a retry; otherwise the
                    // footer shows the error. Both retries call getData with the unchanged cursor,
                    // so the same page is requested again.
                    override fun onFailure(e: RetrofitException?) {
                        if (wrapperDataSet.count < 1) {
                            view.showErrorView(e?.msg ?: "无法连接服务器") {
                                getData()
                            }
                        } else {
                            loadMoreSupport.showError {
                                getData()
                            }
                        }
                    }

                    // Code 9527 switches the view to showDeleteView. Any other code goes to the
                    // superclass handling.
                    override fun onFailureCode(code: Int, message: Result<List<CommentVoImpl>>?) {
                        if(code == 9527) {
                            view?.showDeleteView()
                        }else{
                            super.onFailureCode(code, message)
                        }
                    }

                    override fun onSuccess(t: List<CommentVoImpl>?) {
                        // A null or empty page stops load-more. The empty view is shown only if
                        // nothing was listed before.
                        if (t.isNullOrEmpty()) {
                            if (wrapperDataSet.count < 1) {
                                view.showEmptyView()
                            }
                            loadMoreSupport.setNoMore()
                            return
                        }

                        // The number passed is the total given in the data bundle, not the size of this page.
                        view.showAllNum(dataBundle.totalNum)

                        // The loading, error or empty state view is dismissed once the first
                        // non-empty page arrives.
                        if (wrapperDataSet.count < 1)
                            view.dismissStateView()

                        wrapperDataSet.startTransaction()

                        /*
                        * 源评论     id == sourceId
                        * 回复评论    id != sourceId 且 sourceId 不为空
                        * */

                        val rootCommentList = t.filter { it.sourceId != null && it.id.toString() == it.sourceId }
                        // An item is the root when its id string equals its sourceId. For example,
                        // id 100 with sourceId "100" is the root, while id 105 with sourceId "100"
                        // is a reply. Only the first match is used, and clearing first keeps a
                        // root repeated on later pages from appearing twice.
                        if(rootCommentList.isNotEmpty()){
                            rootDataSet.clearAllData()
                            val commentVoImpl = rootCommentList[0]
                            rootUser = commentVoImpl.auther
                            rootUserId = commentVoImpl.userId
                            rootSpaceUid = commentVoImpl.spaceUid
                            rootDataSet.add(RootComment2VO2.Impl(
                                    commentVoImpl,
                                    dataBundle.enableViewSource,
                                    true))
                            if(commentVoImpl.status=="3"){ // 主评论被屏蔽
                                view?.rootCommentBlock()
                            }
                        }

                        // An empty sourceId can never equal id.toString(), so items whose sourceId
                        // is null or empty end up in neither list and are not shown.
                        val notRootList = t.filter { !it.sourceId.isNullOrEmpty() && it.id.toString() != it.sourceId }
                        if(notRootList.isNotEmpty()){
                            val vos = mutableListOf<NotRootComment2VO2>()
                            for (comment: CommentVoImpl in notRootList) {
                                vos.add(NotRootComment2VO2.Impl(comment))
                            }
                            if(vos.isNotEmpty()){
                                notRootDataSet.addAll(vos)
                            }
                        }

                        wrapperDataSet.endTransactionSilently()
                        wrapperDataSet.notifyChanged()

                        // The cursor comes from the last item of the raw page, whether that item
                        // is a root or a reply, and not from the filtered lists.
                        lastPartId = t.lastOrNull()?.id ?: 0

                        if (t.isEmpty()) {
                            loadMoreSupport.setNoMore()
                        } else {
                            // Finishing the load lets the footer trigger the next page when it is
                            // reached.
                            loadMoreSupport.endLoadMore()
                        }

                    }
                })
        )
    }

    /**
     * Registers one view-holder creator for each VO class, builds the adapter chain and wires
     * load-more. The sendMessage and type parameters are captured by the praise callbacks.
     */
    override fun initRecyclerView(
        recyclerView: RecyclerView,
        refreshable: Boolean,
        sendMessage: Boolean,
        type: String) {
        val rootCommentCreator = RootComment2VHCreator(
                interact = object : RootComment2ItemInteract {
                    override fun onItemClicked(vo: RootComment2VO2) {
                        view?.getAttachedContext()?.apply {
                            // A blocked root opens no menu. Otherwise the menu gets a
                            // BlockRootCommentAction that runs after a successful block.
                            var c = if(vo.isBlock()) {
                                null
                            }else {
                                this
                            }
                            c?.let {
                                showCommentItemMenu(this,
                                        vo.bean,
                                        vo.id.toString(),
                                        vo.authorEntity,
                                        BlockRootCommentAction(vo))
                            }
                        }
                    }

                    override fun onPraiseClick(vo: RootComment2VO2) {
                        praiseRootComment(vo,sendMessage)
                    }

                    override fun requestAddReply(vo: RootComment2VO2) {
                        // The reply action runs only after CommentCommitManager's checks succeed.
                        baseCommentLimitCheck(ReplyToRootCommentAction(this@CommentGroupBottomDialogPresenter, vo))
                    }

                    // Tracks the event, then opens the source. "used_car" routes to
                    // "/used-car-detail" with the essay id. Any other type opens DetailActivity2,
                    // passing 0 when the essay id is not numeric.
                    override fun viewSource(vo: RootComment2VO2) {
                        super.viewSource(vo)
                        MotorLogManager.track("A_10245002095",
                                Pair("id", dataBundle.mEssayId),
                                Pair("replyid", vo.id.toString()))
                        view?.getAttachedContext()?.let {
                            when(dataBundle.type) {
                                "used_car" -> {
                                    DefaultUriRequest(it, "/used-car-detail").putExtra("id", dataBundle.mEssayId).start()
                                }
                                else -> {
                                    val essayId = dataBundle.mEssayId
                                    DetailActivity2.newInstance(
                                        it, essayId.toIntOrNull() ?: 0,
                                        dataBundle.type
                                    )
                                }
                            }
                        }
                    }
                },
                parentContext = buryPointContext,
                authorIconRes = when(dataBundle.type) {
                    "used_car" -> R.drawable.icon_tag_car_owner
                    else -> R.drawable.icon_tag_author
                },
                enablePraise = true
            )
        // Maps the VO class to its creator, so wrapperDataSet can pick the view holder for each
        // item by its class.
        wrapperDataSet.registerDVRelation(RootComment2VO2.Impl::class.java, rootCommentCreator)

        val notRootCommentCreator = NotRootComment2VHCreator(
                itemInteract = object : NotRootComment2ItemInteract {
                    override fun onItemClicked(vo: NotRootComment2VO2) {
                    /*
                      对于item,有以下考虑:
                    1.如果不是自己的评论:->则举报:
                    逻辑梳理:  可能的情况有
                    1. 本人的评论
                    2. 别人的评论,举报;
                   */
                        view?.getAttachedContext()?.apply {
                            // A blocked reply opens no menu. Otherwise a BlockNotRootCommentAction
                            // is passed along, in the same way as for the root.
                            val c = if(vo.isBlock) {
                                null
                            }else {
                                this
                            }
                            c?.let {
                                showCommentItemMenu(this,
                                        vo.bean,
                                        vo.id.toString(),
                                        vo.authorEntity,
                                        BlockNotRootCommentAction(vo))
                            }
                        }
                    }

                    override fun onPraiseClick(vo: NotRootComment2VO2) {
                        praiseNotRootComment(vo,sendMessage,type)
                    }

                    // Empty tracking keys are supplied for reply clicks and praise clicks.
                    override val p_ON_COMMENT_CLICKED: String
                        get() = ""

                    override val p_ON_PRAISE_CLICKED: String
                        get() = ""

                    override fun requestAddReply(vo: NotRootComment2VO2) {
                        baseCommentLimitCheck(ReplyToNotRootCommentAction(this@CommentGroupBottomDialogPresenter, vo))
                    }

                    override fun adoptAnswer(vo: NotRootComment2VO2) {
                        super.adoptAnswer(vo)
                    }
                },
                parentContext = buryPointContext,
                publisherIconRes = when(dataBundle.type) {
                    "used_car" -> R.drawable.icon_tag_car_owner
                    else -> R.drawable.icon_tag_author
                },
                enablePraise = true
            )

        wrapperDataSet.registerDVRelation(NotRootComment2VO2.Impl::class.java, notRootCommentCreator)
        // The data set is bound to RvAdapter2 so that its changes notify the adapter.
        // loadMoreSupport then wraps RvAdapter2 in a HeaderFooterAdapter, and that wrapped adapter
        // is installed, so footer positions come after wrapperDataSet.count.
        val rvAdapter2 = RvAdapter2(wrapperDataSet)

        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, rvAdapter2)

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(rvAdapter2))
        recyclerView.adapter = loadMoreSupport.adapter
        recyclerView.layoutManager = LinearLayoutManager(view.getAttachedContext())
        // The predicate is true for positions at or beyond wrapperDataSet.count, which are the
        // footer positions. With 5 items, positions 5 and up match.
        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(recyclerView.context, 1,
                { index: Int ->
                    index >= wrapperDataSet.count /*最后一个item之后加间距*/
                }))

        // Any position whose data is not a reply gets the root spacing. If the lookup fails, for
        // example at a footer position, the error is logged and the position is treated as a root.
        recyclerView.rootCommentSpaceIfNecessary({
            try {
                wrapperDataSet.getDataByIndex(it) !is NotRootComment2VO2
            } catch (e: Exception) {
                L.e(e)
                true
            }
        }, 0, 0, 0, 0)
        // Reaching the footer calls getData, which requests the page after lastPartId.
        loadMoreSupport.setOnLoadMoreListener {
            getData()
        }
    }

    /**
     * Only the keyboard hiding has an effect: it hides the input bar. Keyboard showing is ignored.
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
     * Returns silently when there is no attached context, no activity can be resolved, or the
     * activity is not an AppCompatActivity. The checks run in order, login then mobile binding,
     * and showInputDialog runs only after all of them pass.
     */
    fun checkLoginAndShowInputDialog(
        hintInfo: String,
        trackSource: String?,
        extra :String?,
        sourceId: String?,
        parentId: Int?) {
        val attachedContext = view.getAttachedContext() ?: return
        val context = ApplicationContext.getActivityContext(attachedContext) ?: return
        if (context is AppCompatActivity) {
            CheckableJobs
                .getInstance()
                .next(HasLoginCheckJob(context, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, context))
                .onAllCheckLegal {
                    showInputDialog(context, hintInfo, trackSource, extra, sourceId, parentId)
                }
                .start()
        }
    }

    /**
     * Toggles praise on a reply. When logged out, the event is tracked and login is started
     * without sending a request.
     */
    private fun praiseNotRootComment(
        notRootComment2VO: NotRootComment2VO2,
        sendMessage: Boolean,
        type: String) {
        // 判断是否登录
        if (!Utility.checkHasLogin()) {
            MotorLogManager.track("A_10245001315", Pair("id", notRootComment2VO.id.toString()))
            Utility.startLogin(view.getAttachedContext())
            return
        }

        // praise 1 means already praised, so the request cancels; any other value sends "collect".
        // The tracking event fires only for "collect" and for the logged-out path.
        val code = if (notRootComment2VO.praise == 1) "cancel" else "collect"
        if ("collect".equals(code)) {
            MotorLogManager.track("A_10245001315",
                Pair("id", notRootComment2VO.id.toString()))
        }

        // id carries the essay id and realityid carries the comment id. replyType is "1" only for
        // "used_car", and notSendMessage is 1 when sendMessage is false, otherwise null.
        val praiseModel = ContentPraiseModel()
        praiseModel.id = dataBundle.mEssayId
        praiseModel.idtype = "essaypid"
        praiseModel.code = code
        praiseModel.replyType = if ("used_car" == type) "1" else null
        praiseModel.autherId = IUserInfoHolder.userInfo.uid
        praiseModel.realityid = notRootComment2VO.id.toString()
        praiseModel.notSendMessage = if(!sendMessage) 1 else null

        val map = praiseModel.toRequestParams()
        addDisposable(ForumApi.Factory.getApi()
            .postPraise(map)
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

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                // The local praise state flips between 1 and 0 only after the server succeeds, and
                // then the list is refreshed. The posted PraiseCommentEvent carries a
                // CommentVoImpl built by turning the bean into JSON and parsing it with
                // cloneFromJson.
                override fun onSuccess(t: String?) {
                    view?.dismissLoadingDialog()
                    notRootComment2VO.updatePraiseStatus(if (notRootComment2VO.praise == 1) 0 else 1)
                    wrapperDataSet.notifyChanged()

                    EventBus.getDefault().post(PraiseCommentEvent(
                        dataBundle.mEssayId.toIntOrNull() ?: 0,
                        GsonUtil.toJson(
                            notRootComment2VO.bean).run {
                            CommentVoImpl.cloneFromJson(this)
                        },
                        "d"))
                }
            }))
    }

    /**
     * Works the same way as praiseNotRootComment for the root comment, except that replyType is
     * always null whatever the type is.
     */
    private fun praiseRootComment(
        rootComment2VO: RootComment2VO2,
        sendMessage: Boolean) {
        // 判断是否登录
        if (!Utility.checkHasLogin()) {
            MotorLogManager.track("A_10245001315", Pair("id", rootComment2VO.id.toString()))
            Utility.startLogin(view.getAttachedContext())
            return
        }

        val code = if (rootComment2VO.praise == 1) "cancel" else "collect"
        if ("collect".equals(code)) {
            MotorLogManager.track("A_10245001315", Pair("id", rootComment2VO.id.toString()))
        }

        val praiseModel = ContentPraiseModel()
        praiseModel.id = dataBundle.mEssayId
        praiseModel.idtype = "essaypid"
        praiseModel.code = code
        praiseModel.replyType = null
        praiseModel.autherId = IUserInfoHolder.userInfo.uid
        praiseModel.realityid = rootComment2VO.id.toString()
        praiseModel.notSendMessage = if(!sendMessage) 1 else null

        val map = praiseModel.toRequestParams()
        addDisposable(ForumApi.Factory.getApi()
            .postPraise(map)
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

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    view?.dismissLoadingDialog()
                }

                override fun onSuccess(t: String?) {
                    view?.dismissLoadingDialog()
                    rootComment2VO.updatePraiseStatus(if (rootComment2VO.praise == 1) 0 else 1)
                    wrapperDataSet.notifyChanged()

                    EventBus.getDefault().post(PraiseCommentEvent(
                            dataBundle.mEssayId.toIntOrNull() ?: 0,
                            GsonUtil.toJson(
                                    rootComment2VO.bean).run {
                                CommentVoImpl.cloneFromJson(this)
                            },
                            "d"))
                }
            }))
    }

    /**
     * The keyboard listener is released before the base presenter tears down.
     */
    override fun onDestroy() {
        keyboardManager.destroy()
        super.onDestroy()
    }

    /**
     * On success, passes the first uploaded path to the callback, or "" when the list is empty. On
     * failure, shows the message as a toast. Progress is ignored.
     */
    class ImageUploadListener(val uploadImgCallback: ((String) -> Unit)?) : PictureHandlerListener {

        override fun uploadProgress(progress: Int) {

        }

        override fun uploadSuccess(throughPath: ArrayList<String>) {
            uploadImgCallback?.invoke(throughPath.getOrNull(0) ?: "")

        }

        override fun uploadFailed(list: ArrayList<String>, s: String) {
            CenterToast.showToast(s)
        }
    }

    /**
     * A null or empty path invokes the callback with "" at once, so text-only comments skip the
     * upload. Otherwise one picture is uploaded as CONTENT, and the callback is handed to
     * CommentGroupBottomDialogImageUploadListener.
     */
    fun upLoadImg(picPath: String?, uploadImgCallback: ((String) -> Unit)? = null) {
        if (picPath.isNullOrEmpty()) {
            uploadImgCallback?.invoke("")
            return
        }
        val pics = mutableListOf<String>()
        pics.add(picPath)
        PictureUploadHandler(pics, CommentGroupBottomDialogImageUploadListener(uploadImgCallback), PicUploadType.CONTENT).startUpload()
    }

    /**
     * Rejects the request only when the text is blank and no image is given. Otherwise the image
     * upload, or its skip, hands the comment fields to CommentGroupBottomDialogRequestComment as
     * the upload callback.
     */
    override fun requestComment(
        content: String?, mentionedUsers: List<HighlightPositionVO>?,
        type: String, redNum: Int?, extra: String?,
        sourceId: String?,
        parentId: Int?,
        commentImgUrl: String?
    ) {
        if (content.isNullOrBlank() && commentImgUrl.isNullOrEmpty()) {
            CenterToast.showToast("请输入内容！")
            return
        }

        upLoadImg(commentImgUrl, CommentGroupBottomDialogRequestComment(
            type, this, content ?: "", extra, mentionedUsers, redNum, sourceId, parentId))
    }

    private fun showCommentItemMenu(
        context: Context,
        bean: CommentBean?,
        commentId: String,
        authorEntity: AuthorEntity,
        action: ()->Unit
    ) {
        // Without a bean, no menu is shown.
        if (bean == null) {
            return
        }

        // "Reply" and "Copy" are always present; "Cancel" is always last.
        val list = mutableListOf<DialogMultiItem>()
        list.add(DialogMultiItem("回复", ReplyCommentItemClickListener(commentId,
            this, bean, authorEntity)))
        list.add(DialogMultiItem("复制", CopyCommentItemClickListener(context, bean)))

        // The user's own comment gets "Delete" and no report or block option.
        val isMine = bean.autherid == IUserInfoHolder.userInfo.uid
        if (isMine) {
            list.add(DialogMultiItem("删除", DeleteCommentItemClickListener(commentId, this, context, bean)))
        } else {
            //  如果本人的，则没有举报；如果非本人的，则有举报。
            val userInfo = IUserInfoHolder.userInfo
            if(userInfo.hasLogin()) {
                // For example, rootSpaceUid "5021" with uid 5021 gives true, while null or
                // non-numeric text gives false.
                val userIsRootAuthor = rootSpaceUid?.toIntOrNull()?.let {
                    userInfo.uid == it
                } ?: false

                if (userIsRootAuthor ||
                    (mUsedMotorUserId != -1 &&
                        mUsedMotorUserId == userInfo.uid) ||
                    userInfo.isSecurityGuard ||
                    dataBundle.isOwner) {
                    // 楼主、用车的车主、网警、内容所有者显示[屏蔽]。
                    list.add(DialogMultiItem("屏蔽该条评论", BlockCommentItemClickListener(bean, this, action)))
                }
            }


            // "Report" is added for every comment that is not the user's own, whether logged in or
            // not; the block check applies only when logged in.
            list.add(DialogMultiItem("举报", ReportCommentItemClickListener(commentId,
                this, context, bean)))
        }

        list.add(DialogMultiItem("取消", TrackCommentItemClickListener(commentId, this)))

        MultiItemDialogHelper.showMultiItemDialog(context,
            *list.toTypedArray()
        )
    }

    /**
     * Login is checked again here, because this method can also be called without
     * checkLoginAndShowInputDialog. The listeners are reset on each call, so a publish always uses
     * this call's sourceId, parentId and trackSource.
     */
    fun showInputDialog(
        activity: FragmentActivity,
        hintInfo: String,
        trackSource: String?,
        extra: String?,
        sourceId: String?,
        parentId: Int?) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(activity)
            return
        }

        if (commentDialog == null) {
            commentDialog = CommentDialogFragment.instanceEmoji(true)
        }

        commentDialog?.setOnPublishClickedListener(object: OnSingleClickListener(){
            override fun onClicked(v: View) {
                // Whitespace-only text counts as empty, but an empty text is still accepted when
                // an image is attached.
                val commentStr = commentDialog?.text?.trim()
                if (TextUtils.isEmpty(commentStr)) {
                    val commentImgUrl = commentDialog?.commentImgUrl
                    if(TextUtils.isEmpty(commentImgUrl)) {
                        CenterToast.showToast("请输入评论内容")
                        return
                    }
                }
                // trackSource is passed as extra, and redNum is 1 only when the bundle has
                // redPacket.
                requestComment(commentStr?:"", commentDialog?.getMentionedUsers(),
                    dataBundle.type, if(dataBundle.redPacket) 1 else null,
                    trackSource, sourceId, parentId,commentDialog?.commentImgUrl)
                // The text and the picked image are cleared before dismissing, so the reused
                // dialog opens blank next time.
                commentDialog?.text = ""
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
            }
        })
        commentDialog?.setTrackInfo(dataBundle.mEssayId, dataBundle.type, trackSource)
        // A click outside discards the draft in the same way as a publish, but sends nothing.
        commentDialog?.setOnOutClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                commentDialog?.text = ""
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
            }
        })

        commentDialog?.setHint(hintInfo)
        commentDialog?.show(activity.supportFragmentManager, "replayDialog")
    }
}
