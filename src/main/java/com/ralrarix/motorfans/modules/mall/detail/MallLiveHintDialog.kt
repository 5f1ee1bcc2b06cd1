/*
 * A dialog that cannot be cancelled by back or outside touch, telling the user a live-stream code
 * is active. It shows the good's live subsidy percentage next to its normal one. init configures
 * the window, onCreate fills the text and wires the button, and show() logs a tracking event on
 * every display. goodDetail may be null, and every read of it falls back to 0.0 or an empty
 * string.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.DialogMallLiveBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean

class MallLiveHintDialog(context: Context, private val goodDetail:GoodDetailBean?) : Dialog(context, R.style.Dialog) {
    /**
     * Inflated at construction time so that init can set it as the content view before onCreate
     * runs.
     */
    private val binding = DataBindingUtil.inflate<DialogMallLiveBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_mall_live,
            null,
            false)

    init {
        setContentView(binding.root)
        val dialogWindow = window
        // The setCancelable calls sit inside this check, so they take effect only when the dialog
        // has a window. In that case, tapping vGetBtn is the way to close it.
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            dialogWindow.setWindowAnimations(R.style.centerDialogWindowAnim)
            dialogWindow.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)

            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.alpha = 1f
            dialogWindow.attributes = lp
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vGetBtn.setOnClickListener { dismiss() }

        // Both rates go through Utility.formatDouble with 2 decimals and then get "%" appended.
        // The live rate comes first in the text and the normal rate second. A null bean uses 0.0
        // for both.
        val format = String.format("口令已生效，现在下单可享实际支付金额%s补贴，高于非直播时%s补贴，快去下单吧", Utility.formatDouble(goodDetail?.doubleLiveReturnEnergyScale() ?: 0.0, 2) + "%",
                Utility.formatDouble(goodDetail?.doubleReturnEnergyScale() ?: 0.0, 2) + "%")

        binding.vHintInfoTV.text = format

    }

    /**
     * Returns the bean passed to the constructor, which may be null.
     */
    fun getInfo():GoodDetailBean? {
        return goodDetail
    }

    override fun show() {
        super.show()
        // Tracking runs after super.show(), once per display. It sends the good's id, its
        // liveShibboleths value and a type label chosen by isJD(). Null fields become empty
        // strings, and a null bean or an isJD() result that is not true selects the second label.
        MotorLogManager.track("S_00000000000148",
                Pair.create("id", goodDetail?.id ?:""),
                Pair.create("tag", goodDetail?.liveShibboleths ?:""),
                Pair.create("type", if (goodDetail?.isJD() == true)"京东" else "淘宝"))
    }

}
