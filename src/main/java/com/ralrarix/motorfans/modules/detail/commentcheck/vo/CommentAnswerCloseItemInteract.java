package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

/**
 * Click callback of the close row of the comment answer check.
 */
public interface CommentAnswerCloseItemInteract {
    void onCloseClick();
}
