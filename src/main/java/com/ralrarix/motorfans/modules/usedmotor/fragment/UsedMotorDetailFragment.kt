/*
 * Shows the detail page of one used motorcycle listing. The main RecyclerView is fed by the
 * presenter's data set, and a horizontal ask bar, bottom buttons and a set of dialogs sit around
 * it. initView reads the id from the arguments, creates the presenter and asks it to load the
 * details; onDataSetMounted registers a view-holder creator for each item type and builds the
 * adapter chain. The presenter reports back through the View contract (bindUsedMotorInfo,
 * changeAsk, showAskData and the show* dialogs). When the host activity implements
 * UsedMotorContract2.View, attachContract links it, and it then receives scroll progress and
 * seller info. Many user actions pass patrol, login, missing-mobile or anti-fraud checks before
 * reaching the presenter, and EventBus events for login, comments and collection refresh the page.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milero.log.time.TimeDataManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.isValidString
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBinding
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerPromiseChooseBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.event.CollectDeatailChangeEvent
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.UserMotorCommentDeleteRefreshEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.EssayDetailManager
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.global.widget.comment.commentDivider
import com.ralrarix.motorfans.modules.global.widget.comment.rootCommentSpaceIfNecessary
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.usedmotor.AnimationUtil
import com.ralrarix.motorfans.modules.usedmotor.ChangePriceDismissCallback
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorBargainPopup
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorUtils
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceV2ViewModel
import com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog.UMDetailServerBottomSheetDialog
import com.ralrarix.motorfans.modules.usedmotor.order.UserMakeSureOrderActivity
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialogServer
import com.ralrarix.motorfans.modules.usedmotor.publish.CenterDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorChangePhoneDialog
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UesdMotorDetailsAgencyCarWidgetVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDescInfoVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAskVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorServerVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.FictitiousPhoneDialogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.ui.widget.rv.sticky.AlignTopSmoothScroller
import com.ralrarix.motorfans.util.color
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.common.FragmentUriRequest
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import kotlin.collections.listOf
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager
import osp.leobert.android.tracker.pager.TrackerBpContext

/**
 * 二手车详情页
 *
 * Automatic page reporting is turned off here, so the page point is reported only where code asks
 * for it.
 *
 * The annotation turns off automatic page reporting, so page events are only sent when this code
 * or its host reports them.
 */
@TrackedPager(pagerPoint = "P_10312",whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,autoReport = false)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
    UsedMotorFragmentContract.View,ITrackedPager.FragmentInViewPager {
    /**
     * Holds the input field of the most recently opened WeChat dialog, so that returnDecryptMobile
     * can prefill it. It stays null until wechatEditDialogShow runs with a context, and it is not
     * cleared when that dialog closes.
     */
    private var etWechat: EditText? = null

    /**
     * Lazy with no locking, so read it on the main thread only. Without arguments the id is an
     * empty string rather than null.
     *
     * Arguments are read on first access, not at construction. A missing id yields an empty
     * string.
     */
    val usedMotorId: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_STR_USED_MOTOR_ID) ?: ""
    }

    /**
     * initPresenter sets this during initView, and onDestroyView sets it back to null. Every use
     * goes through ?., so calls that arrive after the view is destroyed do nothing.
     */
    var presenter: UsedMotorFragmentContract.Presenter? = null
    /**
     * Patrol flag from the arguments. isUMPatrol treats only the value 1 as patrol mode, and a
     * missing bundle or key reads as 0.
     */
    private val umPatrolExt by lazy(LazyThreadSafetyMode.NONE){
        arguments?.getInt(EXT_UM_PATROL)?:0
    }

    /**
     * Read once from the arguments and returned as is by obtainNeedUpdateFlag. It is false when
     * the bundle or the key is missing.
     */
    private val needUpdateFlag by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(EXT_NEED_UPDATE_FLAG,false) ?:false
    }

    /**
     * Created in onDataSetMounted once the list view exists. initListener attaches the load-more
     * listener through ?., so if initListener runs while this is still null, no load-more listener
     * is set. onDestroyView destroys it and sets it to null.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    /**
     * The host activity, seen through its contract. attachContract and setUsedMotorDetail set it
     * only when the context implements UsedMotorContract2.View, and onDestroyView clears it.
     */
    var contractView: UsedMotorContract2.View?=null
    /**
     * The state_view_stub container found in initView. getVideoFullScreenViewGroup hands it out as
     * the parent for full-screen video.
     */
    var rootLayout: RelativeLayout? = null

    /**
     * 虚拟号码
     */
    private var contactPhone:String?=null
    /**
     * Keeps the isShow flag last passed to changeShowState. Its only reader is the start call of
     * the fictitious phone dialog manager.
     */
    private var isCommentSending:Boolean = false
    /**
     * Price text saved by doNext. showChangePriceDialog parses it with toIntOrNull, so a null or
     * non-numeric value becomes 0.
     */
    var inputPrice :String? = null
    /**
     * Returned by isShowTopTitle and starts false.
     */
    var showTopTitle = false
    private val logTag = "UsedMotorDetailFragmentLog"

    /**
     * Ad presenter created with slot string "250" and this fragment. onDataSetMounted binds it to
     * the main list and turns on enableNullOrEmptyBodyMergeAd, and getAdFeedPresenter exposes it.
     */
    private val adListPresenter: AdListPresenter = AdListPresenter("250",this)

    /**
     * It needs attachedContext, so it must be first touched after the fragment is attached.
     *
     * Deferred so requireContext is not called before the fragment is attached.
     */
    private val serverBottomSheetDialog: UMDetailServerBottomSheetDialog by lazy {
        UMDetailServerBottomSheetDialog(attachedContext)
    }

    /**
     * Sent with the page time point in onFirstUserVisible and onUserVisible, and with the page
     * point in postPointOpen. It is null without arguments and an empty string when the key is
     * absent.
     */
    private val ctrContext by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(CTR_CONTEXT_EXTRA_KEY, "") }
    /**
     * Only a positive integer survives. "12" stays "12", while "0", "-3", "abc" or a missing value
     * all become null, and that result is what queryUsedMotorDetailInfo receives.
     */
    private val noticeId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_NOTICE_ID)?.toIntOrNull()?.takeIf { it > 0 }?.toString()
    }

    /**
     * newInstance writes literal keys while the lazy fields read these constants, so the two must
     * stay equal. EXT_NOTICE_ID, EXTRA_NOTICE_ID, NOTICE_ID_EXTRA_KEY and NOTICE_ID_KEY hold the
     * same text, so any of them reads the notice id.
     */
    companion object {
        const val EXT_UM_PATROL = "isUmPatrol"
        const val EXT_STR_USED_MOTOR_ID = "ext_str_used_motor_id"
        const val EXT_NOTICE_ID = "ext_str_notice_id"
        const val EXT_NEED_UPDATE_FLAG = "extNeedUpdateFlag"

        //自有监测点相关参数
        const val CTR_CONTEXT_EXTRA_KEY = "extCtrContext"
        /**
         * Same text as the prefix of the key that onSaveInstanceState and restoreData use for the
         * enabled flag; the motor id is appended to it there.
         */
        const val EXTRA_LINECHAT_CLICK = "lineChatClick"

        const val EXTRA_NOTICE_ID = "ext_str_notice_id"

        const val NOTICE_ID_EXTRA_KEY = "ext_str_notice_id"

        const val NOTICE_ID_KEY = "ext_str_notice_id"

        /**
         * @param usedMotorId 二手摩托车id
         * @param needUpdate  刷新标识
         */
        @JvmStatic
        fun newInstance(usedMotorId: String, noticeId: String? = null, needUpdate: Boolean = false, ctrContext: String, isUmPatrol: Int = 0): Fragment {
            // noticeId may be null and is stored as given; the noticeId field later keeps it only
            // if it is a positive number. needUpdate defaults to false and isUmPatrol to 0, and
            // ctrContext must always be given.
            return UsedMotorDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("ext_str_used_motor_id", usedMotorId)
                    putString(NOTICE_ID_KEY, noticeId)
                    putBoolean("extNeedUpdateFlag", needUpdate)
                    putString("extCtrContext", ctrContext)
                    putInt("isUmPatrol", isUmPatrol)
                }
            }
        }
    }

    var commentDialog: CommentDialogFragment? = null
    var changePhoneDialog:UsedMotorChangePhoneDialog?=null
    var confirmDialog: CommonDialog?=null
    var isCommentScrollTop = false

    /**
     * Builds the menu shown for one comment. Reply and copy come first and cancel comes last. When
     * the current user wrote the comment, only delete is added between them. Otherwise the
     * publisher gets pin or unpin depending on isTop, security guards and the listing owner get
     * shield behind a confirmation dialog, and everyone gets report. A null bean shows no menu.
     */
    private fun onCommentItemClick(context: Context, bean: CommentBean?) {
        if (bean == null) return
        val itemList = ArrayList<DialogMultiItem>()
        itemList.add(DialogMultiItem("回复", object : MultiSingleItemClickListener {
            override fun onClick(item: DialogMultiItem) {
                // The reply event is tracked before the comment limit check, so it is recorded
                // even when the check later stops the reply.
                buryPointContext.track("A_10312001736", Pair("replyid", bean.id.toString()))
                checkCommentLimit(CommentReplyAction(this@UsedMotorDetailFragment, bean))
            }
        }))
        itemList.add(
            DialogMultiItem("复制", CopyCommentListener(bean, context))
        )
        val userInfo = IUserInfoHolder.userInfo
        if (bean.autherid == userInfo.uid) {
            itemList.add(
                DialogMultiItem("删除", DeleteCommentItemListener(
                    context, this, bean))
            )
        } else {
            if (binding?.isPublisher == true) {
                if (bean.isTop()) {
                    itemList.add(DialogMultiItem("取消置顶", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            // Unpinning sends "0" and pinning sends "1" as the last argument to
                            // postTopComment, with the comment id as a string.
                            presenter?.postTopComment(usedMotorId, bean.id.toString(), "0")
                        }
                    }))
                } else {
                    itemList.add(DialogMultiItem("置顶该条评论", object : MultiSingleItemClickListener {
                        override fun onClick(item: DialogMultiItem) {
                            presenter?.postTopComment(usedMotorId, bean.id.toString(), "1")
                        }
                    }))
                }
            }
            // This is only reached for comments by someone else. A security guard, or the user who
            // owns this listing, may shield the comment.
            val canShield =
                userInfo.isSecurityGuard || presenter?.usedMotorDetailEntity?.userId == userInfo.uid
            if (canShield) {
                itemList.add(DialogMultiItem("屏蔽该条评论",
                    object : MultiSingleItemClickListener {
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
                    ReportCommentItemListener(context, bean)))
        }
        // Cancel is added last in every case, and it carries no listener.
        itemList.add(DialogMultiItem("取消", null))
        val dialogMultiItems = itemList.toTypedArray()
        MultiItemDialogHelper.showMultiItemDialog(context, *dialogMultiItems)
    }

    /**
     * Runs the login check and then the missing-mobile check for publishing comments. The reply
     * dialog opens only when every check passes, and the hint and both ids are passed through
     * unchanged.
     */
    fun publishComment(hintInfo: String, realityId: String?, sourceId: String?) {
        val checkedJob = CheckableJobs.getInstance()
            .next(context?.let { HasLoginCheckJob(it, true) })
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
     * Guard at the top of most click handlers. In patrol mode it shows a toast and returns true so
     * the caller stops; otherwise it returns false and does nothing else.
     */
    private fun blockIfUMPatrol(): Boolean {
        if (this.isUMPatrol()) {
            CenterToast.showToast("该页面仅支持微信操作")
            return true
        }
        return false
    }

    /**
     * Bound to llOperationClick and tvAsk in initListener, so taps on those views run no action.
     */
    fun onIgnoredViewClick(view: View) {}
    /**
     * Set by scheduleChatTipsTimer, which cancels any earlier timer first. onUserInvisible cancels
     * it too.
     */
    var countDownTimer:CountDownTimer?=null

    /**
     * Click handler of the onlineChat button. It behaves the same as onOnlineChatClick.
     */
    fun onPublishClick(view: View) {
        onOnlineChatClick()
    }

    /**
     * Set to true when the chat-tips timer finishes. scheduleChatTipsTimer returns early once it
     * is true, so each fragment instance runs the timer to its end at most once.
     */
    var autoScrollEnabled:Boolean = false
    var confirmDialog2: CommonDialog?=null
    var thirdDialog: CommonDialog?=null
    /**
     * Last vertical scroll offset of the main list, written by notifyScrollChanged. action only
     * allows the full-screen gesture while this is 0, that is, at the top of the list.
     */
    var scrollOffset: Int = 0

    /**
     * Load-more callback: asks the presenter to query this motor's comments.
     */
    fun reloadCommentList() {
        presenter?.queryCommentList(usedMotorId)
    }

    /**
     * Gesture points. ACTION_DOWN fills touchDownX and touchDownY, ACTION_UP fills touchDownX2 and
     * touchLastX, and touchLastX receives the up event's y. action receives them as downX, upX,
     * downY, upY.
     */
    private var touchDownX = 0f
    private var touchDownX2 = 0f
    private var touchDownY = 0f
    private var touchLastX = 0f
    /**
     * action stores the horizontal distance of the finished gesture here.
     */
    private var startOffsetY = 0f

    // true while a move gesture on the ask bar is being tracked
    private var touchStarted = false

    // y of the previous move event of the current gesture
    private var touchMoveLastY = 0f
    /**
     * Reason labels used by both the off-shelf sheet and the mark-sold sheet. Each label becomes
     * one sheet item.
     */
    val actions = arrayListOf("本平台卖掉的", "闲鱼卖掉的", "卖给朋友了", "其他方式卖掉了", "不想卖了")
    /**
     * Vertical distance of the last finished gesture, stored by action; it is positive when the
     * finger moved down.
     */
    var touchLastY = 0f

    /**
     * Captures context at first use, so it should not be touched before the fragment is attached.
     */
    // scroller that aligns the target item to the top of the list
    @get:JvmName("alignTopScrollerValue")
    private val alignTopScroller by lazy(LazyThreadSafetyMode.NONE) {
        // One scroller instance is reused by every scroll2 call; only its targetPosition changes.
        AlignTopScroller(
            this, requireContext()
        )
    }

    /**
     * Running sum of every dy reported by the scroll listener in initListener. For example,
     * scrolling down 30 and then up 10 leaves 20.
     */
    var pageIndex = 0

    //问答数据集
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * 239 dp converted to pixels. notifyScrollChanged divides the scroll offset by this, so the
     * alpha it reports reaches 1 once the list has scrolled this far.
     */
    private val askViewHeight = Utility.dip2px(239f)

    /**
     * Starts at the screen height and is lowered only by showVerifyFailedDesc. notifyScrollChanged
     * reports scrollingDown only when the offset is at least this value, so with a 2000 px screen
     * an offset of 500 gives false.
     */
    private var lastScrollY = ScreenUtil.getScreenHeight(ApplicationContext.getApplicationContext()!!)
    /**
     * 44 dp in pixels, set in initView.
     */
    var toolBarHeight = 0

    /**
     * Neither object is built until value is first read.
     */
    private val lazyHelper: Lazy<CommentHelper> = lazy { CommentHelper() }
    private val lazyAdapter: Lazy<CommentAdapter> = lazy { CommentAdapter() }
    /**
     * Set when online chat is tapped while logged out. onLoginSuccessEvent consumes it and
     * continues into the chat after login. It survives recreation through onSaveInstanceState and
     * restoreData.
     */
    private var enabled = false
    /**
     * Copy of scrollOffset that notifyScrollChanged uses for the alpha and the direction.
     */
    private var currentScrollY = 0

    /**
     * Returns false only when the item at index and the item before it are both BaseCommentVO. Any
     * other mix gives true, and so does any exception thrown by either lookup.
     * rootCommentSpaceIfNecessary in onDataSetMounted uses it as its condition.
     */
    private val isNotConsecutiveComment = fun(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, index: Int): Boolean {
        return try {
            !(dataSet.getDataByIndex(index) is BaseCommentVO
                    && dataSet.getDataByIndex(index - 1) is BaseCommentVO)
        } catch (e: Exception) {
            L.e(e)
            true
        }
    }

    /**
     * Points to the same list as actions, so both sheets show the same labels.
     */
    private val actionLabels: ArrayList<String> = actions
    /**
     * WeChat error dialog. showWXErrorDialog builds it once and reuses it, and onDestroy dismisses
     * it.
     */
    private var firstDialog: CommonDialog? = null
    private var titleVisible: Boolean = false
    private var scrolledDistance: Int = 0
    private var titleAlpha: Float = 0f
    private var dialog: UsedMotorChangePhoneDialog? = null
    private var dialogTip: CommonDialog? = null
    private var changePhoneFlag=false

    /**
     * Left empty. Only the variant that takes hasMore updates the load-more state.
     */
    @Deprecated("")
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int) {
    }

    @Deprecated("")
    override fun onLoadSuccess(page: Int, pageSize: Int, dataSize: Int, showTail: Boolean) {
    }

    /**
     * Always ends the running load-more. When no more pages exist it also sets the no-more state,
     * passing showTail through.
     */
    override fun onLoadSuccess(page: Int, hasMore: Boolean, showTail: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (!hasMore) {
            loadMoreSupport?.setNoMore(showTail)
        }
    }

    /**
     * Touch listener of the main list. It always returns false, so the RecyclerView still handles
     * the touch and scrolls. Moves that are mainly vertical hide or show the ask bar, but only for
     * a buyer viewing an on-shelf motor. ACTION_UP hands the whole gesture to action and resets
     * the tracking.
     */
    fun onRvAskTouch(view: View, event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            touchDownX = event.x
            touchDownY = event.y
            false
        }
        MotionEvent.ACTION_MOVE -> {
            // The first move of a gesture resets touchDownY and the last-move point. The direction
            // test below then measures y from where moving began, while x is still measured from
            // the DOWN point.
            if (!touchStarted) {
                touchDownY = event.y
                touchMoveLastY = event.y
                touchStarted = true
            }
            // Only mainly vertical movement counts. For example, dy 40 against dx 5 passes, while
            // dy 5 against dx 40 is ignored.
            if (abs(event.y - touchDownY) > abs(event.x - touchDownX)) {
                // The finger moved up by more than 10 px since the previous move event, for
                // example from y 500 to 485. The ask bar then slides out of view.
                if (touchMoveLastY - event.y > 10) {
                    if (isBuyerOnShelves() && (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility == View.VISIBLE) {
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility = View.GONE
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.animation = AnimationUtil.moveToViewBottom()
                    }
                } else if (event.y - touchMoveLastY > 10) {
                    // The finger moved down by more than 10 px since the previous move event. The
                    // ask bar is shown again and slides back in.
                    if (isBuyerOnShelves() && (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility != View.VISIBLE) {
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.visibility = View.VISIBLE
                        (binding as AppFgUsedMotorDetailBinding).rvAsk.animation = AnimationUtil.moveToViewLocation()
                    }
                }
            }
            // Updating the last-move point on every move makes the 10 px threshold apply per
            // event, not to the whole gesture.
            touchMoveLastY = event.y
            false
        }
        // The up point goes to action as upX and upY, and touchStarted is reset so the next
        // gesture starts fresh.
        MotionEvent.ACTION_UP -> {
            touchDownX2 = event.x
            touchLastX = event.y
            action(touchDownX, touchDownX2, touchDownY, touchLastX)
            touchStarted = false
            false
        }
        else -> {
            false
        }
    }

    // runs the anti-fraud check for the buyer before ordering
    private fun checkBuyerBeforeOrder(ctx: Context) {
        // Uses requireContext, so it may only run while attached. The anti-fraud check runs first,
        // and the guarantee dialog action, built with ctx and this fragment, is what it runs
        // afterwards.
        BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager, ShowGuaranteeDialogAction(ctx, this)).start()
    }

    /**
     * Close handler of the service dialog; the clicked view is not used.
     */
    private fun dismissBottomDialog(dialog: BottomDialog<*>, view: View?) {
        dialog.dismiss()
    }

    private fun onServiceBtnClicked(btn: Button, view: View?) {
        // Toggles the clicked service button through onServiceClicked.
        onServiceClicked(btn)
    }

    private fun onReplenishClicked(dialog: BottomDialog<*>, view: View?) {
        // Sends the services selected in the dialog to the presenter, then tracks the save with a
        // status label derived from the entity. ifSell == 1 gives the sold label whatever the
        // status. Otherwise status 6, 0 or 7, 1, 2 and 3 map to their labels; status 1 is split by
        // whether orderNum is blank, and any other status gives null, which is tracked as "null".
        // Example: ifSell 0, status 1, orderNum "" gives "已上架".
        presenter?.replenishUsedCar(usedMotorId.toInt())
        val status: String? = if (presenter?.usedMotorDetailEntity?.ifSell == 1) {
            "已售出"
        } else {
            when (presenter?.usedMotorDetailEntity?.status) {
                6 -> "已下架"
                0, 7 -> "已失效"
                1 -> if (presenter?.usedMotorDetailEntity?.orderNum.isNullOrBlank()) "已上架" else "已上架(已有买家拍下)"
                2 -> "审核中"
                3 -> "审核不通过"
                else -> null
            }
        }
        MotorLogManager.track(
            "A_ERSC0310003256",
            Pair.create("id", presenter?.usedMotorDetailEntity?.id.toString()),
            Pair.create("status", status.toString()),
            Pair.create("type", presenter?.provideService.toString()),
            Pair.create("frompage", "P_10312")
        )
        dialog.dismiss()
    }

    private fun showServerExplainDialog(view: View?) {
        // Without a context nothing is shown. The delete icon closes the explanation dialog.
        context?.let { ctx ->
            val binding: DialogUmPublishedServerExplainBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(ctx),
                R.layout.dialog_um_published_server_explain, null, false
            )
            val explainDialog = BottomDialogServer(ctx, binding, R.style.Dialog)
            binding.ivDelete.setOnClickListener { explainDialog.dismiss() }
            explainDialog.show()
        }
    }

    // passes the scroll progress and the seller's name and avatar to the host
    private fun notifyScrollChanged() {
        // Nothing happens until the list exists.
        binding?.usedMotorRv?.let { usedMotorRv ->
            scrollOffset = usedMotorRv.computeVerticalScrollOffset()
            currentScrollY = scrollOffset
            L.d("当前高度" + usedMotorRv.computeVerticalScrollOffset() + "/" + askViewHeight)
            // alpha is |offset| / askViewHeight, capped at 1. For example, with askViewHeight 600
            // px an offset of 300 gives 0.5 and an offset of 900 gives 1.0.
            var alpha = Math.abs(currentScrollY).toFloat() / askViewHeight
            val scrollingDown = currentScrollY - lastScrollY >= 0
            if (alpha > 1.0f) {
                alpha = 1.0f
            }
            // Personal sellers send their user name and avatar with false as the flag. All other
            // listings send shop name and logo with true. Missing values become empty strings.
            if (presenter?.usedMotorDetailEntity?.personLogic() == true) {
                contractView?.onScroll(
                    alpha, scrollOffset,
                    presenter?.usedMotorDetailEntity?.userName ?: "",
                    presenter?.usedMotorDetailEntity?.avater ?: "",
                    false, usedMotorId, scrollingDown
                )
                return
            }
            contractView?.onScroll(
                alpha, scrollOffset,
                presenter?.usedMotorDetailEntity?.shopEntity?.shopName ?: "",
                presenter?.usedMotorDetailEntity?.shopEntity?.logo ?: "",
                true, usedMotorId, scrollingDown
            )
        }
    }

    private fun trackClickEvent(v: View?) {
        // Cancel action of the delete dialog; it only records the tap.
        MotorLogManager.track("A_10310001723")
    }

    private fun onDeleteClicked(view: View?) {
        // Confirm action of the delete dialog; the presenter carries out the deletion.
        presenter?.processDeleteUMAction()
    }

    private fun onDialogDismissed(dialog: DialogInterface?) {
        // Listener set by showHasOrderTips, so the event is tracked however the has-order dialog
        // is closed.
        buryPointContext.track("A_ERSC0312002109")
    }

    private fun showReplyDialog(hintInfo: String, b: String?, c: String?) {
        // Logged-out users are only sent to login, and no dialog opens.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        // One dialog instance is kept and reused. Its listeners are replaced on every call, so
        // they always use the latest b and c.
        if (commentDialog == null) {
            commentDialog = CommentDialogFragment.instance(false)
        }
        commentDialog?.setOnPublishClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // The trimmed text is checked; empty input shows a toast and keeps the dialog
                // open. Otherwise b and c are passed on as realityId and sourceId, the dialog is
                // cleared and closed, and the presenter's draft is reset.
                val content: String? = commentDialog?.text?.trim()?.toString()
                if (TextUtils.isEmpty(content)) {
                    CenterToast.showToast("请输入留言内容")
                    return
                }
                submitComment(content!!, b, c)
                commentDialog?.setText("")
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
                presenter?.upDateSedMessage("")
            }
        })
        commentDialog?.setOnOutClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Tapping outside closes the dialog but keeps the typed text as the presenter's
                // draft through upDateSedMessage.
                var content: String? = commentDialog?.text?.trim()?.toString()
                commentDialog?.dismissAllowingStateLoss()
                presenter?.upDateSedMessage(content.toString())
            }
        })
        commentDialog?.setHint(hintInfo)
        commentDialog.let { it?.show(childFragmentManager, "replayDialog") }
    }

    private fun onOffShelveActionClicked(id: Int, sheet: ActionSheet, index: Int, vo: SheetActionVO2) {
        // Sends the listing id and the chosen sheet item's action to requestOffShelve, then closes
        // the sheet.
        presenter?.requestOffShelve(id, vo.action)
        sheet.dismiss()
    }

    // cancelling the sheet needs no extra work
    private fun onOffShelveCanceled(sheet: ActionSheet) {}

    private fun onMarkSaledActionClicked(sheet: ActionSheet, index: Int, vo: SheetActionVO2) {
        // Sends the chosen sheet item's action to markUsedMotorSaled, then closes the sheet.
        presenter?.markUsedMotorSaled(vo.action)
        sheet.dismiss()
    }

    // cancelling the sheet needs no extra work
    private fun onMarkSaledCanceled(sheet: ActionSheet) {}

    // click that intentionally does nothing
    private fun ignoreClick(view: View?) {}

    private fun showQualityPage(view: View?) {
        // Positive button of showSeemTips; opens the quality page in the web view.
        WebActivityStarter.startQualityUM(context)
    }

    private fun onPraiseClicked(context: Context?, item: CommentBean?) {
        // A null item does nothing. The direction comes from the item's state: praise == 1 sends
        // "cancel" and any other value sends "collect". When not logged in, the login page opens
        // and nothing is sent.
        item?.let {
            val way = if (item.praise == 1) "cancel" else "collect"
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            presenter?.toggleCommentPraise(way, IUserInfoHolder.userInfo.uid, usedMotorId, item.id, item)
        }
    }

    fun wechatEditDialogShow(id: Int, mobile: String?, wechatName: String?) {
        // isSame compares mobile with wechatName.
        val isSame: Boolean = (mobile == wechatName)
        // Without a context no dialog is created. The input view is stored in etWechat so
        // returnDecryptMobile can prefill it, close dismisses the dialog, and commit goes through
        // confirmReplenishWeChat.
        context?.let { ctx ->
            val binding: DialogUmPublishedChangeWechatBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(ctx),
                R.layout.dialog_um_published_change_wechat, null, false
            )
            val dialog: CenterDialog<DialogUmPublishedChangeWechatBinding> = CenterDialog(ctx, binding, R.style.Dialog)
            etWechat = binding.etWechat
            binding.flClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvCommit.setOnClickListener {
                confirmReplenishWeChat(binding, id, dialog)
            }
            dialog.show()
        }
    }

    /**
     * 补充微信号弹窗的确认：微信号有效则提交并关闭弹窗，否则提示
     */
    private fun confirmReplenishWeChat(binding: DialogUmPublishedChangeWechatBinding, id: Int, dialog: CenterDialog<*>) {
        // The text is sent untrimmed. The dialog closes and the event is tracked only after a
        // valid value has been submitted.
        if (binding.etWechat.text.toString().isValidString()) {
            presenter?.replenishWeChat(id, binding.etWechat.text.toString())
            dialog.dismiss()
            MotorLogManager.track(
                "A_ERSC0310003334",
                Pair.create("id", id.toString()),
                Pair.create("frompage", "P_10312")
            )
        } else {
            CenterToast.showToast("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u5fae\u4fe1\u53f7")
        }
    }

    private fun checkCommentLimit(success: (() -> Unit)) {
        // Logged-in users go through CommentCommitManager for source "used_car" and this motor id,
        // and success runs only from its callback. Logged-out users are sent to login and success
        // is dropped, so the action has to be started again after login.
        if (Utility.checkHasLogin()) {
            CommentCommitManager("used_car", usedMotorId, lifecycle, childFragmentManager) {
                success.invoke()
            }.start()
        } else {
            Utility.startLogin(requireContext())
        }
    }

    /*P_10312_S*/
    private fun showFictitiousPhoneDialog() {
        // The manager needs an AppCompatActivity. Any other context only shows a toast.
        val activity = context as? AppCompatActivity
        if (null == activity) {
            CenterToast.showToast("please use AppCompatActivity")
        } else {
            // Confirm and cancel each track the seller uid, 0 when details are missing, together
            // with the motor id.
            val dialogManager = FictitiousPhoneDialogManager(
                usedMotorId = usedMotorId,
                onConfirm = {
                    buryPointContext.track(
                        "A_10312001741",
                        Pair.create("uid", "${binding?.info?.userId ?: 0}"),
                        Pair.create("id", usedMotorId)
                    )
                },
                onCancel = {
                    buryPointContext.track(
                        "A_10312001742",
                        Pair.create("uid", "${binding?.info?.userId ?: 0}"),
                        Pair.create("id", usedMotorId)
                    )
                },
            )
            // The phone is set only when changeShowState gave one. isCommentSending is passed on
            // as the second argument of start.
            contactPhone?.let { dialogManager.setPhone(it) }
            dialogManager.start(activity, isCommentSending)
        }

    }

    /*P_10312_E*/
    private fun getAlignTopScroller(): AlignTopScroller {
        // Reading the lazy scroller needs an attached fragment, because it calls requireContext on
        // first use.
        return alignTopScroller
    }

    /**
     * The first call creates the bottom sheet dialog from attachedContext.
     */
    private fun getServerDialog() = serverBottomSheetDialog

    fun openChatWithAsk(askValue: String) {
        // Seller data comes from the bound entity; the seller id falls back to -1 when details are
        // missing.
        val userModel = UserBriefEntity()
        userModel.userName = binding?.info?.userName
        userModel.userId = binding?.info?.userId ?: -1
        userModel.certifyList = binding?.info?.certifyList
        ChatDetailActivity.actionStart(
            context = context,
            userId = userModel.userId,
            userInfoEntity = userModel,
            extendMsgEntity = presenter?.usedMotorDetailEntity?.let {
                ExtendMsgModel(
                    "",
                    "1",
                    "${it.id?.toInt() ?: 0}",
                    IUserInfoHolder.userInfo.uid.toString(),
                    it.firstImage,
                    it.price.toString(),
                    it.earnest,
                    it.title,
                    it.ifSell,
                    it.userId?.toString() ?: "",
                    shopId = it.shopId?.takeIf { id -> id.toInt() > 0 },
                    source = it.source,
                    askValue = askValue
                ).apply { usedMotorDetailEntity = it }
            }
        )
    }

    /** 互相持有 */
    private fun attachContract(reverseInject: Boolean) {
        val context = context
        // Only a host that implements the contract is linked, and both sides then keep a
        // reference: the host gets this fragment as its child.
        if (context is UsedMotorContract2.View) {
            this.contractView = context
            this.contractView?.setChildFragment(this)
        }
        // The current scroll state is pushed right away, so the host's title bar matches before
        // the user scrolls. Before the view exists, binding is null and nothing is sent.
        notifyScrollChanged()
    }

    private fun initAsk() {
        // Shows the ask bar and registers the question item type in the ask data set. It then asks
        // the presenter for questions, which arrive through changeAsk or showAskData.
        binding?.rvAsk?.visibility = View.VISIBLE
        this.dataSet.registerDVRelation(
            UsedMotorDetailsAskVO2.Impl::class.java,
            UsedMotorDetailsAskVHCreator(object : UsedMotorDetailsAskItemInteract {
                // Tapping a question goes through, in order: the patrol guard, tracking, the login
                // and missing-mobile checks, then the anti-fraud check. Only then does the chat
                // open with the question text.
                override fun onItemClick(vo: UsedMotorDetailsAskVO2) {
                    if (blockIfUMPatrol()) return
                    MotorLogManager.track(
                        "A_ERSC0312003295",
                        Pair.create("usedcar_id", usedMotorId),
                        Pair.create("question", "${vo.askData.context}")
                    )
                    CheckableJobs.getInstance()
                        .next(context?.let { HasLoginCheckJob(it, true) })
                        .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                        .onAllCheckLegal {
                            itemClickCheck(vo)
                        }.start()
                }

                private fun itemClickCheck(vo: UsedMotorDetailsAskVO2) {
                    BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                        openChatWithAsk(vo.askData.context.toString())
                    }.start()
                }
            })
        )

        presenter?.initAskData()
    }

    /**
     * 点击在线沟通
     */
    fun onOnlineChatClick() {
        if (blockIfUMPatrol()) return
        buryPointContext.track(
            "A_10312001740",
            Pair.create("uid", "${binding?.info?.userId ?: 0}")
        )
        // When logged out, enabled is set so that onLoginSuccessEvent can continue into the chat
        // after login. When logged in, the anti-fraud check runs first, then the missing-mobile
        // check. After that the presenter records the interest with type 1 and the chat opens with
        // no question.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            enabled = true
            Utility.startLogin(context)
        } else {
            BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                CheckableJobs.getInstance()
                    .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                    .onAllCheckLegal {
                        presenter?.wantUsedCarRecord(usedMotorId, 1)
                        openChatWithAsk("")
                    }.start()

            }.start()
        }
    }

    private fun showServerDialog(vo: UsedMotorServerVO2) {
        // The sheet content is filled only once; later calls reuse it. The first row is
        // submitTitle, followed by each comma-separated service. For example, submitTitle "T" and
        // service "a,b" give ["T", "a", "b"].
        if (!getServerDialog().hasData()) {
            val dataSet = mutableListOf<String>()
            dataSet.add(vo.submitTitle)
            val services = vo.service.split(",")
            if (services.isNotEmpty()) {
                dataSet.addAll(services)
            }
            getServerDialog().notifyDataChanged(dataSet)
        }
        // Showing an already visible sheet is skipped.
        if (!getServerDialog().isShowing) {
            getServerDialog().show()
        }
    }

    override fun bindBuryPointContext() {
        // Makes the tracking context available to the layout as bp.
        binding?.bp = buryPointContext
    }

    fun action(downX: Float, upX: Float, downY: Float, upY: Float) {
        // Runs on ACTION_UP. Full screen is requested only when all of these hold: the gesture is
        // mainly vertical and downward, the list is at the top, and the motor has video. Example:
        // down (100, 200) and up (110, 350) gives dx 10 and dy 150, which passes when scrollOffset
        // is 0.
        startOffsetY = upX - downX
        touchLastY = upY - downY
        if (abs(startOffsetY) < abs(touchLastY) && touchLastY > 0  && scrollOffset == 0) {
            // 以纵向滑动为主且未滚动时，有视频则全屏播放
            if (null != presenter?.usedMotorDetailEntity?.videoInfo) {
                presenter?.toFullScreen()
            }
        }
    }

    override fun bindUsedMotorInfo(entity: UsedMotorDetailEntity) {
        (contractView as UsedMotorContract2.ParentHost?)?.apply {
            addUsedMotorDetailEntity(entity)
        }
        binding?.info = entity
        // Publisher means the logged-in uid equals the listing's userId. The layout and the
        // comment menu both read this flag.
        binding?.isPublisher = (IUserInfoHolder.userInfo.uid == entity.userId)
        // Publishers never see the WeChat and phone buttons. showManager turns the bottom button
        // into the manage entry and hides the ask bar and chat. Otherwise a sold motor hides only
        // the buy area, and an unsold one hides the bottom button, the ask bar and chat.
        if (binding?.isPublisher == true) {
            binding?.weChat?.gone()
            binding?.phone?.gone()
            if (entity.showManager()) {
                //管理按钮
                binding?.bottomExit?.text = "管理"
                binding?.rvAsk?.gone()
                binding?.onlineChat?.gone()
            } else {
                if (entity.isSold()) {
                    //如果是已卖出，不用显示立即购买
                    binding?.rlBuy?.gone()
                } else {
                    binding?.bottomExit?.gone()
                    binding?.rvAsk?.gone()
                    binding?.onlineChat?.gone()
                }
            }
        } else {
            // Buyers of an on-shelf motor get the ask bar through initAsk. A sold motor hides the
            // ask bar, the buy area and chat, and other states leave the bottom views as they are.
            if (entity.isOnShelves()) {
                if (entity.wechatName.isNullOrBlank()) {
                } else {
                }
                initAsk()
            } else if (entity.isSold()) {
                //已卖出状态，隐藏bottom
                binding?.rvAsk?.gone()
                binding?.rlBuy?.gone()
                binding?.onlineChat?.gone()
            }
        }
        // Applies the new binding values right away instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    override fun changeAsk(askDataList: MutableList<UsedMotorDetailAskPO>) {
        // An empty list leaves the current questions in place.
        if (askDataList.size > 0) {
            val data = askDataList.map {
                UsedMotorDetailsAskVO2.Impl(it)
            }
            // Clearing and setting happen inside one transaction, so the list is replaced as a
            // single change before notifyChanged refreshes it.
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.setData(data)
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    override fun changeShowState(isShow: Boolean, phone: String?) {
        // Stores the flag and the phone that the dialog manager reads, then shows the dialog.
        isCommentSending = isShow
        contactPhone = phone
        showFictitiousPhoneDialog()
    }

    override fun closeMobileDialog() {
        // Closes the dialog opened by showChangePhoneDialog, if there is one.
        changePhoneDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectDeatailChangeEvent(event: CollectDeatailChangeEvent) {
        // EventBus handler on the main thread; reloads the collect state when a collection changed
        // elsewhere.
        presenter?.queryCollectState()
    }

    @TrackerBpContext
    override fun createBuryPointContext(): BuryPointContextWrapper {
        // Every event carries ("id", usedMotorId). BP_T_VIEW_USER also adds ownerid, which is 0
        // when details are missing. Three A_DT keys add the tag, and A_DT0042001949 adds
        // reality_type and reality_id.
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
                return arrayListOf<Pair<String, String>>(
                    Pair(
                        "id",
                        usedMotorId
                    )
                ).apply {
                    if (pointKey == "BP_T_VIEW_USER") {
                        this.add(Pair("ownerid", (binding?.info?.userId ?: 0).toString()))
                    }
                    when (pointKey) {
                        "A_DT0042001946", "A_DT0042001947", "A_DT0042001951" -> {
                            this.add(
                                Pair(
                                    "tag",
                                    "second_hand_car"
                                )
                            )
                        }
                        "A_DT0042001949" -> {
                            this.add(Pair("reality_type", "second_hand_car"))
                            this.add(Pair("reality_id", usedMotorId))
                        }
                    }
                }
            }

            /**
             * Maps two internal keys to other tracking points: BP_T_VIEW_USER and
             * MoreDialog_transfer_share. A null key and all other keys use the default mapping.
             */
            override fun transferKeyInternal(original: String?): MutableSet<BuryPoint> {
                return if (null == original) {
                    super.transferKeyInternal(original)
                } else {
                    if (original == "BP_T_VIEW_USER") {
                        mutableSetOf(
                            BuryPointFactory.normal("A_10312001732")
                        )
                    } else if (original == "MoreDialog_transfer_share") {
                        mutableSetOf(
                            BuryPointFactory.normal("S_00000000000116")
                        )
                    } else super.transferKeyInternal(original)
                }
            }

        }
    }

    /**
     * 当前用户不是发布者且车辆在架
     */
    fun isBuyerOnShelves(): Boolean =
        binding?.isPublisher == false &&
                (presenter?.usedMotorDetailEntity?.isOnShelves() == true)

    override fun decorRootView(root: View?): View {
        // Binds the StateView to state_view_stub. The empty, error and loading layouts all get the
        // same bar: the bar area made visible and a transparent back image that finishes the host
        // activity.
        val rootView = super.decorRootView(root)
        val stub: ViewGroup = rootView.findViewById(R.id.state_view_stub)
        stateView = StateView.bind(stub).also { state ->
            state.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<TextView>(R.id.text_empty)?.text = "内容已不存在，再出去看看其他内容吧"
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }

            // Sets the empty text and image again through the StateView's own style method.
            state.setEmptyViewStyle(
                    "内容已不存在，再出去看看其他内容吧",
                    com.zennerel.emotofine.R.drawable.qsy_no_drafts)

            state.setErrorResource(com.zennerel.emotofine.R.layout.base_error_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }

            state.setLoadingResource(com.zennerel.emotofine.R.layout.base_loading_view).also {
                it.findViewById<View>(R.id.bar_area).visible()
                it.findViewById<ImageView>(R.id.img_left).let { img ->
                    img.setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    img.setOnClickListener { (state.context as? Activity)?.finish() }
                }
            }
        }
        return rootView
    }

    override fun displayFollowDialog(content: String, type: Int) {
        // The dialog is rebuilt whenever it is not on screen. Its text is fixed and ignores
        // content, and the positive listener follows with this call's content and type.
        if (null == thirdDialog || !thirdDialog!!.isShowing) {
            thirdDialog = CommonDialog.newBuilder(activity).content("需要关注后才能私信哟")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        val uid = binding?.info?.userId ?: -1
                        MotorLogManager.track(
                            "A_XX0175001814",
                            Pair.create("uid", uid.toString())
                        )
                    }
                }).positive("关注", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                        val uid = binding?.info?.userId ?: -1
                        MotorLogManager.track(
                            "A_XX0175001815",
                            Pair.create("uid", uid.toString())
                        )
                        // followUser receives the seller id, or -1 when details are missing, plus
                        // this call's content and type.
                        presenter?.apply {
                            followUser(binding?.info?.userId ?: -1, content, type)
                        }
                    }
                }).build()
            thirdDialog?.showDialog()
        } else {
            if (!thirdDialog!!.isShowing) {
                thirdDialog?.showDialog()
            }
        }
    }

    override fun doNext(price: String) {
        // The price dialog opens only when the bound listing has a price; the current price is
        // passed as an Int. The entity is read with !!, so details must already be loaded.
        this.inputPrice = price
        binding?.info?.price?.toInt()?.also {
            showChangePriceDialog(
                binding?.info?.id.toString(),
                it,
                presenter?.usedMotorDetailEntity?.carBalancePayment,
                presenter?.usedMotorDetailEntity!!.placeStatus,
                presenter?.usedMotorDetailEntity?.goodsId
            )
        }
    }

    fun getDialog(): UsedMotorChangePhoneDialog? {
        return this.changePhoneDialog
    }

    fun getDialogTip(): CommonDialog? {
        // Returns thirdDialog, the follow prompt built in displayFollowDialog.
        return this.thirdDialog
    }

    fun getEtWechat(): EditText? {
        return this.etWechat
    }

    /**
     * Creates a new phone dialog on every call. Commit rules: a blank phone shows a toast; an
     * 11-character value starting with 1 still needs a non-blank code, and then it is submitted
     * and tracked; anything else shows the format toast. Commit does not close the dialog here;
     * closeMobileDialog does that. Without a context, changePhoneDialog becomes null and nothing
     * is shown.
     */
    fun showChangePhoneDialog(id: Int) {

            var dialog: UsedMotorChangePhoneDialog? = null
            val callback = object : UsedMotorChangePhoneDialog.Callback {
            override fun onCloseClicked() {}

                override fun onCommitClicked(phone: kotlin.String?, code: kotlin.String?, dialog: UsedMotorChangePhoneDialog) {
                if (phone.isNullOrBlank()) {
                    CenterToast.showToast("请输入手机号")

                }
                // a mobile number has 11 digits and starts with 1
                else if (phone!!.length == 11 && "1" == phone.substring(0, 1)) {
                    if (code.isNullOrBlank()) {
                        CenterToast.showToast("请输入验证码")

                    }

                else {
                        this@UsedMotorDetailFragment.presenter?.replenishPhone(id, phone, code)
                        MotorLogManager.track("A_ERSC0310003258",
                                Pair.create(
                                    "id",
                                    id.toString()
                                ),
                            Pair.create(
                                "frompage",
                                "P_10312"
                            )
                        )
                    }
                }

            else {
                    CenterToast.showToast("联系电话填写有误")

                }
            }

            override fun onGetCodeClicked(phone: kotlin.String?, dialog: UsedMotorChangePhoneDialog) {
                // Getting a code needs the activity; after detach the tap does nothing.
                this@UsedMotorDetailFragment.activity?.let { UsedMotorChangePhoneDialog.runGetCode(dialog, it, phone) }
            }
        }
            context?.let {
            dialog = UsedMotorChangePhoneDialog(it, UsedMotorChangePhoneDialog.Model(null, null, callback))
        }

        this@UsedMotorDetailFragment.changePhoneDialog = dialog
        this@UsedMotorDetailFragment.changePhoneDialog?.show()
    }

    override fun enableOperation(enableOperation: Boolean) {
    }

    private fun showChangePriceDialog(
        id: String,
        currPrice: Int,
        leftPriceOld: String?,
        placeStatus: Int,
        goodsId: Int?
    ) {
        context?.let {
            // A null goodsId becomes 0, and inputPrice that is null or not a number becomes 0.
            val goodsIdValue: Int = goodsId?.let { it } ?: 0
            val inputPriceValue: Int = if (this.inputPrice != null) this.inputPrice!!.toIntOrNull() ?: 0 else 0
            // Confirming the dialog sends id, price and discounts to changePrice, together with a
            // callback that wraps the dialog so it can be dismissed later.
            UsedMotorChangePriceV2ViewModel(
            currPrice,
            leftPriceOld,
            placeStatus,
            goodsIdValue,
            inputPriceValue,
            ChangePriceContextProvider(context = it),
            { this@UsedMotorDetailFragment }, ChangePriceNoOpAction, { price, discounts, dialog ->
            presenter?.changePrice(id, price, discounts, ChangePriceDismissCallback(dialog))})
            .emitShowDialog()
        }

    }

    private fun showDeleteDialog() {
        // Cancel only records the tap, and delete asks the presenter to delete the listing.
        CommonDialog(context, "",
            "确定删除这条内容，删除后将不能恢复", "取消",
            "删除", { view -> trackClickEvent(view) },
            { view -> onDeleteClicked(view) }
        ).showDialog()
    }

    override fun getAdFeedPresenter(): AdListPresenter {
        return this.adListPresenter
    }

    override fun getAttachActivity(): FragmentActivity? {
        return activity
    }

    override fun getCollectStatus(): Int {
        // Returns 1 only when binding.collected is true. A null binding or a false flag gives 0.
        if (binding?.collected == true) {
            return 1
        } else {
            return 0
        }
    }

    override fun getFragmentUsedMotorId(): String {
        return usedMotorId
    }

    override fun getIntentInfo() {
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getUsedMotorDetail(): UsedMotorDetailEntity? {
        // Null before initPresenter and after onDestroyView.
        if (this.presenter != null) {
            return this.presenter!!.usedMotorDetailEntity
        }
        return null
    }

    override fun getVideoFullScreenViewGroup(): RelativeLayout? {
        return this.rootLayout
    }

    override fun initData() {
    }

    override fun initListener() {
        // Wires the chat button and load more, a scroll listener that adds up dy and refreshes the
        // host's title state, and the touch handler for the ask bar gesture.
        binding?.onlineChat?.setOnClickListener { view -> onPublishClick(view) }
        loadMoreSupport?.setOnLoadMoreListener(fun(){reloadCommentList()})
        binding?.usedMotorRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                pageIndex += dy
                notifyScrollChanged()
            }
        })
        binding?.usedMotorRv?.setOnTouchListener(fun(view: View, event: MotionEvent): Boolean {
            return onRvAskTouch(view, event)
        })

        binding?.llOperationClick?.setOnClickListener { view -> onIgnoredViewClick(view) }
        binding?.tvAsk?.setOnClickListener { view -> onIgnoredViewClick(view) }
    }

    override fun initPresenter() {
        // The presenter must exist before the binding gets it and before the detail query starts.
        // The ad feed is attached to the list with the presenter's data set. The host's cached
        // entity for this id, if any, is passed so the presenter can use it.
        val fgPresenter = UsedMotorFgPresenter(usedMotorId, this)
        this.presenter = fgPresenter
        binding?.usedMotorRv?.let { rv -> this.presenter?.getFeedAdAttach()?.init(rv, fgPresenter.dataSet, this) }
        binding?.vi = this
        binding?.presenter = this.presenter
        this.presenter?.queryUsedMotorDetailInfo(usedMotorId, noticeId, this.contractView?.getUsedMotorDetail(this.usedMotorId.toInt()))
    }

    override fun initView() {
        // The stub is cast to RelativeLayout for full-screen video. initPresenter runs last, once
        // rootView and binding exist.
        this.rootLayout = this.rootView.findViewById(com.ralrarix.motorfans.R.id.state_view_stub) as RelativeLayout?
        this.toolBarHeight = 44.toPx(rootView)
        initPresenter()
    }

    override fun isCarOwner(): Boolean {
        // True only when logged in, details are loaded, and the uid equals the entity's userId as
        // an Int; in every other case false.
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            val detailEntity = this.presenter?.usedMotorDetailEntity
            if (detailEntity != null) {
                if (userInfo.uid == detailEntity.userId?.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    override fun isShowTopTitle(): Boolean {
        return this.showTopTitle
    }

    override fun isShowVideoHead(): Boolean {
        return this.presenter?.usedMotorDetailEntity?.videoInfo != null
    }

    override fun isUMPatrol(): Boolean {
        // Only 1 means patrol mode; 0, a missing value and any other number do not.
        return umPatrolExt == 1
    }

    /**
     * Off-shelf reason sheet. Every item calls onOffShelveActionClicked with the listing id, and
     * the cancel row is colored th1.
     */
    fun showOperationSheet(id: Int) {

            val listener = ActionSheet.OnActionTriggeredListener{ sheet, pos, sheetActionVO2 ->
            onOffShelveActionClicked(id, sheet, pos, sheetActionVO2)}
        context?.let{
            val arrayList = ArrayList<SheetActionVO2>()
            // actionLabels holds the sold/off-shelf reasons. Every label gets the same listener,
            // and the tapped label is sent as the reason.
            actionLabels.forEach { label -> arrayList.add(SheetActionVO2.Impl(label, listener))}
            val activitySheet =
                ActionSheet.newBuilder(it)
                .actions(arrayList)
                .build()
            activitySheet.enableBroken("取消", { sheet -> onOffShelveCanceled(sheet) })
                .setTextColor(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.th1))
            activitySheet.show()
        }

    }

    /**
     * Mark-sold reason sheet with the same labels. Items call onMarkSaledActionClicked, which
     * needs no listing id.
     */
    fun showSecondarySheet() {

            val listener = ActionSheet.OnActionTriggeredListener {sheet, pos, sheetActionVO2 ->
                    onMarkSaledActionClicked(sheet,pos,sheetActionVO2)}
        context?.let {
            val arrayList = ArrayList<SheetActionVO2>()
            actionLabels.forEach { label -> arrayList.add(SheetActionVO2.Impl(label, listener)) }
            val activitySheet =
                ActionSheet.newBuilder(it)
                    .actions(arrayList)
                    .build()
            val brokenView = activitySheet.enableBroken("取消", { sheet -> onMarkSaledCanceled(sheet) })
            brokenView.setTextColor(brokenView.resources.getColor(com.zennerel.emotofine.R.color.th1))
            activitySheet.show()
        }
    }

    override fun obtainNeedUpdateFlag(): Boolean {
        return needUpdateFlag
    }

    override fun obtainUMId(): String {
        return usedMotorId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 65 is the request code set in startToEditUm. When the edit page returns RESULT_OK the
        // host activity is finished, and any exception is caught and logged.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            try {
                val activity = context
                if (activity is Activity) {
                    activity.finish()
                }
            } catch (e: Exception) {
                L.e(e)
            }

        }
    }

    override fun onAttach(context: Context) {
        // Links the host as soon as the fragment is attached.
        super.onAttach(context)
        attachContract(false)
    }

    override fun onCollectChanged(status: Int) {
        // Status 1 means collected; any other value clears the flag.
        binding?.info?.favorite = status
        binding?.collected = status == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccessEvent(event: CommentSuccessEvent) {
        // Events without data are ignored. articleId is converted to a string for the presenter.
        event.data?.let {
            this@UsedMotorDetailFragment.presenter?.handleCommentSuccess(event.articleId.toString(), it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers once. The isRegistered check matters because EventBus throws when the same
        // subscriber registers twice.
        val defaultEventBus = EventBus.getDefault()
        if (defaultEventBus.isRegistered(this))
            null
        else {
            defaultEventBus.register(this)
        }
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Receives the presenter's wrapper data set, registers one view-holder creator per VO
        // type, then builds the adapter chain and the list decorations. Each interact below checks
        // patrol mode before its action, except where noted.
        dataSet.registerDVRelation(
                DetailVideoBannerChangeVO2.Impl::class.java,
                DetailVideoBannerChangeVHCreator(
                        VideoBannerChangeListener(),
                        0.72f
                )
        )

        val adListItemInteract =
            AdBannerListItemInteract.Impl()
        val adConfig = AdBannerConfig()
        // Ad banner default height 100 dp, padding and margin given as four-value lists, and a 6
        // dp pager margin.
        adConfig.defaultHeight = Utility.dip2px(100f)
        adConfig.paddingList = listOf(0, 15, 0, 0)
        adConfig.marginList = listOf(14, 0, 14, 0)
        adConfig.pagerMargin = getDp(6)
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                adListItemInteract,
                adConfig,
                this
            )
        )
        dataSet.registerDVRelation(
                UsedMotorDescInfoVO2.Impl::class.java,
                UsedMotorDescInfoVHCreator(
                        object : UsedMotorDescInfoItemInteract {
                            override fun onItemImageClick(
                                    context: Context?,
                                    imageView: ImageView?,
                                    index: Int,
                                    imageList: List<ImageInfo>?
                            ) {
                                if (blockIfUMPatrol()) return
                                buryPointContext.track("A_10312001733")
                                ImagePreviewActivity.oldImagePreview(
                                        activity,
                                        AllImagesDto.newBuilder()
                                                .images(imageList)
                                                .collectState(0)
                                                .build(),
                                        index,
                                        true,
                                        imageView,
                                        false)
                            }

                            override fun navigate2Shop(vo: UsedMotorDescInfoVO2) {
                                if (blockIfUMPatrol()) return
                                // Only a positive shop id opens the agency page, on its
                                // used-motorcycle tab.
                                vo.shopEntity.shopId.toInt().takeIf { it > 0 }?.let {
                                    buryPointContext.track("A_10312001732", Pair("shopid", it.toString()))
                                    AgencyDetailActivity.actionStart(context, it.toString(), AgencyDetailActivity.ExtraConfig()
                                            .apply { extraTabName = "二手摩托" })

                                }
                            }

                            /**
                             * UsedMotorDescInfoItemInteract.copyWx
                             */
                            override fun copyWx(vo: UsedMotorDescInfoVO2) {
                                if (blockIfUMPatrol()) return
                                onWxRequest()

                            }
                        },
                        buryPointContext
                )
        )

        dataSet.registerDVRelation(
                OrderCarSellingInformationVO2.Impl::class.java,
                OrderCarSellingInformationVHCreator(
                    object : OrderCarSellingInformationItemInteract {

                        override fun kitcarrun(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            // The model detail opens only for a nonzero goods id, and the tap is
                            // tracked only then.
                            vo.ordergoodId()?.takeIf {
                                it.toInt()!=0
                            }?.let {
                                MotorDetailActivity2.Starter.start(getContext(), it.toInt().toString())
                                buryPointContext.track("A_10312001731")
                            }
                        }

                        override fun onBargainClick(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            buryPointContext.track("A_ERSC0340002737", Pair.create("id", vo.info.id?.toString()))
                            context?.let {
                                // After the login check, the bargain popup opens below stateView
                                // with a shadow overlay. Dismissing the popup hides the overlay,
                                // and any exception while showing it is caught.
                                CheckableJobs.getInstance()
                                    .next(HasLoginCheckJob(it, true))
                                    .onAllCheckLegal {
                                        try {
                                            val popup = UsedMotorBargainPopup(context, vo)
                                            popup.showAsDropDown(stateView)
                                            binding?.vShadowView?.visibility = View.VISIBLE
                                            popup.setOnDismissListener {
                                                binding?.vShadowView?.visibility = View.GONE
                                            }
                                            popup.bargainFunction = BargainChatAction(this@UsedMotorDetailFragment, popup)
                                        } catch (e: Exception) {
                                            L.e(e)
                                        }
                                    }
                                    .start()
                            }
                        }

                        override fun showDBDialog(vo: OrderCarSellingInformationVO2) {
                            if (blockIfUMPatrol()) return
                            // Without a context no dialog is built. The confirm button of the
                            // guarantee layout closes it.
                            val mDialog = context?.let {
                                val dialog = GuaranteeDialog(it)
                                buryPointContext.track("A_ERSC0312002104")
                                val inflate = DataBindingUtil.inflate<AppDialogGuaranteeBinding>(
                                        LayoutInflater.from(it), R.layout.app_dialog_guarantee,
                                        null, false)
                                dialog.setContentView(inflate.getRoot())
                                dialog
                            }
                            mDialog?.let { dialog ->
                                dialog.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                                    dialog.dismiss()
                                }
                            }
                            mDialog?.show()
                        }

                    }
                ))

        dataSet.registerDVRelation(
                OrderCarDrivingInformationVO2.Impl::class.java,
                OrderCarDrivingInformationVHCreator(
                        object : OrderCarDrivingInformationItemInteract {
                            override fun onItemImageClick(
                                    context: Context?,
                                    imageView: ImageView?,
                                    index: Int,
                                    imageList: List<ImageInfo>?
                            ) {
                                // Patrol mode uses the old image preview. Otherwise the container
                                // preview opens and also gets the entity and the motor id; neither
                                // branch is blocked by the patrol guard.
                                if (isUMPatrol()){
                                    buryPointContext.track("A_10312001733")
                                    ImagePreviewActivity.oldImagePreview(
                                            activity,
                                            AllImagesDto.newBuilder()
                                                    .images(imageList)
                                                    .collectState(0)
                                                    .build(),
                                            index,
                                            true,
                                            imageView,
                                        false)
                                }else{

                                    buryPointContext.track("A_10312001733")
                                    ImgPreviewContainerActivity.startSimpleNew(requireActivity(),AllImagesDto.newBuilder()
                                            .images(imageList)
                                            .collectState(0)
                                            .build(), index, imageView,
                                        presenter?.usedMotorDetailEntity,usedMotorId)
                                }
                            }

                        },
                        buryPointContext
                ))

        dataSet.registerDVRelation(
                UsedMotorReportVO2.Impl::class.java,
                UsedMotorReportVHCreator(object : UsedMotorReportItemInteract{
                    override fun onReportClick() {
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_10312001734")

                        // Reporting needs login; otherwise the login page opens.
                        if (!IUserInfoHolder.userInfo.hasLogin()){
                            Utility.startLogin(activity)
                            return
                        }
                        context?.let {
                            WebActivityStarter.complain(it,usedMotorId)
                        }
                    }

                })
        )

        dataSet.registerDVRelation(
                UsedMotorServerVO2.Impl::class.java,
                UsedMotorServerVHCreator(
                        object : UsedMotorServerItemInteract{
                            override fun onServerClick(vo: UsedMotorServerVO2) {
                                if (blockIfUMPatrol()) return
                                showServerDialog(vo)
                            }

                        },
                        BuryPointContextWrapper.createDefault()
                )
        )

        dataSet.registerDVRelation(
                UsedMotorSubHeaderVO2.Impl::class.java,
                UsedMotorSubHeaderVHCreator(
                        object : UsedMotorSubHeaderItemInteract {
                            override fun toCommend() {
                                if (blockIfUMPatrol()) return
                                // Tracks the tap, then runs the comment limit check before
                                // commenting starts.
                                buryPointContext.track("A_10312001738", Pair("tag", "second_hand_car"))
                                checkCommentLimit(ToCommendCallback(this@UsedMotorDetailFragment))
                            }
                        },
                        buryPointContext
                )
        )

        dataSet.registerDVRelation(
                UsedMotorSubHeaderRecommendVO2.Impl::class.java,
                UsedMotorSubHeaderRecommendVHCreator(
                        SubHeaderRecommendInteract(),
                        buryPointContext
                )
        )

        dataSet.registerDVRelation(
                RootCommentVO2.Impl::class.java,
                RootCommentVHCreator(
                        interact = object : RootCommentItemInteract {
                            override fun onItemClicked(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                (context)?.let { onCommentItemClick(it, vo.bean) }
                            }

                            override fun foldBtn(vo: RootCommentVO2) {
                                // Folding changes the VO flags and refreshes the whole data set.
                                vo.canFold = false
                                vo.isFold = true
                                dataSet.notifyChanged()
                            }

                            override fun showMoreBtn(vo: RootCommentVO2) {
                                EssayDetailManager.loadMoreData(
                                        vo,
                                        "video_detail"
                                )
                            }

                            override fun viewAllReply(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                CommentHistoryActivity.Starter.startForUsedMotor(
                                        requireContext(),
                                        vo.bean.sourceId,
                                        usedMotorId,
                                        false,
                                        true,
                                        "used_car",
                                        usedMotorUserId = presenter?.usedMotorDetailEntity?.userId
                                )
                            }

                            override fun onPraiseClick(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                activity?.let {
                                    onPraiseClicked(it, vo.bean)
                                }
                            }

                            override fun requestAddReply(vo: RootCommentVO2) {
                                if (blockIfUMPatrol()) return
                                checkCommentLimit(RootReplyAction(this@UsedMotorDetailFragment, vo))
                            }

                            override fun moreBtnClick(vo: RootCommentVO2, moreBtn: View) {
                                // The more button behaves the same as tapping the comment.
                                onItemClicked(vo)
                            }

                            override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View) {
                                childOnItemClicked(vo)
                            }

                            override fun childOnItemClicked(vo: CommentSubRootVO2) {
                                if (blockIfUMPatrol()) return
                                getContext()?.let { onCommentItemClick(it, vo.toCommentBean()) }
                            }

                            override fun childCommentPraise(vo: CommentSubRootVO2) {
                                // Child comment praise does not check patrol mode. PraiseCommon
                                // gets the motor id, the current praise state and the comment id,
                                // and ChildCommentPraiseAction receives the result together with
                                // the data set.
                                if (IUserInfoHolder.userInfo.hasLogin()) {
                                    val common = EssayDetailManager.PraiseCommon()
                                    common.id = usedMotorId
                                    common.codeSetBoo(vo.isPraise)
                                    common.realityid = vo.id
                                    EssayDetailManager.praise(
                                            common,
                                            ChildCommentPraiseAction(vo, dataSet)
                                    )
                                } else {
                                    Utility.startLogin(this@UsedMotorDetailFragment.getContext())
                                }
                            }

                            override fun childRequestAddReply(vo: CommentSubRootVO2) {
                                if (blockIfUMPatrol()) return
                                checkCommentLimit(ChildReplyAction(this@UsedMotorDetailFragment, vo))
                            }

                        },
                        buryPointContext,
                        R.drawable.icon_tag_car_owner,
                        true
                )
        )

        dataSet.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator()
        )

        // 推荐二手摩托
        dataSet.registerDVRelation(
            RecommendUsedMotorVO2.Impl::class.java,
            RecommendUsedMotorVHCreator(
                object : RecommendUsedMotorItemInteract{
                    override fun navigate2Detail(
                        pos: Int,
                        vo: RecommendUsedMotorVO2
                    ) {
                        // Opens another listing through the router path with its id.
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_ERSC0312001851", Pair("comid", vo.id))

                        context?.let {
                            DefaultUriRequest(it, "/used-car-detail")
                                .putExtra("id", vo.id)
                                .start()
                        }
                    }

                },
                buryPointContext
            )
        )
        dataSet.registerDVRelation(
            UesdMotorDetailsAgencyCarWidgetVO2.Impl::class.java,
            UesdMotorDetailsAgencyCarWidgetVHCreator(
                object :UesdMotorDetailsAgencyCarWidgetItemInteract{
                    override fun navigate2Shop(shopId: String) {
                        if (blockIfUMPatrol()) return
                        buryPointContext.track("A_10312001732", Pair("shopid", shopId))
                        AgencyDetailActivity.actionStart(context, shopId, AgencyDetailActivity.ExtraConfig()
                            .apply { extraTabName = "二手摩托" })
                    }

                    override fun onSeeMoreClick() {
                        if (blockIfUMPatrol()) return
                        MotorLogManager.track("A_ERSC0340003194",Pair("pre_id",usedMotorId))

                        val agency = Agency()
                        agency.shopId = presenter?.usedMotorDetailEntity?.shopId ?:0
                        // Personal sellers open the sub-list filtered by their user id. Other
                        // listings open the general list. The agency shopId falls back to 0.
                        when{
                            //私商，指定私商id，指定车辆类型 二手车
                            presenter?.usedMotorDetailEntity?.personLogic()==true->
                            AgencySubListActivity.actionStart(context,
                                agency ,
                                1,
                                presenter?.usedMotorDetailEntity?.userId.toString())
                                else->
                        AgencySubListActivity.actionStart(context, agency ,1)//进总列表，指定车辆类型 二手车
                        }
                    }

                    override fun onUsedMotorItemClick(item: UsedMotorDetailsAgencyCarItemVO2) {
                        if (blockIfUMPatrol()) return
                        context?.let {
                            DefaultUriRequest(it, "/used-car-detail")
                                .putExtra("id", item.id.toString())
                                .start()
                            MotorLogManager.track("A_ERSC0340003195",
                                Pair("pre_id",usedMotorId),
                                Pair("id",item.id.toString()))
                        }
                    }

                },
                buryPointContext
            )
        )
        dataSet.registerDVRelation(
            UsedMotorDetailsUserCarVO2.Impl::class.java,
            UsedMotorDetailsUserCarVHCreator(
                object :UsedMotorDetailsUserCarItemInteract{
                    override fun onSeeMoreClick(item: UsedMotorDetailsUserCarVO2) {
                        if (blockIfUMPatrol()) return
                        MotorLogManager.track("A_ERSC0340003210", Pair("id",usedMotorId))

                        // Opens the seller's profile with 7 as the last argument. No seller id
                        // means nothing opens.
                        context?.let { ctx ->
                            val userId = presenter?.usedMotorDetailEntity?.userId
                            userId?.let {
                                UserBio2Activity.startActivity(ctx, it.toInt(), 7)
                            }
                        }

                    }

                    override fun onUsedMotorItemClick(item: UsedMotorDetailsUserCarItemVO2) {
                        if (blockIfUMPatrol()) return
                        context?.let {
                            DefaultUriRequest(it, "/used-car-detail").putExtra("id",item.getId()).start()
                            MotorLogManager.track("A_ERSC0340003211",
                                Pair("id",usedMotorId),
                                Pair("r_id",item.getId().toString())
                            )
                        }

                    }

                },
                buryPointContext
            )
        )
        // Adapter chain: RvAdapter2 is wrapped by HeaderFooterAdapter, which Pandora binds to the
        // data, and LoadMoreSupport then wraps that for the list.
        val rvAdapter = RvAdapter2(dataSet)
        binding?.usedMotorRv?.let { rv ->
            val support = LoadMoreSupport.attachedTo(rv)
            val headerFooterAdapter = HeaderFooterAdapter(rvAdapter)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, headerFooterAdapter) // 在此单独对接HeaderFooterAdapter集合数据
            loadMoreSupport = support.withAdapter(headerFooterAdapter)
            rv.adapter = loadMoreSupport?.adapter
            // Item animations are turned off.
            rv.itemAnimator = null
            rv.layoutManager = LinearLayoutManager(context)
            // Separator decorations take their conditions from the IgnoreNon* helpers over this
            // data set. The comment spacing uses isNotConsecutiveComment.
            rv.addItemDecoration(
                Divider.generalRvDividerPlus(context, 1,
                    com.zennerel.emotofine.R.drawable.bg_f7f7f7_292a30_height_8, IgnoreNonDetailAliases(dataSet))
            )
            rv.commentDivider(IgnoreNonCommentItems(dataSet))
            rv.rootCommentSpaceIfNecessary({ isNotConsecutiveComment(dataSet, it) })
            rv.addItemDecoration(Divider.space(0).setPadding(rv, 0, 50.toPx(rv), 0, 0))
            rv.addItemDecoration(Divider.generalRvDividerPlus(context, 1, com.zennerel.emotofine.R.drawable.listview_divider, IgnoreNonRecommendItems(dataSet)))
            adListPresenter.enableNullOrEmptyBodyMergeAd = true
            // The ad presenter inserts its items into the same data set as the detail content.
            adListPresenter.bindRecyclerView2(rv,dataSet)

            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                        // Once the first visible item is past index 0 the video counts as scrolled
                        // out; back at index 0 it counts as scrolled in.
                        if (firstVisibleItemPosition > 0) {
                            presenter?.videoScrollOut()
                        } else {
                            presenter?.videoScrollIn()
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // Reading isShowing creates the lazy sheet if it was never used. The other dialogs are
        // dismissed only if they were built.
        if (serverBottomSheetDialog.isShowing) serverBottomSheetDialog.dismiss()
        firstDialog?.dismiss()
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        L.d(logTag, "onDestroyView = ${hashCode()}")
        // Unregisters here. onFirstUserVisible and onUserVisible register again if needed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        loadMoreSupport?.destroy()
        loadMoreSupport = null
        stateView = null
        // Clears the references to host, view and presenter so later callbacks find null.
        contractView = null
        rootView = null
        presenter = null

        UsedMotorForbiddenWords.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        L.d(logTag, "onFirstUserVisible hashcode = ${hashCode()}")
        // The presenter is told first, then the chat-tips timer starts. EventBus registers again
        // if onDestroyView had unregistered, the host is linked, and the page time point is
        // recorded with id and context.
        presenter?.onFirstUserVisible()
        scheduleChatTipsTimer()

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        attachContract(true)
        TimeDataManager.getInstance().setTimePointData(context, "P_10312", Pair.create("id", usedMotorId), Pair.create("context", ctrContext))
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(retryClickListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginEvent) {
        // Continues into chat only when the chat was requested before login and the viewer is not
        // the seller, running the same checks as onOnlineChatClick.
        if (event.hasLogin && enabled) {
            enabled = false
            if (null == presenter?.usedMotorDetailEntity?.userId
                    || presenter?.usedMotorDetailEntity?.userId != IUserInfoHolder.userInfo.uid) {
                BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                    CheckableJobs.getInstance()
                        .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_SEND_MSG, it) })
                        .onAllCheckLegal {
                            presenter?.wantUsedCarRecord(usedMotorId, 1)
                            openChatWithAsk("")
                        }.start()
                }.start()
            }
        }

        // Any login event that leaves the user logged in updates the presenter and reloads details
        // without the host's cache.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            presenter?.hasLogin()
            presenter?.queryUsedMotorDetailInfo(usedMotorId, noticeId, null)
        }
    }

    override fun onManagerPanelRequest() {
        // After the punish check, operationType 0 shows a toast and stops. The manage sheet is
        // built only when managerActionCheckShop does not return true.
        UsedMotorForbiddenWords.checkPunishStatusForPublish(requireContext(),this@UsedMotorDetailFragment) { productCode, resultBean ->
            if ((resultBean?.operationType?:-1) == 0){
                CenterToast.showToast("二手车业务已关闭，无法使用")
                return@checkPunishStatusForPublish
            }
            if (!(presenter?.managerActionCheckShop()?:false)) {
                // The layout case comes from scene; a non-empty notShowBtn forces 99. Example:
                // scene "4" with notShowBtn set gives 99, so only delete is shown. A null or
                // unlisted scene adds no actions.
                val layoutStage = presenter?.usedMotorDetailEntity?.scene?.toInt().let{
                    if (!presenter?.usedMotorDetailEntity?.notShowBtn.isNullOrEmpty()){
                        99
                    }else{
                        it
                    }
                }
                val builder = ActionSheet.newBuilder(requireActivity())
                when (layoutStage) {
                    // With an order, actions is called with no items. Without an order the sheet
                    // offers change price, edit, off-shelf and delete.
                    4 -> {
                        if (!presenter?.usedMotorDetailEntity?.orderNum.isNullOrBlank()){
                            // these actions are built but not passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        EditPhoneAction1Callback(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        EditWechatPunishCheck(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            builder.actions()
                        }else{
                            // only edit, price, off-shelf and delete are passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        EditPhoneAction2Callback(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        WechatEditAction1Punish(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }

                            val editAction = SheetActionVO2.Impl.of("编辑") { item, _, _ ->
                                activity?.let { act ->
                                    if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153", EditAction1Callback(this@UsedMotorDetailFragment, act))
                                }
                                item.dismiss()
                            }

                            val priceAction = SheetActionVO2.Impl.of("改价") { item, _, _ ->
                                MotorLogManager.track("A_ERSC0312003262", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                presenter?.getReferencePrice()
                                item.dismiss()
                            }

                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            builder.actions(
                                priceAction,
                                editAction,
                                SheetActionVO2.Impl.of("下架") { item, _, _ ->
                                    with(UsedMotorForbiddenWords) {
                                        // Off-shelf goes ahead only when checkShelfStatus accepts
                                        // isFreeze, which is read with !!; the reason sheet then
                                        // opens with the listing id.
                                        if (this.checkShelfStatus(presenter?.usedMotorDetailEntity?.isFreeze!!)) {
                                            MotorLogManager.track("A_ERSC0312003264", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                            presenter?.usedMotorDetailEntity?.id?.let {
                                                showOperationSheet(it.toInt())
                                            }
                                        }
                                    }
                                    item.dismiss()
                                },
                                SheetActionVO2.Impl("删除") { item, _, _ ->
                                    showDeleteDialog()
                                    item.dismiss()
                                }
                            )

                        }
                    }
                    1, 2, 5, 11, 99 -> {
                        // built but not passed to the sheet
                        SheetActionVO2.Impl.of("催审") { item, _, _ ->
                            MotorLogManager.track("A_ERSC0312003260", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"))
                            showLoadingDialog("")
                            rootView.postDelayed({
                                dismissLoadingDialog()
                                CenterToast.showToast("催审成功！将尽快审核~")
                            }, 300)
                            item.dismiss()
                        }
                        // Review states and 99 offer delete only.
                        builder.actions(
                            SheetActionVO2.Impl("删除") { item, _, _ ->
                                showDeleteDialog()
                                item.dismiss()
                            }
                        )
                    }
                    3 -> {
                        // Rejected listings offer edit, unless checkIsMemberShop is true, and
                        // delete.
                        builder.actions(
                            SheetActionVO2.Impl.of("编辑") { item, _, _ ->
                                if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                    activity?.let { act ->
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153", EditAction2Callback(this@UsedMotorDetailFragment, act))
                                    }
                                item.dismiss()
                            },
                            SheetActionVO2.Impl("删除") { item, _, _ ->
                                showDeleteDialog()
                                item.dismiss()
                            }
                        )
                    }
                    7, 8, 9, 6 -> {
                        if (!presenter?.usedMotorDetailEntity?.orderNum.isNullOrBlank()){
                            // Off-shelf, expired or sold states with an order offer only changes
                            // of phone and WeChat.
                            builder.actions(
                                SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                    activity?.let {
                                        UsedMotorForbiddenWords.hasForbidden(it,
                                            "P_50153",
                                            PhoneEditAction3Punish(this@UsedMotorDetailFragment))
                                    }
                                    item.dismiss()
                                },
                                SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                    activity?.let {
                                        UsedMotorForbiddenWords.hasForbidden(it,
                                            "P_50153",
                                            WechatEditAction2Punish(this@UsedMotorDetailFragment))
                                    }
                                    item.dismiss()
                                }
                            )
                        }else{
                            // only republish and delete are passed to the sheet
                            SheetActionVO2.Impl.of("变更联系电话") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        PhoneEditAction4Punish(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("变更微信号") { item, _, _ ->
                                activity?.let {
                                    UsedMotorForbiddenWords.hasForbidden(it,
                                        "P_50153",
                                        WechatEditAction3Punish(this@UsedMotorDetailFragment))
                                }
                                item.dismiss()
                            }
                            val editAction = SheetActionVO2.Impl.of("重新发布") { item, _, _ ->
                                activity?.let { act ->
                                    if (!UsedMotorForbiddenWords.checkIsMemberShop(requireContext()))
                                        UsedMotorForbiddenWords.hasForbidden(act,
                                            "P_50153", EditAction3Callback(this@UsedMotorDetailFragment, act))
                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("改价") { item, _, _ ->
                                MotorLogManager.track("A_ERSC0312003262", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                presenter?.getReferencePrice()
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("上架") { item, _, _ ->
                                with(UsedMotorForbiddenWords) {
                                    // On-shelf needs the freeze check to pass and sends the
                                    // mobile, or "" when it is missing.
                                    if (checkShelfStatus(presenter?.usedMotorDetailEntity?.isFreeze!!)) {
                                        MotorLogManager.track("A_ERSC0312003263", Pair.create("id", "${presenter?.usedMotorDetailEntity?.id}"), Pair.create("status", "${presenter?.usedMotorDetailEntity?.status}"))
                                        presenter?.usedMotorDetailEntity?.id?.let {
                                            presenter?.requestOnShelve(it.toInt(), presenter?.usedMotorDetailEntity?.mobile?:"")
                                        }
                                    }

                                }
                                item.dismiss()
                            }
                            SheetActionVO2.Impl.of("确认售出") { item, _, _ ->
                                onPublishSellClick()
                                item.dismiss()
                            }
                            // These states without an order show republish and delete.
                            builder.actions(
                                editAction,
                                SheetActionVO2.Impl("删除") { item, _, _ ->
                                    showDeleteDialog()
                                    item.dismiss()
                                }
                            )
                        }

                    }
                }
                val dialog = builder.build()
                // The cancel row tracks the tap and uses color th1.
                dialog.enableBroken("取消", {
                    getBuryPointContext().track("A_ERSC0312001886")
                }).apply {
                    this.setTextColor(this.resources.color(R.color.th1))
                }
                dialog.show()
            }
        }
    }

    override fun onPause() {
        L.d(logTag, "onPause hashcode = ${hashCode()}")
        // The presenter is paused before the base class.
        presenter?.onPause()
        super.onPause()
    }

    override fun onPhoneClicked() {
        // Blocked in patrol mode; otherwise the presenter handles the phone tap.
        if (blockIfUMPatrol()) return

        presenter?.processPhoneClickAction()
    }

    fun onPublishSellClick() {
        // Continues only when the punish check passes. A pending order, meaning orderNum is set
        // and ifSell is 0, opens the order detail; any other case opens the mark-sold reason
        // sheet.
        UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this, "确认售出") {
            if (!it) return@checkPunishStatus
            if (presenter?.usedMotorDetailEntity?.orderNum.isNullOrEmpty().not()
                    && presenter?.usedMotorDetailEntity?.ifSell == 0) {
                //查看订单
                if (presenter != null
                        && presenter!!.usedMotorDetailEntity != null) {
                    val context = context ?: return@checkPunishStatus
                    DefaultUriRequest(context, "/common/orderDetail")
                            .putExtra("orderNum", presenter?.usedMotorDetailEntity?.orderNum.toString())
                            .start()
                }
            } else {
                showSecondarySheet()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        L.d(logTag, "onResume hashcode = ${hashCode()}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key includes the motor id, for example "lineChatClick123", so each listing keeps its
        // own flag.
        outState.putBoolean("lineChatClick" + usedMotorId, enabled)
    }

    override fun onServiceClicked(view: View?) {
        // Only Button views are handled. Selecting adds the button's tag to provideServiceNum and
        // its text to provideService, and deselecting removes both.
        if (view is Button) {
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                presenter?.provideServiceNum?.addValue(view.tag)
                presenter?.provideService?.addValue(view.text)
            } else {
                presenter?.provideServiceNum?.removeValue(view.tag)
                presenter?.provideService?.removeValue(view.text)
            }
        }

    }

    override fun onStateChanged() {
        // Smoothly scrolls the list back to the first item.
        val smoothScroller: RecyclerView.SmoothScroller = AlignTopSmoothScroller(context)
        smoothScroller.targetPosition = 0
        binding?.usedMotorRv?.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        L.d(logTag, "onUserInvisible hashcode = ${hashCode()}")
        // The timer is cancelled on hide; onUserVisible schedules a new one unless a timer has
        // already finished.
        presenter?.onUserInvisible()
        countDownTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMotorCommentDeleteRefreshEvent(event: UserMotorCommentDeleteRefreshEvent) {
        // Resets paging to the first page before reloading comments.
        presenter?.setmPageOne()
        presenter?.queryCommentList(usedMotorId)
    }

    /**
     * Same steps as onFirstUserVisible, run every time the page becomes visible again.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        presenter?.onUserVisible()
        L.d(logTag, "onUserVisible hashcode = ${hashCode()}")
        scheduleChatTipsTimer()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        attachContract(true)

        TimeDataManager.getInstance().setTimePointData(context,
                "P_10312",
                Pair.create("id", usedMotorId),
                Pair.create("context", ctrContext))
    }

    override fun onWxRequest() {
        // The presenter decides what the WeChat tap does.
        presenter?.processWXClickAction()
    }

    override fun orderUsedMotor() {
        // Blocked in patrol mode. The tap is tracked, then the login check runs, and after it the
        // anti-fraud check and the guarantee dialog.
        if (blockIfUMPatrol()) return

        buryPointContext.track("A_ERSC0312002107", Pair("id", usedMotorId))

        val context = context ?: return

        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    checkBuyerBeforeOrder(context)
                }.start()
    }

    override fun phoneRequest() {
        // Tracks the seller uid ("0" when details are missing) and the motor id. Logged-in users
        // pass the anti-fraud check before the presenter fetches the fictitious phone; others go
        // to login.
        buryPointContext.track("A_10312001739", *arrayOf(
                Pair("uid",
                        binding?.info?.userId?.toString() ?: 0.toString()),
                Pair("id",
                        usedMotorId)))
        if (IUserInfoHolder.userInfo.hasLogin()) {
            BuyerBlockFraud(
                    requireContext(),
                    this.lifecycle,
                    this.childFragmentManager,
                    {
                        presenter?.getFicPhone()
                    }
            ).start()
        } else {
            Utility.startLogin(context)
        }
    }

    override fun postPointOpen() {
        // Sends the page point by hand with the previous page of the pager chain and the context.
        // Any exception is caught.
        try {
            buryPointContext.track("P_10312",
                    Pair.create(
                            "frompage", PagerChainTracker.currentPagerChain(1).second
                    ),
                    Pair.create("context", ctrContext))
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun refreshSuccess() {
        // Marks the bound listing as refreshed.
        binding?.info?.ifRefresh = true
    }

    override fun restoreData(savedInstanceState: Bundle?) {
        super.restoreData(savedInstanceState)
        // Uses the same per-motor key as onSaveInstanceState; a missing state gives false.
        enabled = savedInstanceState?.getBoolean("lineChatClick" + usedMotorId) ?: false
    }

    override fun returnDecryptMobile(weChat: String) {
        // Fills the WeChat input of the last opened WeChat dialog.
        etWechat?.setText(weChat)
    }

    override fun returnDecryptWechat(weChat: String, id: Int) {
        // Updates the cached entity; id is not read.
        presenter?.usedMotorDetailEntity?.wechatName = weChat
    }

    override fun scroll2(startIndex: Int) {
        // Any exception from the scroll is caught.
        try {
            alignTopScroller.targetPosition = startIndex
            binding?.usedMotorRv?.layoutManager?.startSmoothScroll(alignTopScroller)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun setContentViewId(): Int {
        return  com.ralrarix.motorfans.R.layout.app_fg_used_motor_detail
    }

    /**
     * Resets the presenter's selections and reloads them from the entity's comma-separated
     * strings. Each of the ten buttons is selected when its tag is among those values; for
     * example, "1,3" selects the buttons tagged "1" and "3". Save, close and explanation handlers
     * are then wired.
     */
    fun serverEditDialogShow() {
        context?.let { context ->
            val dialogBinding = DataBindingUtil.inflate<DialogUmPublishedServerPromiseChooseBinding>(
                    LayoutInflaterWrapper.from(context),
                    com.ralrarix.motorfans.R.layout.dialog_um_published_server_promise_choose, null, false)
            val bottomDialog = BottomDialog(context, dialogBinding, com.ralrarix.motorfans.R.style.Dialog)
            dialogBinding.ivDelete.setOnClickListener { dismissBottomDialog(bottomDialog, it) }
            presenter?.provideService?.clear()
            presenter?.provideServiceNum?.clear()
            // restore the services already chosen for this motor
            if (!presenter?.usedMotorDetailEntity?.provideService.isNullOrEmpty()) {
                presenter?.usedMotorDetailEntity?.provideService?.split(",")?.forEach {
                    presenter?.provideService?.addValue(it)
                }
            }
            if (!presenter?.usedMotorDetailEntity?.provideServiceNum.isNullOrEmpty()) {
                presenter?.usedMotorDetailEntity?.provideServiceNum?.split(",")?.forEach {
                    presenter?.provideServiceNum?.addValue(it)
                }
            }
            arrayListOf(dialogBinding.fuwu8, dialogBinding.fuwuOne, dialogBinding.fuwuTwo,
                    dialogBinding.fuwuThree, dialogBinding.fuwuFour, dialogBinding.fuwuFive,
                    dialogBinding.fuwuSex, dialogBinding.fuwuSever, dialogBinding.fuwuNine,
                    dialogBinding.fuwuTen).forEach { btn ->
                btn.isSelected = presenter?.provideServiceNum?.contains(btn.tag) ?: false
                btn.setOnClickListener { onServiceBtnClicked(btn, it) }
            }
            dialogBinding.tvSave.setOnClickListener { onReplenishClicked(bottomDialog, it) }
            dialogBinding.tvServerTitle.setOnClickListener { showServerExplainDialog(it) }
            bottomDialog.show()
        }
    }

    override fun setUsedMotorDetail(data: UsedMotorDetailEntity?) {
        // data is not read. The host is linked again and told that details arrived.
        if (context is UsedMotorContract2.View) {
            contractView = context as UsedMotorContract2.View
            contractView?.onGetDetails()
        }
    }

    override fun showChatTips(viewCount: Int) {
    }

    override fun showHasOrderTips(orderNum: String?) {
        // A null or empty order number goes straight to the order flow. Otherwise a dialog offers
        // cancel or view order, and the view button opens the order detail.
        if (TextUtils.isEmpty(orderNum)) {
            startOrder()
            return
        }
        val usedMotorCommonDialog = CommonDialog.Builder(context)
                .content("您有一笔这辆车订单")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(p0: CommonDialog, view: View?) { p0.dismiss() }
                })
                .positive("查看该订单", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(commonDialog: CommonDialog?, view: View?) {
                    buryPointContext.track("A_ERSC0312002108", Pair<String, String>("orderid", orderNum))
                    context?.run {
                        orderNum?.apply {
                            DefaultUriRequest(this@run, "/common/orderDetail")
                                    .putExtra("orderNum", this@apply)
                                    .start()
                        }
                    }
                }}).build()
        usedMotorCommonDialog.run {
            this?.setOnDismissListener { onDialogDismissed(it) }
            this?.showDialog()
        }
    }

    override fun showPhoneErrorDialog() {
        // Built once and reused. Its chat button closes the dialog and runs onOnlineChatClick.
        if (confirmDialog == null){
            confirmDialog = CommonDialog.newBuilder(context)
                    .content("卖家未提供联系电话，可与TA聊一聊索要联系电话")
                    .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_45)
                    .contentGravity(Gravity.START)
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(p0: CommonDialog?, view: View?) { p0?.dismiss() }
                    })
                    .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                            dialog?.dismiss()
                            onOnlineChatClick()
                        }
                    })
                    .build()
        }
        confirmDialog?.showDialog()
    }

    override fun showReport() {
        // Needs login, bound data and a context. The report gets the listing id (0 when missing),
        // "used_car", owner id and name, and 4.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(activity)
            return
        }
        binding?.let { b ->
            b.info?.let { d ->
                context?.let { c ->
                    CommitActivity.newInstance(c, ReportParam(d.id?.toInt()
                            ?: 0, "used_car", d.userId?.toString(), d.ownerName, 4))
                }
            }
        }
    }

    override fun showVerifyFailedDesc(data: UsedMotorDetailEntity) {
        // Reason and remark are each appended after "：" when present; reason "A" and remark "B"
        // give "审核不通过：A：B".
        val desc = StringBuilder("审核不通过")
        if (!TextUtils.isEmpty(data.auditFailReason)) {
            desc.append("：" + data.auditFailReason)
        }
        if (!TextUtils.isEmpty(data.auditFailRemark)) {
            desc.append("：" + data.auditFailRemark)
        }
        contractView?.showVerifyFailedDesc(desc.toString(), data.videoInfo != null)

        // With video, after 200 ms the first list child is measured and lastScrollY becomes its
        // height minus 44 dp, if that is positive.
        if (data.videoInfo != null){
            lifecycleScope.launch {

                delay(200)
                binding?.usedMotorRv?.let {it[0].let {child->
                    child.measure(0, 0)
                    var hd = child.measuredHeight - Utility.dip2px(44.0F)
                    if (hd > 0) {
                        lastScrollY = hd
                    }
                }}
            }
        }
    }

    /**
     * 个人卖家每天仅可编辑三辆车
     */
    override fun showSeemTips() {
        val dialog = CommonDialog(context, "",
                "个人卖家每日仅可编辑3台车\n入驻商家享更高流量曝光~", "取消",
                "了解详情", View.OnClickListener {
                    ignoreClick(it)
                }, View.OnClickListener {
                    showQualityPage(it)
        })
        dialog.showDialog()
        // Gravity is set after the dialog is shown.
        dialog.setContentGravity(Gravity.CENTER)
    }

    public override fun showEmptyView() {
        super.showEmptyView()
        // Also hides the host's toolbar.
        contractView?.hideToolBar()
    }

    public override fun showNotExistView() {
        // Changes only the empty-view text and image.
        stateView.setEmptyViewStyle(
                "内容已不存在，再出去看看其他内容吧",
                com.zennerel.emotofine.R.drawable.qsy_no_drafts)
    }

    override fun showAskData(askDataList: MutableList<UsedMotorDetailAskPO>) {
        // An empty list changes nothing. Otherwise the questions are set inside one transaction,
        // and a new adapter is bound to the horizontal askRv on every call.
        if (askDataList.size > 0) {
            val ls = ArrayList<DataSet.Data>()

            dataSet.startTransaction()
            askDataList.forEach { ls.add(UsedMotorDetailsAskVO2.Impl(it)) }
            dataSet.setData(ls)
            dataSet.endTransaction()
            val adapter = RvAdapter2(dataSet)

            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

            binding?.askRv?.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false)
           binding?.askRv?.adapter = adapter
        }
    }

    override fun showIdentify() {
        // The host must be UsedMotorDetailActivity2; the cast throws for any other activity.
        val activity=activity as UsedMotorDetailActivity2
        RealPersonRequest.createFullVerify2(activity,
                RealPersonRequest.normalDialogConfig,
                IUserInfoHolder.userInfo,"0", UsedMotorIdentityCallback()).start()
    }

    override fun showWXErrorDialog() {
        // Blocked in patrol mode. Built once and reused, and its chat button opens online chat.
        if (blockIfUMPatrol()) return
        if (null == firstDialog)
            firstDialog = CommonDialog.newBuilder(context)
                    .content("卖家未提供微信，可与TA聊一聊索要微信")
                    .bgRightBtn(R.drawable.bg_ff5924_radius_45)
                    .contentGravity(Gravity.START)
                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) { dialog?.dismiss() }
                    })
                    .positive("聊一聊", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                            dialog?.dismiss()
                            onOnlineChatClick()
                        }

                    })
                    .build()
        firstDialog?.showDialog()
    }

    override fun startOrder() {
        // Opens order confirmation for this motor when a context exists.
        context?.let {
            UserMakeSureOrderActivity.newInstance(it, usedMotorId)
        }
    }

    override fun startToEditUm(keepPost: Int) {
        // Tracks the current status, -1 when unknown. Request code 65 makes onActivityResult
        // finish the host when the edit page returns RESULT_OK.
        val status = binding?.info?.status ?: -1
        buryPointContext.track("A_ERSC0312001882", Pair("status", status.toString()))

        FragmentUriRequest(this, "fun_used_motor_index_fb_tips")
                .putExtra("id", usedMotorId)
                .putExtra("extra_keep_post", keepPost)
                .activityRequestCode(65)
                .putExtra("isAppPost", true)
                .start()
    }

    // After 10 seconds, asks the presenter for chat tips unless the motor is sold or belongs to the current user.
    private fun scheduleChatTipsTimer() {
        // Logged-out users, sold motors and a timer that already finished start nothing.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            return
        }
        if (presenter?.usedMotorDetailEntity?.ifSell == 1 || autoScrollEnabled) {
            return
        }

        // Cancelling first keeps only one timer running.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

            }

            // autoScrollEnabled is set before the checks, so even a finish that skips the request
            // ends scheduling. Missing details, a sold motor or the user's own listing skip the
            // request.
            override fun onFinish() {
                autoScrollEnabled = true

                if (null == presenter?.usedMotorDetailEntity
                        || presenter?.usedMotorDetailEntity?.isSold == true
                        || (presenter?.usedMotorDetailEntity?.userId == IUserInfoHolder.userInfo.uid)) {
                    return
                }
                presenter?.getShowChatTips()
            }
        }
        countDownTimer!!.start()
    }

    override fun toggleCollect() {
        // The presenter toggles the collect state.
        presenter?.toggleCollect()
    }

    private fun submitComment(content: String, realityId: String?, sourceId: String?) {
        // realityId and sourceId are passed on unchanged.
        presenter?.addComment(content, realityId, sourceId)
    }

    override fun wxRequest() {
        // Tracks the tap, then requires login. Patrol mode skips the anti-fraud check and adds "1"
        // as the last argument. In both paths a returned disposable is handed to the presenter.
        buryPointContext.track("A_ERSC0312002105", Pair("id", usedMotorId))
        if (IUserInfoHolder.userInfo.hasLogin()) {
            if (isUMPatrol()) {
                presenter?.usedMotorDetailEntity?.id?.let { motorId ->
                    UsedMotorUtils.requestUmOwnerWechat(context, this, motorId.toInt().toString(), "1")?.let { presenter?.addDisposable(it) }
                }
            } else {
                BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
                    presenter?.usedMotorDetailEntity?.id?.let { motorId ->
                        UsedMotorUtils.requestUmOwnerWechat(context, this, motorId.toInt().toString())?.let { presenter?.addDisposable(it) }
                    }
                }.start()
            }
        } else {
            Utility.startLogin(requireContext())
        }
    }
}
