/*
 * Has the same two callbacks as RefitSharePosterContract, share success and last challenge data,
 * for the title share poster.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.bean.LastChallengeBean;

import org.jetbrains.annotations.NotNull;

public interface RefitTitleSharePosterContract {
    interface View extends ICommonView {
        void shareSuccess();

        void lastChallengeData(@NotNull LastChallengeBean lastChallengeBean);
    }
}
