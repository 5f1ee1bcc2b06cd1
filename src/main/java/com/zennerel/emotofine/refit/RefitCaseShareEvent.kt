/*
 * Event object that carries a single refit case share bean, which may be null.
 */
package com.zennerel.emotofine.refit

import androidx.annotation.Keep

import com.zennerel.emotofine.refit.bean.RefitCaseShareBean

@Keep
class RefitCaseShareEvent {

    var shareBean: RefitCaseShareBean? = null
}
