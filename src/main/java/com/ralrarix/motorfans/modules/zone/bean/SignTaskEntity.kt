package com.ralrarix.motorfans.modules.zone.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A sign-in task (or task template) of a zone: what it asks (type, unit, cycle) and the target
 * value the manager sets.
 */
@Keep
class SignTaskEntity : Serializable {
    var name: String? = null
    var desc: String? = null
    var icon: String? = null
    var type: Int? = null
    var taskUnit: Int? = null
    var unitType: Int? = null
    var taskCycle: Int? = null
    var taskValue: Int = 0

    /** The goal as named by the template. */
    fun titleStr(): String = name ?: ""

    /** The hint shown where the target value is set. */
    fun settingTips(): String = desc ?: ""
}
