/*
 * Bottom sheet that collects user-entered part data for a calculator and returns it as a
 * PartsCompareListBean. One of three companion factories picks the part type (0 tire, 1 motor, 2
 * battery) and the label list. onCreate inflates one input row per label and keeps the EditTexts
 * in order, and every text change rechecks whether confirm is enabled. On confirm, the trimmed
 * inputs are mapped by position into bean fields by part type and calculator type, handed to
 * onConfirm, and the sheet closes. show limits the sheet to two thirds of the screen height.
 */
package com.zennerel.emotofine.refit.calculate

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

class CalculateCustomDataBottomDialog(
    context: Context,
    private val partIdParams: String,
    private val partType: Int,
    private val inputLabels: List<String>,
    private val calculatorType: Int = 0,
    private val onConfirm: (PartsCompareListBean) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {

    /**
     * Filled in the same order as inputLabels, so the confirm handler can read inputs[i] as the
     * value for label i.
     */
    private val inputViews = mutableListOf<EditText>()
    private var confirmButton: TextView? = null
    /**
     * The multiply happens before the integer divide: a display 2400 px tall gives 2400 * 2 / 3 =
     * 1600 px.
     */
    private val maxHeight = context.resources.displayMetrics.heightPixels * 2 / 3

    private fun allInputsFilled(): Boolean {
        // Whitespace-only text counts as empty; with no labels the list is empty and all() returns
        // true.
        return inputViews.all { it.text.toString().trim().isNotEmpty() }
    }

    /**
     * Keeps the enabled state and the background in step; it runs once after the rows are built
     * and again after every edit.
     */
    private fun updateConfirmButton() {
        val filled = allInputsFilled()
        confirmButton?.isEnabled = filled
        confirmButton?.setBackgroundResource(
            if (filled) R.drawable.bg_custom_data_confirm_active
            else R.drawable.bg_custom_data_confirm_inactive
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_calculate_custom_data, null)
        setContentView(view)

        // Resizes the window when the soft keyboard opens, so the input rows are not hidden behind
        // it.
        window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Makes the container around the inflated layout transparent; if the cast fails, the
        // exception is swallowed and the sheet still opens.
        try {
            (view.parent as android.view.ViewGroup).setBackgroundColor(
                context.getColor(android.R.color.transparent)
            )
        } catch (_: Exception) {}

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val llInputContainer = view.findViewById<LinearLayout>(R.id.llInputContainer)
        confirmButton = view.findViewById(R.id.btnConfirm)

        ivClose.setOnClickListener { dismiss() }

        inputLabels.forEach { label ->
            val inputView = LayoutInflater.from(context).inflate(
                R.layout.item_custom_data_input,
                llInputContainer,
                false
            )
            val tvLabel = inputView.findViewById<TextView>(R.id.tvLabel)
            val etValue = inputView.findViewById<EditText>(R.id.etValue)
            val ivManualBtn = inputView.findViewById<ImageView>(R.id.ivManualBtn)

            tvLabel.text = label
            // The hint is a prompt plus the label with any bracketed part removed, in half- or
            // full-width brackets, so "胎宽(mm)" yields the prompt followed by "胎宽"; the power label
            // gets its own fixed hint instead.
            etValue.hint = if (label == "电机功率(W)") {
                "请输入额定功率"
            } else {
                "请输入${label.replace(Regex("[（(].*?[）)]"), "")}"
            }

            // Only the rated speed row shows the manual button, which calls
            // WebActivityStarter.startExtremeSpeedForUseCalculate.
            if (label == "额定转速(rpm)") {
                ivManualBtn.visibility = View.VISIBLE
                ivManualBtn.setOnClickListener {
                    WebActivityStarter.startExtremeSpeedForUseCalculate(context)
                }
            }

            etValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Text turns bold once the field has any text and goes back to normal when
                    // cleared; the check uses the raw text, so a field holding only spaces turns
                    // bold while still counting as unfilled.
                    val typeface = if (s.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
                    etValue.setTypeface(null, typeface)
                    updateConfirmButton()
                }
            })

            inputViews.add(etValue)
            llInputContainer.addView(inputView)
        }

        // Sets the first disabled state before any typing, since no TextWatcher has fired yet.
        updateConfirmButton()

        confirmButton?.setOnClickListener {
            // The event is logged before the fill check, so a click that then returns early is
            // still recorded.
            MotorLogManager.track("A_GZ0020000158",
                Pair("type", CalculatePartsListActivity.obtainCalculatorTypeStr(calculatorType)),
                Pair("tag", CalculatePartsListActivity.obtainPartTypeStr(partType)))
            if (!allInputsFilled()) return@setOnClickListener
            // Values stay as trimmed strings; nothing is parsed as a number here.
            val inputs = inputViews.map { it.text.toString().trim() }
            val bean = PartsCompareListBean().apply {
                name = "自定义数据"
                // Positions must match the factory label lists: tire reads three inputs, motor
                // one, battery one or two; any other partType leaves only the name set.
                when (partType) {
                    0 -> {
                        tireWidth = inputs[0]
                        faltTatio = inputs[1]
                        realConfig = inputs[2]
                    }
                    1 -> {
                        // calculatorType 2 pairs with the power label built by showMotorDialog, so
                        // the single input goes to ratedPoweer; any other type treats it as rated
                        // speed.
                        if (calculatorType == 2) {
                            ratedPoweer = inputs[0]
                        } else {
                            ratedSpeed = inputs[0]
                        }
                    }
                    2 -> {
                        batteryVoltage = inputs[0]
                        // The size check stops a dialog built with only the voltage label from
                        // reading past the end of the list.
                        if (calculatorType == 2 && inputs.size > 1) {
                            batteryCapacity = inputs[1]
                        }
                    }
                }
            }
            // The callback runs before dismiss, while the dialog is still showing.
            onConfirm(bean)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        try {
            // Looks up the Material bottom sheet container and returns quietly if it is not there.
            val sheet = findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            val lp = sheet.layoutParams as CoordinatorLayout.LayoutParams
            // Switches to wrap content so the measured height reflects the rows rather than the
            // default sheet size.
            lp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = lp
            // Ensure we don't exceed maxHeight
            sheet.post {
                if (sheet.measuredHeight > maxHeight) {
                    (sheet.layoutParams as CoordinatorLayout.LayoutParams).height = maxHeight
                    sheet.layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                }
                val behavior = BottomSheetBehavior.from(sheet)
                // Peek height equal to the measured height makes the sheet open fully instead of
                // part-collapsed.
                behavior.peekHeight = sheet.measuredHeight
            }
        } catch (_: Exception) {}
    }

    companion object {
        fun showTireDialog(context: Context, partId: String,
                          calculatorType: Int, onConfirm: (PartsCompareListBean) -> Unit) {
            CalculateCustomDataBottomDialog(
                context = context,
                partIdParams = partId,
                partType = 0,
                inputLabels = listOf("胎宽(mm)", "扁平比(%)", "轮毂尺寸(英寸)"),
                calculatorType = calculatorType,
                onConfirm = onConfirm
            ).show()
        }

        fun showMotorDialog(context: Context, partId: String,
                           calculatorType: Int, onConfirm: (PartsCompareListBean) -> Unit) {
            // calculatorType 2 asks for power, every other type for rated speed; the confirm
            // handler relies on the same split.
            val labels = if (calculatorType == 2) listOf("电机功率(W)") else listOf("额定转速(rpm)")
            CalculateCustomDataBottomDialog(
                context = context,
                partIdParams = partId,
                partType = 1,
                inputLabels = labels,
                calculatorType = calculatorType,
                onConfirm = onConfirm
            ).show()
        }

        fun showBatteryDialog(context: Context, partId: String,
                             calculatorType: Int, onConfirm: (PartsCompareListBean) -> Unit) {
            // Only calculatorType 2 adds the capacity field, which becomes inputs[1] on confirm.
            val labels = if (calculatorType == 2) {
                listOf("额定电压(V)", "电容量(Ah)")
            } else {
                listOf("额定电压(V)")
            }
            CalculateCustomDataBottomDialog(
                context = context,
                partIdParams = partId,
                partType = 2,
                inputLabels = labels,
                calculatorType = calculatorType,
                onConfirm = onConfirm
            ).show()
        }
    }
}
