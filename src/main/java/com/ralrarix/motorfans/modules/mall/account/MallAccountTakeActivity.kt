/*
 * Shows the withdrawal account settings screen, where the user picks Alipay or a bank card as the
 * withdrawal way and confirms it. The activity owns only views: two WaySelectHolder instances draw
 * the checked or normal look of each way. MallAccountTakePresenter fills the name, action and info
 * texts through the Contract.View getters and decides when confirm looks enabled. Loading starts
 * in onFirstVisible, and the presenter then calls back selectAli or selectBank to check a tile. An
 * EventBus subscription feeds a newly bound Alipay account back into the presenter, and the
 * registration is undone in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.ralrarix.motorfans.view.bar.BarStyle4

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 提现账号设置
 */
@TrackedPager(pagerPoint = "P_SC0454", autoReport = true)
class MallAccountTakeActivity : CommonActivity(), Contract.View {

    /**
     * Alpha given to the confirm button while the presenter reports it disabled; 1f is used
     * otherwise.
     */
    private val disabledAlpha = 0.4f

    private var titleBar: BarStyle4? = null
    private var presenter: MallAccountTakePresenter? = null
    private var confirmButton: TextView? = null

    /**
     * Assigned in initView, so the tile click handlers and selectAli/selectBank must not run
     * before it.
     */
    private lateinit var aliHolder: WaySelectHolder
    private lateinit var bankHolder: WaySelectHolder

    companion object {
        /**
         * A null context is ignored, so callers need no check of their own.
         */
        fun actionStart(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, MallAccountTakeActivity::class.java))
        }

    }
    override fun setContentViewId(): Int {
        return R.layout.activity_mall_account_take
    }

    override fun initListener() {
        // Safe call: if confirmButton is still null when this runs, no listener is attached. The
        // button stays clickable even when dimmed, and the presenter's onConfirmClick returns
        // early when no way is selected.
        confirmButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                presenter?.onConfirmClick()
            }
        })

    }

    override fun initPresenter() {
        presenter = MallAccountTakePresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The presenter shows the loading state here, which hides managedViews until the response
     * arrives.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        // 查询信息 联网
        presenter?.queryUserInfo()
    }

    override fun initView() {
        // These views are hidden by showLoadingView and shown again by dismissStateView.
        managedViews.add(findViewById(R.id.layoutWay))
        managedViews.add(findViewById(R.id.vTakeBtn))

        val way1AliView: View = findViewById(R.id.viewAli)
        val way1AliIcon: AppCompatImageView = findViewById(R.id.imageAli)
        val way1AliText: AppCompatTextView = findViewById(R.id.textAli)
        aliHolder = WaySelectHolder(way1AliView, way1AliIcon, way1AliText)
        // Arguments are the normal icon, the checked icon, the text colour and the checked
        // background; the trailing lambda is the click callback.
        aliHolder.bind(R.drawable.mf_withdraw_ali_normal
                , R.drawable.mf_withdraw_ali_check
                , Color.parseColor("#1777FF")
                , com.zennerel.emotofine.R.drawable.shape_e6f0ff_stroke_1777ff_r8
        ) { onAliWayClicked() }

        val way2AliView: View = findViewById(R.id.viewBank)
        val way2AliIcon: AppCompatImageView = findViewById(R.id.imageBank)
        val way2AliText: AppCompatTextView = findViewById(R.id.textBank)
        bankHolder = WaySelectHolder(way2AliView, way2AliIcon, way2AliText)
        bankHolder.bind(R.drawable.mf_withdraw_bank_normal
                , R.drawable.mf_withdraw_bank_check
                , Color.parseColor("#FF5924")
                , com.zennerel.emotofine.R.drawable.shape_ffece6_stroke_ff5924_r8
        ) { onBankWayClicked() }


        findViewById<FrameLayout>(R.id.layoutState)?.apply {
            stateView = StateView.bind(this)
        }

        titleBar = findViewById(R.id.vMallAccountTitleBar)
        confirmButton = findViewById(R.id.vTakeBtn)

        // The presenter's constructor registers an activity-result launcher on this activity,
        // which AndroidX allows only before the activity is started, so creation stays here with
        // view setup.
        initPresenter()

        // Paired with the unregister in onDestroy; without it updateAliAccount would receive no
        // events.
        EventBus.getDefault().register(this)

        titleBar?.apply {
            setTitle("提现账户设置")
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
                onBackClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }


    /**
     * Only the other tile is reset here; the presenter rewrites the texts and the confirm state
     * for Alipay.
     */
    private fun onAliWayClicked() {
        presenter?.aliSelected()
        bankHolder.normal()
    }


    private fun onBankWayClicked() {
        presenter?.bankSelected()
        aliHolder.normal()
    }

    override fun textName(): AppCompatTextView {
        return findViewById(R.id.textWayName)
    }

    override fun textAction(): AppCompatTextView {
        return findViewById(R.id.textWayChange)
    }

    override fun textInfo(): AppCompatTextView {
        return findViewById(R.id.textWayInfo)
    }

    /**
     * Called by the presenter so both tiles follow its chosen way, for example after loading or
     * after a bank card is bound.
     */
    override fun selectAli() {
        aliHolder.check()
        bankHolder.normal()
    }

    override fun selectBank() {
        bankHolder.check()
        aliHolder.normal()
    }

    override fun confirmEnable(enable: Boolean) {
        // Only the look changes: false gives 0.4 alpha, true restores full opacity.
        confirmButton?.alpha = if (!enable) disabledAlpha else 1f
    }

    override fun boundAppCompatActivity(): AppCompatActivity = this

    /**
     * Opens the success page and closes this one, so going back does not return to this form.
     */
    override fun notifyTakeSuccess() {
        MallAccountTakeSuccessActivity.actionStart(this)
        finish()
    }

    override fun showLoadingView() {
        super.showLoadingView()
        managedViews.forEach {
            it.gone()
        }
    }

    override fun dismissStateView() {
        super.dismissStateView()
        managedViews.forEach {
            it.visible()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Unregistering first keeps late events from calling into the presenter after its
        // onDestroy.
        presenter?.onDestroy()
        super.onDestroy()
    }

    private val managedViews: MutableList<View> = mutableListOf()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAliAccount(event: SetIncomeAccountEvent) {
        // Reads the Alipay account from the shared user info rather than from the event, passes it
        // through CommonUtil.aliAccountEncryption, and hands the result to the presenter. An empty
        // string is sent when that call returns null; the presenter then stores the value and
        // reselects the Alipay way.
        val aliAccountEncrypt= CommonUtil.aliAccountEncryption(IUserInfoHolder.userInfo.alipayAccount)
        presenter?.newAliBind(aliAccountEncrypt?:"")
    }

}
