/*
 * Extends the small-video comment view contract with what a refit case comment view must also
 * supply: a parent root frame, a case list bean, a detail config and a touch point.
 */
package com.zennerel.emotofine.refit.cases;

import android.util.Pair;
import android.widget.FrameLayout;

import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract;
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig;
import com.zennerel.emotofine.refit.bean.RefitCaseListBean;

import org.jetbrains.annotations.Nullable;

public interface RefitCaseCommentContract {
    public interface View extends SmallVideoCommentContract.View {
        @Nullable
        FrameLayout parentRoot();

        @Nullable
        RefitCaseListBean refitCaseListBean();

        @Nullable
        RefitCaseDetailConfig refitCaseDetailConfig();

        /**
         * May be null here, unlike the non-null touch point in RefitCaseChild.
         */
        @Nullable
        Pair<Float, Float> onTouchXy();
    }
}
