/*
 * Turns tire and gear-ring inputs for a current and a new wheel into string fields of the shared
 * CalculatorGearRingManager.gearRingBean. Every edit goes through a generic watcher that passes
 * only an integer field type to one of three group lambdas. Each lambda rereads all fields of its
 * group, so the type only chooses which bean property gets the raw value. The two wheel groups
 * also compute an overall diameter in millimetres. The bean's listener, when invoked, enables or
 * disables the commit button, and hot-model dialogs fill fields through setText, which runs the
 * same watchers.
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
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager

class RefitCalculatorGearRingFragment : CommonFragment() {

    var commitBtn: TextView? = null
    var hotModelSelect: TextView? = null
    var newHotModelSelect: TextView? = null

    var wheelWidthEt: EditText? = null
    var wheelThicknessEt: EditText? = null
    var wheelDiameterEt: EditText? = null
    var wheelDiameterValueEt: TextView? = null

    var wheelManualBtn: ImageView? = null
    var asbManualBtn: ImageView? = null
    var newWheelManualBtn: ImageView? = null

    var cqzjEt: EditText? = null
    var cqcsEt: EditText? = null
    var cqkdEt: EditText? = null
    var kcjjEt: EditText? = null
    var sckdEt: EditText? = null

    var newWheelWidthEt: EditText? = null
    var newWheelThicknessEt: EditText? = null
    var lgzjEtValue: EditText? = null
    var newWheelDiameterValueEt: TextView? = null

    override fun setContentViewId() = R.layout.fragment_refit_calculator_gear_ring

    companion object {
        fun newInstance() = RefitCalculatorGearRingFragment()
    }

    override fun initView() {
        // Lookups go through view?, so if the root view is null every field stays null and every
        // later ?. call on it does nothing.
        commitBtn = view?.findViewById(R.id.commitBtn)
        hotModelSelect = view?.findViewById(R.id.hotModelSelect)
        newHotModelSelect = view?.findViewById(R.id.newHotModelSelect)

        wheelWidthEt = view?.findViewById(R.id.wheelWidthEt)
        wheelThicknessEt = view?.findViewById(R.id.wheelThicknessEt)
        wheelDiameterEt = view?.findViewById(R.id.wheelDiameterEt)
        wheelDiameterValueEt = view?.findViewById(R.id.wheelDiameterValueEt)

        newWheelWidthEt = view?.findViewById(R.id.newWheelWidthEt)
        newWheelThicknessEt = view?.findViewById(R.id.newWheelThicknessEt)
        // Bound to R.id.lgzjEt, this field is read as the new wheel's rim diameter in inches by
        // the bottom listener.
        lgzjEtValue = view?.findViewById(R.id.lgzjEt)
        // Despite the Et suffix this is an output TextView that shows the computed diameter of the
        // new wheel.
        newWheelDiameterValueEt = view?.findViewById(R.id.newWheelDiameterEt)

        wheelManualBtn = view?.findViewById(R.id.wheelManualBtn)
        asbManualBtn = view?.findViewById(R.id.asbManualBtn)
        newWheelManualBtn = view?.findViewById(R.id.newWheelManualBtn)

        cqzjEt = view?.findViewById(R.id.cqzjEt)
        cqcsEt = view?.findViewById(R.id.cqcsEt)
        cqkdEt = view?.findViewById(R.id.cqkdEt)
        kcjjEt = view?.findViewById(R.id.kcjjEt)
        sckdEt = view?.findViewById(R.id.sckdEt)

        initPresenter()

        // All listeners below write into this one bean held by CalculatorGearRingManager, so its
        // values are shared outside this fragment rather than kept in the views.
        CalculatorGearRingManager.gearRingBean.apply {
            // Receives a Boolean; true enables the commit button with the dark background, false
            // disables it and greys it out.
            this.listener = {
                commitBtn?.isEnabled = it
                if (it)
                    commitBtn?.background = context?.getDrawable(R.drawable.bg_1c2430_radius_3)
                else
                    commitBtn?.background = context?.getDrawable(R.drawable.bg_cccccc_radius_3)
            }

            // Empty or unparsable text becomes 0.0, so a cleared field stores "0.0" in the bean
            // rather than an empty string; "180" is likewise stored as "180.0".
            val mTopListener: (type: Int) -> Unit = {
                val wheelWidth = wheelWidthEt?.text.toString().toDoubleOrNull() ?: 0.0
                val wheelThickness = wheelThicknessEt?.text.toString().toDoubleOrNull() ?: 0.0
                val wheelDiameter = wheelDiameterEt?.text.toString().toDoubleOrNull() ?: 0.0

                when (it) {
                    1 -> tireWidth = wheelWidth.toString()
                    2 -> tireFetal = wheelThickness.toString()
                    3 -> hubDiameter = wheelDiameter.toString()
                }
                if (wheelWidth > 0 && wheelThickness > 0 && wheelDiameter > 0) {
                    // Sidewall height is width times aspect ratio over 100, counted twice, plus
                    // the rim in inches times 25.4 mm; for 120, 70 and 12 that is 168 + 304.8 =
                    // 472.8 before formatting.
                    val value = wheelWidth * wheelThickness / 100 * 2 + wheelDiameter * 25.4
                    wheelDiameterValueEt?.text = value.decimalPointAccuracy(1)
                    absGearRingData = value.decimalPointAccuracy(1)
                } else {
                    // If any of the three values is zero, negative or unparsable, both the display
                    // and absGearRingData are cleared, not left stale.
                    wheelDiameterValueEt?.text = ""
                    absGearRingData = ""
                }
            }
            wheelWidthEt?.addTextChangedListener(EtTextWatcher(1, mTopListener))
            wheelThicknessEt?.addTextChangedListener(EtTextWatcher(2, mTopListener))
            wheelDiameterEt?.addTextChangedListener(EtTextWatcher(3, mTopListener))

            // The gear-ring group only copies raw values into the bean; no derived value is
            // computed here.
            val mAbsListener: (type: Int) -> Unit = {
                val cqzj = cqzjEt?.text.toString().toDoubleOrNull() ?: 0.0
                val cqcs = cqcsEt?.text.toString().toDoubleOrNull() ?: 0.0
                val cqkd = cqkdEt?.text.toString().toDoubleOrNull() ?: 0.0
                val kcjj = kcjjEt?.text.toString().toDoubleOrNull() ?: 0.0
                val sckd = sckdEt?.text.toString().toDoubleOrNull() ?: 0.0
                when (it) {
                    1 -> gearRingDiameter = cqzj.toString()
                    2 -> gearRingNumber = cqcs.toString()
                    3 -> gearRingWidth = cqkd.toString()
                    4 -> gearRingPadding = kcjj.toString()
                    5 -> gearRingRealWidth = sckd.toString()
                }
            }

            // Each value watcher is added before that field's EtEndOneTextWatcher, so when the
            // text is rewritten the value watcher, which stays attached, sees the shortened text
            // too.
            cqzjEt?.addTextChangedListener(EtTextWatcher(1, mAbsListener))
            cqcsEt?.addTextChangedListener(EtTextWatcher(2, mAbsListener))
            cqkdEt?.addTextChangedListener(EtTextWatcher(3, mAbsListener))
            kcjjEt?.addTextChangedListener(EtTextWatcher(4, mAbsListener))
            sckdEt?.addTextChangedListener(EtTextWatcher(5, mAbsListener))

            // cqcsEt gets no decimal limiter, so that field keeps whatever the input type allows.
            cqzjEt?.let { it.addTextChangedListener(EtEndOneTextWatcher(it)) }
            cqkdEt?.let { it.addTextChangedListener(EtEndOneTextWatcher(it)) }
            kcjjEt?.let { it.addTextChangedListener(EtEndOneTextWatcher(it)) }
            sckdEt?.let { it.addTextChangedListener(EtEndOneTextWatcher(it)) }

            // Same rules and formula as the top group, but writes to the up* bean properties and
            // the new-wheel result view.
            val mBottomListener: (type: Int) -> Unit = {
                val wheelWidth = newWheelWidthEt?.text.toString().toDoubleOrNull() ?: 0.0
                val wheelThickness = newWheelThicknessEt?.text.toString().toDoubleOrNull() ?: 0.0
                val wheelDiameter = lgzjEtValue?.text.toString().toDoubleOrNull() ?: 0.0

                when (it) {
                    1 -> upTireWidth = wheelWidth.toString()
                    2 -> upTireFetal = wheelThickness.toString()
                    3 -> upHubDiameter = wheelDiameter.toString()
                }

                if (wheelWidth > 0 && wheelThickness > 0 && wheelDiameter > 0) {
                    val value = wheelWidth * wheelThickness / 100 * 2 + wheelDiameter * 25.4
                    newWheelDiameterValueEt?.text = value.decimalPointAccuracy(1)
                    upAbsGearRingData = value.decimalPointAccuracy(1)
                } else {
                    newWheelDiameterValueEt?.text = ""
                    upAbsGearRingData = ""
                }
            }
            newWheelWidthEt?.addTextChangedListener(EtTextWatcher(1, mBottomListener))
            newWheelThicknessEt?.addTextChangedListener(EtTextWatcher(2, mBottomListener))
            lgzjEtValue?.addTextChangedListener(EtTextWatcher(3, mBottomListener))
        }
    }

    override fun initData() {

    }

    override fun initPresenter() {

    }

    /**
     * Ignores the Editable entirely; it only reports which field changed, after every change,
     * including changes made by setText.
     */
    class EtTextWatcher(var type: Int, var listener: (type: Int) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener(type)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun initListener() {
        hotModelSelect?.setOnClickListener(::showWheelHotModelDialog)
        newHotModelSelect?.setOnClickListener(::showNewWheelHotModelDialog)
        wheelManualBtn?.setOnClickListener(::openWheelManual)
        asbManualBtn?.setOnClickListener(::openAsbManual)
        newWheelManualBtn?.setOnClickListener(::openNewWheelManual)
        commitBtn?.setOnClickListener(::onCommitClick)
    }

    /**
     * Does nothing unless the activity implements RefitCalculatorParent and its config holds
     * hotTireData.
     */
    private fun showWheelHotModelDialog(view: View) {
        val parent = activity as? RefitCalculatorParent
        parent?.calculatorConfigBean()?.hotTireData?.let { hotTireData ->
            context?.let { ctx ->
                CommonHotModelBottomDialog(ctx, hotTireData, {
                    // Each setText runs the top watcher, so the diameter is recalculated up to
                    // three times; a null attribute becomes empty text, which clears the result.
                    wheelWidthEt?.setText(it.tireWidth ?: "")
                    wheelThicknessEt?.setText(it.aspectRatio ?: "")
                    wheelDiameterEt?.setText(it.rimDiameter ?: "")
                }).show()
            }
        }
    }

    private fun showNewWheelHotModelDialog(view: View) {
        val parent = activity as? RefitCalculatorParent
        parent?.calculatorConfigBean()?.hotTireData?.let { hotTireData ->
            context?.let { ctx ->
                CommonHotModelBottomDialog(ctx, hotTireData, {
                    newWheelWidthEt?.setText(it.tireWidth ?: "")
                    newWheelThicknessEt?.setText(it.aspectRatio ?: "")
                    lgzjEtValue?.setText(it.rimDiameter ?: "")
                }).show()
            }
        }
    }

    /**
     * All three manual buttons open the same page.
     */
    private fun openWheelManual(view: View) {
        WebActivityStarter.startGearRingForUseCalculate(context)
    }

    private fun openAsbManual(view: View) {
        WebActivityStarter.startGearRingForUseCalculate(context)
    }

    private fun openNewWheelManual(view: View) {
        WebActivityStarter.startGearRingForUseCalculate(context)
    }

    private fun onCommitClick(view: View) {
        MotorLogManager.track("A_40884004844", Pair("type", "齿圈计算"))
        context?.let {
            // No input values are passed here; the inputs stay in the shared bean.
            RefitCalculatorResultActivity.newInstance(
                it,
                0
            )
        }
    }

    /**
     * Limits a numeric field to one decimal digit, turns a lone "." into "0.", and stops a leading
     * zero from being followed by a digit.
     */
    class EtEndOneTextWatcher(var textView: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val str = it.toString()
                if (str.isBlank()) return
                // For "12.34" the part after the first dot is "34", length 2, so the text is cut
                // to indexOf(".") + 2 characters, giving "12.3".
                if (str.contains(".") && str.split(".").get(1).length >= 2 /* 1个小数点 */) {
                    val substring = str.substring(0, (str.indexOf(".") + 2))
                    // Removed before the replace so that the edit does not call this watcher again
                    // inside itself; it is added back at once.
                    textView!!.removeTextChangedListener(this)
                    it.replace(0, it.length, substring)
                    textView!!.addTextChangedListener(this)
                    textView.setSelection(substring.length)
                }
                // 首位为小数点 强制first为0
                if (str == ".") {
                    textView!!.removeTextChangedListener(this)
                    it.replace(0, it.length, "0.")
                    textView!!.addTextChangedListener(this)
                    textView.setSelection(2/* "0." length */)
                }
                // 首位为0 强制是0
                if (str.startsWith("0") && str.length > 1) {
                    val substring = str.substring(1, 2)
                    if (substring != ".") {
                        textView!!.removeTextChangedListener(this)
                        it.replace(0, it.length, "0")
                        textView!!.addTextChangedListener(this)
                        textView.setSelection(1 /* "0" length */)
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
