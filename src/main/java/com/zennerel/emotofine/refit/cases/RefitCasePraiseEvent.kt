/*
 * Event object that carries one RefitCaseListBean and has an empty companion.
 */
package com.zennerel.emotofine.refit.cases

import com.zennerel.emotofine.refit.bean.RefitCaseListBean

class RefitCasePraiseEvent(var refitCaseListBean: RefitCaseListBean) {
    companion object
}
