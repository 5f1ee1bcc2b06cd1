package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

/**
 * Click callback of the title row of the comment answer check; the title takes no action.
 */
public interface CommentAnswerTitleItemInteract {
}
