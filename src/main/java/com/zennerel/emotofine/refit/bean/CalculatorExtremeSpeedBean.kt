package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy

@Keep
class CalculatorExtremeSpeedBean : CalculatorGearRingManager.CalculatorBaseBean() {

    internal var listener: ((canCommit: Boolean) -> Unit)? = null

    var pai : Double = 3.1415926


    var hsTireWidth = ""
    set(value) {
        field = value
        canCommitBtn()
    }
    var hsTireFetal = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    var hsHubDiameter = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    var hsRatedSpeed = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    var hsNominalVoltage = ""
        set(value) {
            field = value
            canCommitBtn()
        }


    /** 里程计算 **/
    var lrNominalVoltage = ""
    var lrCapacitance = ""
    var lrMotorPower = ""
    var longRange = ""


    /** Tells the listener whether every top-speed input is a positive number. **/
    fun canCommitBtn(){
        // An empty or non-numeric field becomes 0.0 and fails the > 0 test, so the result stays
        // false until all five fields parse to positive numbers.
        listener?.invoke(hsTireWidth.toDoubleOrNull() ?: 0.0 > 0 && hsTireFetal.toDoubleOrNull() ?: 0.0 > 0
                && hsHubDiameter.toDoubleOrNull() ?: 0.0 > 0 && hsRatedSpeed.toDoubleOrNull() ?: 0.0 > 0
                && hsNominalVoltage.toDoubleOrNull() ?: 0.0 > 0)
    }

    fun getListener(): ((canCommit: Boolean) -> Unit)? {
        return listener
    }

    fun setListener(listener: ((canCommit: Boolean) -> Unit)?) {
        this.listener = listener
    }

    /***  极速计算  ***/
    fun hsTheoreticalSpeed() : String{
       // Takes the circumference divided by 100, times the rated speed, divided by 16.6. For
       // example, 115.24 and 1000 give about 69.4 before formatting at 0 places.
       val theoreticalSpeed = decimalPointAccuracy((toDou(hsTireCircumference())/100 * (hsRatedSpeed.toDoubleOrNull()?:0.0))/16.6,0)
        val speedCalculation = calculatorConfigBean?.speedCalculation
        if (speedCalculation != null){
            // A positive result from the base class's calculateEndurance, fed the nominal voltage,
            // replaces the theoretical figure. A result of zero or less falls back to it.
            val c = calculateEndurance(hsNominalVoltage.toDoubleOrNull() ?: 0.0,speedCalculation)
            if (c > 0){
                return decimalPointAccuracy(c,0)
            }
        }
        return theoreticalSpeed
    }

    fun hsTireCircumference() : String{
        // Width × fetal / 500 is added to the formatted rim diameter from hsTireDiameter, then the
        // sum is multiplied by 3.14. For example, 90, 65 and 25 give 11.7 + 25 = 36.7, times 3.14
        // is 115.238.
        return decimalPointAccuracy(((toDou(hsTireWidth)) * toDou(hsTireFetal) / 500 + toDou(hsTireDiameter())) * 3.14,2)
    }

    fun hsTireDiameter() : String{
        return decimalPointAccuracy(toDou(hsHubDiameter) * 2.54,0)
    }

    fun toDou(value : String) :Double{
        return value.toDoubleOrNull() ?: 0.0
    }

}
