/*
 * Pairs an id with an eventType; companion constants name two type values.
 */
package com.zennerel.emotofine.refit.cases

class RefitCaseContentEvent(
        var id: String,
        var eventType: String) {
    companion object {
        const val caseType = "CASE_TYPE"
        const val commentType = "COMMENT_TYPE"
    }
}
