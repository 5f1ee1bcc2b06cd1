/*
 * Header widget at the top of a chat screen, inflated from a data-binding layout and acting as its
 * own click handler. It shows a coloured notice line whose text and background depend on the fraud
 * flag and the group id passed in. Setting extModel triggers a state refresh, and the buy and
 * WeChat actions read that model, so they do nothing until it is set. The shop-entry action opens
 * the shop detail screen, and closing the tips detaches the whole header from its parent.
 */
package com.ralrarix.motorfans.message.chat

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity
import com.ralrarix.motorfans.databinding.LayoutChatStoreHeaderBinding
import com.ralrarix.motorfans.message.chat.detail.Contact
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorUtils
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatStoreHeader(val view: Contact.View, val presenter: Contact.Presenter, val context: Context,
                      val fraud:String?,val groupId:String?) : StatefulWidget<LayoutChatStoreHeaderBinding>(
        DataBindingUtil.inflate<LayoutChatStoreHeaderBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_chat_store_header,
                null,
                false)),ChatStoreHeaderInteract {

    /**
     * The setter stores the model and then calls setState with an empty block, which re-renders
     * the widget with the new value.
     */
    var extModel: ExtendMsgModel? = null
        set(value) {
            field = value
            setState { }
        }


    /**
     * The default hint is an empty white span; setTitle replaces it.
     */
    var hint : SpannableStringBuilder = SpannableStringBuilder().append("",ForegroundColorSpan(Color.parseColor("#FFFFFF")),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    /**
     * The two blocked-account hints differ only in the leading "* ": the fraud case uses the
     * starred version, and the group "25" case uses the plain one.
     */
    val anotherHint : SpannableStringBuilder = SpannableStringBuilder().append("* " + context.getString(R.string.blocked_account_unable_send_messages),ForegroundColorSpan(Color.parseColor("#FF3C08")),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val anotherHint1 : SpannableStringBuilder = SpannableStringBuilder().append(context.getString(R.string.blocked_account_unable_send_messages),ForegroundColorSpan(Color.parseColor("#FF3C08")),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    /**
     * This must come after the hint properties because showTitle reads them; if it ran before they
     * were initialised, they would still be null.
     */
    init {
        showTitle()
        binding.interact=this
        binding.executePendingBindings()
    }


    override fun onBuyClicked() {
        extModel?.let {
            MotorLogManager.track("A_XX0175002110", Pair.create("id", it.sourceId))
            presenter.checkOrderCanCreateOrExistMineOrder(it.sourceId)
        }
    }

    override fun onWechatClicked() {
        MotorLogManager.track("A_XX0175002719")
        // The WeChat request is made only when the used-motor id is present; any returned
        // disposable is handed to the presenter so it can be disposed along with the presenter's
        // other work.
        extModel?.usedMotorDetailEntity?.id?.let {
            UsedMotorUtils.requestUmOwnerWechat(context, view, it.toInt().toString())?.let { disposable -> presenter.addDisposable(disposable) }
        }
    }

    /**
     * Detaches the header only if it is currently attached, so calling it again does nothing.
     */
    fun remove() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }

    /**
     * The new title becomes visible only through showTitle, that is, only when fraud is non-empty,
     * is not 1, and the group id is not "25".
     */
    fun setTitle(title:String){
        hint=SpannableStringBuilder().append(title,ForegroundColorSpan(Color.parseColor("#FFFFFF")),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showTitle()
    }

    /**
     * For example, fraud "1" shows the starred blocked notice on cffebe5; fraud "0" with group
     * "25" shows the unstarred notice on the same colour; fraud "0" with another group shows hint
     * on cff3c08; a null or empty fraud leaves the binding untouched.
     */
    fun showTitle(){
        if(!fraud.isNullOrEmpty()) {
            if (fraud?.toInt() == 1) {
                binding.hint = anotherHint
                binding.llCareChatTop.setBackgroundResource(R.color.cffebe5)
            } else if (groupId.equals("25")) {
                binding.hint = anotherHint1
                binding.llCareChatTop.setBackgroundResource(R.color.cffebe5)
            } else {
                binding.hint = hint
                binding.llCareChatTop.setBackgroundResource(R.color.cff3c08)
            }
        }
    }

    /**
     * Closing the tips removes the entire header, not only the notice line.
     */
    override fun onCloseTips() {
        remove()
    }

    override fun onEnterClicked(vo: ChatStoreEntity) {
        AgencyDetailActivity.actionStart(context, "${vo.shopId}")
    }
}
