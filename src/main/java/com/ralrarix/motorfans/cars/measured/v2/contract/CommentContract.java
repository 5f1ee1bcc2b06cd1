/*
 * View contract for a comment area, exposing two nullable bars, a no-more switch and an optional
 * DetailCommonManager.
 */
package com.ralrarix.motorfans.cars.measured.v2.contract;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager;

import org.jetbrains.annotations.Nullable;

public interface CommentContract {

    interface View extends ICommonView {

        @Nullable
        android.view.View layoutBottomBar();

        @Nullable
        android.view.View floatCommentBar();

        /**
         * Takes whether to show the no-more state and whether the adapter already has a footer.
         */
        void setNoMore(boolean show, boolean adapterHasFooter);

        @Nullable
        DetailCommonManager getDetailCommonManager();
    }
}
