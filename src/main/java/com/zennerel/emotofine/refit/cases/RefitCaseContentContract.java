/*
 * Marker view contract for case content that adds nothing to ICommonView.
 */
package com.zennerel.emotofine.refit.cases;

import com.zenderen.android.mvp.ICommonView;

public interface RefitCaseContentContract {
    public interface View extends ICommonView {

    }
}
