/*
 * Collects nominal voltage, capacitance and motor power for an endurance calculation and copies
 * each edit into the shared calculatorExtremeBean. initView looks up the views and lets the bean
 * enable or disable the commit button through its listener. It also attaches one EtTextWatcher per
 * field, each tagged 1 to 3, so a single lambda knows which bean property to update. Tapping the
 * commit button logs a tracking event and opens the result activity. EtEndOneTextWatcher is a
 * separate watcher that keeps typed decimals in a normal form.
 */
package com.zennerel.emotofine.refit

import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.widget.EditText
import android.widget.TextView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager

class RefitCalculatorEnduranceFragment : CommonFragment() {

    /**
     * Enabled and given its background only by the bean's listener set in initView; it is null
     * until initView runs, so the safe calls in initListener do nothing if that runs first.
     */
    var commitBtn: TextView? = null

    var lrNominalVoltageEt: EditText? = null
    var lrCapacitanceEt: EditText? = null
    var lrMotorPowerEt: EditText? = null
    /**
     * Sent as the "type" value of the commit click tracking event.
     */
    var titleStr = "续航计算"

    companion object {

        fun newInstance(): RefitCalculatorEnduranceFragment {
            return RefitCalculatorEnduranceFragment()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // The click passes no field values itself; inputs reach other screens only through the
        // shared bean.
        commitBtn?.setOnClickListener {
            MotorLogManager.track(
                "A_40884004844", Pair<String, String>(
                    "type", titleStr
                )
            )
            // context is null once the fragment is detached, so the result screen opens only while
            // attached; it is started with the value 2.
            context?.let {
                RefitCalculatorResultActivity.newInstance(it, 2)
            }
        }
    }

    override fun initPresenter() {

    }

    override fun initView() {
        commitBtn = view?.findViewById<TextView>(R.id.commitBtn)

        lrNominalVoltageEt = view?.findViewById<EditText>(R.id.lrNominalVoltageEt)
        lrCapacitanceEt = view?.findViewById<EditText>(R.id.lrCapacitanceEt)
        lrMotorPowerEt = view?.findViewById<EditText>(R.id.lrMotorPowerEt)

        initPresenter()

        // Fetched once and captured by both lambdas below, so the button state and every field
        // value go to the same shared instance.
        val calculatorExtremeBean = CalculatorGearRingManager.calculatorExtremeBean
        // The bean decides when to call this; true enables the button and sets bg_1c2430_radius_3,
        // false disables it and sets bg_cccccc_radius_3.
        calculatorExtremeBean.listener = { v ->
            commitBtn?.isEnabled = v

            if (v) {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
            } else {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
            }
        }

        // All three fields are parsed on every call, but only the one named by type is written.
        // Empty or non-numeric text becomes 0.0, so clearing a field stores "0.0", and "12" is
        // stored as "12.0".
        val textWatcherListener: (type: Int) -> Unit = { type ->
            val nominalV = lrNominalVoltageEt?.text.toString().toDoubleOrNull() ?: 0.0
            val cap = lrCapacitanceEt?.text.toString().toDoubleOrNull() ?: 0.0
            val motorPower = lrMotorPowerEt?.text.toString().toDoubleOrNull() ?: 0.0

            when (type) {
                1 -> {
                    calculatorExtremeBean.lrNominalVoltage = nominalV.toString()
                }
                2 -> {
                    calculatorExtremeBean.lrCapacitance = cap.toString()
                }
                3 -> {
                    calculatorExtremeBean.lrMotorPower = motorPower.toString()
                }

            }
        }

        // The tags 1, 2 and 3 must match the when branches above; a tag with no branch writes
        // nothing.
        lrNominalVoltageEt?.addTextChangedListener(
            EtTextWatcher(
                1, textWatcherListener
            )
        )
        lrCapacitanceEt?.addTextChangedListener(
            EtTextWatcher(
                2, textWatcherListener
            )
        )
        lrMotorPowerEt?.addTextChangedListener(
            EtTextWatcher(
                3, textWatcherListener
            )
        )
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_calculator_endurance
    }

    /**
     * Ignores the before and during callbacks and reports only its tag after each edit, so one
     * lambda can serve several fields.
     */
    class EtTextWatcher(var type: Int, var listener: (type: Int) -> Unit) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            listener.invoke(type)
        }

    }

    class EtEndOneTextWatcher(
        var textView: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            val count = s.toString()

            if (count.isNotBlank()) {
                // 小数点后只保留一位
                if (count.contains(".")) {
                    // Keeps the text before the first dot plus one digit after it: for "12.345",
                    // indexOf gives 2 and substring(0, 4) gives "12.3". A trailing "12." has an
                    // empty tail and is left unchanged.
                    val pointBehind = count.split(".")[1]

                    if (pointBehind.length > 1) {
                        val substring = count.substring(0, count.indexOf(".") + 2)

                        // The watcher is removed while replacing so the replace does not re-enter
                        // afterTextChanged, then it is added back and the cursor is moved to the
                        // end.
                        textView.removeTextChangedListener(this)
                        s.replace(0, s.length, substring)
                        textView.addTextChangedListener(this)

                        textView.setSelection(substring.length)
                    }
                }

                // A lone "." becomes "0." with the cursor placed after the dot.
                if (count == ".") {
                    textView.removeTextChangedListener(this)
                    s.replace(0, s.length, "0.")
                    textView.addTextChangedListener(this)

                    textView.setSelection(2)
                }

                // A leading zero must be followed by a dot: "05" is cut back to "0", while "0.5"
                // is kept. All three checks read count, which holds the text from before any
                // replace in this call.
                if (count.startsWith("0")) {
                    if (count.length > 1) {
                        val behindDot = count.substring(1, 2)
                        if (behindDot != ".") {
                            textView.removeTextChangedListener(this)
                            s.replace(0, s.length, "0")
                            textView.addTextChangedListener(this)

                            textView.setSelection(1)
                        }
                    }
                }
            }

        }

    }
}
