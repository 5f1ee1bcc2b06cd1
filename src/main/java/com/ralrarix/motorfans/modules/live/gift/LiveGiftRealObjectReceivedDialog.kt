/*
 * Shows a prize dialog for a lucky bag, filling in its name, image and WeChat number from the
 * passed entity. It wires up copy, add-address, winner-list and close actions. The dialog
 * subscribes to EventBus in onCreate and unsubscribes in dismiss, so a LiveAddressEvent can update
 * the address label while the dialog is open. The address and winner-list actions take the lucky
 * bag id from ILiveInfoHolder, not from the passed entity.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.DialogLiveGiftRealObjectBinding
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity
import com.ralrarix.motorfans.modules.live.event.LiveAddressEvent
import com.ralrarix.motorfans.modules.live.gift.address.AddGiftAddressActivity
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import ext.loadImg
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGiftRealObjectReceivedDialog(
        context: Context,
        val luckyBagInfo: LiveLuckyBagInfoEntity
) : Dialog(context) {

    private var binding: DialogLiveGiftRealObjectBinding? = null

    /**
     * Unregistering here pairs with the register call in onCreate, so the bus stops delivering
     * events once the dialog is closed.
     */
    override fun dismiss() {
        // 反注册
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_gift_real_object
                , null, true)
        binding?.root?.let { setContentView(it) }

        bindLuckyBagInfo()
        bindClickListeners()
    }

    private fun bindClickListeners() {

        binding?.vCopyTV?.setOnClickListener(this::onCopyWechatClick)

        binding?.vAddAddressLL?.setOnClickListener(this::onAddAddressClick)
        binding?.vViewedLuckyUserTV?.setOnClickListener(this::onViewLuckyUserClick)

        binding?.vCloseIV?.setOnClickListener(this::onCloseClick)
    }

    private fun onAddAddressClick(view: View) {
        // The address page opens only after HasLoginCheckJob passes, and nothing in the chain runs
        // until start is called.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context))
                .onAllCheckLegal {
                    openAddressPage()
                }.start()
    }

    private fun onViewLuckyUserClick(view: View) {
        // If there is no current lucky bag or its id is null, no list dialog is opened.
        ILiveInfoHolder.getLiveLuckyBagInfo()?.id?.let {
            LiveGiftUserListBottomDialog(
                    context,
                    liveLuckyBagId = it
            ).show()
        }
    }

    private fun openAddressPage() {
        // A missing id is passed on as an empty string instead of skipping the launch.
        AddGiftAddressActivity.actionStart(context, ILiveInfoHolder.getLiveLuckyBagInfo()?.id ?: "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressCommitEvent(event: LiveAddressEvent) {
        // The event may arrive while the dialog is still registered but not visible, so the label
        // is updated only while showing.
        if (isShowing) {
            // 刷新界面， 地址状态为已完成状态 如 "已填写"
            binding?.vAddressAddTV?.text = "已填写"
        }
    }

    private fun onCopyWechatClick(view: View) {
        // Without a WeChat number, nothing is copied and no toast appears.
        luckyBagInfo.wechatNumber?.let {
            ClipboardManagerUtils.copyText(
                    context,
                    it,
                    null
            )
            CenterToast.showToast("微信号复制成功！")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindLuckyBagInfo() {
        binding?.apply {
            vLuckyBagNameTV.text = luckyBagInfo.luckyBagName
            luckyBagInfo.imageUrl?.let { vLuckyBagIV.loadImg(it) }
            vServiceWeChatTV.text = "微信号：${luckyBagInfo.wechatNumber}"
        }
    }
}
