/*
 * Shows a non-cancelable dialog with a coupon count, a total price and a live countdown of the
 * remaining time. `setData` must run before the view is created, because `onViewCreated` calls
 * `bindViews`, which reads `couponData` once to fill the texts and start the countdown.
 * `startCountdown` seeds `leftTime` and starts a lazily built interval counter. Each tick goes
 * through `onTick`, which subtracts the elapsed amount and redraws the four time fields until the
 * counter is stopped at zero. Both buttons dismiss the dialog at once.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.dismissNow

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.util.CountDownManagerInterval

import kotlin.math.max

class FallCouponDialog : DialogFragment() {

    /**
     * Stays null until `setData` is called; if it is still null when the view is created,
     * `bindViews` fills nothing and no countdown starts.
     */
    private var couponData: FallCouponDTO? = null

    fun setData(data: FallCouponDTO) {
        couponData = data
    }

    private var dayText: AppCompatTextView? = null
    private var hourText: AppCompatTextView? = null
    private var minuteText: AppCompatTextView? = null
    private var secondText: AppCompatTextView? = null

    /**
     * Built only when first used, so a dialog whose remaining time is zero never creates a
     * counter; every tick is routed to `onTick`.
     */
    private val counter by lazy {
        CountDownManagerInterval(
            tickListener = {
                onTick(it)
            }
        )
    }

    /**
     * Remaining time shared by `startCountdown`, `onTick` and `updateTimeViews`; both writers keep
     * it at zero or above.
     */
    private var leftTime: Long = 0

    /**
     * If the split array has fewer than four pieces, the missing fields fall back to "0" for days
     * and "00" for the rest.
     */
    private fun updateTimeViews() {
        val pieces = TimeUtils.daySecondToTimeStringArray(leftTime)
        dayText?.text = pieces.getOrNull(0) ?: "0"
        hourText?.text = pieces.getOrNull(1) ?: "00"
        minuteText?.text = pieces.getOrNull(2) ?: "00"
        secondText?.text = pieces.getOrNull(3) ?: "00"
    }

    /**
     * For example, an input of -5 is clamped to 0, the fields show zeros, and the method returns
     * before the counter starts. `viewLifecycleOwner` is valid here only because this runs from
     * `onViewCreated`.
     */
    private fun startCountdown(leftTime: Long) {
        this.leftTime = max(0L, leftTime)
        updateTimeViews()
        if (this.leftTime <= 0) {
            return
        }
        counter.startOnlyOne()
        viewLifecycleOwner.lifecycle.addObserver(counter)
    }

    /**
     * For example, with `leftTime` 3 and `diff` 1 the result is 2. At 1 minus 1 it reaches 0,
     * which is below 1, so the counter stops. A `diff` larger than `leftTime` is also clamped to 0
     * rather than going negative.
     */
    private fun onTick(diff: Long) {

        leftTime -= diff
        if (leftTime < 1) {
            leftTime = 0
            // 剩余时间为0时停止倒计时
            counter.stop()
        }
        updateTimeViews()
    }

    private fun bindViews(view: View) {
        couponData?.run {

            view.findViewById<TextView>(R.id.textCount)?.run {
                text = "${couponCount}张优惠券共"
            }

            val priceS = SpannableStringBuilder()
            priceS.append("¥".relativeSpan(0.41f))
            priceS.append(totalCouponPrice ?: "")

            view.findViewById<TextView>(R.id.textPrice)?.run {

                text = priceS
            }

            dayText = view.findViewById(R.id.textDay)
            hourText = view.findViewById(R.id.textH)
            minuteText = view.findViewById(R.id.textM)
            secondText = view.findViewById(R.id.textS)

            // A missing or non-numeric `remainTime` becomes 0, so the dialog shows zeros and the
            // counter never starts.
            val remainTime = remainTime?.toLongOrNull() ?: 0L

            startCountdown(remainTime)

            view.findViewById<View>(R.id.imageBtn)?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismissNow()
                }
            })

            view.findViewById<View>(R.id.imageClose)?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    dismissNow()
                }
            })

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back presses and outside touches do nothing; only the two buttons
        // below close the dialog.
        isCancelable = false
        setStyle(STYLE_NORMAL, com.zennerel.emotofine.R.style.baseBottomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.mf_mall_dialog_fall_coupon, container, false)
    }

    /**
     * The window exists by `onStart`, so its attributes are set here: full width, height that
     * wraps the content, centred.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val window = this
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before the superclass call, so the texts and countdown are ready as the
        // view is handed on.
        bindViews(view)
        super.onViewCreated(view, savedInstanceState)
    }


}
