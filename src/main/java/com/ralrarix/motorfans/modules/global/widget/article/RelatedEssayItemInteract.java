package com.ralrarix.motorfans.modules.global.widget.article;

/**
 * Callback handed to the related-essay row's binding. The row layout
 * (app_vh_related_essay) binds no click to it, so it declares nothing.
 */
public interface RelatedEssayItemInteract {
}
