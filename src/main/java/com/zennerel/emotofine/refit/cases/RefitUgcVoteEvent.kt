/*
 * Event object that carries one RefitCaseDetailBean and has an empty companion.
 */
package com.zennerel.emotofine.refit.cases

import com.zennerel.emotofine.refit.bean.RefitCaseDetailBean

class RefitUgcVoteEvent(var refitCaseListBean: RefitCaseDetailBean) {
    companion object
}
