/*
 * Collects a recipient name, phone and address for one lucky-bag prize, identified by the id in
 * the launch intent. initView builds the presenter, initData asks it to prefill the form, and the
 * presenter answers through bindUserInfo. The apply button checks the three fields and hands a
 * parameter map to the presenter. On success, notifyCommitSuccess broadcasts an event and closes
 * the screen.
 */
package com.ralrarix.motorfans.modules.live.gift.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityAddAddressGiftBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagAddressInfoEntity
import com.ralrarix.motorfans.modules.live.event.LiveAddressEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 填写领取抽奖资料
 */
class AddGiftAddressActivity : DataBindingActivity<ActivityAddAddressGiftBinding>(), AddGiftAddressContract.View {

    companion object {
        const val EXTRA_LUCKY_ID = "extra_lucky_id"

        /**
         * A null context makes this a no-op; the id travels as the EXTRA_LUCKY_ID string extra.
         */
        fun actionStart(context: Context?, liveLuckyId: String) {
            context?.let {
                val intent = Intent(it, AddGiftAddressActivity::class.java)
                intent.putExtra(EXTRA_LUCKY_ID, liveLuckyId)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Read once on first access; a missing intent or extra yields an empty string, which is then
     * sent as the id in both fetch and submit.
     */
    private val luckyIdLazy: Lazy<String> = lazy {
        intent?.getStringExtra(EXTRA_LUCKY_ID) ?: ""
    }

    var presenter: AddGiftAddressPresenter? = null

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun setContentViewId(): Int = R.layout.activity_add_address_gift

    /**
     * Relies on initView having created the presenter first; while presenter is null the prefill
     * request is skipped without notice.
     */
    override fun initData(bundle: Bundle?) {
        presenter?.fetchAddressInfo()
    }

    /* !!--------- MVPView override ---------!!*/

    override fun bindUserInfo(entity: LiveLuckyBagAddressInfoEntity?) {
        // A null entity, as sent after a failed fetch, leaves whatever the user typed untouched.
        // Each non-null field is written with the cursor moved to its end, e.g. a four-character
        // name puts the cursor at index 4.
        entity?.let {
            val recipientName = it.recipientName
            if (null != recipientName) {
                binding?.vInputNameET?.setText(recipientName)
                binding?.vInputNameET?.setSelection(recipientName.length)
            }
            val recipientPhone = it.recipientPhone
            if (null != recipientPhone) {
                binding?.vInputPhoneET?.setText(recipientPhone)
                binding?.vInputPhoneET?.setSelection(recipientPhone.length)
            }
            val recipientAddress = it.recipientAddress
            if (null != recipientAddress) {
                binding?.vInputAddressET?.setText(recipientAddress)
                binding?.vInputAddressET?.setSelection(recipientAddress.length)
            }
        }
    }

    override fun notifyCommitSuccess() {
        // Posted before finish so listeners learn the address was saved even though this screen
        // closes.
        EventBus.getDefault().post(LiveAddressEvent())
        finish()
    }

    override fun initView() {
        initPresenter()
        binding?.vContentFL?.let {
            // The presenter's fetch callbacks call dismissStateView, which acts on the state view
            // bound to this container.
            stateView = StateView.bind(it)
        }
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(::closeActivity)
        binding?.vApplyTV?.setOnClickListener(::submitAddress)
    }

    override fun initPresenter() {
        presenter = AddGiftAddressPresenter(this, liveLuckyId = getLuckyId())

        MotorLogManager.track("P_40821")
    }

    /* !!--------- private method ---------!!*/

    private fun submitAddress(view: View) {
        val userName = binding?.vInputNameET?.text?.toString()
        // Checks run name, phone, then address, and the first empty one stops with a toast. Only
        // emptiness is tested, so a single space passes.
        if (userName.isNullOrEmpty()) {
            CenterToast.showToast("请输入姓名")
            return
        }
        val phone = binding?.vInputPhoneET?.text?.toString()
        if (phone.isNullOrEmpty()) {
            CenterToast.showToast("请输入联系电话")
            return
        }
        val address = binding?.vInputAddressET?.text?.toString()
        if (address.isNullOrEmpty()) {
            CenterToast.showToast("请输入收货地址")
            return
        }
        // Uses the same id and uid pair that fetchAddressInfo sends, so the submit targets the
        // record that was prefilled.
        val params = mutableMapOf<String, String>()
        params["recipientName"] = userName
        params["recipientPhone"] = phone
        params["recipientAddress"] = address
        params["id"] = getLuckyId()
        params["uid"] = IUserInfoHolder.userInfo.getUid().toString()
        presenter?.updateAddressInfo(params)
    }


    fun getLuckyId(): String = luckyIdLazy.value

    private fun closeActivity(view: View) {
        finish()
    }
}
