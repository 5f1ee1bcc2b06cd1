package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.event.UserMotorCommentDeleteRefreshEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.checker.BuyerBlockFraud
import com.ralrarix.motorfans.ui.widget.rv.sticky.AlignTopSmoothScroller
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Auto reporting is off; the page point is reported through postPointOpen.
 */
@TrackedPager(autoReport = false,
        pagerPoint = "P_10312",
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(),
        UsedMotorFragmentContract.View,
        ITrackedPager.FragmentInViewPager {

    private val logTag: String = "UsedMotorDetailFragment"
    private var countDownTimer: CountDownTimer? = null
    private var titleVisible: Boolean = false
    private var scrolledDistance: Int = 0
    private var titleAlpha: Float = 0f
    private var enabled: Boolean = false
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>()
    private val lazyAdapter = lazy { UsedMotorDetailInMdRvAdapter(dataSet) }
    private var presenter: UsedMotorFragmentContract.Presenter? = null

    // scroller that aligns the target item to the top of the list
    private val alignTopScroller by lazy {
        object : AlignTopSmoothScroller(context) {}
    }
    private var etWechat: EditText? = null
    private var confirmDialog: CommonDialog? = null


    override fun onPause() {
        L.d(logTag, "onPause hashcode = ${hashCode()}")
        presenter?.onPause()
        super.onPause()
    }

    override fun onPhoneClicked() {
        if (blockIfUMPatrol()) return

        presenter?.processPhoneClickAction()
    }

    fun onPublishSellClick() {
        UsedMotorForbiddenWords.checkPunishStatus(requireContext(), this, "确认售出") {
            if (!it) return@checkPunishStatus
            // Order details open only when an order number exists and ifSell is 0; a null
            // presenter or entity takes the else branch.
            if (presenter?.usedMotorDetailEntity?.orderNum.isNullOrEmpty().not()
                    && presenter?.usedMotorDetailEntity?.ifSell == 0) {
                //查看订单
                if (presenter != null
                        && presenter!!.usedMotorDetailEntity != null) {
                    // The fragment may be detached when the check completes, so a missing context
                    // ends the callback quietly.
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
        // The key includes usedMotorId so each listing keeps its own flag, and restoreData must
        // build the same key to read it back.
        outState.putBoolean("lineChatClick" + usedMotorId, enabled)
    }

    override fun onServiceClicked(view: View?) {
        if (view is Button) {
            // Selection is toggled first; the tag and text are then added or removed together so
            // both presenter collections stay in step.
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
        val smoothScroller: RecyclerView.SmoothScroller = AlignTopSmoothScroller(context)
        smoothScroller.targetPosition = 0
        binding?.usedMotorRv?.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        L.d(logTag, "onUserInvisible hashcode = ${hashCode()}")
        presenter?.onUserInvisible()
        // The timer started in onUserVisible is cancelled here and rescheduled on the next visible
        // call.
        countDownTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserMotorCommentDeleteRefreshEvent(event: UserMotorCommentDeleteRefreshEvent) {
        // Resets paging to the first page before querying, so the list reloads from the start
        // after a delete.
        presenter?.setmPageOne()
        presenter?.queryCommentList(usedMotorId)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        presenter?.onUserVisible()
        L.d(logTag, "onUserVisible hashcode = ${hashCode()}")
        scheduleChatTipsTimer()
        // onUserVisible can run many times, and EventBus throws if the same subscriber registers
        // twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        inject(true)

        TimeDataManager.getInstance().setTimePointData(context,
                "P_10312",
                Pair.create("id", usedMotorId),
                Pair.create("context", getCtrContext()))
    }

    override fun onWxRequest() {
        presenter?.processWXClickAction()
    }

    override fun orderUsedMotor() {
        if (blockIfUMPatrol()) return

        buryPointContext.track("A_ERSC0312002107", Pair("id", usedMotorId))

        // Tracking happens before the context check, so the tap is recorded even if the fragment
        // has detached.
        val context = context ?: return

        // The buyer fraud check starts only after the login check passes.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    startBuyerFraudCheck(context)
                }.start()
    }

    override fun phoneRequest() {
        buryPointContext.track("A_10312001739", *arrayOf(
                Pair("uid",
                        binding?.info?.userId?.toString() ?: 0.toString()),
                Pair("id",
                        usedMotorId)))
        // Without a login the user is sent to sign in and no phone number is fetched.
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
        // A tracking failure is logged instead of propagating out of the call.
        try {
            buryPointContext.track("P_10312",
                    Pair.create(
                            "frompage", PagerChainTracker.currentPagerChain().second
                    ),
                    Pair.create("context", getCtrContext()))
        } catch (e: Exception) {
            L.e(e)
        }
    }



    override fun refreshSuccess() {
        binding?.info?.ifRefresh = true
    }

    override fun restoreData(savedInstanceState: Bundle?) {
        super.restoreData(savedInstanceState)
        // Falls back to false when there is no saved state or the key was never written.
        enabled = savedInstanceState?.getBoolean("lineChatClick" + usedMotorId) ?: false
    }

    override fun returnDecryptMobile(weChat: String) {
        etWechat?.setText(weChat)
    }

    override fun returnDecryptWechat(weChat: String, id: Int) {
        presenter?.usedMotorDetailEntity?.wechatName = weChat
    }

    override fun scroll2(startIndex: Int) {
        try {
            // The one lazily built scroller is reused, so its target is reset before every scroll.
            alignTopScroller.targetPosition = startIndex
            binding?.usedMotorRv?.layoutManager?.startSmoothScroll(alignTopScroller)
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
