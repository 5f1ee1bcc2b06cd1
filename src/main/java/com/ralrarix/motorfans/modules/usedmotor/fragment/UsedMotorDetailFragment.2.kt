package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedChangeWechatBinding
import com.ralrarix.motorfans.databinding.DialogUmPublishedServerExplainBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialog
import com.ralrarix.motorfans.modules.usedmotor.publish.BottomDialogServer
import com.ralrarix.motorfans.modules.usedmotor.publish.CenterDialog
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_10312",
    autoReport = false,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
        UsedMotorFragmentContract.View, ITrackedPager.FragmentInViewPager {


    companion object {
        const val EXTRA_NOTICE_ID = "ext_str_notice_id"

        const val CTR_CONTEXT_EXTRA_KEY = "extCtrContext"
    }

    /**
     * Arguments are read on first access, not at construction. A missing id yields an empty
     * string.
     */
    private val usedMotorId = lazy { requireArguments().getString(UsedMotorContract2.EXTRA_USED_MOTOR_ID, "") }
    private var commentDialog: CommentDialogFragment? = null
    private val lazyHelper: Lazy<CommentHelper> = lazy { CommentHelper() }
    private val lazyAdapter: Lazy<CommentAdapter> = lazy { CommentAdapter() }

    private var contractView: UsedMotorContract2.View? = null
    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private var enabled = false
    var isCommentSending = false//是否正在发留言
    private var askViewHeight = 0f
    private var lastScrollY = 0
    private var currentScrollY = 0
    private var scrollOffset = 0
    private var etWechat: EditText? = null
    private var confirmDialog: CommonDialog? = null
    private var thirdDialog: CommonDialog? = null
    /**
     * Returns false only when the item at index and the one before it are both comments. Any
     * exception from either lookup is logged and counts as not consecutive.
     */
    private val isNotConsecutiveComment = fun(dataSet: PandoraWrapperRvDataSet, index: Int): Boolean {
        return try {
            !(dataSet.getDataByIndex(index) is BaseCommentVO
                    && dataSet.getDataByIndex(index - 1) is BaseCommentVO)
        } catch (e: Exception) {
            L.e(e)
            true
        }
    }

    // runs the anti-fraud check for the buyer before ordering
    private fun checkBuyerBeforeOrder(ctx: Context) {
        // requireContext() throws if the fragment is detached. Ordering is left to the callback
        // given to the check, and it uses the caller's ctx.
        BuyerBlockFraud(requireContext(), lifecycle, childFragmentManager) {
            presenter?.orderUsedMotor(ctx)
        }.start()
    }

    private fun dismissBottomDialog(dialog: BottomDialog<*>, view: View?) {
        dialog.dismiss()
    }

    private fun onServiceBtnClicked(btn: Button, view: View?) {
        onServiceClicked(btn)
    }

    private fun onReplenishClicked(dialog: BottomDialog<*>, view: View?) {
        // toInt() throws unless the id string is numeric.
        presenter?.replenishUsedCar(getUsedMotorId().toInt())
        // A sold flag of 1 takes precedence over status. An unlisted status gives null, which is
        // tracked as the text "null".
        val status: String? = if (presenter?.usedMotorDetailEntity?.ifSell == 1) {
            "已售出"
        } else {
            when (presenter?.usedMotorDetailEntity?.status) {
                6 -> "已下架"
                0, 7 -> "已失效"
                // Status 1 is split by whether a buyer has already placed an order.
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
        // This does nothing while the binding or list is null.
        binding?.usedMotorRv?.let { usedMotorRv ->
            scrollOffset = usedMotorRv.computeVerticalScrollOffset()
            L.d("当前高度" + usedMotorRv.computeVerticalScrollOffset() + "/" + askViewHeight)
            // This is the header opacity. For example, a scroll of 150 over a height of 300 gives
            // 0.5, and 600 gives 2, which is clamped to 1.
            var alpha = Math.abs(currentScrollY) / askViewHeight
            // No movement also counts as scrolling down.
            val scrollingDown = currentScrollY - lastScrollY >= 0
            if (alpha > 1.0f) {
                alpha = 1.0f
            }
            // Personal sellers pass the user name and avatar with false. Shops pass the shop name
            // and logo with true. The return keeps the shop call from also running.
            if (presenter?.usedMotorDetailEntity?.personLogic() == true) {
                contractView?.onScroll(
                    alpha, scrollOffset,
                    presenter?.usedMotorDetailEntity?.userName ?: "",
                    presenter?.usedMotorDetailEntity?.avater ?: "",
                    false, getUsedMotorId(), scrollingDown
                )
                return
            }
            contractView?.onScroll(
                alpha, scrollOffset,
                presenter?.usedMotorDetailEntity?.shopEntity?.shopName ?: "",
                presenter?.usedMotorDetailEntity?.shopEntity?.logo ?: "",
                true, getUsedMotorId(), scrollingDown
            )
        }
    }

    private fun getUsedMotorId(): String {
        return usedMotorId.value
    }

    private fun trackClickEvent(v: View?) {
        MotorLogManager.track("A_10310001723")
    }

    private fun onDeleteClicked(view: View?) {
        presenter?.processDeleteUMAction()
    }

    private fun onDialogDismissed(dialog: DialogInterface?) {
        buryPointContext.track("A_ERSC0312002109")
    }

    private fun showReplyDialog(hintInfo: String, b: String, c: String) {
        // Logged-out users are sent to login before any dialog is created.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        // One dialog instance is reused. Listeners are set again on each call, so they capture the
        // latest b and c.
        if (commentDialog == null) {
            commentDialog = CommentDialogFragment.instance(false)
        }
        commentDialog?.setOnPublishClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // The text is trimmed, so whitespace-only input is rejected as empty.
                val content: String? = commentDialog?.text?.trim()?.toString()
                if (TextUtils.isEmpty(content)) {
                    CenterToast.showToast("请输入留言内容")
                    return
                }
                // content is non-null here, because isEmpty is true for null.
                submitComment(content!!, b, c)
                // After sending, the text, selected image and stored draft are cleared.
                commentDialog?.setText("")
                commentDialog?.hideSelectImg()
                commentDialog?.dismissAllowingStateLoss()
                presenter?.upDateSedMessage("")
            }
        })
        commentDialog?.setOnOutClickedListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Tapping outside keeps the typed text as the presenter's draft instead of
                // clearing it.
                var content: String? = commentDialog?.text?.trim()?.toString()
                commentDialog?.dismissAllowingStateLoss()
                presenter?.upDateSedMessage(content.toString())
            }
        })
        commentDialog?.setHint(hintInfo)
        commentDialog.let { it?.show(childFragmentManager, "replayDialog") }
    }

    private fun onOffShelveActionClicked(id: Int, sheet: ActionSheet, index: Int, vo: SheetActionVO2) {
        // The sheet closes right after the request is issued, without waiting for its result.
        presenter?.requestOffShelve(id, vo.action)
        sheet.dismiss()
    }

    // cancelling the sheet needs no extra work
    private fun onOffShelveCanceled(sheet: ActionSheet) {}

    private fun onMarkSaledActionClicked(sheet: ActionSheet, index: Int, vo: SheetActionVO2) {
        presenter?.markUsedMotorSaled(vo.action)
        sheet.dismiss()
    }

    // cancelling the sheet needs no extra work
    private fun onMarkSaledCanceled(sheet: ActionSheet) {}

    // click that intentionally does nothing
    private fun ignoreClick(view: View?) {}

    private fun showQualityPage(view: View?) {
        WebActivityStarter.startQualityUM(context)
    }

    private fun onPraiseClicked(context: Context?, item: CommentBean?) {
        item?.let {
            // The action follows the current state: praise 1 cancels and anything else collects.
            // It is decided before the login check.
            val way = if (item.praise == 1) "cancel" else "collect"
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return
            }
            presenter?.toggleCommentPraise(way, IUserInfoHolder.userInfo.uid, getUsedMotorId(), item.id, item)
        }
    }

    private fun wechatEditDialogShow(id: Int, mobile: String?, wechatName: String?) {
        val isSame: Boolean = (mobile == wechatName)
        context?.let { ctx ->
            val binding: DialogUmPublishedChangeWechatBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(ctx),
                R.layout.dialog_um_published_change_wechat, null, false
            )
            val dialog: CenterDialog<DialogUmPublishedChangeWechatBinding> = CenterDialog(ctx, binding, R.style.Dialog)
            // This keeps a reference to the most recently shown dialog's input field.
            etWechat = binding.etWechat
            binding.flClose.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvCommit.setOnClickListener {
                commitWechatChange(binding, this, id, dialog, it)
            }
            dialog.show()
        }
    }

}
