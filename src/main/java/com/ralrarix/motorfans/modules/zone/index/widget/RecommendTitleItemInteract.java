package com.ralrarix.motorfans.modules.zone.index.widget;

/**
 * Click callback of the recommended zones title; the title takes no action.
 */
public interface RecommendTitleItemInteract {
}
