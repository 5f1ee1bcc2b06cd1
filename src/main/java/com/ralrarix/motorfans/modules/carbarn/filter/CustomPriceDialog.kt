/*
 * A full-width, non-cancelable dialog where the user picks a price range on a two-thumb seek bar
 * of 43 stops and reports it through the model's callback. The constructor fills the anchor table,
 * finds the stops that match model.min and model.max, then calls bindModelToViews to wire data
 * binding, the seek bar and the price label. Dragging writes anchor values straight into the
 * shared Model, and the close and commit handlers hand that Model to Model.callback before
 * dismissing.
 */
package com.ralrarix.motorfans.modules.carbarn.filter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.databinding.AppLayoutCustomPriceDialogBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.PriceFormatter
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeFormatter

class CustomPriceDialog(
        context: Context,
        val model: Model
) : Dialog(context, R.style.Dialog) {


    val binding: AppLayoutCustomPriceDialogBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.app_layout_custom_price_dialog, null, false
            )

    val callback = CallbackInternal()

    /**
     * Maps each seek bar stop index to a price; null at either end means that side has no bound.
     */
    val anchors = arrayOfNulls<Int>(43)
    /**
     * Thumb indices default to the end stops, so a model value that matches no anchor shows as no
     * limit.
     */
    var left: Int = 0
    var right: Int = anchors.size - 1


    val priceFormatter: RangeFormatter = PriceFormatter(
            "不限",
            "%1\$.1f万以上", "%1\$.0f万以上",
            "%2\$.1f万以下", "%2\$.0f万以下",
            "%1\$.1f-%2\$.1f万", "%1\$.1f-%2\$.0f万",
            "%1\$.0f-%2\$.1f万", "%1\$.0f-%2\$.0f万")

    init {

        setContentView(binding.root)

        with(window) {

            // With no window, only the window setup is skipped; the anchors are still filled
            // below.
            this ?: return@with

            val wlp = attributes

            setWindowAnimations(R.style.AnimBottom)

            setGravity(Gravity.START or Gravity.CENTER_VERTICAL)

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.alpha = 1f

            attributes = wlp

            // Back presses and outside taps don't close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }


        // The first and last anchors stand for "no limit"
        anchors[0] = null
        anchors[anchors.size - 1] = null
        // Stop 41 holds 400000 instead of 41 * 5000 = 205000, so the scale jumps from 200000 at
        // stop 40 straight to 400000.
        anchors[anchors.size - 2] = 400000
        left = 0
        right = anchors.size - 1

        // Stops 1 to 40 hold i * 5000; for example, stop 3 is 15000. A min of 12000 matches none,
        // so left stays 0.
        for (i in 1 until anchors.size - 2) {
            anchors[i] = i * 5000

            if (anchors[i] == model.min) {
                left = i
            }

            if (anchors[i] == model.max) {
                right = i
            }
        }

        if (anchors[anchors.size - 2] == model.min) {
            left = anchors.size - 2
        }

        if (anchors[anchors.size - 2] == model.max) {
            right = anchors.size - 2
        }

        bindModelToViews()
    }

    fun bindModelToViews() {

        binding.model = model
        binding.callback = callback

        binding.executePendingBindings()

        binding.priceSeek.setBarScaleCount(anchors.size)
        binding.priceSeek.setSeekIndex(left, right)
        binding.priceTv.text = priceFormatter.format(model.min, model.max)

        binding.priceSeek.setSeekListener(object : DoubleButtonSeekBar.SeekListener.SimpleSeekListener() {
            override fun seekRangeChange(v: DoubleButtonSeekBar, leftIndex: Int, rightIndex: Int) {
                // Indices outside the table are ignored, and the previous value and thumb are
                // kept.
                if (leftIndex in anchors.indices) {
                    model.min = anchors[leftIndex]
                    left = leftIndex
                }

                if (rightIndex in anchors.indices) {
                    model.max = anchors[rightIndex]
                    right = rightIndex
                }
                binding.priceTv.text = priceFormatter.format(model.min, model.max)
            }

            override fun onPressSeek(v: DoubleButtonSeekBar) {
            }

            override fun onSelected(v: DoubleButtonSeekBar, leftIndex: Int, rightIndex: Int) {
            }
        })
    }

    interface Callback {
        fun onCloseClicked()

        fun onCommitClicked(min: Int?, max: Int?, dia: CustomPriceDialog)
    }

    /**
     * Bound to the layout through binding.callback.
     */
    inner class CallbackInternal {
        fun onCloseClicked() {
            model.callback.onCloseClicked()
            dismiss()
        }

        /**
         * Passes the current bounds, which are null when a thumb sits on an end stop.
         */
        fun onCommitClicked() {
            model.callback.onCommitClicked(model.min, model.max, this@CustomPriceDialog)
            dismiss()
        }
    }

    class Model(
            val name: String = "自定义价格",
            var min: Int? = null,
            var max: Int? = null,
            val callback: Callback
    )
}
