package com.ralrarix.motorfans.group;

import com.ralrarix.motorfans.h5.BridgeCommentBean;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for the publish action of a CommentInputDialog; both arguments are declared non-null.
 */
public interface CommentInputDialogAction {

    /**
     * dialog 的发表评论响应结果
     *
     * @param comment 评论的个性化参数的包裹
     * @param dialog 发表评论的对话框
     */
    void onPublishClick(@NotNull BridgeCommentBean comment, @NotNull CommentInputDialog dialog);
}
