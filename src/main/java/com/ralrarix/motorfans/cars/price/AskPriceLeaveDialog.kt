/*
 * Shows a dialog that tries to keep the user asking for a price: car name, image, price range and
 * a privacy-agreement toggle, plus ask, cancel and close buttons. onCreate inflates the layout,
 * finds the views and fills them from the AskExtraConfig, then wires the listeners and sizes the
 * car image. Cancel and close both dismiss and report onClickClose. Asking with the agreement
 * checked dismisses and reports onClickAskPrice at once; otherwise a second privacy dialog is
 * shown, and only agreeing there reports onClickAskPrice.
 */
package com.ralrarix.motorfans.cars.price

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.common.MotorActPriceView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Describe: 询价弹窗
 */
class AskPriceLeaveDialog(context: Context, extraConfig: AskExtraConfig, agreed: Boolean, callBack: OnAskPriceLeaveCallBack) : Dialog(context, R.style.Dialog80BlackBG) {

    private var cancelTv: TextView? = null
    private var carNameTv: TextView? = null
    private var carImageIv: ImageView? = null
    private var actPriceView: MotorActPriceView? = null
    private var agreeIv: ImageView? = null
    private var ruleTv: TextView? = null
    private var containerLl: FrameLayout? = null
    private var closeIv: ImageView? = null
    private var askPriceTv: TextView? = null
    private var privacySetter: AskPricePrivacySetter? = null
    private var extraConfig: AskExtraConfig? = extraConfig
    /**
     * Sets the toggle's starting state; the checked state lives in agreeIv's tag.
     */
    private var agreed: Boolean = agreed
    private var callBack: OnAskPriceLeaveCallBack? = callBack

    init {
        // The back key and outside touches cannot dismiss it, so the user must tap one of its
        // buttons.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because findViewById needs the inflated views.
        setContentView(useLayout())
        initViews()
        initListener()
        // Runs after initViews so carImageIv is found, and only when its params are LinearLayout
        // params.
        carImageIv?.let {
            val layoutParams = it.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.let {
                // Width is the screen minus 103dp per side and height 0.69 of that: a 1080px
                // screen at density 3 gives 1080 − 618 = 462px wide and 318px high.
                it.width = ScreenUtil.getScreenWidth(context) - Utility.dip2px(103F) * 2
                it.height = (it.width * 0.69).toInt()
                carImageIv!!.layoutParams = it
            }
        }

    }

    @LayoutRes
    fun useLayout(): Int {
        return R.layout.dialog_ask_price_leave
    }

    fun initViews() {
        carNameTv = findViewById(R.id.vCarNameTV)
        carImageIv = findViewById(R.id.vCarIV)
        actPriceView = findViewById(R.id.vActPriceView)
        agreeIv = findViewById(R.id.iv_agree)
        ruleTv = findViewById(R.id.tvRule)
        containerLl = findViewById(R.id.vContainerLL)
        closeIv = findViewById(R.id.vCloseIV)
        askPriceTv = findViewById(R.id.vAskPriceTV)
        cancelTv = findViewById(R.id.vCancelTV)

        window?.setWindowAnimations(R.style.MFAlphaDialogWindowAnim)

        extraConfig?.let {
            val carName = it.brandName + " " + it.goodsCarName
            carNameTv?.text = carName
            ImageLoader.adapterLoadImg2(carImageIv, it.carImage, 6)
            // When both activity prices are 0 the guide price range is shown; otherwise the
            // activity price range is, and usePreSellPrice of 1 switches on the pre-sale display.
            if (it.intMinActPrice() == 0 && it.intMaxActPrice() == 0)
                actPriceView?.displayAsCarDetailStyleSameTextSize(false, it.intMinPrice(), it.intMaxPrice(), "厂商指导价 ", true == (1 == it.usePreSellPrice), true)
            else
                actPriceView?.displayAsCarDetailStyleSameTextSize(true, it.intMinActPrice(), it.intMaxActPrice(), "厂商指导价 ", true == (1 == it.usePreSellPrice))
        }
        val tracker = BaseAskPriceTracker("S_00000000000257", "询价挽留")
        privacySetter = AskPricePrivacySetter(tracker) {
        }
        // The privacy toggle is bound only when both views exist; agreeIv's tag is what
        // AskPricePrivacySetter.isChecked reads on the ask click.
        if (agreeIv != null && ruleTv != null) {
            privacySetter?.bind(agreeIv!!, ruleTv!!, containerLl)
            agreeIv?.tag = if (agreed) "1" else null
            privacySetter?.setImageViewState(agreeIv!!)
        }
    }

    fun initListener() {
        cancelTv?.setOnClickListener {
            dismiss()
            callBack?.onClickClose()
        }
        closeIv?.setOnClickListener {
            dismiss()
            callBack?.onClickClose()
        }
        askPriceTv?.setOnClickListener {
            MotorLogManager.track("A_40221004482")
            // When unchecked, this dialog is dismissed before the second dialog opens; refusing
            // there calls neither callback method.
            if (!AskPricePrivacySetter.isChecked(agreeIv?.tag)) {
                dismiss()
                val context = context
                val tracker = TwiceConfirmTracker("S_00000000000257", "询价挽留")
                val cancelListener = View.OnClickListener {
                }
                val confirmListener = View.OnClickListener {
                    callBack?.onClickAskPrice()
                }
                val dialog = AskPricePrivacyDialog(context, "获取底价", tracker, agreeListener = confirmListener, refuseListener = cancelListener)
                dialog.show()
            } else {
                dismiss()
                callBack?.onClickAskPrice()
            }
        }
    }

    /**
     * Each method is called after this dialog has been dismissed.
     */
    interface OnAskPriceLeaveCallBack {
        fun onClickAskPrice()
        fun onClickClose()
    }
}
