package com.ralrarix.motorfans.modules.mall.detail.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface DetailCommentTitleItemInteract {

    void onItemClick();
}
