/*
 * Shows a bottom-sheet dialog with the energy-return figures from a ShoppingCartTotalResponse.
 * Only the second constructor sets the response and makes the dialog cancelable; with the first
 * constructor, response stays null and every text field is set to null. initView formats the price
 * and energy counts to two decimals. It shows the first-order block only when that count is
 * present. initListener wires the close taps and the explanation link.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScale
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppDialogEnergyReturnBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.mall.shopping.response.ShoppingCartTotalResponse
import kotlin.properties.Delegates

class EnergyReturnDialog : BaseBottomSheetDialog<AppDialogEnergyReturnBinding> {

    var response: ShoppingCartTotalResponse? = null


    constructor(context: Context, theme: Int = 0) : super(context, theme)

    /**
     * 自定义视图主题
     *
     * @param context context
     */
    constructor(context: Context, response: ShoppingCartTotalResponse) : this(
        context,
        R.style.AppTheme_BottomSheetDialog
    ) {
        this.response = response
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * The sheet fills the screen below the status bar. For example, a 2400 px screen with an 80 px
     * status bar gives a 2320 px dialog.
     */
    override fun setDialogHeight(): Int {
        val statusBarHeight = UIUtils.getStatusBarHeight(context)
        return (ScreenUtil.getScreenHeight(context) - statusBarHeight).toInt()
    }

    override fun setContentViewId(): Int = R.layout.app_dialog_energy_return

    override fun initListener() {

        binding.run {
            closeBtn.setOnClickListener {
                dismiss()
            }
            // Tapping the top state area dismisses the dialog, just as the close button does.
            vTopStateView.setOnClickListener {
                dismiss()
            }
            explain.setOnClickListener {
                WebActivityStarter.stratEnergy(context)
            }
        }
    }

    override fun initView() {
        binding.explain.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.run {
            money.text = response?.returnEnergyPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)
            energy.text = response?.goodsReturnEnergyCount?.toDoubleOrNull()?.decimalPointAccuracy(2)
            firstEnergy.text = response?.firstOrderReturnEnergyCnt
            // The same two-decimal price goes through floatValueScale with the "￥" sign and a 0.6f
            // factor, while money shows the plain formatted value.
            nextMoney.text = response?.returnEnergyPrice?.toDoubleOrNull()?.decimalPointAccuracy(2).floatValueScale("￥", 0.6f)
            // A null or blank first-order count hides the first-order block and its plus sign. Any
            // other value shows both and gives leftLayout a horizontal weight of 2 inside its
            // ConstraintLayout.
            when (response?.firstOrderReturnEnergyCnt.isNullOrBlank()) {
                true -> {
                    firstEnergyLayout.gone()
                    firstAdd.gone()
                }
                false -> {
                    firstEnergyLayout.visible()
                    firstAdd.visible()
                    leftLayout.layoutParams = (leftLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        horizontalWeight = 2f
                    }
                }
            }
        }

    }

}
