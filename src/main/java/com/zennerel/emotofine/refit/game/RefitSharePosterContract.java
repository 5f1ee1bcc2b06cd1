/*
 * View contract for a share poster: it is told when sharing succeeds and is given the last
 * challenge data.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.bean.LastChallengeBean;

import org.jetbrains.annotations.NotNull;

public interface RefitSharePosterContract {
    interface View extends ICommonView {
        void shareSuccess();

        void lastChallengeData(@NotNull LastChallengeBean lastChallengeBean);
    }
}
