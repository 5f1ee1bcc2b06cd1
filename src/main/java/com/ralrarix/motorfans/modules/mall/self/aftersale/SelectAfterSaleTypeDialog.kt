/*
 * Shows a bottom sheet to choose between two after-sale types, 1 and 2, with one icon per option.
 * initView draws the type passed at construction, the option rows only move the selection inside
 * the dialog, and the listener hears the choice only when the pay button is pressed. The close
 * button dismisses without any callback, and the sheet is not cancelable, so those two buttons are
 * the ways out of it.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.content.Context

import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectTypeDialogBinding
import com.ralrarix.motorfans.modules.mall.self.aftersale.dto.SelfAfterSaleType
import com.zennerel.emotofine.R

class SelectAfterSaleTypeDialog : BaseBottomSheetDialog<HmMallAfterSaleSelectTypeDialogBinding> {

    private var loadingDialog: LoadingProgressDialog? = null

    // 1: back (refund), 2: replace
    @SelfAfterSaleType
    private var selectedType = 1

    private var listener:OnSelectAfterSaleTypeListener? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    /**
     * Cancelable is false, so the back key or an outside tap do not close the sheet.
     */
    constructor(context: Context, @SelfAfterSaleType selectedType: Int = 1, listener: OnSelectAfterSaleTypeListener? = null
    ) : this(context, com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog) {
        this.listener = listener
        this.selectedType = selectedType
        setCancelable(false)
    }

    /**
     * Any loading dialog is closed first; with none set the safe call is a no-op.
     */
    override fun dismiss() {
        dismissLoadingDialog()
        super.dismiss()
    }

    override fun initView() {
        // Any value other than 1 is drawn as if option 2 were selected.
        if (selectedType == 1){
            binding.iconBack.isSelected = true
            binding.iconReplace.isSelected = false
            binding.iconBack.setImageResource(R.drawable.pay_select_pre)
            binding.iconReplace.setImageResource(R.drawable.pay_select)
        }else{
            binding.iconBack.isSelected = false
            binding.iconReplace.isSelected = true
            binding.iconBack.setImageResource(R.drawable.pay_select)
            binding.iconReplace.setImageResource(R.drawable.pay_select_pre)
        }
    }

    override fun initListener() {

        // Both isSelected and the image are set together so the icons' selected state matches the
        // drawable shown.
        binding.layoutBack.setOnClickListener {
            binding.iconBack.isSelected = true
            binding.iconReplace.isSelected = false
            binding.iconBack.setImageResource(R.drawable.pay_select_pre)
            binding.iconReplace.setImageResource(R.drawable.pay_select)
            // Only the stored value changes here; nothing is reported until the pay button is
            // pressed.
            selectedType = 1
        }

        binding.layoutReplace.setOnClickListener {

            binding.iconBack.isSelected = false
            binding.iconReplace.isSelected = true
            binding.iconBack.setImageResource(R.drawable.pay_select)
            binding.iconReplace.setImageResource(R.drawable.pay_select_pre)
            selectedType = 2

        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.payBtn.setOnClickListener {
            // Reports whichever type was last tapped, or the constructor value if neither row was
            // tapped.
            listener?.onSelectClick(selectedType)
            dismiss()
        }

    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.hm_mall_after_sale_select_type_dialog
    }

    override fun setDialogHeight(): Int {
        // Same height rule as the reason dialog: screen height minus the status bar height.
        return (ScreenUtil.getScreenHeight(context)-UIUtils.getStatusBarHeight(context)).toInt()
    }
}
