/*
 * Serializable holder of shared image URLs; the type string marks it a poster ("menu") or case
 * ("car").
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class RefitCaseShareBean : Serializable {
    var imgs: MutableList<String>? = null
    var type: String? = null
    fun isPoster(): Boolean {
        return "menu" == type
    }

    fun isCase(): Boolean {
        return "car" == type
    }
}
