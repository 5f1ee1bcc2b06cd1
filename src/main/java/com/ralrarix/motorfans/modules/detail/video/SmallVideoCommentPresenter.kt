/*
 * Drives the comment list under a small-video detail. It binds a RecyclerView to a Pandora data
 * set, pages comments from the server, and applies local edits for posting, deleting, pinning,
 * blocking and praising. initCommentRv must run first: it stores the RecyclerView, registers the
 * row types, hooks LoadMoreSupport to loadCommentData and requests the first page. The shared
 * commentSet holds root comment items, or the empty-state view when there are none. page,
 * lastCommentId and sortType carry paging state between requests, and updateSortType resets them.
 * Each network call runs through RxSchedulers and is registered with addDisposable.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.At
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.ZoneUtils
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

open class SmallVideoCommentPresenter(var commentConfig: CommentConfig, val view: SmallVideoCommentContract.View) : BasePresenter<SmallVideoCommentContract.View>(view) {

    /**
     * Created in initCommentRv. Until then it is null, and every ?. call on it does nothing.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * The comment picked for deletion by confirmDeleteComment. deleteComment's success callback
     * removes this bean from the list.
     */
    var commentVo: CommentBean? = null
    /**
     * This class only writes it, setting it to false when the reply bar opens.
     */
    var isCommentTop: Boolean = false
    var commentRv: RecyclerView? = null
    /**
     * mSourceId and replyCommentId describe the reply target. showInputCommentBar resets them to
     * null and -1, and the reply flow then overwrites them with the chosen comment's sourceId and
     * id.
     */
    var mSourceId: String? = null
    var replyCommentId: Int = 0
    /**
     * Receives true when rows remain after a change and false when the list falls back to the
     * empty view.
     */
    var commentShowListener:((Boolean)->Unit)? = null

    // 为 false 时清除评论数据中的圈子信息
    val fromZone: Boolean = ZoneUtils.isZoneDetailGo(1)

    /**
     * Backing data for the comment list. initCommentRv binds its dataSet to RvAdapter2 with
     * Pandora.bind2RecyclerViewAdapter, so edits are made here and then notified.
     */
    val commentSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Sent as lastPartId. This class only resets it to "", in updateSortType.
     */
    var lastCommentId: String="";
    /**
     * The next page to request. Page 1 clears the list before new rows are added, and
     * loadCommentData increments page only after a non-empty response.
     */
    var page: Int = 1
    @CommentSortType
    var sortType:String = "0"

    /*
        第一条评论条目的位置，没有评论时返回数据总数
     */
    fun getCommentDataCount(): Int {
        // Stops at the first root comment. For rows [state, comment, comment] it returns 1. With
        // no root comments it returns the row count, so onAddCommentSuccess inserts above existing
        // comments.
        commentSet.dataSet.forEachIndexed { index, data ->
            if (data is RootCommentVO2.SmallVideoImpl) return index
        }
        return commentSet.dataSet.dataCount

    }

    /**
     * Uses commentConfig.emptyView when set. Otherwise it builds a 250dp white state view whose
     * text depends on view.forbiditComment: the "not open for comments" message when commenting is
     * forbidden, or the invitation to post first.
     */
    fun getEmptyView(): StateViewVO2.Impl {
        return this.commentConfig.emptyView ?: StateViewVO2.Impl(
                2,
                -1,
                getDp(250),
                object : StateViewVO2.StyleDecorator() {
                    override fun decor(views: View?, state: Int) {
                        super.decor(views, state)
                        views?.findViewById<TextView>(R.id.text_empty)?.let {
                            it.text = if (view.forbiditComment) "该内容未开放评论" else "还没有任何评论喔 ,快来发布第一条吧~"
                            it.setTextColor(Color.parseColor("#111111"))
                        }
                        views?.setBackgroundResource(com.zennerel.emotofine.R.color.cffffff)
                    }

                })
    }

    /*
        初始化评论区数据，进行分页，监听加载条件满足
     */
    fun initCommentRv(commentRv: RecyclerView, essayId: String, authorId: String) {
        // Kept so that scrollToId can reach the list's LinearLayoutManager.
        this.commentRv = commentRv
        // 注册条目
        this.commentSet.registerDVRelation(
                RootCommentVO2.SmallVideoImpl::class.java,
                RootCommentVHCreator(object : RootCommentItemInteract {
                    /*
                       评论中的回复评论点赞
                    */
                    override fun childCommentPraise(vo: CommentSubRootVO2) {
                        /*
                            是否已经登录
                        */
                        if (IUserInfoHolder.userInfo.hasLogin()) {
                            // The request carries the essay id as id and the reply's id as
                            // realityid, and codeSetBoo receives the reply's current praise state.
                            // ChildCommentPraiseAction handles the response with the reply and
                            // this presenter.
                            EssayDetailManager.praise(EssayDetailManager.PraiseCommon(commentConfig.commentPraiseType).apply {
                                this.id = essayId
                                this.codeSetBoo(vo.isPraise)
                                this.realityid = vo.id
                            },
                                    ChildCommentPraiseAction(vo, this@SmallVideoCommentPresenter));
                        } else {
                            //没有登录
                            Utility.startLogin((this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View).getAttachedContext());
                        }
                    }
                    /*
                        子评论点击，弹出操作选项
                     */
                    override fun childOnItemClicked(vo: CommentSubRootVO2) {
                        onCommentItemClick(vo.toCommentBean(), essayId, authorId);
                    }

                    /*
                        评论中的评论功能，回复别人
                     */
                    override fun childRequestAddReply(vo: CommentSubRootVO2) {
                        this@SmallVideoCommentPresenter.checkCommentLimit((this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View)
                                .getAttachedContext(), vo.toCommentBean(), essayId)
                    }

                    /*
                        折叠按钮点击
                     */
                    override fun foldBtn(vo: RootCommentVO2) {
                        // Marks the item folded and no longer foldable, then notifies the whole
                        // list rather than one row.
                        vo.canFold = false
                        vo.isFold = true
                        commentSet.notifyChanged()
                    }

                    /*
                        评论点赞
                     */
                    override fun onPraiseClick(vo: RootCommentVO2) {
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin((this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View).getAttachedContext());
                            return;
                        }
                        vo.let {
                            // praise == 1 counts as already praised, so the request is "cancel".
                            // Any other value sends "collect". For example, praise 0 gives
                            // "collect".
                            val praiseStatus: String = if (it.praise == 1) "cancel" else "collect";
                            //点赞发送请求
                            val detailCommonManager = (this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View).getDetailCommonManager()
                            // Nothing is sent when the view has no detail manager. Otherwise
                            // PraiseClickAction receives the result together with the clicked
                            // item.
                            detailCommonManager?.praiseCommentDetail(praiseStatus,
                                    IUserInfoHolder.userInfo.uid.toString(),
                                    essayId,
                                    vo.id,
                                    this@SmallVideoCommentPresenter.commentConfig.commentPraiseType,
                                    (this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View).getAttachedContext(),
                                    PraiseClickAction(this@SmallVideoCommentPresenter, it))
                        }
                    }

                    /*
                        加载更多回复
                     */
                    override fun showMoreBtn(vo: RootCommentVO2) {
                        EssayDetailManager.loadMoreData(vo, this@SmallVideoCommentPresenter.commentConfig.type);
                    }
                    /*
                          "回复"
                     */
                    override fun requestAddReply(vo: RootCommentVO2) {
                        this@SmallVideoCommentPresenter.checkCommentLimit(view.getAttachedContext(), vo.bean, essayId);
                    }
                    /*
                           点击评论
                    */
                    override fun onItemClicked(vo: RootCommentVO2) {
                        this@SmallVideoCommentPresenter.onCommentItemClick(vo.bean, essayId, authorId)
                    }
                    /*
                            显示评论中的更多选项
                     */
                    override fun moreBtnClick(vo: RootCommentVO2, moreBtn: View) {

                        this@SmallVideoCommentPresenter.morePopBtnClick(vo, moreBtn, essayId, authorId)
                    }

                    override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View) {
                        this@SmallVideoCommentPresenter.moreChildBtnClick(vo, moreBtn, essayId, authorId)
                    }
                    /*
                    更多回复跳转到新的浮层
                     */
                    @Deprecated("父层废弃")
                    override fun viewAllReply(vo: RootCommentVO2) {
                        CommentHistoryActivity.Starter.startNew((this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View).getAttachedContext(),
                                "" + vo.id, "" + essayId, true, true,
                                true, this@SmallVideoCommentPresenter.commentConfig.type, false, null, false,
                                "")
                    }

                }, object : BuryPointContextWrapper() {
                    // Every root comment row carries tracking context made of the config id and
                    // the config type.
                    override fun createContextDataInternal(pointKey: String?): MutableList<Pair<String, String>> {
                        return arrayListOf(Pair("id", commentConfig.id),
                                Pair("tag", commentConfig.type))
                    }
                }))


        // State rows, such as the empty view, are registered with a height of 250dp.
        commentSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(250f)))
        val adapter = RvAdapter2(this.commentSet)
        //分页控制
        loadMoreSupport = LoadMoreSupport
                .attachedTo(commentRv)
                .withAdapter(HeaderFooterAdapter(adapter))
        // Only the footer UI is hidden when showMoreTail is false. The load-more listener below is
        // still set.
        if (!commentConfig.showMoreTail) {
            loadMoreSupport?.setUIHide()
        }
        Pandora.bind2RecyclerViewAdapter(commentSet.dataSet, adapter)
        commentRv.layoutManager = LinearLayoutManager(commentRv.context)
        commentRv.adapter = loadMoreSupport?.adapter
        // Each load-more trigger requests the current page with the current sortType and
        // lastCommentId.
        loadMoreSupport?.setOnLoadMoreListener { loadCommentData(essayId, authorId) }

        //分割线
        commentRv.addItemDecoration(Divider.generalRvDividerM14(view.getAttachedContext(), 1, {
            // Gets a row index and returns true for the last row (index + 1 >= count) or for any
            // row that is not a root comment. With three comments, rows 0 and 1 give false and row
            // 2 gives true.
            it + 1 >= commentSet.count || commentSet.dataSet.getDataByIndex(it) !is RootCommentVO2.SmallVideoImpl
        }))
        commentRv.rootCommentSpaceIfNecessary({
            try {
                // True unless this row and the previous one are both comment items. If either
                // lookup throws, the error is logged and true is returned.
                !(commentSet.getDataByIndex(it) is BaseCommentVO && commentSet.getDataByIndex(it - 1) is BaseCommentVO)
            } catch (e: Exception) {
                L.e(e)
                true
            }
        }, 0, 0, 0, 0)

        // Requests the first page. On a new presenter, page is 1, so the response replaces any
        // rows.
        loadCommentData(essayId, authorId)
    }

    /**
     * The reply bar opens only after the login and comment-limit checks in checkCommentLimitBase
     * pass.
     */
    fun checkCommentLimit(context: Context, bean: CommentBean, essayId: String) {
        checkCommentLimitBase(context, Runnable { showReplyCommentBar(context, bean); }, essayId)
    }

    /**
     * Open hook. By default the more button shows the same options dialog as tapping the comment.
     */
    open fun morePopBtnClick(vo: RootCommentVO2, moreBtn: View, essayId: String, authorId: String) {
        this.onCommentItemClick(vo.bean, essayId, authorId);
    }

    open fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View, essayId: String, authorId: String) {
        this.onCommentItemClick(vo.toCommentBean(), essayId, authorId);
    }

    /**
     * Guests are sent to login. Logged-in users inside an AppCompatActivity go through
     * CommentCommitManager, which gets the runnable wrapped in CommentLimitRunnableAction. In any
     * other context only a toast appears and the runnable never runs.
     */
    private fun checkCommentLimitBase(context: Context, runnable: Runnable, essayId: String) {

        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                CommentCommitManager(commentConfig.type, essayId, this@SmallVideoCommentPresenter.view.lifecycleGet(),
                        context.supportFragmentManager,
                        CommentLimitRunnableAction(runnable))
                        .start();
            } else {
                CenterToast.showToast("not AppCompatActivity");
            }
        } else {
            Utility.startLogin(context);
        }
    }
    @At(desc = "详情添加评论")
    fun addComment(content: String?,
                   mentionedUsers: List<HighlightPositionVO>?,
                   userId: Int,
                   id: Int,
                   realityId: Int,
                   sourceId: String?,
                   target: Int,
                   idType: String?,
                   topStatus: String?,
                   commentImgUrl: String? = null) {

        // A negative id or userId drops the call: no upload and no request.
        if (id >= 0 && userId >= 0) {
            // Any image is uploaded first; AddCommentAfterImageUpload then gets its URL, or "" when there
            // is no image.
            upLoadImg(commentImgUrl, AddCommentAfterImageUpload(userId, id, content, topStatus, target, realityId, sourceId, idType, mentionedUsers, this@SmallVideoCommentPresenter))
        }
    }

    /*
        拉黑评论
     */
    fun blockComment(commentId: String?) {
        // Null or empty ids do nothing. Otherwise a BlockCommentHandler built with the id is
        // offered every row inside one transaction, and then the list is notified.
        if (commentId.isNullOrEmpty()) return
        commentSet.startTransaction()

        commentSet.dataSet.let {
            val blockCommentHandler = BlockCommentHandler(commentId, BaseCommentVO::class.java)
            for (i in 0 until commentSet.dataCount) {
                commentSet.accept(i, blockCommentHandler)
            }
        }
        commentSet.endTransaction()
        commentSet.notifyChanged()

    }

    /*
    从数据集中移除被删除的评论
     */
    private fun handleDelete(set: RealDataSet<DataSet.Data>, deleted: CommentBean?) {
        set.let {
            // A null bean returns from the whole method before any row is visited.
            val deleteCommentHandler = DeleteCommentHandler(deleted ?: return, set, BaseCommentVO::class.java)
            for (i in 0 until set.dataCount) {
                set.accept(i, deleteCommentHandler)
            }
        }
    }


    /*
      删除评论
     */
    fun deleteComment(userId: Int, commentId: Int) {
        // Negative ids send nothing. On success, the stored commentVo is removed from the list and
        // a count event of -1 keyed by commentId is posted.
        if (commentId >= 0 && userId >= 0) {
            val deleterComment= DetailApiManager.getApi().deleteComment(commentId, userId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                        override fun onSuccess(data: String?) {
                            if(commentVo!=null)
                                commentVo?.let{handleDeleteComment(it)}
                            CenterToast.showToastPicHook("删除评论成功！")
                            val commentCountSmallVideoPostEvent = CommentCountSmallVideoPostEvent(-1)
                            commentCountSmallVideoPostEvent.detailId = commentId.toString()
                            EventBus.getDefault().post(commentCountSmallVideoPostEvent)
                        }
                    })
            addDisposable(deleterComment)

        }

    }
    /* 确认删除评论 */
    fun confirmDeleteComment(bean: CommentBean) {
        // commentVo must be set before the request, because the success callback reads it to know
        // which row to remove.
        commentVo = bean
        this.deleteComment(IUserInfoHolder.userInfo.uid, bean.id);
    }

    /*
    处理删除评论数据
     */
    fun handleDeleteComment(data: CommentBean){
        // After removal, an empty list gets the empty view and the listener is told false. For
        // example, deleting the only comment leaves 0 rows, so the empty view is shown.
        commentSet.let {
            it.startTransaction()
            handleDelete(it.dataSet, data)
            if (it.dataSet.dataCount == 0) {
                it.dataSet.add(getEmptyView())
                commentShowListener?.invoke(false)
            } else {
                commentShowListener?.invoke(true)
            }
            it.endTransactionSilently()
            it.notifyChanged()

        }

    }
    fun commentReport(bean: CommentBean) {
        // Guests are sent to login instead of the report screen. The report carries the comment
        // id, commentConfig.reportId, and the author's id and name.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin((view as SmallVideoCommentContract.View).getAttachedContext());
            return;
        }
        val report = ReportParam(bean.id, commentConfig.reportId,
                bean.autherid.toString(), bean.auther, 7);
        CommitActivity.newInstance((view as SmallVideoCommentContract.View).getAttachedContext(), report)
    }


    /*
     评论点击，弹出操作选项
     */
    open fun onCommentItemClick(bean: CommentBean?, essayId: String, authorId: String) {
        // Own comments get reply, copy, an optional pin toggle and delete. Other comments get
        // reply, copy, an optional pin toggle, block (for the post author) and report. Cancel is
        // added last in both cases.
        if (bean == null) return
        val items = ArrayList<DialogMultiItem>()
        if (bean.autherid == IUserInfoHolder.userInfo.uid) {
            //1、用户发布的评论
            items.add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    // In this branch reply also checks forbiditComment first. showReplyCommentBar
                    // checks it again on every path.
                    if (view.forbiditComment) {
                        CenterToast.showToast("该内容未开放评论", 0, false)
                    } else {
                        checkCommentLimit((view as SmallVideoCommentContract.View).getAttachedContext(),bean,essayId)
                    }
                }
            }))
            items.add(DialogMultiItem("复制", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    ClipboardManagerUtils.copyText((view as SmallVideoCommentContract.View).getAttachedContext(),
                            bean.content, "复制成功")
                }
            }))
            // The pin toggle appears only when the logged-in user authored the post (uid equals
            // authorId) and the comment is a top-level comment rather than a reply.
            if (IUserInfoHolder.userInfo.hasLogin()
                    && IUserInfoHolder.userInfo.uid.toString() == authorId && !bean.isChildComment) {
                if (bean.isTop()) {
                    items.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "0")
                        }
                    }))
                } else {
                    items.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            items.add(DialogMultiItem("删除", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    commentDeleteDialog(bean)
                }
            }))
        } else {
            // True when the viewer authored the post. This unlocks pinning and blocking on other
            // users' comments.
            var isAuthorItem: Boolean = IUserInfoHolder.userInfo.hasLogin()
                    && IUserInfoHolder.userInfo.uid.toString() == authorId
            items.add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    checkCommentLimit((view as SmallVideoCommentContract.View).getAttachedContext(),bean,essayId)
                }
            }))
            items.add(DialogMultiItem("复制", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                        ClipboardManagerUtils.copyText((view as SmallVideoCommentContract.View).getAttachedContext(),
                                bean.content, "复制成功")
                }
            }))
            if (isAuthorItem && !bean.isChildComment) {
                if (bean.isTop) {
                    items.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "0")

                        }
                    }))
                } else {

                    items.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            // Only the post author can block someone else's comment.
            if (isAuthorItem) {
                items.add(DialogMultiItem("屏蔽该条评论", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        postBlockComment(bean.id.toString())
                    }
                }))
            }
            items.add(DialogMultiItem("举报", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    commentReport(bean)
                }
            }))
        }

        items.add(DialogMultiItem("取消", null))
        MultiItemDialogHelper.showMultiItemDialog((view as SmallVideoCommentContract.View).getAttachedContext(),
                *(items.toTypedArray()))
    }


    fun commentDeleteDialog(bean: CommentBean) {
            // Deletion starts only from the positive button. The negative handler does nothing
            // here.
            CommonDialog.Builder((view as SmallVideoCommentContract.View).getAttachedContext())
                .content("删除后评论下所有的回复都会被删除")
                .negative("点错了", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    }
                })
                .positive("删除", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        confirmDeleteComment(bean)
                    }
                })
                .build()
                .showDialog();
    }

    /* 显示回复弹出框*/
    fun showReplyCommentBar(context: Context?, bean: CommentBean?) {
        // Hides the top layout and clears isCommentTop. Unless commenting is forbidden, it then
        // runs the login check and the missing-mobile check, in that order, before opening the
        // bar.
        if (bean == null) return
        view.getTopLayout()?.visibility = View.GONE
        isCommentTop = false;
        if (view.forbiditComment) {
            CenterToast.showToast("该内容未开放评论", 0, false)
        } else {
            // When no activity can be found for the context, nothing opens.
            val activity = ApplicationContext.getActivityContext(context) ?: return
            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal(object :AbsOnAllCheckLegalListener<CommentBean>(bean){
                    override fun onAllCheckLegal() {

                        (this@SmallVideoCommentPresenter.view as SmallVideoCommentContract.View)?.let {
                            it.getInputEditText()?.let {
                                // The hint names the reply target. For example, auther "A" gives
                                // "回复A:".
                                it.setHint(String.format("回复%s:", getSavedParam()?.auther))
                            }
                        }
                        // showInputCommentBar resets replyCommentId to -1 and mSourceId to null,
                        // so the reply target is written after it. A missing saved bean leaves
                        // replyCommentId at -1.
                        this@SmallVideoCommentPresenter.showInputCommentBar()
                        replyCommentId = getSavedParam()?.id ?: -1;
                        mSourceId = getSavedParam()?.sourceId
                    }
                }).start()
        }
    }

    /* 发送图片 */
    fun upLoadImg(commentImgUrl: String?, listener: ((String) -> Unit)? = null) {
        if (commentImgUrl == null || commentImgUrl.length == 0) {
            listener?.invoke("")
        } else {
            val success = ArrayList<String>()
            success.add(commentImgUrl)
            PictureUploadHandler(success, ImageUploadListener(listener), PicUploadType.CONTENT).startUpload()
        }

    }
    /* 展示输入评论框，初始化 */
    fun showInputCommentBar() {
        // Used for a new top-level comment and by the reply flow, which overwrites both values
        // right after this call.
        replyCommentId = -1
        mSourceId = null
        view.showInputCommentBar(view.getAttachedContext())
    }

    /*
      评论点赞
     */
    fun commentPraise(id: String, newState: Int) {
        // Each row is offered to two visitors, one for CommentVoImpl items and one for root items.
        // Both carry the comment id and the new praise state.
        val praiseVisitor = PraiseVisitor(id, newState, CommentVoImpl::class.java);
        val praiseVisitor2 = PraiseVisitor2(id, newState, RootCommentVO2.SmallVideoImpl::class.java);
        commentSet.startTransaction();
        for (i in  0 until commentSet.dataCount) {
            commentSet.accept(i, praiseVisitor);
            commentSet.accept(i, praiseVisitor2);
        }
        commentSet.endTransaction();
    }

    /*
      拉黑评论
      */
    fun postBlockComment(replyId: String?) {
        // The block request runs only from the confirm button. A null replyId is sent as "".
        val dialog = CommonDialog(view.getAttachedContext(),
                "屏蔽评论",
                "屏蔽后除了发布者，都将看不到这条评论，确定屏蔽？",
                "取消",
                "确定",
                View.OnClickListener {
                    requestBlockComment(replyId ?: "", IUserInfoHolder.userInfo.uid.toString());
                });
        dialog.showDialog()

    }


    private fun requestBlockComment(commentId: String, userId: String?) {
        // Both callbacks dismiss this loading dialog. On success the comment is also hidden
        // locally through blockComment.
        view.showLoadingDialog("正在屏蔽...", true)
        val blockCommentDis = ForumApi.Factory.getApi().postBlockComment(commentId, userId)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        view.dismissLoadingDialog()
                        CenterToast.showToastPicHook("屏蔽成功！")
                        blockComment(commentId)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // Failure code 1005 also calls closeSecurityGuard on the user info.
                        if (e.code == 1005) {
                            IUserInfoHolder.userInfo.closeSecurityGuard()
                        }
                        view.dismissLoadingDialog()
                    }
                })
        addDisposable(blockCommentDis)
    }

    /*
      发布评论置顶
    */
    fun postTopComment(essayId: String?, commentId: String?, topStatus: String?) {
        view.showLoadingDialog("正在置顶...", true)
        val topCommentDis = ForumApi.Factory.getApi().postCommentTopOrNot(essayId, commentId, topStatus)
                .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        view.dismissLoadingDialog()
                        // topStatus "1" shows the pin message. Any other value is reported as
                        // unpinned. In both cases TopCommentHandler then updates the matching rows
                        // locally.
                        if (TextUtils.equals(topStatus, "1"))
                            CenterToast.showToastPicHook("置顶成功！")
                        else
                            CenterToast.showToastPicHook("取消置顶成功！")
                        topCommentOrNot(commentId)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }
                })
        addDisposable(topCommentDis)
    }

    /*
    滚动到指定 id 的评论
    */
    fun scrollToId(id: String) {
        // Matches root comments by bean id as a string. Nothing scrolls before initCommentRv has
        // run or when the layout manager is not a LinearLayoutManager.
        commentSet.dataSet.forEachIndexed { index, data ->
            if (data is RootCommentVO2 && data.bean.id.toString() == id) {
                (commentRv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    /*
    置顶评论显示处理
    */
    fun topCommentOrNot(commentId: String?) {
        if (commentId.isNullOrEmpty()) return
        commentSet.startTransaction()

        commentSet.dataSet.let {
            //置顶、取消置顶处理
            val topCommentHanlder = TopCommentHandler(commentId, BaseCommentVO::class.java)
            for (i in 0 until commentSet.dataCount) {
                commentSet.accept(i, topCommentHanlder)
            }
        }
        commentSet.endTransaction()
        commentSet.notifyChanged()


    }


    /*
         添加评论成功
    */
    fun onAddCommentSuccess(data: CommentVoImpl, authorId: String) {
        // A non-empty sourceId that differs from the new comment's own id marks a reply, and
        // AddCommentSuccessVisitor is offered every row. For example, sourceId "12" with id 40 is
        // a reply, while sourceId "" or "40" with id 40 is a new root comment.
        if (!TextUtils.isEmpty(data.sourceId) && !TextUtils.equals(data.sourceId, "" + data.id)) {
                val count = commentSet.dataCount
                val opVisitor = AddCommentSuccessVisitor(data, RootCommentVO2.SmallVideoImpl::class.java)
                for (i in 0 until count) {
                    commentSet.accept(i, opVisitor)
                }
            } else {
                //移除空布局
                commentSet.dataSet.forEach {
                    if (it is StateViewVO2.Impl) {
                        commentSet.dataSet.remove(it)
                    }
                }
                // Inserted at getCommentDataCount(), which is above the first existing root
                // comment. Once the empty view is removed and no rows remain, that index is 0.
                commentSet.add(getCommentDataCount(), RootCommentVO2.SmallVideoImpl(data, StringProvider(authorId), R.drawable.icon_tag_author))
                //根据评论条数返回字段删除评论
                if (commentConfig.maxCnt > 0) {
                    // With maxCnt 3, inserting a fourth root comment at the top removes the last
                    // root comment, so 3 remain.
                    if (commentSet.dataSet.filterIsInstance<RootCommentVO2.SmallVideoImpl>().size > commentConfig.maxCnt) {
                        commentSet.dataSet.remove(commentSet.dataSet.filterIsInstance<RootCommentVO2.SmallVideoImpl>().last())
                    }
                }
            }
        commentSet.notifyChanged()
        commentShowListener?.invoke(true)

    }
    /*
     评论发成功更新view状态
 */
    fun onAddCommentViewChange() {
        // Resets the input after a post: empty text, cursor at 0, image cleared and publish button
        // enabled. Inside an AppCompatActivity it also shows the notification hint dialog.
        view.getInputEditText()?.let {
                it.setText("")
                it.setSelection(0)
        }
        view.setImageClear()
        view.getPublishBtn()?.let{it.isEnabled=true}
        if ( (view.getAttachedContext()) is AppCompatActivity) {
            HintNotificationOpenHelper.showNotificationHintDialog((view.getAttachedContext()) as AppCompatActivity)
        }

    }


    /*
        加载评论数据
     */
    fun loadCommentData(id: String, authorId: String) {
        val commentsQueryModel = CommentsQueryModel()
        commentsQueryModel.page = page
        // essay_detail, video_detail and moment_detail all query as essay_detail. Other types are
        // sent unchanged.
        commentsQueryModel.type =  if(commentConfig.type=="essay_detail" ||commentConfig.type=="video_detail" ||commentConfig.type=="moment_detail") "essay_detail" else commentConfig.type
        commentsQueryModel.repostid = id
        // sort is always 1. The user-chosen order travels in bizSort.
        commentsQueryModel.sort = 1
        commentsQueryModel.bizSort = sortType
        commentsQueryModel.lastPartId = lastCommentId

        // authorId is set to the user's uid only for logged-in users.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            commentsQueryModel.authorId = IUserInfoHolder.userInfo.uid
        }

        val loadCommentDis = DetailApiManager.getApi().queryLatestCommentListV3(commentsQueryModel.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CommentBean>?>() {
                    override fun onSuccess(data: List<CommentBean>?) {
                        super.onSuccess(data)
                        // A null response and an empty list are handled the same way.
                        val list = if (data == null || data.isEmpty()) null else data
                        if (list != null) {
                            // Outside zone detail, the server's zone info is cleared from each
                            // bean before display.
                            if (!fromZone) {
                                for (cb in list) {
                                    cb.clearServerZoneInfo()
                                }
                            }
                            // Page 1 resets load-more and clears every row, including an earlier
                            // empty view, before the new rows are added.
                            if (page == 1) {
                                loadMoreSupport?.reset()
                                commentSet.dataSet.let { (it as RealDataSet<DataSet.Data>).clearAllData()}
                            }
                            //评论预处理，设置为贴主
                            var voList: List<RootCommentVO2.SmallVideoImpl> = list.map {
                                RootCommentVO2.SmallVideoImpl(it, StringProvider(authorId), R.drawable.icon_tag_author)
                            }

                            // When maxCnt is positive, the list is cut with prefix(maxCnt) and
                            // paging stops. Otherwise load-more ends normally so more pages can
                            // follow.
                            if (commentConfig.maxCnt > 0) {
                                voList = voList.prefix(commentConfig.maxCnt)
                                loadMoreSupport?.setNoMore()

                            } else {
                                loadMoreSupport?.endLoadMore()
                            }
                            commentSet.addAll(voList)
                            commentSet.notifyChanged()
                            // Only the first page reports its row count to the view and scrolls
                            // the comments to the top.
                            if (page == 1) {
                                view.checkCommentCountFromList(voList.size)
                                view.scrollCommentTop()
                            }
                            // Advanced only after a non-empty page, so an empty response leaves
                            // page as it is.
                            page++
                        } else {
                             // An empty first page shows the empty view. An empty later page keeps
                             // the existing rows and only stops paging.
                             if (page == 1) {
                                commentSet.dataSet.let { (it as RealDataSet<DataSet.Data>).clearAllData()}
                                commentSet.add(getEmptyView())
                                commentShowListener?.invoke((data?.size ?: 0) > 0)
                            }
                            loadMoreSupport?.setNoMore()
                        }

                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The error view's retry reloads with the same id and authorId at the
                        // current page.
                        view.showErrorView { loadCommentData(id, authorId) }
                    }
                })
        loadCommentDis?.let { addDisposable(it) }
   }
    /**
     * The same type does nothing. A new type restarts from page 1 with no lastCommentId, and the
     * old rows are cleared only when that page-1 response succeeds.
     */
    fun updateSortType(@CommentSortType type:String,id: String, authorId: String){
        if(sortType!=type){
            sortType =type
             page=1
             lastCommentId=""
            loadCommentData(id,authorId)
        }

    }

}
