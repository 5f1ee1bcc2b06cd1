package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.decimalPointDouAccuracy

@Keep
class CalculatorGearRingBean : CalculatorGearRingManager.CalculatorBaseBean() {

    internal var listener: ((canCommit: Boolean) -> Unit)? = null

    var pai : Double = 3.1415926

    var tab = "齿圈计算"

    var tireModel = ""

    var tireWidth = ""
    set(value) {
        field = value
        canCommitBtn()
    }
    var tireFetal = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    var hubDiameter = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var absGearRingData = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var gearRingDiameter = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var gearRingNumber = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var includeAdvancedConfig = false
        set(value) {
            field = value
            canCommitBtn()
        }

    var gearRingWidth = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var gearRingPadding = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var gearRingRealWidth = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var upTireModel = ""

    var upTireWidth = ""
        set(value) {
            field = value
            canCommitBtn()
        }
    var upTireFetal = ""
        set(value) {
            field = value
            canCommitBtn()
        }

    var upHubDiameter = ""
        set(value) {
            field = value
            canCommitBtn()
        }


    var upAbsGearRingData = ""
        set(value) {
            field = value
            canCommitBtn()
        }


    /** Tells the listener whether every required input (and the advanced ones when enabled) is a positive number. **/
    fun canCommitBtn(){
        // The four ring-geometry fields count only when includeAdvancedConfig is true. Otherwise
        // that clause is true and only the nine base fields are checked.
        listener?.invoke(tireWidth.toDoubleOrNull() ?: 0.0 > 0 && tireFetal.toDoubleOrNull() ?: 0.0 > 0
                && hubDiameter.toDoubleOrNull() ?: 0.0 > 0 && absGearRingData.toDoubleOrNull() ?: 0.0 > 0
                && gearRingNumber.toDoubleOrNull() ?: 0.0 > 0 && upTireWidth.toDoubleOrNull() ?: 0.0 > 0
                && upTireFetal.toDoubleOrNull() ?: 0.0 > 0 && upHubDiameter.toDoubleOrNull() ?: 0.0 > 0
                && upAbsGearRingData.toDoubleOrNull() ?: 0.0 > 0 && (if (includeAdvancedConfig) gearRingDiameter.toDoubleOrNull() ?: 0.0  > 0
                && gearRingWidth.toDoubleOrNull() ?: 0.0 > 0 && gearRingPadding.toDoubleOrNull() ?: 0.0> 0
         && gearRingRealWidth.toDoubleOrNull() ?: 0.0 >0 else true))
    }

    fun getListener(): ((canCommit: Boolean) -> Unit)? {
        return listener
    }

    fun setListener(listener: ((canCommit: Boolean) -> Unit)?) {
        this.listener = listener
    }

    /***  齿圈计算  ***/
    fun deviation() : Double{
        // teethCircumference is gearRingNumber times (tireCircumference / gearRingNumber), so this
        // difference is only the residue left by rounding both steps.
        return decimalPointDouAccuracy(tireCircumference() - teethCircumference())
    }

    fun downSlippage() : Double{
        // Uses one tooth fewer than upRingNumber. Because upTeethToDistance × upRingNumber is
        // about upTireCircumference, the result lands near minus one tooth spacing.
        return decimalPointDouAccuracy((upRingNumber() - 1) * upTeethToDistance() - upTireCircumference())
    }

    /** 新旧比例 **/
    fun newAndoldPercent() : Double{
        // This 4-place ratio feeds upRingNumber, so every up-prefixed tooth figure depends on it,
        // and so does recommendDiameter.
        return decimalPointAccuracy(toDou(upAbsGearRingData) / toDou(absGearRingData),4).toDouble()
    }

    /** 建议齿圈直径 **/
    fun recommendDiameter() : Int{
        // Only the part inside the two ring widths is scaled. For example, diameter 100, width 5
        // and ratio 1.05 give (100 − 10) × 1.05 + 10 = 104.5 before formatting at 0 places.
        return decimalPointAccuracy((toDou(gearRingDiameter) - toDou(gearRingWidth) * 2) *  newAndoldPercent() + toDou(gearRingWidth) * 2,0).toInt()
    }

    /** 齿圈周长 **/
    fun teethCircumference() : Double{
        return decimalPointDouAccuracy(toDou(gearRingNumber) * teethToDistance())
    }

    /** 齿数间距 **/
    fun teethToDistance() : Double{
        return decimalPointDouAccuracy(tireCircumference() / toDou(gearRingNumber))
    }

    /** 轮胎周长 **/
    fun tireCircumference() : Double{
        // Sidewall height is width × fetal / 100, counted twice, plus rim inches × 25.4. For
        // example, 90, 65 and 10 give 117 + 254 = 371, times pai ≈ 1165.53.
        return decimalPointDouAccuracy((toDou(tireWidth) * toDou(tireFetal) / 100 * 2 + toDou(hubDiameter) * 25.4 )* pai)
    }
    fun toDou(value : String) :Double{
        return value.toDoubleOrNull() ?: 0.0
    }

    fun upDeviation() : Double{
        // Like deviation, this is only the rounding residue between the circumference and the
        // tooth count times the tooth spacing.
        return decimalPointDouAccuracy(upTireCircumference() -  upRingNumber() * upTeethToDistance())
    }

    fun upRingNumber() : Int{
        // The current tooth count is scaled by newAndoldPercent, formatted at 0 places and parsed
        // back to Int.
        return decimalPointAccuracy(toDou(gearRingNumber) *  newAndoldPercent(),0).toInt()
    }

    fun upSlippage() : Double{
        // Mirrors downSlippage with one extra tooth, so the result lands near plus one tooth
        // spacing.
        return decimalPointDouAccuracy((upRingNumber() + 1) * upTeethToDistance() - upTireCircumference())
    }

    fun upTeethCircumference() : Double{
        return decimalPointDouAccuracy(upRingNumber() * upTeethToDistance())
    }

    fun upTeethToDistance() : Double{
        return decimalPointDouAccuracy(upTireCircumference() / upRingNumber())
    }

    fun upTireCircumference() : Double{
        // Uses the same formula as tireCircumference, applied to the replacement tire's fields.
        return decimalPointDouAccuracy((toDou(upTireWidth) * toDou(upTireFetal) / 100 * 2 + toDou(upHubDiameter) * 25.4 )* pai)
    }
}
