/*
 * Callbacks a refit case child gives its host: show or hide the keyboard, case list, comment,
 * reply, detail and dialog views, handle a praise click, and supply a root frame and touch point.
 */
package com.zennerel.emotofine.refit.cases;

import android.util.Pair;
import android.widget.FrameLayout;

import com.zennerel.emotofine.refit.bean.CaseReplyBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefitCaseChild {
    void showKeyBoard();
    void hideInputKeyBoard();

    @Nullable
    FrameLayout onParentRoot();

    @NotNull
    Pair<Float,Float> onTouchXy();

    void showRefitList();
    void showCommentView(@Nullable CaseReplyBean caseReplyBean);

    void replyCommentView(@NotNull CaseReplyBean caseReplyBean);
    void onPraiseClick();
    void dismissMoreDrawable();

    void showCaseDetail();

    void showDialogView();
}
