/*
 * Event object carrying one refitId string, empty until set.
 */
package com.zennerel.emotofine.refit.cases

class RefitCaseFinishEvent {
    var refitId: String = ""
}
