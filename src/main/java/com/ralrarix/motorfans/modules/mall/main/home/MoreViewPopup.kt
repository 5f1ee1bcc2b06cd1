/*
 * A drop-down menu of mall shortcuts: collections, addresses, browsing history, followed shops,
 * and a close button. It defaults to width -1 and height -2, which are Android's MATCH_PARENT and
 * WRAP_CONTENT values. Each shortcut logs a tracking event and passes through a login check before
 * opening its screen. The popup dismisses itself right after the click, without waiting for the
 * check to finish. It can also observe an optional lifecycle: it creates a disposable helper on
 * start and disposes it on destroy.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity
import com.ralrarix.motorfans.modules.mine.history.MyViewHistoryActivity

class MoreViewPopup(
    context: Context?,
    contentView: View? = null,
    private val lifecycle: Lifecycle? = null,
    width: Int = -1,
    height: Int = -2,
) : BasePopupWindow(
    context,
    contentView,
    width,
    height
), LifecycleEventObserver {
    /**
     * Stays null when no lifecycle is given. With a lifecycle, it is replaced on each ON_START and
     * disposed on ON_DESTROY.
     */
    private var disposableHelper: RxDisposableHelper? = null

    override fun initData() {}

    override fun initListener() {}

    override fun setContentViewId(): Int {
        return R.layout.app_view_more
    }

    override fun initView() {
        //生命周期监听
        lifecycle?.addObserver(this)
        //动画效果
        animationStyle = R.style.AnimTop
        // Each lookup expects the id to exist in app_view_more; a missing id fails here while the
        // popup is being built.
        contentView.findViewById<View>(R.id.collect_btn).setOnClickListener { view: View ->
            onCollectClick(view)
        }
        contentView.findViewById<View>(R.id.address_btn).setOnClickListener { view: View ->
            onAddressClick(view)
        }
        contentView.findViewById<View>(R.id.browse_history).setOnClickListener { view: View ->
            onBrowseHistoryClick(
                view
            )
        }
        contentView.findViewById<View>(R.id.shop_attention).setOnClickListener { view: View ->
            onShopAttentionClick(
                view
            )
        }
        contentView.findViewById<View>(R.id.close_btn).setOnClickListener { view: View ->
            onCloseClick(
                view
            )
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCollectClick(view: View) {
        // With a null context nothing opens, but the popup is still dismissed. The event is logged
        // before the login check, so it is recorded even when the user is not logged in.
        context?.let {
            MotorLogManager.track("A_SC0204002800")
            CheckableJobs.getInstance().next(HasLoginCheckJob(it, true))
                .onAllCheckLegal { openCollections(it) }
                .start()
        }
        dismiss()
    }

    private fun openCollections(context: Context) {
        CollectionsPageActivity.startActivity(
            context,
            4,
            "mall"
        )
    }

    private fun onAddressClick(view: View) {
        // Unlike the other shortcuts, this one uses the login chain. Its tracking events fire only
        // after login succeeds, and a cancelled login does nothing.
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                AddressManageActivity.newInstance(context, "")
                MotorLogManager.track("A_SC0204003531")
                MotorLogManager.track("P_SC0631")
            }

            override fun chainLoginCancel() {}
        })
        dismiss()
    }

    private fun onBrowseHistoryClick(view: View) {
        MotorLogManager.track("A_SC0204003692")
        // The click event above is logged before the login check, whatever its outcome.
        context?.let { CheckableJobs.getInstance().next(HasLoginCheckJob(it))
            .onAllCheckLegal { openViewHistory() }
            .start()
        }
        dismiss()
    }

    private fun openViewHistory() {
        // Logged only after the login check passes, in addition to the click event logged in
        // onBrowseHistoryClick.
        MotorLogManager.track("A_50110001010")
        MyViewHistoryActivity.startActivity(context, 2)
    }

    private fun onShopAttentionClick(view: View) {
        MotorLogManager.track("A_SC0204003751")
        context?.let {
            CheckableJobs.getInstance().next(HasLoginCheckJob(it))
                .onAllCheckLegal { openFollows() }
                .start()
        }
        dismiss()
    }

    private fun openFollows() {
        FollowsPageActivity.actionStart(context, 6)
    }

    /**
     * Other lifecycle events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> disposableHelper = RxDisposableHelper()
            Lifecycle.Event.ON_DESTROY -> disposableHelper?.dispose()
            else -> {}
        }
    }
}
