/*
 * Card widget that shows a used motorcycle inside a chat, with close and send actions. freshInfo
 * builds its one-line summary from plate status and mileage. Both close and a successful send
 * detach the card and report it to the view through onExtRemoved, so the view can drop its
 * reference.
 */
package com.ralrarix.motorfans.message.chat

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.TimeUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LayoutChatExtUsedMotorBinding
import com.ralrarix.motorfans.message.chat.detail.Contact
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.Date
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatUsedMotor(val view: Contact.View, val presenter: Contact.Presenter, val context: Context) : StatefulWidget<LayoutChatExtUsedMotorBinding>(
        DataBindingUtil.inflate<LayoutChatExtUsedMotorBinding>(
                LayoutInflaterWrapper.from(context),
                R.layout.layout_chat_ext_used_motor,
                null,
                false)),ChatUsedMotorInteract {

    var extModel: ExtendMsgModel? = null

    init {
        binding.interact = this
    }

    fun freshInfo(entity: UsedMotorDetailEntity?) {
        // The parts are joined with "/ ": a plate date or a fixed status label comes first, then
        // the mileage.
        var strInfo = ApiParam.MultiValue("/ ")
        if (entity?.placeStatus == 0) {
            // Status 0 formats placeTime as a date with the registered suffix; a null placeTime
            // adds null, which is stripped below.
            strInfo.addValue(entity.placeTime?.let { TimeUtil.formatDate(Date(it.toLong()), TimeUtil.sFormatStyle8) + "上牌" })
        } else if (entity?.placeStatus == 1) {
            strInfo.addValue("未上牌")
        } else if (entity?.placeStatus == 2) {
            strInfo.addValue("订单车")
        }
        // Mileage is skipped only for status 2. A null entity still gets "" added here, which is
        // then removed.
        if (entity?.placeStatus != 2) {
            strInfo.addValue(entity?.newMileage ?: "")
        }
        // Empty and null parts are removed before joining, so the result has no dangling
        // separators.
        binding.info = strInfo.apply { removeValue(""); removeValue(null) }.toString()
        binding.executePendingBindings()
    }

    /**
     * Worked cases: null gives "0公里" and 800 gives "800公里". For 15000, the value 1.5 is rounded
     * and "万公里" is appended. When the rounded text has a dot and ends in 0, such as "2.0", the
     * last two characters are cut, giving "2万公里".
     */
    fun getLength(mileage: Int?): String {
        var str: String
        if (mileage == null) {
            str = "0公里"
        } else if (mileage < 1000) {
            str = "${mileage}公里"
        } else {
            str = Utility.roundOne((mileage.toFloat() / 10000).toString())
            if (str.contains(".")) {
                if (str.endsWith("0")) {
                    str = str.substring(0, str.length - 2) + "万公里"
                } else {
                    str += "万公里"
                }
            } else {
                str = Utility.roundOne((mileage.toFloat() / 10000).toString()) + "万公里"
            }
        }
        return str
    }

    override fun onCloseClicked() {
        remove()
        view.onExtRemoved(this)
    }

    override fun onSendClicked() {
        MotorLogManager.track("A_XX0175002718")
        // checkHaveSend is reset before sending. The card is removed and the view is notified only
        // inside the presenter's callback.
        extModel?.checkHaveSend = "0"
        presenter.sendUsedMotorMsg { remove();view.onExtRemoved(this) }
    }

    fun remove() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
    }

}
