package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

/**
 * Click callback of the start row of the comment answer check.
 */
public interface CommentAnswerStartItemInteract {
    void onStartClick();
}
