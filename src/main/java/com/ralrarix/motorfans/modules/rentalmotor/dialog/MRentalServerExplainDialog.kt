/*
 * A bottom sheet that explains what a rental includes. It reveals up to five sections from
 * rentalDetail.rentalCarPriceDetailVO: equipment, insurance, free delivery mileage, discounts and
 * the sesame deposit waiver. A section is made visible and given text only when its data is
 * present; otherwise it is left as the layout defines it. The sheet is four fifths of the screen
 * height and closes from the delete icon.
 */
package com.ralrarix.motorfans.modules.rentalmotor.dialog

import android.content.Context
import android.view.View
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.DialogRentalServerExplainBinding
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity

class MRentalServerExplainDialog(val rentalDetail: RentalDetailEntity, context: Context, themeResId: Int = 0) :
        BaseBottomSheetDialog<DialogRentalServerExplainBinding>(context, themeResId) {
    override fun initView() {
        /*叫车装备*/
        if (rentalDetail.rentalCarPriceDetailVO?.equipment != null && rentalDetail.rentalCarPriceDetailVO?.equipment?.length ?: 0 > 0) {
            binding.vEquipmentLL.visibility = View.VISIBLE
            binding.vEquipmentValueTV.text = "店铺提供${rentalDetail.rentalCarPriceDetailVO?.generatorEquipmentInfo()}"
        }
        /*保险*/
        if (rentalDetail.rentalCarPriceDetailVO?.insurance != null && rentalDetail.rentalCarPriceDetailVO?.insurance?.length ?: 0 > 0) {
            binding.vInsuranceLL.visibility = View.VISIBLE
            binding.vInsuranceValueTV.text = "商家承诺此车源已购买${rentalDetail.rentalCarPriceDetailVO?.generatorInsuranceInfo()}"
        }
        /*公里数信息*/
        if (rentalDetail.rentalCarPriceDetailVO?.mileageRange?.toIntOrNull() ?: 0 > 0) {
            binding.vMileageLL.visibility = View.VISIBLE
            binding.vMileageValueTV.text = "${rentalDetail.rentalCarPriceDetailVO?.mileageRange}km内免费送车上门"
        }
        /*优惠信息*/
        if (rentalDetail.rentalCarPriceDetailVO?.discountDTOS != null && rentalDetail.rentalCarPriceDetailVO?.discountDTOS?.size ?: 0 > 0) {
            binding.vDiscountLL.visibility = View.VISIBLE
            binding.vDiscountValueTV.text = rentalDetail.rentalCarPriceDetailVO?.parseDiscountStrInfo()
        }
        /*芝麻信息*/
        rentalDetail.rentalCarPriceDetailVO?.run {
            if (isFreeSesame()) {
                this
            } else {
                null
            }
        }?.apply {
            binding.vSesameLL.visibility = View.VISIBLE
            val sb = StringBuilder()
            // If free equals "1", the text says no deposit is needed. Otherwise the score line is
            // added only for a positive numeric score, and the text stays empty if neither case
            // holds.
            if ("1" == free) {
                sb.append("此车辆无需押金")
            } else {
                if ((sesameScore?.toIntOrNull() ?: 0) > 0) {
                    sb.append("芝麻信用${sesameScore}分免租车押金")
                }
            }
            binding.vSesameValueTV.text = sb.toString()
        }
        binding.ivDelete.setOnClickListener(this::dismissOnClick)
    }


    private fun dismissOnClick(view: View) {
        dismiss()
    }


    override fun initListener() {

    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_rental_server_explain
    }

    override fun setDialogHeight(): Int {
        // A 2340 px screen gives 2340 / 5 = 468, and 468 × 4 = 1872 px.
        return ScreenUtil.getScreenHeight(context) / 5 * 4
    }
}
