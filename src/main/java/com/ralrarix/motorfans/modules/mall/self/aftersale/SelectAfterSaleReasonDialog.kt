/*
 * Shows a bottom sheet of seven fixed reason rows, each with an icon and a label, and reports the
 * tapped label to the listener before closing. The three view lists are filled in initView and
 * must stay index-aligned: row i, icon i and label i belong together. initListener walks
 * reasonLayout, so it attaches handlers only after initView has filled that list. selectPos
 * highlights at most one icon and is used both for the initial selection and on tap.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.HmMallAfterSaleSelectReasonDialogBinding
import com.zennerel.emotofine.R

class SelectAfterSaleReasonDialog: BaseBottomSheetDialog<HmMallAfterSaleSelectReasonDialogBinding> {

    private var loadingDialog: LoadingProgressDialog? = null
    /**
     * -1 means nothing is preselected, so every icon starts with the unselected drawable.
     */
    private var selectedIndex = -1

    var reasonLayout = ArrayList<LinearLayoutCompat>()
    private var iconLayout = ArrayList<ImageView>()
    var tvLayout = ArrayList<TextView>()

    private var listener:OnSelectAfterSaleReasonListener? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    /**
     * Uses the bottom sheet theme and stays cancelable, so the sheet can be dismissed without
     * choosing a reason.
     */
    constructor(context: Context, selectedIndex: Int = -1, listener: OnSelectAfterSaleReasonListener? = null
    ) : this(context, com.ralrarix.motorfans.R.style.AppTheme_BottomSheetDialog) {
        this.listener = listener
        this.selectedIndex = selectedIndex
        setCancelable(true)
    }

    /**
     * Closes any loading dialog before the sheet itself; when none exists the safe call does
     * nothing.
     */
    override fun dismiss() {
        dismissLoadingDialog()
        super.dismiss()
    }

    override fun initView() {
        reasonLayout = arrayListOf(binding.reason1,binding.reason2,binding.reason3,binding.reason4,
            binding.reason5,binding.reason6,binding.reason7)

        iconLayout =  arrayListOf<ImageView>(binding.icon1,binding.icon2,binding.icon3,binding.icon4
            ,binding.icon5,binding.icon6,binding.icon7)

        tvLayout = arrayListOf(binding.tv1,binding.tv2,binding.tv3,binding.tv4,binding.tv5,binding.tv6,binding.tv7)
        selectPos(selectedIndex)
    }

    override fun initListener() {
        reasonLayout.forEachIndexed { index, any->
            any.setOnClickListener {
                selectPos(index)
                // The listener receives the label's displayed text, not the index.
                listener?.onSelectClick(tvLayout[index].text.toString())
                dismiss()
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Any pos outside 0..6, including -1, leaves every icon unselected.
     */
    fun selectPos(pos:Int){
        iconLayout.forEachIndexed { index, any ->
            if (index == pos){
                any.setBackgroundResource(R.drawable.pay_select_pre)
            }else{
                any.setBackgroundResource(R.drawable.pay_select)
            }
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.hm_mall_after_sale_select_reason_dialog
    }

    override fun setDialogHeight(): Int {
        // Fills the screen height minus the status bar, e.g. 2340 - 80 = 2260px.
        return (ScreenUtil.getScreenHeight(context)-UIUtils.getStatusBarHeight(context)).toInt()
    }
}
