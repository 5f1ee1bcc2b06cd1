/*
 * Draws the two payment stages of an order, the prepayment and the balance, each with an indicator
 * image and a status label, next to their amounts. bindPriceInfo picks the images and labels from
 * the order status and, for status "5" only, from a second status for the balance. The binding
 * inflates the layout straight into this LinearLayout.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ViewOrderPrePriceBinding

/**
 * 预付/尾款样式
 */
class OrderPrePriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attachToRoot adds the layout's views as children of this LinearLayout.
     */
    val binding: ViewOrderPrePriceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_pre_price, this, true)

    /**
     * lastPayStatus defaults to null and is read only when orderStatus is "5".
     */
    fun bindPriceInfo(@SelfOrderState orderStatus: String, prePrice: String?, lastPrice: String?, lastPayStatus: String? = null) {
        when (orderStatus) {
            "1" -> {
                binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_normal)
                binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_normal)
                binding.vPrePayStatusTV.text = "待支付"
                binding.vLastPayStatusTV.text = "待支付"
            }
            "5" -> {
                // For status "5", a lastPayStatus of "1" marks only the first stage as paid and
                // "2" marks both; null or any other value leaves both pending.
                if ("1" == lastPayStatus) {
                    binding.vPrePayStatusTV.text = "已付款"
                    binding.vLastPayStatusTV.text = "待支付"
                    binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_select)
                    binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_normal)
                } else if ("2" == lastPayStatus) {
                    binding.vPrePayStatusTV.text = "已付款"
                    binding.vLastPayStatusTV.text = "已付款"
                    binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_select)
                    binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_select)
                } else {
                    binding.vPrePayStatusTV.text = "待支付"
                    binding.vLastPayStatusTV.text = "待支付"
                    binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_normal)
                    binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_normal)
                }
            }
            "6" -> {
                // Status "6" gives the same result as status "5" with lastPayStatus "1": first
                // stage paid, second pending.
                binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_select)
                binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_normal)
                binding.vPrePayStatusTV.text = "已付款"
                binding.vLastPayStatusTV.text = "待支付"
            }
            else -> {
                // Any status not listed above, "3" for example, shows both stages as paid.
                binding.vFirstRadioIV.setImageResource(R.drawable.order_pre_select)
                binding.vSecondRadioIV.setImageResource(R.drawable.order_pre_select)
                binding.vPrePayStatusTV.text = "已付款"
                binding.vLastPayStatusTV.text = "已付款"
            }
        }
        // The prices are put into string templates unchanged, so a null price appears as the text
        // null after the currency sign.
        binding.vPrePriceTV.text = "预付款：¥$prePrice"
        binding.vLastPriceTV.text = "尾    款：¥$lastPrice"
    }
}
