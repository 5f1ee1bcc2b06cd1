/*
 * Serializable video settings, where playTime defaults to 5.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AntiFraudVideo(
    private val needPlay: Int = 0,
    val url: String = "",
    val playTime: Int =5
) : Serializable {

    /**
     * True only when needPlay is 1 and url has some non-whitespace text.
     */
    fun isNeedPlay(): Boolean {
        return needPlay == 1 && !url.isBlank()
    }
}
