/*
 * An empty interface with no methods, naming error-item interaction.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck.vo;

public interface CommentAnswerErrorItemInteract {
}
