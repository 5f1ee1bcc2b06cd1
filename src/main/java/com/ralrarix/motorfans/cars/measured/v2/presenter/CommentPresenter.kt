/*
 * Runs the comment panel of a video detail screen: it pages root comments into a list, binds the
 * bottom action bar (comment, praise, collect, share) and the floating input bar (send, @-mention,
 * emoji, image), and keeps both in step with the article held in essayBean. setEssayBean stores
 * the article and author ids, then calls processRefreshOrLoadMoreAction, which resets counters and
 * rows and calls loadCommentData to fetch pages into commentDataSet. Replies and new comments pass
 * login and limit checks before the input bar opens; submitComment then calls addComment, and
 * replyCommentId decides the mode: negative posts a top-level comment, anything else posts a
 * reply. Praise, collect and comment-count EventBus events update the bar labels, so initView
 * registers the presenter and onDestroy must unregister it.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.forum.dto.CommentsQueryModel
import com.ralrarix.motorfans.cars.measured.v2.contract.CommentContract
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredVideoDetailCommentTitleVO
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.at.At
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * The constructor takes the contract view, the adapter's whole dataset, and commentDataSet, which
 * holds only the comment rows. Each bulk change to commentDataSet is wrapped in
 * dataset.startTransaction and endTransactionSilently and then followed by one notifyChanged, so
 * the adapter refreshes once per change.
 */
class CommentPresenter(
    view: CommentContract.View,
    val dataset: PandoraDataSet<DataSet.Data, *>,
    val commentDataSet: RealDataSet<DataSet.Data>
) : BasePresenter<CommentContract.View>(view) {

    /**
     * Read only when deleteComment succeeds: handleDeleteComment removes the rows that match this
     * bean. If it is null at that point, no row is removed, but the toast and the count event
     * still fire.
     */
    var commentVo: CommentBean? = null

    private var replyTotal: Int = 0

    /**
     * Sent as commentTop "1" or "0", but only for top-level comments. updateTopCheckbox sets it,
     * and the reply path and the non-author path clear it.
     */
    var isCommentTop: Boolean = false

    /**
     * Source id passed as sourceid for replies and used as the fallback reply_id in image-pick
     * tracking. showInputCommentBar resets it to null.
     */
    var mSourceId: String? = null

    /**
     * Negative (set to -1 by showInputCommentBar) means the next send is a top-level comment.
     * showReplyCommentBar sets it to the target comment's id. The initial 0 falls into the reply
     * branch of submitComment.
     */
    var replyCommentId: Int = 0

    /**
     * Article being shown, null until setEssayBean. Lookups fall back to "" or 0 when it is null,
     * and processRefreshOrLoadMoreAction treats null as "show the empty view, load nothing".
     */
    private var essayBean: ArticleDetailBean? = null

    /**
     * Stays null when the floating bar or its input_comment field is absent. addComment then
     * receives null text and a null @-user list.
     */
    private var atUserPlugin: AtUserEditorPlugin? = null

    private var emojiPresenter: EmojiPresenter? = null


    /**
     * Holds the constructor's view so that getView can return it as a non-null
     * CommentContract.View.
     */
    private val contractView: CommentContract.View = view

    /**
     * Sent as lastPartId with each page request and reset to "" on refresh.
     */
    var lastCommentId = ""
    /**
     * Next page to request. Value 1 means a fresh load: loadCommentData disposes earlier
     * subscriptions and clears old rows. The value grows only after a non-empty page.
     */
    var page = 1
    /**
     * Copied from essayBean in setEssayBean and "" before that. When posting, it is parsed with
     * toIntOrNull, so a non-numeric id is sent as 0.
     */
    private var essayId = ""
    private var authorId = ""

    /**
     * Injected into the Activity in initView, where its show and hide callbacks swap the two bars.
     * It is destroyed in onDestroy.
     */
    private val softKeyboardManager: SoftKeyboardManager = SoftKeyboardManager()

    /**
     * processOnActivityResultAction matches results against this code (@-user picker) and against
     * imageRequestCode. Both codes lead to delayShowInputBar.
     */
    private val atRequestCode = 0X00DA
    private val imageRequestCode = 0X00DB
    /**
     * Caret position where a typed "@" was detected. It is -1 when the picker was opened from the
     * @ button instead. addAtedUser receives it, and a cancelled pick resets it.
     */
    private var selectedUserIndex: Int = -1

    /**
     * initDataSet must run before any rows are added so that both row types already have
     * view-holder creators. Kotlin runs initializers in declaration order, so selectedImgUrl below
     * is assigned only after this block. initView reads it only inside click listeners, which fire
     * later.
     */
    init {
        initDataSet()
        initView()
    }

    /**
     * Local path of the picked image, with "" meaning none. picBtn opens the picker when it is
     * empty and asks before replacing it otherwise. submitComment sends it as imgMsg.
     */
    private var selectedImgUrl: String = ""

    fun getView(): CommentContract.View {
        return contractView
    }

    /**
     * Registers the two row types the adapter shows: comment rows (RootCommentVO2.SmallVideoImpl),
     * whose holder callbacks route back into this presenter, and state rows (StateViewVO2.Impl)
     * used for the empty view.
     */
    private fun initDataSet() {
        dataset.registerDVRelation(
            RootCommentVO2.SmallVideoImpl::class.java,
            RootCommentVHCreator(
                object : RootCommentItemInteract {
                    // Collapsing a row turns off its fold button and marks it folded, then
                    // refreshes the whole dataset without a transaction.
                    override fun foldBtn(vo: RootCommentVO2) {
                        vo.canFold = false
                        vo.isFold = true
                        dataset.notifyChanged()
                    }

                    override fun moreBtnClick(
                        vo: RootCommentVO2,
                        moreBtn: View
                    ) {
                        onItemClicked(vo)
                    }

                    override fun moreChildBtnClick(
                        vo: CommentSubRootVO2,
                        moreBtn: View
                    ) {
                        childOnItemClicked(vo)
                    }

                    override fun onItemClicked(vo: RootCommentVO2) {
                        onCommentItemClick(vo.bean, essayId, authorId)
                    }

                    // A reply to a root comment goes through checkCommentLimit. Only when that
                    // check passes does showReplyCommentBar open the input aimed at vo.bean.
                    override fun requestAddReply(vo: RootCommentVO2) {
                        checkCommentLimit(
                            view.attachedContext,
                            vo.bean,
                            essayId
                        )
                    }

                    // Child rows are turned into a CommentBean so they follow the same reply path
                    // as root rows.
                    override fun childRequestAddReply(vo: CommentSubRootVO2) {
                        checkCommentLimit(
                            view.attachedContext,
                            vo.toCommentBean(),
                            essayId
                        )
                    }

                    override fun showMoreBtn(vo: RootCommentVO2) {
                        // The completion callback is empty, so no extra refresh is triggered here
                        // after more child replies load.
                        EssayDetailManager.loadMoreData(vo, "video_detail") {
                        }
                    }

                    override fun childOnItemClicked(vo: CommentSubRootVO2) {
                        onCommentItemClick(vo.toCommentBean(), essayId, authorId)
                    }

                    // Login is required. The code sent is the opposite of the current state:
                    // praise == 1 sends "cancel", anything else sends "collect". PraiseClickAction
                    // receives the presenter and the row to apply the result.
                    override fun onPraiseClick(vo: RootCommentVO2) {
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(view.attachedContext)
                            return
                        }
                        val praiseCode: String = if (vo.praise == 1) "cancel" else "collect"
                        view.detailCommonManager?.praiseCommentDetail(
                            praiseCode, IUserInfoHolder.userInfo.uid.toString(), essayId, vo.id, "video_detail", view.attachedContext,
                            PraiseClickAction(this@CommentPresenter, vo)
                        )
                    }

                    // The ids go out as strings. The type falls back to "essay_detail" when
                    // essayBean or its type is null.
                    override fun viewAllReply(vo: RootCommentVO2) {
                        CommentHistoryActivity.Starter.startNew(
                            view.attachedContext,
                            "" + vo.id,
                            "" + essayId,
                            true,
                            true,
                            true,
                            essayBean?.type ?: "essay_detail",
                            false,
                            null,
                            false,
                            ""
                        )
                    }

                    // Child-comment praise uses EssayDetailManager directly instead of
                    // detailCommonManager. The article id and child id go into PraiseCommon, and
                    // vo.isPraise is passed to codeSetBoo. A logged-out user is sent to login
                    // instead.
                    override fun childCommentPraise(vo: CommentSubRootVO2) {
                        if (IUserInfoHolder.userInfo.hasLogin()) {
                            val praise = EssayDetailManager.PraiseCommon()
                            praise.id = essayId
                            if (vo.isPraise) {
                                praise.codeSetBoo(true)
                            } else {
                                praise.codeSetBoo(false)
                            }
                            praise.realityid = vo.id
                            EssayDetailManager.praise(praise, ChildCommentPraiseAction(vo, this@CommentPresenter))

                        } else {
                            Utility.startLogin(view.attachedContext)
                        }
                    }
                },
                object : BuryPointContextWrapper() {

                    // Tracking context carries the article id and type. Both are null until
                    // setEssayBean has run.
                    override fun createContextDataInternal(action: String?): List<Pair<String, String>> {
                        return arrayListOf(
                            Pair<String, String>("id", essayBean?.id),
                            Pair<String, String>("tag", essayBean?.type)
                        )
                    }
                }
            )
        )

        // Empty and state rows use a creator given -1 and a 300dp height.
        dataset.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                -1,
                Utility.dip2px(300f)
            )
        )
    }

    /**
     * Each block runs only if its bar exists on the view. Missing bars simply get no listeners.
     * Called once from init, so calling it again would register on EventBus a second time.
     */
    fun initView() {
        EventBus.getDefault().register(this)
        view?.layoutBottomBar()?.also {
            it.findViewById<View>(R.id.tv_comment).setOnClickListener(object: OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    onCommentButtonClick()
                }
            })
            it.findViewById<View>(R.id.rl_praise).setOnClickListener(object:OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    praiseDetail()
                }
            })
            it.findViewById<View>(R.id.tv_star).setOnClickListener(object:OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    collectDetail()
                }
            })
            it.findViewById<View>(R.id.tv_share).setOnClickListener(object:OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    processShareAction()
                }
            })
        }

        view?.floatCommentBar()?.also { rootView ->
            rootView.findViewById<View>(R.id.id_commit).setOnClickListener(object : OnSingleClickListener() {

                override fun onClicked(v: View?) {
                    submitComment()
                }
            })
            rootView.findViewById<View>(R.id.id_func_at).setOnClickListener(object : OnSingleClickListener() {

                override fun onClicked(v: View?) {
                    // The @ button does anything only when the view itself is an Activity.
                    // Otherwise the click is ignored.
                    val context = view as? Activity
                    context?.also {
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(context)
                        } else {
                            // Picking from the button, not from a typed "@", so the plugin gets no
                            // caret index.
                            selectedUserIndex = -1
                            AtUsersListActivity.startAtUserListActivity(
                                context,
                                "" + IUserInfoHolder.userInfo.uid,
                                atRequestCode
                            )
                        }
                    }
                }
            })
            rootView.findViewById<View>(R.id.tv_self_convention).setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (view as? Activity)?.also {
                        // This page is started with imageRequestCode, so its result lands in the
                        // image branch of processOnActivityResultAction, which reopens the input
                        // bar.
                        WebActivityStarter.startSelfRegulatoryConvention(it, imageRequestCode)
                    }
                }
            })
            rootView.findViewById<View>(R.id.picBtn).setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    // With no image picked, the picker opens and the pick is tracked. Otherwise a
                    // dialog asks whether to clear and re-pick.
                    val length: Int = selectedImgUrl.length
                    if (length == 0) {
                        selectImg()
                        // reply_id is replyCommentId when it is positive, else mSourceId. For
                        // example, replyCommentId 57 gives "57", while -1 falls back to mSourceId,
                        // which is null for a fresh top-level comment.
                        val pairs = arrayOf(
                            Pair.create("reality_id", essayBean?.id),
                            Pair.create("reality_type", essayBean?.type),
                            Pair.create(
                                "reply_id",
                                replyCommentId.let { if (it > 0) it.toString() else null }
                                    ?: mSourceId
                            )
                        )
                        MotorLogManager.track("A_YJ0142004267", *pairs)
                    } else {
                        CommonDialog.Builder(view.attachedContext)
                            .content("是否清空当前图片并重新添加").contentGravity(Gravity.CENTER)
                            .positive("确定", ImgPickPositiveListener(this@CommentPresenter))
                            .negative("取消", ImgPickNegativeListener(this@CommentPresenter))
                            .build().showDialog()
                    }
                }
            })
            rootView.findViewById<View>(R.id.imgClearBtn).setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    hideSelectImg()
                }
            })
        }

        // The @-mention plugin wraps the same input_comment field that submitComment reads.
        // plainText and fetchAllAtedUser later supply the text and mentions that are sent.
        atUserPlugin = view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.let {
            AtUserEditorPlugin.use(WeiboEditor, it)
        }
        // Fires when an "@" is typed. Logged-out users are sent to login. The typed position is
        // stored before the picker opens, so the chosen user can be inserted at that index. If no
        // Activity context can be found, the index is kept but no picker opens.
        atUserPlugin?.onSoftKeyAtInputDetected = atInput@{ atUserEditorPlugin, atIndex ->
            val context = atUserEditorPlugin.editText.context
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return@atInput
            }
            val activityContext = ApplicationContext.getActivityContext(context)
            selectedUserIndex = atIndex
            if (activityContext != null) {
                AtUsersListActivity.startAtUserListActivity(
                    activityContext,
                    "" + IUserInfoHolder.userInfo.uid,
                    atRequestCode
                )
            }
        }
        (view as? Activity)?.also {
            // Keyboard visibility drives which bar is shown: the float bar while typing, the
            // bottom bar otherwise.
            softKeyboardManager.inject(it)
            softKeyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
                override fun show() = changeCommentView(true)

                override fun hide() = changeCommentView(false)
            })
        }

        // The view lookups run on every call, so the emoji presenter always works against the
        // current floating bar.
        emojiPresenter = EmojiPresenter(view.attachedContext, object : EmojiContract.View {
            override fun editText(): EditText? {
                return view?.floatCommentBar()?.findViewById(R.id.input_comment)
            }

            override fun getEmojiBtn(): ImageView? {
                return view?.floatCommentBar()?.findViewById(R.id.emojiBtn)
            }

        })
        view?.floatCommentBar()?.findViewById<RecyclerView>(R.id.emoji_rv)?.also {
            emojiPresenter?.initRecycler(it)
        }
    }

    /**
     * Sharing needs both a loaded article and an Activity view. Otherwise the tap does nothing.
     */
    fun processShareAction() {
        val essay = essayBean
        if (essay != null) {
            (view as? Activity)?.also {
                view.detailCommonManager?.shareConfig(
                    essay,
                    it
                )
            }
        }
    }

    /**
     * Articles with status "2" or "3" are blocked with a toast before any request is made.
     */
    private fun collectDetail() {
        val reason: String = getForbidReason(
            "收藏",
            (essayBean?.status?.toString() ?: "")
        )
        if (reason.isNotBlank()) {
            CenterToast.showToast(reason)
            return
        }

        L.d("CommentPresenter", ">> processStartAction:" + collectStatus())

        val context = view.attachedContext
        if (context != null) {
            SSPCore.getInstance()
                .replaceKeyData(context, "kcp", listOf(Pair.create("location", "评论弹窗")))

            // The callback posts CollectSmallVideoPostEvent with the result. This presenter also
            // receives that event in onCollectStateChangedEvent, which is where the star label and
            // icon are updated.
            view.detailCommonManager?.collectDetail(
                collectStatus(),
                essayBean?.id ?: "",
                context
            ) {
                EventBus.getDefault().post(CollectSmallVideoPostEvent(essayBean?.id ?: "", it))
            }
        }
    }

    /**
     * Rewrites the title of every title row in the full dataset, not in commentDataSet. For
     * example, 12 gives "全部评论（12）", while 0 or a negative count drops the number.
     */
    private fun updateCommentCount(commentCount: Int) {
        dataset.startTransaction()
        for (i in 0 until dataset.dataCount) {
            val d: DataSet.Data = dataset.getDataByIndex(i)
            if (d is MotoMeasuredVideoDetailCommentTitleVO.Impl) {
                d.title = if (commentCount > 0) "全部评论（" + commentCount + "）" else "全部评论"
            }
        }
        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }

    /**
     * Returns the opposite of the current collect flag: collect == 1 gives 0, and anything else,
     * including a null article, gives 1.
     */
    fun collectStatus(): Int {
        return if ((essayBean?.collect ?: 0) == 1) 0 else 1
    }

    private fun praiseDetail() {
        // Uses the id of the first hoop entry, or "" when the list is null or empty.
        val id: String =
            if (essayBean?.hoop == null || essayBean?.hoop?.isNotEmpty() == false) {
                ""
            } else {
                (essayBean?.hoop?.get(0)?.id) ?: ""
            }
        val praiseCode: String = essayBean?.praiseCode ?: ""

        L.d("CommentPresenter", ">> processPraiseAction:$praiseCode")
        view.attachedContext?.also {
            view.detailCommonManager?.praiseDetail(
                praiseCode,
                essayBean?.id ?: "",
                id,
                it
            ) { result ->
                if (result.isNotEmpty()) {
                    // An empty result posts nothing. "collect" maps to state 1 and any other
                    // non-empty result to 0. A non-numeric article id is posted as -1, which no
                    // loaded article id matches in onPraiseStateChangedEvent.
                    val praiseState = if (result == "collect") 1 else 0
                    val detailId = essayBean?.id?.toIntOrNull() ?: -1
                    EventBus.getDefault().post(PraisePostEvent(detailId, praiseState))
                }
            }
        }
    }

    /**
     * The image argument must not be null: the !! below throws on null. Shows the preview card and
     * spacer, remembers the path, then loads the local file into selectImg.
     */
    fun showSelectImg(image: String?) {
        view?.floatCommentBar()?.findViewById<CardView>(R.id.imgLayout)?.apply {
            visibility = View.VISIBLE
        }
        view?.floatCommentBar()?.findViewById<View>(R.id.imgSpace)?.apply {
            visibility = View.VISIBLE
        }
        selectedImgUrl = image!!
        ImageLoader.Factory.with(view.attachedContext).loadLocalImageWithCache(
            view?.floatCommentBar()?.findViewById<ImageView>(R.id.selectImg),
            image
        )
    }

    /**
     * 选择图片
     */
    fun selectImg() {
        (view as? Activity)?.also {
            // Asks the picker for one item and shows the img of the first returned bean. A null
            // result list would throw at the !!.
            SelectImgResultManager.selectMediaStart(it, 1, { contentBeans ->
                showSelectImg(contentBeans!![0].img)
            }, imageRequestCode)
        }
    }

    /**
     * 隐藏选择图片
     */
    fun hideSelectImg() {
        // Clearing the path means the next submit sends no image and the next picBtn tap opens the
        // picker directly.
        selectedImgUrl = ""
        view?.floatCommentBar()?.findViewById<CardView>(R.id.imgLayout)?.apply {
            visibility = View.GONE
        }
        view?.floatCommentBar()?.findViewById<View>(R.id.imgSpace)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * 提交评论
     */
    private fun submitComment() {
        // Login is checked first. Then the trimmed input is checked only for emptiness, because
        // the text actually sent comes from atUserPlugin.plainText().
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(view.attachedContext)
            return
        }
        val comment = view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.text?.toString()
            ?.trim { it <= ' ' } ?: ""
        // A send needs either non-blank text or a picked image. Text alone or an image alone is
        // enough.
        if (TextUtils.isEmpty(comment) && selectedImgUrl.isEmpty()) {
            CenterToast.showToast("还是说点什么吧~")
            return
        }
        hideKeyboard()
        // Top-level mode sends reply id -1, no source id, business id 606 and the pin flag. Reply
        // mode sends replyCommentId, mSourceId, 261 and always "0" for the pin flag. In both modes
        // the essay id parses to 0 when it is not numeric.
        if (replyCommentId < 0) {
            addComment(
                atUserPlugin?.plainText(),atUserPlugin?.fetchAllAtedUser(),
                IUserInfoHolder.userInfo.uid,
                essayId.toIntOrNull() ?: 0, -1, null, 606, "essay_detail",
                if (isCommentTop) "1" else "0",selectedImgUrl
            )
        } else {
            addComment(
                atUserPlugin?.plainText(),atUserPlugin?.fetchAllAtedUser(),
                IUserInfoHolder.userInfo.uid,
                essayId.toIntOrNull() ?: 0, replyCommentId, mSourceId, 261,
                "essay_detail", "0",selectedImgUrl
            )
        }
    }

    /**
     * Hides the input method using the input field's own context and window token. Does nothing
     * when the field is missing.
     */
    private fun hideKeyboard() {
        view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.also {
            CommonUtil.hideInputMethod(
                it.context,
                it.windowToken
            )
        }
    }

    /**
     * Flips the pin on the loaded root comment whose id is the given one.
     */
    fun topCommentOrNot(id: String?) {
        // A null or empty id returns here, so the !! below never sees null.
        if(TextUtils.isEmpty(id)){
            return
        }
        // TopCommentBlockHandler is offered every comment row by index, and the dataset is
        // refreshed once at the end.
        dataset.startTransaction()
        val topHandler = TopCommentBlockHandler(id!!, BaseCommentVO::class.java)
        for (index in 0 until commentDataSet.dataCount) {
            commentDataSet.accept(index, topHandler)
        }
        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }

    fun postTopComment(
        essayId: String?,
        commentId: String?,
        support: String?
    ) {
        // Returns without a request when the view is already gone. The loading dialog opened here
        // is dismissed on both the success and the failure path.
        val view = this.view ?: return
        view.showLoadingDialog("正在置顶...", true)
        addDisposable(
            ForumApi.Factory.getApi().postCommentTopOrNot(
                essayId, commentId, support)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: CommonRetrofitSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    if (this@CommentPresenter.view == null) return
                    this@CommentPresenter.view.dismissLoadingDialog()
                    // support "1" means pin and anything else means unpin. After the toast, the
                    // local row is flipped through topCommentOrNot.
                    if(TextUtils.equals(support,"1")){
                        CenterToast.showToastPicHook("置顶成功！")
                    }else{
                        CenterToast.showToastPicHook("取消置顶成功！")
                    }
                    topCommentOrNot(commentId)
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    if (this@CommentPresenter.view != null) {
                        this@CommentPresenter.view.dismissLoadingDialog()
                    }
                }
            })
        )
    }


    /**
     * Builds the long-press action sheet. The current user's own comments get reply, copy, pin or
     * unpin (article author only) and delete with confirmation. Other people's comments get reply,
     * copy, pin or unpin (author only), block (security guard or author) and report. Both end with
     * a cancel item. A null bean shows nothing.
     */
    fun onCommentItemClick(
        bean: CommentBean?,
        essayId: String,
        authorId: String
    ) {
        bean ?: return
        val list = ArrayList<DialogMultiItem>()
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        if (bean.autherid == userInfo.uid) {
            list.add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    // Only the own-comment reply checks the forbidden flag here. The other reply
                    // path meets the same check later in showReplyCommentBar.
                    if (isCommentForbidden()) {
                        CenterToast.showToast("该内容未开放评论", 0, false)
                    } else {
                        checkCommentLimit(view.attachedContext, bean, essayId)
                    }
                }
            }))
            list.add(DialogMultiItem("复制", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    ClipboardManagerUtils.copyText(view.attachedContext, bean.content, "复制成功")
                }
            }))
            // Pin controls appear only when a logged-in user is the article's author. bean.isTop
            // chooses between the unpin and pin items.
            if (userInfo.hasLogin() && userInfo.uid.toString() == authorId) {
                if (bean.isTop) {
                    list.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "0")
                        }
                    }))
                } else {
                    list.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            list.add(DialogMultiItem("删除", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    CommonDialog.Builder(view.attachedContext)
                        .content("删除后评论下所有的回复都会被删除")
                        .negative("点错了", object : CommonDialog.OnViewClickListener {
                            override fun onClick(v: View?) {
                            }
                        })
                        .positive("删除", DeleteCommentPositiveListener(this@CommentPresenter, bean))
                        .build().showDialog()
                }
            }))
        } else {
            val canTop = userInfo.hasLogin() && userInfo.uid.toString() == authorId
            list.add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    checkCommentLimit(view.attachedContext, bean, essayId)
                }
            }))
            list.add(DialogMultiItem("复制", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    ClipboardManagerUtils.copyText(view.attachedContext, bean.content, "复制成功")
                }
            }))
            if (canTop) {
                if (bean.isTop) {
                    list.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "0")
                        }
                    }))
                } else {
                    list.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            postTopComment(essayId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            // Security guards get the plain confirmation text. An article author without that role
            // gets a text warning that only the poster will still see the comment. Other users get
            // no block item.
            if (userInfo.isSecurityGuard) {
                list.add(DialogMultiItem("屏蔽该条评论", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        postBlockComment(
                            bean.id.toString(),
                            IUserInfoHolder.userInfo.uid.toString(),
                            "是否确定屏蔽该条评论？"
                        )
                    }
                }))
            } else if (canTop) {
                list.add(DialogMultiItem("屏蔽该条评论", object : MultiSingleItemClickListener {
                    override fun onClick(item: DialogMultiItem) {
                        postBlockComment(
                            bean.id.toString(),
                            IUserInfoHolder.userInfo.uid.toString(),
                            "屏蔽后除了发布者，都将看不到这条评论，确定屏蔽？"
                        )
                    }
                }))
            }
            list.add(DialogMultiItem("举报", object : MultiSingleItemClickListener {
                override fun onClick(item: DialogMultiItem) {
                    // Reporting needs login. ReportParam receives the comment id, author id and
                    // name.
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(view.attachedContext)
                        return
                    }
                    val param = ReportParam(bean.id, "essaypid", bean.autherid.toString(), bean.auther, 7)
                    CommitActivity.newInstance(view.attachedContext, param)
                }
            }))
        }
        list.add(DialogMultiItem("取消", null))
        MultiItemDialogHelper.showMultiItemDialog(view.attachedContext, *list.toTypedArray())
    }


    /**
     * Shows a confirmation dialog first. Only the confirm button sends the request, with null ids
     * passed as "".
     */
    fun postBlockComment(
        commentId: String?,
        userId: String?,
        desc: String?
    ) {
        if (view == null) return
        CommonDialog(view.attachedContext, "屏蔽评论", desc, "取消", "确定", object : View.OnClickListener {
            override fun onClick(rootView: View?) {
                requestBlockComment(commentId ?: "", userId ?: "")
            }

        }).showDialog()
    }

    private fun requestBlockComment(
        commentId: String,
        userId: String
    ) {
        view.showLoadingDialog("正在屏蔽...", true)
        addDisposable(ForumApi.Factory.getApi().postBlockComment(
            commentId, userId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: CommonRetrofitSubscriber<String>() {

                // On success, the dialog is dismissed and the matching row is hidden locally
                // through blockComment.
                override fun onSuccess(t: String?) {
                    if (view == null) return
                    view.dismissLoadingDialog()
                    CenterToast.showToastPicHook("屏蔽成功！")
                    blockComment(commentId)
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    // Failure code 1005 closes the user's security-guard flag before the dialog is
                    // dismissed.
                    if (e.code == 1005) {
                        IUserInfoHolder.userInfo.closeSecurityGuard()
                    }
                    if (view != null) {
                        view.dismissLoadingDialog()
                    }
                }
            }))
    }

    /**
     * The two bars are mutually exclusive: showing one always hides the other.
     */
    fun changeCommentView(isShowKeyborad: Boolean) {
        if (isShowKeyborad) {
            view?.layoutBottomBar()?.gone()
            view?.floatCommentBar()?.visible()
        } else {
            view?.layoutBottomBar()?.visible()
            view?.floatCommentBar()?.gone()
        }
    }

    /**
     * Only the icon changes here. The choice itself lives in isCommentTop, which submitComment
     * sends as "1" or "0".
     */
    private fun updateTopCheckbox(select: Boolean) {
        val topIcon =
            view?.floatCommentBar()?.findViewById<ImageView>(R.id.topIcon)
        isCommentTop = select
        if (select) {
            topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre)
        } else {
            topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select)
        }
    }


    /**
     * Only status "2" or "3" produce a message, and an empty reason means the action is allowed.
     * For example, title "收藏" with status "3" gives "内容审核不通过，无法收藏". A null article gives status
     * "", hence "".
     */
    private fun getForbidReason(title: String, status: String): String {
        return if (status == "2") "内容审核中，无法${title}" else if (status == "3") "内容审核不通过，无法${title}" else ""
    }

    /**
     * A null article or a null flag counts as open. Only 1 forbids.
     */
    private fun isCommentForbidden(): Boolean {
        return (essayBean?.forbidCommentStatus ?: 0) == 1
    }

    /**
     * Requests one page for article id. authorId is used only to tag the author's rows: the
     * request's authorId field is the logged-in uid, and it is left unset when logged out.
     */
    fun loadCommentData(
        id: String,
        authorId: String,
        isLoadMore: Boolean? = false
    ) {
        // A first-page load disposes disposableHelper before the new request, so earlier
        // subscriptions it holds are cancelled.
        if (page == 1) {
            disposableHelper.dispose()
        }
        val model = CommentsQueryModel()
        model.page = page
        model.type = "essay_detail"
        model.repostid = id
        model.sort = 1
        model.lastPartId = lastCommentId
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            model.authorId = userInfo.uid
        }
        val disposable = DetailApiManager.getApi().queryLatestCommentListV3(model.toRequestParams())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CommentBean>>() {
                // queryCommentSuccess receives page as it stands at completion. After a non-empty
                // page has been handled, that is already the next page number, for example 2 after
                // the first load.
                override fun onComplete() {
                    super.onComplete()
                    commentCallBack?.queryCommentSuccess(page)
                }

                override fun onSuccess(data: List<CommentBean>?, rspJe: JsonElement?) {
                    super.onSuccess(data)
                    dataset.startTransaction()
                    data?.takeIf { it.isNotEmpty() }?.also {

                        // Every incoming bean has its activation rank cleared, its level set to
                        // "0" and its zone icon hidden before a row is built from it.
                        it.forEach { bean ->
                            bean.activationRank = null
                            bean.activationLevel = "0"
                            bean.showZoneIcon = false
                        }
                        // Old rows are cleared only when page 1 actually brought data, so a failed
                        // or empty refresh leaves the current rows in place.
                        if (page == 1) {
                            commentDataSet.clearAllData()
                        }
                        commentDataSet.addAll(
                            it.map { bean ->
                                RootCommentVO2.SmallVideoImpl(
                                    bean,
                                    StringProvider(authorId),
                                    R.drawable.icon_tag_author
                                )
                            }
                        )
                        dataset.notifyChanged()
                        // page grows only for non-empty pages. An empty later page leaves it
                        // unchanged, so the next load asks for the same page again.
                        page++

                    } ?: run {
                        // An empty first page adds the empty-state row, whose text depends on the
                        // forbidden flag.
                        if (page == 1) {
                            commentDataSet.add(getEmptyView())
                        }
                    }
                    dataset.endTransactionSilently()
                    dataset.notifyChanged()
                    // "No more" is set only when the raw response is present and its paging info
                    // reports no further pages. A null rspJe never marks the list as finished.
                    view.setNoMore(false, rspJe != null && !PagingResultData.parseHasMore(rspJe))
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    // Retry reuses the current page and lastCommentId, so it repeats the request
                    // that failed.
                    view.showErrorView { loadCommentData(id, authorId) }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Height fills the screen below a 16:9 area of the screen width. For example, width 1080 and
     * height 2340 give 1080*9/16 = 607 (integer division), and 2340 - 607 = 1733.
     */
    fun getEmptyView(): StateViewVO2.Impl {
        return StateViewVO2.Impl(
            2,
            -1,
            ScreenUtil.getNewScreenHeight(view.attachedContext) - ScreenUtil.getScreenWidth(
                view.attachedContext
            ) * 9 / 16,
            object : StateViewVO2.StyleDecorator() {
                override fun decor(v: View?, state: Int) {
                    super.decor(v, state)
                    v?.also {
                        val textEmpty =
                            it.findViewById<TextView>(R.id.text_empty)
                        textEmpty?.also {
                            // The text is chosen each time the row is decorated, so it follows the
                            // current forbidden flag rather than the flag when the row was added.
                            it.text =
                                if (isCommentForbidden()) "该内容未开放评论" else "还没有任何评论喔 ,快来发布第一条吧~"
                            it.setTextColor(Color.parseColor("#111111"))
                        }
                    }
                    v?.setBackgroundResource(com.zennerel.emotofine.R.color.cffffff)
                }
            }
        )
    }

    /**
     * The pin checkbox is offered only to the article's author, and only when none of the loaded
     * rows is their own comment. When offered, it starts checked. For example, an author with no
     * own comment loaded sees it with isCommentTop true, but one own row hides it and sets false.
     * Only rows already loaded are scanned.
     */
    private fun onCommentButtonClick() {
        val topLayout = view?.floatCommentBar()?.findViewById<LinearLayoutCompat>(R.id.topLayout)
        if (authorId == IUserInfoHolder.userInfo.uid.toString()) {
            var isVisible = true
            for (data in commentDataSet) {
                val commentBean: CommentBean? = (data as? RootCommentVO2)?.bean
                if (commentBean != null && commentBean.autherid == IUserInfoHolder.userInfo.uid) {
                    isVisible = false
                }
            }
            if (isVisible) {
                topLayout?.visible()
            } else {
                topLayout?.gone()
            }
            updateTopCheckbox(isVisible)
        } else {
            topLayout?.gone()
            isCommentTop = false
        }
        // After the checkbox setup, a forbidden article only shows a toast. Otherwise the input
        // opens through bottomCommentCheck, and only when the view is an Activity.
        if (isCommentForbidden()) {
            CenterToast.showToast("该内容未开放评论", 0, false)
        } else {
            (view as? Activity)?.also {
                bottomCommentCheck(it)
            }
        }
    }

    /**
     * Reply mode always hides the pin option and clears isCommentTop, matching the reply branch of
     * submitComment, which sends "0". A null bean, a forbidden article or a context without an
     * Activity stops here.
     */
    private fun showReplyCommentBar(context: Context, bean: CommentBean?, essayId: String) {
        bean ?: return
        view?.floatCommentBar()?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.visibility = View.GONE
        isCommentTop = false
        if (isCommentForbidden()) {
            CenterToast.showToast("该内容未开放评论", 0, false)
            return
        }
        val activityContext = ApplicationContext.getActivityContext(context) ?: return
        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(context, true))
            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activityContext))
            .onAllCheckLegal {
                // replyCommentId is set only after both the login job and the missing-mobile job
                // pass, so a failed check leaves the previous mode unchanged.
                replyCommentId = bean.id
                view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.also {
                    it.requestFocus()
                    CommonUtil.showInputMethod(view.attachedContext, it)
                }
                view?.layoutBottomBar()?.gone()
                view?.floatCommentBar()?.visible()
            }
            .start()
    }

    /**
     * Reopens the bar 300 ms later through the input's post queue. showInputCommentBar resets the
     * reply target, so replyCommentId and mSourceId are saved first and restored afterwards,
     * keeping a reply in progress across the picker round trip.
     */
    fun delayShowInputBar() {
        val input = view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)
        input?.postDelayed({
            val replyId = replyCommentId
            val sourceId = mSourceId
            showInputCommentBar(view.attachedContext)
            replyCommentId = replyId
            mSourceId = sourceId
        }, 300)
    }

    /**
     * Resets to top-level mode, then reuses the context-taking overload with the view's context.
     */
    fun showInputCommentBar() {
        replyCommentId = -1
        mSourceId = null
        showInputCommentBar(view.attachedContext)
    }
    /**
     * Always switches to top-level mode and sets the default hint before focusing the field and
     * showing the keyboard.
     */
    fun showInputCommentBar(context: Context?) {
        replyCommentId = -1
        mSourceId = null
        view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.also {
            it.hint = "评论千万条，友善第一条"
            it.requestFocus()
            CommonUtil.showInputMethod(context, it)
        }
        view.layoutBottomBar()?.gone()
        view.floatCommentBar()?.visible()
    }

    /**
     * Does nothing unless cmtId and autherId are both non-negative. The image is uploaded first,
     * and AddCommentAction receives the resulting URL, or "" when there is no image, together with
     * every other field.
     */
    @At(desc = "详情添加评论")
    fun addComment(
        content: String?, atedUserList: List<HighlightPositionVO>?,
        autherId: Int, cmtId: Int, replyId: Int,
        sourceid: String?,
        bussId: Int, cmtType: String?, commentTop: String?, imgMsg: String? = null
    ) {
        if (cmtId >= 0 && autherId >= 0) {
            upLoadImg(imgMsg, AddCommentAction(autherId, cmtId, content, commentTop, bussId, replyId, sourceid, cmtType, atedUserList, this))
            return
        }
    }

    /**
     * Bottom-bar variant of the limit check: same flow as checkCommentLimitBase but with
     * LimitCheckActionOne. A logged-out user goes to login, and a context that is not an
     * AppCompatActivity only gets a toast.
     */
    private fun checkBottomCommentLimit(context: Context, onCheckLegal: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                val c = CommentCommitManager(
                "essay_detail",
                    essayId,
                    context.lifecycle, context.supportFragmentManager,
                    LimitCheckActionOne(onCheckLegal)
                )
                c.start()
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * Reply entry point: once the limit check passes, the reply bar opens for bean.
     */
    fun checkCommentLimit(context: Context, bean: CommentBean, essayId: String) {
        checkCommentLimitBase(context, {
            showReplyCommentBar(context, bean, essayId)
        }, essayId)
    }

    /**
     * Builds a CommentCommitManager bound to the activity's lifecycle and fragment manager.
     * onCheckLegal runs through LimitCheckActionTwo.
     */
    private fun checkCommentLimitBase(context: Context, onCheckLegal: Runnable, essayId: String) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                val commentCommitManager = CommentCommitManager("essay_detail",
                    essayId, context.lifecycle, context.supportFragmentManager,
                    LimitCheckActionTwo(onCheckLegal)
                )
                commentCommitManager.start()
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }


    /**
     * Both request codes reopen the input bar. For the @ picker, only RESULT_OK with a non-null
     * "result" User inserts a mention. Any other outcome, such as cancel, missing data or a
     * missing extra, resets the stored index. Other codes are ignored.
     */
    fun processOnActivityResultAction(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == atRequestCode) {
            delayShowInputBar()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val serializableExtra = data.getSerializableExtra("result") as User?
                if (serializableExtra != null) {
                    onSelectUserSuccess(serializableExtra)
                    return
                }
            }
            onSelectUserCancel()
        } else if (requestCode == imageRequestCode) {
            delayShowInputBar()
        }
    }

    /**
     * Inserts the user at selectedUserIndex, which is -1 when the picker was opened from the @
     * button.
     */
    fun onSelectUserSuccess(user: User) {
        atUserPlugin?.addAtedUser(user,selectedUserIndex)
    }

    fun onSelectUserCancel() {
        selectedUserIndex = -1
    }


    /**
     * Called with true from setEssayBean. isLoadMore here is simply "no article", and it both adds
     * the empty view on refresh and skips the network load.
     */
    fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        L.d("CommentPresenter", ">> processRefreshOrLoadMoreAction:$isRefresh")

        val isLoadMore = essayBean == null
        if (isRefresh) {
            // Resets the "no more" state before the list is rebuilt.
            view.setNoMore(true, false)

            dataset.startTransaction()
            commentDataSet.clearAllData()
            if(isLoadMore){commentDataSet.add(getEmptyView())}
            dataset.endTransactionSilently()
            dataset.notifyChanged()

            page = 1
            lastCommentId = ""

            // Each label shows a formatted count when the count is positive and the action word
            // otherwise. For example, replycnt 0 shows "评论".
            val commentText: String =
                if((essayBean?.replycnt ?: 0) > 0) Transformation.getViewCount(essayBean?.replycnt ?: 0) else "评论"
            val praiseText: String =
                if((essayBean?.praisecnt ?: 0) > 0) Transformation.getViewCount(essayBean?.praisecnt ?: 0) else "点赞"
            val starText: String =
                if((essayBean?.favCnt ?: 0) > 0) Transformation.getViewCount(essayBean?.favCnt ?: 0) else "收藏"
            val praiseHash: Int = if((essayBean?.praise ?: 0) == 1) R.drawable.footbar_zan_pre else R.drawable.footbar_zan
            val collectHash: Int = if(essayBean?.isCollected ?: false) R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang
            view.layoutBottomBar()?.findViewById<TextView>(R.id.tv_comment_count)?.text =  commentText
            view.layoutBottomBar()?.findViewById<TextView>(R.id.tv_praise)?.text =  praiseText
            view.layoutBottomBar()?.findViewById<TextView>(R.id.tv_star)?.text =  starText

            view.layoutBottomBar()?.findViewById<ImageView>(R.id.iv_praise)?.setImageResource(praiseHash)
            view.layoutBottomBar()?.findViewById<TextView>(R.id.tv_star)?.setCompoundDrawablesWithIntrinsicBounds(0,
                collectHash,0,0)

            // The list title follows the article's reply count, so it matches the bar label right
            // after a refresh.
            updateCommentCount(essayBean?.replycnt ?: 0)
        }
        // Without an article nothing is fetched. With one, a non-refresh call fetches the current
        // page, continuing pagination.
        if (!isLoadMore) {
            loadCommentData(
                essayId,
                authorId
            )
        }


    }

    /**
     * A null or empty path calls back at once with "", so text-only comments skip uploading.
     * Otherwise a one-item list is uploaded as CONTENT, and ImageUploadListener receives
     * onSuccess.
     */
    fun upLoadImg(imgMsg: String?,onSuccess: ((String) -> Unit)? = null){
                    if (imgMsg == null || imgMsg.isEmpty()) {
                        onSuccess?.invoke("")
                        return
                    }

                    val iPicMgrImpl = PictureUploadHandler(
                        arrayListOf<String>().apply {
                            this.add(imgMsg)
                        },
                        ImageUploadListener(onSuccess),
                        PicUploadType.CONTENT
                    )

                    //开始上传
                    iPicMgrImpl.startUpload()
    }

    /**
     * Resets the input bar after a send: empties the text, moves the caret to 0, hides the image
     * card and re-enables the id_comment field when present.
     */
    fun onAddCommentViewChange() {
        view?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.also {
            it.setText("")
            it.setSelection(0)
        }
        view?.floatCommentBar()?.findViewById<CardView>(R.id.imgLayout)?.also {
            it.gone()
        }
        view?.floatCommentBar()?.findViewById<EditText>(R.id.id_comment)?.also {
            it.isEnabled = true
        }
        view.attachedContext?.also {
            HintNotificationOpenHelper.notifyOpenNotificationOneTimeInDay(it) {
            }
        }
    }

    /**
     * A comment whose sourceId is non-empty and differs from its own id is a reply, and it is
     * added to every loaded root row with that id. Otherwise it becomes a new root row at the top.
     * For example, sourceId "88" with id 120 attaches to row 88, while "" or "120" inserts at the
     * top.
     */
    fun onAddCommentSuccess(data: CommentVoImpl, authorId: String) {
        if (!TextUtils.isEmpty(data.sourceId)
            && !TextUtils.equals(data.sourceId, "" + data.id)
        ) {
            for (i in 0 until commentDataSet.dataCount) {
                val target = commentDataSet.getDataByIndex(i) as? RootCommentVO2.SmallVideoImpl ?: continue
                if (TextUtils.equals(data.sourceId, "" + target.id)) {
                    target.addReply(data)
                }
            }
        } else {
            dataset.startTransaction()
            //一级回复
            commentDataSet.add(
                0, RootCommentVO2.SmallVideoImpl(
                    data,
                    StringProvider(authorId),
                    R.drawable.icon_tag_author)
            )
        }

        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }

    /**
     * Same walk as topCommentOrNot, but BlockCommentHandler is offered each comment row. A null or
     * empty id returns before the !!.
     */
    fun blockComment(id: String?) {
        if(TextUtils.isEmpty(id)){
            return
        }
        dataset.startTransaction()
        val blockHandler = BlockCommentHandler(id!!, BaseCommentVO::class.java)
        for (index in 0 until commentDataSet.dataCount) {
            commentDataSet.accept(index, blockHandler)
        }
        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }

    /**
     * Returns without a request when either argument is negative. On success, the local row is
     * removed through commentVo, and CommentCountSmallVideoPostEvent(-1) lowers the count label
     * through onCommentCountStateChangedEvent.
     */
    fun deleteComment(userId: Int, position: Int) {
        if (position < 0 || userId < 0) return
        addDisposable(DetailApiManager.getApi().deleteComment(position, userId).compose(
            RxSchedulers.applyFlowableIo<String>()).subscribeWith(object :
            CommonRetrofitSubscriber<String>() {
            override fun onFailure(e: RetrofitException) {
                super.onFailure(e)
            }

            override fun onSuccess(t: String?) {
                commentVo?.also {
                    handleDeleteComment(position, it)
                }
                CenterToast.showToastPicHook("删除评论成功！")
                EventBus.getDefault().post(CommentCountSmallVideoPostEvent(-1))
            }
        }))
    }

    /**
     * Removes the matching rows. If none remain, the empty-state row is added so the list never
     * renders blank.
     */
    fun handleDeleteComment(id: Int, vo: CommentBean) {
        dataset.startTransaction()
        removeComment(commentDataSet, vo)
        if (commentDataSet.dataCount == 0) commentDataSet.add(getEmptyView())

        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }

    /**
     * DeleteCommentHandler receives the bean and the set it may remove rows from.
     */
    private fun removeComment(set: RealDataSet<DataSet.Data>, vo: CommentBean) {
        val deleteHandler = DeleteCommentHandler(vo, set, BaseCommentVO::class.java)
        // Walks from the end, so a removed row never shifts a row that is still to be visited.
        for (index in set.dataCount - 1 downTo 0) {
            set.accept(index, deleteHandler)
        }
    }

    /**
     * The id is compared as a string. A row that is both a CommentVoImpl and a SmallVideoImpl gets
     * both updates.
     */
    fun commentPraise(id: String, praise: Int) {
        dataset.startTransaction()
        for (index in 0 until commentDataSet.dataCount) {
            val data = commentDataSet.getDataByIndex(index)
            if (data is CommentVoImpl && TextUtils.equals(id, data.id.toString())) {
                data.praise = praise
            }
            if (data is RootCommentVO2.SmallVideoImpl && TextUtils.equals(id, data.id.toString())) {
                data.updatePraiseStatus(praise)
            }
        }
        dataset.endTransactionSilently()
        dataset.notifyChanged()
    }


    /**
     * Runs the comment-limit check first. Login and missing-mobile jobs run only if it passes, and
     * only then does the input bar open in top-level mode.
     */
    fun bottomCommentCheck(activity: Activity) {
        checkBottomCommentLimit(activity) {
            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal { showInputCommentBar(activity) }
                .start()
        }
    }

    fun onMsgSendSuccess(content: String?, sourceId: String?, type: String?) {
        emojiPresenter?.sendMsgSuccess()
    }

    /**
     * The EventBus unregistration pairs with the registration in initView. Leaving it out would
     * keep this presenter receiving events after the screen is gone.
     */
    override fun onDestroy() {
        softKeyboardManager.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Hides the keyboard before pausing.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * 点赞事件
     *
     * @param praiseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseStateChangedEvent(praiseEvent: PraisePostEvent) {
        // Only events for this article count, matched by comparing the event id as a string with
        // essayBean.id. The presenter also receives the events it posts itself in praiseDetail.
        val praiseIcon = view?.layoutBottomBar()?.findViewById<ImageView>(R.id.iv_praise)
        val favText: TextView? = view?.layoutBottomBar()?.findViewById<TextView>(R.id.tv_praise)
        if(essayBean?.id == praiseEvent.detailId.toString()){
            praiseIcon?.setImageResource(
                if (praiseEvent.praiseState == 1) R.drawable.footbar_zan_pre
                else R.drawable.footbar_zan
            )

            val text = view?.layoutBottomBar()?.findViewById<TextView>(R.id.tv_praise)?.text
            // The count is read back from the label, so a label that is not a plain integer counts
            // as 0. For example, "12" with state 1 gives 13, and "点赞" with state 0 gives 0, which
            // shows "点赞" again.
            val count = text.toString().toIntOrNull() ?: 0
            val praiseCount =
                if(praiseEvent.praiseState == 1) count+1 else if(count>0) count-1 else 0

            favText?.text = if (praiseCount>0) "$praiseCount" else "点赞"
            IVPraiseAnimalUtils.startZoomAnimal(praiseIcon)

            // The new state is stored on the article and reported through commentCallBack with the
            // count worked out above.
            essayBean?.also {
                it.praise = praiseEvent.praiseState
                commentCallBack?.starAction(it.id, praiseCount, praiseEvent.praiseState)
            }
        }
        L.d("praiseEvent:", ">> " + essayBean?.praisecnt)
    }

    /**
     * 收藏事件
     *
     * @param collectEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(collectEvent: CollectSmallVideoPostEvent) {
        // Mirrors the praise handler: collectState "1" means collected, and any other value means
        // not collected.
        val favText: TextView? = view?.layoutBottomBar()?.findViewById<TextView>(R.id.tv_star)
        if(essayBean?.id == collectEvent.detailId){
            favText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (collectEvent.collectState == "1") R.drawable.footbar_shoucang_pre
                else R.drawable.footbar_shoucang,
                0, 0
            )
            // For example, label "3" with state "1" gives 4, and "收藏" with state "0" stays at 0
            // and keeps the word.
            val count = favText?.text.toString().toIntOrNull() ?: 0
            val collectCount =
                if (collectEvent.collectState == "1") count+1 else if(count>0) count-1 else 0
            favText?.text = if (collectCount>0) "$collectCount" else "收藏"
            IVPraiseAnimalUtils.startZoomAnimal(favText)

            // A non-numeric state is stored on the article as 0.
            val collect = collectEvent.collectState.toIntOrNull() ?: 0
            essayBean?.also {
                it.collect = collect
                commentCallBack?.collectAction(it.id, collectCount, collect)
            }
        }
    }

    /**
     * 评论数量事件
     *
     * @param commentCountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentCountStateChangedEvent(commentCountEvent: CommentCountSmallVideoPostEvent) {
        val countText: TextView? = view?.layoutBottomBar()?.findViewById<TextView>(R.id.tv_comment_count)
        // Adds the event's delta to the number currently in the label. For example, "5" with -1
        // gives 4. The word label "评论" counts as 0, so -1 gives -1, which shows "评论" and the title
        // without a number.
        val count = countText?.text.toString().toIntOrNull() ?: 0
        val commentCount = count+commentCountEvent.count

        countText?.text = if (commentCount > 0) "$commentCount" else "评论"
        updateCommentCount(commentCount)

        // commentCallBack is told only about increases. Deletions update the label and title but
        // are not reported.
        essayBean?.also {
            if(commentCountEvent.count > 0){
                commentCallBack?.commentAction(it.id, commentCount)
            }
        }
    }

    /**
     * Entry point for a new article: copies its id and author id ("" when null), then refreshes
     * the bar and reloads comments from page 1.
     */
    fun setEssayBean(essayBean: ArticleDetailBean?) {
        this.essayBean = essayBean
        this.essayId = essayBean?.id ?: ""
        this.authorId = essayBean?.autherId?.toString() ?: ""

        this.processRefreshOrLoadMoreAction(true)
    }

    fun getEssayBean(): ArticleDetailBean? = essayBean
}
