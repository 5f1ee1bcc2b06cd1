package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.AppFgUsedMotorDetailBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorContract2
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.milero.log.time.TimeDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, pagerPoint = "P_10312", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class UsedMotorDetailFragment : DataBindingFragment<AppFgUsedMotorDetailBinding>(), UsedMotorFragmentContract.View, ITrackedPager.FragmentInViewPager {
    private val logTag = javaClass.simpleName

    private var presenter: UsedMotorFragmentContract.Presenter? = null
    private var contractView: UsedMotorContract2.View? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    private var firstDialog: CommonDialog? = null
    private var confirmDialog: CommonDialog? = null

    private var enabled = false

    override fun onDestroy() {
        if (serverBottomSheetDialog.isShowing) serverBottomSheetDialog.dismiss()
        firstDialog?.dismiss()
        confirmDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        L.d(logTag, "onDestroyView = ${hashCode()}")
        // Registration happens in onFirstUserVisible, so it is undone here with the view rather
        // than in onDestroy.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        loadMoreSupport?.destroy()
        loadMoreSupport = null
        // After these are nulled, later presenter calls become no-ops.
        stateView = null
        contractView = null
        rootView = null
        presenter = null

        UsedMotorForbiddenWords.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        L.d(logTag, "onFirstUserVisible hashcode = ${hashCode()}")
        presenter?.onFirstUserVisible()
        scheduleChatTipsTimer()

        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        injectReverse(true)
        TimeDataManager.getInstance().setTimePointData(context, "P_10312", Pair.create("id", usedMotorId), Pair.create("context", ctrContext))
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(retryClickListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginEvent) {
        // enabled acts as a one-shot flag; it is cleared before sending so a repeated login event
        // sends the ask only once, and only when the listing has no userId or belongs to another
        // user.
        if (event.hasLogin && enabled) {
            enabled = false
            if (null == presenter?.usedMotorDetailEntity?.userId
                    || presenter?.usedMotorDetailEntity?.userId != IUserInfoHolder.userInfo.uid) {
                sendAskValue("")
            }
        }

        // Runs on every event while logged in, whether or not the ask was sent, so the detail is
        // reloaded for the new account.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            presenter?.hasLogin()
            presenter?.queryUsedMotorDetailInfo(usedMotorId, noticeId, null)
        }
    }
}
