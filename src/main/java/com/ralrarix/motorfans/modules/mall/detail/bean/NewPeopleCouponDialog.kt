/*
 * Shows a NewPeopleCouponBean in a centered dialog that cannot be cancelled. Construction inflates
 * the layout and sizes the window. onCreate fills in the title and adds one inflated item row for
 * each coupon. The close button only dismisses the dialog, while the detail button first opens
 * SelfMallListActivity and then dismisses. showDialog wraps construction and show.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponBinding
import com.ralrarix.motorfans.databinding.DialogNewPeopleCouponItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity

class NewPeopleCouponDialog(context: Context, private val newPeopleCouponBean: NewPeopleCouponBean) : Dialog(context, R.style.Dialog) {
    /**
     * The binding is inflated in the property initializer, so init can already pass binding.root
     * to setContentView.
     */
    private val binding: DialogNewPeopleCouponBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_new_people_coupon, null, false) as DialogNewPeopleCouponBinding

    init {
        setContentView(binding.root)
        val window = window
        // The window attributes and both cancel flags are set only inside this block. If there is
        // no window, they keep the Dialog defaults.
        if (null != window) {
            val lp = window.attributes
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            window.setGravity(Gravity.CENTER)
            // Width is the screen width minus getDp(60). Height follows the content.
            lp.width = ScreenUtil.getScreenWidth(context) - getDp(60)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.alpha = 1f
            window.attributes = lp
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the container first, so each coupon row is added exactly once.
        binding.contentLayout.removeAllViews()
        binding.moneyTitle.text = newPeopleCouponBean.titleStr()
        // A null or empty list adds no rows, so the dialog shows only the title.
        newPeopleCouponBean.receivedCouponList?.takeIf { it.isNotEmpty() }?.forEach {
            val target = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_new_people_coupon_item, null, false) as DialogNewPeopleCouponItemBinding
            // If couponPrice is null or non-numeric, toString turns the null into "null", and that
            // text is passed on.
            target.money.text = (it.couponPrice?.toDoubleOrNull()?.decimalPointAccuracy(2)).toString().floatValueScaleAfterPoint("￥",0.4285f)
            target.fullUsed.text = it.fullStr()
            target.contentTv.text = it.couponTypeMsg
            target.time.text = it.timeStr()
            binding.contentLayout.addView(target.root)
        }
        // Both handlers are bound as method references. Neither one reads the clicked view.
        binding.closeBtn.setOnClickListener(::onCloseClicked)
        binding.detailBtn.setOnClickListener(::onDetailClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onDetailClicked(view: View) {
        // Starts the list screen from the dialog's context before the dialog is dismissed.
        SelfMallListActivity.newInstance(context)
        dismiss()
    }

    companion object {
        /**
         * Returns the already-shown dialog so the caller can dismiss it later.
         */
        fun showDialog(context: Context, newPeopleCouponBean: NewPeopleCouponBean): NewPeopleCouponDialog {
            val dialog = NewPeopleCouponDialog(context, newPeopleCouponBean)
            dialog.show()
            return dialog
        }
    }

}
