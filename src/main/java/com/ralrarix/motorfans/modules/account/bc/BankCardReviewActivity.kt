/*
 * Shows the current user's bound bank card and lets the user start unbinding it. initView hands
 * the lazily built presenter to the layout and starts the card fetch, and the presenter answers
 * through setFirstCard or the state-view calls. Unbinding goes through a confirmation dialog that
 * opens BCUnbindActivity. This screen closes itself once a UserInfoRefreshEvent shows that no card
 * is bound any more. It stays registered with EventBus from onCreate until onDestroy.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.bean.BankCardBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.ActivityBankCardReviewBinding
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

class BankCardReviewActivity : DataBindingActivity<ActivityBankCardReviewBinding>(), BCReviewContract.View {

    /**
     * Lazy, so the presenter is built on first access, which happens when initView hands it to the
     * binding.
     */
    private val presenter: BCReviewContract.Presenter by lazy { BankCardReviewPresenter(this) }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, BankCardReviewActivity::class.java))
        }
    }

    override fun decorRootView(view: View?): View {
        val root = super.decorRootView(view)
        // Binds the inherited stateView to the stub view inside the decorated root before that
        // root is returned.
        stateView = StateView.bind(root.findViewById<ViewGroup>(R.id.state_view_stub))
        return root
    }

    override fun setContentViewId(): Int = R.layout.activity_bank_card_review

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        binding?.toolBar?.apply {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            title = "绑定银行卡"
        }

        binding?.presenter = presenter

        // Starts the load; the result arrives later through setFirstCard or the presenter's
        // state-view calls.
        presenter.fetchCardList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers only if not yet registered, since EventBus throws when the same subscriber
        // registers twice.
        EventBus.getDefault().takeUnless { it.isRegistered(this) }?.register(this)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
        super.onDestroy()

    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefreshEvent(event: UserInfoRefreshEvent) {
        // While a card is still bound, the event is ignored and the screen stays open.
        if (!IUserInfoHolder.userInfo.hasBindBankCard()) {// 解绑完成返回
            finish()
        }
    }

    override fun requestUnbind(cardBean: BankCardBean) {
        // 解绑银行卡弹窗
        MotorLogManager.track("A_50161002518")
        // The left button confirms the unbind, and the right button only closes the dialog. The
        // two track calls record the dialog opening and the confirmation.
        val dialog = CommonDialog.newBuilder(this)
                .title("解绑银行卡")
                .content("解除银行卡后，相关业务将无法正常使用")
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
                .bgLeftBtn(com.zennerel.emotofine.R.drawable.shape_ededed_radius_max)
                .tvLeftBold(true).leftTvColorRes(com.zennerel.emotofine.R.color.c000000)
                .contentGravity(Gravity.START)
                .negative("解绑", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(commonDialog: CommonDialog?, view: View?) {
                        commonDialog?.dismiss()
                        MotorLogManager.track("A_50161002519")
                        // This screen stays open behind the unbind screen and finishes only when
                        // onUserInfoRefreshEvent sees no bound card.
                        BCUnbindActivity.launch(this@BankCardReviewActivity, cardBean)
                    }
                })
                .positive("再想想", RethinkPositiveListener())
                .build()

        dialog.showDialog()

    }


    /**
     * executePendingBindings applies the card to the views now instead of at the next frame.
     */
    override fun setFirstCard(cardBean: BankCardBean) {
        binding?.card = cardBean
        binding?.executePendingBindings()
    }

    override fun initPresenter() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }
}
