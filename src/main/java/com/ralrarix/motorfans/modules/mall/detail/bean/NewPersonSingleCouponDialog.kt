/*
 * Shows one received new-user coupon in a fixed-size, centered dialog and sends a tap on its
 * background to a mall page. The constructor installs the layout and the window attributes, so the
 * views already exist when onCreate fills in the price, description and expiry texts from the
 * coupon and wires the two click handlers. Back press and outside touches are turned off, so the
 * dialog is closed through the dismiss() calls in its click handlers.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity

/**
 * 新人专享单个优惠券弹窗
 */
class NewPersonSingleCouponDialog(context: Context,
                                  private val coupon: NewPeopleCouponBean.ReceivedCoupon
) : Dialog(context, R.style.Dialog) {

    /**
     * Runs in the constructor, before onCreate. The window is sized to getDp(250) by getDp(320)
     * and centered, and the edited attribute object is written back to the window so the changes
     * take effect.
     */
    init {
        setContentView(R.layout.mf_dialog_new_person_single_coupon)
        val window = window
        if (null != window) {
            val layoutParams = window.attributes
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            window.setGravity(Gravity.CENTER)
            layoutParams.width = getDp(250)
            layoutParams.height = getDp(320)
            layoutParams.alpha = 1.0f
            window.attributes = layoutParams
            // These cancel flags are set only when a window exists. Setting both to false means a
            // back press or a tap outside leaves the dialog open.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * 初始化数据
         */
        //价格
        val priceD: Double? = coupon.couponPrice?.toDoubleOrNull()
        // A null or non-numeric couponPrice gives the text 未知, which still gets the 元 suffix. A
        // numeric value is formatted with decimalPointAccuracy(2).
        val price = priceD?.decimalPointAccuracy(2) ?: "未知"
        val builder = SpannableStringBuilder(price)
        builder.append(relativeSpan("元", 0.63f))

        findViewById<AppCompatTextView>(R.id.textPrice)?.setText(builder)

        //描述
        findViewById<AppCompatTextView>(R.id.textDesc)?.setText(coupon.fullStr())

        //到期时间
        coupon.leftDays?.run {
            // A null or blank leftDays leaves textDate as the layout sets it. A value of 3 shows
            // 3天后到期.
            if (this.isNotBlank()) {
                findViewById<AppCompatTextView>(R.id.textDate)?.setText("${this}天后到期")
            }
        }

        //查看更多
        findViewById<AppCompatImageView>(R.id.background)?.setOnClickListener(
            object : OnSingleClickListener() {
                override fun onClicked(p0: View?) {
                    // Type 1 opens the official mall list. Any other type opens the goods detail
                    // page when goodsId is present; otherwise it opens the coupon's active-goods
                    // list, which needs a couponId.
                    if(coupon.couponType == "1") {//1:官方商城
                        SelfMallListActivity.newInstance(context)
                    } else {
                        val goodsId = coupon.goodsId
                        if (goodsId.isNullOrBlank()) {
                            val couponId = coupon.couponId
                            if (null != couponId) {
                                ActiveGoodActivity.newInstance(context, couponId, coupon.listStr())
                            } else {
                                CenterToast.showToast("缺少券ID")
                            }
                        } else {
                            SelfGoodDetailActivity.newInstance(context, goodsId)
                        }
                        // This runs for every outcome other than type 1, including the missing-ID
                        // toast.
                        dismiss()
                    }
                }
            }
        )

        //关闭按钮
        findViewById<View>(R.id.closeBtn)?.setOnClickListener { dismiss() }
    }

}
