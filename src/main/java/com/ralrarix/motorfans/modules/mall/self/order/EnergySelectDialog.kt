/*
 * Bottom-sheet dialog where the user picks a payment method before paying for energy on an order.
 * The chosen method lives in payType, which the constructor preselects and the row click handlers
 * keep in step with the two row icons. The pay button reports it to the listener. initView reads
 * the remaining energy, the energy to use and its price from the order data once.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.databinding.AppDialogEnegyDialogBinding
import com.zennerel.emotofine.R

class EnergySelectDialog : BaseBottomSheetDialog<AppDialogEnegyDialogBinding> {
    private var loadingDialog: LoadingProgressDialog? = null
    // 2：支付宝，1：微信
    @EnergySelectType
    private var payType:Int=2
    private var listener:OnEnergySelectListener?=null
    private var orderData:SelfMallConfirmOrderData?=null

    constructor(context: Context, theme: Int) : super(context, theme) {}
    /**
     * payType defaults to 2 when none is given; cancelling is turned off, so the sheet closes only
     * through the close or pay button.
     */
    constructor(context: Context,  @EnergySelectType payType:Int=2,
                listener:OnEnergySelectListener?=null,
                orderData:SelfMallConfirmOrderData?
    ) : this(
        context,
        com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog,
    ) {
        this.listener = listener
        this.payType = payType
        this.orderData = orderData
        this.setCancelable(false)
    }

    override fun dismiss() {
        // The loading dialog is closed first so it does not stay on screen after the sheet.
        dismissLoadingDialog()
        super.dismiss()
    }

    override fun initView() {
        // Any value other than 2 selects the WeChat row.
        if(payType==2){
            binding.zhifubaoSelect.isSelected = true
            binding.wechatSelect.isSelected = false
            binding.zhifubaoSelect.setImageResource(R.drawable.pay_select_pre)
            binding.wechatSelect.setImageResource(R.drawable.pay_select)
        }else{
            binding.zhifubaoSelect.isSelected = false
            binding.wechatSelect.isSelected = true
            binding.zhifubaoSelect.setImageResource(R.drawable.pay_select)
            binding.wechatSelect.setImageResource(R.drawable.pay_select_pre)
        }
        binding.totalEnergy.text ="(剩余${orderData?.accountAvailableEnergy}"+")"
        binding.energyCount.text = orderData?.availableEnergy
        binding.money.text = "￥"+ orderData?.availableEnergyPrice?.toDoubleOrNull().decimalPointAccuracy(2)
    }

    override fun initListener() {
        // Each row click sets both icons and payType together, so the highlighted row always
        // matches the value sent on pay.
        binding.zhifubaoLayout.setOnClickListener {
            binding.zhifubaoSelect.isSelected = true
            binding.wechatSelect.isSelected = false
            binding.zhifubaoSelect.setImageResource(R.drawable.pay_select_pre)
            binding.wechatSelect.setImageResource(R.drawable.pay_select)
            this.payType=2
        }
        binding.wechatLayout.setOnClickListener {
            binding.zhifubaoSelect.isSelected = false
            binding.wechatSelect.isSelected = true
            binding.zhifubaoSelect.setImageResource(R.drawable.pay_select)
            binding.wechatSelect.setImageResource(R.drawable.pay_select_pre)
            this.payType=1
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.payBtn.setOnClickListener {
            // The listener receives the current payType before the sheet closes; with no listener,
            // the tap only closes the sheet.
            listener?.onSelectClick(payType)
            dismiss()
        }
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.app_dialog_enegy_dialog
    }

    override fun setDialogHeight(): Int {
        // Fills the screen below the status bar, the same sizing the explanation dialog uses.
        val screenHeight =ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)
        return screenHeight.toInt()
    }

    /**关闭progressDialog**/
    fun dismissLoadingDialog() {
        // Does nothing when no loading dialog exists.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }
}
