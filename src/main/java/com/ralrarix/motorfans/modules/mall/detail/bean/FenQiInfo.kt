/*
 * Holds serializable installment data as two nullable strings.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FenQiInfo(val fqNum : String? = null, val fqPrin: String? = null) : Serializable {
    /**
     * Returns true only when both values are non-null and non-blank.
     */
    fun isUseful(): Boolean = !(fqNum.isNullOrBlank() || fqPrin.isNullOrBlank())
}
