package com.ralrarix.motorfans.modules.mall.detail.vh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface MallCommentDetailItemInteract {
}
