/*
 * Declares the case-content view contract, requiring a vote-success dialog from detail data.
 */
package com.zennerel.emotofine.refit.cases

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.RefitCaseDetailBean

public interface RefitCaseContentContract {
    public interface View : ICommonView {
        fun showUgcVoteSuccessDialog(info: RefitCaseDetailBean)
    }
}
