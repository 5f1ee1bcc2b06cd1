/*
 * Bottom sheet that lists refund reasons as single-choice rows and reports the chosen reason's
 * type and text. The convenience constructor stores the starting position and the reason list.
 * initView then inflates one row per reason and keeps each row's indicator image in selectBtnList
 * at the same index. It finally marks currentPosition as selected. Tapping a row updates
 * currentPosition and repaints the indicators, and the confirm button passes the current reason to
 * the listener.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectBinding
import com.ralrarix.motorfans.databinding.AppDialogRefundReasonSelectItemBinding
import com.ralrarix.motorfans.modules.mall.self.order.response.RefundReasonData

/**
 * 退货原因选择弹框
 */
class RefundReasonSelectDialog(
    context: Context, themeResId: Int = 0
) : BaseBottomSheetDialog<AppDialogRefundReasonSelectBinding>(context, themeResId) {

    /**
     * currentPosition must be a valid index into contentList, because the confirm button reads it
     * without a bounds check.
     */
    constructor(
        context: Context,
        currentPosition: Int,
        contentList: List<RefundReasonData>,
        selectListener: RefundReasonSelectListener? = null
    ) : this(context, R.style.AppTheme_BottomSheetDialog) {
        this.selectListener = selectListener
        this.currentPosition = currentPosition
        this.contentList = contentList
        setCancelable(true)
    }

    /**
     * Indicator images in row order, so index i matches contentList[i]; initView rebuilds the
     * list.
     */
    var selectBtnList: ArrayList<AppCompatImageView>? = null
    private var loadingDialog: LoadingProgressDialog? = null

    private var currentPosition = 0
    private var selectListener: RefundReasonSelectListener? = null
    var contentList: List<RefundReasonData>? = null


    override fun dismiss() {
        dismissLoadingDialog()
        super.dismiss()
    }


    override fun initListener() {
        binding.payBtn.setOnClickListener {
            // A null type or text becomes an empty string; the dialog stays open after this call
            // unless something else dismisses it.
            contentList?.also {
                selectListener?.onSelectClick(it[currentPosition].reasonType ?: "", it[currentPosition].reasonString ?: "")
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        selectBtnList = ArrayList()
        // Inside this loop, binding is the row's binding; the dialog's own binding is reached
        // through this@RefundReasonSelectDialog.
        contentList?.forEachIndexed { index, data ->
            val binding = DataBindingUtil.inflate<AppDialogRefundReasonSelectItemBinding>(
                LayoutInflater.from(context),
                R.layout.app_dialog_refund_reason_select_item, null, false
            )
            binding.selectLayout1.setOnClickListener {
                currentPosition = index
                selectNotify(index)
            }

            binding.msg.text = data.reasonString ?: ""
            selectBtnList?.add(binding.btn1)
            // Rows go in at index + 1 so they follow the parent's first child in order; with three
            // reasons they become children 1, 2 and 3.
            this@RefundReasonSelectDialog.binding.parent?.addView(binding.root, index + 1)
        }

        // Marks the starting choice once every row and indicator exists.
        selectNotify(currentPosition)
    }

    /**
     * Compares each indicator's index with position to decide which drawables it gets.
     */
    fun selectNotify(position: Int) {
        selectBtnList?.forEachIndexed { index, appCompatImageView ->
            if (position == index) {
                appCompatImageView.setImageResource(com.zennerel.emotofine.R.drawable.pay_select)
                appCompatImageView.setImageResource(com.zennerel.emotofine.R.drawable.pay_select_pre)
            } else {
                appCompatImageView.setImageResource(com.zennerel.emotofine.R.drawable.pay_select_pre)
                appCompatImageView.setImageResource(com.zennerel.emotofine.R.drawable.pay_select)
            }
        }
    }

    fun showLoadingDialog() {
        // Created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingProgressDialog(context, "")
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun setContentViewId(): Int {
        return R.layout.app_dialog_refund_reason_select
    }

    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
