package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.os.CountDownTimer
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.usedmotor.AnimationUtil
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerBottomSheetDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 二手车详情页
 */
@TrackedPager(pagerPoint = "P_10312",whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,autoReport = false)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
    UsedMotorFragmentContract.View,ITrackedPager.FragmentInViewPager {

    private var etWechat: EditText? = null
    /**
     * Lazy with no locking, so read it on the main thread only. Without arguments the id is an
     * empty string rather than null.
     */
    val usedMotorId: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_STR_USED_MOTOR_ID) ?: ""
    }
    var presenter: UsedMotorFragmentContract.Presenter? = null

    private val umPatrolExt by lazy(LazyThreadSafetyMode.NONE){
        arguments?.getInt(EXT_UM_PATROL)?:0
    }
    private val needUpdateFlag by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(EXT_NEED_UPDATE_FLAG,false) ?:false
    }
    var loadMoreSupport: LoadMoreSupport? = null
    var contractView: UsedMotorContract2.View?=null
    var rootLayout: RelativeLayout? = null
    private var contactPhone:String?=null
    private var isCommentSending:Boolean = false
    var inputPrice :String? = null
    var showTopTitle = false

    private val logTag = "UsedMotorDetailFragmentLog"

    private val adListPresenter: AdListPresenter = AdListPresenter("250",this)

    /**
     * It needs attachedContext, so it must be first touched after the fragment is attached.
     */
    private val serverBottomSheetDialog: UMDetailServerBottomSheetDialog by lazy {
        UMDetailServerBottomSheetDialog(attachedContext)
    }

    private val ctrContext by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(CTR_CONTEXT_EXTRA_KEY, "") }
    private val noticeId by lazy(LazyThreadSafetyMode.NONE) {
        // Only a positive integer survives: "42" stays "42", "007" becomes "7", and "0", "-3" or
        // "abc" become null.
        arguments?.getString(EXT_NOTICE_ID)?.toIntOrNull()?.takeIf { it > 0 }?.toString()
    }

    companion object {
        const val EXT_UM_PATROL = "isUmPatrol"
        const val EXT_STR_USED_MOTOR_ID = "ext_str_used_motor_id"
        const val EXT_NOTICE_ID = "ext_str_notice_id"
        const val EXT_NEED_UPDATE_FLAG = "extNeedUpdateFlag"
        const val CTR_CONTEXT_EXTRA_KEY = "extCtrContext"
        const val EXTRA_LINECHAT_CLICK = "lineChatClick"
    }

    var commentDialog: CommentDialogFragment? = null
    var changePhoneDialog:UsedMotorChangePhoneDialog?=null
    var confirmDialog: CommonDialog?=null

    var isCommentScrollTop = false

    /**
     * A null bean shows no menu. An author sees only reply, copy and delete on their own comment.
     * Anyone else may be offered pin or unpin and shield, and always gets report.
     */
    private fun onCommentItemClick(context: Context, bean: CommentBean?) {
        if (bean == null) return
        val itemList = ArrayList<DialogMultiItem>()
        itemList.add(DialogMultiItem("回复", object : MultiSingleItemClickListener() {
            override fun onClick(item: DialogMultiItem) {
                buryPointContext.track("A_10312001736", Pair("replyid", bean.id.toString()))
                checkAndRun(ReplyCommentAction(this@UsedMotorDetailFragment, bean))
            }
        }))
        itemList.add(
            DialogMultiItem("复制", CommentCopyListener(bean, context))
        )
        val userInfo = IUserInfoHolder.userInfo
        if (bean.autherid == userInfo.uid) {
            itemList.add(
                DialogMultiItem("删除", DeleteCommentListener(
                    context, this, bean))
            )
        } else {
            // Only the publisher may pin or unpin someone else's comment, and the label follows
            // the comment's current pinned state.
            if (binding?.isPublisher == true) {
                if (bean.isTop()) {
                    itemList.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener() {
                        override fun onClick(item: DialogMultiItem) {
                            // "0" removes the pin and "1" sets it.
                            presenter?.postTopComment(usedMotorId, bean.id.toString(), "0")
                        }
                    }))
                } else {
                    itemList.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener() {
                        override fun onClick(item: DialogMultiItem) {
                            presenter?.postTopComment(usedMotorId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            // A security guard or the owner of the listing may shield comments.
            val canShield =
                userInfo.isSecurityGuard || presenter?.usedMotorDetailEntity?.userId == userInfo.uid
            if (canShield) {
                itemList.add(DialogMultiItem("屏蔽该条评论",
                    object : MultiSingleItemClickListener() {
                        override fun onClick(item: DialogMultiItem) {
                            CommonDialog(
                                this@UsedMotorDetailFragment.context,
                                "屏蔽评论",
                                "是否确定屏蔽该条评论？",
                                "取消",
                                "确定"
                            ) { _ -> presenter?.shieldComment(bean) }
                                .showDialog()
                        }
                    }))
            }
            itemList.add(
                DialogMultiItem("举报",
                    ReportCommentListener(context, bean)))
        }
        // Kept last so the cancel entry always sits at the bottom of the menu.
        itemList.add(DialogMultiItem("取消", null))
        val dialogMultiItems = itemList.toTypedArray()
        MultiItemDialogHelper.showMultiItemDialog(context, *dialogMultiItems)
    }

    /**
     * The login check runs before the mobile check, and the reply dialog opens only when every
     * check passes.
     */
    fun publishComment(hintInfo: String, realityId: String, sourceId: String) {
        val checkedJob = CheckableJobs.getInstance()
            .next(if (null != context) HasLoginCheckJob(context, true) else null)
            .next(activity?.let {
                MissingMobileCheckJob(
                    MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                    it
                )
            })
            .onAllCheckLegal {
                showReplyDialog(hintInfo, realityId, sourceId)
            }
        checkedJob.start()
    }

    /**
     * Returns true when the page is in patrol mode, after the toast has been shown, so callers
     * should stop there.
     */
    private fun blockIfUMPatrol(): Boolean {
        if (this.isUMPatrol()) {
            CenterToast.showToast("该页面仅支持微信操作")
            return true
        }
        return false
    }

    fun onIgnoredViewClick(view: View) {}

    var countDownTimer:CountDownTimer?=null
    fun onPublishClick(view: View) {
        handlePublishClick()
    }
    var autoScrollEnabled:Boolean = false
    var confirmDialog2: CommonDialog?=null
    var thirdDialog: CommonDialog?=null
    var scrollOffset: Int = 0

    fun reloadCommentList() {
        presenter?.queryCommentList(usedMotorId)
    }

    private var touchDownX = 0f
    private var touchDownX2 = 0f
    private var touchDownY = 0f
    private var touchLastX = 0f
    private var startOffsetY = 0f

    // true while a move gesture on the ask bar is being tracked
    private var touchStarted = false

    val actions = arrayListOf("本平台卖掉的", "闲鱼卖掉的", "卖给朋友了", "其他方式卖掉了", "不想卖了")

    var touchLastY = 0f

    /**
     * Captures context at first use, so it should not be touched before the fragment is attached.
     */
    private val alignTopScroller by lazy(LazyThreadSafetyMode.NONE) {
        AlignTopScroller(
            this, context
        )
    }
    var pageIndex = 0

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private val askViewHeight = Utility.dip2px(239f)
    /**
     * Starts at the full screen height before any scroll has been recorded.
     */
    private var lastScrollY = ScreenUtil.getScreenHeight(ApplicationContext.getApplicationContext())

    var toolBarHeight = 0

    @Deprecated("")
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {
    }

    @Deprecated("")
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int, showTail: Boolean) {
    }

    /**
     * The loading indicator always ends. The no-more footer is set only when the server reports no
     * further pages.
     */
    override fun onLoadSuccess(page: Int, hasMore: Boolean, showTail: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (!hasMore) {
            loadMoreSupport?.setNoMore(showTail)
        }
    }

    /**
     * Every branch returns false, so the touch is never consumed and the list still scrolls.
     */
    fun onRvAskTouch(view: View, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            touchDownX = event.x
            touchDownY = event.y
            false
        }
        MotionEvent.ACTION_MOVE -> {
            // The first move re-seeds the start point, so a stale ACTION_DOWN value from an
            // earlier gesture cannot produce a jump.
            if (!touchStarted) {
                touchDownY = event.y
                touchStarted = true
            }
            if (event.y > event.x) {
                // A finger moving up by more than 10 px since the last move event hides the ask
                // bar. Moving down by more than 10 px shows it again. Both only apply for a buyer
                // while the item is on shelves.
                if (touchDownY - event.y > 10) {
                    if (isBuyerOnShelves() && (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility == View.VISIBLE) {
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility = View.GONE
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.animation = AnimationUtil.moveToViewBottom()
                    }
                } else if (event.y - touchDownY > 10) {
                    if (isBuyerOnShelves() && (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility != View.VISIBLE) {
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility = View.VISIBLE
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.animation = AnimationUtil.moveToViewLocation()
                    }
                }
            }
            // Updating the start point on every move makes the 10 px threshold apply per event,
            // not to the whole gesture.
            touchDownY = event.y
            false
        }
        MotionEvent.ACTION_UP -> {
            touchDownX2 = event.x
            touchLastX = event.y
            action(touchDownX, touchDownX2, touchDownY, touchLastX)
            // Cleared so the next gesture seeds its start point afresh.
            touchStarted = false
            false
        }
        else -> {
            false
        }
    }

}
