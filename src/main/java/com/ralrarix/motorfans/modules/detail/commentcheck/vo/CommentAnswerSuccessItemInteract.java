package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

/**
 * Click callback of the success row of the comment answer check.
 */
public interface CommentAnswerSuccessItemInteract {
    void onConfirmClick();
}
