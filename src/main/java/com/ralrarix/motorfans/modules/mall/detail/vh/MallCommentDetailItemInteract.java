package com.ralrarix.motorfans.modules.mall.detail.vh;

/**
 * Passed to the row layout as itemInteract by screens that take no action on a row click: the
 * click is ignored.
 */
public interface MallCommentDetailItemInteract extends MallCommentDetailItemItemInteract {
    @Override
    default void onClickListener(MallCommentDetailItemVO2 data) {
    }
}
