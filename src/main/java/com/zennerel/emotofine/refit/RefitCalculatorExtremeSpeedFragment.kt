/*
 * Drives a top speed calculator screen: five number fields write their parsed values, as strings,
 * into the bean held by CalculatorGearRingManager, and that bean's listener turns the commit
 * button on or off. Text watchers pass a field code to shared lambdas, which pick the bean
 * property to write. A hot model dialog, built from the host activity's config, fills the three
 * tire fields, and this in turn fires their watchers. Commit logs an event and opens the result
 * activity.
 */
package com.zennerel.emotofine.refit

import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager

class RefitCalculatorExtremeSpeedFragment : CommonFragment() {

    companion object {
        fun newInstance(): RefitCalculatorExtremeSpeedFragment {
            return RefitCalculatorExtremeSpeedFragment()
        }
    }

    /**
     * Enabled and restyled only through the bean listener set in initView.
     */
    var commitBtn: TextView? = null

    var hotModelSelect: TextView? = null
    var newHotModelSelect: TextView? = null

    var hsTireWidthEt: EditText? = null
    var hsTireFetalEt: EditText? = null
    var hsHubDiameterEt: EditText? = null

    var newWheelManualBtn: ImageView? = null
    var wheelManualBtn: ImageView? = null

    var hsRatedSpeedEt: EditText? = null
    var hsNominalVoltageEt: EditText? = null

    /**
     * Sent as the "type" value of the tracking event on commit.
     */
    var titleStr = "极速计算"

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_calculator_extreme_speed
    }

    override fun initView() {
        // All lookups use view?, so if the fragment has no view yet every field stays null and
        // later safe calls do nothing.
        commitBtn = view?.findViewById(R.id.commitBtn)

        hotModelSelect = view?.findViewById(R.id.hotModelSelect)
        newHotModelSelect = view?.findViewById(R.id.newHotModelSelect)

        hsTireWidthEt = view?.findViewById(R.id.hsTireWidthEt)
        hsTireFetalEt = view?.findViewById(R.id.hsTireFetalEt)
        hsHubDiameterEt = view?.findViewById(R.id.hsHubDiameterEt)

        hsRatedSpeedEt = view?.findViewById(R.id.hsRatedSpeedEt)
        hsNominalVoltageEt = view?.findViewById(R.id.hsNominalVoltageEt)

        newWheelManualBtn = view?.findViewById(R.id.newWheelManualBtn)
        wheelManualBtn = view?.findViewById(R.id.wheelManualBtn)

        initPresenter()
        // Values go into the manager's bean rather than into this fragment's own fields.
        val requestBean = CalculatorGearRingManager.calculatorExtremeSpeedBean
        // Replaces any earlier listener on the bean; true enables the button with the dark
        // background, false disables it with the grey one.
        requestBean.listener = {
            commitBtn?.isEnabled = it
            if (it) {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
            } else {
                commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
            }
        }
        // The Int is the watcher's field code: 1 width, 2 fetal, 3 hub. All three fields are
        // parsed, but only the coded one is written. Empty or non-numeric text becomes 0.0, so ""
        // is stored as "0.0" and "17" as "17.0".
        val textChangeTop: (Int) -> Unit = {
            val hsTireWidth = hsTireWidthEt?.text.toString().toDoubleOrNull() ?: 0.00
            val hsTireFetal = hsTireFetalEt?.text.toString().toDoubleOrNull() ?: 0.00
            val hsHubDiameter = hsHubDiameterEt?.text.toString().toDoubleOrNull() ?: 0.00
            when (it) {
                1 -> {
                    requestBean.hsTireWidth =
                        hsTireWidth.toString()
                }
                2 -> {
                    requestBean.hsTireFetal =
                        hsTireFetal.toString()
                }
                3 -> {
                    requestBean.hsHubDiameter =
                        hsHubDiameter.toString()
                }
            }
        }
        // These codes must match the branches of textChangeTop.
        hsTireWidthEt?.addTextChangedListener(EtTextWatcher(1, textChangeTop))
        hsTireFetalEt?.addTextChangedListener(EtTextWatcher(2, textChangeTop))
        hsHubDiameterEt?.addTextChangedListener(EtTextWatcher(3, textChangeTop))
        //底部处理
        val textChangeABS: (Int) -> Unit = {
            val hsRatedSpeed = hsRatedSpeedEt?.text.toString().toDoubleOrNull() ?: 0.00
            val hsNominalVoltage = hsNominalVoltageEt?.text.toString().toDoubleOrNull() ?: 0.00
            when (it) {
                // Codes 1 and 2 are reused here with their own meaning, so a code only makes sense
                // together with the lambda it was registered with.
                1 -> {
                    requestBean.hsRatedSpeed =
                        hsRatedSpeed.toString()
                }
                2 -> {
                    requestBean.hsNominalVoltage =
                        hsNominalVoltage.toString()
                }
            }
        }
        hsRatedSpeedEt?.addTextChangedListener(EtTextWatcher(1, textChangeABS))
        hsNominalVoltageEt?.addTextChangedListener(EtTextWatcher(2, textChangeABS))
    }

    override fun initPresenter() {
    }

    override fun initListener() {
        hotModelSelect?.setOnClickListener { onHotModelSelectClick(it) }

        wheelManualBtn?.setOnClickListener { onWheelManualClick(it) }
        newWheelManualBtn?.setOnClickListener { onNewWheelManualClick(it) }

        commitBtn?.setOnClickListener { onCommitClick(it) }
    }

    override fun initData() {
    }

    /**
     * Does nothing unless the host activity implements RefitCalculatorParent and returns non-null
     * hotTireData.
     */
    fun onHotModelSelectClick(view: View) {
        (activity as? RefitCalculatorParent)?.calculatorConfigBean()?.hotTireData?.let { list ->
            context?.let {
                CommonHotModelBottomDialog(
                    it,
                    list,
                    {
                        // setText fires the EtTextWatchers, so the bean is updated too; a null
                        // field is set to empty text and stored as "0.0".
                        hsTireWidthEt?.setText(it.tireWidth ?: "")
                        hsTireFetalEt?.setText(it.aspectRatio ?: "")
                        hsHubDiameterEt?.setText(it.rimDiameter ?: "")
                    }
                ).show()
            }
        }
    }

    /**
     * Both manual buttons open the same web page.
     */
    fun onWheelManualClick(view: View) {
        WebActivityStarter.startExtremeSpeedForUseCalculate(context)
    }

    fun onNewWheelManualClick(view: View) {
        WebActivityStarter.startExtremeSpeedForUseCalculate(context)
    }

    fun onCommitClick(view: View) {
        MotorLogManager.track("A_40884004844", Pair("type", titleStr))
        context?.let {
            // Passes 1 as the calculator type for the result screen.
            RefitCalculatorResultActivity.newInstance(it, 1)
        }
    }

    /**
     * 只保留小数点一位
     */
    class EtEndOneTextWatcher : TextWatcher {
        /**
         * The field whose text this watcher edits; the watcher must be added to this same field.
         */
        var textView: EditText

        constructor(textView: EditText) {
            this.textView = textView
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val inputText = s.toString()
            if (inputText.isNullOrBlank()) return
            //保留1位小数点
            if (inputText.contains(".") && inputText.split(".")[1].length > 1) {
                val trimmed = inputText.substring(0, s.indexOf(".") + 2)
                // Detaching first stops replace from re-entering afterTextChanged; the caret is
                // then moved to the end.
                textView.removeTextChangedListener(this)
                s.replace(0, s.length, trimmed)
                textView.addTextChangedListener(this)
                textView.setSelection(trimmed.length)
            }
            //第一位是.补0
            if (inputText == ".") {
                textView.removeTextChangedListener(this)
                s.replace(0, s.length, "0.")
                textView.addTextChangedListener(this)
                textView.setSelection(2)
            }
            //第一个是0，第二个只能是.
            if (inputText.startsWith("0") && inputText.length > 1) {
                val str = inputText.substring(1, 2)
                if (str != ".") {
                    textView.removeTextChangedListener(this)
                    s.replace(0, s.length, "0")
                    textView.addTextChangedListener(this)
                    textView.setSelection(1)
                }
            }
        }
    }

    /**
     * Forwards only its code, not the text, so the listener must read the fields itself.
     */
    class EtTextWatcher : TextWatcher {
        var type = 0
        var listener: (Int) -> Unit

        constructor(type: Int, listener: (Int) -> Unit) {
            this.type = type
            this.listener = listener
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            listener.invoke(type)
        }
    }
}
