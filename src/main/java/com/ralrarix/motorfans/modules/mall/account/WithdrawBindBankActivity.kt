/*
 * Reads the card number typed into vBankCardET, strips its spaces and sends it with the bank-card
 * withdrawal way through bindBank on an IO scheduler, with a loading dialog shown meanwhile. On
 * success it returns a BoundBankInfo and finishes. On failure it only hides the loading dialog, so
 * the user stays on the screen.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Binds the bank card that withdrawals go to. Opened through BindBankResultContracts: the card
 * bound is handed back under "d" (a BoundBankInfo) with RESULT_OK.
 */
class WithdrawBindBankActivity : CommonActivity() {

    companion object {
        /** The withdrawal way of a bank card, as the withdrawal screen names it. */
        private const val BIZ_TYPE_BANK = "2"
    }

    private val disposableHelper = RxDisposableHelper()
    private var cardInput: EditText? = null

    override fun setContentViewId(): Int = R.layout.activity_withdraw_bind_bank

    override fun initView() {
        findViewById<TextView>(R.id.bar4_tv_tilte)?.text = "添加银行卡"
        cardInput = findViewById(R.id.vBankCardET)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_cus_back)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.vSubmitBtn)?.setOnClickListener { submit() }
    }

    private fun submit() {
        // Spaces are removed before the empty check, so "6222 0200" is sent as "62220200", and an
        // input of only spaces counts as empty.
        val card = cardInput?.text?.toString()?.replace(" ", "") ?: ""
        if (card.isEmpty()) {
            CenterToast.showToast("请输入银行卡号")
            return
        }
        showLoadingDialog()
        disposableHelper.addDisposable(Factory.api
            .bindBank(card, BIZ_TYPE_BANK)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<BoundBankInfo>() {
                override fun onSuccess(data: BoundBankInfo?) {
                    super.onSuccess(data)
                    dismissLoadingDialog()
                    // A null body still gives the caller a card: the typed number is used. A
                    // returned card that is blank is replaced by the typed number the same way.
                    val info = data ?: BoundBankInfo(bankCard = card)
                    if (info.bankCard.isNullOrBlank()) info.bankCard = card
                    setResult(Activity.RESULT_OK, Intent().putExtra("d", info))
                    finish()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    dismissLoadingDialog()
                }
            }))
    }

    override fun onDestroy() {
        // Disposing drops a pending bindBank subscription, so its success or failure callbacks no
        // longer run once the screen is gone.
        disposableHelper.dispose()
        super.onDestroy()
    }
}
