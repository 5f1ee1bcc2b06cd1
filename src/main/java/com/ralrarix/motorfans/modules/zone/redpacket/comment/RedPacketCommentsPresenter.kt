/*
 * Backs a moment's red-packet comment list. It owns one Pandora data set, which is handed to the
 * view at construction, and fills it page by page from the comments API. Items are then changed in
 * place as comments are blocked, deleted, praised or posted. Paging state (mPage, mLastPartId) is
 * read when a query starts, and mPage advances only after a successful page. Most list changes are
 * wrapped in startTransaction and endTransaction so the bound list gets one notification per
 * batch. Each network call runs on the IO scheduler through Rx and is registered with
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.comment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.api.forum.dto.ContentPraiseModel
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * momentId scopes block-free requests such as posts, and it filters incoming comment and praise
 * events; queryCommentList takes its own id argument instead.
 */
class RedPacketCommentsPresenter(val momentId: String, v: RedPacketCommentsContract.View)

    : BasePresenter<RedPacketCommentsContract.View>(v), RedPacketCommentsContract.Presenter {

    /**
     * Optional cursor sent as lastPartId with the next query when non-null; this presenter only
     * changes it through setMLastPartId.
     */
    private var mLastPartId: Int? = null
    /**
     * Page number for the next query, starting at 1. queryCommentList ignores values below 1 and
     * increments this after each successful page.
     */
    private var mPage: Int = 1
    /**
     * Height in dp of the error and empty state items; it is converted to pixels with
     * Utility.dip2px each time a state item is built.
     */
    val localStateViewH = 220f
    internal val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Read lazily by localAuthorIdProvider on every getValue, so items created earlier still see
     * later assignments.
     */
    var localAuthorId: String = ""

    private val localAuthorIdProvider = object : StringProvider("") {
        override fun getValue(): String {
            return localAuthorId
        }
    }

    init {
        // The view receives the data set before any item is added.
        view.onDataSetInit(dataSet)
    }

    override fun getMLastPartId(): Int? {
        return mLastPartId
    }

    override fun setMLastPartId(mLastPartId: Int?) {
        this.mLastPartId = mLastPartId
    }

    override fun getMPage(): Int {
        return mPage
    }

    override fun setMPage(mPage: Int) {
        this.mPage = mPage
    }

    /**
     * Finds the first root comment whose id, as text, equals commentId. It marks that comment
     * blocked, redraws only that row and leaves through the non-local return. A null commentId
     * matches nothing, and replies nested inside a root comment are not searched.
     */
    private fun blockLocalComment(commentId: String?) {
        dataSet.realDataSet.forEachIndexed { index, data ->
            if(data is RootCommentVO2) {
                if(data.id.toString() == commentId) {
                    data.blockComment()
                    dataSet.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * True only when the list holds at most one item and that item is a state view, such as the
     * empty placeholder added by onAlwaysEmpty or deleteComment.
     */
    private fun isEmptyStateShown(): Boolean {
        return if (dataSet.count <= 1) {
            dataSet.getDataByIndex(0) is StateViewVO2
        } else false
    }

    /**
     * Sends a block request for commentId as the logged-in uid. The local row is marked blocked
     * only after the server reports success.
     */
    override fun blockComment(commentId: String) {
        if (view == null) {
            return
        }
        view?.showLoadingDialog("正在屏蔽...", true)
        val disposable = ForumApi.Factory.getApi()
                .postBlockComment(commentId, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        if(view == null) return
                        view?.dismissLoadingDialog()
                        CenterToast.showToastPicHook("屏蔽成功！")
                        blockLocalComment(commentId = commentId)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Error code 1005 makes this call closeSecurityGuard on the current user
                        // info. The dialog is dismissed on any failure.
                        if (e?.code == 1005) IUserInfoHolder.userInfo.closeSecurityGuard()
                        view?.dismissLoadingDialog()
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Applies a praise result to the matching items. opCode is 1 after a collect and 0 otherwise,
     * as passed by toggleCommentPraise. PraiseToggledVisitor only hits RootCommentVO2.Impl items,
     * and the one transaction means one notification. A null bean does nothing.
     */
    fun updatePraiseState(bean: CommentBean?, opCode:Int) {

        bean?:return

        dataSet.startTransaction()
        val visitor = PraiseToggledVisitor(bean, opCode, RootCommentVO2.Impl::class.java)

        for (i in 0 until dataSet.count) {
            dataSet.realDataSet.accept(i, visitor)
        }

        dataSet.endTransaction()
    }

    /**
     * Deletes on the server first; the local list changes only in onSuccess.
     */
    override fun deleteComment(type: Int, commentId: Int) {

        val disposable = DetailApiManager.getApi().deleteComment(commentId, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        CenterToast.showToast("删除成功")
                        if (view == null) {
                            return
                        }

                        dataSet.startTransaction()

                        // DeleteCommentVisitor gets this presenter and is reached through a type
                        // visitor that only hits BaseCommentVO items, so state views are skipped.
                        val visitor = DeleteCommentVisitor(commentId, this@RedPacketCommentsPresenter)

                        val visitor0: TypeVisitor<BaseCommentVO> =
                                object : TypeVisitor<BaseCommentVO>(BaseCommentVO::class.java) {
                                    override fun onHit(element: BaseCommentVO?) {
                                        element?.accept(visitor)
                                    }

                                }

                        // Walks from the last index down so that removing the item at i leaves the
                        // lower indices still to be visited in place. Each exception is logged and
                        // the walk continues.
                        for (i in dataSet.count - 1 downTo 0) {
                            try {
                                dataSet.realDataSet.accept(i, visitor0)
                            } catch(e:Exception){
                                L.e(e)
                            }
                        }

                        // When nothing remains, the same hinted empty state that onAlwaysEmpty
                        // uses is added so the list does not end up blank.
                        if(dataSet.count == 0){
                            val itemVO = StateViewVO2.Impl(2, -1, Utility.dip2px(localStateViewH), object : StateViewVO2.StyleDecorator() {
                                override fun decor(itemView: View?, state: Int) {
                                    if(itemView != null && state == 2){
                                        val tvHint = itemView.findViewById<TextView>(com.ralrarix.motorfans.R.id.text_empty)
                                        tvHint?.text = "还没有任何评论，快来发布第一条吧~"
                                    }
                                }
                            })
                            dataSet.add(itemVO)
                        }

                        dataSet.endTransaction()
                    }
                })
        addDisposable(disposable)
    }

    /**
     * Merges a comment posted on this moment and ignores other ids. A comment whose sourceId is
     * set and differs from its own id is a reply: a clone is added under each root item with that
     * id. Anything else is a top-level comment. It goes to index 0, or it replaces the placeholder
     * when the empty state is the only item.
     */
    override fun handleCommentSuccess(articleId: String, data: CommentVoImpl) {
        if(articleId == this.momentId){
            // 只要 sourceId 存在～
            if (!TextUtils.isEmpty(data.sourceId) && !TextUtils.equals(data.sourceId, "" + data.id)) {
                // 回复某人的评论
                val visitor = object : TypeVisitor<RootCommentVO2.Impl>(RootCommentVO2.Impl::class.java) {
                    override fun onHit(element: RootCommentVO2.Impl) {
                        if (TextUtils.equals("" + element.id, data.sourceId)) {
                            element.addReply(data.clone())
                        }
                    }
                }

                // Replies change rows without moving them, so the transaction is closed silently
                // and one full notifyChanged redraws the list.
                dataSet.startTransaction()
                dataSet.realDataSet.forEach {
                    try {
                        visitor.visit(it)
                    } catch (e:Exception){
                        L.e(e)
                    }
                }

                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            } else {
                // 回复贴主的评论
                if (isEmptyStateShown()) {
                    // Clearing first drops the placeholder. For example, a list holding only the
                    // empty state becomes a list holding only the new comment.
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    dataSet.add(RootCommentVO2.Impl(data, localAuthorIdProvider, com.ralrarix.motorfans.R.drawable.icon_tag_author))
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                } else {
                    dataSet.startTransaction()
                    // Index 0 puts the new top-level comment above everything already loaded.
                    dataSet.add(0, RootCommentVO2.Impl(data, localAuthorIdProvider, com.ralrarix.motorfans.R.drawable.icon_tag_author))
                    dataSet.endTransaction()
                }
            }
        }

    }

    /**
     * Applies a praise change from an event for this moment. PraiseEventVisitor visits each
     * RootCommentVO2.Impl item inside one transaction.
     */
    override fun handlePraiseToggleEvent(articleId: String, data: CommentVoImpl) {
        if(articleId != this.momentId){
            return
        }

        val visitor1 = PraiseEventVisitor(data, RootCommentVO2.Impl::class.java)

        dataSet.startTransaction()
        (0 until dataSet.count).forEach {
            dataSet.realDataSet.accept(it,visitor1)
        }

        dataSet.endTransaction()

    }

    override fun queryCommentList(momentId: String, listener: OnRetryClickListener?,authorId: String?) {

        // The values are snapshotted so the subscriber reports the page that was actually
        // requested, even if mPage changes while the request is in flight.
        val pageToQuery = mPage
        val lastPartIdToQuery: Int? = mLastPartId

        // A page of 0 or below is treated as nothing to load, and no request is made.
        if (pageToQuery < 1) {
            return
        }

        val queryModel = CommentsQueryModel()
        queryModel.page = pageToQuery

        queryModel.type = "essay_detail"
        // lastPartId is sent only when a cursor has been set.
        if (lastPartIdToQuery != null) {
            queryModel.lastPartId = lastPartIdToQuery.toString()
        }
        queryModel.repostid = momentId
        queryModel.sort = 1

        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        // Logged-in users send their uid as authorId; guests leave it unset.
        if (userInfo.hasLogin()) {
            queryModel.authorId = userInfo.uid
        }

        // asRequest builds comment items that use localAuthorIdProvider and the author tag
        // drawable. The boolean is true only when authorId is non-empty.
        val disposable = queryModel
                .asRequest(localAuthorIdProvider, com.ralrarix.motorfans.R.drawable.icon_tag_author, !TextUtils.isEmpty(authorId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<BaseCommentVO>>(pageToQuery, true, listener) {

                    override fun onStart() {
                        super.onStart()
                        // Only the first page shows the full loading view.
                        if (isFirstPage()) {
                            view?.showLoadingView()
                        }
                    }

                    override fun onTokenInvalid() {
                        view?.dismissStateView()

                        super.onTokenInvalid()
                    }


                    // Each returned item goes through ListCommentVisitor, which fills dataTmp. The
                    // first page is appended inside a transaction, and later pages are appended
                    // directly. A null list adds nothing but still reports success and advances
                    // mPage. For example, if page 3 succeeds, the next query asks for page 4.
                    override fun onSuccess(list: List<BaseCommentVO>?, e: JsonElement?) {
                        view?.dismissStateView()
                        val dataTmp = ArrayList<DataSet.Data>()
                        val visitor = ListCommentVisitor(dataTmp)
                        if (list != null) {
                            list.forEach { it.accept(visitor) }
                            if (isFirstPage) {
                                dataSet.startTransaction()
                                dataSet.addAll(dataTmp)
                                dataSet.endTransaction()
                            } else {
                                dataSet.addAll(dataTmp)
                            }
                        }

                        // hasMore is parsed from the raw JSON element, not from the list size.
                        val hasMore = PagingResultData.parseHasMore(e)
                        view?.onLoadSuccess(pageToQuery, hasMore, false)
                        mPage++
                        super.onSuccess(list, e)
                    }

                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // After a first-page failure, a state item is appended whose retry tap
                        // runs the caller's listener, and the load is reported with no more pages.
                        // After a later-page failure, the listener goes to the view instead.
                        if (isFirstPage) {
                            // 首次加载异常
                            val state = StateViewVO2.Impl(1, -1, Utility.dip2px(localStateViewH))
                            state.setOnRetryClickListener { listener?.onRetryClick() }
                            dataSet.startTransaction()
                            dataSet.add(state)
                            dataSet.endTransaction()
                            view?.onLoadSuccess(pageToQuery, false, false)
                        } else {
                            // 加载更多异常
                            view?.onLoadingFailure(listener)
                        }
                    }

                    override fun onAlwaysEmpty() {
                        // Adds a state-2 item whose decorator sets the hint text, then reports the
                        // load with no more pages.
                        dataSet.startTransaction()

                        val itemVO = StateViewVO2.Impl(2, -1, Utility.dip2px(localStateViewH), object : StateViewVO2.StyleDecorator() {
                            override fun decor(itemView: View?, state: Int) {
                                if (itemView != null && state == 2) {
                                    val tvHint = itemView.findViewById<TextView>(com.ralrarix.motorfans.R.id.text_empty)
                                    tvHint?.text = "还没有任何评论，快来发布第一条吧~"
                                }
                            }

                        })
                        dataSet.add(itemVO)
                        dataSet.endTransaction()
                        view?.onLoadSuccess(pageToQuery, false, false)
                    }

                })

        addDisposable(disposable)
    }

    /**
     * Sends a praise toggle for id. A negative autherId returns without a request. realityId is
     * sent only when positive, so 0 becomes null. notSendMessage is always 1.
     */
    override fun toggleCommentPraise(@CommentBean.OpCode code: String, autherId: Int, id: String, realityId: Int, bean: CommentBean?) {
        if (autherId < 0) {
            return
        }

        val praiseModel = ContentPraiseModel()
        praiseModel.id = id
        praiseModel.idtype = "essaypid"
        praiseModel.code = code
        praiseModel.autherId = autherId
        praiseModel.realityid = if (realityId > 0) realityId.toString() else null
        praiseModel.notSendMessage = 1
        val params = praiseModel.toRequestParams()
        val disposable = ForumApi.Factory.getApi()
                .postPraise(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Result codes checked in onFailureCode. PRAISED shows the server message and
                    // sets the local state to opCode 1; UN_PRAISED sets opCode 0. This lets local
                    // state follow the server when it rejects the toggle.
                    val PRAISED = 603001
                    val UN_PRAISED = 603002

                    override fun onSuccess(t: String?) {
                        if (view == null) {
                            return
                        }

                        // A code of collect maps to opCode 1; any other code maps to 0.
                        updatePraiseState(bean, if("collect" == code) 1 else 0)
                    }

                    override fun onFailureCode(i: Int, result: Result<String>) {
                        super.onFailureCode(i, result)
                        if (i == PRAISED) {
                            CenterToast.showToast(result.msg)
                            updatePraiseState(bean, 1)
                        } else if (i == UN_PRAISED) {
                            updatePraiseState(bean, 0)
                        }
                    }

                })

        addDisposable(disposable)
    }

    /**
     * Posts a comment or reply after the optional image step. subscribe receives the uploaded URL,
     * or an empty string when there is no image.
     */
    override fun addComment(content: String, realityId: String?, sourceId: String?, mentionedUsers: MutableList<HighlightPositionVO>?, imagePath: String?) {

        fun subscribe(img: String) {
            val params = HashMap<String, String>()
            params["type"] = "essay_detail"
            params["repostid"] = momentId
            val userInfo = IUserInfoHolder.userInfo
            if (userInfo.hasLogin()) {
                params["autherid"] = userInfo.uid.toString()
            }
            if (realityId != null) {
                params["realityid"] = realityId
            }
            if (sourceId != null) {
                params["sourceid"] = sourceId
            }
            params["content"] = content
            params["publishReplytype"] = "1"
            params["img"] = img

            // Mentions are serialized to JSON only when the list is non-null and non-empty.
            if (mentionedUsers?.isEmpty() == false) {
                params["highlightPosition"] = GsonUtil.toJson(mentionedUsers)
            }

            val disposable: Disposable = ForumApi.Factory.getApi()
                    .addComment(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith<ZoneCheckRetrofitSubscriber<CommentVoImpl>>(object : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog("")
                        }

                        override fun onTokenInvalid() {
                            super.onTokenInvalid()
                            view?.dismissLoadingDialog()
                        }

                        override fun onSuccess(t: CommentVoImpl?) {
                            super.onSuccess(t)
                            view?.dismissLoadingDialog()

                            t?.run {
                                // The posted comment is sent on EventBus with the moment id as an
                                // Int, or 0 when momentId is not numeric, plus a clone of the
                                // comment. This method does not touch the data set.
                                EventBus.getDefault().post(CommentSuccessEvent(momentId.toIntOrNull() ?: 0, t.clone(), "p"))
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view?.dismissLoadingDialog()
                        }
                    })
            addDisposable(disposable)
        }


        upLoadImg(imagePath) {
            subscribe(it)
        }
    }

    /**
     * Uploads one image and passes the first returned URL to function. A null or empty path calls
     * function with an empty string right away. After a failed upload, only a toast is shown and
     * function is not called. An empty URL list also skips the call.
     */
    fun upLoadImg(imagePath: String?, function: ((String) -> Unit)? = null) {
        if (imagePath == null || imagePath.isEmpty()) {
            function?.invoke("")
            return
        }
        val list = arrayListOf<String>()
        list.add(imagePath)
        PictureUploadHandler(list, object : PictureHandlerListener {
            override fun uploadFailed(errorPaths: java.util.ArrayList<String>, errMsg: String) {
                CenterToast.showToast("图片上传失败：$errMsg")
            }

            override fun uploadSuccess(absImgUrls: java.util.ArrayList<String>) {
                if (absImgUrls.isNotEmpty()) {
                    function?.invoke(absImgUrls.get(0))
                }
            }

            override fun uploadProgress(percent: Int) {

            }

        }, PicUploadType.CONTENT).startUpload()
    }

}
