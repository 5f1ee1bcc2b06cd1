/*
 * Empty game view contract that adds nothing beyond ICommonView.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.ICommonView;

public interface RefitGameContract {
    interface View extends ICommonView {
    }
}
