/*
 * Draws one payment choice as a horizontal row: logo, name, an optional interest-free badge and a
 * check icon, added in that order by init. setChannel fills the row from a PayChannel and must run
 * before anything reads payChannel, which is lateinit. select and unselect only flip userSelected
 * and swap the check icon. A tap on an unselected row selects it and notifies listener, and
 * clearing the other rows is left to whoever listens.
 */
package mf.android.cashier.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import mf.android.cashier.CashierInit
import mf.android.cashier.R
import mf.android.cashier.request.bean.PayChannel

/**
 * 支付方式View
 */
class PayItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs),
    IPayView {

    /**
     * logo
     */
    private val logoView = AppCompatImageView(context)

    /**
     * 名称
     */
    private val nameView = AppCompatTextView(context)

    /**
     * 打折view
     */
    private val discountView = AppCompatTextView(context)

    /**
     * 选择状态
     */
    private val checkView = AppCompatImageView(context)

    /**
     * logo 大小
     */
    private val logoSize = ViewExt.dp2px(context, 19f)

    /**
     * 图片和文字间隔
     */
    private val nameMargin = ViewExt.dp2px(context, 7f)

    /**
     * 最高多少期文字左右的间隔
     */
    private val discountPadding = ViewExt.dp2px(context, 5f)

    /**
     * 用户切换的时候更改
     */
    override var userSelected = false

    /**
     * 支付渠道
     */
    override lateinit var payChannel: PayChannel

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Call order fixes child order, since each init method appends its view to the row.
        initLogoView()
        initNameView()
        initDiscountView()
        initCheckView()
        setupClickListener()
    }

    private fun setupClickListener() {
        setOnClickListener {
            // Taps on an already selected row do nothing, so the listener hears once per
            // selection.
            if (userSelected.not()) {
                select()
                listener?.onSelected(this)
            }
        }
    }

    private fun initDiscountView() {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Keeps an 18dp gap between the badge and the check icon.
            marginEnd = ViewExt.dp2px(context, 18f)
        }
        discountView.textSize = 11f
        discountView.setTextColor(Color.parseColor("#FFFFFF"))
        discountView.setPadding(discountPadding, 0, discountPadding, 0)
        // Stays hidden until setChannel finds a positive payMaxNum.
        discountView.visibility = View.GONE
        discountView.setBackgroundResource(R.drawable.mf_cashier_ff5924_2dp)
        addView(discountView, layoutParams)
    }

    private fun initLogoView() {
        val layoutParams = LayoutParams(
            logoSize,
            logoSize
        )
        logoView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(logoView, layoutParams)
    }

    private fun initNameView() {
        val layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Zero width plus weight 1 lets the name take all leftover width, pushing the badge
            // and check icon to the end.
            weight = 1f
            marginStart = nameMargin
            marginEnd = nameMargin
        }
        nameView.textSize = 14f
        nameView.setTextColor(Color.parseColor("#111E36"))
        addView(nameView, layoutParams)
    }

    private fun initCheckView() {
        val layoutParams = LayoutParams(
            logoSize,
            logoSize
        )
        checkView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Starts with the unselected icon, matching userSelected being false.
        checkView.setImageResource(R.drawable.mf_cashier_pay_normal)
        addView(checkView, layoutParams)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDiscount() {
        // For example, payMaxNum 12 shows the badge with the text 最高12期免息, while zero or less
        // hides it.
        if (payChannel.payMaxNum > 0) {
            discountView.visibility = View.VISIBLE
            discountView.text = "最高" + payChannel.payMaxNum + "期免息"
        } else {
            discountView.visibility = View.GONE
        }
    }

    /**
     * 选中当前支付方式
     */
    override fun select() {
        userSelected = true
        // There is no listener call here, so selecting in code does not notify anyone. Only the
        // click handler does.
        checkView.setImageResource(R.drawable.mf_cashier_pay_select)
    }

    /**
     * 切换到另一个支付渠道
     */
    override fun setChannel(payChannel: PayChannel) {
        // This assignment initializes the lateinit field. Reading payChannel before the first call
        // throws UninitializedPropertyAccessException.
        this.payChannel = payChannel
        loadLogo()
        bindWayName()
        updateDiscount()
    }

    /**
     * 取消选中当前支付方式
     */
    override fun unselect() {
        userSelected = false
        checkView.setImageResource(R.drawable.mf_cashier_pay_normal)
    }

    private fun loadLogo() {
        // With no imageLoader configured, the logo stays empty. A null logo is passed as an empty
        // string.
        CashierInit.imageLoader?.load(logoView, payChannel.logo.orEmpty())
    }

    private fun bindWayName() {
        nameView.text = payChannel.wayName
    }

    /**
     * 选中监听
     */
    override var listener: OnSelectedListener? = null

    /**
     * Takes an IPayView so FQPayItemView can forward the event and report itself instead of its
     * inner row.
     */
    interface OnSelectedListener {
        fun onSelected(view: IPayView)
    }
}
