/*
 * Callbacks for collect, star, comment and praise actions, carrying item or comment ids with list
 * positions, statuses or counts, plus the total count after a comment query succeeds.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter;

import org.jetbrains.annotations.NotNull;

public interface CommentCallBack {

    void collectAction(@NotNull String goodsId, int position, int status);
    void starAction(@NotNull String commentId, int position, int status);
    void commentAction(@NotNull String from, int id);
    void praiseCommentAction(@NotNull String commentId, @NotNull String likeCount, @NotNull String status);
    void queryCommentSuccess(int totalCount);
}
