package com.ralrarix.motorfans.modules.index.followuser.widget;

/**
 * Click callback of the title row of the selected content; the title takes no action.
 */
public interface RecommendSelectedContentTitleItemInteract {
}
