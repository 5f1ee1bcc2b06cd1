/*
 * Bottom sheet that explains the calculator's fees, filling four text views from the description
 * fields of the config passed in and closing when the delete icon is tapped.
 */
package com.ralrarix.motorfans.cars.computer

import android.content.Context
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.MComputerPriceDescBinding

/**
 * @description 计算器里的价格说明弹框
 */
class MComputerPriceDescDialog(val config: CarportComputerConfigEntity, context: Context, themeResId: Int = 0) : BaseBottomSheetDialog<MComputerPriceDescBinding>(context, themeResId) {

    override fun initView() {
        // Texts are read once here, so later changes to the config's fields do not show until a
        // new dialog is built.
        binding.vBuyTV.text = config.purchaseTaxDesc
        binding.vInsureTV.text = config.trafficInsuranceDesc
        binding.vCarInsureTV.text = config.vehicleVesselTaxDesc
        binding.vLicenseTV.text = config.licenseFeeDesc
    }

    override fun initListener() {
        binding.ivDelete.setOnClickListener { dismiss() }
    }

    override fun setContentViewId(): Int = R.layout.m_computer_price_desc

    /**
     * Fixed at 480dp, converted to pixels for the current display density.
     */
    override fun setDialogHeight(): Int = DisplayUtils.convertDpToPx(context, 480f)
}
