/*
 * Bottom-sheet dialog that shows a driving-school coupon card built from one AgencyDrivingBean.
 * When the base class calls initView, the title, struck-through original price, group price,
 * coupon amount, service description and usage rules are all filled from that bean. The close icon
 * and the top state view both dismiss the dialog. Its height is the screen height minus the status
 * bar.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.AgencyDrivingBean
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.DialogAgencyDriverSchoolCarBinding

/**
 * Description:驾校拼团
 */
class AgencyDriverSchoolCardDialog : BaseBottomSheetDialog<DialogAgencyDriverSchoolCarBinding> {

    /**
     * Only the bean constructor assigns this, and initView reads it, so the dialog must be built
     * through that constructor.
     */
    private lateinit var drivingBean: AgencyDrivingBean

    constructor(context: Context, drivingBean: AgencyDrivingBean) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.drivingBean = drivingBean
        // A back press cannot cancel the dialog, so it closes only through the two click listeners
        // in initListener.
        this.setCancelable(false)
    }

    constructor(context: Context, themeResId: Int = 0) : super(context, themeResId)

    override fun setContentViewId(): Int {
        return R.layout.dialog_agency_driver_school_car
    }

    override fun initView() {
        // Strike-through is added to the paint's other flags rather than replacing them.
        binding.vOriginPriceTV.paint.flags = binding.vOriginPriceTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // The same title also goes into vSchoolTypeTV and into the usage text below.
        binding.vNameTV.text = drivingBean.title + " 优惠券"
        binding.vOriginPriceTV.text = "¥" + drivingBean.intPrice()
        binding.vCouponPriceTV.text = "¥" + drivingBean.intGroupPrice()
        binding.vCouponTV.text = "¥" + drivingBean.intCoupon()
        binding.vSchoolTypeTV.text = drivingBean.title
        // A null description becomes an empty string, and the visibility check below hides the
        // whole block in that case.
        binding.vClassDescTV.text = drivingBean.serviceDesc ?: ""
        binding.vDescLL.visibility = if (drivingBean.serviceDesc.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The usage rules reuse intCoupon, title and intPrice, so the amounts in the text match
        // the amounts on the card.
        binding.vUseDescTV.text = "1、券金额¥${drivingBean.intCoupon()}，领券成功后前往驾校报名${drivingBean.title} (¥${drivingBean.intPrice()}) 可直接抵扣\n" +
                "2、本券需在有效期内使用，券过期后可重新领取\n" +
                "3、本券不可拆分、不可转赠、不可提现"
    }

    override fun initListener() {
        binding.vCloseIV.setOnClickListener {
            dismiss()
        }
        binding.vTopStateView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the height in pixels, for example 2400 screen minus 96 status bar gives 2304.
     */
    override fun setDialogHeight(): Int {
        val screenHeight = ScreenUtil.getScreenHeight(context)
        return screenHeight.toFloat().minus(UIUtils.getStatusBarHeight(context)).toInt()
    }
}
