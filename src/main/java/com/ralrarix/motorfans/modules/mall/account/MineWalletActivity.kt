/*
 * Shows the user's wallet screen with two sets of balances: mall account figures and creator
 * profit figures. Both are loaded through MineWalletPresenter each time the screen resumes. The
 * presenter calls back displayAccountInfo and displayCreatorProfit, which cache the entity in a
 * field and fill the bound text views. The withdraw handlers read those cached fields, so they do
 * nothing until the matching query has succeeded once. A MallAccountTakeSuccessEvent received over
 * EventBus lowers the shown mall balances at once.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityMineWalletBinding
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.event.mall.MallAccountTakeSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_SC0452",
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * Reached through the "/mall/account" route; LoginWithoutTargetInterceptor runs before the screen
 * opens.
 */
@RouterUri(path = ["/mall/account"], interceptors = [LoginWithoutTargetInterceptor::class], exported = true)
class MineWalletActivity: DataBindingActivity<ActivityMineWalletBinding>(),
        MineWalletContract.View{
    /**
     * Last mall account response; it stays null until the first successful query. onWithdrawClick
     * and updateAccount skip their work while it is null.
     */
    private var accountInfo:MallAccountInfoEntity?=null
    /**
     * Last creator profit response; onCreatorWithdrawClick does nothing while it is null.
     */
    private var creatorWithdrawInfo:CreatorWithdrawEntity?=null
    private var presenter: MineWalletPresenter? = null

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    companion object{
        fun newInstance():MineWalletActivity{
            return MineWalletActivity()
    }
    }
    override fun initData(bundle: Bundle?) {
        initPresenter()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mine_wallet
    }

    override fun initListener() {
        binding?.run {
            this.serviceBtn.setOnClickListener(::onServiceClick)
            this.vBackIV.setOnClickListener(::onBackClick)
            this.withdrawBtn.setOnClickListener(::onWithdrawClick)
            this.creatorWithdrawAmount.setOnClickListener(::onCreatorWithdrawClick)
            this.problemBtn.setOnClickListener(::onProblemClick)
            this.detailBtn.setOnClickListener(::onDetailClick)
            this.creatorDetailBtn.setOnClickListener(::onCreatorDetailClick)
        }

        // Both question icons open a one-button info dialog, and its positive handler does
        // nothing. This one explains that this month's earnings past the 30-day cycle move into
        // the withdrawable amount on the first of the next month.
        binding?.imageQuestionGet?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                CommonDialog.newBuilder(this@MineWalletActivity)
                    .content("本月已过收益周期 (30天) 的文章、视频、额外激励等产生的总收益，次月一号自动转入可提现收益中。")
                    .contentGravity(Gravity.START)
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener(){
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
            }
        })
        // This dialog explains that earnings still inside the 30-day cycle join the month's
        // earnings once the cycle ends.
        binding?.imageQuestionGetAcc?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                CommonDialog.newBuilder(this@MineWalletActivity)
                    .content("本月未过收益周期 (30天) 的文章、视频等正在产生的总收益，收益期满后金额进入本月收益。")
                    .contentGravity(Gravity.START)
                    .positive("确定", object : CommonDialog.OnPositiveClickedListener(){
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .singlePositive()
                    .build()
                    .showDialog()
            }
        })
    }

    override fun initPresenter() {
        presenter = MineWalletPresenter(this)
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so updateAccount only fires while the
        // screen exists.
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun onDestroy() {
        // The presenter is told first, before the unregister and super.onDestroy.
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both queries run on every resume, so returning from the withdrawal screen reloads the
        // figures from the server.
        presenter?.queryAccountInfo()
        presenter?.getCreatorProfit()
    }

    /**
     * Must run on the main thread because it writes to views. It changes only the shown text;
     * accountInfo keeps the old amounts until the next query replaces them. Example: available
     * 20.00 and takeValue 6 gives "¥ " plus 14.0 formatted to two places.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAccount(event: MallAccountTakeSuccessEvent) {
        val takeValue = event.takeValue
        accountInfo?.let { info ->
            val canReflect = Utility.formatDouble(info.doubleAvailAmount() -takeValue,2)
            binding?.canReflect?.setText("¥ ${canReflect}")
            val bala = Utility.formatDouble(info.doubleAllAmount() -takeValue,2)
            binding?.balancePrice?.setText("¥ ${bala}")

        }
    }

    override fun displayCreatorProfit(info: CreatorWithdrawEntity) {
        this.creatorWithdrawInfo=info
        binding?.run {
            // Each amount arrives as a string. It is parsed to a Double and rounded to two decimal
            // places.
            this.creatorPrice.text = "¥ ${info.withdrawAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            this.creatorCanReflect.text = "¥ ${info.calUnFreezeAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"
            this.creatorSettled.text = "¥ ${info.unCalAmount.toDoubleOrNull()?.decimalPointAccuracy(2)}"

        }

    }

    override fun displayAccountInfo(info: MallAccountInfoEntity) {
        this.accountInfo=info
        binding?.run {
            this.balancePrice.text = "¥ ${info.strAmount()}"
            this.settled.text = "¥ ${info.strFreezeAmount()}"
            this.canReflect.text = "¥ ${info.strAvailAmount()}"
        }
    }

    private fun onWithdrawClick(view: View) {
        accountInfo?.let {
            // The tracking event carries the raw availAmount value, not the parsed double.
            MotorLogManager.track("A_SC0452002573",Pair.create("balance", it.availAmount))
            val availAmount = it.doubleAvailAmount()
            // The minimum is 6: an available amount of 5.99 shows the "minimum 6 yuan" dialog and
            // stops, while 6.00 opens MallAccountTakeActivity.
            if (availAmount < 6) {
                CommonDialog.Builder(context)
                        .content("最低提现金额6元")
                        .singlePositive()
                        .positive("知道了", object : CommonDialog.OnPositiveClickedListener(){
                            override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                            }
                        })
                        .build().showDialog()
                return
            }
            MallAccountTakeActivity.actionStart(context)
        }

    }

    private fun onServiceClick(view: View) {
        CusServiceManager.openOfficialChatActivity(this)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onCreatorWithdrawClick(view: View) {
        creatorWithdrawInfo?.let {
            // An unparsable or empty withdrawAmount counts as 0.0, so it always falls under the
            // 100 minimum and shows the dialog.
            val charge = it.withdrawAmount.toDoubleOrNull() ?: 0.0
            if(charge<100){
                CommonDialog.Builder(context)
                    .content("最低提现金额100元")
                    .singlePositive()
                    .positive("知道了", object : CommonDialog.OnPositiveClickedListener(){
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {

                        }
                    })
                    .build().showDialog()
                return
            }
            MallAccountTakeActivity.actionStart(context)
        }
    }

    private fun onProblemClick(view: View) {
        WebActivityStarter.startWithdrawInstructions(this)
    }

    private fun onDetailClick(view: View) {
        MallAccountNewListActivity.actionStart(context)
    }
    private fun onCreatorDetailClick(view: View) {
        // The creator detail list is opened with the fixed argument "2".
        MallCreatorAccountNewListActivity.actionStart(context, "2")
    }
}
